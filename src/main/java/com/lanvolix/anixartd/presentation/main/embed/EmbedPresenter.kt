package com.lanvolix.anixartd.presentation.main.embed

import android.os.Handler
import android.os.Looper
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.ui.state.main.embed.EmbedState
import moxy.InjectViewState
import unnamed.EmbedPollRunnable

/**
 * Keeps the embedded player's playback state and the two loops that read it from the page: the
 * position poll (every 500 ms) and the time display update (every 17 ms).
 */
@InjectViewState
class EmbedPresenter : BasePresenter<EmbedState, EmbedView>(EmbedState()) {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val positionPollRunnable = EmbedPollRunnable(this, 0)
    @JvmField val timeUpdateRunnable = EmbedPollRunnable(this, 1)

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
