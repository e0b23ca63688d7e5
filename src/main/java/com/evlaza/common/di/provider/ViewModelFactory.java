package com.evlaza.common.di.provider;

import androidx.lifecycle.ViewModelProvider;

/** Makes the screens' view models. */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
}
