/*
 * A plain value holder: each setter stores its argument with no range check, and each getter
 * returns it unchanged, so the tests can read back exactly what the kit wrote. Every value starts
 * at the Java default of 0, false or null.
 */
package com.faceunity.core.model.facebeauty;

import com.faceunity.core.entity.FUBundleData;

/**
 * Stand-in for the FaceUnity SDK's beauty model: it holds each value it is given and gives it back.
 * The real SDK also hands the values to its renderer; this stand-in renders nothing.
 */
public class FaceBeauty {
    private final FUBundleData controlBundle;
    private String filterName;
    private double filterIntensity;
    private int blurType;
    private boolean enableBlurUseMask;
    private double colorIntensity;
    private double blurIntensity;
    private double redIntensity;
    private double sharpenIntensity;
    private double eyeBrightIntensity;
    private double toothIntensity;
    private double removePouchIntensity;
    private double removeLawPatternIntensity;
    private double clarityIntensity;
    private double delspotIntensity;
    private double faceShapeIntensity;
    private double cheekThinningIntensity;
    private double cheekVIntensity;
    private double cheekLongIntensity;
    private double cheekCircleIntensity;
    private double cheekNarrowIntensityV2;
    private double cheekShortIntensity;
    private double cheekSmallIntensityV2;
    private double cheekBonesIntensity;
    private double lowerJawIntensity;
    private double eyeEnlargingIntensity;
    private double eyeCircleIntensity;
    private double chinIntensity;
    private double forHeadIntensityV2;
    private double noseIntensityV2;
    private double mouthIntensity;
    private double canthusIntensity;
    private double eyeSpaceIntensity;
    private double eyeRotateIntensity;
    private double longNoseIntensity;
    private double philtrumIntensity;
    private double smileIntensity;
    private double browHeightIntensity;
    private double browSpaceIntensity;
    private double eyeLidIntensity;
    private double eyeHeightIntensity;
    private double browThickIntensity;
    private double lipThickIntensity;
    private double faceThreeIntensity;

    public FaceBeauty(FUBundleData controlBundle) {
        this.controlBundle = controlBundle;
    }

    public String getFilterName() { return filterName; }

    public void setFilterName(String filterName) { this.filterName = filterName; }

    public double getFilterIntensity() { return filterIntensity; }

    public void setFilterIntensity(double filterIntensity) { this.filterIntensity = filterIntensity; }

    public int getBlurType() { return blurType; }

    public void setBlurType(int blurType) { this.blurType = blurType; }

    public boolean getEnableBlurUseMask() { return enableBlurUseMask; }

    public void setEnableBlurUseMask(boolean enableBlurUseMask) { this.enableBlurUseMask = enableBlurUseMask; }

    public double getColorIntensity() { return colorIntensity; }

    public void setColorIntensity(double colorIntensity) { this.colorIntensity = colorIntensity; }

    public double getBlurIntensity() { return blurIntensity; }

    public void setBlurIntensity(double blurIntensity) { this.blurIntensity = blurIntensity; }

    public double getRedIntensity() { return redIntensity; }

    public void setRedIntensity(double redIntensity) { this.redIntensity = redIntensity; }

    public double getSharpenIntensity() { return sharpenIntensity; }

    public void setSharpenIntensity(double sharpenIntensity) { this.sharpenIntensity = sharpenIntensity; }

    public double getEyeBrightIntensity() { return eyeBrightIntensity; }

    public void setEyeBrightIntensity(double eyeBrightIntensity) { this.eyeBrightIntensity = eyeBrightIntensity; }

    public double getToothIntensity() { return toothIntensity; }

    public void setToothIntensity(double toothIntensity) { this.toothIntensity = toothIntensity; }

    public double getRemovePouchIntensity() { return removePouchIntensity; }

    public void setRemovePouchIntensity(double removePouchIntensity) { this.removePouchIntensity = removePouchIntensity; }

    public double getRemoveLawPatternIntensity() { return removeLawPatternIntensity; }

    public void setRemoveLawPatternIntensity(double removeLawPatternIntensity) { this.removeLawPatternIntensity = removeLawPatternIntensity; }

    public double getClarityIntensity() { return clarityIntensity; }

    public void setClarityIntensity(double clarityIntensity) { this.clarityIntensity = clarityIntensity; }

    public double getDelspotIntensity() { return delspotIntensity; }

    public void setDelspotIntensity(double delspotIntensity) { this.delspotIntensity = delspotIntensity; }

    public double getFaceShapeIntensity() { return faceShapeIntensity; }

    public void setFaceShapeIntensity(double faceShapeIntensity) { this.faceShapeIntensity = faceShapeIntensity; }

    public double getCheekThinningIntensity() { return cheekThinningIntensity; }

    public void setCheekThinningIntensity(double cheekThinningIntensity) { this.cheekThinningIntensity = cheekThinningIntensity; }

    public double getCheekVIntensity() { return cheekVIntensity; }

    public void setCheekVIntensity(double cheekVIntensity) { this.cheekVIntensity = cheekVIntensity; }

    public double getCheekLongIntensity() { return cheekLongIntensity; }

