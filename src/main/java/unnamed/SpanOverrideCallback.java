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
import io.appmetrica.analytics.impl.No;
import io.appmetrica.analytics.impl.Ol;
import io.appmetrica.analytics.impl.Oo;
import io.appmetrica.analytics.impl.Pk;
import io.appmetrica.analytics.impl.Qo;

import j$.nio.channels.DesugarChannels;

import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.List;

import moxy.OnDestroyListener;

import org.json.JSONObject;

/**
 * A single class implements many one-method interfaces. Methods that switch on id give it meaning,
 * and the others ignore it.
 */
public final class SpanOverrideCallback implements MediaCodecSelector, Function, Id3Decoder.FramePredicate, EpoxyModel.SpanSizeOverrideCallback, Qo, FunctionWithThrowable, OnDestroyListener, Deferred.DeferredHandler, Dn {

    public final int id;

    public SpanOverrideCallback(int i) {
        this.id = i;
    }

    /**
     * This is an unchecked cast that throws ClassCastException when the object is not a
     * PerformancePoint.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint toPerformancePoint(Object object) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) object;
    }

    /**
     * Callers get the channel after conversion by the desugaring library, not the raw getChannel()
     * result.
     */
    public static FileChannel getFileChannel(FileOutputStream fileOutputStream) {
        return DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(fileOutputStream.getChannel());
    }

