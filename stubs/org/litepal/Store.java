// Stands in for LitePal's storage (LitePal is not served): a table per bean class on Android's SQLite.
// Public only because LitePalSupport and Connector, in other packages, reach it.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.litepal.crud.LitePalSupport;

/**
 * Columns are the bean's own fields, named as the fields. A field of another bean type is a column
 * "<that class, lower case>_id"; a List of beans is no column, but the children whose such column
 * holds this row's id. Saving a bean records, for each bean in its lists, the parent class and id,
 * so that the child saved later is stored under it (kept here, not in the child's field, as the
 * beans are Parcelable and a parent-child cycle would not end).
 */
public class Store {
    private static final Gson GSON = new Gson();
    private static final Set<Class<?>> tables = new HashSet<>();
    private static final Map<Object, Map<Class<?>, Long>> links = new WeakHashMap<>();
    private static SQLiteOpenHelper helper;

    static synchronized void init(Context context) {
        if (helper != null) {
            helper.close();
        }
        tables.clear();
        helper = new SQLiteOpenHelper(context, "data.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    public static synchronized int update(LitePalSupport bean, String... conditions) {
        Class<?> c = bean.getClass();
        return (int) write(db(c), c, values(bean, false), conditions);
    }

    static synchronized boolean saveAll(List<? extends LitePalSupport> list) {
        SQLiteDatabase db = database();
        db.beginTransaction();
        try {
            for (LitePalSupport bean : list) {
                save(bean);
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    static synchronized <T> List<T> find(Class<T> c, boolean eager, String... conditions) {
        SQLiteDatabase db = db(c);
        List<T> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + c.getSimpleName() + "\"" + where(conditions), args(conditions));
        try {
            while (cursor.moveToNext()) {
                list.add(read(db, c, cursor, eager));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    static synchronized int count(Class<?> c, String... conditions) {
        return (int) DatabaseUtils.longForQuery(db(c), "SELECT COUNT(*) FROM \"" + c.getSimpleName() + "\"" + where(conditions), args(conditions));
    }

    private static String where(String[] conditions) {
        return conditions.length > 0 ? " WHERE " + conditions[0] : "";
    }

    private static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    /** The database, with the table of c made on first use. */
    private static SQLiteDatabase db(Class<?> c) {
        SQLiteDatabase db = database();
        if (tables.add(c)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + c.getSimpleName() + "\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(c)) {
                if (!f.getName().equals("id") && children(f) == null) {
                    sql.append(", \"").append(column(f)).append(f.getType() == String.class || f.getType() == List.class ? "\" TEXT" : "\" INTEGER");
                }
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static boolean isBean(Class<?> type) {
        return LitePalSupport.class.isAssignableFrom(type);
    }

    /** The bean class a List field holds, or null for any other field. */
    private static Class<?> children(Field f) {
        if (f.getType() == List.class && f.getGenericType() instanceof ParameterizedType) {
            Object type = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            if (type instanceof Class && isBean((Class<?>) type)) {
                return (Class<?>) type;
            }
        }
        return null;
    }

    private static String link(Class<?> parent) {
        return parent.getSimpleName().toLowerCase() + "_id";
    }

    private static String column(Field f) {
        return isBean(f.getType()) ? link(f.getType()) : f.getName();
    }

    private static Object get(Field f, Object bean) {
        try {
            return f.get(bean);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static void set(Field f, Object bean, Object value) {
        try {
            f.set(bean, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Field idField(Class<?> c) {
        try {
            Field f = c.getDeclaredField("id");
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Column values of the bean, id left out. With refs, also each link to a parent: the saved
     * bean in the bean's own field, else the parent recorded for it; none known, no column.
     */
    private static Map<String, Object> values(Object bean, boolean refs) {
        Map<String, Object> values = new LinkedHashMap<>();
        Map<Class<?>, Long> parents = links.get(bean);
        for (Field f : fields(bean.getClass())) {
            if (f.getName().equals("id") || children(f) != null) {
                continue;
            }
            Object value = get(f, bean);
            if (isBean(f.getType())) {
                if (!refs) {
                    continue;
                }
                long id = value == null ? 0 : ((Number) get(idField(f.getType()), value)).longValue();
                if (id <= 0 && parents != null && parents.containsKey(f.getType())) {
                    id = parents.get(f.getType());
                }
                if (id > 0) {
                    values.put(column(f), id);
                }
            } else if (value instanceof Boolean) {
                values.put(column(f), (Boolean) value ? 1 : 0);
            } else if (value instanceof List) {
                values.put(column(f), GSON.toJson(value));
            } else {
                values.put(column(f), value);
            }
        }
        return values;
    }

    /** Updates the bean's row if it has one, else inserts it and sets its id; then links its lists' beans to it. */
    private static void save(LitePalSupport bean) {
        Class<?> c = bean.getClass();
        SQLiteDatabase db = db(c);
        Map<String, Object> values = values(bean, true);
        Field idField = idField(c);
        long id = ((Number) get(idField, bean)).longValue();
        if (id <= 0 || write(db, c, values, "id = ?", String.valueOf(id)) == 0) {
            StringBuilder sql = new StringBuilder("INSERT INTO \"" + c.getSimpleName() + "\" (");
            StringBuilder marks = new StringBuilder();
            for (String column : values.keySet()) {
                sql.append(marks.length() > 0 ? ", \"" : "\"").append(column).append('"');
                marks.append(marks.length() > 0 ? ", ?" : "?");
            }
            id = run(db, sql.append(") VALUES (").append(marks).append(')').toString(), new ArrayList<>(values.values()), true);
            set(idField, bean, (int) id);
        }
        for (Field f : fields(c)) {
            List<?> list = children(f) == null ? null : (List<?>) get(f, bean);
            if (list != null) {
                for (Object child : list) {
                    Map<Class<?>, Long> parents = links.get(child);
                    if (parents == null) {
                        parents = new HashMap<>();
                        links.put(child, parents);
                    }
                    parents.put(c, id);
                }
            }
        }
    }

    /** UPDATE of the given columns on the rows that match conditions (all rows without any); returns the rows changed. */
    private static long write(SQLiteDatabase db, Class<?> c, Map<String, Object> values, String... conditions) {
        StringBuilder sql = new StringBuilder("UPDATE \"" + c.getSimpleName() + "\" SET ");
        for (String column : values.keySet()) {
            sql.append('"').append(column).append("\" = ?, ");
        }
        sql.setLength(sql.length() - 2);
        List<Object> args = new ArrayList<>(values.values());
        if (conditions.length > 1) {
            args.addAll(Arrays.asList(args(conditions)));
        }
        return run(db, sql.append(where(conditions)).toString(), args, false);
    }

    private static long run(SQLiteDatabase db, String sql, List<Object> args, boolean insert) {
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            for (int i = 0; i < args.size(); i++) {
                DatabaseUtils.bindObjectToProgram(statement, i + 1, args.get(i));
            }
            return insert ? statement.executeInsert() : statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /** The cursor's row as a bean; eager also fills its lists and bean fields, one level, plain. */
    private static <T> T read(SQLiteDatabase db, Class<T> c, Cursor cursor, boolean eager) {
        T bean;
        try {
            bean = c.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        String id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
        for (Field f : fields(c)) {
            Class<?> type = f.getType();
            if (children(f) != null) {
                if (eager) {
                    set(f, bean, find(children(f), false, link(c) + " = ?", id));
                }
                continue;
            }
            int i = cursor.getColumnIndexOrThrow(column(f));
            if (cursor.isNull(i)) {
                continue;
            }
            if (isBean(type)) {
                if (eager) {
                    List<?> parent = find(type, false, "id = ?", cursor.getString(i));
                    set(f, bean, parent.isEmpty() ? null : parent.get(0));
                }
            } else if (type == String.class) {
                set(f, bean, cursor.getString(i));
            } else if (type == int.class) {
                set(f, bean, cursor.getInt(i));
            } else if (type == long.class) {
                set(f, bean, cursor.getLong(i));
            } else if (type == boolean.class) {
                set(f, bean, cursor.getInt(i) != 0);
            } else {
                set(f, bean, GSON.fromJson(cursor.getString(i), f.getGenericType()));
            }
        }
        return bean;
    }
}
