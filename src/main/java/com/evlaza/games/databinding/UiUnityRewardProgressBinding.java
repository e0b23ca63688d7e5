/*
 * Abstract binding for a layout made of an avatar image, an indicator view, a progress bar, five
 * level labels and five reward groups. Each reward group is an ImageView with a BubbleLayout tip
 * and its ShapeTextView text. The twenty-three views are final fields that the subclass
 * constructor supplies once, in the declared order.
 */
package com.evlaza.games.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.evlaza.common.widget.bubble.BubbleLayout;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UiUnityRewardProgressBinding extends ViewDataBinding {
  /**
   * A Fresco SimpleDraweeView, which loads its image through Fresco's pipeline.
   */
  public final SimpleDraweeView avatar;
  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  public final View indicator;
  /**
   * Five level labels, numbered 1 to 5 like the reward groups.
   */
  public final TextView levelLabel1;
  public final TextView levelLabel2;
  public final TextView levelLabel3;
  public final TextView levelLabel4;
  public final TextView levelLabel5;
  public final ProgressBar progressBar;
  /**
   * Reward fields share a numeric suffix: rewardN, rewardNTip and rewardNTipText belong together,
   * for N from 1 to 5.
   */
  public final ImageView reward1;
  public final BubbleLayout reward1Tip;
  public final ShapeTextView reward1TipText;
  public final ImageView reward2;
  public final BubbleLayout reward2Tip;
  public final ShapeTextView reward2TipText;
  public final ImageView reward3;
  public final BubbleLayout reward3Tip;
  public final ShapeTextView reward3TipText;
  public final ImageView reward4;
  public final BubbleLayout reward4Tip;
  public final ShapeTextView reward4TipText;
  public final ImageView reward5;
  public final BubbleLayout reward5Tip;
  public final ShapeTextView reward5TipText;

  /**
   * Takes twenty-three view arguments; runs of same-typed ones, such as the five labels, must stay
   * in order because a swap would not fail to compile.
   */
  protected UiUnityRewardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView avatar, View indicator, TextView levelLabel1, TextView levelLabel2, TextView levelLabel3, TextView levelLabel4, TextView levelLabel5, ProgressBar progressBar, ImageView reward1, BubbleLayout reward1Tip, ShapeTextView reward1TipText, ImageView reward2, BubbleLayout reward2Tip, ShapeTextView reward2TipText, ImageView reward3, BubbleLayout reward3Tip, ShapeTextView reward3TipText, ImageView reward4, BubbleLayout reward4Tip, ShapeTextView reward4TipText, ImageView reward5, BubbleLayout reward5Tip, ShapeTextView reward5TipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.indicator = indicator;
    this.levelLabel1 = levelLabel1;
    this.levelLabel2 = levelLabel2;
    this.levelLabel3 = levelLabel3;
    this.levelLabel4 = levelLabel4;
    this.levelLabel5 = levelLabel5;
    this.progressBar = progressBar;
    this.reward1 = reward1;
    this.reward1Tip = reward1Tip;
    this.reward1TipText = reward1TipText;
    this.reward2 = reward2;
    this.reward2Tip = reward2Tip;
    this.reward2TipText = reward2TipText;
    this.reward3 = reward3;
    this.reward3Tip = reward3Tip;
    this.reward3TipText = reward3TipText;
    this.reward4 = reward4;
    this.reward4Tip = reward4Tip;
    this.reward4TipText = reward4TipText;
    this.reward5 = reward5;
    this.reward5Tip = reward5Tip;
    this.reward5TipText = reward5TipText;
  }
}
