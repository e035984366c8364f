/*
 * Adapts the app's beauty service interface to the FURenderKit and FUAIKit SDK, turning a camera
 * texture into a beautified texture. init must register the SDK first: its callback sets a static
 * flag that bindFaceBeautySource checks before it starts the accelerometer, installs a FaceBeauty
 * and loads the face AI model. Each renderWithTexture call builds an input description from shared
 * orientation state (camera facing, activity orientation, RTC mode and the device angle the sensor
 * listener keeps updated), adjusts it in renderBefore, renders, and reports tracking in
 * renderAfter. Parameter and filter setters reach the SDK's current FaceBeauty, and release tears
 * the SDK and the sensor listener down.
 */
package com.pelvador.beautify;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;

import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.faceunity.FURenderManager;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.core.utils.FULogger;
import com.faceunity.wrapper.faceunity;
import com.pelvador.beautify.type.VHBeautifyBlurType;
import com.pelvador.beautify.type.VHBeautifyCode;
import com.pelvador.beautify.type.VHBeautifyConfig;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("all")
public class VHBeautifyImpl implements IVHBeautifyService {
    private static final String TAG = "VH_BeautifyImpl";
    /**
     * Frames still to blank in buildFURenderInputData; it starts at 0, so no frame is blanked
     * until something raises it.
     */
    private int openCameraIgnoreFrame = 0;
    private FUExternalInputEnum externalInputType = FUExternalInputEnum.EXTERNAL_INPUT_TYPE_CAMERA;
    private FUInputTextureEnum inputTextureType = FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE;
    private FUInputBufferEnum inputBufferType = FUInputBufferEnum.FU_FORMAT_NV21_BUFFER;
    private final FURenderKit mFURenderKit = FURenderKit.getInstance();
    private final FUAIKit mFUAIKit = FUAIKit.getInstance();
    private static final String ERRMSG_AUTH_NULL = "SDK授权信息不能为空";

    private DefaultFaceBeautyDataFactory faceBeautyDataFactory;

    private SensorManager mSensorManager = null;
    private Sensor mSensor = null;
    private WeakReference<Context> mWeakContext = null;
    /**
     * Device rotation in degrees (0, 90, 180 or 270), written by the accelerometer listener and
     * read on every frame; it stays 90 until the sensor reports a clear tilt.
     */
    private int mDeviceOrientation = 90;
    /**
     * When true, calculateInputOrientation uses fixed angles that depend only on camera facing.
     */
    private boolean renderOfRTC = false;
    private final int DEFAULT_INPUTORIENTATION = 0;
    private int mInputOrientation = DEFAULT_INPUTORIENTATION;
    /**
     * 当前Activity方向，主要用于判断是否是横屏
     */
    private int mActivityOrientation = Configuration.ORIENTATION_PORTRAIT;
    private int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * Static, so the registration result is shared by every instance and outlives release;
     * bindFaceBeautySource does nothing while it is false.
     */
    private static boolean mRegisterSucceeded = false;


    //Init
    @Override
    public void init(Context context, IVHBeautifyInitListener initListener) {
        // Wraps the auth bytes in a Bundle under the "auth" key the private overload reads.
        Bundle config = new Bundle();
        config.putByteArray("auth", new AuthUtil().byteArray());
        init(context, config, initListener);
    }

