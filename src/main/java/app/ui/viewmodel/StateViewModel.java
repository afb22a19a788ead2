/*
 * Collects RxJava subscriptions in one CompositeDisposable and disposes them all when the
 * ViewModel is cleared.
 */
package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class StateViewModel extends ViewModel {

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCleared () {
        // clear keeps the container usable for later additions, unlike dispose.
        compositeDisposable.clear();
    }
}
