/*
 * Checks the kit when no implementation can load: which callers setEnableConfig admits, how the
 * config gate affects enabling and gated calls, and that every call then reaches the fallback
 * service logging under EmptyVHBeautifyService. setUp clears the singleton by reflection before
 * each test, so config set in one test cannot leak into the next.
 */
package com.pelvador.beautify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelvador.beautify.type.VHBeautifyFilterConfig;
import com.pelvador.beautify.type.VHBeautifyParamConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The kit with no implementation registered. This class is in the maker's package, so it may enable config.
 */
@RunWith(RobolectricTestRunner.class)
public class VHBeautifyKitTest {
    private VHBeautifyKit kit;

    @Before
    public void setUp() throws Exception {
        // The kit is a singleton; clearing mInstance makes getInstance build a kit with config
        // off.
        Field instance = VHBeautifyKit.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        kit = VHBeautifyKit.getInstance();
    }

    private static boolean logged(String msg) {
        // The fallback logs each call it receives with the method name after '#', and these tests
        // look for that text.
        return ShadowLog.getLogsForTag("EmptyVHBeautifyService").stream().anyMatch(item -> item.msg.contains(msg));
    }

    @Test
    public void enableConfigAdmitsOnlyTheMakersOwnCallers() throws Exception {
        // A direct call from this class passes the caller check.
        kit.setEnableConfig(new JSONObject("{\"enable\":true}"));
        assertTrue(kit.isBeautifyAuthEnable());
        try {
            // Called through reflection, the caller is the JDK, as a host app's class would be: outside com.pelvador.
            VHBeautifyKit.class.getMethod("setEnableConfig", JSONObject.class).invoke(kit, new JSONObject());
            fail();
        } catch (InvocationTargetException e) {
            // The refusal comes as IllegalAccessError, wrapped by reflection in
            // InvocationTargetException; the config set earlier stays on.
            assertTrue(e.getCause() instanceof IllegalAccessError);
        }
        assertTrue(kit.isBeautifyAuthEnable());
    }

    @Test
    public void whileConfigIsOffGatedCallsReachAFallbackAndEnablingAnswersFalse() throws Exception {
        // With config off, enabling answers false and nothing is enabled; setFilter goes to the
        // fallback, which logs it.
        assertFalse(kit.setBeautifyEnable(true));
        assertFalse(kit.isBeautifyEnable());
        kit.setFilter(VHBeautifyFilterConfig.ZIRAN, 0.5);
        assertTrue(logged("#setFilter"));

        kit.setEnableConfig(new JSONObject("{\"enable\":true}"));
        // Turning config on makes isBeautifyEnable true without any setBeautifyEnable call, and
        // disabling then answers true.
        assertTrue(kit.isBeautifyEnable());
        assertTrue(kit.setBeautifyEnable(false));
        assertFalse(kit.isBeautifyEnable());
    }

    @Test
    public void withNoImplementationEveryCallReachesTheFallback() throws Exception {
        BlockingQueue<String> heard = new LinkedBlockingQueue<>();
        IVHBeautifyInitListener listener = new IVHBeautifyInitListener() {
            @Override
            public void onSuccess() {
                heard.add("success");
            }

            @Override
            public void onError(int code, String msg) {
                heard.add(code + " " + msg);
            }
        };
        kit.init(RuntimeEnvironment.getApplication(), listener);
        // Checked with no wait, so with config off the 302 answer has arrived before init returns.
        assertEquals("[302 beauty config is off]", heard.toString());
        // The fallback returns the input texture 5, a null model, 0 for any param, and true for
        // isPelvaDorBeautify.
        assertEquals(5, kit.renderWithTexture(720, 1280, 5));
        assertNull(kit.sdkModel());
        assertEquals(0, kit.getParamIntensity(VHBeautifyParamConfig.BLUR_INTENSITY), 0);
        assertTrue(kit.isPelvaDorBeautify());
        kit.release();
        assertTrue(logged("#release"));

        // With config on, the fallback's init still answers, on the kit's worker thread.
        heard.clear();
        kit.setEnableConfig(new JSONObject("{\"enable\":true}"));
        kit.init(RuntimeEnvironment.getApplication(), listener);
        // A different 302 message from the config-off case, so the two refusals can be told apart.
        assertEquals("302 no beautify implementation", heard.poll(10, TimeUnit.SECONDS));
    }
}
