package com.faceunity.core.utils;

/**
 * Stand-in for the FaceUnity SDK's logger: its log levels.
 */
public class FULogger {
    public enum LogLevel {
        INFO, ERROR
    }
}
