/*
 * Base for dialogs that inflate a data-binding layout and get a view model whose class is read
 * from the subclass's first type argument. onCreate runs route injection, optional component
 * injection and back-press cancelling. onCreateView inflates the binding and creates the view
 * model. onViewCreated hands the view to bindViews, onStart applies outside-touch cancelling and
 * the window size, and onDestroyView calls unbindViews before the view goes. Subclasses override
 * the protected hooks to change these defaults.
 */
package com.evlaza.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.games.app.App;

import java.lang.reflect.ParameterizedType;

/** A dialog bound to its layout and view model; subclasses set its size and cancel rules. */
public abstract class BaseDialogFragment<VM extends ViewModel, B extends ViewDataBinding> extends AppCompatDialogFragment {
    protected B mDataBinding;
    protected VM mViewModel;

    protected abstract int getLayoutRes();

    protected abstract void bindViews(View view);

    protected abstract void unbindViews();

    protected ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory();
    }

    /**
     * When true, onCreate also passes this dialog to App.inject, which fills it only if the
     * component declares its type.
     */
    protected boolean needToInject() {
        return false;
    }

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    protected boolean isCanceledOnBackPressed() {
        return true;
    }

    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected void firebaseStatisticImpression() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        if (needToInject()) App.getInstance().inject(this);
        // Back-press cancelling is set here; outside-touch cancelling waits for onStart, when
        // getDialog() returns the dialog to set it on.
        setCancelable(isCanceledOnBackPressed());
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        // The concrete class must extend this base directly with real type arguments, or
        // getGenericSuperclass is not a ParameterizedType and the cast throws. For a dialog
        // extending BaseDialogFragment<NoViewModel, SomeBinding>, type is NoViewModel.class.
        Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Scoped to this dialog, so the view model lives as long as the fragment, not its
        // activity.
        mViewModel = new ViewModelProvider(this, getViewModelFactory()).get(type);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViews(view);
        firebaseStatisticImpression();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog and its window exist by then; both size hooks default
        // to WRAP_CONTENT.
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        getDialog().getWindow().setLayout(getWidth(), getHeight());
    }

    @Override
    public void onDestroyView() {
        // Subclasses let go of their view references before the base tears the view down.
        unbindViews();
        super.onDestroyView();
    }

    protected void listenOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    protected void safeDismiss() {
        // dismissAllowingStateLoss does not throw when state is already saved, and the isAdded
        // check skips a dialog that is no longer attached.
        if (isAdded()) dismissAllowingStateLoss();
    }
}
