package app.ui.cutter;

import c.p.m;

import app.ui.viewmodel.StateViewModel;

/**
 * The flag holder that TrimReadyObserver presumably watches; starts with no value.
 */
public final class CutterViewModel extends StateViewModel {
  public m<Boolean> liveData = new m<>();
}
