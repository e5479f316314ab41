/*
 * Handles a button press in an importer dialog by moving every entry of the importer's sources
 * into another collection of the same importer. Selector 0 moves them into titles and any other
 * value moves them into statuses. sources is then cleared, and the callback receives the importer
 * so it sees the updated collections.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanvolix.anixartd.importer.Importer;
import com.lanvolix.anixartd.importer.ShikimoriImporter;

public final class ImporterClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final ShikimoriImporter importer;
    public final SwitchingCallback callback;

    public ImporterClickListener(ShikimoriImporter importer, SwitchingCallback switchingCallback, int i) {
        this.classId = i;
        this.importer = importer;
        this.callback = switchingCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.classId;
        SwitchingCallback switchingCallback = this.callback;
        Importer importer = this.importer;
        switch (i2) {
            case 0:
                // The copy must come before clear. Reversing the two steps would empty sources
                // first and move nothing.
                importer.getTitles().addAll(importer.getSources());
                importer.getSources().clear();
                switchingCallback.invoke(importer);
                return;
            default:
                importer.getStatuses().addAll(importer.getSources());
                importer.getSources().clear();
                switchingCallback.invoke(importer);
                return;
        }
    }
}
