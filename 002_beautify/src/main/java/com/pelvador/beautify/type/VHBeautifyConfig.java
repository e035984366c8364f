package com.pelvador.beautify.type;

/**
 * @description The beauty-type-config
 */
public class VHBeautifyConfig {

    /**
     * faceunity
     */
    public final static String MODEL_FACEUNITY = "model_faceunity";
    /**
     * facepp
     */
    public final static String MODEL_FACEPP = "model_facepp";
    /**
     * momo
     */
    public final static String MODEL_MOMO = "model_momo";
}
