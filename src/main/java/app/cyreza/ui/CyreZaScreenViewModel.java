/*
 * Empty screen view model; all state handling comes from StateViewModel.
 */
package app.cyreza.ui;

import app.ui.viewmodel.StateViewModel;

public final class CyreZaScreenViewModel extends StateViewModel {
}
