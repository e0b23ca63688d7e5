package com.evlaza.games.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.games.app.App;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs a test in the app; afterwards resets what the app sets up once per process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected final App app = App.getInstance();

    @After
    public void resetApp() {
        ARouter.getInstance().destroy();
        Fresco.shutDown();
        EventBus.getDefault().unregister(app);
    }

    /** runs the main looper until it is idle, also after work that other threads post to it */
    protected static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
