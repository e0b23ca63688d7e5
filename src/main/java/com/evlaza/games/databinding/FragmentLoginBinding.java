/*
 * Abstract binding exposing five TextViews and a Lottie animation view of one layout as final
 * fields, plus a protected view-model field that the subclass's setter fills.
 */
package com.evlaza.games.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  public final TextView facebookLogin;
  public final LottieAnimationView giftLottie;
  public final TextView googleLogin;
  public final TextView guestLogin;
  public final TextView help;
  public final TextView userAgreement;

  /**
   * Typed as UnityMatchGameViewModel; only setViewmodel writes it.
   */
  protected UnityMatchGameViewModel mViewmodel;

  public abstract void setViewmodel(UnityMatchGameViewModel viewmodel);

  /**
   * Views arrive as facebookLogin, giftLottie, googleLogin, guestLogin, help, userAgreement,
   * matching slots 1 to 6 of the subclass.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView facebookLogin, LottieAnimationView giftLottie, TextView googleLogin, TextView guestLogin, TextView help, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLogin = facebookLogin;
    this.giftLottie = giftLottie;
    this.googleLogin = googleLogin;
    this.guestLogin = guestLogin;
    this.help = help;
    this.userAgreement = userAgreement;
  }
}
