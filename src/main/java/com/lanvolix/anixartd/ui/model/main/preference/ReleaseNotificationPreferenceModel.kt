/*
 * Epoxy list item for one release in the release-notification settings. It fills an
 * ItemReleaseNotificationPreferenceBinding from the model's public fields and forwards clicks,
 * with the model's id(), to a ProfileReleaseTypeNotificationPreferenceUiController.Listener. bind
 * does a full fill. bindChanges compares this model with another one, records each field that
 * differs as an index from 0 to 8, and passes that list to bindPayloads, which repaints only the
 * matching views. Both paths use the same rules for the title fallback, status tag, grade and type
 * count, and both hand the episode text to episodeCountOrDefault. The fields must be set before
 * binding, since bind reads them directly.
 */
package com.lanvolix.anixartd.ui.model.main.preference

import android.view.View

import androidx.annotation.LayoutRes

import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemReleaseNotificationPreferenceBinding
import com.lanvolix.anixartd.ui.controller.main.preference.ProfileReleaseTypeNotificationPreferenceUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.string.formatDoubleWithoutTrailingZero
import com.lanvolix.anixartd.utils.ui.gone
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setChecked
import com.lanvolix.anixartd.utils.ui.setOnClick

import unnamed.AppUtils2

/**
 * Модель элемента списка настроек уведомлений о релизах.
 */
