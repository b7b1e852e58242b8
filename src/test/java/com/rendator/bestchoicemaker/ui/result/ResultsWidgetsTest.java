/*
 * Inflates the results layout inside a real MainActivity so that Hilt can inject the pie and the
 * wheel, then draws them onto bitmaps and samples pixel colours. The pie test sets values and
 * colours and expects both colours on the canvas; the wheel tests check that the options reach the
 * renderer, that its overlay paints every colour into a texture, that its bounds stay fixed, and
 * that an angle set under an RTL locale reads back unchanged.
 */
package com.rendator.bestchoicemaker.ui.result;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import app.render.SceneRenderer;

import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.ui.common.widget.PieView;
import com.rendator.bestchoicemaker.ui.main.MainActivity;
import com.rendator.bestchoicemaker.ui.result.widget.rouletteview.RouletteView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import wheel.ColoredLabel;

/**
 * The results screen's pie and wheel, inflated from its layout in the app's activity, whose component
 * gives the views theirs (the view component, as Hilt's generated view bases take it).
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsWidgetsTest {
    private View screen;

    @Before
    public void inflate() {
        // setup runs the activity through create, start and resume, so its component exists before
        // the layout is inflated.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Inflated with no parent, the views are never attached or laid out by the activity; each
        // test sizes them itself.
        screen = activity.getLayoutInflater().inflate(R.layout.fragment_decision, null);
    }

    /**
     * Samples every second pixel on both axes, so 600 by 480 gives 300 by 240, or 72,000 reads; an
     * area narrower than two pixels can be missed.
     */
    private static Set<Integer> colours(Bitmap bitmap) {
        Set<Integer> found = new HashSet<>();
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) found.add(bitmap.getPixel(x, y));
        }
        return found;
    }

    @Test
    public void pieDrawsItsSlicesInTheirColours() {
        PieView pie = screen.findViewById(R.id.decision_result);
        pie.setValues(List.of(3, 1));
        pie.setPieColors(List.of(Color.RED, Color.BLUE));
        // Without an explicit layout the view has no size and would draw nothing.
        pie.layout(0, 0, 600, 480);
        Bitmap bitmap = Bitmap.createBitmap(600, 480, Bitmap.Config.ARGB_8888);
        pie.draw(new Canvas(bitmap));
        assertTrue(colours(bitmap).containsAll(List.of(Color.RED, Color.BLUE)));

        // A chart with no data yet draws its platter and no slices.
        pie.setValues(List.of());
        // No assertion follows: the test only requires this draw to return without throwing.
        pie.draw(new Canvas(bitmap));
    }

    @Test
    public void wheelTakesItsOptionsAndPaintsThemForTheRenderer() throws Exception {
        RouletteView wheel = screen.findViewById(R.id.decision_results_container);
        List<ColoredLabel> options = List.of(new ColoredLabel("A", Color.RED), new ColoredLabel("B", Color.GREEN),
                new ColoredLabel("C", Color.BLUE));
        // Setting options hands the same list to the renderer's items and to its overlay's
        // segments, and marks the renderer dirty so the texture is repainted.
        wheel.setOptions(options);
        SceneRenderer renderer = wheel.rouletteViewRenderer;
        assertEquals(options, renderer.overlayItems);
        assertEquals(options, renderer.overlay.segments);
        assertTrue(renderer.dirty);

        // What onSurfaceChanged and the next frame's loadTexture paint into the wheel's texture.
        renderer.overlay.bounds.set(0, 0, 300, 300);
        Bitmap texture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        renderer.overlay.draw(new Canvas(texture));
        assertTrue(colours(texture).containsAll(List.of(Color.RED, Color.GREEN, Color.BLUE)));
        // Every frame draws from the same bounds, and one before layout (no size yet) ends; it runs
        // on another thread so that a hang fails the test instead of stalling it.
        renderer.overlay.draw(new Canvas(texture));
        assertEquals(new RectF(0, 0, 300, 300), renderer.overlay.bounds);
        // Empty bounds stand in for a frame drawn before layout; get throws a TimeoutException
        // after 30 seconds if the draw never returns.
        renderer.overlay.bounds.setEmpty();
        CompletableFuture.runAsync(() -> renderer.overlay.draw(new Canvas(texture))).get(30, TimeUnit.SECONDS);
    }

    @Test
    @Config(qualifiers = "ar")
    public void wheelGivesBackTheAngleItWasTurnedToInRightToLeftLocales() {
        RouletteView wheel = screen.findViewById(R.id.decision_results_container);
        // Under the "ar" qualifier the layout runs right to left, and the angle must still read
        // back as set.
        wheel.setAngle(30f);
        assertEquals(30f, wheel.getAngle(), 0f);
    }
}
