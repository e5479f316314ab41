package com.lanvolix.anixartd.presentation.main.notifications

import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.NotificationPreferenceRepository
import com.lanvolix.anixartd.repository.TypeRepository
import com.lanvolix.anixartd.ui.state.main.notifications.NotificationsPreferenceState
import moxy.InjectViewState

/**
 * The push categories screen: each switch is sent to the server through
 * notificationPreferenceRepository, the release types come from typeRepository.
 */
@InjectViewState
class NotificationsPreferencePresenter(
    @JvmField val typeRepository: TypeRepository,
    @JvmField val notificationPreferenceRepository: NotificationPreferenceRepository
) : BasePresenter<NotificationsPreferenceState, NotificationsPreferenceView>(NotificationsPreferenceState())
