// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2): a plain player that keeps state and draws nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/**
 * Holds the player it shows; it draws nothing. A click stands in for the controller's play/pause
 * button.
 */
public class PlayerView extends FrameLayout {
    private Player player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Toggles playWhenReady; ExoPlayer's view instead shows or hides its controls.
        setOnClickListener(view -> {
            if (player != null) {
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }
        });
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }
}
