/*
 * Defines a Binder interface for a key-value store: one call reads a saved entry by key, the other
 * saves a key and value, both returning a Bundle or null. Stub.asInterface gives the local object
 * in the same process or a Proxy otherwise. The Proxy marshals arguments after the descriptor
 * token and sends code 1 for reads and 2 for saves; onTransact on the receiving side reads the
 * strings in the same order, calls the subclass method and writes flag plus Bundle back. A Default
 * implementation returning null can be registered once as the fallback for unhandled transactions.
 */
package com.jaldatia.bazaar.storage;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InAppBazaarStorage extends IInterface {
    abstract class Stub extends Binder implements InAppBazaarStorage {
        /**
         * Written as the interface token by the Proxy and checked by enforceInterface in
         * onTransact; a mismatch stops the call before any argument is read.
         */
        private static final String DESCRIPTOR = "com.jaldatia.bazaar.storage.InAppBazaarStorage";
        static final int TRANSACTION_getSavedData = 1;
        static final int TRANSACTION_saveData = 2;

        private static class Proxy implements InAppBazaarStorage {
            /**
             * One fallback shared by all Proxy instances; it is consulted only when transact
             * reports the code was not handled.
             */
            public static InAppBazaarStorage sDefaultImpl;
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

            /**
             * Here dataType carries the request and dataObject receives the reply; the single
             * string argument is the key being looked up.
             */
            public Bundle getSavedData(String data) throws RemoteException {
                Parcel dataType = Parcel.obtain();
                Parcel dataObject = Parcel.obtain();
                try {
                    dataType.writeInterfaceToken(Stub.DESCRIPTOR);
                    dataType.writeString(data);
                    // Falls back to the registered default only when transact returns false and a
                    // default exists.
                    if (!this.mRemote.transact(1, dataType, dataObject, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSavedData(data);
                    }
                    dataObject.readException();
                    // Reads the exception header first, then the flag: 0 means the remote side
                    // returned null, otherwise a Bundle follows.
                    return dataObject.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(dataObject) : null;
                } finally {
                    dataObject.recycle();
                    dataType.recycle();
                }
            }

            /**
             * Sends code 2 with key then value; onTransact reads them with two readString calls in
             * the same order, so swapping these writes would swap key and value on the receiving
             * side.
             */
            public Bundle saveData(String key, String value) throws RemoteException {
                Parcel dataType = Parcel.obtain();
                Parcel dataObject = Parcel.obtain();
                try {
                    dataType.writeInterfaceToken(Stub.DESCRIPTOR);
                    dataType.writeString(key);
                    dataType.writeString(value);
                    if (!this.mRemote.transact(2, dataType, dataObject, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().saveData(key, value);
                    }
                    dataObject.readException();
                    return dataObject.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(dataObject) : null;
                } finally {
                    dataObject.recycle();
                    dataType.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null binder gives null; a Stub living in this process is returned as is, any other
         * binder is wrapped in a new Proxy.
         */
        public static InAppBazaarStorage asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof InAppBazaarStorage)) {
                return new Proxy(iBinder);
            }
            return (InAppBazaarStorage) queryLocalInterface;
        }

        public static InAppBazaarStorage getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Accepts only a non-null value and only while no fallback is set, returning true just for
         * that first registration.
         */
        public static boolean setDefaultImpl(InAppBazaarStorage inAppBazaarStorage) {
            if (Proxy.sDefaultImpl != null || inAppBazaarStorage == null) {
                return false;
            }
            Proxy.sDefaultImpl = inAppBazaarStorage;
            return true;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches by code: 1 reads one key for getSavedData, 2 reads key and value for
         * saveData, the descriptor query code writes DESCRIPTOR, and anything else goes to
         * Binder's handling.
         */
        public boolean onTransact(int code, Parcel parcel, Parcel dataObject, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    if (code != 1598968902) {
                        return super.onTransact(code, parcel, dataObject, flags);
                    }
                    dataObject.writeString(DESCRIPTOR);
                    return true;
                }
                parcel.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the first readString is the key and
                // the second the value, e.g. a Proxy call saveData("k", "v") arrives here as
                // saveData("k", "v").
                Bundle saveData = this.saveData(parcel.readString(), parcel.readString());
                dataObject.writeNoException();
                // A non-null result is sent as flag 1 followed by the Bundle; a null result is
                // sent as flag 0 alone, which the Proxy turns back into null.
                if (saveData != null) {
                    dataObject.writeInt(1);
                    saveData.writeToParcel(dataObject, 1);
                    return true;
                }
                dataObject.writeInt(0);
                return true;
            } else {
                // Code 1 path: verifies the token, reads the key and writes the looked-up Bundle
                // in the same flag-then-Bundle layout as saveData.
                parcel.enforceInterface(DESCRIPTOR);
                Bundle savedData = getSavedData(parcel.readString());
                dataObject.writeNoException();
                if (savedData != null) {
                    dataObject.writeInt(1);
                    savedData.writeToParcel(dataObject, 1);
                    return true;
                }
                dataObject.writeInt(0);
                return true;
            }
        }
    }

    /**
     * Returns null for both calls and for asBinder, so it serves only as a local fallback.
     */
    public static class Default implements InAppBazaarStorage {
        public IBinder asBinder() {
            return null;
        }

        public Bundle getSavedData(String key) throws RemoteException {
            return null;
        }

        public Bundle saveData(String key, String value) throws RemoteException {
            return null;
        }
    }

    /**
     * Returns the entry stored under key, or null when the implementation has none.
     */
    Bundle getSavedData(String key) throws RemoteException;

    /**
     * Returns a Bundle describing the save, or null; the shown code does not define its contents.
     */
    Bundle saveData(String key, String value) throws RemoteException;
}
