/*
 * Lazy supplier of shader source text for a TexturedQuad: kind 0 reads the raw vertex shader
 * resource, and any other kind reads the fragment shader resource, each through readRawResource on
 * first access.
 */
package app.render;

import com.rendator.bestchoicemaker.R;

import kotlin.jvm.functions.Function0;

public final class ShaderSourceProvider implements Function0 {
    public final int kind;
    public final TexturedQuad quad;

    public ShaderSourceProvider(TexturedQuad texturedQuad, int kind) {
        this.kind = kind;
        this.quad = texturedQuad;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.quad.readRawResource(R.raw.vertex_shader);
            default:
                return this.quad.readRawResource(R.raw.fragment_shader);
        }
    }
}
