/*
 * Declares the Dagger component whose inject methods App.inject finds by reflection, one for each
 * injectable screen type, with a module that supplies the default EventBus as a singleton.
 */
package com.evlaza.games.app;

import com.evlaza.games.controller.god_view.fragment.GodViewFragment;
import com.evlaza.games.controller.unity_match_game.fragment.LoginFragment;
import com.evlaza.games.controller.unity_match_game.fragment.RateUsDialog;

import javax.inject.Singleton;

import dagger.Component;
import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

/** Injects the screens' fields. */
@Singleton
@Component(modules = AppComponent.BusModule.class)
public interface AppComponent {
    /**
     * A screen type must be listed here for App.inject to fill its fields.
     */
    void inject(LoginFragment fragment);

    void inject(RateUsDialog dialog);

    void inject(GodViewFragment fragment);

    @Module
    class BusModule {
        @Provides
        @Singleton
        static EventBus provideBus() {
            return EventBus.getDefault();
        }
    }
}
