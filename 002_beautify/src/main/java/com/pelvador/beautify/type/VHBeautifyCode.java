package com.pelvador.beautify.type;

/**
 * @description All of code about beautify
 */
public class VHBeautifyCode {
    // init success
    public static final int CODE_INIT_SUCCESS = 301;

    // init failed
    public static final int CODE_INIT_FAILED = 302;
    // auth-config is null
    public static final int CODE_AUTHCONFIG_NULL = 303;


    //------------------THIRD THREAD CALLBACK------------------
    public static final int THIRD_FAILED_AUTH = 304;
    /**
     * Codes 304 to 307 report failures from the implementation. The kit itself only sends 302: when
     * config is off, or when init reaches the fallback because no implementation is loaded.
     */
    public static final int THIRD_FAILED_FILE_NOTFOUND = 305;
    public static final int THIRD_FAILED_LOAD_AI_MODEL = 306;
    public static final int THIRD_FAILED_LOAD_BUNDLE = 307;
}
