/*
 * Deferred actions run as a Kotlin Function0. Kind 0 saves the chosen app icon key in the
 * presenter's preferences and shows a confirmation toast. Kind 3 calls a stored Function2 with two
 * strings, and any other kind throws IllegalArgumentException. The three Object fields hold the
 * arguments, and their types are fixed per kind by the code that builds the instance.
 */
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
                Prefs prefs = appearancePreferenceFragment.getPresenter().prefs;
                String name = appIcon.getKey();
                // Calling getClass() on prefs throws NullPointerException right here if it is
                // null, before any write starts.
                prefs.getClass();
                StringDecoder.decode(-23856356058678L);
                SharedPreferences.Editor edit = prefs.prefs.edit();
                // The preference key comes from StringDecoder at run time instead of a literal;
                // the stored value is the icon's key from AppIcon.getKey().
                edit.putString(StringDecoder.decode(-23882125862454L), name);
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so the toast is not held up by I/O.
                edit.apply();
                DialogUtils.showToast(appIconPreferenceLayout.getContext(), appearancePreferenceFragment.getString(R.string.app_icon_changed));
                return unit;
            case 3:
                ((Function2) first).invoke((String) second, (String) third);
                return unit;
            default: throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
