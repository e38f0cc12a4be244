package cm.lib.core.in;

import java.io.File;

/**
 * A file sent as one part of a multipart POST.
 */
public interface ICMHttpFile {

    String getName();

    File getFile();
}