    public void setCheekLongIntensity(double cheekLongIntensity) { this.cheekLongIntensity = cheekLongIntensity; }

    public double getCheekCircleIntensity() { return cheekCircleIntensity; }

    public void setCheekCircleIntensity(double cheekCircleIntensity) { this.cheekCircleIntensity = cheekCircleIntensity; }

    public double getCheekNarrowIntensityV2() { return cheekNarrowIntensityV2; }

    public void setCheekNarrowIntensityV2(double cheekNarrowIntensityV2) { this.cheekNarrowIntensityV2 = cheekNarrowIntensityV2; }

    public double getCheekShortIntensity() { return cheekShortIntensity; }

    public void setCheekShortIntensity(double cheekShortIntensity) { this.cheekShortIntensity = cheekShortIntensity; }

    public double getCheekSmallIntensityV2() { return cheekSmallIntensityV2; }

    public void setCheekSmallIntensityV2(double cheekSmallIntensityV2) { this.cheekSmallIntensityV2 = cheekSmallIntensityV2; }

    public double getCheekBonesIntensity() { return cheekBonesIntensity; }

    public void setCheekBonesIntensity(double cheekBonesIntensity) { this.cheekBonesIntensity = cheekBonesIntensity; }

    public double getLowerJawIntensity() { return lowerJawIntensity; }

    public void setLowerJawIntensity(double lowerJawIntensity) { this.lowerJawIntensity = lowerJawIntensity; }

    public double getEyeEnlargingIntensity() { return eyeEnlargingIntensity; }

    public void setEyeEnlargingIntensity(double eyeEnlargingIntensity) { this.eyeEnlargingIntensity = eyeEnlargingIntensity; }

    public double getEyeCircleIntensity() { return eyeCircleIntensity; }

    public void setEyeCircleIntensity(double eyeCircleIntensity) { this.eyeCircleIntensity = eyeCircleIntensity; }

    public double getChinIntensity() { return chinIntensity; }

    public void setChinIntensity(double chinIntensity) { this.chinIntensity = chinIntensity; }

    public double getForHeadIntensityV2() { return forHeadIntensityV2; }

    public void setForHeadIntensityV2(double forHeadIntensityV2) { this.forHeadIntensityV2 = forHeadIntensityV2; }

    public double getNoseIntensityV2() { return noseIntensityV2; }

    public void setNoseIntensityV2(double noseIntensityV2) { this.noseIntensityV2 = noseIntensityV2; }

    public double getMouthIntensity() { return mouthIntensity; }

    public void setMouthIntensity(double mouthIntensity) { this.mouthIntensity = mouthIntensity; }

    public double getCanthusIntensity() { return canthusIntensity; }

    public void setCanthusIntensity(double canthusIntensity) { this.canthusIntensity = canthusIntensity; }

    public double getEyeSpaceIntensity() { return eyeSpaceIntensity; }

    public void setEyeSpaceIntensity(double eyeSpaceIntensity) { this.eyeSpaceIntensity = eyeSpaceIntensity; }

    public double getEyeRotateIntensity() { return eyeRotateIntensity; }

    public void setEyeRotateIntensity(double eyeRotateIntensity) { this.eyeRotateIntensity = eyeRotateIntensity; }

    public double getLongNoseIntensity() { return longNoseIntensity; }

    public void setLongNoseIntensity(double longNoseIntensity) { this.longNoseIntensity = longNoseIntensity; }

    public double getPhiltrumIntensity() { return philtrumIntensity; }

    public void setPhiltrumIntensity(double philtrumIntensity) { this.philtrumIntensity = philtrumIntensity; }

    public double getSmileIntensity() { return smileIntensity; }

    public void setSmileIntensity(double smileIntensity) { this.smileIntensity = smileIntensity; }

    public double getBrowHeightIntensity() { return browHeightIntensity; }

    public void setBrowHeightIntensity(double browHeightIntensity) { this.browHeightIntensity = browHeightIntensity; }

    public double getBrowSpaceIntensity() { return browSpaceIntensity; }

    public void setBrowSpaceIntensity(double browSpaceIntensity) { this.browSpaceIntensity = browSpaceIntensity; }

    public double getEyeLidIntensity() { return eyeLidIntensity; }

    public void setEyeLidIntensity(double eyeLidIntensity) { this.eyeLidIntensity = eyeLidIntensity; }

    public double getEyeHeightIntensity() { return eyeHeightIntensity; }

    public void setEyeHeightIntensity(double eyeHeightIntensity) { this.eyeHeightIntensity = eyeHeightIntensity; }

    public double getBrowThickIntensity() { return browThickIntensity; }

    public void setBrowThickIntensity(double browThickIntensity) { this.browThickIntensity = browThickIntensity; }

    public double getLipThickIntensity() { return lipThickIntensity; }

    public void setLipThickIntensity(double lipThickIntensity) { this.lipThickIntensity = lipThickIntensity; }

    public double getFaceThreeIntensity() { return faceThreeIntensity; }

    public void setFaceThreeIntensity(double faceThreeIntensity) { this.faceThreeIntensity = faceThreeIntensity; }
}