    private void init(Context context, Bundle config, IVHBeautifyInitListener initListener) {
        Log.d(TAG, ">>>init FU beautify");
        byte[] auth = config.getByteArray("auth");
        // Without auth bytes the listener gets CODE_AUTHCONFIG_NULL and the SDK is never
        // registered, so the flag stays false and enabling beauty has no effect.
        if (null == auth) {
            Log.d(TAG, ERRMSG_AUTH_NULL);
            if (null != initListener) {
                initListener.onError(VHBeautifyCode.CODE_AUTHCONFIG_NULL, ERRMSG_AUTH_NULL);
            }
            return;
        }
        // Keeps the application context rather than the caller's context; getSensorManager later
        // reads it to obtain the sensor service.
        mWeakContext = new WeakReference<>(context.getApplicationContext());
        FURenderManager.setKitDebug(FULogger.LogLevel.ERROR);
        FURenderManager.setCoreDebug(FULogger.LogLevel.INFO);
        FURenderManager.registerFURender(context, auth, new OperateCallback() {
            @Override
            public void onSuccess(int code, @NotNull String msg) {
                Log.d(TAG, "success: " + code + " - " + msg);
                mRegisterSucceeded = true;
                if (null != initListener) {
                    initListener.onSuccess();
                }
            }

            @Override
            public void onFail(int errCode, @NotNull String msg) {
                // Translates the SDK error code into this module's code space before reporting, so
                // listeners only see VH codes.
                int vhErrCode = ParamMappingHelper.mappingCode(errCode);
                Log.d(TAG, "vhErrCode: " + vhErrCode + "    thirdErrCode: " + errCode + "   msg: " + msg);
                mRegisterSucceeded = false;
                if (null != initListener) {
                    initListener.onError(vhErrCode, msg);
                }
            }
        });
    }
    //Init


    //BeautyData
    private DefaultFaceBeautyDataFactory beautyDataFactory() {
        // Created lazily on first parameter access and then reused, so all intensity updates and
        // reads go to one factory.
        if (null == faceBeautyDataFactory) {
            faceBeautyDataFactory = new DefaultFaceBeautyDataFactory();
        }
        return faceBeautyDataFactory;
    }

