/*
 * Creates a new FaceBeauty on every call, from the bundle named by
 * DemoConfig.BUNDLE_FACE_BEAUTIFICATION.
 */
package com.pelvador.beautify;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.facebeauty.FaceBeauty;

public class DefaultFaceBeautySource {

    public static FaceBeauty getDefaultFaceBeauty() {
        return new FaceBeauty(new FUBundleData(DemoConfig.BUNDLE_FACE_BEAUTIFICATION));
    }

}
