/*
 * Hosts the transfer screens in a single-root fragment stack. FragNavController, bound to
 * R.id.container, creates TransferFragment as its only root and handles the pushing, popping and
 * saving of fragments for the activity. Child fragments navigate through the FragmentNavigation
 * methods, and each of those routes to the controller. The controller is configured in onCreate
 * before initialize is called, and its state is written into the saved bundle so that initialize
 * can restore it from the same bundle.
 */
package com.lanvolix.anixartd.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.lanvolix.anixartd.fragnav.FragNavController
import com.lanvolix.anixartd.fragnav.FragNavLogger
import com.lanvolix.anixartd.fragnav.FragNavSwitchController
import com.lanvolix.anixartd.fragnav.FragNavTransactionOptions
import com.lanvolix.anixartd.fragnav.tabhistory.UniqueTabHistoryStrategy
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.fragment.BackPressedListener
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation
import com.lanvolix.anixartd.ui.fragment.transfer.TransferFragment
import com.lanvolix.anixartd.utils.ui.getAttrColor
import moxy.MvpAppCompatActivity
import pub.devrel.easypermissions.EasyPermissions

class TransferActivity : MvpAppCompatActivity(), FragNavController.RootFragmentListener, FragmentNavigation {
    val fragNavController: FragNavController =
        FragNavController(supportFragmentManager, R.id.container)

    /**
     * The childFragment argument is ignored, and the result is whatever the controller's pop
     * returns.
     */
    override fun popFragment(childFragment: BaseFragment<*, *>?): Boolean = fragNavController.popFragment()

    override fun showFragment(fragment: Fragment?) {
        fragment?.let { pushFragment(it, null) }
    }

    override fun clearBackStack() = fragNavController.popToRoot()

    override fun navigateBack() {
        fragNavController.popFragment()
    }

    override fun onBackPressed() {
        val baseFragment: Fragment? = fragNavController.currentFragment
        // If the current fragment is a BackPressedListener that returns false, back handling stops
        // there. A true result, or a fragment with no listener, lets the stack pop, and the
        // activity's default back runs only when popFragment returns false.
        if ((!(baseFragment is BackPressedListener) || (baseFragment as BackPressedListener).onBackPressed()) &&
            !fragNavController.popFragment()
        ) {
            super.onBackPressed()
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // class's creation logic.
        App.appComponent.inject(this)
        super.onCreate(bundle)
        setContentView(R.layout.activity_root)
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        getWindow().addFlags(Integer.MIN_VALUE)
        getWindow().setStatusBarColor(getAttrColor(R.attr.primaryColor))
        fragNavController.rootFragmentListener = this
        fragNavController.createEager = true
        fragNavController.fragNavLogger = object : FragNavLogger {
            override fun error(message: String, throwable: Throwable) {
                Log.e("fragNavLogger", message, throwable)
            }
        }
        fragNavController.fragmentHideStrategy = 1
        // The switch callback does nothing, because with one root fragment there is no other tab
        // to switch to.
        fragNavController.setNavigationStrategy(UniqueTabHistoryStrategy(object : FragNavSwitchController {
            override fun switchTab(index: Int, fragNavTransactionOptions: FragNavTransactionOptions?) {
            }
        }))
        // Starts on root index 0, which createRootFragment maps to TransferFragment; a non-null
        // bundle carries the stack saved by onSaveInstanceState.
        fragNavController.initialize(bundle, 0)
        // The on-screen back button goes through the same path as the system back key.
        findViewById<RelativeLayout>(R.id.buttonBack).setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View) {
                onBackPressed()
            }
        })
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on to EasyPermissions so it can run its granted and denied callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Saves the fragment stack into the bundle so that initialize can restore it after
        // recreation.
        fragNavController.onSaveInstanceState(bundle)
    }

    /**
     * Each pair is added as a shared element of the transition; a null list gives a plain push.
     */
    fun pushFragment(fragment: Fragment, list: List<Pair<View, String>>?) {
        val builder: FragNavTransactionOptions.Builder = FragNavTransactionOptions.Builder()
        if (list != null) {
            val it = list.iterator()
            while (it.hasNext()) {
                builder.addSharedElement(it.next())
            }
        }
        fragNavController.pushFragment(fragment, builder.build())
    }

    /** A transfer is done: back to the status screen, which its sticky event has updated. */
    fun onTransferFinished() {
        fragNavController.popFragment()
    }

    /**
     * The controller is told there is exactly one root, so 0 is the index it is expected to ask
     * for, and any other index throws.
     */
    override fun createRootFragment(index: Int): Fragment {
        if (index == 0) {
            return TransferFragment()
        }
        throw Exception("Need to send an index that we know")
    }

    override val numberOfRootFragments: Int
        get() {
            return 1
        }

    companion object {
    }
}
