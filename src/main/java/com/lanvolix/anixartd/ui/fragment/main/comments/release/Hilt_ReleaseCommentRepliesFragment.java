package com.lanvolix.anixartd.ui.fragment.main.comments.release;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvolix.anixartd.database.entity.comment.Comment;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesView;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentRepliesFragment;
import com.lanvolix.anixartd.ui.state.main.comments.CommentRepliesState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for ReleaseCommentRepliesFragment. It wires up injection, a wrapped context and the
 * default view-model factory around CommentRepliesFragment.
 */
public abstract class Hilt_ReleaseCommentRepliesFragment<S extends CommentRepliesState<V>, T extends CommentRepliesPresenter<S, V, W>, V extends Comment<?>, W extends CommentRepliesView<V>> extends CommentRepliesFragment<S, T, V, W> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixed;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field and the lock make sure only one
        // FragmentComponentManager is built, even if two threads ask at once.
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
        // Before attach, super.getContext() is null, so null is returned. contextFixed can only be
        // true after a wrapper exists, so that wrapper keeps being returned after detach.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built once. Later attaches keep the first wrapper, which is why onAttach(Activity)
        // compares its activity.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Holds only when no wrapper exists yet, or when the existing wrapper belongs to the
        // activity now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads may run for one attach, so the flag keeps injection to a single
        // call.
        if (!injected) {
            injected = true;
            ((ReleaseCommentRepliesFragment_GeneratedInjector) generatedComponent()).injectFragment(((ReleaseCommentRepliesFragment) this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ReleaseCommentRepliesFragment_GeneratedInjector) generatedComponent()).injectFragment(((ReleaseCommentRepliesFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper lets views inflated here reach this fragment's
        // component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
