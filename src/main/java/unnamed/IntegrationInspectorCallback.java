/*
 * A zero-argument Kotlin callback that forwards to one of three static
 * IntegrationInspectorActivity methods, chosen by the index given at construction. It passes the
 * stored activity and returns that method's result.
 */
package unnamed;

import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import kotlin.jvm.functions.Function0;

public final class IntegrationInspectorCallback implements Function0 {
    public final int index;
    public final IntegrationInspectorActivity activity;

    public IntegrationInspectorCallback(IntegrationInspectorActivity integrationInspectorActivity, int i) {
        this.index = i;
        this.activity = integrationInspectorActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return IntegrationInspectorActivity.lI1l1I1ll1(this.activity);
            case 1:
                return IntegrationInspectorActivity.lll1Illll(this.activity);
            // Any index other than 0 or 1 lands here, so 2 and 7 behave the same.
            default:
                return IntegrationInspectorActivity.IIlll1lIIl(this.activity);
        }
    }
}
