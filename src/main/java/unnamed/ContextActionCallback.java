/*
 * Implements a Kotlin one-argument function whose action is picked by the index fixed at
 * construction, with each invoke dispatching on it. Indexes 0 and 1 return a foreground color span
 * in blue_alpha. Index 2 opens UpdateActivity, index 3 opens the app's notification settings, and
 * indexes 4 and 5 show the same information dialog; these branches return Unit. An unknown index
 * fails only when invoked, not when constructed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.activity.UpdateActivity;
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleParagraphBlockModel;
import com.lanvolix.anixartd.ui.model.main.profile.status.ProfileHealthHeaderModel;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jsoup.safety.Safelist;


public final class ContextActionCallback implements Function1 {
    /**
     * Selects the branch taken in invoke; no constructor checks it.
     */
    public final int index;
    public final Context context;

    public ContextActionCallback(Context context, int i) {
        this.index = i;
        this.context = context;
    }

    /**
     * The model argument is not stored, so this behaves exactly like the two-argument constructor.
     */
    public ContextActionCallback(ProfileHealthHeaderModel model, Context context, int i) {
        this.index = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                String str = (String) obj;
                // The string argument is only cast, and the color is resolved against the stored
                // context on every call.
                return new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.blue_alpha));
            case 1:
                String str2 = (String) obj;
                Safelist safelist = ArticleParagraphBlockModel.SAFE_TAGS;
                return new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.blue_alpha));
            case 2:
                this.context.startActivity(new Intent(this.context, UpdateActivity.class));
                return unit;

            case 3:
                Context context = this.context;
                // Both branches use the same settings action; API 26 and newer get the package
                // under the platform extra key, while older releases get the app_package and
                // app_uid extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    context.startActivity(intent);
                } else {
                    Intent intent2 = new Intent();
                    intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent2.putExtra("app_package", context.getPackageName());
                    intent2.putExtra("app_uid", context.getApplicationInfo().uid);
                    context.startActivity(intent2);
                }
                return unit;

            case 4:
                Context context2 = this.context;
                // Flag 0 is the legacy HTML mode, so the markup in status_info becomes styled text
                // in the dialog body.
                DialogUtils.showMessageDialog(context2, context2.getString(R.string.information), HtmlCompat.fromHtml(this.context.getString(R.string.status_info), 0), this.context.getString(R.string.understand));
                return unit;

            case 5:
                Context context3 = this.context;
                DialogUtils.showMessageDialog(context3, context3.getString(R.string.information), HtmlCompat.fromHtml(this.context.getString(R.string.status_info), 0), this.context.getString(R.string.understand));
                return unit;

            // Any index outside 0..5 ends here; for example, 6 throws with the message "kind 6".
            default: throw new IllegalArgumentException("kind " + this.index);
        }
    }
}
