// Stand-in for Realm's Table (io.realm.internal), written from its callers: one SQLite table per model class.
package io.realm.internal;

import android.content.ContentValues;
import android.database.Cursor;
import io.realm.Realm;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class Table {
    /** The store holding the table. */
    public final Realm context;
    /** The native table handle: none on the JVM, so 0. */
    public long nativePtr;
    final Class<?> type;
    final String name;
    /** The stored columns: the class's public non-static String fields. */
    final List<Field> columns = new ArrayList<>();

    /** Creates the class's table in the store if it is not there yet. */
    public Table(Realm store, Class<?> type) {
        context = store;
        this.type = type;
        name = '"' + type.getSimpleName() + '"';
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
        for (Field field : type.getFields()) {
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                sql.append(columns.isEmpty() ? "" : ", ").append('"').append(field.getName()).append("\" TEXT");
                columns.add(field);
            }
        }
        store.sharedRealm.execSQL(sql.append(')').toString());
    }

    /** A query over the whole table needs no native query: the handle passes through. */
    public long nativeWhere(long nativeTablePtr) {
        return nativeTablePtr;
    }

    /** Adds a row holding the object's column values. */
    public void insert(Object object) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns) {
                values.put(field.getName(), (String) field.get(object));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        context.sharedRealm.insertOrThrow(name, null, values);
    }

    void delete(long rowId) {
        context.sharedRealm.delete(name, "rowid = ?", new String[] {String.valueOf(rowId)});
    }

    /** A new instance of the class holding the cursor's current row. */
    Object read(Cursor cursor) {
        try {
            Object row = type.getDeclaredConstructor().newInstance();
            for (Field field : columns) {
                field.set(row, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
            }
            return row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
