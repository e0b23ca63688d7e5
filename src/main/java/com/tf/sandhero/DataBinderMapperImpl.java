/*
 * Maps a layout resource id to a new binding for the inflated root view. Ids outside its nine
 * known layouts, multi-root layouts, tag lookups and BR id names all yield null or zero.
 */
package com.tf.sandhero;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.games.databinding.*;

/** The app's layout to binding class mapper, as the data-binding compiler would generate it. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each layout id is compared in turn; the first match builds its binding class, which
        // finds its views itself.
        if (layoutId == R.layout.dialog_compliance) return new DialogComplianceBindingImpl(component, view);
        if (layoutId == R.layout.dialog_login) return new DialogLoginBindingImpl(component, view);
        if (layoutId == R.layout.dialog_lucky_bag) return new DialogLuckyBagBindingImpl(component, view);
        if (layoutId == R.layout.dialog_lucky_bag_rule) return new DialogLuckyBagRuleBindingImpl(component, view);
        if (layoutId == R.layout.dialog_rate_us) return new DialogRateUsBindingImpl(component, view);
        if (layoutId == R.layout.fragment_god_view) return new FragmentGodViewBindingImpl(component, view);
        if (layoutId == R.layout.fragment_login) return new FragmentLoginBindingImpl(component, view);
        if (layoutId == R.layout.ui_unity_reward_progress) return new UiUnityRewardProgressBindingImpl(component, view);
        if (layoutId == R.layout.ui_web_view_load_error) return new UiWebViewLoadErrorBindingImpl(component, view);
        // Null tells the data-binding runtime that this mapper has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The View[] form serves layouts with more than one root; none is mapped here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returning 0 means no layout is resolved from a view tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
