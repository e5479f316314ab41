package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogChangeEmailBinding
import com.lanvolix.anixartd.databinding.DialogChannelBlockBinding
import com.lanvolix.anixartd.databinding.DialogCommentProcessBinding
import com.lanvolix.anixartd.databinding.ItemCollectionHeaderBinding
import com.lanvolix.anixartd.ui.activity.AuthActivity
import com.lanvolix.anixartd.ui.bottom.ChooseGenresBottomFragment
import com.lanvolix.anixartd.ui.dialog.BlogCreateDialogFragment
import com.lanvolix.anixartd.ui.dialog.BookmarksExportDialogFragment
import com.lanvolix.anixartd.ui.dialog.BookmarksImportDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChangeEmailDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChannelBlockDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChooseChannelCoverDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChooseDownloaderDialogFragment
import com.lanvolix.anixartd.ui.dialog.CommentProcessDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.reposts.ArticleRepostsFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.suggestions.ArticleSuggestionsFragment
import com.lanvolix.anixartd.ui.fragment.main.articles.votes.ArticleVotesFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.blocks.ChannelBlocksFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.mutes.ChannelMutesFragment
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionEditorFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentVotesFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.AdPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.AdditionalPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.AppearancePreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.ChangeLoginPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.DataPreferenceFragment
import com.lanvolix.anixartd.ui.model.main.articles.ArticleExpandModel
import com.lanvolix.anixartd.ui.model.main.bookmarks.EmptyBookmarksModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel
import com.lanvolix.anixartd.ui.model.main.collections.CollectionCountReleaseModel
import com.lanvolix.anixartd.ui.model.main.search.EmptyModel
import com.lanvolix.anixartd.ui.state.main.genres.ChooseGenresState
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.resetLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * Click listener that runs one of several actions on [target], chosen by [actionId].
 */
