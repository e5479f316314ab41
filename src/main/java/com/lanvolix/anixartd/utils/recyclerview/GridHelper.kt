package com.lanvolix.anixartd.utils.recyclerview

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.lanvolix.anixartd.R
import java.lang.ref.WeakReference

/**
 * Универсальный помощник для расчёта сетки и высоты элементов.
 * Поддерживает 3 типа контента: type 0 (релизы), type 1 (коллекции), type 2 (бейджи).
 */
class GridHelper(contentType: Int) {

    // Конфигурация для каждого типа контента
    private val contentTypeConfig: ContentTypeConfig = when (contentType) {
        // 3 / 2f is float division and gives 1.5, while 3 / 2 would be integer division and give
        // 1. 30 below gives 0.5625 the same way.
        0 -> ContentTypeConfig(
            minWidthRes = R.dimen.release_card_min_width,
            paddingStartRes = R.dimen.release_card_padding_start,
            paddingEndRes = R.dimen.release_card_padding_end,
            minSpanCount = 3,
            aspectRatio = 3 / 2f
        )
        1 -> ContentTypeConfig(
            minWidthRes = R.dimen.collection_card_min_width,
            paddingStartRes = R.dimen.collection_card_padding_start,
            paddingEndRes = R.dimen.collection_card_padding_end,
            minSpanCount = 1,
            aspectRatio = 9 / 16f
        )
        2 -> ContentTypeConfig(
            minWidthRes = R.dimen.badge_card_min_width,
            paddingStartRes = R.dimen.badge_card_padding_start,
            paddingEndRes = R.dimen.badge_card_padding_end,
            minSpanCount = 3,
            aspectRatio = 1f
        )
        else -> throw IllegalArgumentException("Invalid content type: $contentType")
    }

    private data class ContentTypeConfig(
        val minWidthRes: Int,
        val paddingStartRes: Int,
        val paddingEndRes: Int,
        val minSpanCount: Int,
        val aspectRatio: Float
    )

    private data class CalculatedParams(
        val spanCount: Int,
        val cardHeight: Int
    )

    private var contextRef: WeakReference<Context?>? = null
    private var cachedParams: CalculatedParams? = null

    /**
     * Рассчитывает оптимальное количество колонок (spanCount)
     *
     * @param context контекст Android
     * @return оптимальное количество колонок
     */
    fun getSpanCount(context: Context): Int {
        return calculateParams(context).spanCount
    }

    /**
     * Рассчитывает оптимальную высоту элемента карточки
     *
     * @param context контекст Android
     * @return высота элемента в пикселях
     */
    fun getCardHeight(context: Context): Int {
        return calculateParams(context).cardHeight
    }

    /**
     * Внутренний метод для расчёта параметров сетки с кэшированием.
     * Формула: spanCount = (доступная ширина) / (минимальная ширина карточки), но не меньше минимального
     * Высота карточки = (ширина элемента - паддинг) * соотношение сторон
     */
    private fun calculateParams(context: Context): CalculatedParams {
        // Проверка кэша
        val cachedContext = contextRef?.get()
        // A cache hit needs the very same Context instance, since === checks identity. Any other
        // instance, or one already collected, leads to a recompute.
        if (cachedContext === context && cachedParams != null) {
            return cachedParams!!
        }

        // Получение конфигурации для текущего типа контента
        val config = contentTypeConfig

        // Получение доступной ширины экрана (в пикселях)
        val availableWidthPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            context.resources.configuration.screenWidthDp.toFloat(),
            Resources.getSystem().displayMetrics
        )

        // Вычитание ширины NavigationRail (если есть)
        val navigationRailWidth = if (context.resources.getBoolean(R.bool.navigation_rail_visible)) {
            context.resources.getDimension(R.dimen.navigation_rail_default_width)
        } else {
            0f
        }

        // The screen width is converted with the system display metrics, while the rail width and
        // the dimens come from this context's resources.
        val adjustedAvailableWidthPx = availableWidthPx - navigationRailWidth

        // Расчёт spanCount
        val minWidthPx = adjustedAvailableWidthPx / context.resources.getDimension(config.minWidthRes)

        // Example: 800px available and a 120px minimum width give 800 / 120 = 6.67, truncated to 6
        // columns. The result never drops below minSpanCount.
        val spanCount = maxOf(config.minSpanCount, minWidthPx.toInt())

        // Получение паддингов
        val paddingStart = context.resources.getDimension(config.paddingStartRes)
        val paddingEnd = context.resources.getDimension(config.paddingEndRes)

        // Расчёт высоты элемента
        val availableWidthForItem = adjustedAvailableWidthPx / spanCount
        val cardWidth = availableWidthForItem - paddingStart - paddingEnd
        // Example: a 200px column with 8px padding on each side leaves 184px, and 184 × 1.5 =
        // 276px. toInt() truncates toward zero.
        val cardHeight = (cardWidth * config.aspectRatio).toInt()

        val result = CalculatedParams(spanCount, cardHeight)
        cachedParams = result
        // Held weakly so the helper does not keep the context alive. Once the context is
        // collected, the next call recomputes.
        contextRef = WeakReference(context)

        return result
    }
}
