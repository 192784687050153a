// Stand-in for the Baidu location SDK (no registry serves it; no location fix can be had here): a place near a fix.
package com.baidu.location;

public class Poi {
    public String getId() {
        return null;
    }

    public String getName() {
        return null;
    }
}
