package com.pelvador.beautify;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * @description The entry-point about interacting with Beautify-SDK.
 */
public interface IVHBeautifyService {

    /**
     * Init beautify-sdk, called in {@link VHBeautifyKit#init(android.app.Application, IVHBeautifyInitListener)}
     */
    void init(Context context, IVHBeautifyInitListener initListener);

    /**
     * Render image through beautify-sdk, called in {@link VHBeautifyKit#renderWithTexture(int, int, int)}
     */
    int renderWithTexture(int width, int height, int currentTextureID);

    /**
     * Record whether the beautify-render-target is the RTC-sdk or not, called in {@link VHBeautifyKit#setRenderOfRTC(boolean)}
     */
    void setRenderOfRTC(final boolean isRTC);

    /**
     * Get the beautify-sdk model, called in {@link VHBeautifyKit#sdkModel()}
     */
    String sdkModel();

    /**
     * Called in {@link VHBeautifyKit#onCameraSwitch(int)}
     */
    void onCameraSwitch(int cameraState);

    /**
     * Try to restore beautify-sdk, called in {@link VHBeautifyKit#try2Restore()}
     */
    void try2Restore();

    /**
     * Load the face processor, called in {@link VHBeautifyKit#loadFaceProcessor()}
     */
    void loadFaceProcessor();

    /**
     * Judge Device Level, called in {@link VHBeautifyKit#judgeDeviceLevel(WeakReference)}
     */
    void judgeDeviceLevel(WeakReference<Context> context);

    /**
     * Set Beautify-Filter's intensity, called in {@link VHBeautifyKit#setFilterIntensity(double)}
     */
    void setFilterIntensity(double intensity);

    /**
     * Deliver Beautify-Filter to beautify-sdk, called in {@link VHBeautifyKit#setFilter(String, double)}
     * pls check the filterName in <code>VHBeautifyFilterConfig</code>where is ->{@link com.pelvador.beautify.type.VHBeautifyFilterConfig}
     */
    void setFilter(String keyOfFilter, double defaultIntensity);

    /**
     * Update Param and its value while adjusting some beauty-option, called in {@link VHBeautifyKit#updateParamIntensity(String, double)}
     */
    void updateParamIntensity(String key, double intensity);

    /**
     * Get default Param value, called in {@link VHBeautifyKit#getParamIntensity(String)}
     */
    double getParamIntensity(String key);

    /**
     * enable beautify or not, called in {@link VHBeautifyKit#setBeautifyEnable(boolean)}
     */
    void onBeautifyEnable(boolean enableFlag);

    /**
     * set activity-orientation, called in {@link VHBeautifyKit#setActivityOrientation(int)}
     */
    void setActivityOrientation(int orientation);

    /**
     * release resource, called in {@link VHBeautifyKit#release()}
     */
    void release();
}
