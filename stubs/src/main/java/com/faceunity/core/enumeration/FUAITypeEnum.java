package com.faceunity.core.enumeration;

/**
 * Stand-in for the FaceUnity SDK's enumeration of the kinds of AI processor.
 */
public enum FUAITypeEnum {
    FUAITYPE_FACEPROCESSOR
}
