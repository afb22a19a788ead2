/*
 * View model for the main screen that adds nothing to the shared state base.
 */
package app.ui.dialog2;

import app.ui.viewmodel.StateViewModel;

public final class MainViewModel extends StateViewModel {}
