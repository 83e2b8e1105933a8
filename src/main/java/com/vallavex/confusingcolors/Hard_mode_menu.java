/*
 * Configures the shared length menu so its three choices start hardMode_arcade with 10, 25 or 40.
 */
package com.vallavex.confusingcolors;

/**
 * Classic PLUS: a round ends after 10, 25 or 40 correct taps.
 */
public class Hard_mode_menu extends length_menu {

    public Hard_mode_menu() {
        super(hardMode_arcade.class, new int[]{10, 25, 40}, new String[]{"10 Colors", "25 Colors", "40 Colors"});
    }
}
