package com.evlaza.games.controller.unity_match_game.viewmodel;

import androidx.lifecycle.ViewModel;

/** The game screen's state, shared by its fragments and dialogs. */
public class UnityMatchGameViewModel extends ViewModel {
}
