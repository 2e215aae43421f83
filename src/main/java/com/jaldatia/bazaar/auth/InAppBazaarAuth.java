/*
 * Defines a Binder interface with one call that sends a package name string and gets back a Bundle
 * or null. A caller wraps an IBinder with Stub.asInterface, which returns the local object in the
 * same process or else a Proxy. The Proxy writes the descriptor token and the string, sends
 * transaction code 1, and Stub.onTransact on the receiving side reads them back in that order,
 * calls the subclass's getLastAccountId and writes the result. Default is a do-nothing
 * implementation that can be registered as the fallback.
 */
package com.jaldatia.bazaar.auth;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InAppBazaarAuth extends IInterface {
    abstract class Stub extends Binder implements InAppBazaarAuth {
        /**
         * Must match on both sides: the Proxy writes it as the interface token and onTransact
         * checks it with enforceInterface before reading arguments.
         */
        private static final String DESCRIPTOR = "com.jaldatia.bazaar.auth.InAppBazaarAuth";
        static final int TRANSACTION_getLastAccountId = 1;

        private static class Proxy implements InAppBazaarAuth {
            /**
             * Shared by every Proxy of this interface; set at most once through
             * Stub.setDefaultImpl and used only when a transaction is not handled.
             */
            public static InAppBazaarAuth sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public Bundle getLastAccountId(String packageOwningGoogleAccount) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageOwningGoogleAccount);
                    // transact returns false when the remote side did not handle code 1; only
                    // then, and only if a fallback was registered, the call goes to that fallback
                    // instead of reading the reply.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getLastAccountId(packageOwningGoogleAccount);
                    }
                    // Rethrows here any exception the remote side recorded with writeNoException's
                    // counterpart, so a remote failure surfaces before the payload is read.
                    reply.readException();
                    // Reply layout is an int flag then the Bundle: 0 means null, any other value
                    // means a Bundle follows, matching the 1 or 0 written in onTransact.
                    return reply.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    data.recycle();
                    reply.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder; if the binder belongs to a Stub in this process,
         * queryLocalInterface finds it and calls skip marshalling, otherwise every call is sent
         * through a Proxy.
         */
        public static InAppBazaarAuth asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof InAppBazaarAuth)) {
                return new Proxy(iBinder);
            }
            return (InAppBazaarAuth) queryLocalInterface;
        }

        public static InAppBazaarAuth getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * First non-null value wins: later calls and null arguments return false and leave the
         * existing fallback unchanged.
         */
        public static boolean setDefaultImpl(InAppBazaarAuth inAppBazaarAuth) {
            if (Proxy.sDefaultImpl == null && inAppBazaarAuth != null) {
                Proxy.sDefaultImpl = inAppBazaarAuth;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Reply for code 1 is written as no-exception, then flag 1 plus the Bundle or flag 0 for
         * null; the Proxy reads in exactly this order.
         */
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                parcel.enforceInterface(DESCRIPTOR);
                Bundle lastAccountId = getLastAccountId(parcel.readString());
                reply.writeNoException();
                if (lastAccountId != null) {
                    reply.writeInt(1);
                    lastAccountId.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, parcel, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }
    }

    /**
     * Returns null from every method, including asBinder, so it cannot be passed across processes.
     */
    public static class Default implements InAppBazaarAuth {
        public IBinder asBinder() {
            return null;
        }

        public Bundle getLastAccountId(String packageName) throws RemoteException {
            return null;
        }
    }

    Bundle getLastAccountId(String packageName) throws RemoteException;
}
