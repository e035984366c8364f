/*
 * Lets callers set and read face beauty intensities by string key, sending each key to a setter or
 * getter on one shared FaceBeauty object. That object is created once, when the class initializes,
 * and currentBeauty starts out pointing at it. Each instance builds its own pair of lookup tables,
 * but every entry is a method reference bound to the static defaultFaceBeauty, so updates from any
 * instance land on the same object. updateParamIntensity goes through the setter table and
 * getParamIntensity through the getter table, so both tables must list the same keys for a written
 * value to be readable by key.
 */
package com.pelvador.beautify;

import android.util.Log;

import com.faceunity.core.model.facebeauty.FaceBeauty;

import java.util.HashMap;

public class DefaultFaceBeautyDataFactory {
    /**
     * Log tag used by updateParamIntensity for both the success message and the unknown-key
     * message.
     */
    private final String TAG = "FaceBeautyDataFactory";
    /**
     * Built during class initialization, before any instance exists, so the method references in
     * both tables below have their receiver ready when an instance is constructed.
     */
    public final static FaceBeauty defaultFaceBeauty = DefaultFaceBeautySource.getDefaultFaceBeauty();
    /**
     * Starts as the same object as defaultFaceBeauty. The tables capture defaultFaceBeauty itself,
     * so pointing this field at another FaceBeauty would not change which object
     * updateParamIntensity writes to.
     */
    public static FaceBeauty currentBeauty = defaultFaceBeauty;

    /**
     * 更新美颜参数强度
     */
    public void updateParamIntensity(String key, double value) {
        // Lookup is by exact key. For example, "blur_level" reaches
        // defaultFaceBeauty.setBlurIntensity(value). A key that still carries the vh_ prefix is
        // not found, because ParamMappingHelper.mapping is what strips it. The value is passed on
        // unchanged, with no range check here.
        if (faceBeautySetMapping.containsKey(key)) {
            faceBeautySetMapping.get(key).setValue(value);
            Log.e(TAG, ">>>update " + key + " = " + value);
            return;
        }
        // Unknown keys only log and change nothing. This includes null, since HashMap accepts a
        // null lookup and finds no entry.
        Log.e(TAG, ">>>" + key + " do not exits");
    }


    /**
     * 获取美颜参数
     */
    public double getParamIntensity(String key) {
        // Reads through the getter table, so a key present only in the setter table could be
        // written but would read back as 0.
        if (faceBeautyGetMapping.containsKey(key)) {
            return faceBeautyGetMapping.get(key).getValue();
        }
        // Unknown or null keys give 0, which callers cannot tell apart from an intensity that
        // really is 0.
        return 0;
    }


    /**
     * Shape of the no-argument intensity getters referenced below, so each one can be stored as a
     * map value.
     */
    interface FaceBeautyGetParamInterface {
        double getValue();
    }

    /**
     * Shape of the single-argument setters referenced below; the level arrives as a double.
     */
    interface FaceBeautySetParamInterface {
        void setValue(double level);
    }

