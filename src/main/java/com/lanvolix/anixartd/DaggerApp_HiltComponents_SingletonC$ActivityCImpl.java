/*
 * Acts as the per-activity injector: each inject method fills fields on one activity type, mostly
 * with DoubleCheck.lazy wrappers over presenter providers, and a few with the singleton's Prefs.
 * Every provider field is a SwitchingProvider carrying an id, and SwitchingProvider.get() builds
 * the matching object from singleton repositories, Prefs and this component's net fetchers. The
 * five fetcher providers are wrapped in DoubleCheck.provider, so within one component each object
 * is built at most once. Presenter providers are not wrapped, so each new Lazy yields its own
 * presenter. fragmentComponentBuilder() passes this component down as the parent of fragment
 * components.
 */
package com.lanvolix.anixartd;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.lanvolix.anixartd.dagger.module.AnixNetModule_ProvideAnixNetFetcherHttpClientFactory;
import com.lanvolix.anixartd.presentation.auth.AuthPresenter;
import com.lanvolix.anixartd.presentation.main.MainPresenter;
import com.lanvolix.anixartd.presentation.main.embed.EmbedPresenter;
import com.lanvolix.anixartd.presentation.main.update.UpdatePresenter;
import com.lanvolix.anixartd.presentation.player.SwiftPlayerPresenter;
import com.lanvolix.anixartd.presentation.start.StartPresenter;
import com.lanvolix.anixartd.repository.AuthRepository;
import com.lanvolix.anixartd.repository.CollectionRepository;
import com.lanvolix.anixartd.repository.ConfigRepository;
import com.lanvolix.anixartd.repository.EpisodeRepository;
import com.lanvolix.anixartd.repository.MainRepository;
import com.lanvolix.anixartd.repository.NotificationRepository;
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository;
import com.lanvolix.anixartd.repository.ProfileRepository;
import com.lanvolix.anixartd.repository.ReleaseRepository;
import com.lanvolix.anixartd.ui.activity.AuthActivity;
import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.ui.activity.StartActivity;
import com.lanvolix.anixartd.ui.activity.UpdateActivity;
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity;
import com.lanvolix.anixartd.ui.activity.kodik.KodikAdActivity;
import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity;
import com.lanvolix.anixartd.ui.activity.webplayer.WebPlayerActivity;
import com.lanvolix.anixartd.utils.anixnet.ChainedNetFetcher;
import com.lanvolix.anixartd.utils.anixnet.ConfigNetFetcher;
import com.lanvolix.anixartd.utils.anixnet.ConstantNetFetcher;
import com.lanvolix.anixartd.utils.anixnet.FirebaseNetFetcher;
import com.lanvolix.anixartd.utils.anixnet.GithubPagesNetFetcher;
import com.lanvolix.anixartd.utils.anixnet.NetFetcher;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

final class DaggerApp_HiltComponents_SingletonC$ActivityCImpl extends App_HiltComponents$ActivityC {
  /**
   * Field initializers run before the constructor body, so activityCImpl already equals this when
   * the constructor hands it to each SwitchingProvider.
   */
  public final DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final Provider<AuthPresenter> authPresenterProvider;

  public final Provider<MainPresenter> mainPresenterProvider;

  public final Provider<ConstantNetFetcher> constantNetFetcherProvider;

  public final Provider<ConfigNetFetcher> configNetFetcherProvider;

  public final Provider<FirebaseNetFetcher> firebaseNetFetcherProvider;

  public final Provider<GithubPagesNetFetcher> githubPagesNetFetcherProvider;

  /**
   * Typed as the NetFetcher interface but filled by id 3, which builds a ChainedNetFetcher;
   * StartPresenter receives it through this field.
   */
  public final Provider<NetFetcher> netFetcherProvider;

  public final Provider<StartPresenter> startPresenterProvider;

  public final Provider<UpdatePresenter> updatePresenterProvider;

