/*
 * Loads a native library at class initialization; byteArray returns bytes produced by native code.
 */
package com.pelvador.beautify;

final class AuthUtil {
    static {
        System.loadLibrary("vh-auth-fu");
    }

    public native byte[] byteArray();
}
