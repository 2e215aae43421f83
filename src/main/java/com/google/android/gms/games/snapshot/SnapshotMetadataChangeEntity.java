/*
 * The change of a saved game's metadata that a commit or save sends: id 1 the description, id 2
 * the time played.
 */
package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A safe-parcel value for a metadata change. writeToParcel writes an object header, then field 1
 * as a string and field 2 as a long. CREATOR reads fields by id until the header's end, so the
 * reader does not depend on the order in which fields appear.
 */
public final class SnapshotMetadataChangeEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SnapshotMetadataChangeEntity> CREATOR = new Parcelable.Creator<SnapshotMetadataChangeEntity>() {
        @Override
        public SnapshotMetadataChangeEntity createFromParcel(Parcel parcel) {
            // Returns the position where this object's payload ends; the loop below stops there.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String description = null;
            // Defaults for a field that does not appear: a null description and zero played time.
            long playedTime = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        description = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        playedTime = SafeParcelReader.readLong(parcel, header);
                        break;
                    default:
                        // An unknown id is skipped by the size in its header, so a parcel carrying
                        // extra fields still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Checks that the loop stopped exactly at end, so a field that runs past the object is
            // not silently accepted.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new SnapshotMetadataChangeEntity(description, playedTime);
        }

        @Override
        public SnapshotMetadataChangeEntity[] newArray(int size) {
            return new SnapshotMetadataChangeEntity[size];
        }
    };

    @Nullable
    private final String description;
    private final long playedTime;

    public SnapshotMetadataChangeEntity(@Nullable String description, long playedTime) {
        this.description = description;
        this.playedTime = playedTime;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public long getPlayedTime() {
        return playedTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument, a null description is left out instead of written. The
        // reader then keeps its null default.
        SafeParcelWriter.writeString(parcel, 1, description, false);
        SafeParcelWriter.writeLong(parcel, 2, playedTime);
        // Fills in the payload size of the header begun above; the reader derives its end position
        // from it.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
