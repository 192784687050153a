// Stand-in for LitePal (org.litepal; not served by Maven Central at the API the code calls): the static
// where(...).find/findFirst and deleteAll(...) the project calls, over a real SQLite database (see crud/Store).
package org.litepal;

import org.litepal.crud.Store;

public class LitePal {

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Store.deleteAll(modelClass, conditions);
    }
}
