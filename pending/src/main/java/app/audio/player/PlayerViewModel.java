package app.audio.player;

import c.p.r;

/**
 * Holds no state; it only gives this screen a view model type.
 */
public final class PlayerViewModel extends r {

    public PlayerViewModel() {}

}
