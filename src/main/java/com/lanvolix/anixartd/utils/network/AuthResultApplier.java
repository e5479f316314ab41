/*
 * Runnable that hands one auth result to the shared VkAuthHelper instance. It stores the result as
 * pending before asking for delivery.
 */
package com.lanvolix.anixartd.utils.network;

import java.util.Set;

/**
 * Stores the auth result and delivers it.
 */
public final class AuthResultApplier implements Runnable {
    public final VkAuthHelper.AuthResult result;

    public AuthResultApplier(VkAuthHelper.AuthResult authResult) {
        this.result = authResult;
    }

    @Override
    public void run() {
        VkAuthHelper.INSTANCE.setPendingResult(result);
        VkAuthHelper.INSTANCE.deliverResult();
    }
}
