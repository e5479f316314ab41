package com.lanvolix.anixartd;

import com.lanvolix.anixartd.notification.NotificationService_GeneratedInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component: the injector of the app's one service.
 */
public abstract class App_HiltComponents$ServiceC implements ServiceComponent,
        GeneratedComponent,
        NotificationService_GeneratedInjector {
}
