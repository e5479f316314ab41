package com.lanvolix.anixartd.ui.fragment.main.comments.article;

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

public abstract class Hilt_ArticleCommentsFragment<T extends CommentsPresenter<?, U, V, W>, U extends Commentable, V extends Comment<?>, W extends CommentsView<V>> extends CommentsFragment<T, U, V, W> implements GeneratedComponentManager {
  /**
   * Created once and never reset; later attaches are compared against its activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean injected = false;
  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean contextFixEnabled;

  // Lazily wraps the fragment context so that Hilt can resolve the fragment component from it.
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // No host context and the flag false means null, not a wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking builds the manager once; later callers skip the lock.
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initializeComponentContext so an earlier attach's wrapper is what gets
    // checked.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Passes on first attach or when re-attached to the same activity; a retained fragment under a
    // new activity fails.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // The flag is set before injecting, so a second onAttach overload does not inject again.
    if (!injected) {
      injected = true;
      ((ArticleCommentsFragment_GeneratedInjector) generatedComponent()).injectArticleCommentsFragment(((ArticleCommentsFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ArticleCommentsFragment_GeneratedInjector) generatedComponent()).injectArticleCommentsFragment(((ArticleCommentsFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a context tied to this fragment for view-level
    // injection.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models for this fragment can be built through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
