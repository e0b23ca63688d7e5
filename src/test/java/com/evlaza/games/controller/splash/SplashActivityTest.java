/*
 * Covers how the splash answers a denied phone-state permission and what the consent dialog's
 * controls do. consent() idles the main looper before looking up the "compliance" fragment, so a
 * null result means the dialog is absent once pending work has run. The first test contrasts a
 * denial that may be asked again, which goes straight on to consent, with one that may not, where
 * a settings prompt comes first and consent only after it. The second test grants the permission
 * up front, then follows the two links and the disagree button.
 */
package com.evlaza.games.controller.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.evlaza.games.testing.AppTestCase;
import com.tf.sandhero.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class SplashActivityTest extends AppTestCase {
    /**
     * A single-element array so it can be passed as the requested permissions and compared with
     * the request's extra.
     */
    private static final String[] PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};

    private static ComplianceDialog consent(SplashActivity splash) throws InterruptedException {
        idle();
        return (ComplianceDialog) splash.getSupportFragmentManager().findFragmentByTag("compliance");
    }

    @Test
    public void deniedGoesOnAndNeverAskOffersTheSettingsFirst() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Rationale true is the plain-denial case that may be asked again, and the splash must
        // then go on to consent.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PHONE_STATE[0], true);
        splash.onRequestPermissionsResult(0, PHONE_STATE, new int[]{PackageManager.PERMISSION_DENIED});
        assertNotNull(consent(splash));

        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On setup a new splash requests the permission, which Robolectric records as an activity
        // started for result carrying the permission names.
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertArrayEquals(PHONE_STATE, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        // Rationale false after a denial is the "never ask again" case.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PHONE_STATE[0], false);
        splash.onRequestPermissionsResult(0, PHONE_STATE, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Please allow reading the phone state in the app's settings.", shadowOf(dialog).getMessage());
        // Consent must wait until the settings dialog is answered.
        assertNull(consent(splash));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Started-for-result intents are queued, so entries with the permission-request action are
        // skipped until the settings intent comes up.
        Intent settings = shadowOf(splash).getNextStartedActivityForResult().intent;
        while (settings.getAction().equals(request.getAction())) settings = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Settings open on this app's own details page, addressed by a package: URI.
        assertEquals("package:com.tf.sandhero", settings.getDataString());
        // Consent appears once the user has been sent to settings.
        assertNotNull(consent(splash));
    }

    @Test
    public void consentLinksOpenTheWebViewAndDisagreeClosesTheApp() throws Exception {
        shadowOf(app).grantPermissions(PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ComplianceDialog consent = consent(splash);
        // Not cancelable, so back or an outside touch cannot skip consent.
        assertFalse(consent.isCancelable());

        TextView agreement = consent.requireView().findViewById(R.id.user_agreement);
        Spanned text = (Spanned) agreement.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first clickable span must cover exactly the terms-of-service string; the second is
        // taken as the privacy link.
        assertEquals(getString(R.string.terms_of_service), text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(agreement);
        // Each link starts an activity with a "url" extra, the same extra name the web view route
        // takes in WebViewActivityTest.
        assertEquals("https://static-app.example/terms/sandsort/tos.html", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        links[1].onClick(agreement);
        assertEquals("https://static-app.example/terms/sandsort/privacy.html", shadowOf(app).getNextStartedActivity().getStringExtra("url"));

        consent.requireView().findViewById(R.id.btn_disagree).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertFalse(consent.isAdded());
        // Disagreeing starts no activity: the splash finishes and the dialog is removed.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private String getString(int id) {
        return app.getString(id);
    }
}
