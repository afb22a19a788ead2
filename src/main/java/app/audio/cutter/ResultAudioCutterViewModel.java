/*
 * Empty screen view model; all state handling comes from StateViewModel.
 */
package app.audio.cutter;

import app.ui.viewmodel.StateViewModel;

public final class ResultAudioCutterViewModel extends StateViewModel {
}
