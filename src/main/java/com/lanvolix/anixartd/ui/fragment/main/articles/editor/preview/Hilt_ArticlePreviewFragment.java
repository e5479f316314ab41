package com.lanvolix.anixartd.ui.fragment.main.articles.editor.preview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.reflect.KClass;

/**
 * Adds Hilt to ArticlePreviewFragment: a lazily built component, a wrapped context, and one
 * injection on first attach. Only ArticlePreviewFragment may extend it, because injection casts
 * this to it.
 */
public abstract class Hilt_ArticlePreviewFragment<U extends BasePresenter<?,?>, T extends ViewBinding> extends BaseFragment<U, T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ArticlePreviewFragment(KClass kClass) {
        super(kClass);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one manager is created per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {

                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);

                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    // Returns the Hilt context wrapper, or null while no base context is attached.
    @Override
    public final Context getContext() {
        // Once hasBaseContext is true, the wrapper is returned even after detach.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {

        // Built only once, so the wrapper keeps the first base context it sees.
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }



    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach or on re-attach to the same activity. A retained fragment moved
        // to another activity fails it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The flag is set before injecting, so injection runs once even if both onAttach overloads
        // run. A failed injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((ArticlePreviewFragment_GeneratedInjector) this.generatedComponent()).injectArticlePreviewFragment((ArticlePreviewFragment) this);
        }

    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ArticlePreviewFragment_GeneratedInjector) this.generatedComponent()).injectArticlePreviewFragment((ArticlePreviewFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call lets inflated views reach this fragment's component.
        return superLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory becomes the fallback for view models Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
