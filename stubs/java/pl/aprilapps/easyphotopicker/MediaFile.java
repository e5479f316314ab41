// Stand-in for EasyImage (pl.aprilapps.easyphotopicker, not served by the registry): not the library.
// A picked item: where it came from and the local copy the app reads.
package pl.aprilapps.easyphotopicker;

import android.net.Uri;

import java.io.File;

public class MediaFile {
    private final Uri uri;
    private final File file;

    public MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public Uri getUri() {
        return uri;
    }

    public File getFile() {
        return file;
    }
}
