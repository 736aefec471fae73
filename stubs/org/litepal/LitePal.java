// Stands in for LitePal's entry point (LitePal is not served): the calls the app makes, done by Store.
package org.litepal;

import android.content.Context;

import java.util.List;

import org.litepal.crud.LitePalSupport;

public class LitePal {

    public static void initialize(Context context) {
        Store.init(context);
    }

    /** Whether the table of the class has any row. */
    public static boolean isExist(Class<?> modelClass) {
        return Store.count(modelClass) > 0;
    }

    /** Saves each bean (update when it has a row, else insert and set its id). */
    public static boolean saveAll(List<? extends LitePalSupport> list) {
        return Store.saveAll(list);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return Store.find(modelClass, false);
    }

    /** Eager: each bean's lists and bean fields are filled, one level down. */
    public static <T> List<T> findAll(Class<T> modelClass, boolean isEager) {
        return Store.find(modelClass, isEager);
    }

    /** The row with that id, or null. */
    public static <T> T find(Class<T> modelClass, long id, boolean isEager) {
        List<T> list = Store.find(modelClass, isEager, "id = ?", String.valueOf(id));
        return list.isEmpty() ? null : list.get(0);
    }

    /** conditions[0] is the SQL condition naming the beans' fields, the rest its ? values. */
    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            return Store.find(modelClass, false, conditions);
        }

        public int count(Class<?> modelClass) {
            return Store.count(modelClass, conditions);
        }
    }
}
