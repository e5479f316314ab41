package com.bumptech.glide;

import android.content.Context;

import com.lanvolix.anixartd.glide.MediaGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The entry Glide looks up by name, in the shape Glide's annotation processor generates (no
 * processor runs in this build): it hands the app's MediaGlideModule to Glide.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MediaGlideModule appGlideModule = new MediaGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
