/*
 * View model for the video selection screen that adds nothing to the shared state base.
 */
package app.ui.videoprocessing.listeners;

import app.ui.viewmodel.StateViewModel;

public final class SelectVideoViewModel extends StateViewModel {}
