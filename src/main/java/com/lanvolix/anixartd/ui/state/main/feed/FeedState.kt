/*
 * Feed screen state that adds no fields to BaseState and only declares java.io.Serializable.
 */
package com.lanvolix.anixartd.ui.state.main.feed

import com.lanvolix.anixartd.ui.state.BaseState
import java.io.Serializable

class FeedState : BaseState(), Serializable
