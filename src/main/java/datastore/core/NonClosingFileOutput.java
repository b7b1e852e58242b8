/*
 * OutputStream that forwards every write and flush to the wrapped FileOutputStream but leaves it
 * open on close, so whoever created that FileOutputStream stays responsible for closing it.
 */
package datastore.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class NonClosingFileOutput extends OutputStream {
    public final FileOutputStream output;

    public NonClosingFileOutput(FileOutputStream fileOutputStream) {
        this.output = fileOutputStream;
    }

    // Closing is a no-op; the wrapped stream stays open.
    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.output.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        this.output.write(i);
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "b");
        this.output.write(bArr);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        // The range is passed through unchanged; FileOutputStream throws IndexOutOfBoundsException
        // when off and len fall outside the array.
        this.output.write(bArr, i, i2);
    }
}
