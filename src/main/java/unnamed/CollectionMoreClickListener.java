/*
 * Click handler for the collection options bottom sheet, where the action number fixed at
 * construction picks one of four behaviours. Action 0 shares a text message through the system
 * chooser, and action 1 copies the collection's web link to the clipboard. Action 2 passes a
 * shortcut choice back through BaseBottomFragment.Companion.sendResultIntent, and any other action
 * passes a report choice the same way. The share and copy actions read the fragment's collection
 * field and the site URL from App.prefs at click time, so both must be set by then. The copy
 * action always closes the sheet, and the result actions close it only on a successful send, while
 * sharing leaves it open.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.collection.Collection;
import com.lanvolix.anixartd.ui.bottom.BaseBottomFragment;
import com.lanvolix.anixartd.ui.bottom.CollectionMoreBottomFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

public final class CollectionMoreClickListener implements View.OnClickListener {
    public final int action;
    public final CollectionMoreBottomFragment fragment;

    public CollectionMoreClickListener(CollectionMoreBottomFragment collectionMoreBottomFragment, int i) {
        this.action = i;
        this.fragment = collectionMoreBottomFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Collection collection = null;
        CollectionMoreBottomFragment collectionMoreBottomFragment = this.fragment;
        switch (i) {
            case 0:
                // ACTION_SEND with a text/plain type offers the message to any app that accepts
                // plain text.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                Collection collection2 = collectionMoreBottomFragment.collection;
                if (collection2 == null) {
                    collection2 = null;
                }
                String title = collection2.getTitle();
                Prefs prefs = App.prefs;
                // The share text is filled from three values in this order: collection title, the
                // site's address, and the collection id.
                intent.putExtra("android.intent.extra.TEXT", collectionMoreBottomFragment.getString(R.string.share_collection_text, new Object[]{title, (prefs != null ? prefs : null).getSiteUrl(), Long.valueOf((collectionMoreBottomFragment.collection != null ? collectionMoreBottomFragment.collection : collection).getId())}));
                // createChooser makes the system picker appear every time, titled with the
                // text_share string.
                collectionMoreBottomFragment.startActivity(Intent.createChooser(intent, collectionMoreBottomFragment.getString(R.string.text_share)));
                return;
            case 1:
                StringBuilder sb = new StringBuilder();
                Prefs prefs2 = App.prefs;
                // The copied link is the site's address followed by "collection/" and the id; for id 42
                // it ends in "collection/42".
                StringBuilder append = sb.append((prefs2 != null ? prefs2 : null).getSiteUrl()).append("collection/");
                Collection collection3 = collectionMoreBottomFragment.collection;
                if (collection3 != null) {
                    collection = collection3;
                }
                // The id is appended as a decimal long, giving a link such as the site URL
                // followed by "collection/42".
                String sb2 = append.append(collection.getId()).toString();
                ((ClipboardManager) collectionMoreBottomFragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("data", sb2));
                // requireContext throws if the fragment is no longer attached, so this branch must
                // run while the sheet is still shown.
                DialogUtils.showToast(collectionMoreBottomFragment.requireContext(), collectionMoreBottomFragment.getString(R.string.copied));
                collectionMoreBottomFragment.dismiss();
                return;
            case 2:
                // The sheet closes only when sendResultIntent returns true; on false it stays open
                // and nothing else happens.
                if (BaseBottomFragment.Companion.sendResultIntent(collectionMoreBottomFragment, "SHORTCUT_BUTTON")) {
                    collectionMoreBottomFragment.dismiss();
                    return;
                }
                return;
            default:
                // Every action number other than 0, 1 and 2 ends up here and sends the report
                // result.
                if (BaseBottomFragment.Companion.sendResultIntent(collectionMoreBottomFragment, "REPORT_BUTTON")) {
                    collectionMoreBottomFragment.dismiss();
                    return;
                }
                return;
        }
    }
}
