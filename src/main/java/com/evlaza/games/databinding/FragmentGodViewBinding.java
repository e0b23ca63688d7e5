/*
 * Abstract binding exposing sixteen views of one screen as final fields: text views, three
 * FrameLayout containers, a RowView and a Toolbar. It also holds a settable GodViewViewModel. The
 * subclass supplies the views once, in constructor order, and implements the setter that stores
 * the view model.
 */
package com.evlaza.games.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.games.widget.view.RowView;

public abstract class FragmentGodViewBinding extends ViewDataBinding {
  public final FrameLayout adContainer;
  public final TextView bannerTest;
  /**
   * cpu is a RowView, so its text is its XML title, a colon and whatever content is set later.
   */
  public final RowView cpu;
  public final TextView dokit;
  public final TextView interstitialTest;
  public final FrameLayout mrecContainer;
  public final TextView mrecTest;
  public final FrameLayout nativeContainer;
  public final TextView nativeTest;
  public final TextView rewardedVideoTest;
  public final Toolbar toolbar;
  public final TextView uid;
  public final TextView umengDevice;
  public final TextView upgrade;
  public final TextView userId;
  public final TextView versionInfo;

  /**
   * Written by setViewmodel; the subclass's executeBindings is empty, so setting it changes no
   * view.
   */
  protected GodViewViewModel mViewmodel;

  public abstract void setViewmodel(GodViewViewModel viewmodel);

  /**
   * Takes sixteen view arguments and stores them in this order; most are TextViews, so the
   * subclass must pass them exactly in this sequence.
   */
  protected FragmentGodViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, TextView bannerTest, RowView cpu, TextView dokit, TextView interstitialTest, FrameLayout mrecContainer, TextView mrecTest, FrameLayout nativeContainer, TextView nativeTest, TextView rewardedVideoTest, Toolbar toolbar, TextView uid, TextView umengDevice, TextView upgrade, TextView userId, TextView versionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerTest = bannerTest;
    this.cpu = cpu;
    this.dokit = dokit;
    this.interstitialTest = interstitialTest;
    this.mrecContainer = mrecContainer;
    this.mrecTest = mrecTest;
    this.nativeContainer = nativeContainer;
    this.nativeTest = nativeTest;
    this.rewardedVideoTest = rewardedVideoTest;
    this.toolbar = toolbar;
    this.uid = uid;
    this.umengDevice = umengDevice;
    this.upgrade = upgrade;
    this.userId = userId;
    this.versionInfo = versionInfo;
  }
}
