package com.lanvolix.anixartd.utils

import androidx.fragment.app.Fragment
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation

/** Opens [fragment] over the current screen of the host's stack. */
fun FragmentNavigation.replaceFragment(fragment: Fragment) = showFragment(fragment)
