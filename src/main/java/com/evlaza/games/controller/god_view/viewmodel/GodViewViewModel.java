package com.evlaza.games.controller.god_view.viewmodel;

import androidx.lifecycle.ViewModel;

/** The debug screen's state. */
public class GodViewViewModel extends ViewModel {
}
