package com.lanvolix.anixartd;

import com.lanvolix.anixartd.ui.activity.AuthActivity_GeneratedInjector;
import com.lanvolix.anixartd.ui.activity.MainActivity_GeneratedInjector;
import com.lanvolix.anixartd.ui.activity.StartActivity_GeneratedInjector;
import com.lanvolix.anixartd.ui.activity.UpdateActivity_GeneratedInjector;
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity_GeneratedInjector;
import com.lanvolix.anixartd.ui.activity.kodik.KodikAdActivity_GeneratedInjector;
import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity_GeneratedInjector;
import com.lanvolix.anixartd.ui.activity.webplayer.WebPlayerActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component: the injectors of the app's activities and Hilt's activity entry points.
 */
public abstract class App_HiltComponents$ActivityC implements ActivityComponent,
        GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        WebPlayerActivity_GeneratedInjector,
        KodikAdActivity_GeneratedInjector,
        AuthActivity_GeneratedInjector,
        EmbedActivity_GeneratedInjector,
        MainActivity_GeneratedInjector,
        UpdateActivity_GeneratedInjector,
        SwiftPlayerActivity_GeneratedInjector,
        StartActivity_GeneratedInjector {
}
