package com.lanvolix.anixartd.ui.fragment.main.comments.release;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvolix.anixartd.database.entity.comment.Comment;
import com.lanvolix.anixartd.database.entity.comment.Commentable;
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.CommentsView;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for ReleaseCommentsFragment. It supplies injection, a context wrapper and the Hilt
 * view-model factory to CommentsFragment.
 */
public abstract class Hilt_ReleaseCommentsFragment<T extends CommentsPresenter<?, U, V, W>, U extends Commentable, V extends Comment<?>, W extends CommentsView<V>> extends CommentsFragment<T, U, V, W> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixed;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily created under componentManagerLock. The second check keeps a single manager when
        // two threads arrive together.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // contextFixed is only set alongside the wrapper, so when it is true the wrapper returned
        // here already exists even after detach.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so injected view models and plain ones both
        // resolve.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // A one-time build. A later attach to a different activity is caught in
            // onAttach(Activity), not here.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // True when no wrapper exists yet or the wrapper's activity matches the one attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Flag first, then inject: the component is fetched and the fragment injected exactly
        // once.
        if (!injected) {
            injected = true;
            ((ReleaseCommentsFragment_GeneratedInjector) generatedComponent()).injectFragment(((ReleaseCommentsFragment) this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ReleaseCommentsFragment_GeneratedInjector) generatedComponent()).injectFragment(((ReleaseCommentsFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per inflater, so inflated views resolve components through this
        // fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
