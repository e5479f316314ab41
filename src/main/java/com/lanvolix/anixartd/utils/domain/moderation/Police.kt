/*
 * Builds a scrambled text code for the running app from the current time, a nonce, the last digit
 * of the SDK level, the SHA-style digest of the first signing certificate and the package name.
 * buildCode drives everything, and the helpers above it only transform strings. Those helpers
 * reverse text, rotate letters or digits, count digits and draw random characters. Each stage
 * mixes random filler characters into the text, shifts letters and digits by amounts derived from
 * the nonce or the digits present, and wraps the result in Base64. The random draws make each call
 * produce a different string.
 */
package com.lanvolix.anixartd.utils.domain.moderation

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import com.lanvolix.anixartd.utils.string.StringUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import protection.strings.decoder.StringDecoder

object Police {

    @JvmStatic
    fun toHex(bytes: ByteArray): String {
        val result = StringBuilder()
        for (i in bytes.indices) {
            if (Integer.toHexString(0xFF and bytes[i].toInt()).length == 1) {
                // Each byte is masked to 0..255 first, so negative bytes give two hex digits
                // instead of a sign-extended value. One-digit results get the decoded prefix so
                // every byte keeps a fixed width.
                result.append(StringDecoder.decode(-87851368769078L)).append(Integer.toHexString(0xFF and bytes[i].toInt()))
            } else {
                result.append(Integer.toHexString(0xFF and bytes[i].toInt()))
            }
        }
        return result.toString()
    }

    @JvmStatic
    fun reverse(source: String): String {
        val dest = source.toCharArray()
        val len = dest.size
        for (j in 0 until len / 2) {
            val i = len - j - 1
            val temp = dest[i]
            dest[i] = dest[j]
            dest[j] = temp
        }

        // Swaps characters pairwise from both ends up to the middle, so an odd middle character
        // stays put. The chars are then joined with the decoded separator.
        return dest.joinToString(StringDecoder.decode(-87769764390454L))
    }

    @JvmStatic
    fun shiftLetters(shift: Int, text: String): String {
        // The divisor works out to 26, so any shift is reduced to one alphabet turn, and a shift
        // of 26 or 52 returns the text unchanged.
        val shiftInRange = shift % (4 * 2 - 2 + (9 * 2 + 2))

        if (shiftInRange == 0) return text

        val result = CharArray(text.length)

        for (i in text.indices) {
            var c = text[i]

            if (c in 'A'..'Z') {
                c += shiftInRange
                // Wraps past 'Z' by subtracting 26, for example 'Y' with shift 3 gives 92, which
                // becomes 66, 'B'.
                if (c.code > 'Z'.code) c -= 9 * 3 - 1
            } else if (c in 'a'..'z') {
                c += shiftInRange
                // Same 26-letter wrap for lowercase: 'y' shifted by 3 gives 124, which becomes 98,
                // 'b'. Characters that are not ASCII letters pass through unchanged.
                if (c.code > 'z'.code) c -= 8 * 2*2 - 6
            }
            result[i] = c
        }
        return result.joinToString(StringDecoder.decode(-87688160011830L))
    }

    @JvmStatic
    fun shiftDigits(shift: Int, text: String): String {
        val result = StringBuffer(text)
        for (i in result.indices) {
            if (Character.isDigit(result[i])) {
                // Digits move down by the shift and wrap within 0..9 by adding 10. For example '2'
                // with shift 5 gives 45, which is below 48 and becomes 55, '7'.
                var newDigit = (result[i].code.toByte() - shift)
                if (newDigit < '0'.code) {
                    newDigit += 10
                }
                result.setCharAt(i, newDigit.toChar())
            }
        }

        return result.toString()
    }

    @JvmStatic
    fun countDigits(text: String): Int {
        val buffer = StringBuffer(text)
        var count = 0
        for (i in buffer.indices) {
            // Character.isDigit also accepts non-ASCII Unicode digits, so the count can exceed the
            // number of '0'..'9' characters.
            if (Character.isDigit(buffer[i])) {
                count++
            }
        }
        return count
    }

    @Suppress("SameParameterValue")
    @JvmStatic
    fun charsFromCodes(count: Int, codes: List<Int>): String {
        val text = (1..count).map {
            // Characters are drawn independently with replacement. An empty codes list makes
            // random() throw NoSuchElementException.
            codes.random().toChar()
        }.joinToString(StringDecoder.decode(-87920088245814L))
        return text
    }

