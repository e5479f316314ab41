/*
 * Provides the profile row model's chained setters and its Epoxy hooks. Each setter calls
 * onMutation and then hands the value to the base class's setter, so the state itself lives in the
 * base class. addTo records the model's hash, and the pre-bind and post-bind checks compare
 * against it.
 */
package com.lanvolix.anixartd.ui.model.main.profile;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of ProfileModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ProfileModel_ extends ProfileModel implements GeneratedModel<View> {
    /**
     * The caller chooses the layout, which is passed on unchanged.
     */
    public ProfileModel_(int layoutRes) {
        super(layoutRes);
    }

    /**
     * Narrows the return type so setters can follow id in a chain.
     */
    @Override
    public final ProfileModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The base addTo must run before addWithDebugValidation records the hash.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Delegates Epoxy's unbind call to the base class's unbindView.
     */
    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileModel_) || !super.equals(o)) {
            return false;
        }
        ProfileModel_ that = (ProfileModel_) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode());
    }

    /**
     * onMutation precedes each write, so that Epoxy's debug validation reports a setter called on
     * a model already added to a controller.
     */
    public final ProfileModel_ name(String name) {
        onMutation();
        setName(name);
        return this;
    }

    public final ProfileModel_ subtitle(String subtitle) {
        onMutation();
        setSubtitle(subtitle);
        return this;
    }

    public final ProfileModel_ showBadge(boolean showBadge) {
        onMutation();
        setShowBadge(showBadge);
        return this;
    }

    /**
     * userId is boxed, so null can be passed through to the base setter.
     */
    public final ProfileModel_ userId(Long userId) {
        onMutation();
        setUserId(userId);
        return this;
    }

    public final ProfileModel_ status(String status) {
        onMutation();
        setStatus(status);
        return this;
    }

    /**
     * mediaType is boxed as well and goes to the base setter as given.
     */
    public final ProfileModel_ mediaType(Integer mediaType) {
        onMutation();
        setMediaType(mediaType);
        return this;
    }

    public final ProfileModel_ avatarUrl(String avatarUrl) {
        onMutation();
        setAvatarUrl(avatarUrl);
        return this;
    }

    /**
     * The public name isPremium maps to the base setter setPremium.
     */
    public final ProfileModel_ isPremium(boolean isPremium) {
        onMutation();
        setPremium(isPremium);
        return this;
    }

    /**
     * The listener is stored through a base setter too, not written to a field directly.
     */
    public final ProfileModel_ listener(Listener listener) {
        onMutation();
        setListener(listener);
        return this;
    }
}
