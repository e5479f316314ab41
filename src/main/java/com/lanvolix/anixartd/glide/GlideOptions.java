/*
 * Subclass of Glide's RequestOptions whose overrides mostly forward to the superclass and cast the
 * result back to GlideOptions, so that chained option calls keep this type. A few overrides work
 * differently: C and h go through this class's own B and w, and l sets the inherited flag n and
 * returns this without delegating. GlideRequests depends on the type: options that are not already
 * GlideOptions are copied into a new one through applyRequestOptions.
 */
package com.lanvolix.anixartd.glide;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The default Glide options extension.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions C(@NonNull BitmapTransformation bitmapTransformation) {
        // B is called with true as its second argument, and its result is cast to this class like
        // the others.
        return (GlideOptions) B(bitmapTransformation, true);
    }

    @Override
    public final BaseRequestOptions F(@NonNull Transformation[] transformationArr) {
        throw null;
    }

    @NonNull
    @Override
    public final BaseRequestOptions G() {
        // Each cast to GlideOptions in this class assumes the superclass call returns a
        // GlideOptions, such as this instance. Any other returned class would raise a
        // ClassCastException at run time.
        return (GlideOptions) super.G();
    }

    @SuppressLint("CheckResult")
    @NonNull
    public final GlideOptions applyRequestOptions(@NonNull RequestOptions requestOptions) {
        // This method is not an override: it takes a plain RequestOptions and is declared to
        // return GlideOptions. That lets GlideRequests.q hand the result straight to its
        // superclass without a cast.
        return (GlideOptions) super.a(requestOptions);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions a(@NonNull BaseRequestOptions baseRequestOptions) {
        return (GlideOptions) super.a(baseRequestOptions);
    }

    @NonNull
    @Override
    public final BaseRequestOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    public final BaseRequestOptions c() {
        throw null;
    }

    @Override
    public final Object clone() {
        // clone delegates to d_4 rather than Object.clone, so a copy made either way takes the
        // same superclass path and comes back cast as GlideOptions.
        return (GlideOptions) super.d_4();
    }

    @NonNull
    @Override
    public final BaseRequestOptions d_4() {
        return (GlideOptions) super.d_4();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions e(@NonNull Class cls) {
        return (GlideOptions) super.e(cls);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions g(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.g(diskCacheStrategy);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions h(@NonNull DownsampleStrategy downsampleStrategy) {
        // The strategy is stored as the value of the option key DownsampleStrategy.f through this
        // class's own w, not through super.h.
        return (GlideOptions) w(DownsampleStrategy.f, downsampleStrategy);
    }

    @NonNull
    @Override
    public final BaseRequestOptions l() {
        // The inherited field n is set directly, with no superclass call, and the same instance is
        // returned, so the change applies in place.
        n = true;
        return this;
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions m() {
        return (GlideOptions) super.m();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions n() {
        return (GlideOptions) super.n();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions o() {
        return (GlideOptions) super.o();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions q(int i, int i2) {
        // Both int arguments pass unchanged to the superclass q.
        return (GlideOptions) super.q(i, i2);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions s(int i) {
        return (GlideOptions) super.s(i);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions t() {
        return (GlideOptions) super.t();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions w(@NonNull Option option, @NonNull Object value) {
        // w is the shared path for keyed options: h above also calls it, so a change here affects
        // both.
        return (GlideOptions) super.w(option, value);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions x(@NonNull Key key) {
        return (GlideOptions) super.x(key);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions y() {
        return (GlideOptions) super.y();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final BaseRequestOptions z(@NonNull Resources.Theme theme) {
        return (GlideOptions) super.z(theme);
    }
}
