/*
 * Shows a dialog with a slider for choosing a cache size limit from a fixed list of megabyte
 * values, starting from the size passed in the arguments. onCreate reads that size, and
 * onCreateDialog turns it into a slider position. Each slider move refreshes the size label. Save
 * copies the chosen option into selectedCacheSize before handing the click to ClickActionListener.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogCacheSizeBinding
import com.lanvolix.anixartd.utils.storage.StorageUtils
import unnamed.ClickActionListener

class CacheSizeDialogFragment : BaseDialogFragment<DialogCacheSizeBinding>() {

    private var selectedCacheSize: Long = 512

    companion object {
        /**
         * Values are megabytes, as showSelectedSize multiplies by 1024 * 1024. The slider value is
         * used as an index here, so position 4 means 10240.
         */
        val cacheSizeOptions = listOf<Long>(128, 512, 1024, 5120, 10240)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectedCacheSize = it.getLong("CACHE_SIZE_VALUE", 512)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            0
        ).run {
            activity?.layoutInflater?.also { inflater ->
                binding = DialogCacheSizeBinding.inflate(inflater)
                setView(binding.root)
                setTitle(R.string.cache_size_limit)
                val dialog = create()

                binding.cacheSizeSlider.apply {
                    val selectedIndex = cacheSizeOptions.indexOfFirst { it == selectedCacheSize }
                    // A size that is not in the list, such as 300, gives -1 and falls back to
                    // index 1, which is 512.
                    val validIndex = if (selectedIndex != -1) selectedIndex else 1
                    value = validIndex.toFloat()

                    addOnChangeListener { _, value, _ ->
                        showSelectedSize(cacheSizeOptions[value.toInt()])
                    }

                    showSelectedSize(cacheSizeOptions[validIndex])
                }

                binding.cancelButton.setOnClickListener {
                    dialog.dismiss()
                }

                binding.saveButton.setOnClickListener {
                    selectedCacheSize = cacheSizeOptions[binding.cacheSizeSlider.value.toInt()]

                    ClickActionListener(2, binding, this@CacheSizeDialogFragment, dialog).onClick(it)
                }

                // Because run is inline, this returns from onCreateDialog, so the plain create
                // below runs only when no inflater is available.
                return dialog
            }
            create()
        }
    }

    private fun showSelectedSize(size: Long) {
        // For example, 512 becomes 536870912 bytes before formatting.
        binding.selectedSize.text = this.getString(R.string.cache_size_selected,
            StorageUtils.formatFileSize(size * 1024 * 1024))
    }
}
