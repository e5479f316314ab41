/*
 * One class implements many unrelated callback interfaces, and each instance carries a type code
 * and two untyped objects whose meaning depends on which interface method is called. The image
 * viewer callbacks use them to load pictures through Glide and to update an overlay as the user
 * pages. The datatransport critical section deletes event rows or records dropped-event counts. A
 * preference click opens the profile health screen. Every method casts first and second to the
 * types it needs, so an instance must be built with the objects its caller's interface expects.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.preference.Preference;

import com.bumptech.glide.Glide;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.stfalcon.imageviewer.loader.ImageLoader;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePreferencePresenter;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.status.ProfileHealthFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderTopModelGroup;
import com.lanvolix.anixartd.ui.view.ImageOverlayView;
import com.lanvolix.anixartd.utils.core.Common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import protection.strings.decoder.StringDecoder;

import yads.fm0;
import yads.ii2;
import yads.ji2;
import yads.k05;
import yads.ni2;
import yads.q03;
import yads.q55;
import yads.qe;
import yads.r13;
import yads.s13;
import yads.sf4;
import yads.si0;
import yads.tn5;
import yads.u5;
import yads.v34;
import yads.y52;

public final class CaseDispatcher implements ImageLoader, OnImageChangeListener, Preference.OnPreferenceClickListener, SynchronizationGuard.CriticalSection, k05, fm0, u5, ii2, sf4, s13, r13 {
    public final int type;
    /**
     * Holds a different type in each use, such as a Context, a fragment, an Uploader or a list of
     * image strings; see the cast in each method.
     */
    public final Object first;
    public final Object second;

    public CaseDispatcher(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Profile header gallery constructor fixing type 1: the image list goes into first and the
     * header group into second, which is the order onImageChange case 1 reads them in.
     */
    public CaseDispatcher(ProfileHeaderTopModelGroup profileHeaderTopModelGroup, ArrayList arrayList) {
        this.type = 1;
        this.second = profileHeaderTopModelGroup;
        this.first = arrayList;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Type 5 deletes a batch of event rows by id; every other code records dropped-event
        // counts per log source.
        switch (this.type) {
            case 5: {
                Uploader uploader = (Uploader) this.first;
                Iterable iterable = (Iterable) this.second;
                SQLiteEventStore eventStore = (SQLiteEventStore) uploader.lll1Illll;
                eventStore.getClass();
                // With no ids, no statement is compiled or run.
                if (iterable.iterator().hasNext()) {
                    String query = "DELETE FROM events WHERE _id in " + SQLiteEventStore.I1IlIIIlI(iterable);
                    eventStore.lI1l1I1ll1().compileStatement(query).execute();
                }
                return null;
            }
            default: {
                Uploader uploader = (Uploader) this.first;
                // Each entry pairs a log source name with an Integer count, widened to long; for
                // example an entry ("S", 3) records 3 events from S as dropped with reason
                // INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    ClientHealthMetricsStore clientHealthMetricsStore = uploader.llllllIllI;
                    long count = ((Integer) entry.getValue()).intValue();
                    String logSource = (String) entry.getKey();
                    ((SQLiteEventStore) clientHealthMetricsStore).lll111llII(count, LogEventDropped.Reason.INVALID_PAYLOD, logSource);
                }
                return null;
            }
        }
    }

    /**
     * Every type code falls to the default branch, so any call throws IllegalArgumentException
     * naming that code.
     */
    @Override
    public final List a(int i, q55 q55Var, int[] iArr) {
        switch (this.type) {
            default: throw new IllegalArgumentException("kind " + this.type);
        }
    }

    @Override
    public final void a(tn5 tn5Var) {
        // Forwards the argument to q03.a together with first as a String and second as a
        // Function1.
        q03.a((String) this.first, (Function1) this.second, tn5Var);
    }

    @Override // com.stfalcon.imageviewer.listeners.OnImageChangeListener
    public final void onImageChange(int position) {
        int currentType = this.type;
        Object second = this.second;
        Object first = this.first;
        // Cases 1 and the default branch pass 0 for both position and count, so the overlay gets
        // only the image string. Case 3 passes the real values; for example, paging to index 2 of
        // 5 images calls updateImage(2, 5, images[2]). When the overlay is null, the page change
        // is ignored.
        switch (currentType) {
            case 1: {
                ProfileHeaderTopModelGroup profileHeaderTopModelGroup = (ProfileHeaderTopModelGroup) second;
                ImageOverlayView imageOverlayView = profileHeaderTopModelGroup.imageOverlay;
                if (imageOverlayView != null) {
                    String image = (String) ((ArrayList) first).get(position);
                    int defaultValue = ImageOverlayView.defaultValue;
                    imageOverlayView.updateImage(0, 0, image);
                }
                break;
            }
            case 3: {
                List images = (List) second;
                ImageOverlayView imageOverlayView = ((ReleaseFragment) first).getImageOverlay();
                if (imageOverlayView != null) {
                    String image = (String) images.get(position);
                    imageOverlayView.updateImage(position, images.size(), image);
                }
                break;
            }
            default: {
                ImageOverlayView imageOverlayView = ((ReleaseFragment) first).getImageOverlay();
                if (imageOverlayView != null) {
                    String image = (String) ((ArrayList) second).get(position);
                    int defaultValue = ImageOverlayView.defaultValue;
                    imageOverlayView.updateImage(0, 0, image);
                }
                break;
            }
        }
    }

    public final void applyBitmap(Bitmap bitmap) {
        // Hands the bitmap to ni2.a together with the ji2 held in first and the ni2 held in
        // second.
        ni2.a((ji2) this.first, (ni2) this.second, bitmap);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            default: throw new IllegalArgumentException("kind " + this.type);
        }
    }

    /**
     * Delegates to the si0 in first, passing second as v34, the argument as qe and the y52
     * unchanged.
     */
    @Override
    public final void a(Object obj, y52 y52Var) {
        ((si0) this.first).a((v34) this.second, (qe) obj, y52Var);
    }

    @Override // com.stfalcon.imageviewer.loader.ImageLoader
    public final void loadImage(ImageView imageView, Object obj) {
        // The image path is passed through Common.resolveImageUrl with the header group's
        // hasFriendPreview flag before Glide, bound to the context in first, loads it into the
        // view.
        Context context = (Context) this.first;
        ProfileHeaderTopModelGroup profileHeaderTopModelGroup = (ProfileHeaderTopModelGroup) this.second;
        Glide.with(context).load(Common.resolveImageUrl((String) obj, profileHeaderTopModelGroup.hasFriendPreview)).into(imageView);
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        ProfilePreferenceFragment profilePreferenceFragment = (ProfilePreferenceFragment) this.first;
        Preference healthPreference = (Preference) this.second;
        // The flag is read with a default of false. Only the first time it is false is it stored
        // as true and the item retitled with the profile_health string; every click, the first
        // included, then opens the health fragment.
        if (!((ProfilePreferencePresenter) profilePreferenceFragment.getPresenter()).preferences.sharedPreferences.getBoolean(StringDecoder.decode(-42475039286838L), false)) {
            AppUtils2.putBooleanPreference(-42573823534646L,
                    ((ProfilePreferencePresenter) profilePreferenceFragment.getPresenter()).preferences.sharedPreferences.edit(), true);
            healthPreference.setTitle(profilePreferenceFragment.getString(R.string.profile_health));
        }
        profilePreferenceFragment.getNavigation().showFragment(new ProfileHealthFragment());
        // Returning false tells the preference framework the click was not consumed by this
        // listener.
        return false;
    }

    /**
     * No type code has a branch here, so any call throws IllegalArgumentException naming the code.
     */
    public final void runBoundAction() {
        switch (this.type) {
            default: throw new IllegalArgumentException("kind " + this.type);
        }
    }
}
