/*
 * Runs the kit under Robolectric with the FaceUnity classes on the classpath, and checks through
 * their visible state how the kit behaves once an implementation loads. It covers init's error
 * codes, binding and restoring the FaceBeauty, the texture a render returns, the orientation and
 * blur choices seen per frame, filter and param mapping, device ranking and release. setUp resets
 * the kit singleton, the registration flag, the device level and the render kit before each test,
 * so no test sees another's state. Most tests follow the helpers' order: init with config, force
 * the flag, enable, then render and read the last log line.
 */
package com.pelvador.beautify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.pelvador.beautify.type.VHBeautifyConfig;
import com.pelvador.beautify.type.VHBeautifyFilterConfig;
import com.pelvador.beautify.type.VHBeautifyParamConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The kit with the implementation that the manifest registers. This class is in the maker's package, so it may enable config.
 */
@RunWith(RobolectricTestRunner.class)
public class VHBeautifyImplTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A shadow accelerometer that setUp registers with the sensor manager, so the kit's listener
     * can be counted and fed readings through tilt().
     */
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private ShadowSensorManager sensors;
    private VHBeautifyKit kit;

    @Before
    public void setUp() throws Exception {
        // Clearing the singleton makes getInstance() build a fresh kit; a kit left from another
        // test would carry over its config, orientation and loaded implementation.
        setStatic(VHBeautifyKit.class, "mInstance", null);
        // The flag is static on VHBeautifyImpl, so it survives from one test to the next unless it
        // is reset here.
        setStatic(VHBeautifyImpl.class, "mRegisterSucceeded", false);
        // DEVICE_LEVEL is a mutable static that judgeDeviceLevel and the blur test change, so each
        // test starts again at mid.
        DemoConfig.DEVICE_LEVEL = FuDeviceUtils.DEVICE_LEVEL_MID;
        // Drops any FaceBeauty that an earlier test bound, so the assertNull checks on
        // getFaceBeauty hold.
        FURenderKit.getInstance().release();
        kit = VHBeautifyKit.getInstance();
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
    }

    /**
     * Writes a private static field by reflection; passing null as the target works only because
     * the field is static.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Sets config, inits the kit, and returns what its listener heard.
     */
    private String init(boolean configOn) throws Exception {
        // Accepted because this class is in com.pelvador; VHStackUtil.configLegal checks the
        // caller's package.
        kit.setEnableConfig(new JSONObject().put("enable", configOn));
        // Capacity one: a second callback would make add throw IllegalStateException, so a
        // listener that answered twice shows up as a failure.
        BlockingQueue<String> heard = new ArrayBlockingQueue<>(1);
        kit.init(app, new IVHBeautifyInitListener() {
            @Override
            public void onSuccess() {
                heard.add("success");
            }

            @Override
            public void onError(int code, String msg) {
                heard.add(code + " " + msg);
            }
        });
        // Waits up to ten seconds because the answer may come on another thread; null means no
        // callback arrived in time.
        return heard.poll(10, TimeUnit.SECONDS);
    }

    /**
     * The licence stand-in refuses registration; the test alone then sets the flag, and turns beautify on.
     */
    private FaceBeauty enableBehindLicence() throws Exception {
        // registerFURender always calls onFail here, so 304 is expected; only after that does the
        // test force the flag so enabling can get past registration.
        assertTrue(init(true).startsWith("304 "));
        setStatic(VHBeautifyImpl.class, "mRegisterSucceeded", true);
        kit.setBeautifyEnable(true);
        return FURenderKit.getInstance().getFaceBeauty();
    }

    /**
     * Renders a frame and returns what the renderer stand-in logged of it.
     */
    private String render() {
        // A 720x1280 frame with texture 7; the last FURenderKit log line records its size, texture
        // and orientation. logs.get throws if nothing was rendered.
        kit.renderWithTexture(720, 1280, 7);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FURenderKit");
        return logs.get(logs.size() - 1).msg;
    }

    private void tilt(float x, float y) {
        // z is 0, so only x and y decide the orientation; the event reaches the kit only if its
        // listener is registered with the shadow sensor manager.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{x, y, 0}).build());
    }

    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(msg));
    }

    @Test
    public void initReportsConfigOffThenLicenceRefusal() throws Exception {
        // Config off gives 302 before any licence check; with config on, the refusal from
        // registration comes back as 304.
        assertEquals("302 beauty config is off", init(false));
        assertTrue(init(true).startsWith("304 auth failed"));
    }

    @Test
    public void sdkModelComesFromTheLoadedImplementation() throws Exception {
        init(false);
        assertEquals(VHBeautifyConfig.MODEL_FACEUNITY, kit.sdkModel());
        assertFalse(kit.isPelvaDorBeautify());
    }

    @Test
    public void enablingBindsOnlyAfterRegistration() throws Exception {
        init(true);
        // With config on but registration refused, enabling answers true, yet no FaceBeauty is
        // bound and no accelerometer listener is added.
        assertTrue(kit.setBeautifyEnable(true));
        assertNull(FURenderKit.getInstance().getFaceBeauty());
        assertTrue(sensors.getListeners().isEmpty());

        // Once the flag is set, enabling binds the factory's default FaceBeauty, adds exactly one
        // sensor listener and loads the face processor from BUNDLE_AI_FACE.
        assertSame(DefaultFaceBeautyDataFactory.defaultFaceBeauty, enableBehindLicence());
        assertEquals(1, sensors.getListeners().size());
        assertTrue(logged("FUAIKit", "load FUAITYPE_FACEPROCESSOR from " + DemoConfig.BUNDLE_AI_FACE));
        assertTrue(kit.isBeautifyEnable());

        // Releasing the render kit drops the binding; try2Restore must bind that same default
        // instance again.
        FURenderKit.getInstance().release();
        kit.try2Restore();
        assertSame(DefaultFaceBeautyDataFactory.defaultFaceBeauty, FURenderKit.getInstance().getFaceBeauty());
    }

    @Test
    public void renderReturnsTheFrameAndTheInputTextureOnFailure() throws Exception {
        init(false);
        // The render kit returns the input's texture, so 7 comes back unchanged.
        assertEquals(7, kit.renderWithTexture(720, 1280, 7));
        assertTrue(render().startsWith("render 720x1280 texture=7"));
        // An input texture of 0 returns 0, and the implementation is expected to log
        // fuGetSystemError.
        assertEquals(0, kit.renderWithTexture(720, 1280, 0));
        assertTrue(logged("VH_BeautifyImpl", "fuGetSystemError"));
    }

    @Test
    public void highDeviceLevelSwitchesBlurTypeByFaceConfidence() throws Exception {
        FaceBeauty faceBeauty = enableBehindLicence();
        // At the mid level, blur type 3 and the mask flag stay as they were set.
        faceBeauty.setBlurType(3);
        faceBeauty.setEnableBlurUseMask(true);
        render();
        assertEquals(3, faceBeauty.getBlurType());

        // At the high level the face processor's confidence score is 0 for the one face index
        // read, and the kit switches to blur type 2 and turns the mask off.
        DemoConfig.DEVICE_LEVEL = FuDeviceUtils.DEVICE_LEVEL_HIGH;
        render();
        assertEquals(2, faceBeauty.getBlurType());
        assertFalse(faceBeauty.getEnableBlurUseMask());
    }

    @Test
    public void inputOrientationFollowsCameraActivityDeviceAndRtc() throws Exception {
        enableBehindLicence();
        // Starts at portrait, front camera and device 90, giving input 0. Each later step changes
        // one input. Landscape turns 0 into 90; the back camera keeps 90; a tilt of x=9.8 moves
        // the device to 0 and the input to 270; portrait then gives 180.
        assertTrue(render().endsWith("inputOrientation=0 deviceOrientation=90 cameraFacing=CAMERA_FRONT"));
        kit.setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        assertTrue(render().endsWith("inputOrientation=90 deviceOrientation=90 cameraFacing=CAMERA_FRONT"));
        kit.onCameraSwitch(Camera.CameraInfo.CAMERA_FACING_BACK);
        assertTrue(render().endsWith("inputOrientation=90 deviceOrientation=90 cameraFacing=CAMERA_BACK"));
        tilt(9.8f, 0.2f);
        assertTrue(render().endsWith("inputOrientation=270 deviceOrientation=0 cameraFacing=CAMERA_BACK"));
        kit.setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        assertTrue(render().endsWith("inputOrientation=180 deviceOrientation=0 cameraFacing=CAMERA_BACK"));

        // RTC rendering gives a different input orientation for the same state: back camera,
        // device 0 and portrait go from 180 to 90, and switching to the front camera then gives
        // 270.
        kit.setRenderOfRTC(true);
        assertTrue(render().endsWith("inputOrientation=90 deviceOrientation=0 cameraFacing=CAMERA_BACK"));
        kit.onCameraSwitch(Camera.CameraInfo.CAMERA_FACING_FRONT);
        assertTrue(render().endsWith("inputOrientation=270 deviceOrientation=0 cameraFacing=CAMERA_FRONT"));
    }

    @Test
    public void accelerometerLargerAxisWinsAndWeakReadingsKeepOrientation() throws Exception {
        enableBehindLicence();
        // The stronger of x and y decides: -9.8 on x gives 180.
        tilt(-9.8f, 0.2f);
        assertTrue(render().contains("deviceOrientation=180 "));
        // Neither 2 nor 2.5 is strong enough, so the previous 180 stays.
        tilt(2f, 2.5f);
        assertTrue(render().contains("deviceOrientation=180 "));
        // -9.5 on y beats 0.2 on x and gives 270; 9.5 on y then beats -4 on x and gives 90.
        tilt(0.2f, -9.5f);
        assertTrue(render().contains("deviceOrientation=270 "));
        tilt(-4f, 9.5f);
        assertTrue(render().contains("deviceOrientation=90 "));
    }

    @Test
    public void kitKeepsLandscapeMakesOthersPortraitAndReplaysToNewImplementation() throws Exception {
        // Set before init, the orientation still reaches the implementation that init loads:
        // landscape gives input 90. Reverse landscape gives 0, the same as portrait with device 90
        // and the front camera.
        kit.setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        init(false);
        assertTrue(render().contains("inputOrientation=90 "));
        kit.setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        assertTrue(render().contains("inputOrientation=0 "));
    }

    @Test
    public void faceDetectionReportsTrackedFacesOnlyWhileEnabled() throws Exception {
        init(false);
        List<Integer> faceCounts = new ArrayList<>();
        kit.setFaceDetectionListener(faceCounts::add);
        // No count is reported before setFaceDetectionEnable(true).
        render();
        assertTrue(faceCounts.isEmpty());
        kit.setFaceDetectionEnable(true);
        render();
        // After enabling, each render reports one count, 0 because the AI kit tracks no face.
        assertEquals(Collections.singletonList(0), faceCounts);
    }

    @Test
    public void setFilterMapsVhNamesOntoTheBoundFaceBeauty() throws Exception {
        FaceBeauty faceBeauty = enableBehindLicence();
        // ZIRAN with 0.6 becomes filter name ziran1 at intensity 0.6; setFilterIntensity then
        // changes only the intensity.
        kit.setFilter(VHBeautifyFilterConfig.ZIRAN, 0.6);
        assertEquals("ziran1", faceBeauty.getFilterName());
        assertEquals(0.6, faceBeauty.getFilterIntensity(), 0);
        kit.setFilterIntensity(0.3);
        assertEquals(0.3, faceBeauty.getFilterIntensity(), 0);
    }

    @Test
    public void paramsLandOnTheirOwnFaceBeautyValueAndReadBack() throws Exception {
        // Config is on but registration is refused, and params still land on the factory's default
        // FaceBeauty and read back.
        init(true);
        FaceBeauty faceBeauty = DefaultFaceBeautyDataFactory.defaultFaceBeauty;
        kit.updateParamIntensity(VHBeautifyParamConfig.BLUR_INTENSITY, 0.7);
        assertEquals(0.7, kit.getParamIntensity(VHBeautifyParamConfig.BLUR_INTENSITY), 0);
        assertEquals(0.7, faceBeauty.getBlurIntensity(), 0);

        // Sharpen is recorded first, so a FACE_SHAPE_INTENSITY key mapped onto the wrong field
        // would show up as a changed sharpen value.
        double sharpen = faceBeauty.getSharpenIntensity();
        kit.updateParamIntensity(VHBeautifyParamConfig.FACE_SHAPE_INTENSITY, sharpen + 0.4);
        assertEquals(sharpen + 0.4, faceBeauty.getFaceShapeIntensity(), 0);
        assertEquals(sharpen, faceBeauty.getSharpenIntensity(), 0);

        // An unknown key reads back 0 and leaves the values already set unchanged.
        kit.updateParamIntensity("vh_unknown", 0.5);
        assertEquals(0, kit.getParamIntensity("vh_unknown"), 0);
        assertEquals(0.7, faceBeauty.getBlurIntensity(), 0);
    }

    @Test
    public void judgeDeviceLevelRanksByTotalMemoryAndFaceProcessorLoads() throws Exception {
        init(false);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // Each pair is total memory in GB and the expected level: 2 gives 0, 4 gives 1 (4 GB is
        // not under 4 GB), 8 gives 2. rank[0] << 30 turns GB into bytes.
        for (long[] rank : new long[][]{{2, 0}, {4, 1}, {8, 2}}) {
            memoryInfo.totalMem = rank[0] << 30;
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
            // judgeDeviceLevel is expected to write its rank into DemoConfig.DEVICE_LEVEL, which
            // the loop reads straight after.
            kit.judgeDeviceLevel(new WeakReference<>(app));
            assertEquals(rank[1], DemoConfig.DEVICE_LEVEL);
        }
        kit.loadFaceProcessor();
        assertTrue(logged("FUAIKit", "load FUAITYPE_FACEPROCESSOR from " + DemoConfig.BUNDLE_AI_FACE));
    }

    @Test
    public void releaseFreesRenderKitProcessorsAndSensorListener() throws Exception {
        enableBehindLicence();
        // release is expected to unbind the FaceBeauty, free all AI processors and remove the
        // accelerometer listener.
        kit.release();
        assertNull(FURenderKit.getInstance().getFaceBeauty());
        assertTrue(logged("FUAIKit", "release all AI processors"));
        assertTrue(sensors.getListeners().isEmpty());
    }
}
