package com.pelvador.beautify;

import android.util.Log;

import com.faceunity.core.model.facebeauty.FaceBeauty;

import java.util.HashMap;

/**
 * Reads and writes beauty intensities by string key, always against the one shared
 * defaultFaceBeauty object rather than a per-instance copy.
 */
public class DefaultFaceBeautyDataFactory {
    private final String TAG = "FaceBeautyDataFactory";
    /**
     * Built once when the class loads. It must stay declared above currentBeauty, because static
     * fields initialise in text order and currentBeauty copies this reference; moved below,
     * currentBeauty would start as null.
     */
    public final static FaceBeauty defaultFaceBeauty = DefaultFaceBeautySource.getDefaultFaceBeauty();
    /**
     * Starts as the very same object as defaultFaceBeauty, so intensity updates made through any
     * factory show through it until it is reassigned.
     */
    public static FaceBeauty currentBeauty = defaultFaceBeauty;

    /**
     * 更新美颜参数强度
     */
    public void updateParamIntensity(String key, double value) {
        // Checking first means an unknown key never reaches a null setter.
        if (faceBeautySetMapping.containsKey(key)) {
            faceBeautySetMapping.get(key).setValue(value);
            Log.e(TAG, ">>>update " + key + " = " + value);
            return;
        }
        Log.e(TAG, ">>>" + key + " do not exits");
    }


    /**
     * 获取美颜参数
     */
    public double getParamIntensity(String key) {
        if (faceBeautyGetMapping.containsKey(key)) {
            return faceBeautyGetMapping.get(key).getValue();
        }
        return 0;
    }


    /**
     * Lets each FaceBeauty getter be stored under a key as a double supplier.
     */
    interface FaceBeautyGetParamInterface {
        double getValue();
    }

    /**
     * Lets each FaceBeauty setter be stored under a key as a double consumer.
     */
    interface FaceBeautySetParamInterface {
        void setValue(double level);
    }