    private void bindFaceBeautySource(FaceBeauty faceBeauty) {
        // Each step is wrapped on its own, so a failing sensor registration does not stop the
        // FaceBeauty from being set or the AI model from loading.
        if (mRegisterSucceeded) {
            try {
                // 注册加速度传感器监听
                getSensorManager().registerListener(mSensorEventListener, getSensor(),
                        SensorManager.SENSOR_DELAY_NORMAL);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                FURenderKit.getInstance().setFaceBeauty(faceBeauty);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            loadFaceProcessor();
        }
    }
    //BeautyData


    //Render With Texture
    @Override
    public int renderWithTexture(final int width, final int height, final int texture) {
        // Returns the SDK's output texture id, or the caller's own texture when rendering produced
        // nothing usable, so the caller always receives a drawable id.
        FURenderInputData inputData = new FURenderInputData(width, height);
        inputData.setTexture(new FURenderInputData.FUTexture(inputTextureType, texture));
        //渲染配置
        FURenderInputData.FURenderConfig fuRenderConfig = inputData.getRenderConfig();
        fuRenderConfig.setExternalInputType(externalInputType);
        //传入人脸的方向
        calculateInputOrientation();
        // The angle calculated just above is copied into the config before resetInputOrientation
        // overwrites the field, so this frame uses the calculated value and the field is left at
        // the default between frames.
        fuRenderConfig.setInputOrientation(mInputOrientation);
        resetInputOrientation();
        fuRenderConfig.setDeviceOrientation(mDeviceOrientation);
        // The input is declared unrotated; checkSpecialDevice in renderBefore runs after this and
        // can override the matrix for one device.
        fuRenderConfig.setInputTextureMatrix(FUTransformMatrixEnum.CCROT0);
        // Any value but the front camera is treated as the back camera.
        fuRenderConfig.setCameraFacing(mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? CameraFacingEnum.CAMERA_FRONT : CameraFacingEnum.CAMERA_BACK);
        //输出时垂直翻转
        fuRenderConfig.setOutputMatrix(FUTransformMatrixEnum.CCROT0_FLIPVERTICAL);
        //数据处理之前的操作
        renderBefore(inputData);
        //数据处理
        FURenderOutputData outputData = mFURenderKit.renderWithInput(inputData);
        //数据处理之后的操作
        renderAfter();
        // A null output, a missing texture or an id of 0 or less counts as failure; the SDK system
        // error is queried and the unprocessed input texture is passed through.
        if (null == outputData || null == outputData.getTexture() || 0 >= outputData.getTexture().getTexId()) {
            faceunity.fuGetSystemError();
            Log.e(TAG, "faceunity异常--->[faceunity.fuGetSystemError()]，请检查控制台输出");
            return texture;
        } else {
            return outputData.getTexture().getTexId();
        }
    }

    /**
     * Example: not RTC, back camera, device at 0 degrees, activity portrait gives 180, landscape
     * gives 270; at 90 degrees, portrait gives 0. In RTC mode the back camera is always 90 and the
     * front is 270; outside RTC the front camera uses the portrait or landscape default.
     */
    private void calculateInputOrientation() {
        if (renderOfRTC) {
            if (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mInputOrientation = 90;
            } else {
                mInputOrientation = 270;
            }
        } else if (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            if (mDeviceOrientation == 0 | mDeviceOrientation == 180) {
                mInputOrientation = isActivityPortrait() ? 180 : 270;
            } else {
                mInputOrientation = isActivityPortrait() ? 0 : 90;
            }
        } else {
            resetInputOrientation();
        }
    }

    /**
     * Portrait uses 0 and any other activity orientation uses 90.
     */
    private void resetInputOrientation() {
        //人脸识别的方向
        if (isActivityPortrait()) {
            mInputOrientation = DEFAULT_INPUTORIENTATION;
        } else {
            mInputOrientation = 90;
        }
    }

    private boolean isActivityPortrait() {
        return mActivityOrientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void setRenderOfRTC(boolean renderOfRTC) {
        this.renderOfRTC = renderOfRTC;
    }
    //Render With Texture


    //Multi Beautify Model
    @Override
    public String sdkModel() {
        return VHBeautifyConfig.MODEL_FACEUNITY;
    }
    //Multi Beautify Model


    //Call From Host
    @Override
    public void onCameraSwitch(int cameraFacing) {
        mCameraFacing = cameraFacing;
    }

    @Override
    public void try2Restore() {
        // Feeds the kit's current enable flag back into its own setter, so whatever that setter
        // does is re-run with the same value.
        VHBeautifyKit.getInstance().setBeautifyEnable(VHBeautifyKit.getInstance().isBeautifyEnable());
    }

    public void loadFaceProcessor() {
        try {
            // Loads the face processor bundle named in DemoConfig; an IllegalStateException from
            // the SDK is printed and swallowed, leaving rendering without that processor.
            FUAIKit.getInstance().loadAIProcessor(DemoConfig.BUNDLE_AI_FACE, FUAITypeEnum.FUAITYPE_FACEPROCESSOR);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void judgeDeviceLevel(WeakReference<Context> activityWeakReference) {
        // A null reference or a cleared referent leaves DEVICE_LEVEL unchanged; renderBefore reads
        // this level to decide whether checkFaceNum runs.
        if (null != activityWeakReference && null != activityWeakReference.get()) {
            DemoConfig.DEVICE_LEVEL = FuDeviceUtils.judgeDeviceLevel(activityWeakReference.get());
        }
    }
    //Call From Host


    //BeautifyKit Beautify Params Function API.
    @Override
    public void setFilterIntensity(double filterIntensity) {
        // Before any FaceBeauty is installed (that is, before beauty is first enabled) the call is
        // dropped and only an error is logged.
        if (checkFURenderKit()) {
            mFURenderKit.getFaceBeauty().setFilterIntensity(filterIntensity);
        }
    }

    @Override
    public void setFilter(String filterName, double filterIntensity) {
        // The filter name is always mapped, unlike parameter keys, which are mapped only when they
        // carry the "vh_" prefix.
        if (checkFURenderKit()) {
            mFURenderKit.getFaceBeauty().setFilterName(ParamMappingHelper.mapping(filterName));
            mFURenderKit.getFaceBeauty().setFilterIntensity(filterIntensity);
        }
    }
    //BeautifyKit Beautify Params Function API.


    //Params Intensity
    @Override
    public void updateParamIntensity(final String key, final double intensity) {
        // "vh_" 前缀的参数名需映射为 faceunity 的参数名
        if (key.startsWith("vh_")) {
            // Keys without the prefix go to the factory unchanged, so SDK-native names can also be
            // used directly.
            beautyDataFactory().updateParamIntensity(ParamMappingHelper.mapping(key), intensity);
        } else {
            beautyDataFactory().updateParamIntensity(key, intensity);
        }
    }

    @Override
    public double getParamIntensity(String key) {
        // "vh_" keys are mapped as updateParamIntensity maps them.
        return beautyDataFactory().getParamIntensity(key.startsWith("vh_") ? ParamMappingHelper.mapping(key) : key);
    }
    //Params Intensity


    //SetBeautifyEnable
    @Override
    public void onBeautifyEnable(boolean beautifyEnable) {
        // Only enabling has an effect here; false leaves the current FaceBeauty and sensor
        // listener in place.
        if (beautifyEnable) {
            bindFaceBeautySource(currentFaceBeauty());
        }
    }
    //SetBeautifyEnable


    @Override
    public void setActivityOrientation(int orientation) {
        mActivityOrientation = orientation;
    }


    //Metthod Must
    private FaceBeauty currentFaceBeauty() {
        FaceBeauty faceBeauty = FURenderKit.getInstance().getFaceBeauty();
        // When the kit has no FaceBeauty yet, as on the first enable, the factory's shared default
        // instance is installed.
        return null == faceBeauty ? DefaultFaceBeautyDataFactory.defaultFaceBeauty : faceBeauty;
    }

    @Override
    public void release() {
        // The RTC flag is cleared so a later session starts with the non-RTC orientation rules;
        // the static registration flag is not touched.
        renderOfRTC = false;
        if (null != mFURenderKit) {
            mFURenderKit.release();
        }
        if (null != mFUAIKit) {
            mFUAIKit.releaseAllAIProcessor();
        }
        if (null != mSensorManager) {
            // The listener is removed only if a sensor manager was ever obtained, which happens
            // only once beauty has been bound.
            mSensorManager.unregisterListener(mSensorEventListener);
        }
    }
    //Metthod Must

    private boolean checkFURenderKit() {
        // Reports false when no FaceBeauty is installed, which guards the setters against a null
        // from getFaceBeauty.
        boolean isFURenderKitEnable = null != mFURenderKit && null != mFURenderKit.getFaceBeauty();
        if (!isFURenderKitEnable) {
            Log.e(TAG, ">>>FURenderKit is null");
        }
        return isFURenderKitEnable;
    }

    /**
     * Identity matrix with the Y scale negated, a vertical flip.
     */
    private float[] TEXTURE_MATRIX_CCRO_FLIPV_0 = new float[]{
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, -1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };
    /**
     * Identity matrix; each field below gets its own copy from Arrays.copyOf, so changing one
     * array leaves the others unchanged.
     */
    private float[] TEXTURE_MATRIX = new float[]{
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };
    /**
     * Volatile and guarded by mFURenderInputDataLock in buildFURenderInputData.
     */
    protected volatile FURenderInputData currentFURenderInputData = new FURenderInputData(0, 0);
    private final Object mFURenderInputDataLock = new Object();
    private float[] defaultFUTexMatrix = Arrays.copyOf(TEXTURE_MATRIX, TEXTURE_MATRIX.length);
    private float[] defaultFUMvpMatrix = Arrays.copyOf(TEXTURE_MATRIX, TEXTURE_MATRIX.length);
    private float[] currentFUTexMatrix = Arrays.copyOf(TEXTURE_MATRIX, TEXTURE_MATRIX.length);
    private float[] currentFUMvpMatrix = Arrays.copyOf(TEXTURE_MATRIX, TEXTURE_MATRIX.length);
    private float[] originTexMatrix = Arrays.copyOf(TEXTURE_MATRIX, TEXTURE_MATRIX.length);
    private float[] originMvpMatrix = Arrays.copyOf(TEXTURE_MATRIX, TEXTURE_MATRIX.length);
    private float[] smallViewMatrix = Arrays.copyOf(TEXTURE_MATRIX, TEXTURE_MATRIX.length);

    private void renderBefore(FURenderInputData inputData) {
        // Runs before the face-count check and the buffer clearing, so the device override sees
        // the config that renderWithTexture built.
        checkSpecialDevice(inputData);
        // The face-count based blur switch runs only on device levels above mid.
        if (DemoConfig.DEVICE_LEVEL > FuDeviceUtils.DEVICE_LEVEL_MID) {
            checkFaceNum();
        }
        //clear imageBuffer
        inputData.setImageBuffer(null);
    }


    private void renderAfter() {
        // Called once per frame after rendering; the listener gets the SDK's tracking state only
        // when one is set and detection is enabled.
        if (null != VHBeautifyKit.getInstance().getFaceDetectionListener() && VHBeautifyKit.getInstance().isFaceDetectionEnable()) {
            VHBeautifyKit.getInstance().getFaceDetectionListener().onFaceDetection(mFUAIKit.isTracking());
        }
    }

    private void checkFaceNum() {
        float faceProcessorGetConfidenceScore = mFUAIKit.getFaceProcessorGetConfidenceScore(0);
        // When face 0 has a confidence of 0.95 or more, the equally blur type with the mask is used.
        // Otherwise the fine type without the mask is used. The setters run only when the type changes,
        // not on every frame.
        if (faceProcessorGetConfidenceScore >= 0.95) {
            if (mFURenderKit != null && mFURenderKit.getFaceBeauty() != null && mFURenderKit.getFaceBeauty().getBlurType() != VHBeautifyBlurType.VH_BLURTYPE_EQUALLY) {
                mFURenderKit.getFaceBeauty().setBlurType(VHBeautifyBlurType.VH_BLURTYPE_EQUALLY);
                //毛玻璃
                mFURenderKit.getFaceBeauty().setEnableBlurUseMask(true);
            }
        } else {
            if (mFURenderKit != null && mFURenderKit.getFaceBeauty() != null && mFURenderKit.getFaceBeauty().getBlurType() != VHBeautifyBlurType.VH_BLURTYPE_FINE) {
                mFURenderKit.getFaceBeauty().setBlurType(VHBeautifyBlurType.VH_BLURTYPE_FINE);
                mFURenderKit.getFaceBeauty().setEnableBlurUseMask(false);
            }
        }
    }

    private void checkSpecialDevice(FURenderInputData inputData) {
        if (FuDeviceUtils.isNexus6P()) {
            // Only the front camera on the device model FuDeviceUtils.isNexus6P() matches gets its
            // texture and buffer input rotated by 90 degrees and flipped vertically.
            if (inputData.getRenderConfig().getCameraFacing() == CameraFacingEnum.CAMERA_FRONT) {
                inputData.getRenderConfig().setInputTextureMatrix(FUTransformMatrixEnum.CCROT90_FLIPVERTICAL);
                inputData.getRenderConfig().setInputBufferMatrix(FUTransformMatrixEnum.CCROT90_FLIPVERTICAL);
            }
        }
    }

    private FURenderInputData buildFURenderInputData() {
        // Returns the shared object itself, not a copy; while openCameraIgnoreFrame is positive
        // each call decrements it and strips the image buffer and texture. Example: a count of 2
        // blanks the next two calls and leaves later calls intact.
        synchronized (mFURenderInputDataLock) {
            currentFURenderInputData.clone();
            if (openCameraIgnoreFrame > 0) {
                openCameraIgnoreFrame--;
                currentFURenderInputData.setImageBuffer(null);
                currentFURenderInputData.setTexture(null);
            }
            return currentFURenderInputData;
        }
    }

    private SensorManager getSensorManager() {
        // Created once and cached; it stays null when init never stored a context.
        if (null == mSensorManager && null != mWeakContext) {
            mSensorManager = (SensorManager) mWeakContext.get().getSystemService(Context.SENSOR_SERVICE);
        }
        return mSensorManager;
    }

    private Sensor getSensor() {
        if (null == mSensor) {
            // Reads mSensorManager directly, so getSensorManager must run first; in
            // bindFaceBeautySource the receiver getSensorManager() is evaluated before this
            // argument.
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        return mSensor;
    }

    private final SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float x = event.values[0];
                float y = event.values[1];
                // Readings of 3 or less on both axes, such as when lying flat, keep the previous
                // orientation. Example: x = -5, y = 2 gives |x| > |y| and x < 0, so 180; x = 1, y
                // = 8 gives 90.
                if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                    if (Math.abs(x) > Math.abs(y)) {
                        mDeviceOrientation = x > 0 ? 0 : 180;
                    } else {
                        mDeviceOrientation = y > 0 ? 90 : 270;
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

}
