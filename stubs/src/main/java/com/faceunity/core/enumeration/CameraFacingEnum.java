package com.faceunity.core.enumeration;

/**
 * Stand-in for the FaceUnity SDK's enumeration of the camera a frame comes from.
 */
public enum CameraFacingEnum {
    CAMERA_FRONT, CAMERA_BACK
}
