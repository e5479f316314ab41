package com.lanvolix.anixartd.ui.fragment.main.comments.article;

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

public abstract class Hilt_ArticleCommentRepliesFragment<S extends CommentRepliesState<V>, T extends CommentRepliesPresenter<S, V, W>, V extends Comment<?>, W extends CommentRepliesView<V>> extends CommentRepliesFragment<S, T, V, W> implements GeneratedComponentManager {
  /**
   * Created once on first attach or context lookup and never reset, so it stays tied to the first
   * host context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Guards injection so it runs at most once per instance, even if both onAttach overloads run.
   */
  public boolean injected = false;
  /**
   * Volatile so the unlocked read in generatedComponent sees a fully built manager once another
   * thread has published it.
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
    // With no host context and the flag false, null is returned rather than a wrapper around a
    // null context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: only the first caller builds the manager; later calls skip the lock.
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
    // Read before initializeComponentContext so the check sees the wrapper left by any earlier
    // attach, not a fresh one.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The condition holds on first attach or when the existing wrapper resolves to this same
    // activity; a retained fragment re-attached to a new activity fails it.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // The flag is set before injecting, so a re-entrant onAttach call does not inject a second
    // time.
    if (!injected) {
      injected = true;
      ((ArticleCommentRepliesFragment_GeneratedInjector) generatedComponent()).injectArticleCommentRepliesFragment(((ArticleCommentRepliesFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ArticleCommentRepliesFragment_GeneratedInjector) generatedComponent()).injectArticleCommentRepliesFragment(((ArticleCommentRepliesFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a context that carries this fragment, so
    // view-level injection can reach the fragment component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this fragment can be supplied through
    // Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
