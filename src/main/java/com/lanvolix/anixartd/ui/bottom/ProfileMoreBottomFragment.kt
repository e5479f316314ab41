/*
 * Builds the bottom sheet of extra actions for a profile. onCreate reads the profile and an
 * optional blog-mute flag from the fragment arguments. onViewCreated then gives each row of the
 * bound layout a listener, and shows, hides or dims rows using those two values and three values
 * read from App.prefs. onCreate must have set profile before the view is created, because
 * onViewCreated dereferences it with !!.
 */
package com.lanvolix.anixartd.ui.bottom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.databinding.BottomSheetProfileMoreBinding
import com.lanvolix.anixartd.utils.ui.setEnabledAlpha
import com.lanvolix.anixartd.utils.ui.setLongClickCallback
import com.lanvolix.anixartd.utils.ui.setVisibleOrGone
import unnamed.ActionCallback
import unnamed.ProfileClickListener
import unnamed.ProfileLinkCopyListener2
import unnamed.ProfileMoreClickListener
import unnamed.ProfileMoreClickListener2

class ProfileMoreBottomFragment : BaseBottomFragment<BottomSheetProfileMoreBinding>(BottomSheetProfileMoreBinding::class) {

    @JvmField
    var profile: Profile? = null
    /**
     * Stays null when the arguments carry no IS_BLOG_MUTED_VALUE key, and a null value later hides
     * both the mute and unmute rows.
     */
    var blogMuted: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            profile = BundleCompat.getParcelable(it, "PROFILE_VALUE", Profile::class.java)
            // The containsKey check is needed because getBoolean returns false for a missing key,
            // and that false would otherwise show the mute row.
            if (it.containsKey("IS_BLOG_MUTED_VALUE")) blogMuted = it.getBoolean("IS_BLOG_MUTED_VALUE")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val currentUserId = App.prefs.timestamp
        val currentUserRole = App.prefs.interval
        val isCurrentUserCommonModerator = App.prefs.flag
        val profileId = profile!!.id

        // The last argument of the shared listener classes selects the action they perform
        binding.loginHistory.setOnClickListener(ProfileClickListener(this, profileId, 3))
        binding.share.setLongClickCallback(ActionCallback(this, profileId, 2))
        binding.copyLink.setOnClickListener(ProfileLinkCopyListener2(profileId, binding.copyLink, this))
        // A null blogMuted fails both comparisons, so neither row appears; false shows only the
        // mute row, and true shows only the unmute row.
        binding.blogMute.setVisibleOrGone(blogMuted == false, false)
        binding.blogUnmute.setVisibleOrGone(blogMuted == true, false)
        binding.blogMute.setOnClickListener(ProfileMoreClickListener2(this, 0))
        binding.blogUnmute.setOnClickListener(ProfileMoreClickListener2(this, 1))
        binding.report.setEnabledAlpha(currentUserId != profileId && !isCurrentUserCommonModerator)
        binding.report.setOnClickListener(ProfileMoreClickListener2(this, 2))
        // Example: a value of 3 from App.prefs.interval with a profile privilegeLevel of 1 shows
        // the row, while 2 with 1, or 3 with 2, hides it.
        binding.process.setVisibleOrGone(currentUserRole >= 3 && profile!!.privilegeLevel <= 1, false)
        binding.process.setOnClickListener(ProfileMoreClickListener(this, Intent(), 0))
        binding.block.setVisibleOrGone(!isCurrentUserCommonModerator && currentUserId != profileId, false)
        if (profile!!.isBlocked) binding.blockText.text = getString(R.string.unblock)
        binding.block.setOnClickListener(ProfileMoreClickListener(this, Intent(), 1))
    }
}
