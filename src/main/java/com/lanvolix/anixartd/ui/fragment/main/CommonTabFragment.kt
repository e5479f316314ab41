/*
 * Base for single-list tab screens whose layout has a SwipeRefreshLayout, an error view and an
 * EpoxyRecyclerView, found by id rather than through typed binding fields. onCreateView styles the
 * refresh indicator and wires pull-to-refresh and the error view's help and repeat buttons to
 * handlers. onDestroyViewCleanup undoes the recycler and refresh wiring. Both overrides are final,
 * so subclasses choose only the binding and presenter types.
 */
package com.lanvolix.anixartd.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.button.MaterialButton
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.ui.Refreshable
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.utils.ui.bindClickAction
import kotlin.reflect.KClass
import unnamed.DispatchLambda
import unnamed.MultiEventDispatcher
import unnamed.SwitchingCallback

abstract class CommonTabFragment<T : ViewBinding, U : BasePresenter<*, *>>(
    viewBindingClass: KClass<T>
) : BaseFragment<U, T>(viewBindingClass), Refreshable {

    /**
     * Safe calls let layouts without a recycler or refresh view pass through without error.
     */
    final override fun onDestroyViewCleanup() {
        // Отвязываем адаптер и слушатели от view
        binding.root.findViewById<EpoxyRecyclerView>(R.id.recycler_view)?.run {
            clearOnScrollListeners()
            adapter = null
        }
        binding.root.findViewById<SwipeRefreshLayout>(R.id.refresh)?.setOnRefreshListener(null)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The non-null assertions make both ids mandatory: a layout without either one throws
        // here.
        val refresh = binding.root.findViewById<SwipeRefreshLayout>(R.id.refresh)!!
        val error = binding.root.findViewById<android.view.View>(R.id.error)!!

        refresh.setColorSchemeResources(R.color.refresh_progress)
        refresh.setProgressBackgroundColorSchemeResource(R.color.refresh_background)
        refresh.setOnRefreshListener(MultiEventDispatcher(this, 12))

        bindClickAction(DispatchLambda(0), error.findViewById<MaterialButton>(R.id.help)!!)

        bindClickAction(
            SwitchingCallback(8, refresh, error, this),
            error.findViewById<MaterialButton>(R.id.repeat)!!
        )

        // The view returned by super.onCreateView is ignored and binding.root is returned instead.
        return binding.root
    }
}
