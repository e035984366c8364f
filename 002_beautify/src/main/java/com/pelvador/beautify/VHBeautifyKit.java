package com.pelvador.beautify;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.pelvador.beautify.type.VHBeautifyCode;
import com.pelvador.beautify.util.VHStackUtil;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Beauty-kit manager.
 */
public class VHBeautifyKit {
    private static final String TAG = "VHBeautifyKit";
    private static final String BEAUTIFY_IMPL = "beautify_impl";
    private static volatile VHBeautifyKit mInstance;
    private IVHBeautifyService mSingleBeautifyService;
    /**
     * A single worker thread, so implementation init never runs on the caller's thread and
     * repeated init calls run in order.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    private volatile boolean mBeautifyEnable = false;
    private volatile boolean mFaceDetectionEnable = false;
    private JSONObject mEnableConfig;
    private Application mApplication;
    /**
     * Portrait until changed; this value is replayed to an implementation when it is loaded.
     */
    private int mWindowOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private IVHFaceDetectionListener mFaceDetectionListener = null;

    private final String BEAUTY_CONFIG_OFF = "beauty config is off";

    /**
     * Lazily created; the lock keeps two first callers from each building an instance.
     */
    public static VHBeautifyKit getInstance() {
        if (null == mInstance) {
            synchronized (VHBeautifyKit.class) {
                if (null == mInstance) {
                    mInstance = new VHBeautifyKit();
                }
            }
        }
        return mInstance;
    }

    private VHBeautifyKit() {
    }

    /**
     * It must be called before all Beautify-operation.
     *
     * @param application
     * @param listener    listen Beautify-SDK-init-result, then do your work after onSuccess
     */
    public void init(Application application, IVHBeautifyInitListener listener) {
        mApplication = application;
        // Needs mApplication from the line above. It runs before the config check, so a registered
        // implementation is loaded even when config is off, and ungated calls reach it.
        filterBeautifyImpl();
        if (!isVHConfigEnable()) {
            // Reported synchronously on the caller's thread; no init is queued.
            listener.onError(VHBeautifyCode.CODE_INIT_FAILED, BEAUTY_CONFIG_OFF);
            return;
        }
        // The listener is handed to the implementation from the executor thread.
        mExecutorService.execute(() -> doRegister(listener));
    }

    /**
     * This method is used to enable vh-beautify or not.
     * Only legal callers are allowed, others get an {@link IllegalAccessError}.
     */
    public void setEnableConfig(final JSONObject config) {
        if (VHStackUtil.configLegal()) {
            mEnableConfig = config;
        } else throw new IllegalAccessError("do not call this method!");
    }

    /**
     * Judge Biz-Sdk Discriminant
     *
     * @return the flag
     */
    public boolean isPelvaDorBeautify() {
        // Also true when nothing is loaded yet (null), not only for the fallback.
        return null == mSingleBeautifyService || mSingleBeautifyService instanceof EmptyVHBeautifyService;
    }

    private IVHBeautifyService beautifyService() {
        return beautifyService(false);
    }

    private IVHBeautifyService beautifyService(boolean needAuth) {
        // While config is off, gated calls get a throwaway fallback, and the stored service is
        // left untouched.
        if (needAuth && !isVHConfigEnable()) return new EmptyVHBeautifyService();
        // Installs the fallback when none is registered. A later init can still replace it with a
        // real implementation.
        if (null == mSingleBeautifyService) mSingleBeautifyService = new EmptyVHBeautifyService();
        return mSingleBeautifyService;
    }

    /**
     * You must call it while using beauty-face-detect-Listener
     *
     * @param faceDetectionListener
     */
    public void setFaceDetectionListener(IVHFaceDetectionListener faceDetectionListener) {
        this.mFaceDetectionListener = faceDetectionListener;
    }

    /**
     * Return the value set by {@link #setFaceDetectionListener(IVHFaceDetectionListener)}
     */
    public IVHFaceDetectionListener getFaceDetectionListener() {
        return this.mFaceDetectionListener;
    }

    /**
     * The API control while beauty's face-detection-function on or off
     *
     * @param faceDetectEnable
     */
    public void setFaceDetectionEnable(boolean faceDetectEnable) {
        mFaceDetectionEnable = faceDetectEnable;
    }

    /**
     * The API control while beauty-function on or off
     * check the-error-message if it's return false, the tip about error will be output
     *
     * @param beautifyEnable
     */
    public boolean setBeautifyEnable(boolean beautifyEnable) {
        // Stored even when config is off, so isBeautifyEnable turns true as soon as config
        // enables.
        mBeautifyEnable = beautifyEnable;
        if (isVHConfigEnable()) {
            if (null != mSingleBeautifyService) {
                // Forwarded only to an already loaded service. Loading replays orientation, not
                // this flag.
                mSingleBeautifyService.onBeautifyEnable(beautifyEnable);
            }
            return true;
        }
        Log.e(TAG, BEAUTY_CONFIG_OFF);
        return false;
    }

