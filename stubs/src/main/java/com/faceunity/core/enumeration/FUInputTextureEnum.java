package com.faceunity.core.enumeration;

/**
 * Stand-in for the FaceUnity SDK's enumeration of the kinds of input texture.
 */
public enum FUInputTextureEnum {
    FU_ADM_FLAG_COMMON_TEXTURE
}
