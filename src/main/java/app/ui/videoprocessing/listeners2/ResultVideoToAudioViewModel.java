/*
 * View model for the result screen; it adds nothing to StateViewModel.
 */
package app.ui.videoprocessing.listeners2;

import app.ui.viewmodel.StateViewModel;

public final class ResultVideoToAudioViewModel extends StateViewModel {
}
