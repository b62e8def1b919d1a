/*
 * Receiving side of the Custom Tabs callback Binder interface. The stub a_3 registers itself under
 * descriptor c. In onTransact it reads each incoming call's arguments in the order the caller
 * wrote them, using b_2.a for nullable Parcelables. The arguments are then discarded, and among
 * codes 2 to 8 only 4, 5 and 7 write a reply.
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

public interface a_2 extends IInterface {
    /**
     * After '$' is replaced with '.', the result is both the token every incoming call must carry
     * and the name written back when a caller asks for it.
     */
    String c = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    public final class b_2 {

        /**
         * Reads an int presence flag. A non-zero flag means the Parcelable follows and is built
         * with creator; zero yields null. The writer must use the matching layout, as e.b_2.b_3.a
         * does.
         */
        public static Object a(Parcel parcel, Parcelable.Creator creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }
    }


    public abstract class a_3 extends Binder implements a_2 {

        public a_3() {
            this.attachInterface(this, a_2.c);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
            String string = a_2.c;
            // Codes 1 to 16777215 must start with the descriptor token, and enforceInterface
            // throws SecurityException when it differs; codes outside that range skip the check.
            if (n >= 1 && n <= 16777215) {
                parcel.enforceInterface(string);
            }
            if (n == 1598968902) {
                parcel2.writeString(string);
                return true;
            }
            switch (n) {
                default: {
                    return super.onTransact(n, parcel, parcel2, n2);
                }
                case 8: {
                    parcel.readInt();
                    parcel.readInt();
                    Bundle bundle = (Bundle)a_2.b_2.a(parcel, Bundle.CREATOR);
                    return true;
                }
                case 7: {
                    parcel.readString();
                    Bundle bundle = (Bundle)a_2.b_2.a(parcel, Bundle.CREATOR);
                    parcel2.writeNoException();
                    parcel2.writeInt(0);
                    return true;
                }
                case 6: {
                    parcel.readInt();
                    Uri uri = (Uri)a_2.b_2.a(parcel, Uri.CREATOR);
                    parcel.readInt();
                    Bundle bundle = (Bundle)a_2.b_2.a(parcel, Bundle.CREATOR);
                    return true;
                }
                case 5: {
                    parcel.readString();
                    Bundle bundle = (Bundle)a_2.b_2.a(parcel, Bundle.CREATOR);
                    parcel2.writeNoException();
                    return true;
                }
                case 4: {
                    Bundle bundle = (Bundle)a_2.b_2.a(parcel, Bundle.CREATOR);
                    parcel2.writeNoException();
                    return true;
                }
                case 3: {
                    parcel.readString();
                    Bundle bundle = (Bundle)a_2.b_2.a(parcel, Bundle.CREATOR);
                    return true;
                }
                // Code 2 falls out of the switch and reads an int, then an optional Bundle, with
                // no reply written.
                case 2: 
            }
            parcel.readInt();
            Bundle bundle = (Bundle)a_2.b_2.a(parcel, Bundle.CREATOR);
            return true;
        }
    }
}
