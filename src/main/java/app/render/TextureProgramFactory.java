/*
 * Lazy factory for SceneRenderer's two quads: kind 0 builds one that paints the wheel renderer
 * into texture unit 0, and any other kind builds one that paints the pin renderer into unit 1.
 */
package app.render;

import android.opengl.GLES20;

import kotlin.jvm.functions.Function0;

public final class TextureProgramFactory implements Function0 {
    public final int kind;
    public final SceneRenderer renderer;

    public TextureProgramFactory(SceneRenderer renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0: {
                TexturedQuad overlayQuad = new TexturedQuad(renderer.resources, renderer.overlay, GLES20.GL_TEXTURE0, 0);
                // compileProgram issues GL calls, so invoke must run on the GL thread while a
                // context is current.
                overlayQuad.compileProgram();
                return overlayQuad;
            }
            default: {
                TexturedQuad frameQuad = new TexturedQuad(renderer.resources, renderer.frame, GLES20.GL_TEXTURE1, 1);
                frameQuad.compileProgram();
                return frameQuad;
            }
        }
    }
}
