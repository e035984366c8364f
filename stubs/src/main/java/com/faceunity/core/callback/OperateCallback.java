package com.faceunity.core.callback;

/**
 * Stand-in for the FaceUnity SDK's callback of an operation such as registration.
 */
public interface OperateCallback {
    void onSuccess(int code, String msg);

    void onFail(int errCode, String msg);
}
