/*
 * Contract for an object that paints itself onto a given Canvas.
 */
package app.chart;

import android.graphics.Canvas;

public interface Renderer {
    void draw(Canvas canvas);
}
