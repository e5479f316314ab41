/*
 * Subclass of Glide's RequestManager that creates GlideRequest builders and keeps its options as
 * GlideOptions. c builds each GlideRequest from the manager's fields b and c. loadUrl starts one
 * for Drawable and passes the string to S. q converts plain options before passing them up.
 */
package com.lanvolix.anixartd.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * The default Glide requests extension.
 */
public class GlideRequests extends RequestManager {


    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode,
                  @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @SuppressLint({"CheckResult"})
    @Override
    public final void q(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof GlideOptions) {
            super.q(requestOptions);
        } else {
            // Options of any other class are first copied into a new GlideOptions, so the
            // superclass q only ever receives GlideOptions from here.
            super.q(new GlideOptions().applyRequestOptions(requestOptions));
        }
    }

    @SuppressLint({"CheckResult"})
    @NonNull
    public final GlideRequest loadUrl(@Nullable String str) {
        return (GlideRequest) ((GlideRequest) c(Drawable.class)).S(str);
    }

    @NonNull
    @Override
    public final RequestBuilder c(@NonNull Class resourceClass) {
        // A new builder is created on each call, with the inherited fields b and c passed as the
        // glide and context arguments.
        return new GlideRequest<>(b, this, resourceClass, c);
    }

    @NonNull
    @SuppressLint({"CheckResult"})
    @Override
    public final RequestBuilder h() {
        return (GlideRequest) super.h();
    }
}
