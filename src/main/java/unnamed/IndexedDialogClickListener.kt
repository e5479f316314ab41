package unnamed

import android.content.DialogInterface
import com.lanvolix.anixartd.importer.Importer

/**
 * The import's "rewatching" question: the positive button (kind 0) moves the rewatching entries to
 * the watching list, the negative one (kind 1) to the completed list; then the import starts.
 */
class IndexedDialogClickListener(private val importer: Importer, private val startImport: (Any?) -> Any?, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val target = if (kind == 0) importer.titles else importer.statuses
        target?.addAll(importer.rewatchingEntries)
        importer.rewatchingEntries.clear()
        startImport.invoke(importer)
    }
}
