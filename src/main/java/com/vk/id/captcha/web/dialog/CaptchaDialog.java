/*
 * A Dialog subclass bound to its host Activity that adds no behaviour of its own.
 */
package com.vk.id.captcha.web.dialog;

import android.app.Activity;
import android.app.Dialog;

public final class CaptchaDialog extends Dialog {
    public CaptchaDialog(Activity hostActivity) {
        super(hostActivity);
    }
}
