/*
 * View model for the cutter screen that adds one boolean LiveData, initially unset, to the shared
 * state base.
 */
package app.ui.cutter;

import androidx.lifecycle.MutableLiveData;

import app.ui.viewmodel.StateViewModel;

public final class CutterViewModel extends StateViewModel {
  public MutableLiveData<Boolean> liveData = new MutableLiveData<>();
}
