/*
 * Builds an android.resource address for a drawable id by appending the id to this package's
 * resource prefix.
 */
package app;

/**
 * Addresses of this app's resources.
 */
public class ResourceUtils {
    /** An android.resource address of the drawable, which an ImageView can load. */
    public static String getDrawableUrl(int drawableId) {
        return "android.resource://com.ixvonor.dot/" + drawableId;
    }
}
