package com.pelvador.beautify;

public class ParamMappingHelper {


    /**
     * Removes every "vh_", not only a leading one: "vh_blur_level" becomes "blur_level".
     */
    public static String mapping(String key) {
        return key.replace("vh_", "");
    }

    /**
     * Codes other than 10000–10003 are returned unchanged.
     */
    public static int mappingCode(int code) {
        int vhCode = code;
        switch (code) {
            case 10000:
                vhCode = 304;
                break;
            case 10001:
                vhCode = 305;
                break;
            case 10002:
                vhCode = 306;
                break;
            case 10003:
                vhCode = 307;
                break;
        }
        return vhCode;
    }

}