    @JvmStatic
    fun buildCode(context: Context): String {
        val utils: StringUtils = StringUtils
        var r1: String = utils.randomString(4)
        var r2: String = utils.randomString(8)
        // tailShift is appended in plain form at the very end, after the final digit shift that
        // uses it.
        val tailShift = (1..9).random()

        val e: MutableList<Int> = mutableListOf()

        e.apply {
            addAll(listOf(
                *(65..70).map { it }.toTypedArray(),
                *(117..122).map { it }.toTypedArray(),
                *(48..50).map { it }.toTypedArray(),
                '+'.code,
                '!'.code,
                '&'.code,
                '<'.code,
                ')'.code
            ))
        }

        // The count evaluates to 10 / 1 - 4 = 6 random characters.
        val hello0 = charsFromCodes((2 * 5 / (4 - 3) - 4), e)

        // The epoch seconds are reversed and prefixed with "1". For example 1700000000 becomes
        // "10000000071", which keeps the parse at the next step from losing leading zeros.
        val hello1 = "1" + reverse((System.currentTimeMillis() / 1000).toString())

        val hashSeed = StringDecoder.decode(-87134109230646L)

        // Only the last four characters of hashSeed are used. They must parse as a Long, or toLong
        // throws NumberFormatException.
        val hello2 = (hello1.toLong() + hashSeed.substring(hashSeed.length - 4).toLong()).toString()

        val bld = StringBuffer(hello2)

        // Put one random character after every digit of the sum
        for (i in 1..hello2.length) {
            // Inserting at 2i-1 lands after the i-th original digit, because each earlier
            // insertion shifts the text by one. For example "123" becomes "1a23", then "1a2b3",
            // then "1a2b3c".
            bld.insert(i + (i - 1), charsFromCodes((1), listOf(
                *(78..90).map { it }.toTypedArray(),
                *(97..109).map { it }.toTypedArray(),
                *(53..57).map { it }.toTypedArray(),
                '+'.code,
                '!'.code,
                '&'.code,
                '<'.code,
                ')'.code
            )))
        }

        val hello = bld.toString()

        val hello3 = with(StringBuilder()) {
            val rand1 = listOf(
                *(71..76).map { it }.toTypedArray(),
                *(111..116).map { it }.toTypedArray(),
                *(51..52).map { it }.toTypedArray(),
                '?'.code,
                '^'.code,
                '('.code,
                '.'.code,
                '/'.code
            )
            append(charsFromCodes(2 + 3 + 2, rand1))
            val rand2 = listOf(
                *(77..82).map { it }.toTypedArray(),
                *(105..110).map { it }.toTypedArray(),
                *(53..54).map { it }.toTypedArray(),
                '$'.code,
                '\\'.code,
                '%'.code,
                '}'.code,
                '@'.code
            )
            // The count is 1 + 1 + 4 - 2 = 4, so hello3 is 7 characters from rand1 followed by 4
            // from rand2.
            append(charsFromCodes(1 + 1 + 2 * 2 - (3 - 1), rand2))
            toString()
        }

        // Subtracts the last two characters of hashSeed parsed as a number, so offset may be
        // negative and add a '-' to hello5.
        val offset = arrayOf(99, 74, 49).random().toLong() - hashSeed.substring(hashSeed.length - 2).toLong()

        val hello4 = listOf(
            *(83..90).map { it }.toTypedArray(),
            *(97..104).map { it }.toTypedArray(),
            *(55..57).map { it }.toTypedArray(),
            '+'.code,
            ']'.code,
            '>'.code,
            '{'.code,
            '?'.code
        )

        val hello4Chars = charsFromCodes(1 + 1 + 2 + 3, hello4)

        // Keeps only the last decimal digit of the SDK level, for example 33 gives 3.
        val sdkDigit = Build.VERSION.SDK_INT.toString().substring(Build.VERSION.SDK_INT.toString().length - 1).toLong()

        // nonce is always two digits in 10..27, so first is 1 or 2 and picks the branch below.
        val nonce = (10..27).random()

        val hello5 = hello0 + hello + hello3 + offset +
                hello4Chars +
                sdkDigit +
                nonce

        var trash = ""
        val first = nonce.toString().substring(0, 1).toInt()
        val last = nonce.toString().substring(nonce.toString().length - 1).toInt()
        // For example nonce 18 gives first 1, last 8 and sc 9. Nonce 23 gives last 3 and sc 5.
        val sc: Int = first + last
        with (nonce.toString()) {
            when (this.substring(0, 1)) {
                "1" -> {
                    // In this branch the shifts run before Base64: digits move down by sc - 1,
                    // then letters move up by last. Flag 2 is Base64.NO_WRAP, so no line breaks
                    // enter the code.
                    val byteax = shiftLetters(last, shiftDigits(sc - 1, hello5)).toByteArray()
                    // The last digit of the nonce follows the Base64 text, then two and one random
                    // filler characters.
                    trash = Base64.encodeToString(byteax, 2).toString() + last +
                            charsFromCodes(2, listOf(
                                *(49..53).map { it }.toTypedArray(),
                                '+'.code,
                                '%'.code,
                                '<'.code,
                                '&'.code,
                                '?'.code)
                            ) +
                            charsFromCodes(1 + 2 - 2, listOf(
                                '&'.code, '{'.code, ']'.code, '#'.code, '@'.code
                            ))
                }
                "2" -> {
                    val byte1 = hello5.toByteArray()

                    trash =
                        shiftLetters(last, shiftDigits(sc, Base64.encodeToString(byte1, 2).toString())) + last +
                                charsFromCodes(2, listOf(
                                    *(54..57).map { it }.toTypedArray(),
                                    '!'.code,
                                    '^'.code,
                                    '>'.code,
                                    '~'.code,
                                    '/'.code)
                                ) +
                                charsFromCodes(1, listOf(
                                    '%'.code, '}'.code, '['.code, '$'.code, '^'.code
                                ))
                }

                else -> {
                    trash = StringDecoder.decode(-87494886483510L)
                }
            }
        }

        if (trash.isNotEmpty()) {
            // hitHash keeps this decoded default when package info or signatures are missing. If a
            // certificate exists but digesting throws, it keeps the value set just below.
            var hitHash = StringDecoder.decode(-87692454979126L)
            @Suppress("LocalVariableName")
            val PackegeInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            if (PackegeInfo != null) {
                PackegeInfo.signatures?.takeUnless { it.isEmpty() }?.let {
                    val text = it[0]?.toByteArray()
                    if (text != null) {
                        hitHash = StringDecoder.decode(-87778354325046L)
                        try {
                            try {
                                val h = StringDecoder.decode(-87782649292342L)
                                // The digest algorithm name is itself decoded at runtime. An
                                // unknown name raises NoSuchAlgorithmException, which is only
                                // printed.
                                val sha = MessageDigest.getInstance(h)
                                sha.update(text)
                                val bytes = sha.digest()
                                hitHash = toHex(bytes)
                            } catch (e: NoSuchAlgorithmException) {
                                e.printStackTrace()
                            }
                        } catch (e: CertificateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            val hitt = reverse(hitHash)

            // Only when r1 has 7 characters and r2 has 8 are they replaced by fresh 8- and
            // 6-character strings drawn from the lists below.
            if (r1.isNotEmpty() && r2.isNotEmpty() && r1.length == 7 && r2.length > 7 && r2.length < 9) {
                StringUtils.randomString(8)
                r1 = charsFromCodes(8, listOf(
                    *(65..77).map { it }.toTypedArray(),
                    *(110..122).map { it }.toTypedArray(),
                    *(49..52).map { it }.toTypedArray()
                ))
                r2 = charsFromCodes(6, listOf(
                    *(78..90).map { it }.toTypedArray(),
                    *(97..109).map { it }.toTypedArray(),
                    *(53..57).map { it }.toTypedArray()
                ))
            }

            // The shift amounts depend on how many digits r1 and r2 contain, so each call rotates
            // the digest and package name by a different amount.
            val hello6 = r1 +
                        trash +
                        shiftLetters(countDigits(r1) + 1, hitt) +
                        shiftLetters(countDigits(r2) + 2, context.packageName) +
                        r2

            // The whole payload is Base64 NO_WRAP encoded and its digits shifted down by
            // tailShift, for example '3' with tailShift 5 becomes '8'.
            val encryptedStr2 = shiftDigits(tailShift, Base64.encodeToString(hello6.toByteArray(), 2).toString())

            return encryptedStr2 + tailShift + StringUtils.randomString(7)
        }

        // Reached only when trash stayed empty, since both nonce branches always produce non-empty
        // text.
        return trash
    }

}
