/*
 * Gives the Tracer library fixed configuration through TracerLiteManifest: a constant app token,
 * no build UUID, the "release" environment, tracing left on, a fixed namespace and a version name.
 */
package com.vk.id.tracking.tracer;

import ru.ok.tracer.manifest.TracerLiteManifest;

public final class TracerLibraryManifest implements TracerLiteManifest {
    @Override
    public String appToken() {
        return "YOUR_TRACER_APP_TOKEN";
    }

    @Override
    public String buildUuid() {
        return null;
    }

    @Override
    public String environment() {
        return "release";
    }

    @Override
    public boolean isDisabled() {
        // Returning false keeps tracing on.
        return false;
    }

    @Override
    public String namespace() {
        return "com.vk.id.tracking.tracer";
    }

    @Override
    public String versionName() {
        return "2.7.2";
    }
}
