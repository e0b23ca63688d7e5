/*
 * Base for fragments that inflate a data-binding layout and share a view model with their host
 * activity. onAttach keeps the activity and runs route and component injection. onCreateView
 * inflates the binding and resolves the view model. onViewCreated and onDestroyView call the
 * subclass's bind and unbind hooks.
 */
package com.evlaza.games.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.games.app.App;

import java.lang.reflect.ParameterizedType;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/** A screen fragment bound to its layout and to its activity's view model, injected on attach. */
public abstract class BaseViewModelFragment<VM extends ViewModel, B extends ViewDataBinding> extends SupportFragment {
    protected Activity mActivity;
    protected B mDataBinding;
    protected VM mViewModel;

    protected abstract int getLayoutRes();

    protected abstract void bindViews(View view);

    protected abstract void unbindViews();

    protected EventBus getBus() {
        return null;
    }

    @SuppressWarnings("unchecked")
    protected void bindViewModel() {
        // The concrete class must extend this base directly with real type arguments, or this cast
        // fails.
        Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Scoped to the activity and made with the app-wide factory, so sibling fragments asking
        // for the same class share one instance.
        mViewModel = new ViewModelProvider(requireActivity(), App.getInstance().getViewModelFactory()).get(type);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context here is the host activity; a host that is not an Activity makes this cast
        // throw.
        mActivity = (Activity) context;
        ARouter.getInstance().inject(this);
        // Every fragment goes through injection, and types the component does not declare are left
        // untouched.
        App.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        bindViewModel();
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViews(view);
    }

    @Override
    public void onDestroyView() {
        unbindViews();
        super.onDestroyView();
    }

    protected void listenOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
