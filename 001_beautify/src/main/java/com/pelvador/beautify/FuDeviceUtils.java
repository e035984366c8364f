package com.pelvador.beautify;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * Ranks the device for rendering, from what it reports.
 */
public class FuDeviceUtils {
    public static final int DEVICE_LEVEL_LOW = 0;
    public static final int DEVICE_LEVEL_MID = 1;
    public static final int DEVICE_LEVEL_HIGH = 2;
    private static final long GB = 1024L * 1024 * 1024;

    /**
     * Under 4 GB of total memory is low, under 6 GB mid, else high.
     */
    public static int judgeDeviceLevel(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        if (memoryInfo.totalMem < 4 * GB) {
            return DEVICE_LEVEL_LOW;
        }
        return memoryInfo.totalMem < 6 * GB ? DEVICE_LEVEL_MID : DEVICE_LEVEL_HIGH;
    }

    /**
     * Its front camera needs its own texture matrices.
     */
    public static boolean isNexus6P() {
        return "Nexus 6P".equalsIgnoreCase(Build.MODEL);
    }
}
