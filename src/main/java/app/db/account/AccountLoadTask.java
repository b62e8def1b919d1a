/*
 * Reads every row of the cursor that the DAO's db returns for the stored query into a list of
 * SessionDataDb objects, one per row in cursor order. Column positions are fetched once by name,
 * then each row's seven values are read and passed to the SessionDataDb constructor. The cursor is
 * closed afterwards whether or not reading failed.
 */
package app.db.account;

import a5.w_2;
import c5.b_2;

import app.session.SessionDataDb;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AccountLoadTask implements Callable<List<SessionDataDb>> {
    public final AccountDao dao;

    public final w_2 query;

    public AccountLoadTask(AccountDao accountDao, w_2 query) {
        this.dao = accountDao;
        this.query = query;
    }

    @Override
    public final List<SessionDataDb> call() throws Exception {
        Cursor cursor = dao.db.m(query, null);
        try {
            // The values returned here serve as column positions for the getters inside the loop,
            // so the name lookups happen once rather than once per row.
            int platformIdIndex = b_2.a(cursor, "platform_id");
            int idIndex = b_2.a(cursor, "id");
            int typeIndex = b_2.a(cursor, "type");
            int attributeIdIndex = b_2.a(cursor, "attribute_id");
            int accessTokenIndex = b_2.a(cursor, "accessToken");
            int refreshTokenIndex = b_2.a(cursor, "refreshToken");
            int parentIdIndex = b_2.a(cursor, "parentId");
            // Capacity matches the row count, and a cursor with no rows yields an empty list.
            ArrayList<SessionDataDb> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int platformId = cursor.getInt(platformIdIndex);
                String id = cursor.getString(idIndex);
                int type = cursor.getInt(typeIndex);
                long attributeId = cursor.getLong(attributeIdIndex);
                String accessToken = cursor.getString(accessTokenIndex);
                String refreshToken = cursor.getString(refreshTokenIndex);
                String parentId;
                // Only parentId is checked for SQL NULL, so a NULL in that column becomes a Java
                // null before the object is built.
                if (cursor.isNull(parentIdIndex)) {
                    parentId = null;
                } else {
                    parentId = cursor.getString(parentIdIndex);
                }

                SessionDataDb sessionDb = new SessionDataDb(platformId, id, type, attributeId, accessToken,
                        refreshToken, parentId);
                arrayList.add(sessionDb);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // release on the query runs when this task is finalized by the garbage collector, not when
        // call returns.
        query.release();
    }
}
