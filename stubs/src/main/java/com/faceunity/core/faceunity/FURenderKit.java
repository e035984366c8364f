package com.faceunity.core.faceunity;

import android.util.Log;

import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.model.facebeauty.FaceBeauty;

/**
 * Stand-in for the FaceUnity SDK's render kit. It holds the FaceBeauty set on it until release(),
 * and draws nothing: a render logs the frame it was given and returns the input's texture.
 */
public class FURenderKit {
    private static final String TAG = "FURenderKit";
    private static FURenderKit instance;
    private FaceBeauty faceBeauty;

    public static synchronized FURenderKit getInstance() {
        if (instance == null) {
            instance = new FURenderKit();
        }
        return instance;
    }

    public FaceBeauty getFaceBeauty() {
        return faceBeauty;
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
        this.faceBeauty = faceBeauty;
    }

    public FURenderOutputData renderWithInput(FURenderInputData input) {
        FURenderInputData.FURenderConfig config = input.getRenderConfig();
        int texId = null == input.getTexture() ? 0 : input.getTexture().getTexId();
        Log.d(TAG, "render " + input.getWidth() + "x" + input.getHeight() + " texture=" + texId
                + " inputOrientation=" + config.getInputOrientation()
                + " deviceOrientation=" + config.getDeviceOrientation()
                + " cameraFacing=" + config.getCameraFacing());
        return new FURenderOutputData(new FURenderOutputData.FUTexture(texId));
    }

    public void release() {
        faceBeauty = null;
    }
}
