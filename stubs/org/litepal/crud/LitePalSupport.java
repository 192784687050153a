// Stand-in for LitePal (org.litepal; not served by Maven Central at the API the code calls): the model base
// class with save, delete and saveOrUpdate; rows go to SQLite through Store.
package org.litepal.crud;

public class LitePalSupport {
    long baseObjId;

    public boolean save() {
        Store.save(this);
        return true;
    }

    public int delete() {
        if (baseObjId <= 0) return 0;
        int n = Store.deleteById(getClass(), baseObjId);
        baseObjId = 0;
        return n;
    }

    public boolean saveOrUpdate(String... conditions) {
        Store.saveOrUpdate(this, conditions);
        return true;
    }
}