class IndexedClickListener (
    @JvmField val target: Any,
    @JvmField val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each branch casts target to its own type, so actionId and target must be paired when the
        // listener is built. A mismatch throws ClassCastException on click, and any id outside
        // 0..28 falls to the last branch, which needs an EmptyModel.
        when (actionId) {
            0 -> {
                with(target as AdPreferenceFragment) {
                    navigation?.clearBackStack()
                }
            }
            1 -> {
                with(target as AdditionalPreferenceFragment) {
                    navigation?.clearBackStack()
                }
            }
            2 -> {
                with(target as AppearancePreferenceFragment) {
                    navigation?.clearBackStack()
                }
            }
            3 -> {
                target as ArticleExpandModel
                // This only notifies the listener. The model's expanded flag is not changed here.
                if (!target.expanded) {
                    target.listener?.onExpand(target.articleId)
                } else {
                    target.listener?.onCollapse(target.articleId)
                }
            }
            4 -> {
                with(target as ArticleRepostsFragment) {
                    navigation.clearBackStack()
                }
            }
            5 -> {
                with(target as ArticleSuggestionsFragment) {
                    navigation.clearBackStack()
                }
            }
            6 -> {
                with(target as ArticleVotesFragment) {
                    navigation.clearBackStack()
                }
            }
            7 -> {
                with(target as AuthActivity) {
                    appUpdateManager.checkForUpdates()
                }
            }
            8 -> {
                // The dialog is read through the ObjectRef at click time, so element must hold an
                // AlertDialog by then.
                target as Ref.ObjectRef<*>
                (target.element as AlertDialog).dismiss()
            }
            9 -> {
                target as BlogCreateDialogFragment
                val presenter = target.presenter
                val repository = presenter.channelRepository
                // The request runs on the io scheduler, and its results are delivered on the main
                // thread so the presenter callbacks can touch the UI. The doAfterTerminate
                // callback runs after either success or error.
                repository.api.createBlog(repository.prefs.token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(IndexedRxCallback(BlogCreateAction(presenter, 0), 28))
                    .doAfterTerminate(IndexedRxCallback(presenter, 29))
                    .subscribe(
                        IndexedRxCallback(BlogCreateAction(presenter, 1), 0),
                        IndexedRxCallback(BlogCreateAction(presenter, 2), 1)
                    )
            }
            10 -> {
                (target as BookmarksExportDialogFragment).exportBookmarks()
            }
            11 -> {
                target as BookmarksImportDialogFragment
                val context = target.requireContext()
                val importSource = target.importSource
                // With no import source nothing is imported, and the fragment handles it. With a
                // source but a null importer the click does nothing.
                if (importSource == null) {
                    target.onImportSourceMissing()
                } else {
                    val importer = target.importer
                    if (importer != null) {
                        val startImport = SwitchingCallback(2, importer, importSource, target)
                        // With no rewatching entries, the import starts at once. Otherwise the
                        // user must choose where those entries go before startImport runs.
                        if (importer.rewatchingEntries.isEmpty()) {
                            startImport.invoke(importer)
                        } else {
                            val invalidListTitle = context.getString(R.string.import_invalid_list)
                            val invalidListDescription = String.format(
                                context.getString(R.string.import_invalid_list_description),
                                context.getString(R.string.list_rewatching)
                            )
                            val moveToWatchingListText = String.format(
                                context.getString(R.string.import_move_to_list),
                                context.getString(R.string.list_watching)
                            )
                            val moveToWatchedListText = String.format(
                                context.getString(R.string.import_move_to_list),
                                context.getString(R.string.list_completed)
                            )

                            // Cancelling is disabled, so back or an outside tap cannot close this
                            // dialog. Positive maps to the watching list and negative to the
                            // completed list. Both buttons receive the same startImport.
                            MaterialAlertDialogBuilder(context)
                                .setTitle(invalidListTitle)
                                .setMessage(invalidListDescription)
                                .setPositiveButton(moveToWatchingListText, IndexedDialogClickListener(importer, startImport, 0))
                                .setNegativeButton(moveToWatchedListText, IndexedDialogClickListener(importer, startImport, 1))
                                .setCancelable(false)
                                .show()
                        }
                    }
                }
            }
            12 -> {
                (target as AlertDialog).dismiss()
            }
            13 -> {
                target as ChangeEmailDialogFragment
                val binding = target.binding as DialogChangeEmailBinding
                val currentEmail = binding.currentEmailEditText.text.toString()
                val newEmail = binding.newEmailEditText.text.toString()
                val currentPassword = binding.currentPasswordEditText.text.toString()

                val intent = Intent().apply {
                    putExtra("CURRENT_EMAIL_VALUE", currentEmail)
                    putExtra("NEW_EMAIL_VALUE", newEmail)
                    putExtra("CURRENT_PASSWORD_VALUE", currentPassword)
                }
                // The entered values are forwarded without validation here. The dialog closes only
                // if forwardIntent returns true.
                if (target.forwardIntent(intent, "CHANGE_EMAIL_SAVE_BUTTON")) {
                    target.dismiss()
                }
            }
            14 -> {
                with(target as ChangeLoginPreferenceFragment) {
                    navigation.clearBackStack()
                }
            }
            15 -> {
                target as ChannelBlockDialogFragment
                val binding = target.binding as DialogChannelBlockBinding
                // Errors from an earlier click are cleared first, so a corrected field loses its
                // old message.
                binding.reasonLayout.error = null
                binding.expireDateLayout.error = null

                // Empty text becomes null, so REASON_VALUE carries null rather than an empty
                // string. The required-reason check below also relies on that null.
                val reason = binding.reason.text?.toString()?.takeIf { it.isNotEmpty() }
                val expires = target.expireDate
                val isReasonShowingEnabled = binding.isReasonShowingEnabled.isChecked
                val isPermBlocked = binding.isPermBlocked.isChecked

                // Every check runs and sets its own error instead of stopping at the first
                // failure, so all invalid fields are marked at once.
                var isValid = true

                if (isReasonShowingEnabled && reason == null) {
                    binding.reasonLayout.error = target.getString(R.string.error_invalid_ban_reason)
                    isValid = false
                }
                reason?.let {
                    // The inclusive range allows 5 to 250 characters: a 4-character reason gets
                    // the too-short message, and a 251-character one gets the too-long message. A
                    // null reason skips this check.
                    if (it.length !in 5..250) {
                        val errorString = if (it.length < 5) R.string.error_ban_reason_is_too_short else R.string.error_ban_reason_is_too_long
                        binding.reasonLayout.error = target.getString(errorString)
                        isValid = false
                    }
                }

                // An expiry is required only for a non-permanent block. A missing, zero or
                // negative value is rejected.
                if (!isPermBlocked && (expires == null || expires <= 0)) {
                    binding.expireDateLayout.error = target.getString(R.string.error_invalid_ban_expires)
                    isValid = false
                }

                if (isValid) {
                    val intent = Intent().apply {
                        putExtra("TARGET_PROFILE_ID_VALUE", target.targetProfileId)
                        putExtra("REASON_VALUE", reason)
                        putExtra("EXPIRE_DATE_VALUE", expires)
                        putExtra("IS_REASON_SHOWING_ENABLED_VALUE", isReasonShowingEnabled)
                        putExtra("IS_PERM_BLOCKED_VALUE", isPermBlocked)
                    }
                    // The dialog closes only when forwardIntent returns true. Otherwise it stays
                    // open with the entered values.
                    if (target.forwardIntent(intent, "CHANNEL_BLOCK_BUTTON")) {
                        target.dismiss()
                    }
                }
            }
            16 -> {
                with(target as ChannelBlocksFragment) {
                    navigation.clearBackStack()
                }
            }
            17 -> {
                (target as ChannelModel).let {
                    it.listener?.onChannel(it.channelId)
                }
            }
            18 -> {
                with(target as ChannelMutesFragment) {
                    navigation.clearBackStack()
                }
            }
            19 -> {
                target as ChooseChannelCoverDialogFragment
                // An empty Intent carries no extras. Dismissal again depends on forwardIntent
                // returning true.
                if (target.forwardIntent(Intent(), "CHOOSE_COVER_TYPE_CONTINUE_BUTTON")) {
                    target.dismiss()
                }
            }
            20 -> {
                target as ChooseDownloaderDialogFragment
                DialogUtils.showToast(target.context, target.getString(R.string.hint_ask_always))
            }
            21 -> {
                (target as ChooseGenresBottomFragment).run {
                    // This toggles the selection: when everything is selected it clears it, and
                    // otherwise it selects all selectable genres.
                    if ((presenter.state as ChooseGenresState).isAllSelected()) {
                        val genresPresenter = presenter
                        (genresPresenter.state as ChooseGenresState).hashMap.clear()
                        genresPresenter.bindData()
                    } else {
                        val genresPresenter = presenter
                        val state = genresPresenter.state as ChooseGenresState
                        // Clearing first keeps no stale entries. hashMap is keyed by each
                        // genre's index in state.genreNames.
                        state.hashMap.clear()
                        // Select every genre except the entries prefixed with "@"
                        state.genreNames!!.forEachIndexed { index, genre ->
                            if (!genre.startsWith("@")) {
                                // Keys stay aligned with positions in genres, so skipped "@"
                                // entries leave gaps, for example keys 0, 2, 3.
                                state.hashMap.put(index, genre)
                            }
                        }
                        genresPresenter.bindData()
                    }
                    // Runs after either branch, so the reset button always matches the new
                    // selection.
                    updateResetButton()
                }
            }
            22 -> {
                // The collection listener forwards this to the presenter's view state
                (target as CollectionCountReleaseModel).listener.onRandom()
            }
            23 -> {
                with(target as CollectionEditorFragment) {
                    submit()
                }
            }
            24 -> {
                with(target as ItemCollectionHeaderBinding) {
                    // The last-update date is made visible before dateMore's layout is reset.
                    lastUpdateDate.visibility = View.VISIBLE
                    dateMore.resetLayout()
                }
            }
            25 -> {
                target as CommentProcessDialogFragment
                val binding = target.binding as DialogCommentProcessBinding
                binding.messageLayout.error = null
                binding.banReasonLayout.error = null
                binding.banExpiresLayout.error = null

                val replacedMessage = binding.message.text.toString().trim()
                // Only this reason collapses to null when blank. banReason stays an empty string.
                val reason = binding.reason.text.toString().trim().takeIf { it.isNotEmpty() }
                val banReason = binding.banReason.text.toString().trim()
                // A null or non-positive result from parseDate counts as no valid expiry.
                val banExpires = Time.parseDate(binding.banExpires.text.toString())
                val isSpoiler = binding.isSpoiler.isChecked
                val isDeleted = binding.isDeleted.isChecked
                val isBanned = binding.isBanned.isChecked

                var isValid = true
                // The length is measured after trimming, so "  abc  " counts as 3 characters and
                // is rejected.
                if (replacedMessage.length < 5) {
                    binding.messageLayout.error = target.getString(R.string.comment_is_too_short)
                    isValid = false
                }
                // The ban reason and expiry are validated only when banning. If not banning, they
                // are still put in the intent as they are, possibly an empty string and null.
                if (isBanned) {
                    if (banReason.isEmpty()) {
                        binding.banReasonLayout.error = target.getString(R.string.error_invalid_ban_reason)
                        isValid = false
                    }
                    if (banExpires == null || banExpires <= 0) {
                        binding.banExpiresLayout.error = target.getString(R.string.error_invalid_ban_expires)
                        isValid = false
                    }
                }

                if (isValid) {
                    val intent = Intent().apply {
                        putExtra("COMMENT_ID_VALUE", target.commentId)
                        putExtra("COMMENT_MESSAGE_VALUE", replacedMessage)
                        putExtra("REASON_VALUE", reason)
                        putExtra("BAN_REASON_VALUE", banReason)
                        putExtra("BAN_EXPIRES_VALUE", banExpires)
                        putExtra("IS_SPOILER_VALUE", isSpoiler)
                        putExtra("IS_DELETED_VALUE", isDeleted)
                        putExtra("IS_BANNED_VALUE", isBanned)
                    }
                    // The dialog is dismissed only on a true result, the same as in the other
                    // forwarding dialogs.
                    if (target.forwardIntent(intent, "COMMENT_PROCESS_BUTTON")) {
                        target.dismiss()
                    }
                }
            }
            26 -> {
                with(target as CommentVotesFragment<*>) {
                    navigation.clearBackStack()
                }
            }
            27 -> {
                with(target as DataPreferenceFragment) {
                    navigation?.clearBackStack()
                }
            }
            28 -> {
                (target as EmptyBookmarksModel).listener?.onResetFilter()
            }
            else -> {
                // The search listener switches the presenter back to the "TAB_HOME" tab
                (target as EmptyModel).listener.onHomeTab()
            }
        }
    }
}
