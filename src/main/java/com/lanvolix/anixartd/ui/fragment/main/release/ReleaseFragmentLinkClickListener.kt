/*
 * Declares a class with no members, so it handles no clicks and holds no state.
 */
package com.lanvolix.anixartd.ui.fragment.main.release

class ReleaseFragmentLinkClickListener {
}
