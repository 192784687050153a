// Stand-in for LitePal (org.litepal; not served by Maven Central at the API the code calls): the query that
// LitePal.where(...) returns, with find and findFirst.
package org.litepal;

import java.util.List;

import org.litepal.crud.Store;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Store.find(modelClass, conditions, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = Store.find(modelClass, conditions, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
