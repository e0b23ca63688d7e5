/*
 * Launch flow: request the phone-state permission, then move on to the consent check whatever the
 * result. If consent was saved earlier, the game starts at once. Otherwise the routed compliance
 * dialog is shown: agreeing saves the flag and starts the game, and refusing finishes this screen.
 * All three package-private permission callbacks below lead to goOn.
 */
package com.evlaza.games.controller.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.utils.prefs.PrefUtils;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.utils.PermissionUtils;
import com.tf.sandhero.R;

/** The launcher: asks for the phone state, then for consent on the first run, then opens the game. */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReadPhoneStatePermission.requestReadPhoneState(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ReadPhoneStatePermission.handlePermissionResult(this, requestCode, grantResults);
    }

    void readPhoneState() {
        goOn();
    }

    void showDeniedForReadPhoneState() {
        goOn();
    }

    void showNeverAskForReadPhoneState() {
        // The flow continues only when the dismiss listener given to the permission dialog is
        // called.
        PermissionUtils.showPermissionDialogWithListener(this, R.string.phone_state, dialog -> goOn());
    }

    private void goOn() {
        if (PrefUtils.getBoolean("compliance_agreed", false)) {
            startGame();
            return;
        }
        ComplianceDialog dialog = (ComplianceDialog) ARouter.getInstance().build("/splash/compliance_dialog").navigation();
        dialog.setAgreeAction(agree -> {
            // Only 1 counts as agreement; any other value finishes the splash screen without
            // saving anything.
            if (agree == 1) {
                PrefUtils.putBoolean("compliance_agreed", true);
                startGame();
            } else {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "compliance");
    }

    private void startGame() {
        startActivity(new Intent(this, UnityMatchGameActivity.class));
        // Finishing takes the splash screen off the back stack, so going back from the game does
        // not return here.
        finish();
    }
}