    /**
     * @param orientation the default value is portrait
     */
    public void setActivityOrientation(int orientation) {
        // Any value but SCREEN_ORIENTATION_LANDSCAPE becomes portrait. For example,
        // SCREEN_ORIENTATION_REVERSE_LANDSCAPE is stored as portrait.
        mWindowOrientation = (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ? orientation : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (null != mSingleBeautifyService) {
            mSingleBeautifyService.setActivityOrientation(mWindowOrientation);
        }
    }

    /**
     * The API about beauty-enable is allowed for current user.
     *
     * @return
     */
    public boolean isBeautifyAuthEnable() {
        return isVHConfigEnable();
    }

    /**
     * The condition is satisfied while beauty-function on and allow for-use
     *
     * @return
     */
    public boolean isBeautifyEnable() {
        return isVHConfigEnable() && mBeautifyEnable;
    }

    /**
     * Whether beauty's face-detection-function is on
     *
     * @return
     */
    public boolean isFaceDetectionEnable() {
        return mFaceDetectionEnable;
    }

    /**
     * Deliver raw image-data to Beautify-SDK, render-video-source through Beautify-SDK
     *
     * @param width
     * @param height
     * @param textureId
     * @return processed-texture(after beautify process)
     */
    public int renderWithTexture(int width, int height, int textureId) {
        // Not gated by config. With the fallback, the same textureId comes back.
        return beautifyService().renderWithTexture(width, height, textureId);
    }

    public void setRenderOfRTC(boolean rtc) {
        beautifyService().setRenderOfRTC(rtc);
    }

    public String sdkModel() {
        return beautifyService().sdkModel();
    }

    public void try2Restore() {
        beautifyService().try2Restore();
    }

    public void onCameraSwitch(int cameraState) {
        beautifyService().onCameraSwitch(cameraState);
    }

    public void loadFaceProcessor() {
        beautifyService().loadFaceProcessor();
    }

    public void judgeDeviceLevel(WeakReference<Context> context) {
        beautifyService().judgeDeviceLevel(context);
    }

    /**
     * Set Beautify-Filter's intensity
     *
     * @param intensity
     */
    public void setFilterIntensity(double intensity) {
        // Gated: while config is off, this goes to a fresh fallback and only logs.
        beautifyService(true).setFilterIntensity(intensity);
    }

    /**
     * Deliver Beautify-Filter to beautify-sdk
     * pls check the filterName in <code>VHBeautifyFilterConfig</code>where is ->{@link com.pelvador.beautify.type.VHBeautifyFilterConfig}
     */
    public void setFilter(String filterName, double defaultIntensity) {
        beautifyService(true).setFilter(filterName, defaultIntensity);
    }

    /**
     * Update Param and its value while adjusting some beauty-option.
     * pls check the param-key in <code>VHBeautifyParamConfig</code>where is ->{@link com.pelvador.beautify.type.VHBeautifyParamConfig}
     *
     * @param key       {@link com.pelvador.beautify.type.VHBeautifyParamConfig}
     * @param intensity
     */
    public void updateParamIntensity(String key, double intensity) {
        beautifyService(true).updateParamIntensity(key, intensity);
    }

    /**
     * Get default Param value
     * pls check the param-key in <code>VHBeautifyParamConfig</code>where is ->{@link com.pelvador.beautify.type.VHBeautifyParamConfig}
     *
     * @param key {@link com.pelvador.beautify.type.VHBeautifyParamConfig}
     * @return
     */
    public double getParamIntensity(String key) {
        // Not gated. The fallback answers 0 for every key.
        return beautifyService().getParamIntensity(key);
    }

    public void release() {
        beautifyService().release();
    }


    private void doRegister(final IVHBeautifyInitListener listener) {
        beautifyService().init(mApplication.getApplicationContext(), listener);
    }

    private boolean isVHConfigEnable() {
        // A missing config or missing "enable" key counts as off.
        return null != mEnableConfig && mEnableConfig.optBoolean("enable");
    }

    /**
     * Looks up the meta-data entry whose value is "beautify_impl" and instantiates the class named by its key.
     */
    private void filterBeautifyImpl() {
        try {
            PackageManager packageManager = mApplication.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(mApplication.getPackageName(),
                    PackageManager.GET_META_DATA);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            Bundle metaData = applicationInfo.metaData;
            // A manifest with no meta-data makes this throw; the catch below then leaves no
            // implementation loaded.
            Set<String> keySet = metaData.keySet();
            // The key is the implementation's fully qualified class name, and the value is the
            // marker. The first match wins.
            for (String key : keySet) {
                String name = metaData.getString(key);
                if (TextUtils.equals(name, BEAUTIFY_IMPL)) {
                    Class<?> implClass = Class.forName(key);
                    // The class needs an accessible no-arg constructor and must implement
                    // IVHBeautifyService, or the catch below swallows the failure.
                    mSingleBeautifyService = (IVHBeautifyService) implClass.newInstance();
                    // Pushes the stored orientation to the new implementation, since earlier calls
                    // only reached the previous service.
                    reConfigWindowOrientation();
                    break;
                }
            }
        } catch (Exception e) {
            // On any failure, the previous service stays. If none was set, the fallback is
            // installed on first use.
            e.printStackTrace();
        }
    }

    private void reConfigWindowOrientation() {
        setActivityOrientation(this.mWindowOrientation);
    }
}
