package com.lanvolix.anixartd.ui.fragment.main.comments.article;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvolix.anixartd.database.entity.comment.Comment;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentVotesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ArticleCommentVotesFragment<T extends Comment<?>> extends CommentVotesFragment<T> implements GeneratedComponentManager {
  /**
   * Created once and never reset, so a later attach is checked against the first host activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean injected = false;
  /**
   * Volatile so the unlocked read in generatedComponent sees a fully built manager.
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
    // Returns null only when there is no host context and the flag is false.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking keeps the manager to a single instance across threads.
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
    // Read before initializeComponentContext so the check sees the wrapper from any earlier
    // attach.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Holds on first attach or when the wrapper belongs to this same activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // Injection runs at most once even if both onAttach overloads are called.
    if (!injected) {
      injected = true;
      ((ArticleCommentVotesFragment_GeneratedInjector) generatedComponent()).injectArticleCommentVotesFragment(((ArticleCommentVotesFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ArticleCommentVotesFragment_GeneratedInjector) generatedComponent()).injectArticleCommentVotesFragment(((ArticleCommentVotesFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater lets inflated views reach this fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default factory is wrapped so view models can come from Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
