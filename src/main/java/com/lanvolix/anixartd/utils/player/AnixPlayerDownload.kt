package com.lanvolix.anixartd.utils.player

import android.os.Build

/**
 * Picks the download link that fits the device ABI.
 */
object AnixPlayerDownload {
    /**
     * Picks the best URL from a map of abi → url. Uses first matching Build.SUPPORTED_ABIS;
     * if none, falls back to "universal". If still none, returns any non-blank URL.
     */
    fun selectDownloadUrl(urlsByAbi: Map<String, String>): String? {
        if (urlsByAbi.isEmpty()) return null
        // SUPPORTED_ABIS lists ABIs by preference, so the first match is the best fit; blank URLs
        // are skipped.
        Build.SUPPORTED_ABIS.forEach { abi ->
            urlsByAbi[abi]?.takeIf { it.isNotBlank() }?.let { return it }
        }
        urlsByAbi["universal"]?.takeIf { it.isNotBlank() }?.let { return it }
        // The fallback depends on the map's iteration order; if every URL is blank, this returns
        // null.
        return urlsByAbi.values.firstOrNull { it.isNotBlank() }
    }
}
