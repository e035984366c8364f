package com.faceunity.core.enumeration;

/**
 * Stand-in for the FaceUnity SDK's enumeration of the rotations and flips of a texture or buffer.
 */
public enum FUTransformMatrixEnum {
    CCROT0, CCROT0_FLIPVERTICAL, CCROT90_FLIPVERTICAL
}
