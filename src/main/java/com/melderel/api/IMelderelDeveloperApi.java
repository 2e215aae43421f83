/*
 * Declares a Binder-based remote interface with four calls, each taking a version number, and the
 * classes that carry those calls between processes. On the serving side, Stub.onTransact checks
 * the interface token, reads the arguments in a fixed order, calls the implementation and writes
 * the result into the reply. On the calling side, Proxy does the mirror image: it writes the token
 * and arguments, transacts with the matching code and reads the reply back. Both sides must agree
 * on codes, argument order and the presence flag that comes before each Bundle. A process-wide
 * fallback implementation can be registered once and is used by Proxy when a transaction is not
 * handled.
 */
package com.melderel.api;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMelderelDeveloperApi extends IInterface {

    Bundle getAppUpdateState(int version, String packageName) throws RemoteException;

    Bundle getLoginIntent(int version) throws RemoteException;

    int isDeveloperApiSupported(int version) throws RemoteException;

    int isUserLogin(int version) throws RemoteException;

    /**
     * Subclass this in the serving process; attaching itself under the descriptor lets asInterface
     * in the same process hand back the object directly instead of a Proxy.
     */
    abstract class Stub extends Binder implements IMelderelDeveloperApi {

        /**
         * This string must match the token written by Proxy and checked by enforceInterface; the
         * methods below use literal copies of it, so a change has to be made everywhere.
         */
        private static final String DESCRIPTOR = "com.melderel.api.IMelderelDeveloperApi";
        /**
         * Transaction codes; onTransact and Proxy use these same numbers as literals, and both
         * sides must stay in step.
         */
        static final int TRANSACTION_getAppUpdateState = 2;
        static final int TRANSACTION_getLoginIntent = 4;
        static final int TRANSACTION_isDeveloperApiSupported = 1;
        static final int TRANSACTION_isUserLogin = 3;

        public Stub() {
            attachInterface(this, "com.melderel.api.IMelderelDeveloperApi");
        }

        /**
         * A null binder yields null; a binder whose local interface implements this type is
         * returned as is, so no parceling happens; anything else is wrapped in a Proxy that talks
         * to the binder remotely.
         */
        public static IMelderelDeveloperApi asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.melderel.api.IMelderelDeveloperApi");
            if (localInterface == null || !(localInterface instanceof IMelderelDeveloperApi)) {
                return new Proxy(binder);
            }
            return (IMelderelDeveloperApi) localInterface;
        }

        public static IMelderelDeveloperApi getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Can be set at most once per process: any call after a value is stored throws, even with
         * null, while a first call with null returns false and leaves nothing set.
         */
        public static boolean setDefaultImpl(IMelderelDeveloperApi impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each branch calls enforceInterface before reading, then reads arguments in the order
         * Proxy wrote them; writeNoException must come before the result because Proxy calls
         * readException first.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code == 2) {
                    data.enforceInterface("com.melderel.api.IMelderelDeveloperApi");
                    Bundle appUpdateState = getAppUpdateState(data.readInt(), data.readString());
                    reply.writeNoException();
                    // A null Bundle is sent as a single 0; otherwise 1 is followed by the Bundle,
                    // and Proxy uses this int to decide whether to rebuild one.
                    if (appUpdateState != null) {
                        reply.writeInt(1);
                        appUpdateState.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                } else if (code == 3) {
                    data.enforceInterface("com.melderel.api.IMelderelDeveloperApi");
                    int userLogin = isUserLogin(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(userLogin);
                    return true;
                } else if (code == 4) {
                    data.enforceInterface("com.melderel.api.IMelderelDeveloperApi");
                    Bundle loginIntent = getLoginIntent(data.readInt());
                    reply.writeNoException();
                    if (loginIntent != null) {
                        reply.writeInt(1);
                        loginIntent.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                } else if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    // INTERFACE_TRANSACTION: report the descriptor
                    reply.writeString("com.melderel.api.IMelderelDeveloperApi");
                    return true;
                }
            } else {
                // Code 1 asks whether the developer API is supported; the int result is passed
                // back unchanged.
                data.enforceInterface("com.melderel.api.IMelderelDeveloperApi");
                int isDeveloperApiSupported = isDeveloperApiSupported(data.readInt());
                reply.writeNoException();
                reply.writeInt(isDeveloperApiSupported);
                return true;
            }
        }

        /**
         * Client side of the interface; mRemote is the binder every call goes through, and
         * sDefaultImpl is static, so one fallback is shared by all proxies.
         */
        private static class Proxy implements IMelderelDeveloperApi {
            public static IMelderelDeveloperApi sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.melderel.api.IMelderelDeveloperApi";
            }

            @Override
            public Bundle getAppUpdateState(int version, String packageName) throws RemoteException {
                // Both parcels come from the pool, and the finally block recycles them on every
                // path, including when a call throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melderel.api.IMelderelDeveloperApi");
                    data.writeInt(version);
                    data.writeString(packageName);
                    // transact returns false when the remote side did not handle the code; only
                    // then, and only if a fallback is set, is the call forwarded to it. Otherwise
                    // the reply is read. For example, a remote null result arrives as the
                    // no-exception header and then 0, so null is returned.
                    if (this.mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        // Rethrows here any exception the remote side recorded with its reply.
                        reply.readException();
                        return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                    }
                    return Stub.getDefaultImpl().getAppUpdateState(version, packageName);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Bundle getLoginIntent(int version) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melderel.api.IMelderelDeveloperApi");
                    data.writeInt(version);
                    // Same exchange as getAppUpdateState, with code 4 and only the version
                    // argument.
                    if (this.mRemote.transact(4, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                    }
                    return Stub.getDefaultImpl().getLoginIntent(version);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int isDeveloperApiSupported(int version) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melderel.api.IMelderelDeveloperApi");
                    data.writeInt(version);
                    // The int reply needs no presence flag and is returned directly.
                    if (this.mRemote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().isDeveloperApiSupported(version);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int isUserLogin(int version) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melderel.api.IMelderelDeveloperApi");
                    data.writeInt(version);
                    // Code 3; same fallback rule as the other calls.
                    if (this.mRemote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().isUserLogin(version);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Implementation that does nothing: every query returns null or 0, and asBinder returns null
     * because no binder backs it. It suits being passed to setDefaultImpl.
     */
    class Default implements IMelderelDeveloperApi {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public Bundle getAppUpdateState(int version, String packageName) throws RemoteException {
            return null;
        }

        @Override
        public Bundle getLoginIntent(int version) throws RemoteException {
            return null;
        }

        @Override
        public int isDeveloperApiSupported(int version) throws RemoteException {
            return 0;
        }

        @Override
        public int isUserLogin(int version) throws RemoteException {
            return 0;
        }
    }

}
