package time;

/**
 * Stand-in for a clock interface of a Firebase library (datatransport's Clock, most likely) that
 * app.view.util.ViewUtils implements as a copied library part. Firebase is not served here.
 */
public interface TimeSource {
    long getElapsedRealtime();
}
