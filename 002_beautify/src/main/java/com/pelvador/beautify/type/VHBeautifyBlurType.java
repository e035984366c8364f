/*
 * Integer codes 0 to 3 naming the four blur styles.
 */
package com.pelvador.beautify.type;

/**
 * @description The blur types
 */
public @interface VHBeautifyBlurType {
    int VH_BLURTYPE_CLEAR = 0;
    int VH_BLURTYPE_HAZY = 1;
    int VH_BLURTYPE_FINE = 2;
    int VH_BLURTYPE_EQUALLY = 3;
}
