/*
 * Abstract binding exposing one TextView and one RateView, a RatingBar subclass, from its layout
 * as final fields that the subclass sets once.
 */
package com.evlaza.games.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.evlaza.games.widget.view.RateView;

public abstract class DialogRateUsBinding extends ViewDataBinding {
  public final TextView close;
  public final RateView rateView;

  protected DialogRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close, RateView rateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rateView = rateView;
  }
}