abstract class ReleaseNotificationPreferenceModel(
    @LayoutRes layoutId: Int
) : ViewBindingModel<ItemReleaseNotificationPreferenceBinding>(layoutId) {

    /**
     * Название релиза.
     */
    var title: String? = null

    /**
     * URL-адрес постера релиза.
     */
    var imageUrl: String? = null

    /**
     * Оценка релиза.
     */
    var score: Double? = null

    /**
     * Текущее количество эпизодов.
     */
    var currentEpisode: Int? = null

    /**
     * Конечное количество эпизодов.
     */
    var totalEpisodes: Int? = null

    /**
     * Статус `Избранного`.
     */
    var iconVisible: Boolean = false

    /**
     * Статус релиза в списках пользователя (0 — без статуса).
     */
    var status = 0

    /**
     * Текущая позиция переключателя.
     */
    var switchChecked: Boolean = false

    /**
     * Количество выбранных типов релиза.
     */
    var selectedReleaseTypes: Int = 0

    /**
     * Слушатель событий модели.
     */
    @JvmField
    var listener: ProfileReleaseTypeNotificationPreferenceUiController.Listener? = null

    /**
     * Количество всех типов.
     */
    var allTypesValue: Int = 0

    /**
     * Fills every view from scratch. Inside with(binding), the binding's title and status views
     * shadow the model properties of the same name, so model values are read through
     * this@ReleaseNotificationPreferenceModel. The locals capture the views and the root's context
     * once for the steps below.
     */
    override fun bind(binding: ItemReleaseNotificationPreferenceBinding) = with(binding) {
        val titleTextView = title
        val tag = statusLayout
        val textView = status
        val view = rootView
        val context = view.context
        val text = this@ReleaseNotificationPreferenceModel.title
        val scoreValue = score
        // GONE rather than INVISIBLE, so the hidden favorite icon takes no room in the layout.
        favorite.visibility = if (iconVisible) View.VISIBLE else View.GONE
        // Status 0 hides the tag, and 1 to 5 each show it with their own label string and color.
        // setTextAndGetTint receives the label and the status color, and its result goes straight
        // into applyTintAndTextColor together with white_alpha_75. For example, status 3 shows
        // status_completed with blue_alpha.
        when (this@ReleaseNotificationPreferenceModel.status) {
            0 -> tag.visibility = View.GONE
            1 -> {
                tag.visibility = View.VISIBLE
                AppUtils2.applyTintAndTextColor(
                    tag,
                    AppUtils2.setTextAndGetTint(
                        context,
                        R.string.status_watching,
                        textView,
                        view,
                        R.color.green_alpha
                    ),
                    view,
                    R.color.white_alpha_75,
                    textView
                )
            }

            2 -> {
                tag.visibility = View.VISIBLE
                AppUtils2.applyTintAndTextColor(
                    tag,
                    AppUtils2.setTextAndGetTint(
                        context,
                        R.string.status_plan,
                        textView,
                        view,
                        R.color.purple_alpha
                    ),
                    view,
                    R.color.white_alpha_75,
                    textView
                )
            }

            3 -> {
                tag.visibility = View.VISIBLE
                AppUtils2.applyTintAndTextColor(
                    tag,
                    AppUtils2.setTextAndGetTint(
                        context,
                        R.string.status_completed,
                        textView,
                        view,
                        R.color.blue_alpha
                    ),
                    view,
                    R.color.white_alpha_75,
                    textView
                )
            }

            4 -> {
                tag.visibility = View.VISIBLE
                AppUtils2.applyTintAndTextColor(
                    tag,
                    AppUtils2.setTextAndGetTint(
                        context,
                        R.string.status_hold_on,
                        textView,
                        view,
                        R.color.yellow_alpha
                    ),
                    view,
                    R.color.white_alpha_75,
                    textView
                )
            }

            5 -> {
                tag.visibility = View.VISIBLE
                AppUtils2.applyTintAndTextColor(
                    tag,
                    AppUtils2.setTextAndGetTint(
                        context,
                        R.string.status_dropped,
                        textView,
                        view,
                        R.color.red_alpha
                    ),
                    view,
                    R.color.white_alpha_75,
                    textView
                )
            }

            else -> tag.visibility = View.VISIBLE
        }
        // Null and empty titles both fall back to the unnamed string, so "" shows R.string.unnamed
        // rather than a blank line.
        if (text != null && text.isNotEmpty()) {
            titleTextView.text = text
        } else {
            titleTextView.text = context.getString(R.string.unnamed)
        }

        // The episode text and its separator dot depend on both counts, so they are delegated to a
        // shared method that bindPayloads also calls.
        episodeCountOrDefault(binding)
        // When score is null, the grade text is cleared.
        if (scoreValue != null) {
            grade.text = scoreValue.formatDoubleWithoutTrailingZero()
        } else {
            grade.text = ""
        }

        // The check state comes from switchChecked. The same call, with false as the third
        // argument, is repeated in bindPayloads for change index 7.
        setChecked(ratingLayout, switchChecked, false)

        // The equality test runs before the plural lookup, so a full selection shows
        // release_types_all. With both values at their default 0, the text is release_types_all,
        // not release_types_zero. Otherwise the count, e.g. 3, picks its form from
        // R.plurals.release_types, with release_types_zero passed as the fallback string.
        typeCount.text = if (selectedReleaseTypes == allTypesValue) {
            context.getString(R.string.release_types_all)
        } else {
            Plurals.getPluralStringOrDefault(
                context,
                selectedReleaseTypes,
                R.plurals.release_types,
                R.string.release_types_zero
            )
        }

        // imageUrl may be null and is passed to loadImage as is on every full bind.
        poster.loadImage(imageUrl)

        // Each handler reads listener and id() when the click happens, so a null listener makes
        // the click do nothing. The types row opens the types dialog, the root opens the release,
        // and the more button asks to delete the preference.
        setOnClick({ listener?.showDialogChangeTypes(id()) }, releaseTypeNotificationPreferences)
        setOnClick({ listener?.onReleaseClick(id()) }, root)
        // Returning true consumes the long press, so Android does not also deliver a normal click
        // to the root afterwards.
        root.setOnLongClickListener {
            listener?.onReleaseLongClick(id())
            true
        }
        setOnClick({ listener?.showDialogDeleteNotificationPreference(id()) }, more)
    }

    /**
     * Clears the root click and long-click handlers and the more button's click handler when the
     * view is released.
     */
    override fun unbind(binding: ItemReleaseNotificationPreferenceBinding) = with(binding) {
        root.apply {
            setOnClickListener(null)
            setOnLongClickListener(null)
        }
        more.setOnClickListener(null)
    }

    /**
     * Compares each displayed field with the given model and lists the indices that differ: 0
     * title, 1 current episode, 2 total episodes, 3 score, 4 image URL, 5 favorite icon, 6 status,
     * 7 switch state, 8 selected type count. If the other model is of another type or nothing
     * differs, no view is touched. For example, a score change from 7.5 to 8.0 alone yields [3],
     * so only the grade is redrawn.
     */
    override fun bindChanges(binding: ItemReleaseNotificationPreferenceBinding, model: EpoxyModel<*>) = with(binding) {
        // Индексы изменившихся полей передаются в bindPayloads
        val changes = mutableListOf<Int>()
        if (model is ReleaseNotificationPreferenceModel) {
            if (this@ReleaseNotificationPreferenceModel.title != model.title) {
                changes.add(0)
            }
            if (currentEpisode != model.currentEpisode) {
                changes.add(1)
            }
            if (totalEpisodes != model.totalEpisodes) {
                changes.add(2)
            }
            if (score != model.score) {
                changes.add(3)
            }
            if (imageUrl != model.imageUrl) {
                changes.add(4)
            }
            if (iconVisible != model.iconVisible) {
                changes.add(5)
            }
            if (this@ReleaseNotificationPreferenceModel.status != model.status) {
                changes.add(6)
            }
            if (switchChecked != model.switchChecked) {
                changes.add(7)
            }
            if (selectedReleaseTypes != model.selectedReleaseTypes) {
                changes.add(8)
            }
            if (changes.isNotEmpty()) {
                bindPayloads(binding, changes)
            }
        }
    }

    /**
     * Applies only the groups whose indices appear in changes, using the same rules as bind.
     * changes holds boxed Int values, so contains(0) matches the index added as 0 in bindChanges;
     * any other element is ignored.
     */
    override fun bindPayloads(binding: ItemReleaseNotificationPreferenceBinding, changes: List<Any>) = with(binding) {
        val textView = status
        val tag = statusLayout
        val view = rootView
        val context = view.context
        if (changes.contains(0)) {
            // Same fallback as bind: a null or empty title shows R.string.unnamed.
            title.text = this@ReleaseNotificationPreferenceModel.title?.takeIf { it.isNotEmpty() }
                ?: context.getString(R.string.unnamed)
        }
        // A change in either count redraws the whole episode line, because the chosen format
        // depends on both values.
        if (changes.contains(1) || changes.contains(2)) {
            episodeCountOrDefault(binding)
        }
        if (changes.contains(3)) {
            // A null score clears the grade, matching bind.
            grade.text = score?.formatDoubleWithoutTrailingZero() ?: ""
        }
        if (changes.contains(4)) {
            poster.loadImage(imageUrl)
        }
        if (changes.contains(5)) {
            favorite.visibility = if (iconVisible) View.VISIBLE else View.GONE
        }
        if (changes.contains(6)) {
            // Same status-to-tag mapping as bind, so the two blocks must be edited together to
            // keep full and partial binds consistent.
            when (this@ReleaseNotificationPreferenceModel.status) {
                0 -> tag.visibility = View.GONE
                1 -> {
                    tag.visibility = View.VISIBLE
                    AppUtils2.applyTintAndTextColor(
                        tag,
                        AppUtils2.setTextAndGetTint(
                            context,
                            R.string.status_watching,
                            textView,
                            view,
                            R.color.green_alpha
                        ),
                        view,
                        R.color.white_alpha_75,
                        textView
                    )
                }

                2 -> {
                    tag.visibility = View.VISIBLE
                    AppUtils2.applyTintAndTextColor(
                        tag,
                        AppUtils2.setTextAndGetTint(
                            context,
                            R.string.status_plan,
                            textView,
                            view,
                            R.color.purple_alpha
                        ),
                        view,
                        R.color.white_alpha_75,
                        textView
                    )
                }

                3 -> {
                    tag.visibility = View.VISIBLE
                    AppUtils2.applyTintAndTextColor(
                        tag,
                        AppUtils2.setTextAndGetTint(
                            context,
                            R.string.status_completed,
                            textView,
                            view,
                            R.color.blue_alpha
                        ),
                        view,
                        R.color.white_alpha_75,
                        textView
                    )
                }

                4 -> {
                    tag.visibility = View.VISIBLE
                    AppUtils2.applyTintAndTextColor(
                        tag,
                        AppUtils2.setTextAndGetTint(
                            context,
                            R.string.status_hold_on,
                            textView,
                            view,
                            R.color.yellow_alpha
                        ),
                        view,
                        R.color.white_alpha_75,
                        textView
                    )
                }

                5 -> {
                    tag.visibility = View.VISIBLE
                    AppUtils2.applyTintAndTextColor(
                        tag,
                        AppUtils2.setTextAndGetTint(
                            context,
                            R.string.status_dropped,
                            textView,
                            view,
                            R.color.red_alpha
                        ),
                        view,
                        R.color.white_alpha_75,
                        textView
                    )
                }

                else -> tag.visibility = View.VISIBLE
            }
        }

        if (changes.contains(7)) {
            setChecked(
                ratingLayout,
                switchChecked,
                false
            )
        }

        if (changes.contains(8)) {
            // Only selectedReleaseTypes is tracked as a change; the comparison with allTypesValue
            // uses this model's current value.
            typeCount.text = if (selectedReleaseTypes == allTypesValue) {
                context.getString(R.string.release_types_all)
            } else {
                Plurals.getPluralStringOrDefault(
                    context,
                    selectedReleaseTypes,
                    R.plurals.release_types,
                    R.string.release_types_zero
                )
            }
        }
    }

    /**
     * The default layout is fixed, while the layoutId given to the constructor goes to
     * ViewBindingModel.
     */
    override fun getDefaultLayout(): Int = R.layout.item_release_notification_preference

    /**
     * Обновление текстового элемента, который содержит количество эпизодов.
     */
    fun episodeCountOrDefault(binding: ItemReleaseNotificationPreferenceBinding) = with(binding) {
        val view = rootView
        val dotView = dot
        val textView = episodes
        val context = view.context
        // Branches are tried in order, so equal counts take priority over the generic "of" form.
        // Counts 12 and 12 give format_episodes_total with 12; 5 and 12 give format_episodes_of
        // with 5 and 12; 5 and null give format_episodes_of_unknown with 5; null and 12 give
        // format_episodes_unknown_of with 12.
        when {
            // == on Int? compares values through equals, so boxed counts above 127 still match.
            currentEpisode != null && totalEpisodes != null && currentEpisode == totalEpisodes -> {
                textView.text = context.getString(R.string.format_episodes_total, totalEpisodes)
                textView.visibility = View.VISIBLE
                dotView.visibility = View.VISIBLE
            }

            currentEpisode != null && totalEpisodes != null -> {
                textView.text = context.getString(R.string.format_episodes_of, currentEpisode, totalEpisodes)
                textView.visibility = View.VISIBLE
                dotView.visibility = View.VISIBLE
            }

            currentEpisode != null && totalEpisodes == null -> {
                textView.text = context.getString(R.string.format_episodes_of_unknown, currentEpisode)
                textView.visibility = View.VISIBLE
                dotView.visibility = View.VISIBLE
            }

            currentEpisode == null && totalEpisodes != null -> {
                textView.text = context.getString(R.string.format_episodes_unknown_of, totalEpisodes)
                textView.visibility = View.VISIBLE
                dotView.visibility = View.VISIBLE
            }

            else -> {
                // With both counts null, the text and its separator dot are hidden through the
                // gone() helper. Every other branch sets both to VISIBLE, so a recycled view that
                // was hidden is shown again.
                textView.gone()
                dotView.gone()
            }
        }
    }
}
