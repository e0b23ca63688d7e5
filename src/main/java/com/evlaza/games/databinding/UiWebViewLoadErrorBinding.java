/*
 * Declares the binding type for the web-view load-error layout, exposing its animation view, error
 * text and reload container as final fields. The static bind and inflate overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads do the work through ViewDataBinding's bind and inflateInternal with this layout id,
 * then cast the result to this type.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tf.sandhero.R;

public abstract class UiWebViewLoadErrorBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView mTvError;

  @NonNull
  public final LinearLayout reload;

  protected UiWebViewLoadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView mTvError, LinearLayout reload) {
    // The local field count is passed through for the concrete subclass to use when tracking
    // observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.mTvError = mTvError;
    this.reload = reload;
  }

  public static UiWebViewLoadErrorBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers needing no custom component use this
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiWebViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiWebViewLoadErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while R.layout.ui_web_view_load_error resolves to a binding of this
    // type.
    return (UiWebViewLoadErrorBinding)bind(component, view, R.layout.ui_web_view_load_error);
  }

  @Deprecated
  @NonNull
  public static UiWebViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent follows LayoutInflater's rules, so with a non-null parent and true the
    // inflated root is added to that parent.
    return (UiWebViewLoadErrorBinding)inflateInternal(inflater, R.layout.ui_web_view_load_error, parent, attachToParent, component);
  }

  @NonNull
  public static UiWebViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiWebViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the returned root is detached and has no
    // parent layout params.
    return (UiWebViewLoadErrorBinding)inflateInternal(inflater, R.layout.ui_web_view_load_error, null, false, component);
  }
}
