package com.faceunity.core.enumeration;

/**
 * Stand-in for the FaceUnity SDK's enumeration of the formats of an image buffer.
 */
public enum FUInputBufferEnum {
    FU_FORMAT_NV21_BUFFER
}
