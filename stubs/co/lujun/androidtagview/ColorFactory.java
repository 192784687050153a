// Stand-in for AndroidTagView (not served by Maven Central): theme constants.
package co.lujun.androidtagview;

public class ColorFactory {
    /** No preset theme: tags keep the container's own colours. */
    public static final int NONE = -1;
}
