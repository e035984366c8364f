package com.pelvador.beautify.util;

import com.pelvador.beautify.VHBeautifyKit;

/**
 * @description Checks who called a guarded method of {@link VHBeautifyKit}.
 */
public class VHStackUtil {
    private static final String LEGAL_PACKAGE = "com.pelvador.";

    /**
     * @return true only when the class that called {@link VHBeautifyKit#setEnableConfig} is in the
     * maker's own packages
     */
    public static boolean configLegal() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (int i = 0; i < stack.length - 1; i++) {
            if (VHBeautifyKit.class.getName().equals(stack[i].getClassName())
                    && "setEnableConfig".equals(stack[i].getMethodName())) {
                return stack[i + 1].getClassName().startsWith(LEGAL_PACKAGE);
            }
        }
        return false;
    }
}