    // Accepts COMM and MLLT frames; in ID3v2.2 the three-letter COM and MLL ids also match.
    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Ids arrive as ASCII codes: 67 79 77 77 is C O M M, and 77 76 76 84 is M L L T. When the
        // major version i is 2, the fourth code is not checked.
        if (i2 != 67 || i3 != 79 || i4 != 77 || (i5 != 77 && i != 2)) {
            return i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2);
        }
        return true;
    }

    @Override
    public final JSONObject a(JSONObject jSONObject, JSONObject jSONObject2) {
        // Id 13 merges through No.a, and every other id uses Oo.a.
        switch (this.id) {
            case 13:
                return No.a(jSONObject, jSONObject2);
            default:
                return Oo.a(jSONObject, jSONObject2);
        }
    }

    @Override
    public final boolean a(SQLiteDatabase sQLiteDatabase) {
        return Pk.a(sQLiteDatabase);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            // Only non-zero fields are written, so a reader must treat a missing key as 0.
            case 6:
                StreamKey streamKey = (StreamKey) obj;
                streamKey.getClass();
                BaseBundle bundle = new Bundle();
                int i = streamKey.IIIIIll11I;
                if (i != 0) {
                    bundle.putInt(StreamKey.lIIlI11I1I, i);
                }
                int i2 = streamKey.IIIlI111I;
                if (i2 != 0) {
                    bundle.putInt(StreamKey.I1IIII11lI, i2);
                }
                int i3 = streamKey.IllI111l11;
                if (i3 != 0) {
                    bundle.putInt(StreamKey.l1111lII1I, i3);
                }
                return bundle;
            // The uri is always written. Null strings and zero ints are left out, and id 8 reads
            // them back as null and 0.
            case 7:
                MediaItem.SubtitleConfiguration subtitleConfiguration = (MediaItem.SubtitleConfiguration) obj;
                subtitleConfiguration.getClass();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable(MediaItem.SubtitleConfiguration.l1Il1l1I1I, subtitleConfiguration.IIlll1lIIl);
                String str = subtitleConfiguration.lI1l1I1ll1;
                if (str != null) {
                    bundle2.putString(MediaItem.SubtitleConfiguration.llllllIllI, str);
                }
                String str2 = subtitleConfiguration.lll1Illll;
                if (str2 != null) {
                    bundle2.putString(MediaItem.SubtitleConfiguration.lIl1111l1, str2);
                }
                int i4 = subtitleConfiguration.IIl11lIIll;
                if (i4 != 0) {
                    bundle2.putInt(MediaItem.SubtitleConfiguration.IIIIIll11I, i4);
                }
                int i5 = subtitleConfiguration.IllIl1l1lI;
                if (i5 != 0) {
                    bundle2.putInt(MediaItem.SubtitleConfiguration.IIIlI111I, i5);
                }
                String str3 = subtitleConfiguration.l1II1lIIlI;
                if (str3 != null) {
                    bundle2.putString(MediaItem.SubtitleConfiguration.IllI111l11, str3);
                }
                String str4 = subtitleConfiguration.IllII1l1I1;
                if (str4 != null) {
                    bundle2.putString(MediaItem.SubtitleConfiguration.lIIlI11I1I, str4);
                }
                return bundle2;
            case 8:
                Bundle bundle3 = (Bundle) obj;
                Uri uri = (Uri) bundle3.getParcelable(MediaItem.SubtitleConfiguration.l1Il1l1I1I);
                // The getClass call acts as a null check, so a bundle without the uri throws
                // NullPointerException here.
                uri.getClass();
                String string = bundle3.getString(MediaItem.SubtitleConfiguration.llllllIllI);
                String string2 = bundle3.getString(MediaItem.SubtitleConfiguration.lIl1111l1);
                int i6 = bundle3.getInt(MediaItem.SubtitleConfiguration.IIIIIll11I, 0);
                int i7 = bundle3.getInt(MediaItem.SubtitleConfiguration.IIIlI111I, 0);
                String string3 = bundle3.getString(MediaItem.SubtitleConfiguration.IllI111l11);
                String string4 = bundle3.getString(MediaItem.SubtitleConfiguration.lIIlI11I1I);
                MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder();
                builder.IIlll1lIIl = uri;
                builder.lI1l1I1ll1 = MimeTypes.I1IIII11lI(string);
                builder.lll1Illll = string2;
                builder.IIl11lIIll = i6;
                builder.IllIl1l1lI = i7;
                builder.l1II1lIIlI = string3;
                builder.IllII1l1I1 = string4;
                return new MediaItem.SubtitleConfiguration(builder);
            // Each track group of the period is mapped through ProxyCallback(23), and the result
            // is copied into an ImmutableList.
            case 9:
                ImmutableList immutableList = ((MediaPeriod) obj).getTrackGroups().lI1l1I1ll1;
                return ImmutableList.I1IIII11lI(Lists.IIl11lIIll(new ProxyCallback(23), immutableList));
            case 11:
                return (Track) obj;
            // Any id not listed above lands here, and the input must be a SubscriptionManager or
            // the cast throws.
            default:
                return Ol.IIlll1lIIl((SubscriptionManager) obj);
        }
    }

    /**
     * This ignores id and asks MediaCodecUtil directly with the same arguments.
     */
    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecSelector
    public final List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(str, z, z2);
    }

    @Override // com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
    public final int getSpanSize(int i, int i2, int i3) {
        // Epoxy passes totalSpanCount, position and itemCount in that order. Id 12 returns
        // totalSpanCount, so the item fills the whole row. Ids not listed use itemSpanSize.
        switch (this.id) {
            case 12:
                return i;
            case 14:
                return NotificationsUiController.spanSize(i, i2, i3);
            case 15:
                return NotificationsUiController.pickFirstIntAlt(i, i2, i3);
            case 20:
                return OwnChannelsUiController.spanSizeChannel(i, i2, i3);
            case 21:
                return OwnChannelsUiController.spanSizeTitle(i, i2, i3);
            case 22:
                return OwnChannelsUiController.spanSizeEmpty(i, i2, i3);
            case 27:
                return ProfileBlockListUiController.spanSize(i, i2, i3);
            case 28:
                return ProfileCommentsTabUiController.spanSize(i, i2, i3);
            default:
                return ProfileCommentsTabUiController.itemSpanSize(i, i2, i3);
        }
    }

    /**
     * Nothing is released on destroy, whatever the id.
     */
    @Override // moxy.OnDestroyListener
    public void onDestroy() {
        NoOpUtils.noop();
    }
}
