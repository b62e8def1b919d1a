// Stand-in for the minified Room name a5.u_2 (Room 2.8.4 is served): RoomDatabase, of which the callers
// name only the nested builder a_2 (RoomDatabase.Builder). Its fields j (migrations required, true by
// default) and k (destructive migration allowed on a downgrade) are the builder's flags that
// fallbackToDestructiveMigration() clears and sets; a = build.
package a5;

import androidx.room.RoomDatabase;

public final class u_2 {
    private u_2() {
    }

    public static final class a_2<T extends RoomDatabase> {
        private final RoomDatabase.Builder<T> builder;
        public boolean j = true;
        public boolean k;

        public a_2(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public T a() {
            if (!j) {
                builder.fallbackToDestructiveMigration(false);
            }
            if (k) {
                builder.fallbackToDestructiveMigrationOnDowngrade(false);
            }
            return builder.build();
        }
    }
}