    /**
     * Double-brace initialisation builds an anonymous HashMap subclass for each factory, holding a
     * reference to that factory. The method references bind to defaultFaceBeauty at construction;
     * because that field is final, all instances target one object.
     */
    private final HashMap<String, FaceBeautySetParamInterface> faceBeautySetMapping = new HashMap<String, FaceBeautySetParamInterface>() {{
        put("color_level_mode2", (FaceBeautySetParamInterface) defaultFaceBeauty::setColorIntensity);
        put("blur_level", (FaceBeautySetParamInterface) defaultFaceBeauty::setBlurIntensity);
        put("red_level", (FaceBeautySetParamInterface) defaultFaceBeauty::setRedIntensity);
        put("sharpen", (FaceBeautySetParamInterface) defaultFaceBeauty::setSharpenIntensity);
        put("eye_bright", (FaceBeautySetParamInterface) defaultFaceBeauty::setEyeBrightIntensity);
        put("tooth_whiten", (FaceBeautySetParamInterface) defaultFaceBeauty::setToothIntensity);
        put("remove_pouch_strength_mode2", (FaceBeautySetParamInterface) defaultFaceBeauty::setRemovePouchIntensity);
        put("remove_nasolabial_folds_strength_mode2", (FaceBeautySetParamInterface) defaultFaceBeauty::setRemoveLawPatternIntensity);
        put("clarity", (FaceBeautySetParamInterface) defaultFaceBeauty::setClarityIntensity);
        put("delspot_level", (FaceBeautySetParamInterface) defaultFaceBeauty::setDelspotIntensity);
        put("face_shape_level", (FaceBeautySetParamInterface) defaultFaceBeauty::setFaceShapeIntensity);
        put("cheek_thinning_mode2", (FaceBeautySetParamInterface) defaultFaceBeauty::setCheekThinningIntensity);
        put("cheek_v", (FaceBeautySetParamInterface) defaultFaceBeauty::setCheekVIntensity);
        put("cheek_long", (FaceBeautySetParamInterface) defaultFaceBeauty::setCheekLongIntensity);
        put("cheek_circle", (FaceBeautySetParamInterface) defaultFaceBeauty::setCheekCircleIntensity);
        put("cheek_narrow_mode2", (FaceBeautySetParamInterface) defaultFaceBeauty::setCheekNarrowIntensityV2);
        put("cheek_short", (FaceBeautySetParamInterface) defaultFaceBeauty::setCheekShortIntensity);
        put("cheek_small_mode2", (FaceBeautySetParamInterface) defaultFaceBeauty::setCheekSmallIntensityV2);
        put("intensity_cheekbones", (FaceBeautySetParamInterface) defaultFaceBeauty::setCheekBonesIntensity);
        put("intensity_lower_jaw", (FaceBeautySetParamInterface) defaultFaceBeauty::setLowerJawIntensity);
        put("eye_enlarging_mode3", (FaceBeautySetParamInterface) defaultFaceBeauty::setEyeEnlargingIntensity);
        put("intensity_eye_circle", (FaceBeautySetParamInterface) defaultFaceBeauty::setEyeCircleIntensity);
        put("intensity_chin_mode2", (FaceBeautySetParamInterface) defaultFaceBeauty::setChinIntensity);
        put("intensity_forehead_mode2", (FaceBeautySetParamInterface) defaultFaceBeauty::setForHeadIntensityV2);
        put("intensity_nose_mode2", (FaceBeautySetParamInterface) defaultFaceBeauty::setNoseIntensityV2);
        put("intensity_mouth_mode3", (FaceBeautySetParamInterface) defaultFaceBeauty::setMouthIntensity);
        put("intensity_canthus", (FaceBeautySetParamInterface) defaultFaceBeauty::setCanthusIntensity);
        put("intensity_eye_space", (FaceBeautySetParamInterface) defaultFaceBeauty::setEyeSpaceIntensity);
        put("intensity_eye_rotate", (FaceBeautySetParamInterface) defaultFaceBeauty::setEyeRotateIntensity);
        put("intensity_long_nose", (FaceBeautySetParamInterface) defaultFaceBeauty::setLongNoseIntensity);
        put("intensity_philtrum", (FaceBeautySetParamInterface) defaultFaceBeauty::setPhiltrumIntensity);
        put("intensity_smile", (FaceBeautySetParamInterface) defaultFaceBeauty::setSmileIntensity);
        put("intensity_brow_height", (FaceBeautySetParamInterface) defaultFaceBeauty::setBrowHeightIntensity);
        put("intensity_brow_space", (FaceBeautySetParamInterface) defaultFaceBeauty::setBrowSpaceIntensity);
        put("intensity_eye_lid", (FaceBeautySetParamInterface) defaultFaceBeauty::setEyeLidIntensity);
        put("intensity_eye_height", (FaceBeautySetParamInterface) defaultFaceBeauty::setEyeHeightIntensity);
        put("intensity_brow_thick", (FaceBeautySetParamInterface) defaultFaceBeauty::setBrowThickIntensity);
        put("intensity_lip_thick", (FaceBeautySetParamInterface) defaultFaceBeauty::setLipThickIntensity);
        put("face_threed", (FaceBeautySetParamInterface) defaultFaceBeauty::setFaceThreeIntensity);
    }};
    /**
     * Must hold exactly the keys of faceBeautySetMapping. A key added only to the setter map can
     * be written but always reads back as 0, and one added only here reads but ignores updates.
     */
    private HashMap<String, FaceBeautyGetParamInterface> faceBeautyGetMapping = new HashMap<String, FaceBeautyGetParamInterface>() {{
        put("color_level_mode2", (FaceBeautyGetParamInterface) defaultFaceBeauty::getColorIntensity);
        put("blur_level", (FaceBeautyGetParamInterface) defaultFaceBeauty::getBlurIntensity);
        put("red_level", (FaceBeautyGetParamInterface) defaultFaceBeauty::getRedIntensity);
        put("sharpen", (FaceBeautyGetParamInterface) defaultFaceBeauty::getSharpenIntensity);
        put("eye_bright", (FaceBeautyGetParamInterface) defaultFaceBeauty::getEyeBrightIntensity);
        put("tooth_whiten", (FaceBeautyGetParamInterface) defaultFaceBeauty::getToothIntensity);
        put("remove_pouch_strength_mode2", (FaceBeautyGetParamInterface) defaultFaceBeauty::getRemovePouchIntensity);
        put("remove_nasolabial_folds_strength_mode2", (FaceBeautyGetParamInterface) defaultFaceBeauty::getRemoveLawPatternIntensity);
        put("clarity", (FaceBeautyGetParamInterface) defaultFaceBeauty::getClarityIntensity);
        put("delspot_level", (FaceBeautyGetParamInterface) defaultFaceBeauty::getDelspotIntensity);
        put("face_shape_level", (FaceBeautyGetParamInterface) defaultFaceBeauty::getFaceShapeIntensity);
        put("cheek_thinning_mode2", (FaceBeautyGetParamInterface) defaultFaceBeauty::getCheekThinningIntensity);
        put("cheek_v", (FaceBeautyGetParamInterface) defaultFaceBeauty::getCheekVIntensity);
        put("cheek_long", (FaceBeautyGetParamInterface) defaultFaceBeauty::getCheekLongIntensity);
        put("cheek_circle", (FaceBeautyGetParamInterface) defaultFaceBeauty::getCheekCircleIntensity);
        put("cheek_narrow_mode2", (FaceBeautyGetParamInterface) defaultFaceBeauty::getCheekNarrowIntensityV2);
        put("cheek_short", (FaceBeautyGetParamInterface) defaultFaceBeauty::getCheekShortIntensity);
        put("cheek_small_mode2", (FaceBeautyGetParamInterface) defaultFaceBeauty::getCheekSmallIntensityV2);
        put("intensity_cheekbones", (FaceBeautyGetParamInterface) defaultFaceBeauty::getCheekBonesIntensity);
        put("intensity_lower_jaw", (FaceBeautyGetParamInterface) defaultFaceBeauty::getLowerJawIntensity);
        put("eye_enlarging_mode3", (FaceBeautyGetParamInterface) defaultFaceBeauty::getEyeEnlargingIntensity);
        put("intensity_eye_circle", (FaceBeautyGetParamInterface) defaultFaceBeauty::getEyeCircleIntensity);
        put("intensity_chin_mode2", (FaceBeautyGetParamInterface) defaultFaceBeauty::getChinIntensity);
        put("intensity_forehead_mode2", (FaceBeautyGetParamInterface) defaultFaceBeauty::getForHeadIntensityV2);
        put("intensity_nose_mode2", (FaceBeautyGetParamInterface) defaultFaceBeauty::getNoseIntensityV2);
        put("intensity_mouth_mode3", (FaceBeautyGetParamInterface) defaultFaceBeauty::getMouthIntensity);
        put("intensity_canthus", (FaceBeautyGetParamInterface) defaultFaceBeauty::getCanthusIntensity);
        put("intensity_eye_space", (FaceBeautyGetParamInterface) defaultFaceBeauty::getEyeSpaceIntensity);
        put("intensity_eye_rotate", (FaceBeautyGetParamInterface) defaultFaceBeauty::getEyeRotateIntensity);
        put("intensity_long_nose", (FaceBeautyGetParamInterface) defaultFaceBeauty::getLongNoseIntensity);
        put("intensity_philtrum", (FaceBeautyGetParamInterface) defaultFaceBeauty::getPhiltrumIntensity);
        put("intensity_smile", (FaceBeautyGetParamInterface) defaultFaceBeauty::getSmileIntensity);
        put("intensity_brow_height", (FaceBeautyGetParamInterface) defaultFaceBeauty::getBrowHeightIntensity);
        put("intensity_brow_space", (FaceBeautyGetParamInterface) defaultFaceBeauty::getBrowSpaceIntensity);
        put("intensity_eye_lid", (FaceBeautyGetParamInterface) defaultFaceBeauty::getEyeLidIntensity);
        put("intensity_eye_height", (FaceBeautyGetParamInterface) defaultFaceBeauty::getEyeHeightIntensity);
        put("intensity_brow_thick", (FaceBeautyGetParamInterface) defaultFaceBeauty::getBrowThickIntensity);
        put("intensity_lip_thick", (FaceBeautyGetParamInterface) defaultFaceBeauty::getLipThickIntensity);
        put("face_threed", (FaceBeautyGetParamInterface) defaultFaceBeauty::getFaceThreeIntensity);
    }};


}
