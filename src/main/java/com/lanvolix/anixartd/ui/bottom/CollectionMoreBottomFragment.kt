/*
 * A bottom sheet that reads a serialized Collection from its arguments in onCreate. It then gives
 * four layout rows their own CollectionMoreClickListener, each built with this fragment and a
 * different index from 0 to 3.
 */
package com.lanvolix.anixartd.ui.bottom

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.databinding.BottomSheetCollectionMoreBinding
import unnamed.CollectionMoreClickListener

class CollectionMoreBottomFragment :
    BaseBottomFragment<BottomSheetCollectionMoreBinding>(BottomSheetCollectionMoreBinding::class) {
    @JvmField
    var collection: Collection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        // requireArguments throws if the fragment has no arguments; a missing COLLECTION_VALUE
        // entry, or one of another type, leaves collection null.
        collection = BundleCompat.getSerializable(bundle, "COLLECTION_VALUE", Collection::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.shareLayout.setOnClickListener(CollectionMoreClickListener(this, 0))
        binding.copyLinkLayout.setOnClickListener(CollectionMoreClickListener(this, 1))
        binding.shortcutLayout.setOnClickListener(CollectionMoreClickListener(this, 2))
        binding.reportLayout.setOnClickListener(CollectionMoreClickListener(this, 3))
    }
}
