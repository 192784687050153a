// Stand-in for LitePal (org.litepal; not served by Maven Central at the API the code calls): the storage
// behind it. One SQLite table per model class (its simple name in lower case), one column per instance field
// (numbers, booleans, strings; a List of strings as a JSON array), and an "id" key kept in baseObjId.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps each model class in its own SQLite table, created on first use, and stores a List field as
 * a JSON array in a TEXT column of that table; LitePal instead keeps a generic collection field in
 * a separate table of its own.
 */
public final class Store {
    private static SQLiteDatabase db;
    private static Context dbApp;
    private static final Set<Class<?>> created = new HashSet<>();

    private Store() {
    }

    private static synchronized SQLiteDatabase db() {
        Context app;
        try {
            // The project never calls LitePal.initialize, so the application is found here.
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal: no application context", e);
        }
        if (db == null || !db.isOpen() || app != dbApp) {
            // The database name is fixed here, while LitePal takes it from the dbname in
            // litepal.xml.
            db = app.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            dbApp = app;
            created.clear();
        }
        return db;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null)
                    continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class)
            return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == String.class || List.class.isAssignableFrom(t)) return "TEXT";
        return null;
    }

    private static synchronized String table(Class<?> c) {
        String name = c.getSimpleName().toLowerCase();
        SQLiteDatabase d = db();
        // Tables are only ever created, never altered, so a field added to a model later gets no
        // column; LitePal instead upgrades its tables when the version in litepal.xml is raised.
        if (created.add(c)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(c)) sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
            d.execSQL(sql.append(')').toString());
        }
        return name;
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        if (conditions == null || conditions.length < 2) return null;
        String[] a = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, a, 0, a.length);
        return a;
    }

    private static ContentValues values(Object model) {
        ContentValues v = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                Object o = f.get(model);
                String k = f.getName();
                if (o == null) v.putNull(k);
                else if (o instanceof Boolean) v.put(k, (Boolean) o ? 1 : 0);
                else if (o instanceof Float || o instanceof Double) v.put(k, ((Number) o).doubleValue());
                else if (o instanceof Number) v.put(k, ((Number) o).longValue());
                else if (o instanceof List) v.put(k, new JSONArray((List<?>) o).toString());
                else v.put(k, o.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return v;
    }

    static void save(LitePalSupport model) {
        String t = table(model.getClass());
        if (model.baseObjId > 0) {
            db().update(t, values(model), "id = ?", new String[]{String.valueOf(model.baseObjId)});
        } else {
            model.baseObjId = db().insert(t, null, values(model));
        }
    }

    static void saveOrUpdate(LitePalSupport model, String[] conditions) {
        if (where(conditions) == null) {
            save(model);
            return;
        }
        String t = table(model.getClass());
        long first = 0;
        try (Cursor c = db().query(t, new String[]{"id"}, where(conditions), args(conditions), null, null, "id", "1")) {
            if (c.moveToFirst()) first = c.getLong(0);
        }
        if (first == 0) {
            model.baseObjId = 0;
            save(model);
        } else {
            db().update(t, values(model), where(conditions), args(conditions));
            model.baseObjId = first;
        }
    }

    static int deleteById(Class<?> modelClass, long id) {
        return db().delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int deleteAll(Class<?> modelClass, String[] conditions) {
        return db().delete(table(modelClass), where(conditions), args(conditions));
    }

    public static <T> List<T> find(Class<T> modelClass, String[] conditions, String limit) {
        String t = table(modelClass);
        List<T> list = new ArrayList<>();
        List<Field> fields = fields(modelClass);
        try (Cursor c = db().query(t, null, where(conditions), args(conditions), null, null, "id", limit)) {
            Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T model = ctor.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) continue;
                    f.set(model, read(c, i, f.getType()));
                }
                if (model instanceof LitePalSupport) ((LitePalSupport) model).baseObjId = c.getLong(c.getColumnIndex("id"));
                list.add(model);
            }
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static Object read(Cursor c, int i, Class<?> t) throws org.json.JSONException {
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (List.class.isAssignableFrom(t)) {
            JSONArray a = new JSONArray(c.getString(i));
            List<String> list = new ArrayList<>();
            for (int k = 0; k < a.length(); k++) list.add(a.getString(k));
            return list;
        }
        return c.getString(i);
    }
}
