/*
 * Provides the base for bottom sheets that inflate a view binding through reflection. On attach it
 * looks for a navigation host and a result listener, and on detach it drops both. onCreateView
 * calls the static inflate method of bindingClass. onDestroyView resets binding, so subclasses may
 * touch views only between those two calls. sendIntent passes a result to the listener along with
 * this sheet's tag.
 */
package com.lanvolix.anixartd.ui.bottom

import com.lanvolix.anixartd.ui.fragment.noBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation
import kotlin.reflect.KClass
import moxy.MvpBottomSheetDialogFragment

/**
 * bindingClass must declare a static inflate(LayoutInflater, ViewGroup, boolean); otherwise
 * getMethod throws NoSuchMethodException when the view is created.
 */
abstract class BaseBottomFragment<T : ViewBinding>(
    val bindingClass: KClass<*>
) : MvpBottomSheetDialogFragment() {

    /** Holds null while no view exists; the Java helpers read it as a field. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var binding: T = noBinding()

    /**
     * Set only when the host activity implements FragmentNavigation; otherwise it stays null.
     */
    @JvmField
    var navigation: FragmentNavigation? = null
    var bottomSheetListener: BaseBottomSheetListener? = null

    fun sendIntent(
        intent: Intent,
        key: String
    ): Boolean {
        // Throws NullPointerException if no listener was found on attach, or after detach. The tag
        // lets the receiver tell sheets apart.
        return bottomSheetListener!!.onResult(intent, tag, key)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is FragmentNavigation) {
            navigation = context
        }

        // The screen that showed the sheet from its childFragmentManager comes first, then the host.
        val parent = parentFragment
        if (parent is BaseBottomSheetListener) {
            bottomSheetListener = parent
        } else if (context is BaseBottomSheetListener) {
            bottomSheetListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Используем reflection для создания binding
        binding = bindingClass.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as T
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views with the view; reading binding after this point throws.
        binding = noBinding()
    }

    /**
     * Final, so no subclass can skip clearing these references before detaching.
     */
    final override fun onDetach() {
        navigation = null
        bottomSheetListener = null
        super.onDetach()
    }

    interface BaseBottomSheetListener {

        /**
         * The Boolean returned here is passed back unchanged to the sheet that sent the result.
         */
        fun onResult(
            intent: Intent,
            tag: String?,
            key: String
        ): Boolean
    }

    companion object {

        fun sendResultIntent(
            fragment: BaseBottomFragment<*>,
            key: String
        ): Boolean {
            // Sends an empty Intent, so the receiver can rely only on the key and the tag.
            return fragment.sendIntent(Intent(), key)
        }
    }
}