  public final Provider<EmbedPresenter> embedPresenterProvider;

  public final Provider<SwiftPlayerPresenter> swiftPlayerPresenterProvider;

  public DaggerApp_HiltComponents_SingletonC$ActivityCImpl(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    // SwitchingProvider reads sibling provider fields only inside get(), so the order of these
    // assignments does not matter as long as no get() runs before the constructor returns.
    this.authPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 0);
    this.mainPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 1);
    // DoubleCheck.provider keeps the first get() result, so every later get() on this provider
    // returns the same ConstantNetFetcher for this component.
    this.constantNetFetcherProvider = DoubleCheck.provider(new SwitchingProvider<ConstantNetFetcher>(singletonCImpl, activityCImpl, 4));
    this.configNetFetcherProvider = DoubleCheck.provider(new SwitchingProvider<ConfigNetFetcher>(singletonCImpl, activityCImpl, 5));
    this.firebaseNetFetcherProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseNetFetcher>(singletonCImpl, activityCImpl, 6));
    this.githubPagesNetFetcherProvider = DoubleCheck.provider(new SwitchingProvider<GithubPagesNetFetcher>(singletonCImpl, activityCImpl, 7));
    // Id 3 resolves ids 4 to 7 through their memoized providers, so the ChainedNetFetcher and the
    // fetchers it holds are created together on its first get() and then reused for the life of
    // this component.
    this.netFetcherProvider = DoubleCheck.provider(new SwitchingProvider<NetFetcher>(singletonCImpl, activityCImpl, 3));
    this.startPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 2);
    this.updatePresenterProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 8);
    this.embedPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 9);
    this.swiftPlayerPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityCImpl, 10);
  }

  @Override
  public void injectWebPlayerActivity(WebPlayerActivity webPlayerActivity) {
    // Prefs is fetched eagerly at injection time, unlike the presenters, which are only built when
    // their Lazy is first read.
    webPlayerActivity.prefs = singletonCImpl.prefsProvider.get();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The map passed to the factory is empty, so this component contributes no keyed view models;
    // a fresh ViewModelCBuilder is created on every call.
    ImmutableMap map = ImmutableMap.of();
    DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder builder = new DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder();
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(map, builder);
  }

  @Override
  public void injectKodikAdActivity(KodikAdActivity kodikAdActivity) {
    kodikAdActivity.prefs = singletonCImpl.prefsProvider.get();
  }

  @Override
  public void injectAuthActivity(AuthActivity authActivity) {
    // DoubleCheck.lazy over an unscoped provider: the AuthPresenter is built on the first get() of
    // this Lazy and the same instance is returned afterwards, while a second inject call creates a
    // new Lazy and so a new presenter.
    authActivity.presenterProvider = DoubleCheck.lazy(authPresenterProvider);
    authActivity.prefs = singletonCImpl.prefsProvider.get();
  }

  @Override
  public void injectEmbedActivity(EmbedActivity embedActivity) {
    embedActivity.presenterLazy = DoubleCheck.lazy(embedPresenterProvider);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    mainActivity.presenterLazy = DoubleCheck.lazy(mainPresenterProvider);
  }

  @Override
  public void injectUpdateActivity(UpdateActivity updateActivity) {
    updateActivity.presenterProvider = DoubleCheck.lazy(updatePresenterProvider);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // All three ancestors are forwarded, so a fragment component has access to both singleton and
    // activity-level bindings.
    return new DaggerApp_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public void injectSwiftPlayerActivity(SwiftPlayerActivity swiftPlayerActivity) {
    swiftPlayerActivity.presenterLazy = DoubleCheck.lazy(swiftPlayerPresenterProvider);
  }

  @Override
  public void injectStartActivity(StartActivity startActivity) {
    startActivity.presenterLazy = DoubleCheck.lazy(startPresenterProvider);
  }

  /**
   * One class serves every binding of this component: the id picks the branch in get(), and the
   * two component references give that branch access to singleton-level and activity-level
   * providers.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    public final int id;

    public SwitchingProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
      this.id = id;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public T get() {
      // Ids are fixed by the constructor: 0 auth, 1 main, 2 start, 3 chained fetcher, 4 to 7 the
      // individual fetchers, 8 update, 9 embed, 10 swift player; any other id ends in
      // AssertionError, so a new binding needs both a case here and a matching id in the
      // constructor.
      switch (id) {
        case 0: // com.lanvolix.anixartd.presentation.auth.AuthPresenter 
        return (T) new AuthPresenter(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.configRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

        case 1: // com.lanvolix.anixartd.presentation.main.MainPresenter 
        return (T) new MainPresenter(singletonCImpl.configRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.mainRepositoryProvider.get(), singletonCImpl.releaseRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.profilePreferenceRepositoryProvider.get(), singletonCImpl.collectionRepositoryProvider.get(), singletonCImpl.notificationRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

        case 2: // com.lanvolix.anixartd.presentation.start.StartPresenter 
        // Goes through activityCImpl.netFetcherProvider instead of building a fetcher directly, so
        // the memoized ChainedNetFetcher is reused; for example, two presenters from one component
        // would share it.
        return (T) new StartPresenter(activityCImpl.netFetcherProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

        case 3: { // com.lanvolix.anixartd.utils.anixnet.ChainedNetFetcher 
        // The constant fetcher is resolved but not handed to the chain
        ConstantNetFetcher constantNetFetcher = activityCImpl.constantNetFetcherProvider.get();
        ConfigNetFetcher configNetFetcher = activityCImpl.configNetFetcherProvider.get();
        FirebaseNetFetcher firebaseNetFetcher = activityCImpl.firebaseNetFetcherProvider.get();
        GithubPagesNetFetcher githubPagesNetFetcher = activityCImpl.githubPagesNetFetcherProvider.get();
        OkHttpClient client = AnixNetModule_ProvideAnixNetFetcherHttpClientFactory.provideAnixNetFetcherHttpClient();
        // The arguments are passed as config, Firebase and GitHub Pages fetchers followed by the
        // HTTP client taken from the module method.
        return (T) new ChainedNetFetcher(configNetFetcher, firebaseNetFetcher, githubPagesNetFetcher, client);
        }

        case 4: // com.lanvolix.anixartd.utils.anixnet.ConstantNetFetcher 
        return (T) new ConstantNetFetcher();

        case 5: // com.lanvolix.anixartd.utils.anixnet.ConfigNetFetcher 
        return (T) new ConfigNetFetcher(singletonCImpl.configRepositoryProvider.get());

        case 6: // com.lanvolix.anixartd.utils.anixnet.FirebaseNetFetcher 
        return (T) new FirebaseNetFetcher();

        case 7: { // com.lanvolix.anixartd.utils.anixnet.GithubPagesNetFetcher 
        Object companion = GithubPagesNetFetcher.Companion;
        // The Context is the Application object wrapped by the singleton's
        // ApplicationContextModule, not the activity this component serves.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
        OkHttpClient client = AnixNetModule_ProvideAnixNetFetcherHttpClientFactory.provideAnixNetFetcherHttpClient();
        return (T) new GithubPagesNetFetcher(context, client);
        }

        case 8: // com.lanvolix.anixartd.presentation.main.update.UpdatePresenter 
        return (T) new UpdatePresenter(singletonCImpl.configRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

        case 9: { // com.lanvolix.anixartd.presentation.main.embed.EmbedPresenter 
        Prefs prefs = singletonCImpl.prefsProvider.get();
        return (T) new EmbedPresenter();
        }

        case 10: // com.lanvolix.anixartd.presentation.player.SwiftPlayerPresenter 
        return (T) new SwiftPlayerPresenter(singletonCImpl.episodeRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }
}
