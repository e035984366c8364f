package com.example.beautifyhost;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts {@link CameraActivity} under Robolectric, which stands for the Android device, then destroys it.
 * The app's log goes to standard output.
 */
public class ExampleLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Device.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class Device {
        @Test
        public void run() {
            Robolectric.buildActivity(CameraActivity.class).setup().destroy();
        }
    }
}
