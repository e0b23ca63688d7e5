/*
 * Hosts the debug screen: on create it looks up the fragment routed at /god_view/fragment and
 * loads it as the root of the content view.
 */
package com.evlaza.games.controller.god_view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/** Hosts the debug screen. */
@Route(path = "/god_view/activity")
public class GodViewActivity extends SupportActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The routed object must be a SupportFragment, or the cast throws.
        loadRootFragment(android.R.id.content, (SupportFragment) ARouter.getInstance().build("/god_view/fragment").navigation());
    }
}
