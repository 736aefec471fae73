// Stands in for LitePal's bean base class (LitePal is not served): writes a bean's plain fields back.
package org.litepal.crud;

import org.litepal.Store;

public class LitePalSupport {

    public LitePalSupport() {
    }

    /** Writes this bean's plain fields to the row with that id; returns the rows changed. */
    public int update(long id) {
        return Store.update(this, "id = ?", String.valueOf(id));
    }

    /** Writes this bean's plain fields to every row matching conditions[0] with the values after it. */
    public int updateAll(String... conditions) {
        return Store.update(this, conditions);
    }
}
