// Stand-in for Google Play Games leaderboards. There is no games service here: a board is shown
// through an Intent that names it, and a submitted score is logged under the board's id. As with
// the real service, a board can't be asked for through a client that is not connected.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {

    private Games() {
    }

    public static final class Leaderboards {

        private Leaderboards() {
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            if (!client.isConnected()) {
                throw new IllegalStateException("the games client is not connected");
            }
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboard_id", leaderboardId);
        }

        public static void submitScoreImmediate(GoogleApiClient client, String leaderboardId, long score) {
            // Only logs here; the real call sends the score to Play Games and returns a
            // PendingResult.
            Log.i(leaderboardId, "submitted score " + score);
        }
    }
}
