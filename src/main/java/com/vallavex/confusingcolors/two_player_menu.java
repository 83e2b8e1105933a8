/*
 * Configures the shared length menu to start two_player with 10000, 25000 or 50000 as its length
 * extra.
 */
package com.vallavex.confusingcolors;

/**
 * 2-Player: a round lasts 10, 25 or 50 seconds, passed on in milliseconds.
 */
public class two_player_menu extends length_menu {

    public two_player_menu() {
        super(two_player.class, new int[]{10000, 25000, 50000}, new String[]{"10 sec's", "25 sec's", "50 sec's"});
    }
}
