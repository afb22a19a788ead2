/*
 * ViewModel subclass with no state or behaviour beyond the base class.
 */
package app.audio.player;

import androidx.lifecycle.ViewModel;

public final class PlayerViewModel extends ViewModel {

    public PlayerViewModel() {}

}
