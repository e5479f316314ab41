/*
 * One class serves three callback roles: an Epoxy span-size override, an RxJava Action and a
 * ReleaseLinkMovementMethod click listener. Only getSpanSize uses caseIndex, forwarding to one
 * profile, related or streaming-platform controller's span function. onLinkClick ignores
 * caseIndex. It turns "source#" links into MessageEvents posted on the app's event bus.
 * createF16Config is a static helper unrelated to the instance state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.animation.PathInterpolator;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.Metadata;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.BundleCollectionUtil;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.TrackGroupArray;

import com.airbnb.epoxy.EpoxyModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideoAppealsPresenter;
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideosTabPresenter;
import com.lanvolix.anixartd.ui.controller.main.profile.friends.ProfileFriendRequestsUiController;
import com.lanvolix.anixartd.ui.controller.main.profile.friends.ProfileFriendsUiController;
import com.lanvolix.anixartd.ui.controller.main.profile.videos.ProfileReleaseVideosTabUiController;
import com.lanvolix.anixartd.ui.controller.main.profile.vote.ProfileReleaseUnvotedUiController;
import com.lanvolix.anixartd.ui.controller.main.profile.vote.ProfileReleaseVoteUiController;
import com.lanvolix.anixartd.ui.controller.main.related.RelatedUiController;
import com.lanvolix.anixartd.ui.controller.main.streaming.ReleaseStreamingPlatformUiController;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.MessageEvent;
import com.lanvolix.anixartd.utils.text.ReleaseLinkMovementMethod;

import io.reactivex.functions.Action;



import kotlin.text.StringsKt;

// Shared callback implementation, behaviour selected by caseIndex
public final class ProxyCallback implements EpoxyModel.SpanSizeOverrideCallback, Action, ReleaseLinkMovementMethod.ClickListener {

    public final int caseIndex;

    public ProxyCallback(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * RGBA_F16 stores each channel as a half-precision float, 8 bytes per pixel, and exists from
     * API level 26.
     */
    public static Bitmap.Config createF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    @Override
    public void onLinkClick(String url) {
        // Links with the "source#" prefix post an event carrying the rest of the link
        PathInterpolator i = ReleaseFragment.INTERPOLATOR;
        // The match is case-sensitive and can be anywhere in the url, not only at its start.
        if (StringsKt.contains(url, "source#", false)) {
            // Every occurrence of "source#" is removed, so "source#42" posts a MessageEvent
            // carrying "42".
            EventBusKt.post(new MessageEvent(url.replace("source#", "")));
        }
    }

    /**
     * Epoxy calls this for each model with the grid's total span count, the adapter position and
     * the item count. All three are passed unchanged to the selected controller function, and its
     * return value is the span.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        int index = caseIndex;
        // No branch exists for 6, 7 or 14. Those values, negatives and anything above 18 all fall
        // to the default, the streaming platform footer span.
        switch (index) {
            case 0: return ProfileFriendRequestsUiController.spanSize(totalSpanCount, position, itemCount);
            case 1: return ProfileFriendsUiController.spanSizeLoading(totalSpanCount, position, itemCount);
            case 2: return ProfileFriendsUiController.spanSizeEmpty(totalSpanCount, position, itemCount);
            case 3: return ProfileFriendsUiController.spanSizeItem(totalSpanCount, position, itemCount);
            case 4: return ProfileFriendsUiController.spanSizeFooter(totalSpanCount, position, itemCount);
            case 5: return ProfileReleaseUnvotedUiController.spanSize(totalSpanCount, position, itemCount);
            // The numbering skips 6 and 7 here, so a caseIndex of 6 or 7 is not a videos-tab span.
            case 8: return ProfileReleaseVideosTabUiController.spanSizeHeader(totalSpanCount, position, itemCount);
            case 9: return ProfileReleaseVideosTabUiController.spanSizeItem(totalSpanCount, position, itemCount);
            case 10: return ProfileReleaseVoteUiController.spanSizeHeader(totalSpanCount, position, itemCount);
            case 11: return ProfileReleaseVoteUiController.spanSizeFooter(totalSpanCount, position, itemCount);
            case 12: return ProfileReleaseVoteUiController.spanSizeItem(totalSpanCount, position, itemCount);
            case 13: return RelatedUiController.spanSize(totalSpanCount, position, itemCount);
            case 15: return ReleaseStreamingPlatformUiController.spanSizeHeader(totalSpanCount, position, itemCount);
            case 16: return ReleaseStreamingPlatformUiController.spanSizeLoading(totalSpanCount, position, itemCount);
            case 17: return ReleaseStreamingPlatformUiController.spanSizeEmpty(totalSpanCount, position, itemCount);
            case 18: return ReleaseStreamingPlatformUiController.spanSizeItem(totalSpanCount, position, itemCount);
            // The default is also the only route to spanSizeFooter, so callers wanting the footer
            // span may pass any unlisted index, such as 19.
            default: return ReleaseStreamingPlatformUiController.spanSizeFooter(totalSpanCount, position, itemCount);
        }
    }

    @Override
    public void run() {
        // Only reads a static field of the presenter
        if (caseIndex == 6) {
        } else {
        }
    }
}
