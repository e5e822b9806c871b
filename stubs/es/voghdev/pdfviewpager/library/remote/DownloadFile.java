// Stand-in for PdfViewPager's DownloadFile (voghDev; not served by Maven Central).
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {
    /** Called on the main thread. */
    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        /** Bytes so far and in all (total is -1 when the server does not say). */
        void onProgressUpdate(int progress, int total);
    }
}
