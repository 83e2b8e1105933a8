/*
 * Sets up the Classic length menu, whose choices start Arcade after 10, 25 or 40 taps.
 */
package com.vallavex.confusingcolors;

/**
 * Classic: a round ends after 10, 25 or 40 correct taps.
 */
public class Arcade_menu extends length_menu {

    public Arcade_menu() {
        super(Arcade.class, new int[]{10, 25, 40}, new String[]{"10 Colors", "25 Colors", "40 Colors"});
    }
}
