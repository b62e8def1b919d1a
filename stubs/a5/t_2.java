// Stand-in for the minified Room name a5.t_2 (Room 2.8.4 is served): Room, whose a = databaseBuilder.
package a5;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class t_2 {
    private t_2() {
    }

    public static <T extends RoomDatabase> u_2.a_2<T> a(Context context, Class<T> klass, String name) {
        return new u_2.a_2<>(Room.databaseBuilder(context, klass, name));
    }
}
