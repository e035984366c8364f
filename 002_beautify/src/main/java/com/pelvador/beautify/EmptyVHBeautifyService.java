/*
 * Stands in for the beautify service so that VHBeautifyKit can forward every call without null
 * checks. The kit creates one when its manifest meta-data scan found no implementation, and a
 * fresh one for filter and param calls while the enable config is off. Each method only writes a
 * debug log, and those with results return neutral values.
 */
package com.pelvador.beautify;

import android.content.Context;
import android.util.Log;

import com.pelvador.beautify.type.VHBeautifyCode;

import java.lang.ref.WeakReference;

/**
 * @description Fallback implementation used when no beautify implementation is registered; it logs the calls, and its init reports failure.
 */
class EmptyVHBeautifyService implements IVHBeautifyService {

    private static final String TAG = "EmptyVHBeautifyService";

    public EmptyVHBeautifyService() {
        // This is logged at error level because each construction means the kit fell back. While
        // config is off, beautifyService(true) builds a new instance on every call, so this line
        // can repeat.
        Log.e(TAG, ">>>using empty beautify-service, please check if this is what you need!!!");
    }

    @Override
    public void init(Context context, IVHBeautifyInitListener initListener) {
        fallbackLog("init without config");
        // No implementation was loaded, so init fails here rather than leave the listener waiting.
        initListener.onError(VHBeautifyCode.CODE_INIT_FAILED, "no beautify implementation");
    }

    @Override
    public int renderWithTexture(int width, int height, int currentTextureID) {
        fallbackLog("renderWithTexture");
        // Returns the input texture unchanged, so the render pipeline keeps drawing the raw frame
        // instead of failing.
        return currentTextureID;
    }

    @Override
    public void setRenderOfRTC(boolean rtc) {
        fallbackLog("setRenderOfRTC");
    }

    @Override
    public String sdkModel() {
        fallbackLog("sdkModel");
        // Returns null rather than one of the VHBeautifyConfig model strings, so callers of
        // sdkModel must handle a missing model.
        return null;
    }

    @Override
    public void onCameraSwitch(int cameraState) {
        fallbackLog("onCameraSwitch");
    }

    @Override
    public void try2Restore() {
        fallbackLog("try2Restore");
    }

    @Override
    public void loadFaceProcessor() {
        fallbackLog("loadFaceProcessor");
    }

    @Override
    public void judgeDeviceLevel(WeakReference<Context> context) {
        fallbackLog("judgeDeviceLevel");
    }

    @Override
    public void setFilterIntensity(double intensity) {
        fallbackLog("setFilterIntensity");
    }

    @Override
    public void setFilter(String keyOfFilter, double defaultIntensity) {
        fallbackLog("setFilter");
    }

    @Override
    public void updateParamIntensity(String key, double intensity) {
        fallbackLog("updateParamIntensity");
    }

    @Override
    public double getParamIntensity(String key) {
        fallbackLog("getParamIntensity");
        // Returns zero for every key, since nothing here ever stores a parameter.
        return 0;
    }

    @Override
    public void onBeautifyEnable(boolean enableFlag) {
        fallbackLog("onBeautifyEnable");
    }

    @Override
    public void setActivityOrientation(int orientation) {
        fallbackLog("setActivityOrientation");
    }

    @Override
    public void release() {
        fallbackLog("release");
    }

    /**
     * Every method passes its own name here, so the release call logs ">>>calling
     * EmptyVHBeautifyService#release".
     */
    private void fallbackLog(String methodName) {
        Log.d(TAG, ">>>calling " + TAG + "#" + methodName);
    }
}
