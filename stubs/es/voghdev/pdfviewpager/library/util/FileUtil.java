// Stand-in for PdfViewPager's FileUtil (voghDev; not served by Maven Central).
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {
    /** The last path segment, without any query: "http://h/a/b.pdf?x=1" gives "b.pdf". */
    public static String extractFileNameFromURL(String url) {
        String path = url.split("[?#]", 2)[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
