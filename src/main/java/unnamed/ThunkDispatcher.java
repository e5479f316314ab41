package unnamed;

import android.content.SharedPreferences;

import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter;
import com.lanvolix.anixartd.ui.fragment.main.preference.AppearancePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.layout.AppIconPreferenceLayout;
import com.lanvolix.anixartd.utils.app.AppIcon;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import protection.strings.decoder.StringDecoder;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;
import okhttp3.internal.tls.CertificateChainCleaner;

import yads.ek2;
import yads.h91;
import yads.l74;
import yads.qz1;
import yads.rg;
import yads.wz1;
import yads.xz3;
import yads.yn3;
import yads.zr5;

/**
 * kind selects one of eight deferred actions. The types of first, second and third depend on it,
 * and every kind from 7 up runs the default branch.
 */
public final class ThunkDispatcher implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ThunkDispatcher(int i, Object first, Object second, Object third) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                AppearancePreferenceFragment appearancePreferenceFragment = (AppearancePreferenceFragment) first;
                AppIcon appIcon = (AppIcon) second;
                AppIconPreferenceLayout appIconPreferenceLayout = (AppIconPreferenceLayout) third;
                int i = AppearancePreferenceFragment.DEFAULT_ICON_INDEX;
                Prefs prefs = ((MainPreferencePresenter) appearancePreferenceFragment.getPresenter()).prefs;
                String name = appIcon.key;
                prefs.getClass();
                StringDecoder.decode(-23856356058678L);
                SharedPreferences.Editor edit = prefs.prefs.edit();
                // apply commits in memory at once and writes to disk asynchronously, so the toast
                // can show before the key is persisted.
                edit.putString(StringDecoder.decode(-23882125862454L), name);
                edit.apply();
                DialogUtils.showToast(appIconPreferenceLayout.IIIIIll11I, appearancePreferenceFragment.getString(R.string.app_icon_changed));
                return unit;
            case 1:
                CertificatePinner certificatePinner = (CertificatePinner) first;
                List chain = (List) second;
                String host = (String) third;
                CertificateChainCleaner certificateChainCleaner = certificatePinner.lI1l1I1ll1;
                // Without a cleaner the chain is used as given. With one, the chain cleaned for
                // host replaces it.
                if (certificateChainCleaner != null) {
                    chain = certificateChainCleaner.IIlll1lIIl(host, chain);
                }
                Iterable iterable = (Iterable) chain;
                // Capacity follows the chain size, or falls back to 10 when the iterable is not a
                // Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Certificate certificate : (Iterable<Certificate>) iterable) {
                    // Every entry must be an X509Certificate, or the cast throws
                    // ClassCastException.
                    arrayList.add((X509Certificate) certificate);
                }
                return arrayList;
            case 2:
                CertificatePinner certificatePinner2 = (CertificatePinner) first;
                Handshake unverifiedHandshake = (Handshake) second;
                Address address = (Address) third;
                int i2 = ConnectPlan.I11llI1lII;
                CertificateChainCleaner certificateChainCleaner2 = certificatePinner2.lI1l1I1ll1;
                // Returns the cleaner's list directly, without the X509 conversion done in kind 1.
                return certificateChainCleaner2.IIlll1lIIl(address.l1Il1l1I1I.IIl11lIIll, unverifiedHandshake.IIlll1lIIl());
            case 3:
                ((Function2) first).invoke((String) second, (String) third);
                return unit;
            case 4:
                return qz1.a((Function1) first, (qz1) second, (wz1) third);
            case 5:
                return rg.a((zr5) first, (rg) second, (String) third);
            case 6:
                return xz3.a((xz3) first, (h91) second, (List) third);
            default:
                return yn3.a((l74) first, (ek2) second, (yn3) third);
        }
    }
}
