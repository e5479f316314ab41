package com.lanvolix.anixartd.ui.fragment.main.preference

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Вспомогательный класс для хранения ссылок на шаг таймлайна.
 */
data class TimelineStep(
    val dot: TextView,
    val content: LinearLayout,
    val pulse: View,
    val line: View?
)
