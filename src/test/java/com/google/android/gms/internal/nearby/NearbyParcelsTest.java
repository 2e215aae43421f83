/*
 * Checks that each Nearby request and event Parcelable survives being written to a Parcel and read
 * back through its CREATOR with every instance field unchanged. roundTrip writes, rewinds and
 * reads, then assertSameFields compares the two objects by reflection, recursing into nested
 * Parcelables and comparing binder fields by the identity of the underlying IBinder. The two
 * IBinder fields have empty methods and are there so parcels that carry callbacks have a real
 * binder to write and read back.
 */
package com.google.android.gms.internal.nearby;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.google.android.gms.nearby.connection.zzt;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NearbyParcelsTest {
    private final byte[] bytes = {1, 2, 3};
    /**
     * Implements q3_2 with a no-op l(int) so it can be placed in any parcel that takes this
     * binder.
     */
    private final IBinder result = new q3_2() {
        @Override
        public void l(int statusCode) {
        }
    };
    /**
     * Implements j3_2 with no-op methods, used where a parcel takes a listener binder.
     */
    private final IBinder listener = new j3_2() {
        @Override
        public void M(zzfi parcel) {
        }

        @Override
        public void n(zzfk parcel) {
        }

        @Override
        public void z(zzfg parcel) {
        }
    };

    /**
     * First requires both objects to have the same class, then compares only the fields declared
     * on that exact class; inherited fields are not visited because getDeclaredFields returns only
     * the class's own.
     */
    private static void assertSameFields(Object expected, Object actual) throws Exception {
        assertEquals(expected.getClass(), actual.getClass());
        for (Field field : expected.getClass().getDeclaredFields()) {
            // Static fields such as CREATOR belong to the class, not to the value being
            // round-tripped.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // Parcel classes keep their fields private, so reflective reads need access turned on.
            field.setAccessible(true);
            Object a = field.get(expected);
            Object b = field.get(actual);
            // Reading a binder back yields a new interface wrapper, so the underlying IBinder is
            // compared by identity instead of the wrappers by equals.
            if (a instanceof IInterface) {
                assertSame(((IInterface) a).asBinder(), ((IInterface) b).asBinder());
            } else if (a instanceof byte[]) {
                assertArrayEquals((byte[]) a, (byte[]) b);
            } else if (a instanceof Object[]) {
                assertArrayEquals((Object[]) a, (Object[]) b);
            } else if (a instanceof Parcelable && !(a instanceof Uri)) {
                // An option that holds nothing has an empty body, which SafeParcel reads as null.
                if (b != null || a.getClass().getDeclaredFields().length > 1) {
                    // Recurses so nested option objects are compared field by field rather than
                    // relying on their equals.
                    assertSameFields(a, b);
                }
            } else {
                // Uri lands here along with strings and boxed values, compared with equals; the
                // field name is the failure message.
                assertEquals(field.getName(), a, b);
            }
        }
    }

    /**
     * Writes value, rewinds and reads a new object through the given creator, then compares the
     * two field by field.
     */
    private static void roundTrip(Parcelable value, Parcelable.Creator<?> creator) throws Exception {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Without rewinding to 0 the creator would start reading at the end of the written data.
        parcel.setDataPosition(0);
        assertSameFields(value, creator.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void everyRequestAndEventIsReadBackEqual() throws Exception {
        // One payload instance is checked on its own and also nested inside zzfm and zzgq, so
        // nested round trips must reproduce it as well.
        zzgd payload = new zzgd(9L, 1, bytes, null, "name", 4L, null, Uri.parse("content://x/1"), 10L, true, new zzfz(null));
        PayloadTransferUpdate update = new PayloadTransferUpdate.Builder().setPayloadId(9L).setStatus(3).setTotalBytes(10L).setBytesTransferred(4L).build();
        roundTrip(new zzdp("E1"), zzdp.CREATOR);
        roundTrip(new zzeu("E1", "name", "1234"), zzeu.CREATOR);
        roundTrip(new zzey("E1", "name", bytes), zzey.CREATOR);
        roundTrip(new zzfa("E1", 8004, bytes), zzfa.CREATOR);
        roundTrip(new zzfc("E1", 13, bytes), zzfc.CREATOR);
        roundTrip(new zzfe("E1"), zzfe.CREATOR);
        roundTrip(new zzfg("E1", 2, new zzt()), zzfg.CREATOR);
        roundTrip(new zzfi("E1", "service", "name", null, bytes), zzfi.CREATOR);
        roundTrip(new zzfk("E1"), zzfk.CREATOR);
        roundTrip(new zzfm("E1", payload, true), zzfm.CREATOR);
        roundTrip(new zzfo("E1", update), zzfo.CREATOR);
        roundTrip(new zzfq(8001, "name"), zzfq.CREATOR);
        roundTrip(new zzfs(5), zzfs.CREATOR);
        roundTrip(new zzfu(7), zzfu.CREATOR);
        roundTrip(payload, zzgd.CREATOR);
        roundTrip(new zzgi(result, "E1"), zzgi.CREATOR);
        roundTrip(new zzgm(result, "name", "E1", null, null, new ConnectionOptions()), zzgm.CREATOR);
        roundTrip(new zzgq(result, new String[] {"E1", "E2"}, payload, true), zzgq.CREATOR);
        roundTrip(new zzgu(null, null, "name", "service", 30L, new AdvertisingOptions(), null, bytes), zzgu.CREATOR);
        roundTrip(new zzgy(result, listener, "service", 30L, new DiscoveryOptions(), listener), zzgy.CREATOR);
        // Classes built with no arguments check that an empty body reads back as an equal object.
        roundTrip(new zzha(), zzha.CREATOR);
        roundTrip(new zzhc(), zzhc.CREATOR);
        roundTrip(new zzhe(), zzhe.CREATOR);
        roundTrip(new zzhj(1000, "a", "b"), zzhj.CREATOR);
        roundTrip(new zzhl(1000, 2, bytes, true), zzhl.CREATOR);
        roundTrip(new zzr(result, "E1", null, bytes), zzr.CREATOR);
        roundTrip(new zzv(null, 30L), zzv.CREATOR);
        roundTrip(new zzx(), zzx.CREATOR);
    }
}
