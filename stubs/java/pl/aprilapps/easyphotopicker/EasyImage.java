// Stand-in for EasyImage (pl.aprilapps.easyphotopicker, not served by the registry): not the library.
// Opens the system's content picker for images and copies what comes back into the app's cache, so
// the app gets local files. The camera is not offered: it would need a file provider the app
// doesn't declare.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {
    public static final int REQUEST_PICK = 34961;

    private final boolean allowMultiple;

    EasyImage(boolean allowMultiple) {
        this.allowMultiple = allowMultiple;
    }

    public void openChooser(Fragment fragment) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        fragment.startActivityForResult(Intent.createChooser(pick, null), REQUEST_PICK);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        if (requestCode != REQUEST_PICK) return;
        List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            callback.onCanceled(MediaSource.CHOOSER);
            return;
        }
        try {
            MediaFile[] files = new MediaFile[uris.size()];
            for (int i = 0; i < files.length; i++) files[i] = new MediaFile(uris.get(i), copyToCache(activity, uris.get(i), i));
            callback.onMediaFilesPicked(files, MediaSource.CHOOSER);
        } catch (IOException e) {
            callback.onImagePickerError(e, MediaSource.CHOOSER);
        }
    }

    private static File copyToCache(Context context, Uri uri, int index) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        if (extension == null) {
            String name = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
            extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
        }
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't create " + dir);
        File file = new File(dir, System.currentTimeMillis() + "_" + index + "." + extension);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("can't read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }

    /** Keeps the picker's state over a restart of the screen. */
    public interface EasyImageStateHandler {
        void saveEasyImageState(Bundle state);

        Bundle restoreEasyImageState();
    }

    public static class Builder {
        private boolean allowMultiple;

        public Builder(Context context) {
        }

        /** The content picker is the one choice here (see the top of the file). */
        public Builder setChooserType(ChooserType chooserType) {
            return this;
        }

        /** A content pick keeps no state of its own (no pending camera file), so there is none to save. */
        public Builder setStateHandler(EasyImageStateHandler stateHandler) {
            return this;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(allowMultiple);
        }
    }
}
