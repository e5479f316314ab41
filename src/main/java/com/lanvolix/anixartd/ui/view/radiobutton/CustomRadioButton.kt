package com.lanvolix.anixartd.ui.view.radiobutton

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

/**
 * Base for radio rows. The full constructor inflates the layout, then runs `bindViews`,
 * `readAttributes` and `bindData` in that order.
 */
abstract class CustomRadioButton : LinearLayout {

    var styledAttributes: TypedArray? = null
    var styleIds: IntArray? = null

    /**
     * Inflates nothing and calls no bind step. `styledAttributes` and `styleIds` stay null.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?, layoutId: Int, styleIds: IntArray) : super(context, attrs) {
        LayoutInflater.from(context).inflate(layoutId, this, true)

        this.styleIds = styleIds
        // The `TypedArray` is kept in the property and not recycled here.
        styledAttributes = context.theme.obtainStyledAttributes(attrs, styleIds, 0, 0)

        // Views must be found before `bindData` writes to them, and attributes must be read before
        // `bindData` uses them.
        bindViews()
        readAttributes()
        bindData()
    }

    /**
     * Call in this function after inflate layout with findViewById
     */
    abstract fun bindViews()

    /**
     * Call styledAttributes.getResourceId(int, default) or
     * styledAttributes.getString(int) with int get from styleIds
     */
    abstract fun readAttributes()

    /**
     * Call all setters that set data into views
     */
    abstract fun bindData()

    /**
     * Call this function and set unselected state views visibility
     */
    abstract fun setUnselectedState()

    /**
     * Call this function and set selected state views visibility
     */
    abstract fun setSelectedState()
}
