/*
 * Shows whether bookmarks and sponsorship have already been transferred and opens the screen for
 * each transfer. On create it injects its dependencies, registers with EventBus and asks the
 * presenter to check status. The TransferView callbacks then toggle the progress bar and the error
 * layout, and for each finished transfer they swap its start button for a done layout. Sticky
 * OnBookmarksTransfer and OnSponsorTransfer events make the same swap, so a posted event updates
 * the screen without a new status check. Registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.lanvolix.anixartd.ui.fragment.transfer

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.button.MaterialButton
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.transfer.TransferPresenter
import com.lanvolix.anixartd.presentation.transfer.TransferView
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.transfer.bookmarks.TransferBookmarksFragment
import com.lanvolix.anixartd.ui.fragment.transfer.sponsor.TransferSponsorFragment
import com.lanvolix.anixartd.utils.OnBookmarksTransfer
import com.lanvolix.anixartd.utils.OnSponsorTransfer
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.replaceFragment
import com.lanvolix.anixartd.utils.ui.setOnClick
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.show
import com.yandex.metrica.YandexMetrica
import dagger.Lazy
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class TransferFragment : MvpAppCompatFragment(), TransferView {

    @Inject
    lateinit var presenterProvider: Lazy<TransferPresenter>
    /**
     * The presenter is built from presenterProvider, so the injection in onCreate has to run
     * before anything reads it.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Each flag only ever hides a button and shows its done layout, and a false flag leaves that
     * part as it is. view?. skips the swap when there is no view, but requireView at the end
     * throws then, so this must be called while the view exists.
     */
    override fun onStatus(isBookmarksTransferred: Boolean, isSponsorTransferred: Boolean) {
        if (isBookmarksTransferred) {
            view?.findViewById<MaterialButton>(R.id.transfer_bookmarks)?.setVisible(false)
            view?.findViewById<LinearLayout>(R.id.bookmarks_layout)?.setVisible(true)
        }
        if (isSponsorTransferred) {
            view?.findViewById<MaterialButton>(R.id.transfer_sponsor)?.setVisible(false)
            view?.findViewById<LinearLayout>(R.id.sponsor_layout)?.setVisible(true)
        }
        requireView().findViewById<LinearLayout>(R.id.layout).show()
    }

    override fun onHideProgressView() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).hide()
    }

    /**
     * The error layout stays visible until the retry button hides it.
     */
    override fun onFailed() {
        requireView().findViewById<LinearLayout>(R.id.error_layout).show()
    }

    override fun onShowProgressView() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).show()
    }

    /**
     * Because the subscription is sticky, the last posted event is delivered again at
     * registration, and MAIN runs this on the main thread. When there is no view yet, the view?.
     * calls do nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBookmarksTransfer(onBookmarksTransfer: OnBookmarksTransfer) {
        view?.findViewById<MaterialButton>(R.id.transfer_bookmarks)?.setVisible(false)
        view?.findViewById<LinearLayout>(R.id.bookmarks_layout)?.setVisible(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Detach and re-attach so the layout is rebuilt for the new configuration
        fragmentManager?.beginTransaction()
            ?.detach(this)
            ?.attach(this)
            ?.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        App.component.inject(this)
        super.onCreate(savedInstanceState)
        // Registration happens here rather than with the view, so events are received for the
        // fragment's whole life until onDestroy.
        EventBus.getDefault().register(this);
        presenter.checkStatus()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_transfer, container, false).apply {
            // Retry clears the error before checking again, so a second failure shows the error
            // afresh.
            findViewById<AppCompatButton>(R.id.retry_button).setOnClickListener {
                findViewById<LinearLayout>(R.id.error_layout).hide()
                presenter.checkStatus()
            }
            findViewById<MaterialButton>(R.id.transfer_bookmarks).setOnClick {
                YandexMetrica.reportEvent("Переход в раздел Перенос закладок")
                fragmentHost().replaceFragment(TransferBookmarksFragment())
            }

            findViewById<MaterialButton>(R.id.transfer_sponsor).setOnClick {
                YandexMetrica.reportEvent("Переход в раздел Восстановление спонсорства")
                fragmentHost().replaceFragment(TransferSponsorFragment())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This balances the register call in onCreate so the bus holds no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSponsorTransfer(onSponsorTransfer: OnSponsorTransfer) {
        view?.findViewById<MaterialButton>(R.id.transfer_sponsor)?.setVisible(false)
        view?.findViewById<LinearLayout>(R.id.sponsor_layout)?.setVisible(true)
    }
}
