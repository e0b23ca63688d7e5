package com.evlaza.common.base;

import androidx.lifecycle.ViewModel;

/** The view model of a screen that has none. */
public class NoViewModel extends ViewModel {
}
