package com.faceunity.core.faceunity;

import android.content.Context;

import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.utils.FULogger;

/**
 * Stand-in for the FaceUnity SDK's render manager. registerFURender is the SDK's licence check:
 * this stand-in holds no licence and always refuses.
 */
public class FURenderManager {
    /**
     * The SDK's code for a failed authorisation.
     */
    public static final int AUTH_FAILED = 10000;

    public static void setKitDebug(FULogger.LogLevel logLevel) {
    }

    public static void setCoreDebug(FULogger.LogLevel logLevel) {
    }

    public static void registerFURender(Context context, byte[] auth, OperateCallback callback) {
        callback.onFail(AUTH_FAILED, "auth failed: this stand-in holds no licence");
    }
}
