package unnamed

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default

/** Compressor settings for an article image: its own size, WebP (the output file's extension). */
class CompressionConfigurer(private val width: Int, private val height: Int) : (Compression) -> Unit {
    override fun invoke(compression: Compression) {
        compression.default(width, height, Bitmap.CompressFormat.WEBP, 80)
    }
}
