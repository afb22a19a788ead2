/*
 * Runs the splash screen under Robolectric and advances the main looper's clock past its
 * countdown. It checks that MainActivity was started, then opens that screen from the same Intent,
 * capturing both screens.
 */
package com.elrerix.videotoaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elrerix.videotoaudio.ui.main.MainActivity;
import com.elrerix.videotoaudio.ui.splash.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The app starts as on a device: splash for two seconds, then the home screen. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void splashOpensHomeScreen() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Screens.capture(splash, "splash");
        // Three seconds of looper time lets the countdown run out and the navigation observer run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Returns null when no activity was started, which the next assertion catches.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the Intent the splash started, as a device would be.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.capture(home, "home");
    }
}
