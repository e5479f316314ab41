/*
 * Shows a sign-in prompt screen. The registration button gets a MultiActionClickListener built
 * with this fragment. The binding exists only between onCreateView and onDestroyView.
 */
package com.lanvolix.anixartd.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvolix.anixartd.databinding.FragmentNeedAuthBinding
import moxy.MvpAppCompatFragment
import unnamed.MultiActionClickListener

class NeedAuthFragment : MvpAppCompatFragment() {

    /**
     * Null outside the view lifetime, so the destroyed layout is not kept after onDestroyView.
     */
    var binding: FragmentNeedAuthBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedBinding = FragmentNeedAuthBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        inflatedBinding.regButton.setOnClickListener(
            MultiActionClickListener(this, 15)
        )
        // The root layout is returned as the fragment view.
        return inflatedBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
