/*
 * Walks the cold start from the launcher intent of the app's own package. The permission is
 * granted in the shadow application and the result callback is invoked by hand. The consent dialog
 * tagged "compliance" is then agreed to. The intent that agreement starts is built into the next
 * activity and must target the game activity.
 */
package com.evlaza.games.controller.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;


import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.testing.AppTestCase;
import com.tf.sandhero.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The app's start: the launcher, the permission granted as a user would, consent, the game screen. */
public class AppStartTest extends AppTestCase {
    @Test
    public void startsOnTheGameScreen() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Granting alone does not notify the activity, so the callback is called directly to move
        // the splash on to the consent dialog.
        splash.get().onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        ComplianceDialog consent = (ComplianceDialog) splash.get().getSupportFragmentManager().findFragmentByTag("compliance");
        // If the dialog was not shown after idle(), consent is null here and the test fails with a
        // NullPointerException.
        consent.requireView().findViewById(R.id.btn_agree).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        Activity game = Robolectric.buildActivity(UnityMatchGameActivity.class, next).setup().get();
        // Building the activity from that intent also checks that the game screen sets up without
        // throwing.
        System.out.println("Ended on: " + game.getClass().getName());
        assertEquals(UnityMatchGameActivity.class.getName(), next.getComponent().getClassName());
    }
}
