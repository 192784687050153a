// Stand-in for XDanmuku (not served by Maven Central): base of one danmaku item; type picks its view.
package com.orzangleli.xdanmuku;

public class Model {
    protected int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
