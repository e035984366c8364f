package com.faceunity.core.entity;

/**
 * Stand-in for the FaceUnity SDK's bundle data: the asset path of a bundle.
 */
public class FUBundleData {
    private final String path;

    public FUBundleData(String path) {
        this.path = path;
    }
}
