/*
 * Runs one of two static methods of VKCaptchaWebViewActivity on the held activity, chosen by the
 * index given at construction, so one Runnable class can be posted for either action.
 */
package unnamed;

import com.vk.id.captcha.web.VKCaptchaWebViewActivity;

public final class CaptchaWebViewRunnable implements Runnable {
    public final int index;

    public CaptchaWebViewRunnable(VKCaptchaWebViewActivity activity, int index) {
        super();
        this.index = index;
        this.activity = activity;
    }

    public final VKCaptchaWebViewActivity activity;

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                VKCaptchaWebViewActivity activity = this.activity;
                VKCaptchaWebViewActivity.IIlll1lIIl(activity);
                return;
            }
            // Index 0 runs IIlll1lIIl; every other index, not just 1, falls through to lll1Illll.
            default: {
                VKCaptchaWebViewActivity activity = this.activity;
                VKCaptchaWebViewActivity.lll1Illll(activity);
                return;
            }
        }
    }
}
