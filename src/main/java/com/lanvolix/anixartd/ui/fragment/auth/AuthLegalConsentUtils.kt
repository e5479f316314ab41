/*
 * Sets up the registration consent checkboxes, their legal-document links and the submit button's
 * state. When dissemination consent is not required, the consent rows are hidden and submit is
 * simply enabled. Otherwise each checkbox text gets URLSpans over the link phrases it contains,
 * and each checkbox gets its own touch listener and check listener. Submit gets a touch listener
 * that holds both boxes and the container. updateSubmitState runs once at the end to set the
 * starting state; it keeps submit enabled and uses alpha to show whether both boxes are checked.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.lanvolix.anixartd.R
import kotlin.jvm.internal.Ref
import unnamed.LegalConsentCheckListener
import unnamed.LegalConsentTouchListener
import unnamed.LegalConsentTouchListener2

/**
 * Uses the same terms and privacy paths as termsPrivacyConsentLinks, but with different link
 * phrase strings.
 */
internal val termsAndPrivacyLinks = listOf(
    AuthLegalLink(R.string.auth_link_terms_genitive, "terms"),
    AuthLegalLink(R.string.auth_link_privacy_instrumental, "privacy"),
)

internal fun bindConsentCheckboxes(
    processingConsentCheckBox: AppCompatCheckBox,
    disseminationConsentCheckBox: AppCompatCheckBox,
    disseminationConsentContainer: TextView,
    submitButton: MaterialButton,
    requireDisseminationConsent: Boolean,
) {
    if (!requireDisseminationConsent) {
        (processingConsentCheckBox.parent as? View)?.isVisible = false
        disseminationConsentContainer.isVisible = false
        submitButton.isEnabled = true
        submitButton.alpha = 1f
        return
    }

    processingConsentCheckBox.text = processingConsentCheckBox.buildLinkedText(
        R.string.auth_registration_terms_consent,
        termsPrivacyConsentLinks,
    )
    // A transparent highlight keeps a pressed or selected span from being painted with a colored
    // background.
    processingConsentCheckBox.highlightColor = Color.TRANSPARENT

    // Each checkbox gets its own flag holder, so the two touch listeners never share state.
    val processingConsentLinkClickedRef = Ref.BooleanRef()
    processingConsentCheckBox.setOnTouchListener(
        LegalConsentTouchListener2(processingConsentLinkClickedRef, processingConsentCheckBox, 0)
    )

    disseminationConsentCheckBox.text = disseminationConsentCheckBox.buildLinkedText(
        R.string.auth_registration_dissemination_consent,
        disseminationConsentLinks,
    )
    disseminationConsentCheckBox.highlightColor = Color.TRANSPARENT

    val disseminationConsentLinkClickedRef = Ref.BooleanRef()
    disseminationConsentCheckBox.setOnTouchListener(
        LegalConsentTouchListener2(disseminationConsentLinkClickedRef, disseminationConsentCheckBox, 0)
    )

    // The container starts hidden, whatever the checkbox states are.
    disseminationConsentContainer.isVisible = false

    submitButton.setOnTouchListener(
        LegalConsentTouchListener(
            disseminationConsentContainer,
            processingConsentCheckBox,
            disseminationConsentCheckBox,
        )
    )

    processingConsentCheckBox.setOnCheckedChangeListener(
        LegalConsentCheckListener(submitButton, disseminationConsentContainer, processingConsentCheckBox, disseminationConsentCheckBox, 0)
    )
    disseminationConsentCheckBox.setOnCheckedChangeListener(
        LegalConsentCheckListener(submitButton, disseminationConsentContainer, processingConsentCheckBox, disseminationConsentCheckBox, 1)
    )

    updateSubmitState(submitButton, disseminationConsentContainer, processingConsentCheckBox, disseminationConsentCheckBox)
}

internal fun TextView.buildLinkedText(
    @StringRes textRes: Int,
    links: List<AuthLegalLink>,
): SpannableStringBuilder {
    val text = context.getString(textRes)
    val spannable = SpannableStringBuilder(text)
    links.forEach { legalLink ->
        val linkText = context.getString(legalLink.textRes)
        // Only the first occurrence of a phrase is linked, and a phrase missing from the text
        // (indexOf returns -1) is skipped.
        val start = text.indexOf(linkText)
        if (start == -1) return@forEach
        // Every link points to the same base address with the link's path appended, for example
        // the path terms.
        spannable.setSpan(
            URLSpan("https://legal-docs.example/${legalLink.path}"),
            start,
            start + linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    return spannable
}

internal fun updateSubmitState(
    submitButton: MaterialButton,
    disseminationConsentContainer: TextView,
    processingConsentCheckBox: AppCompatCheckBox,
    disseminationConsentCheckBox: AppCompatCheckBox,
) {
    // Submit stays clickable in every case; with only one box checked alpha is 0.5, and with both
    // checked it is 1.
    val isEnabled = processingConsentCheckBox.isChecked && disseminationConsentCheckBox.isChecked
    submitButton.isEnabled = true
    submitButton.alpha = if (isEnabled) 1f else 0.5f
    if (isEnabled) {
        // This only hides the container once both boxes are checked; nothing here shows it again.
        setVisibleWithTransition(disseminationConsentContainer, false)
    }
}

internal fun AppCompatCheckBox.findUrlSpanAt(event: MotionEvent): URLSpan? {
    val spanned = text as? Spanned ?: return null
    val layout = layout ?: return null

    // Moves the touch coordinates into the text layout's space by removing the compound padding
    // and adding the scroll offset.
    val x = event.x.toInt() - totalPaddingLeft + scrollX
    val y = event.y.toInt() - totalPaddingTop + scrollY

    if (x < 0 || y < 0) return null

    val line = layout.getLineForVertical(y)
    // Touches to the left or right of the line's text are rejected, so blank space beside a link
    // does not count as a hit.
    if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null

    val offset = layout.getOffsetForHorizontal(line, x.toFloat())
    // A zero-length range returns the spans that cover that offset; the first one wins.
    return spanned.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
}

internal fun setVisibleWithTransition(view: View, visible: Boolean) {
    val targetVisibility = if (visible) View.VISIBLE else View.GONE
    // Returning early avoids starting a transition when the visibility would not change.
    if (view.visibility == targetVisibility) return
    (view.parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, null) }
    view.visibility = targetVisibility
}

/**
 * Pairs a link phrase string resource with the path that is appended to the legal base URL.
 */
internal data class AuthLegalLink(
    @StringRes val textRes: Int,
    val path: String,
)

private val termsPrivacyConsentLinks = listOf(
    AuthLegalLink(R.string.auth_link_terms_nominative, "terms"),
    AuthLegalLink(R.string.auth_link_personal_data_processing_consent, "consent"),
    AuthLegalLink(R.string.auth_link_privacy_dative, "privacy"),
)

private val disseminationConsentLinks = listOf(
    AuthLegalLink(R.string.auth_link_personal_data_dissemination_consent, "consent-dissemination"),
)
