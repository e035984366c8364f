/*
 * Drives the kit in the order a host uses it: in onCreate, init with a listener, then orientation,
 * camera facing, enabling, a filter and a param; three frames in onResume; release in onDestroy.
 * This class is outside com.pelvador and never sets config, so as the kit's tests show, init
 * reports 302 and enabling answers false.
 */
package com.example.beautifyhost;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;

import com.pelvador.beautify.IVHBeautifyInitListener;
import com.pelvador.beautify.VHBeautifyKit;
import com.pelvador.beautify.type.VHBeautifyFilterConfig;
import com.pelvador.beautify.type.VHBeautifyParamConfig;

/**
 * A host app's camera screen: it drives the beautify kit, and each camera frame goes through the kit before it shows.
 */
public class CameraActivity extends Activity {
    private static final String TAG = "CameraActivity";
    /**
     * getInstance returns the one shared kit, so any other code holding it sees this activity's
     * settings.
     */
    private final VHBeautifyKit beautifyKit = VHBeautifyKit.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beautifyKit.init(getApplication(), new IVHBeautifyInitListener() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "beautify init succeeded");
            }

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "beautify init failed: " + code + " " + msg);
            }
        });
        beautifyKit.setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        beautifyKit.onCameraSwitch(Camera.CameraInfo.CAMERA_FACING_FRONT);
        // Logs the answer rather than relying on it: enabling can answer false while config is
        // off.
        Log.i(TAG, "beautify enabled: " + beautifyKit.setBeautifyEnable(true));
        beautifyKit.setFilter(VHBeautifyFilterConfig.ZIRAN, 0.6);
        beautifyKit.updateParamIntensity(VHBeautifyParamConfig.BLUR_INTENSITY, 0.7);
        Log.i(TAG, "sdk model: " + beautifyKit.sdkModel());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stands for the camera's first frames, each an OpenGL texture.
        for (int texture = 1; texture <= 3; texture++) {
            // Logs both textures; when nothing is applied, the kit's tests expect the input
            // texture back.
            Log.i(TAG, "frame texture " + texture + " rendered to texture " + beautifyKit.renderWithTexture(720, 1280, texture));
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while the activity is still valid.
        beautifyKit.release();
        super.onDestroy();
    }
}
