/*
 * View model for the result screen that adds nothing to the shared state base.
 */
package app.ui.cutter;

import app.ui.viewmodel.StateViewModel;

public final class ResultVideoCutterViewModel extends StateViewModel {}
