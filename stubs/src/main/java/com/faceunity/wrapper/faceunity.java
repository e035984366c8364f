package com.faceunity.wrapper;

/**
 * Stand-in for the FaceUnity SDK's native wrapper. The stand-in renderer raises no error: 0.
 */
public class faceunity {
    public static int fuGetSystemError() {
        return 0;
    }
}
