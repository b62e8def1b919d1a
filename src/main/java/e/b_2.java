/*
 * Calling side of the Custom Tabs service Binder interface. The proxy a_3 wraps a remote IBinder
 * and turns each of c, f and g into one synchronous transact call. Each call writes the descriptor
 * token and its arguments into a fresh Parcel, sends it with a fixed code, rethrows any remote
 * exception and reads a non-zero int as true. Both Parcels are recycled in finally, even when
 * transact or readException throws.
 */
package e;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface b_2 extends IInterface {
    String d = "android$support$customtabs$ICustomTabsService".replace('$', '.');

    boolean c(x.b_2 p0) throws RemoteException;

    boolean f(e.a_2 p0, Uri p1, Bundle p2) throws RemoteException;

    boolean g() throws RemoteException;

    public final class b_3 {

        /**
         * Writes 1 followed by the Parcelable with flags 0, or only 0 for null. This matches the
         * presence-flag layout that e.a_2.b_2.a reads.
         */
        public static void a(Parcel parcel, Parcelable parcelable) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }
    }


    public abstract class a_2 extends Binder implements b_2 {
        public static final int f = 0;

        public static final class a_3 implements b_2 {
            public final IBinder f;

            public a_3(IBinder iBinder) {
                this.f = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.f;
            }

            @Override
            public final boolean c(x.b_2 callback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(b_2.d);
                    parcel.writeStrongInterface(callback);
                    // Code 3 carries only the callback binder. Flags 0 makes transact block until
                    // the remote side replies.
                    this.f.transact(3, parcel, parcel2, 0);
                    // readException must come before readInt because the reply starts with the
                    // exception header; a remote failure surfaces here as an exception and the int
                    // is never read.
                    parcel2.readException();
                    boolean bl = parcel2.readInt() != 0;
                    return bl;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final boolean f(e.a_2 callback, Uri uri, Bundle bundle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(b_2.d);
                    parcel.writeStrongInterface(callback);
                    b_2.b_3.a(parcel, uri);
                    b_2.b_3.a(parcel, bundle);
                    // The nullable uri and bundle each take a presence flag followed by their
                    // data, and a trailing int of -1 is always written after them.
                    parcel.writeInt(-1);
                    this.f.transact(4, parcel, parcel2, 0);
                    parcel2.readException();
                    boolean bl = parcel2.readInt() != 0;
                    return bl;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final boolean g() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(b_2.d);
                    // Code 2 sends a single long of 0 after the token.
                    parcel.writeLong(0L);
                    this.f.transact(2, parcel, parcel2, 0);
                    parcel2.readException();
                    boolean bl = parcel2.readInt() != 0;
                    return bl;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
