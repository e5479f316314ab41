/*
 * One object that serves as four unrelated callbacks: a media codec selector, an ID3 frame filter,
 * an Epoxy span-size override and a Moxy destroy listener. Only getSpanSize reads the stored id,
 * and none of these paths share any other state. onDestroy just calls NoOpUtils.noop, and the
 * static helper does nothing but cast.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.telephony.SubscriptionManager;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.StreamKey;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp4.Track;

import com.airbnb.epoxy.EpoxyModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.firebase.inject.Deferred;
import com.lanvolix.anixartd.ui.controller.main.channels.OwnChannelsUiController;
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileBlockListUiController;
import com.lanvolix.anixartd.ui.controller.main.profile.comments.ProfileCommentsTabUiController;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Dn;
import io.appmetrica.analytics.impl.Ol;
import io.appmetrica.analytics.impl.Pk;


import java.util.List;

import moxy.OnDestroyListener;

import org.json.JSONObject;


public final class SpanOverrideCallback implements MediaCodecSelector, Id3Decoder.FramePredicate, EpoxyModel.SpanSizeOverrideCallback, OnDestroyListener {

    public final int id;

    public SpanOverrideCallback(int i) {
        this.id = i;
    }

    /**
     * A plain unchecked cast; anything that is not a PerformancePoint throws a ClassCastException.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint toPerformancePoint(Object object) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) object;
    }

    // Accepts COMM and MLLT frames; in ID3v2.2 the three-letter COM and MLL ids also match.
    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Here i is the tag's major version and i2 to i5 are the four id bytes. The i == 2 test
        // lets the last byte be anything for version 2. For example, version 3 with bytes 67, 79,
        // 77, 0 fails this first test and is then checked against the second id.
        if (i2 != 67 || i3 != 79 || i4 != 77 || (i5 != 77 && i != 2)) {
            return i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2);
        }
        return true;
    }

    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecSelector
    public final List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(str, z, z2);
    }

    @Override // com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
    public final int getSpanSize(int i, int i2, int i3) {
        // Epoxy passes totalSpanCount, position and itemCount in that order. Id 12 returns
        // totalSpanCount, so the item fills the whole row. Every id is a full-width row (the controllers' lambdas return totalSpanCount).
        switch (this.id) {
            case 12:
                return i;
            case 14:
                return i;
            case 15:
                return i;
            case 20:
                return i;
            case 21:
                return i;
            case 22:
                return i;
            case 27:
                return i;
            case 28:
                return i;
            default:
                return i;
        }
    }

    @Override // moxy.OnDestroyListener
    public void onDestroy() {
        NoOpUtils.noop();
    }
}
