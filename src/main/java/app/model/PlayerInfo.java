/*
 * Holds a player's profile, results and rating, and turns a shared subset of them into JSON and
 * back. updateRating applies the Elo formula of newRating and keeps the difference in
 * ratingChange. serialize writes name, rating, results, coins and vip, plus id and avatar fields
 * on request. parse reads the same keys and falls back to defaults where they are missing.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The player's profile and statistics. Stored in prefs through the app's codec and sent to the
 * online opponent as JSON text.
 */
public class PlayerInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Day number offset used for the player's period statistics. */
    public static int startOffset;

    public String id;
    public String name;
    public String email;
    public String account;
    public String photoUrl;
    public boolean hasAvatar;
    public boolean avatarUploaded;
    public boolean online;
    public int level;

    public float rating = 1500;
    public float ratingChange;
    public boolean vip;

    public int wins;
    public int losses;
    public int draws;
    public int onlineGames;
    public int coins;
    public int adClickCount;
    public float puzzlesScore;
    /** The score of the last finished game: 1 a win, 0.5 a draw. */
    public float score;

    public final int getGamesCount() {
        return this.wins + this.losses + this.draws;
    }

    public final float getWinRatio() {
        // Losses are floored at 1, so a player with no losses gets the win count itself, e.g. 7
        // wins and 0 losses give 7.
        return (float) this.wins / Math.max(1, this.losses);
    }

    /** The share of games won, 0 to 1. */
    public final float winRate() {
        int games = getGamesCount();
        // Six wins in ten games give 0.6; with no games it returns 0 instead of dividing by zero.
        return games == 0 ? 0 : (float) this.wins / games;
    }

    public final long getScore() {
        return this.coins;
    }

    /** Elo: the rating after a game against the given rating, with score 1, 0.5 or 0. */
    public static float newRating(float rating, float opponentRating, float score) {
        // The expected score follows a logistic curve over the rating gap. Equal ratings give 0.5,
        // so a win adds 32 × 0.5 = 16 and 1500 becomes 1516. An opponent 400 points lower gives
        // about 0.91 expected, so a win adds only about 3.
        float expected = (float) (1 / (1 + Math.pow(10, (opponentRating - rating) / 400)));
        return rating + 32 * (score - expected);
    }

    /** Applies a result; an unrated game leaves the rating as it is. */
    public final void updateRating(float opponentRating, float score, boolean rated) {
        // ratingChange holds the last difference, zero for an unrated game, and is then added, so
        // rating and ratingChange always agree.
        this.ratingChange = rated ? newRating(this.rating, opponentRating, score) - this.rating : 0;
        this.rating += this.ratingChange;
    }

    /** The profile as the opponent sees it; ids and avatars only for signed-in players. */
    public final String serialize(boolean signedIn, boolean showAvatar) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", this.name);
            json.put("rating", this.rating);
            json.put("wins", this.wins);
            json.put("losses", this.losses);
            json.put("draws", this.draws);
            json.put("coins", this.coins);
            json.put("vip", this.vip);
            if (signedIn)
                json.put("id", this.id);
            if (showAvatar) {
                json.put("photoUrl", this.photoUrl);
                json.put("hasAvatar", this.hasAvatar);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static PlayerInfo parse(String text) {
        PlayerInfo player = new PlayerInfo();
        try {
            JSONObject json = new JSONObject(text);
            // Missing keys fall back to null, zero or false, and the rating to its 1500 default.
            // Text that is not JSON leaves the whole new player at its defaults.
            player.name = json.optString("name", null);
            player.rating = (float) json.optDouble("rating", player.rating);
            player.wins = json.optInt("wins");
            player.losses = json.optInt("losses");
            player.draws = json.optInt("draws");
            player.coins = json.optInt("coins");
            player.vip = json.optBoolean("vip");
            player.id = json.optString("id", null);
            player.photoUrl = json.optString("photoUrl", null);
            player.hasAvatar = json.optBoolean("hasAvatar");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return player;
    }
}
