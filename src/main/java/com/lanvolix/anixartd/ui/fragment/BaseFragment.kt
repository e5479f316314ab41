/*
 * Provides a base for screen fragments that ties a lazily injected Moxy presenter to the fragment
 * lifecycle and inflates the view binding by reflection. The presenter is built on first access
 * from presenterProvider, restored in onCreate and saved in onSaveInstanceState. The binding is
 * set in onCreateView and reset to null in onDestroyView, where registered recycler views are
 * detached and pending main-thread callbacks are dropped. Hide/show and pause/resume changes are
 * forwarded to the presenter and announced through posted events.
 */
package com.lanvolix.anixartd.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.utils.events.BottomNavVisibilityEvent
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.FragmentHiddenEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.SignalEventU
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.DisplayCompat
import dagger.Lazy
import kotlin.reflect.KClass
import moxy.MvpAppCompatFragment
import moxy.ktx.MoxyKtxDelegate

/**
 * Base class for all fragments with built-in MoxyKtx presenter support
 *
 * @param U your Presenter type
 * @param T your ViewBinding type
 */
abstract class BaseFragment<U : BasePresenter<*, *>, T : ViewBinding>(
    val viewBindingClass: KClass<T>
) : MvpAppCompatFragment() {
    /**
     * The presenter is keyed by the concrete class name plus ".presenter", so each subclass gets
     * its own tag; the factory reads presenterProvider, which must be set before the presenter is
     * first read.
     */
    val presenterDelegate =
        MoxyKtxDelegate(
            mvpDelegate,
            javaClass.name + ".presenter"
        ) { presenterProvider.get() }
    val presenter: U by presenterDelegate

    /**
     * Must be injected before onCreate, which reads presenter on restore; onResume and onPause
     * read it every time.
     */
    lateinit var presenterProvider: Lazy<U>

    /**
     * Holds null while no view exists (set in onCreateView, cleared in onDestroyView); the Java
     * helpers read it as a field.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var binding: T = noBinding()

    /**
     * Set only when the host context implements FragmentNavigation; otherwise it stays
     * uninitialized and reading navigation or router throws.
     */
    lateinit var navigation: FragmentNavigation

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Subclasses register lists here so onDestroyView can strip their scroll listeners and
     * adapters; the list is emptied on every view destruction.
     */
    val recyclerViews = ArrayList<EpoxyRecyclerView>()


    /**
     * The nullable cast lets the check see the null that noBinding stores behind the non-null
     * declared type.
     */
    fun isViewBound(): Boolean = (binding as T?) != null

    fun isBindingAvailable(): Boolean = isViewBound()

    // The name some screens navigate by.
    val router: FragmentNavigation get() = navigation

    open fun onDestroyViewCleanup() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentNavigation) {
            navigation = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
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
        // Inflate through the binding class's generated static inflate(LayoutInflater, ViewGroup, boolean)
        val method = viewBindingClass.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )

        @Suppress("UNCHECKED_CAST")
        binding = method.invoke(null, inflater, container, false) as T
        // When the layout contains a view with the error id, a RecyclerScrollEvent for that view
        // is posted with the arguments 0 and 10.
        val v = binding.root.findViewById<View>(R.id.error)
        if (v != null) {
            RecyclerScrollEvent(v, 0, 10).postEvent()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // onDestroyViewCleanup and the recycler teardown run only while a binding exists, so the
        // hook may use it; clearing the list and the handler runs either way.
        if (isViewBound()) {
            onDestroyViewCleanup()

            recyclerViews.forEach { recyclerView ->
                recyclerView.clearOnScrollListeners()
                recyclerView.adapter = null
            }
        }
        recyclerViews.clear()
        mainHandler.removeCallbacksAndMessages(null)

        super.onDestroyView()
        // The binding is cleared after super.onDestroyView, so code inside the superclass call
        // still sees it.
        binding = noBinding()
    }

    /**
     * Final; navigation keeps the last host until the next onAttach replaces it.
     */
    final override fun onDetach() {
        super.onDetach()
    }

    /**
     * Becoming visible calls presenter.onViewStop and posts signal, flag and bottom-nav events;
     * becoming hidden calls onViewStart; FragmentHiddenEvent is posted in both cases.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            presenter.onViewStop()
            SignalEventU().postEvent()
            FlagUpdatedEvent(true).postEvent()
            BottomNavVisibilityEvent(true).postEvent()

            activity?.let { DisplayCompat.injectAd(it) }
        } else {
            presenter.onViewStart()
        }

        FragmentHiddenEvent().postEvent()
    }

    override fun onPause() {
        presenter.onViewStart()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saving needs both locals false, so which activity property each one holds does not
        // change the outcome: state is saved when there is no activity, or it is neither changing
        // configurations nor finishing.
        val isFinishing = activity != null && activity!!.isChangingConfigurations
        val isChangingConfigurations = activity != null && activity!!.isFinishing
        if (!isFinishing && !isChangingConfigurations) {
            presenter.saveState(outState)
        }
        super.onSaveInstanceState(outState)
    }
}

/** The "no view" value of the screens' binding field: null, unchecked, so the non-null field type stays. */
@Suppress("UNCHECKED_CAST")
fun <T> noBinding(): T = null as T
