/*
 * Subclass of Glide's RequestBuilder that keeps chained calls typed as GlideRequest by casting
 * each superclass result. Beyond plain forwarding, it adds named helpers: centerCropImage,
 * defaultDiskCache, overrideSize, applyRequestOptions and withListener. Each one wraps a
 * superclass call with fixed arguments or under a name that returns GlideRequest. r passes 360 and
 * 360 to q. P and R send their source through S, and d_4 and clone both return what K_3 returns.
 * Instances are built by GlideRequests.c from that manager's fields b and c.
 */
package com.lanvolix.anixartd.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.lanvolix.anixartd.utils.ViewsKt$loadMediaImage$1;

/**
 * The default Glide request extension.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class transcodeClass,
                 @NonNull Context context) {
        // The four arguments go straight to the RequestBuilder constructor, and this class
        // declares no fields of its own.
        super(glide, requestManager, transcodeClass, context);
    }

    @SuppressWarnings("CheckResult")
    @Override
    public final void r() {
        // r returns nothing, so the value q returns is dropped and any effect must come from q
        // changing this builder.
        super.q(360, 360);
    }

    @NonNull
    public final GlideRequest centerCropImage() {
        // DownsampleStrategy.c is paired with a CenterCrop through the two-argument D, and a new
        // CenterCrop is created on every call.
        return (GlideRequest) this.D(DownsampleStrategy.c, new CenterCrop());
    }

    @SuppressLint("CheckResult")
    @NonNull
    public final GlideRequest defaultDiskCache() {
        // This helper always passes DiskCacheStrategy.c; callers that need another strategy call g
        // directly.
        return (GlideRequest) super.g(DiskCacheStrategy.c);
    }

    @SuppressLint("CheckResult")
    @NonNull
    public final GlideRequest applyRequestOptions(@NonNull RequestOptions requestOptions) {
        // Makes the same call as I_3 and a, under a name that returns GlideRequest so callers need
        // no cast.
        return (GlideRequest) super.I_3(requestOptions);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final RequestBuilder N(@NonNull ViewsKt$loadMediaImage$1 requestListener) {
        return (GlideRequest) super.N(requestListener);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final RequestBuilder I_3(@NonNull BaseRequestOptions requestOptions) {
        return (GlideRequest) super.I_3(requestOptions);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions a(@NonNull BaseRequestOptions requestOptions) {
        // a is routed to I_3 instead of super.a, so both entry points share one path.
        return (GlideRequest) super.I_3(requestOptions);
    }

    @NonNull
    @Override
    public final BaseRequestOptions G() {
        // Every cast to GlideRequest here assumes the superclass returns a GlideRequest; any other
        // class would raise a ClassCastException.
        return (GlideRequest) super.G();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final RequestBuilder K_3() {
        return (GlideRequest) super.K_3();
    }

    @Override
    public final BaseRequestOptions d_4() {
        // d_4, clone and K_3 all reach super.K_3, so a change to how K_3 copies affects all three.
        return (GlideRequest) super.K_3();
    }

    @Override
    public final Object clone() {
        return (GlideRequest) super.K_3();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions e(@NonNull Class cls) {
        return (GlideRequest) super.e(cls);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions g(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest) super.g(diskCacheStrategy);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions h(@NonNull DownsampleStrategy downsampleStrategy) {
        // As in GlideOptions.h, the strategy is stored under the option key DownsampleStrategy.f
        // through w, not through super.h.
        return (GlideRequest) w(DownsampleStrategy.f, downsampleStrategy);
    }

    @NonNull
    @Override
    public final BaseRequestOptions l() {
        // The inherited flag n is set and this same builder is returned, with no superclass call.
        n = true;
        return this;
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions m() {
        return (GlideRequest) super.m();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions n() {
        return (GlideRequest) super.n();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions o() {
        return (GlideRequest) super.o();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions q(int i, int i2) {
        return (GlideRequest) super.q(i, i2);
    }

    @SuppressLint("CheckResult")
    @NonNull
    public final GlideRequest overrideSize(int i, int i2) {
        // Makes the same call as q(int, int), with the arguments unchanged, under a name that
        // returns GlideRequest.
        return (GlideRequest) super.q(i, i2);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final GlideRequest s(int i) {
        return (GlideRequest) super.s(i);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions t() {
        return (GlideRequest) super.t();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final RequestBuilder O(@Nullable Drawable drawable) {
        return (GlideRequest) super.O(drawable);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final RequestBuilder P(StandardGifDecoder gifDecoder) {
        // The decoder goes straight to S instead of to a superclass P; R below does the same with
        // its string.
        return (GlideRequest) S(gifDecoder);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final RequestBuilder Q(@Nullable Integer num) {
        return (GlideRequest) super.Q(num);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final RequestBuilder R(@Nullable String str) {
        return (GlideRequest) S(str);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final GlideRequest U(@Nullable GlideRequest builder) {
        return (GlideRequest) super.U(builder);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions C(@NonNull BitmapTransformation bitmapTransformation) {
        return (GlideRequest) B(bitmapTransformation, true);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions w(@NonNull Option option, @NonNull Object value) {
        return (GlideRequest) super.w(option, value);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions x(@NonNull Key key) {
        return (GlideRequest) super.x(key);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions y() {
        return (GlideRequest) super.y();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions z(@NonNull Resources.Theme theme) {
        return (GlideRequest) super.z(theme);
    }

    @SuppressLint("CheckResult")
    @NonNull
    public final GlideRequest withListener(ViewsKt$loadMediaImage$1 requestListener) {
        // Makes the same call as N, under a name that returns GlideRequest so the chain keeps this
        // type.
        return (GlideRequest) super.N(requestListener);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final GlideRequest V(@NonNull DrawableTransitionOptions transitionOptions) {
        return (GlideRequest) super.V(transitionOptions);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final RequestBuilder H(@Nullable RequestListener requestListener) {
        return (GlideRequest) super.H(requestListener);
    }
}
