/*
 * Static helpers only: offsetByAngle just forwards to moveByAngle, and the three close-handler
 * factories wrap a fragment in a new DecisionArguments or ScreenState on every call.
 */
package app.geometry;

import android.graphics.PointF;

/**
 * Geometry helpers of the charts. Angles are in degrees, clockwise from 3 o'clock as on a Canvas.
 */
public final class GeometryUtils extends app.navigation.Navigator {

    /**
     * Moves point by the given angle on an ellipse with radii radiusX and radiusY.
     */
    public static void moveByAngle(PointF point, float angle, float radiusX, float radiusY) {
        // offset adds to the point's current position, so calls accumulate; for angle 90 with
        // radii 10 and 20, cos is about 0 and sin 1, so the point moves by about (0, 20), straight
        // down on a Canvas.
        double radians = Math.toRadians(angle);
        point.offset((float) Math.cos(radians) * radiusX, (float) Math.sin(radians) * radiusY);
    }

    public static void offsetByAngle(PointF point, float angle, float radiusX, float radiusY) {
        moveByAngle(point, angle, radiusX, radiusY);
    }

    /** The wizard's close handler for a screen (injected as closeHandlerProvider; used statically). */
    public static app.decisions.DecisionArguments closeHandler(androidx.fragment.app.Fragment screen) {
        return new app.decisions.DecisionArguments(screen);
    }

    /** The options and criteria steps' name for closeHandler. */
    public static state.ScreenState closeHandlerFor(androidx.fragment.app.Fragment screen) {
        return new state.ScreenState(screen);
    }

    /** The priorities step's name for closeHandlerFor. */
    public static state.ScreenState createCloseHandler(androidx.fragment.app.Fragment screen) {
        return closeHandlerFor(screen);
    }
}
