package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class StateViewModel extends ViewModel {

    public final CompositeDisposable gate = new CompositeDisposable();

    @Override
    public void onCleared () {
        gate.clear();
    }
}
