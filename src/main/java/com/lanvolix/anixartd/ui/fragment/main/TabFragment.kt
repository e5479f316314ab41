/*
 * Fixes the binding to FragmentTabBinding, so subclasses choose only their presenter type.
 */
package com.lanvolix.anixartd.ui.fragment.main

import com.lanvolix.anixartd.databinding.FragmentTabBinding
import com.lanvolix.anixartd.presentation.BasePresenter

abstract class TabFragment<U : BasePresenter<*, *>> :
    CommonTabFragment<FragmentTabBinding, U>(FragmentTabBinding::class)
