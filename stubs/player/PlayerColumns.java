/*
 * Stand-in for Play services' player column names: the DataHolder columns a player row is read from,
 * each under a prefix.
 */
package player;

public final class PlayerColumns {
    public final String playerId;
    public final String displayName;
    public final String friendsListVisibilityStatus;

    public PlayerColumns(String prefix) {
        this.playerId = prefix + "external_player_id";
        this.displayName = prefix + "profile_name";
        this.friendsListVisibilityStatus = prefix + "friends_list_visibility";
    }
}
