/*
 * Owns one OpenGL ES 2.0 shader program and one 2D texture for a square drawn from fixed geometry,
 * with the image painted by a Renderer onto a Bitmap. compileProgram must run first, on the GL
 * thread: it loads the shader sources through the lazy providers, links the program, looks up
 * locations and sets up the texture coordinate attribute. loadTexture then paints and uploads the
 * image, creating the texture once and reusing its id afterwards, and draw sets the per-frame
 * matrix, position and sampler before drawing two triangles.
 */
package app.render;

import kotlin.text.Charsets;

import app.chart.Renderer;
import kotlin.io.CloseableKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.nio.charset.Charset;

public final class TexturedQuad {
    public final Resources resources;
    public final Renderer painter;
    /**
     * textureUnit is a GL enum such as GL_TEXTURE0 for glActiveTexture, while textureSlot is the
     * plain index the sampler uniform expects, so both must name the same unit.
     */
    public final int textureUnit;
    public final int textureSlot;
    public final Lazy vertexShader;
    public final Lazy fragmentShader;
    /**
     * 48 bytes hold 12 floats, four vertices of three coordinates each, matching the size and
     * stride that draw passes.
     */
    public final FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(48).order(ByteOrder.nativeOrder()).asFloatBuffer();
    public final ShortBuffer indexBuffer;
    /**
     * 32 bytes hold 8 floats, one pair of texture coordinates for each of the four vertices.
     */
    public final FloatBuffer texCoordBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
    public final int texCoordSize;
    public int program;
    public int mvpLocation;
    public int positionLocation;
    public int textureLocation;
    public int texCoordLocation;
    public int colorLocation;
    /**
     * Zero until loadTexture first succeeds.
     */
    public int textureId;

    public TexturedQuad(Resources resources, Renderer renderer, int textureUnit, int textureSlot) {
        this.resources = resources;
        this.painter = renderer;
        this.textureUnit = textureUnit;
        this.textureSlot = textureSlot;
        this.vertexShader = LazyKt.lazy(new ShaderSourceProvider(this, 0));
        this.fragmentShader = LazyKt.lazy(new ShaderSourceProvider(this, 1));

        // 12 bytes hold the six short indices that draw uses for two triangles.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(12);
        byteBuffer.order(ByteOrder.nativeOrder());
        ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
        shortBuffer.put(QuadGeometry.indices);
        this.indexBuffer = shortBuffer;

        // put leaves each buffer's position at its end, which is why draw and compileProgram reset
        // it to 0 before handing the buffer to GL.
        this.vertexBuffer.put(QuadGeometry.vertices);
        this.texCoordBuffer.put(QuadGeometry.texCoords);
        this.texCoordSize = 2;
    }

    public final void draw(float[] modelViewProjectionMatrix) {
        // Uses whichever program is current, as set by compileProgram, together with the texture
        // coordinate attribute enabled there.
        GLES20.glUniformMatrix4fv(this.mvpLocation, 1, false, modelViewProjectionMatrix, 0);
        int position = this.positionLocation;
        GLES20.glEnableVertexAttribArray(position);
        this.vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer);
        // The sampler reads from unit textureSlot, so slot 1 samples what loadTexture bound on
        // GL_TEXTURE1.
        GLES20.glUniform1i(this.textureLocation, this.textureSlot);
        this.indexBuffer.position(0);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, 6, GLES20.GL_UNSIGNED_SHORT, this.indexBuffer);
        GLES20.glDisableVertexAttribArray(this.positionLocation);
    }

    public final void loadTexture(int size) {
        int existingId = this.textureId;
        // A size of 0 does nothing and leaves any existing texture as it was.
        if (size != 0) {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            this.painter.draw(new Canvas(bitmap));
            int[] textureIds = {0};
            GLES20.glActiveTexture(this.textureUnit);
            // The first call generates a texture name; later calls rebind the same one and replace
            // its image, so resizing creates no new textures.
            if (existingId == 0) {
                GLES20.glGenTextures(1, textureIds, 0);
            } else {
                textureIds[0] = existingId;
            }
            int boundId = textureIds[0];
            if (boundId != 0) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, boundId);
                // Linear min and mag filtering with S and T clamped to the edge, as OpenGL ES 2.0
                // needs for sizes that are not powers of two. texImage2D takes its size from the
                // bitmap.
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            }
            // A zero name means glGenTextures gave none and raises IllegalStateException;
            // otherwise the id is kept and the bitmap is recycled, since GL now holds the pixels.
            if (textureIds[0] != 0) {
                this.textureId = textureIds[0];
                bitmap.recycle();
                return;
            }
            throw new IllegalStateException("Error loading texture.");
        }
    }

    /**
     * Reads the whole resource as UTF-8 text in chunks of 8192 characters; closeFinally closes the
     * reader and, when a read failed, attaches any close error to that failure as suppressed.
     */
    public final String readRawResource(int resId) {
        try {
            InputStream stream = this.resources.openRawResource(resId);
            Charset charset = Charsets.UTF_8;
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
            String text;
            try {
                StringWriter stringWriter = new StringWriter();
                char[] chunk = new char[8192];
                for (int read = bufferedReader.read(chunk); read >= 0; read = bufferedReader.read(chunk)) {
                    stringWriter.write(chunk, 0, read);
                }
                text = stringWriter.toString();
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    CloseableKt.closeFinally(bufferedReader, error);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(bufferedReader, null);
            stream.close();
            return text;
        } catch (Throwable thrown) {
            // Any failure, including IOException and Resources.NotFoundException, leaves unchecked
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final void compileProgram() {
        String vertexSource = (String) this.vertexShader.getValue();
        int vertexShaderId = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vertexShaderId, vertexSource);
        GLES20.glCompileShader(vertexShaderId);
        String fragmentSource = (String) this.fragmentShader.getValue();
        int fragmentShaderId = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        GLES20.glShaderSource(fragmentShaderId, fragmentSource);
        GLES20.glCompileShader(fragmentShaderId);
        int programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, vertexShaderId);
        GLES20.glAttachShader(programId, fragmentShaderId);
        GLES20.glLinkProgram(programId);
        this.program = programId;
        // These names must match the shader sources; a name that is missing or unused gives
        // location -1.
        this.mvpLocation = GLES20.glGetUniformLocation(programId, "u_MVPMatrix");
        this.positionLocation = GLES20.glGetAttribLocation(this.program, "v_Position");
        this.textureLocation = GLES20.glGetUniformLocation(this.program, "u_Texture");
        this.texCoordLocation = GLES20.glGetAttribLocation(this.program, "a_TexCoordinate");
        this.colorLocation = GLES20.glGetUniformLocation(this.program, "v_Color");
        GLES20.glActiveTexture(this.textureUnit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(this.program);
        this.texCoordBuffer.position(0);
        // A stride of 0 means tightly packed float pairs; this attribute is set only here, not in
        // draw.
        GLES20.glVertexAttribPointer(this.texCoordLocation, this.texCoordSize, GLES20.GL_FLOAT, false, 0, this.texCoordBuffer);
        GLES20.glEnableVertexAttribArray(this.texCoordLocation);
        GLES20.glUniform4fv(this.colorLocation, 1, new float[]{1.0f, 1.0f, 1.0f, 1.0f}, 0);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the throwable propagates unchanged, and the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
