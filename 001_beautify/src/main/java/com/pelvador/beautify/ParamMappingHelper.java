/*
 * Converts outside parameter keys and numeric result codes into the forms this package uses.
 */
package com.pelvador.beautify;

import com.pelvador.beautify.type.VHBeautifyCode;

public class ParamMappingHelper {


    /**
     * Removes every "vh_", not just a leading one: "vh_blur_level" becomes "blur_level". A null
     * key throws.
     */
    public static String mapping(String key) {
        return key.replace("vh_", "");
    }

    /**
     * Codes 10000 to 10003 become VHBeautifyCode constants; for example, 10002 gives
     * THIRD_FAILED_LOAD_AI_MODEL. Any other code is returned unchanged.
     */
    public static int mappingCode(int code) {
        int vhCode = code;
        switch (code) {
            case 10000:
                vhCode = VHBeautifyCode.THIRD_FAILED_AUTH;
                break;
            case 10001:
                vhCode = VHBeautifyCode.THIRD_FAILED_FILE_NOTFOUND;
                break;
            case 10002:
                vhCode = VHBeautifyCode.THIRD_FAILED_LOAD_AI_MODEL;
                break;
            case 10003:
                vhCode = VHBeautifyCode.THIRD_FAILED_LOAD_BUNDLE;
                break;
        }
        return vhCode;
    }

}
