/*
 * Lets the user report the entity passed in the arguments. onCreate puts the target in the
 * presenter's state, onCreateView shows its text and wires the buttons, and onViewCreated asks the
 * presenter for the reasons for this report type. The presenter answers through the ReportView
 * callbacks: onReport fills the reason dropdown, onLoading and onLoaded toggle the progress bar,
 * and onReportSent shows a toast and goes back. A report is only sent once the item listener has
 * stored a reason in selectedReasonId.
 */
package com.lanvolix.anixartd.ui.fragment.main.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.profile.ProfileCompact
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.entity.report.ReportReason
import com.lanvolix.anixartd.databinding.FragmentReportBinding
import com.lanvolix.anixartd.presentation.main.report.ReportPresenter
import com.lanvolix.anixartd.presentation.main.report.ReportView
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick
import java.io.Serializable
import unnamed.ReportItemClickListener

/**
 * Reports one entity (TYPE_VALUE says what it is: 1 release, 2 release comment, 3 episode,
 * 4 collection, 7 article, 8 article comment): pick a reason, add a message, send.
 */
class ReportFragment :
    Hilt_ReportFragment<ReportPresenter, FragmentReportBinding>(FragmentReportBinding::class),
    ReportView {

    companion object {
        const val TYPE_RELEASE = 1
        const val TYPE_EPISODE = 3
        const val TYPE_COLLECTION = 4

        @JvmStatic
        fun newInstance(type: Int, target: Serializable): ReportFragment = ReportFragment().apply {
            arguments = Bundle().apply {
                putInt("TYPE_VALUE", type)
                putSerializable("TARGET_VALUE", target)
            }
        }
    }

    var type = 0
    var reasons: List<ReportReason> = emptyList()
    // Set by ReportItemClickListener when a reason is picked; 0 while none is.
    @JvmField
    var selectedReasonId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are required, so a fragment made without newInstance throws here. The target
        // goes into the presenter's state rather than a field, and onCreateView reads it back from
        // there.
        type = requireArguments().getInt("TYPE_VALUE")
        presenter.state.target = requireArguments().getSerializable("TARGET_VALUE")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.back.setOnClick { navigation.navigateBack() }
        binding.cancel.setOnClick { navigation.navigateBack() }
        // The label is the target's own text: a release shows titleRu, a comment its message, and
        // an article the plain text of its payload; any other type falls back to toString.
        binding.targetEntityName.setText(when (val target = presenter.state.target) {
            is Release -> target.titleRu
            is Episode -> target.name
            is Collection -> target.title
            is Comment<*> -> target.message
            is ProfileCompact -> target.login
            is Channel -> target.title
            is Article -> Article.extractPlainText(target.payload)
            else -> target.toString()
        })
        binding.reason.setOnClick { binding.reason.showDropDown() }
        binding.reportSend.setOnClick {
            // With no target nothing is sent. The id comes from a reflective getId call, so the
            // target's class needs a public getId returning a Long or this throws, and that call
            // runs before the reason check.
            val target = presenter.state.target ?: return@setOnClick null
            val entityId = target.javaClass.getMethod("getId").invoke(target) as Long
            // Without a reason the reason field gets an error and the presenter is not called.
            if (selectedReasonId == 0L) return@setOnClick onReasonInvalid()
            presenter.send(type, entityId, selectedReasonId, binding.message.text.toString())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reasons are loaded per report type, so type must already have been read in onCreate.
        presenter.loadReasons(type)
    }

    override fun onLoading() { binding.progressBar.visibility = View.VISIBLE }
    override fun onLoaded() { binding.progressBar.hide() }

    override fun onReport(reasons: List<ReportReason>) {
        this.reasons = reasons
        // The dropdown lists reason names in the order of reasons, and the listener gets the same
        // list, so a picked row's position leads back to its ReportReason.
        binding.reason.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, reasons.map { it.name }))
        binding.reason.setOnItemClickListener(ReportItemClickListener(0, this, reasons))
    }

    override fun onReportSent() {
        DialogUtils.showToast(context, getString(R.string.report_sent))
        navigation.navigateBack()
    }

    override fun onMessageInvalid() { binding.message.error = getString(R.string.error) }
    override fun onReasonInvalid() { binding.reason.error = getString(R.string.error) }
    override fun showError() = DialogUtils.showToast(context, getString(R.string.error))
}
