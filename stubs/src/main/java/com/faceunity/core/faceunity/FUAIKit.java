package com.faceunity.core.faceunity;

import android.util.Log;

import com.faceunity.core.enumeration.FUAITypeEnum;

/**
 * Stand-in for the FaceUnity SDK's AI kit. It runs no model, so it tracks no face.
 */
public class FUAIKit {
    private static final String TAG = "FUAIKit";
    private static FUAIKit instance;

    public static synchronized FUAIKit getInstance() {
        if (instance == null) {
            instance = new FUAIKit();
        }
        return instance;
    }

    public void loadAIProcessor(String path, FUAITypeEnum type) {
        Log.d(TAG, "load " + type + " from " + path);
    }

    public void releaseAllAIProcessor() {
        Log.d(TAG, "release all AI processors");
    }

    /**
     * The number of faces tracked in the last frame.
     */
    public int isTracking() {
        return 0;
    }

    public float getFaceProcessorGetConfidenceScore(int faceIndex) {
        return 0f;
    }
}
