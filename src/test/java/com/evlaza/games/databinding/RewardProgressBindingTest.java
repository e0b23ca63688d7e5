/*
 * Inflates the reward-progress layout through DataBindingUtil and requires every public field of
 * the binding to be non-null. It then requires the avatar image's Fresco controller to mention the
 * URL stored under "avatar_url". That URL is written before inflation so the binding can read it.
 */
package com.evlaza.games.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.evlaza.games.testing.AppTestCase;
import com.tf.sandhero.R;

import java.lang.reflect.Field;

import org.junit.Test;

public class RewardProgressBindingTest extends AppTestCase {
    @Test
    public void bindsEveryViewAndAsksFrescoForTheUsersAvatar() throws Exception {
        String avatar = "https://cdn.sandsort.example/avatar/42.png";
        app.getSharedPreferences("app_prefs", 0).edit().putString("avatar_url", avatar).commit();
        UiUnityRewardProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.ui_unity_reward_progress, null, false);
        assertTrue(binding instanceof UiUnityRewardProgressBindingImpl);
        // getFields() returns only public fields; each field's name is the failure message.
        for (Field field : UiUnityRewardProgressBinding.class.getFields()) assertNotNull(field.getName(), field.get(binding));
        // Binding expressions are applied later unless forced, so they run now before the avatar
        // is checked.
        binding.executePendingBindings();
        assertTrue(binding.avatar.getController().toString().contains(avatar));
    }
}
