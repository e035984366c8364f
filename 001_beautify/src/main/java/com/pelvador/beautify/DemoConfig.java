package com.pelvador.beautify;

import java.io.File;

/**
 * The FaceUnity bundles' asset paths, and the device level that rendering reads.
 */
public class DemoConfig {
    /**
     * The beauty bundle, under the app's assets.
     */
    public static final String BUNDLE_FACE_BEAUTIFICATION = "graphics" + File.separator + "face_beautification.bundle";
    /**
     * The AI face-processor bundle, under the app's assets.
     */
    public static final String BUNDLE_AI_FACE = "model" + File.separator + "ai_face_processor.bundle";
    /**
     * 0 low, 1 mid, 2 high, as {@link FuDeviceUtils#judgeDeviceLevel} ranks it; above 1 is a high-end device.
     */
    public static int DEVICE_LEVEL = FuDeviceUtils.DEVICE_LEVEL_MID;
}
