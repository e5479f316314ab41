package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogBlogCreateBinding
import com.lanvolix.anixartd.presentation.main.articles.blog.BlogCreatePresenter
import com.lanvolix.anixartd.presentation.main.articles.blog.BlogCreateView
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import moxy.ktx.moxyPresenter
import unnamed.IndexedClickListener
import javax.inject.Inject

/**
 * Asks whether to create the user's personal blog; the positive button sends the request.
 */
@AndroidEntryPoint
class BlogCreateDialogFragment : Hilt_BlogCreateDialogFragment<DialogBlogCreateBinding>(), BlogCreateView {

    @Inject
    lateinit var dialogPresenterLazy: Lazy<BlogCreatePresenter>

    val presenter by moxyPresenter { dialogPresenterLazy.get() }

    /** Plays the creation sound; released when it completes. */
    @JvmField var mediaPlayer: MediaPlayer? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogBlogCreateBinding.inflate(requireActivity().layoutInflater)
        this.binding = binding
        binding.positiveButton.setOnClickListener(IndexedClickListener(this, 9))
        binding.negativeButton.setOnClickListener { dismiss() }
        return MaterialAlertDialogBuilder(requireContext()).setView(binding.root).create()
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        (binding as DialogBlogCreateBinding?)?.let {
            it.positiveButton.isEnabled = enabled
            it.negativeButton.isEnabled = enabled
        }
    }

    override fun onShowLoadingView() = setButtonsEnabled(false)

    override fun onHideLoadingView() = setButtonsEnabled(true)

    override fun onBlogCreationAllowed() {}

    override fun onBlogCreated() {
        Toast.makeText(context, R.string.blog_created, Toast.LENGTH_SHORT).show()
        dismiss()
    }

    override fun onBlogCreationBanned() {
        Toast.makeText(context, R.string.blog_creation_banned, Toast.LENGTH_SHORT).show()
        dismiss()
    }

    override fun onLevelTooLow() {
        Toast.makeText(context, R.string.blog_level_too_low, Toast.LENGTH_SHORT).show()
    }

    override fun onError() {
        Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
    }
}
