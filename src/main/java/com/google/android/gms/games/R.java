package com.google.android.gms.games;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int play_games_sdk_version = 2131886250;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Games_Transparent = 2131951988;

        private style() {
        }
    }
}
