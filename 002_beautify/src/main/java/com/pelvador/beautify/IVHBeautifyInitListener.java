package com.pelvador.beautify;

/**
 * @description The callback about initialize-Beautify-SDK.
 */
public interface IVHBeautifyInitListener {

    /**
     * The sdk is initialized successfully.
     */
    void onSuccess();

    /**
     * The sdk is initialized failed.
     * Check the <code>VHBeautifyCode</code>-value here{@link com.pelvador.beautify.type.VHBeautifyCode}.
     *
     * @param code The error-code
     * @param msg  The error-message
     */
    void onError(int code, String msg);
}
