package com.pelvador.beautify;

/**
 * @description The callback about beauty's face-detection, set by {@link VHBeautifyKit#setFaceDetectionListener(IVHFaceDetectionListener)}.
 */
public interface IVHFaceDetectionListener {

    /**
     * Called for each rendered frame while face-detection is enabled.
     *
     * @param faceCount the number of faces tracked in the frame
     */
    void onFaceDetection(int faceCount);
}
