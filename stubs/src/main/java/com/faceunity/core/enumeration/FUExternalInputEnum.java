package com.faceunity.core.enumeration;

/**
 * Stand-in for the FaceUnity SDK's enumeration of where the frames come from.
 */
public enum FUExternalInputEnum {
    EXTERNAL_INPUT_TYPE_CAMERA
}
