package nativelib;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for ReLinker's ApkLibraryInstaller.ZipFileInZipEntry (a kind number and
 * the two fields), built by the ReLinker code copied into app.view.util.ViewUtils. ReLinker is not
 * a dependency here.
 */
public final class LibraryEntry {
    public final int kind;
    public ZipFile zipFile;
    public ZipEntry zipEntry;

    public LibraryEntry(int kind) {
        this.kind = kind;
    }
}
