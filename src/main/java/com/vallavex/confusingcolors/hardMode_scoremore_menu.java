/*
 * Configures the shared length menu to start hardMode_scoremore with 10000, 25000 or 50000 as its
 * length extra.
 */
package com.vallavex.confusingcolors;

/**
 * Zen PLUS: a round lasts 10, 25 or 50 seconds, passed on in milliseconds.
 */
public class hardMode_scoremore_menu extends length_menu {

    public hardMode_scoremore_menu() {
        super(hardMode_scoremore.class, new int[]{10000, 25000, 50000}, new String[]{"10 sec's", "25 sec's", "50 sec's"});
    }
}
