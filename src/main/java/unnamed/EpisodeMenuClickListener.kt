package unnamed

import android.content.Context
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.model.main.episodes.EpisodeModel

/**
 * An episode's options menu (kind 0: the row, 1: the compact row). Its items are matched by their
 * titles: the watched mark toggles, report opens the report screen for the episode.
 */
class EpisodeMenuClickListener(private val context: Context, private val model: EpisodeModel, private val kind: Int) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val listener = model.listener ?: return false
        when (item.title.toString()) {
            context.getString(R.string.watch_mark_add) -> listener.onWatchedChanged(model.episodeNumber, true)
            context.getString(R.string.watch_mark_remove) -> listener.onWatchedChanged(model.episodeNumber, false)
            context.getString(R.string.report) -> listener.onReportClick(model.episodeNumber)
            else -> return false
        }
        return true
    }
}
