package com.lanvolix.anixartd.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvolix.anixartd.databinding.FragmentPreferenceBinding
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.postEvent
import dagger.Lazy
import moxy.ktx.MoxyKtxDelegate

/**
 * Base class for all preference fragments with built-in MoxyKtx presenter support
 *
 * @param T your Presenter type
 */
abstract class BasePreferenceFragment<T : BasePresenter<*, *>> :
    MvpAppCompatPreferenceFragment() {
    /**
     * preferencePresenterLazy must be injected before onCreate, which reads presenter when a saved state
     * exists.
     */
    val presenterDelegate =
        MoxyKtxDelegate(
            getMvpDelegate(),
            javaClass.name + ".presenter"
        ) { preferencePresenterLazy.get() }
    val presenter: T by presenterDelegate

    lateinit var preferencePresenterLazy: Lazy<T>

    val presenterProvider: Lazy<T> get() = preferencePresenterLazy

    var binding: FragmentPreferenceBinding? = null

    @JvmField var navigation: FragmentNavigation? = null

    val mainHandler = Handler(Looper.getMainLooper())


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentNavigation) {
            navigation = context
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            presenter.restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The list built by PreferenceFragmentCompat is placed inside fragmentContainer, so
        // rootLayout rather than the list becomes the fragment's view.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPreferenceBinding.inflate(inflater, container, false).apply {
            fragmentContainer.addView(v)
        }

        return binding!!.rootLayout
    }

    /**
     * Final so queued main-thread callbacks are always dropped before the view is destroyed.
     * binding is cleared after super.
     */
    final override fun onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null)

        super.onDestroyView()
        binding = null
    }

    final override fun onDetach() {
        navigation = null
        super.onDetach()
    }

    /**
     * Only becoming visible posts an event. Hiding does nothing.
     */
    final override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            FlagUpdatedEvent(true).postEvent()
        }
    }

    /**
     * Presenter state is saved only when the activity is neither finishing nor changing
     * configuration.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        val isFinishing = activity != null && activity!!.isChangingConfigurations
        val isChangingConfigurations = activity != null && activity!!.isFinishing
        if (!isFinishing && !isChangingConfigurations) {
            presenter.saveState(outState)
        }
        super.onSaveInstanceState(outState)
    }
}
