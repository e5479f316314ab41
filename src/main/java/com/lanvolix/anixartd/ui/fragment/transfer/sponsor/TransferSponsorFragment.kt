/*
 * Shows the sponsor-transfer screen and the results the presenter sends back. Tapping the donate
 * row copies a fixed text to the clipboard and shows a short message. The Moxy presenter calls
 * onSponsorTransfer or onFailed through TransferSponsorView. The first shows a success dialog
 * whose OK button navigates back; the second shows an error dialog about the nickname and the «О
 * Себе» field.
 */
package com.lanvolix.anixartd.ui.fragment.transfer.sponsor

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.transfer.sponsor.TransferSponsorPresenter
import com.lanvolix.anixartd.presentation.transfer.sponsor.TransferSponsorView
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.transfer.fragmentHost
import com.lanvolix.anixartd.utils.Dialogs

import javax.inject.Inject

import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

class TransferSponsorFragment : MvpAppCompatFragment(), TransferSponsorView {
    @Inject
    lateinit var presenterProvider:dagger.Lazy<TransferSponsorPresenter>

    /**
     * The lambda runs only when Moxy first creates the presenter, so presenterProvider must
     * already be injected by then.
     */
    private val presenter : TransferSponsorPresenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so presenterProvider is set before the Moxy
        // delegate can ask for the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_transfer_sponsor, container, false)

        v.findViewById<LinearLayout>(R.id.sponsor_donate).setOnClickListener {
            val clipboard: ClipboardManager? =
                context?.let { it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
            val clip: ClipData = ClipData.newPlainText("data", "support@mail.example")
            clipboard?.setPrimaryClip(clip)
            Dialogs.showMessage(this, "Скопировано", 0)
        }

        return v
    }

    override fun onSponsorTransfer() {
        // The dialog is built and shown only while a context exists; otherwise the callback does
        // nothing.
        context?.let {
            Dialogs.MaterialDialog.Builder(it).apply {
                type = 2
                title("Успешно")
                content("Данные были успешно перенесены")
                positive(R.string.ok)
                onPositive {
                    fragmentHost().navigateBack()
                }
            }
        }?.show()
    }

    fun onTransferFinished() {

    }

    override fun onFailed() {
        context?.let {
            Dialogs.MaterialDialog.Builder(it).apply {
                type = 2
                titleRes(R.string.error)
                content("Проверьте правильность введённого никнейма, а также убедитесь в том, что значение поля «О Себе» установлено правильно.")
                positive(R.string.ok)
            }
        }?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
