/*
 * Packs many unrelated orderings into one Comparator, with the id passed to the constructor
 * choosing which one compare applies; both arguments must be of the type that the chosen branch
 * casts to. Some branches compare fields directly: media formats, DASH base URLs, integers with -1
 * as a special value, strings by length, and WebVTT cue infos. The rest delegate to static
 * comparison methods of other classes, and ids 22 and above all use the last of them.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;

import com.google.common.collect.Ordering;
import com.vk.id.internal.ipc.IPCClientBaseProvider;

import java.util.Comparator;
import java.util.List;

import moxy.MvpDelegate;
import moxy.presenter.PresenterField;

import org.jsoup.nodes.Entities;

import yads.aq5;
import yads.ay;
import yads.bq5;
import yads.em0;
import yads.gr4;
import yads.h62;
import yads.hm0;
import yads.im0;
import yads.iq5;
import yads.ju4;
import yads.ku4;
import yads.ns1;
import yads.qs;
import yads.qs1;
import yads.rs;
import yads.ss;
import yads.uz2;
import yads.xl0;

public final class SortComparator implements Comparator {
    public final int id;

    public SortComparator(int i) {
        this.id = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // Subtracts obj's llllllIllI from obj2's, so larger values sort first: with obj at
                // 10 and obj2 at 3 the result is -7, so the 10 comes first.
                return ((Format) obj2).llllllIllI - ((Format) obj).llllllIllI;
            case 1:
                BaseUrl baseUrl = (BaseUrl) obj;
                BaseUrl baseUrl2 = (BaseUrl) obj2;
                // Orders ascending by lll1Illll and breaks ties by calling compareTo on
                // lI1l1I1ll1.
                int compare = Integer.compare(baseUrl.lll1Illll, baseUrl2.lll1Illll);
                return compare == 0 ? baseUrl.lI1l1I1ll1.compareTo(baseUrl2.lI1l1I1ll1) : compare;
            case 2:
                Ordering ordering = DefaultTrackSelector.lIl1111l1;
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                // -1 sorts before every other value and ties only with itself; other values
                // compare by difference, for example -1 against 5 gives -1 and 7 against 5 gives
                // 2.
                if (num.intValue() == -1) {
                    return num2.intValue() == -1 ? 0 : -1;
                }
                if (num2.intValue() == -1) {
                    return 1;
                }
                return num.intValue() - num2.intValue();
            case 3:
                String str = (String) obj;
                String str2 = (String) obj2;
                Entities.EscapeMode escapeMode = Entities.EscapeMode.xhtml;
                // Longer strings sort first: comparing "ab" with "abcd" gives 4 - 2 = 2, which
                // places "abcd" before "ab".
                return str2.length() - str.length();
            case 4:
                return IPCClientBaseProvider.lI1l1I1ll1((String) obj, (String) obj2);
            case 5:
                return MvpDelegate.IIlll1lIIl((PresenterField) obj, (PresenterField) obj2);
            case 6:
                WebvttCueInfo webvttCueInfo = (WebvttCueInfo) obj;
                WebvttCueInfo webvttCueInfo2 = (WebvttCueInfo) obj2;
                // Ascending by the long field lI1l1I1ll1, using Long.compare rather than a
                // subtraction.
                return Long.compare(webvttCueInfo.lI1l1I1ll1, webvttCueInfo2.lI1l1I1ll1);
            // Ids 7 through 21 pass both arguments, cast to the parameter types, to another
            // class's static method and return its result unchanged.
            case 7:
                return ay.a((ay) obj, (ay) obj2);
            case 8:
                return bq5.a((bq5) obj, (bq5) obj2);
            case 9:
                return hm0.a((hm0) obj, (hm0) obj2);
            case 10:
                return hm0.b((hm0) obj, (hm0) obj2);
            case 11:
                return em0.a((List) obj, (List) obj2);
            case 12:
                return xl0.a((List) obj, (List) obj2);
            case 13:
                return im0.a((Integer) obj, (Integer) obj2);
            case 14:
                return im0.b((Integer) obj, (Integer) obj2);
            case 15:
                return hm0.a((List) obj, (List) obj2);
            case 16:
                return iq5.a((aq5) obj, (aq5) obj2);
            case 17:
                return ku4.a((ju4) obj, (ju4) obj2);
            case 18:
                return ku4.b((ju4) obj, (ju4) obj2);
            case 19:
                return qs.a((h62) obj, (h62) obj2);
            case 20:
                return qs1.a((ns1) obj, (ns1) obj2);
            case 21:
                return ss.a((rs) obj, (rs) obj2);
            default:
                return uz2.a((gr4) obj, (gr4) obj2);
        }
    }
}
