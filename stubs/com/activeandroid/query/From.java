/*
 * A stand-in for ActiveAndroid, which no registry here serves: the table, clauses and arguments of
 * a select or delete, run on the database that ActiveAndroid opened.
 */
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public final class From {
    private final Class<? extends Model> mType;
    private final boolean mDelete;
    private String mWhere;
    private String[] mArgs;
    private String mOrderBy;
    private String mLimit;

    From(Class<? extends Model> type, boolean delete) {
        mType = type;
        mDelete = delete;
    }

    /** The args are bound as parameters of the clause's placeholders. */
    public From where(String clause, Object... args) {
        mWhere = clause;
        mArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            mArgs[i] = String.valueOf(args[i]);
        }
        return this;
    }

    public From orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    /** "offset,count" or "count", as SQLite takes it. */
    public From limit(String limit) {
        mLimit = limit;
        return this;
    }

    /** The matching rows; a delete removes them and returns null. */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        String table = Model.tableName(mType);
        if (mDelete) {
            ActiveAndroid.getDatabase().delete(table, mWhere, mArgs);
            return null;
        }
        List<T> rows = new ArrayList<T>();
        try (Cursor cursor = ActiveAndroid.getDatabase().query(table, null, mWhere, mArgs, null, null, mOrderBy, mLimit)) {
            while (cursor.moveToNext()) {
                T row = (T) mType.getDeclaredConstructor().newInstance();
                row.loadFromCursor(cursor);
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public <T extends Model> T executeSingle() {
        List<T> rows = execute();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
