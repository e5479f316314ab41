/*
 * Derives the grid column count and card height for two card layouts, chosen by contentType, from
 * the screen width and from dimension resources.
 */
package com.lanvolix.anixartd.utils

import android.content.Context
import com.lanvolix.anixartd.R

// contentType is either 0 or 1; any other value is rejected with an exception
class GridHelper(val contentType: Int) {
    fun calculateItemHeight(context: Context): Int {
        // columnCount / rowColumn is a float division that scales the card. For example, a fitted
        // count of 3.6 against 3 whole columns gives 1.2, and the card width minus both spacing
        // dimensions is multiplied by that.
        val (columnCount, rowColumn) = calculateColumnInfo(context)
        val itemWidth =
            (context.resources.getDimension(
                // card width
                when (contentType) {
                    0 -> 2131166247
                    1 -> 2131165279
                    else -> throw java.lang.Exception("Invalid content type: $contentType")
                }
            ) - context.resources.getDimension(
                // card spacing
                when (contentType) {
                    0 -> 2131166250
                    1 -> 2131165282
                    else -> throw java.lang.Exception("Invalid content type: $contentType")
                }
            ) - context.resources.getDimension(
                // card spacing
                when (contentType) {
                    0 -> 2131166249
                    1 -> 2131165281
                    else -> throw java.lang.Exception("Invalid content type: $contentType")
                }
            )) * (columnCount / rowColumn)
        val itemHeight = when (contentType) {
            0 -> itemWidth * 1.5f
            // toInt truncates, so a width of 360 gives 202 here.
            1 -> itemWidth / 1.7777778f
            else -> throw java.lang.Exception("Invalid content type: $contentType")
        }.toInt()
        return itemHeight
    }

    fun calculateColumnInfo(context: Context): Pair<Float, Int> {
        val screenWidth = Screen.width(context)
        val minColumns = when (contentType) {
            0 -> 3
            1 -> 1
            else -> throw java.lang.Exception("Invalid content type: $contentType")
        }
        val itemWidth = context.resources.getDimension(
            // card width
            when (contentType) {
                0 -> 2131166247
                1 -> 2131165279
                else -> throw java.lang.Exception("Invalid content type: $contentType")
            }
        )
        val horizontalPadding =
            (if (context.resources.getBoolean(R.bool.isTablet)) context.resources.getDimension(R.dimen.grid_padding_horizontal) else 0f)
        // This is the fractional number of card-width columns that fit. Padding is subtracted only
        // on tablets.
        val columnCount = (screenWidth - horizontalPadding) / itemWidth
        // rowColumn is the fitted count rounded down, but never less than minColumns. For
        // contentType 0, a count of 2.4 becomes 3, and the 0.8 ratio then shrinks the card.
        val rowColumn = when {
            columnCount >= minColumns -> columnCount.toInt()
            else -> minColumns
        }
        return Pair(columnCount, rowColumn)
    }
}
