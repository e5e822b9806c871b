// Stand-in for BasePopup's resource class razerdp.library.R (not served by Maven Central).
package razerdp.library;

/** A library's R takes its id values from the app's merged resources, so these are the app's ids. */
public final class R {
    public static final class id {
        public static final int home = com.welvato.peoplesafe.R.id.home;
        public static final int image = com.welvato.peoplesafe.R.id.image;
        public static final int message = com.welvato.peoplesafe.R.id.message;
    }
}
