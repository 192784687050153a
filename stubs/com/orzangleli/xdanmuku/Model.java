// Stand-in for XDanmuku (not served by Maven Central): base of one danmaku item.
package com.orzangleli.xdanmuku;

public class Model {
}