    /**
     * Double-brace initializer: an anonymous HashMap subclass fills itself while each instance is
     * constructed, binding every entry to defaultFaceBeauty at that moment. Its 39 keys must match
     * those in faceBeautyGetMapping.
     */
    private final HashMap<String, FaceBeautySetParamInterface> faceBeautySetMapping = new HashMap<String, FaceBeautySetParamInterface>() {{
        put("color_level_mode2", defaultFaceBeauty::setColorIntensity);
        put("blur_level", defaultFaceBeauty::setBlurIntensity);
        put("red_level", defaultFaceBeauty::setRedIntensity);
        put("sharpen", defaultFaceBeauty::setSharpenIntensity);
        put("eye_bright", defaultFaceBeauty::setEyeBrightIntensity);
        put("tooth_whiten", defaultFaceBeauty::setToothIntensity);
        put("remove_pouch_strength_mode2", defaultFaceBeauty::setRemovePouchIntensity);
        put("remove_nasolabial_folds_strength_mode2", defaultFaceBeauty::setRemoveLawPatternIntensity);
        put("clarity", defaultFaceBeauty::setClarityIntensity);
        put("delspot_level", defaultFaceBeauty::setDelspotIntensity);
        put("face_shape_level", defaultFaceBeauty::setFaceShapeIntensity);
        put("cheek_thinning_mode2", defaultFaceBeauty::setCheekThinningIntensity);
        put("cheek_v", defaultFaceBeauty::setCheekVIntensity);
        put("cheek_long", defaultFaceBeauty::setCheekLongIntensity);
        put("cheek_circle", defaultFaceBeauty::setCheekCircleIntensity);
        put("cheek_narrow_mode2", defaultFaceBeauty::setCheekNarrowIntensityV2);
        put("cheek_short", defaultFaceBeauty::setCheekShortIntensity);
        put("cheek_small_mode2", defaultFaceBeauty::setCheekSmallIntensityV2);
        put("intensity_cheekbones", defaultFaceBeauty::setCheekBonesIntensity);
        put("intensity_lower_jaw", defaultFaceBeauty::setLowerJawIntensity);
        put("eye_enlarging_mode3", defaultFaceBeauty::setEyeEnlargingIntensity);
        put("intensity_eye_circle", defaultFaceBeauty::setEyeCircleIntensity);
        put("intensity_chin_mode2", defaultFaceBeauty::setChinIntensity);
        put("intensity_forehead_mode2", defaultFaceBeauty::setForHeadIntensityV2);
        put("intensity_nose_mode2", defaultFaceBeauty::setNoseIntensityV2);
        put("intensity_mouth_mode3", defaultFaceBeauty::setMouthIntensity);
        put("intensity_canthus", defaultFaceBeauty::setCanthusIntensity);
        put("intensity_eye_space", defaultFaceBeauty::setEyeSpaceIntensity);
        put("intensity_eye_rotate", defaultFaceBeauty::setEyeRotateIntensity);
        put("intensity_long_nose", defaultFaceBeauty::setLongNoseIntensity);
        put("intensity_philtrum", defaultFaceBeauty::setPhiltrumIntensity);
        put("intensity_smile", defaultFaceBeauty::setSmileIntensity);
        put("intensity_brow_height", defaultFaceBeauty::setBrowHeightIntensity);
        put("intensity_brow_space", defaultFaceBeauty::setBrowSpaceIntensity);
        put("intensity_eye_lid", defaultFaceBeauty::setEyeLidIntensity);
        put("intensity_eye_height", defaultFaceBeauty::setEyeHeightIntensity);
        put("intensity_brow_thick", defaultFaceBeauty::setBrowThickIntensity);
        put("intensity_lip_thick", defaultFaceBeauty::setLipThickIntensity);
        put("face_threed", defaultFaceBeauty::setFaceThreeIntensity);
    }};
    /**
     * Holds the same 39 keys as faceBeautySetMapping, in the same order. Unlike that table it is
     * not final, so it can be replaced after construction, and any replacement must keep the same
     * keys.
     */
    private HashMap<String, FaceBeautyGetParamInterface> faceBeautyGetMapping = new HashMap<String, FaceBeautyGetParamInterface>() {{
        put("color_level_mode2", defaultFaceBeauty::getColorIntensity);
        put("blur_level", defaultFaceBeauty::getBlurIntensity);
        put("red_level", defaultFaceBeauty::getRedIntensity);
        put("sharpen", defaultFaceBeauty::getSharpenIntensity);
        put("eye_bright", defaultFaceBeauty::getEyeBrightIntensity);
        put("tooth_whiten", defaultFaceBeauty::getToothIntensity);
        put("remove_pouch_strength_mode2", defaultFaceBeauty::getRemovePouchIntensity);
        put("remove_nasolabial_folds_strength_mode2", defaultFaceBeauty::getRemoveLawPatternIntensity);
        put("clarity", defaultFaceBeauty::getClarityIntensity);
        put("delspot_level", defaultFaceBeauty::getDelspotIntensity);
        put("face_shape_level", defaultFaceBeauty::getFaceShapeIntensity);
        put("cheek_thinning_mode2", defaultFaceBeauty::getCheekThinningIntensity);
        put("cheek_v", defaultFaceBeauty::getCheekVIntensity);
        put("cheek_long", defaultFaceBeauty::getCheekLongIntensity);
        put("cheek_circle", defaultFaceBeauty::getCheekCircleIntensity);
        put("cheek_narrow_mode2", defaultFaceBeauty::getCheekNarrowIntensityV2);
        put("cheek_short", defaultFaceBeauty::getCheekShortIntensity);
        put("cheek_small_mode2", defaultFaceBeauty::getCheekSmallIntensityV2);
        put("intensity_cheekbones", defaultFaceBeauty::getCheekBonesIntensity);
        put("intensity_lower_jaw", defaultFaceBeauty::getLowerJawIntensity);
        put("eye_enlarging_mode3", defaultFaceBeauty::getEyeEnlargingIntensity);
        put("intensity_eye_circle", defaultFaceBeauty::getEyeCircleIntensity);
        put("intensity_chin_mode2", defaultFaceBeauty::getChinIntensity);
        put("intensity_forehead_mode2", defaultFaceBeauty::getForHeadIntensityV2);
        put("intensity_nose_mode2", defaultFaceBeauty::getNoseIntensityV2);
        put("intensity_mouth_mode3", defaultFaceBeauty::getMouthIntensity);
        put("intensity_canthus", defaultFaceBeauty::getCanthusIntensity);
        put("intensity_eye_space", defaultFaceBeauty::getEyeSpaceIntensity);
        put("intensity_eye_rotate", defaultFaceBeauty::getEyeRotateIntensity);
        put("intensity_long_nose", defaultFaceBeauty::getLongNoseIntensity);
        put("intensity_philtrum", defaultFaceBeauty::getPhiltrumIntensity);
        put("intensity_smile", defaultFaceBeauty::getSmileIntensity);
        put("intensity_brow_height", defaultFaceBeauty::getBrowHeightIntensity);
        put("intensity_brow_space", defaultFaceBeauty::getBrowSpaceIntensity);
        put("intensity_eye_lid", defaultFaceBeauty::getEyeLidIntensity);
        put("intensity_eye_height", defaultFaceBeauty::getEyeHeightIntensity);
        put("intensity_brow_thick", defaultFaceBeauty::getBrowThickIntensity);
        put("intensity_lip_thick", defaultFaceBeauty::getLipThickIntensity);
        put("face_threed", defaultFaceBeauty::getFaceThreeIntensity);
    }};


}
