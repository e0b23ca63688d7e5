/*
 * The application object. On create it stores itself as the static instance, then sets up routing
 * (with logs in debug builds), Fresco, the ad manager, the Dagger component and an EventBus
 * subscription. Other classes reach it through getInstance(), which is null until onCreate has
 * run. Sign-in state lives in preferences: a nonzero uid means signed in, and guest login writes
 * random ids there. Share events from the bus open the system chooser.
 */
package com.evlaza.games.app;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.utils.prefs.PrefUtils;
import com.evlaza.common.widget.share.SystemShareEvent;
import com.evlaza.games.app.config.AppConfig;
import com.evlaza.pangle.PangleAdManager;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.lang.reflect.Method;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class App extends Application {
    private static App sInstance;
    private final ViewModelFactory mViewModelFactory = new ViewModelFactory();
    private AppComponent mComponent;

    /** the signed-in user, kept in the app's settings */
    public static class User {
        private final long id;
        private final String avatar_url;

        User(long id, String avatar_url) {
            this.id = id;
            this.avatar_url = avatar_url;
        }

        public long getId() {
            return id;
        }

        public String getAvatar_url() {
            return avatar_url;
        }
    }

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance() works during the rest of setup.
        sInstance = this;
        if (AppConfig.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        Fresco.initialize(this);
        PangleAdManager.init(this);
        mComponent = DaggerAppComponent.create();
        // Registering lets onSystemShare receive posted SystemShareEvents for the life of the
        // process.
        EventBus.getDefault().register(this);
    }

    /** Injects target through the component's inject method for its type. */
    public void inject(Object target) {
        try {
            for (Method method : AppComponent.class.getMethods()) {
                // Each component method takes one parameter, and every method whose parameter type
                // the target is an instance of gets called, so a target matching none is left as
                // it is.
                if (method.getParameterTypes()[0].isInstance(target)) method.invoke(mComponent, target);
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures turn into an unchecked error.
            throw new IllegalStateException(e);
        }
    }

    public ViewModelFactory getViewModelFactory() {
        return mViewModelFactory;
    }

    public String getChannel() {
        return AppConfig.CHANNEL;
    }

    public long getUid() {
        return PrefUtils.getLong("uid", 0);
    }

    public boolean isLoggedIn() {
        // Zero is the default when no uid is stored, so it means signed out.
        return getUid() != 0;
    }

    /** the user; named apart from Context.getUser(), the Android user this app runs as */
    public User getUserInfo() {
        // Values that were never stored come back as 0 and null.
        return new User(PrefUtils.getLong("user_id", 0), PrefUtils.getString("avatar_url", null));
    }

    /** Signs a guest in: a new uid and user id, kept until sign-out. */
    public void loginAsGuest() {
        Random random = new Random();
        // nextInt(Integer.MAX_VALUE) gives 0 to 2147483646, so each id is 1 to 2147483647 and
        // never the 0 that means signed out.
        PrefUtils.putLong("user_id", 1 + random.nextInt(Integer.MAX_VALUE));
        PrefUtils.putLong("uid", 1 + random.nextInt(Integer.MAX_VALUE));
    }

    @Subscribe
    public void onSystemShare(SystemShareEvent event) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.content);
        // NEW_TASK is needed because the chooser is started from the application context, not from
        // an activity.
        startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
