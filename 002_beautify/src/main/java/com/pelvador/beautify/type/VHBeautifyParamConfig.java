/*
 * String keys for the beauty parameters that VHBeautifyKit.updateParamIntensity and
 * getParamIntensity accept. The kit passes each key unchanged to the registered
 * IVHBeautifyService, which decides what it means. Because these are constants of an annotation
 * type, they are implicitly public static final Strings, and nothing checks that a passed key is
 * one of them. With the fallback service, every key reads back as 0.
 */
package com.pelvador.beautify.type;

/**
 * @description All of beauty's params which could be updated
 */
public @interface VHBeautifyParamConfig {
    String FILTER_NAME = "vh_filter_name";
    String FILTER_INTENSITY = "vh_filter_level";
    String BLUR_INTENSITY = "vh_blur_level";
    String HEAVY_BLUR = "vh_heavy_blur";
    String BLUR_TYPE = "vh_blur_type";
    String SKIN_DETECT = "vh_skin_detect";
    String NON_SKIN_BLUR_SCALE = "vh_nonskin_blur_scale";
    String BLUR_USE_MASK = "vh_blur_use_mask";
    /**
     * The constant name leaves out the mode2 suffix. Only the string value reaches the service, so
     * editing the value changes which parameter is addressed.
     */
    String COLOR_INTENSITY = "vh_color_level_mode2";
    String RED_INTENSITY = "vh_red_level";
    String SHARPEN_INTENSITY = "vh_sharpen";
    String EYE_BRIGHT_INTENSITY = "vh_eye_bright";
    String TOOTH_WHITEN_INTENSITY = "vh_tooth_whiten";
    String REMOVE_POUCH_INTENSITY = "vh_remove_pouch_strength_mode2";
    String REMOVE_NASOLABIAL_FOLDS_INTENSITY = "vh_remove_nasolabial_folds_strength_mode2";
    String CLARITY = "vh_clarity";
    String DELSPOT = "vh_delspot_level";
    String FACE_SHAPE = "vh_face_shape";
    String FACE_SHAPE_INTENSITY = "vh_face_shape_level";
    String CHEEK_THINNING_INTENSITY = "vh_cheek_thinning_mode2";
    String CHEEK_LONG_INTENSITY = "vh_cheek_long";
    String CHEEK_CIRCLE_INTENSITY = "vh_cheek_circle";
    String CHEEK_V_INTENSITY = "vh_cheek_v";
    String CHEEK_NARROW_INTENSITY = "vh_cheek_narrow_mode2";
    String CHEEK_SHORT_INTENSITY = "vh_cheek_short";
    String CHEEK_SMALL_INTENSITY = "vh_cheek_small_mode2";
    // 3D微整形
    String INTENSITY_CHEEKBONES_INTENSITY = "vh_intensity_cheekbones";
    /**
     * The value says lower_jaw while the name says LOW_JAW, so callers must use the constant
     * rather than build the key from its name.
     */
    String INTENSITY_LOW_JAW_INTENSITY = "vh_intensity_lower_jaw";
    String EYE_ENLARGING_INTENSITY = "vh_eye_enlarging_mode3";
    String CHIN_INTENSITY = "vh_intensity_chin_mode2";
    String FOREHEAD_INTENSITY = "vh_intensity_forehead_mode2";
    String NOSE_INTENSITY = "vh_intensity_nose_mode2";
    String MOUTH_INTENSITY = "vh_intensity_mouth_mode3";
    String CANTHUS_INTENSITY = "vh_intensity_canthus";
    String EYE_SPACE_INTENSITY = "vh_intensity_eye_space";
    String EYE_ROTATE_INTENSITY = "vh_intensity_eye_rotate";
    String LONG_NOSE_INTENSITY = "vh_intensity_long_nose";
    String PHILTRUM_INTENSITY = "vh_intensity_philtrum";
    String SMILE_INTENSITY = "vh_intensity_smile";
    String EYE_CIRCLE_INTENSITY = "vh_intensity_eye_circle";
    // 3D微整形
    String BROW_HEIGHT_INTENSITY = "vh_intensity_brow_height";
    String BROW_SPACE_INTENSITY = "vh_intensity_brow_space";
    /**
     * The name puts INTENSITY first here, unlike the keys above, yet the value still follows the
     * vh_intensity_ pattern.
     */
    String INTENSITY_EYE_LID = "vh_intensity_eye_lid";
    String INTENSITY_EYE_HEIGHT = "vh_intensity_eye_height";
    String INTENSITY_BROW_THICK = "vh_intensity_brow_thick";
    String INTENSITY_LIP_THICK = "vh_intensity_lip_thick";
    String FACE_THREED = "vh_face_threed";
}
