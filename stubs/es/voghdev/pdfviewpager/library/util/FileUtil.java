// Stand-in for PdfViewPager (not served by Maven Central): file name helper.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {
    /** The last path segment of url, without query: "http://h/a/b.pdf?x=1" gives "b.pdf". */
    public static String extractFileNameFromURL(String url) {
        String path = url.split("[?#]")[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
