/*
 * Corner i of vertices takes texCoords pair i, so the bottom-left corner (-0.5, -0.5) takes (0,
 * 1).
 */
package app.render;

/**
 * The unit square a TexturedQuad draws: four corners on the z = 0 plane, two triangles, and the
 * texture coordinates of the corners (t grows downwards, as the bitmap's rows do).
 */
public final class QuadGeometry {
    public static final float[] vertices = {
            -0.5f, 0.5f, 0.0f,
            -0.5f, -0.5f, 0.0f,
            0.5f, -0.5f, 0.0f,
            0.5f, 0.5f, 0.0f
    };
    /**
     * Both triangles wind counter-clockwise seen from +z and share the diagonal from corner 0 to
     * corner 2.
     */
    public static final short[] indices = {0, 1, 2, 0, 2, 3};
    public static final float[] texCoords = {
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f
    };

    private QuadGeometry() {
    }
}
