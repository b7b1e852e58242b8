/*
 * Draws two textured squares with OpenGL ES 2.0: the wheel painter's image, rotated each frame by
 * angle, then the pin painter's image, unrotated, on top. onSurfaceCreated sets the clear colour,
 * blending and the camera; onSurfaceChanged sizes the projection and both painters' bounds to the
 * surface and marks the textures stale; onDrawFrame repaints stale textures before drawing. Both
 * quads are built lazily, so their shaders compile on the first frame, when a GL context is
 * current.
 */
package app.render;

import androidx.core.content.res.ResourcesCompat;

import com.rendator.bestchoicemaker.R;
import app.chart.PinRenderer;
import app.chart.WheelRenderer;
import wheel.ColoredLabel;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class SceneRenderer implements GLSurfaceView.Renderer {
    /**
     * Kind 0 wraps the wheel painter on texture unit 0, and kind 1 wraps the pin painter on unit
     * 1.
     */
    public final Lazy leftQuad;
    public final Lazy rightQuad;
    public final int clearColor;
    public final float[] projectionMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    public final float[] modelMatrix = new float[16];
    public final float[] vpMatrix = new float[16];
    public final float[] mvpLeft = new float[16];
    public final float[] mvpRight = new float[16];
    /**
     * Texture edge in pixels, passed from onSurfaceChanged to onDrawFrame; dirty marks it as not
     * yet applied.
     */
    public final AtomicInteger pendingSize = new AtomicInteger();
    public boolean dirty;

    /**
     * Rotation in degrees for the wheel, read once per frame.
     */
    public final AtomicReference<Float> angle = new AtomicReference<>(Float.valueOf(0.0f));
    public final CopyOnWriteArrayList<ColoredLabel> overlayItems = new CopyOnWriteArrayList<>();
    public final Resources resources;
    public final PinRenderer frame;
    public final WheelRenderer overlay;

    public SceneRenderer(Resources resources, Resources.Theme theme, WheelRenderer wheelRenderer, PinRenderer pinRenderer) {
        this.resources = resources;
        this.overlay = wheelRenderer;
        this.frame = pinRenderer;
        this.leftQuad = LazyKt.lazy(new TextureProgramFactory(this, 0));
        this.rightQuad = LazyKt.lazy(new TextureProgramFactory(this, 1));
        this.clearColor = ResourcesCompat.getColor(resources, R.color.colorGrey, theme);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onDrawFrame(GL10 unused) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // The texture upload happens here, in the draw call, so both quads reload at the new size
        // before anything is drawn; a size of 0 makes loadTexture do nothing.
        if (this.dirty) {
            int textureSize = this.pendingSize.get();
            ((TexturedQuad) this.leftQuad.getValue()).loadTexture(textureSize);
            ((TexturedQuad) this.rightQuad.getValue()).loadTexture(textureSize);
            this.dirty = false;
        }

        float angleValue = this.angle.get();

        Matrix.setIdentityM(this.modelMatrix, 0);
        // The axis is negative z, so a positive angle turns the wheel clockwise as seen from the
        // camera at positive z.
        Matrix.setRotateM(this.modelMatrix, 0, angleValue, 0.0f, 0.0f, -1.0f);

        Matrix.scaleM(this.modelMatrix, 0, 1.99f, 1.99f, 1.99f);

        // Only the wheel matrix changes per frame; mvpRight keeps the value set in
        // onSurfaceChanged, and drawing the pin second layers it over the wheel.
        Matrix.multiplyMM(this.mvpLeft, 0, this.vpMatrix, 0, this.modelMatrix, 0);
        ((TexturedQuad) this.leftQuad.getValue()).draw(this.mvpLeft);
        ((TexturedQuad) this.rightQuad.getValue()).draw(this.mvpRight);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceChanged(GL10 unused, int width, int height) {
        GLES20.glViewport(0, 0, width, height);

        // Example: 1080 by 1920 gives 0.5625, so x spans -0.5625 to 0.5625 while y spans -1 to 1.
        float aspectRatio = (float) width / (float) height;
        float left = -aspectRatio;
        Matrix.orthoM(this.projectionMatrix, 0, left, aspectRatio, -1.0f, 1.0f, -3.0f, 14.0f);

        float shortestSide = Math.min(width, height) / 2.0f;
        float centerX = width / 2.0f;
        float centerY = height / 2.0f;

        RectF scheduleRect = new RectF();
        scheduleRect.left = centerX - shortestSide;
        scheduleRect.right = centerX + shortestSide;
        scheduleRect.top = centerY - shortestSide;
        scheduleRect.bottom = centerY + shortestSide;

        WheelRenderer wheelRenderer = this.overlay;
        // Both painters get a height-by-height square, the same size stored below for the square
        // bitmaps.
        wheelRenderer.bounds.right = height;
        wheelRenderer.bounds.bottom = height;

        // Labels are copied into the wheel only here, so later changes to overlayItems show after
        // the next surface change.
        wheelRenderer.segments.clear();
        wheelRenderer.segments.addAll(this.overlayItems);

        RectF pinRect = this.frame.bounds;
        pinRect.right = height;
        pinRect.bottom = height;

        this.pendingSize.set(height);
        this.dirty = true;

        Matrix.multiplyMM(this.vpMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);
        Matrix.setIdentityM(this.modelMatrix, 0);
        Matrix.scaleM(this.modelMatrix, 0, 1.99f, 1.99f, 1.99f);
        Matrix.multiplyMM(this.mvpRight, 0, this.vpMatrix, 0, this.modelMatrix, 0);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceCreated(GL10 unused, EGLConfig config) {
        int r = Color.red(this.clearColor);
        int g = Color.green(this.clearColor);
        int b = Color.blue(this.clearColor);
        GLES20.glClearColor(r / 255.0f, g / 255.0f, b / 255.0f, 1.0f);

        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glEnable(GLES20.GL_BLEND);
        // Blending with GL_ONE expects colours already multiplied by alpha, and with depth writes
        // off the layering follows draw order.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glDepthMask(false);

        float eyeZ = 2.01f;
        Matrix.setLookAtM(this.viewMatrix, 0, 0.0f, 0.0f, eyeZ, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
    }
}
