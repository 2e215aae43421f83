/*
 * Checks that games entities written to a Parcel read back equal through their CREATOR, including
 * GameEntity's layout, which depends on the client version. It also reads events from DataHolder
 * rows and checks that the SafeParcel reader finds fields by id and rejects a field it cannot
 * accept. roundTrip() does the write, rewind and read for most cases. The unparcel context is
 * static state, so the @After method resets it after each test.
 */
package com.google.android.gms.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.DowngradeableSafeParcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.games.achievement.AchievementEntity;
import com.google.android.gms.games.event.Event;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.event.EventEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import player.PlayerColumns;

@RunWith(RobolectricTestRunner.class)
public class GamesEntitiesTest {
    /**
     * Expected player shared by several cases and compared by equals, so its id and name must
     * match every parcel and row built below.
     */
    private static final PlayerEntity PLAYER = new PlayerEntity("p1", "Shirin");

    /**
     * Writes the value, rewinds to position 0 so reading starts at the data, and reads with the
     * creator; the parcel is recycled even if reading throws.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * With false, the newer fields are all false or null, so the legacy layout loses nothing; with
     * true they hold values that only the newer layout keeps.
     */
    private static GameEntity game(boolean withNewerFields) {
        return new GameEntity("app1", "Khastegari", "Casual", "Family", "A wooing game", "Dev", Uri.parse("content://icon"), null,
                Uri.parse("content://featured"), true, false, "ir.pkg", 2, 12, 3, withNewerFields, false, withNewerFields ? "http://icon" : null, null, null,
                withNewerFields, false, withNewerFields, withNewerFields ? "#ff0000" : null, false);
    }

    /**
     * Clears the static unparcel context set by the first test so it cannot leak into later tests.
     */
    @After
    public void forgetUnparcelContext() {
        DowngradeableSafeParcel.setUnparcelContext(null, null);
    }

    @Test
    public void gamesAchievementsEventsAndPlayerInfoReadBackEqual() {
        GameEntity game = game(true);
        // Preparing for client version 3200000, and reading with that same version as context,
        // gives the full layout, so the game reads back equal.
        game.prepareForClientVersion(3200000);
        DowngradeableSafeParcel.setUnparcelContext(getClass().getClassLoader(), 3200000);
        assertEquals(game, roundTrip(game, GameEntity.CREATOR));

        AchievementEntity achievement = new AchievementEntity("a1", 1, "First", "Win once", Uri.parse("content://u"), "u", null, null, 5, "5", PLAYER,
                0, 2, "2", 1700000000000L, 50L, 12.5F, "app1");
        assertEquals(achievement, roundTrip(achievement, AchievementEntity.CREATOR));

        EventEntity event = new EventEntity("e1", "Visits", "Houses visited", null, "url", PLAYER, 7L, "7", true);
        assertEquals(event, roundTrip(event, EventEntity.CREATOR));

        // A one-column, one-row holder with value 2 and status 0; parcelling the row view and
        // freezing it both give zza(2).
        DataHolder holder = DataHolder.builder(new String[] {"friends_list_visibility"}).withRow(2).build(0);
        zzc info = new zzc(holder, 0, new PlayerColumns(""));
        assertEquals(new zza(2), roundTrip(info, zza.CREATOR));
        assertEquals(new zza(2), info.freeze());
    }

    @Test
    public void aGameForAnOlderClientTakesTheLegacyLayout() {
        GameEntity game = game(false);
        // At 3199999, one below the version used above, the legacy layout is used; it holds every
        // field this game sets.
        game.prepareForClientVersion(3199999);
        assertEquals(game, roundTrip(game, GameEntity.CREATOR));

        GameEntity newer = game(true);
        newer.prepareForClientVersion(3199999);
        // The newer fields are dropped by the legacy layout, so the copy read back differs.
        assertNotEquals(newer, roundTrip(newer, GameEntity.CREATOR));
    }

    @Test
    public void eventBufferReadsEventsFromItsRows() {
        // The second row has null player columns and visibility 0, so it reads as a hidden event;
        // the first row supplies the player columns that make PLAYER.
        DataHolder holder = DataHolder.builder(new String[] {"external_event_id", "name", "description", "icon_image_uri", "icon_image_url", "value",
                "formatted_value", "visibility", "player_external_player_id", "player_profile_name"})
                .withRow("e1", "Visits", "Houses visited", null, "url", 7L, "7", 1, "p1", "Shirin")
                .withRow("e2", "Gifts", "Gifts bought", "content://gift", null, 3L, "3", 0, null, null)
                .build(0);
        EventBuffer events = new EventBuffer(holder);
        assertEquals(2, events.getCount());
        // A frozen row equals the entity built directly, player included.
        assertEquals(new EventEntity("e1", "Visits", "Houses visited", null, "url", PLAYER, 7L, "7", true), events.get(0).freeze());
        Event gifts = events.get(1);
        assertEquals(Uri.parse("content://gift"), gifts.getIconImageUri());
        assertFalse(gifts.isVisible());
        // After the buffer is closed, a row view taken earlier reports its data invalid.
        events.close();
        assertFalse(gifts.isDataValid());
    }

    @Test
    public void safeParcelFieldsAreFoundByIdAndCheckedBySize() {
        Parcel parcel = Parcel.obtain();
        // Fields are written out of id order and include unknown id 99; the reader still finds ids
        // 1 and 2 and skips 99.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 99, "from a newer writer", false);
        SafeParcelWriter.writeString(parcel, 2, "Shirin", false);
        SafeParcelWriter.writeString(parcel, 1, "p1", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        assertEquals(PLAYER, PlayerEntity.CREATOR.createFromParcel(parcel));

        // Rewriting from position 0 replaces the earlier object with a single long in field 1,
        // which the zzb creator must reject with a ParseException.
        parcel.setDataPosition(0);
        start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, 5L);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        boolean rejected = false;
        try {
            new zzb().createFromParcel(parcel);
        } catch (SafeParcelReader.ParseException e) {
            rejected = true;
        }
        assertTrue(rejected);
        parcel.recycle();
    }
}
