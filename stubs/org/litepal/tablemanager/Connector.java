// Stands in for LitePal's connector (LitePal is not served): opens the database LitePal.initialize set up.
package org.litepal.tablemanager;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.Store;

public class Connector {

    public static SQLiteDatabase getDatabase() {
        return Store.database();
    }
}
