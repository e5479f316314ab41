/*
 * Reads a cached Long state from a private SharedPreferences file, gated by a fixed pattern of
 * boolean flags. readState serves a result younger than 30 seconds straight from two volatile
 * fields. Otherwise it checks that the first key exists, reads the flags, and asks pickIndices for
 * five positions into prefKeys, whose flags must read true, false, true, false, true. A match
 * returns a stored Long, and a mismatch returns a CRC32 from computeChecksum instead.
 * checksumFromPrefs hashes the stored Long through the same computeChecksum as if the pattern
 * matched, and leaves the cache untouched.
 */
package com.lanvolix.anixartd.utils.app

import android.content.Context
import java.util.zip.CRC32
import protection.strings.decoder.StringDecoder

/**
 * Being a Kotlin object, it has one instance per class loader, so the cache fields are shared by
 * every caller in the process.
 */
object PlayerStateCache {
    init {
        StringDecoder.decode(-57000618681910L)
        StringDecoder.decode(-57082223060534L)
    }

    /**
     * Holds -1 before any read and after a read that found the first key absent. A CRC32 result
     * always lies in 0..4294967295, so only the absent-key path or a stored Long can produce -1.
     */
    @JvmField
    @Volatile
    var cachedState: Long = -1L

    /**
     * Wall-clock milliseconds of the last reload. Starting at 0 forces the first readState call to
     * reload, since any current time minus 0 exceeds 30000. Every path writes cachedState before
     * this field, and readState reads this field before cachedState, so a caller that sees a fresh
     * time also sees the matching value.
     */
    @JvmField
    @Volatile
    var lastCheckTime: Long = 0L

    /**
     * Holds 300 keys, and that count is the modulus in pickIndices. Adding or removing an entry
     * moves all five chosen positions, and with them the flag check and every checksum. Only the
     * key at position 0 is tested for presence.
     */
    @JvmField
    val prefKeys: Array<String?> = arrayOf(
        StringDecoder.decode(-57181007308342L),
        StringDecoder.decode(-57288381490742L),
        StringDecoder.decode(-57400050640438L),
        StringDecoder.decode(-57503129855542L),
        StringDecoder.decode(-57597619136054L),
        StringDecoder.decode(-57687813449270L),
        StringDecoder.decode(-57786597697078L),
        StringDecoder.decode(-57872497042998L),
        StringDecoder.decode(-57966986323510L),
        StringDecoder.decode(-58061475604022L),
        StringDecoder.decode(-58130195080758L),
        StringDecoder.decode(-58211799459382L),
        StringDecoder.decode(-58297698805302L),
        StringDecoder.decode(-58405072987702L),
        StringDecoder.decode(-58490972333622L),
        StringDecoder.decode(-58585461614134L),
        StringDecoder.decode(-58701425731126L),
        StringDecoder.decode(-58791620044342L),
        StringDecoder.decode(-58873224422966L),
        StringDecoder.decode(-58972008670774L),
        StringDecoder.decode(-59070792918582L),
        StringDecoder.decode(-59126627493430L),
        StringDecoder.decode(-59208231872054L),
        StringDecoder.decode(-59272656381494L),
        StringDecoder.decode(-59367145662006L),
        StringDecoder.decode(-59465929909814L),
        StringDecoder.decode(-59556124223030L),
        StringDecoder.decode(-59637728601654L),
        StringDecoder.decode(-59723627947574L),
        StringDecoder.decode(-59826707162678L),
        StringDecoder.decode(-59891131672118L),
        StringDecoder.decode(-59989915919926L),
        StringDecoder.decode(-60062930363958L),
        StringDecoder.decode(-60140239775286L),
        StringDecoder.decode(-60208959252022L),
        StringDecoder.decode(-60286268663350L),
        StringDecoder.decode(-60397937813046L),
        StringDecoder.decode(-60505311995446L),
        StringDecoder.decode(-60599801275958L),
        StringDecoder.decode(-60681405654582L),
        StringDecoder.decode(-60771599967798L),
        StringDecoder.decode(-60857499313718L),
        StringDecoder.decode(-60964873496118L),
        StringDecoder.decode(-61042182907446L),
        StringDecoder.decode(-61132377220662L),
        StringDecoder.decode(-61252636304950L),
        StringDecoder.decode(-61364305454646L),
        StringDecoder.decode(-61463089702454L),
        StringDecoder.decode(-61570463884854L),
        StringDecoder.decode(-61664953165366L),
        StringDecoder.decode(-61755147478582L),
        StringDecoder.decode(-61845341791798L),
        StringDecoder.decode(-61948421006902L),
        StringDecoder.decode(-62017140483638L),
        StringDecoder.decode(-62090154927670L),
        StringDecoder.decode(-62154579437110L),
        StringDecoder.decode(-62236183815734L),
        StringDecoder.decode(-62330673096246L),
        StringDecoder.decode(-62425162376758L),
        StringDecoder.decode(-62515356689974L),
        StringDecoder.decode(-62605551003190L),
        StringDecoder.decode(-62674270479926L),
        StringDecoder.decode(-62751579891254L),
        StringDecoder.decode(-62824594335286L),
        StringDecoder.decode(-62931968517686L),
        StringDecoder.decode(-63030752765494L),
        StringDecoder.decode(-63120947078710L),
        StringDecoder.decode(-63228321261110L),
        StringDecoder.decode(-63314220607030L),
        StringDecoder.decode(-63417299822134L),
        StringDecoder.decode(-63528968971830L),
        StringDecoder.decode(-63623458252342L),
        StringDecoder.decode(-63726537467446L),
        StringDecoder.decode(-63808141846070L),
        StringDecoder.decode(-63902631126582L),
        StringDecoder.decode(-63984235505206L),
        StringDecoder.decode(-64083019753014L),
        StringDecoder.decode(-64186098968118L),
        StringDecoder.decode(-64289178183222L),
        StringDecoder.decode(-64392257398326L),
        StringDecoder.decode(-64486746678838L),
        StringDecoder.decode(-64594120861238L),
        StringDecoder.decode(-64701495043638L),
        StringDecoder.decode(-64808869226038L),
        StringDecoder.decode(-64894768571958L),
        StringDecoder.decode(-65006437721654L),
        StringDecoder.decode(-65092337067574L),
        StringDecoder.decode(-65161056544310L),
        StringDecoder.decode(-65242660922934L),
        StringDecoder.decode(-65367214974518L),
        StringDecoder.decode(-65470294189622L),
        StringDecoder.decode(-65560488502838L),
        StringDecoder.decode(-65672157652534L),
        StringDecoder.decode(-65796711704118L),
        StringDecoder.decode(-65869726148150L),
        StringDecoder.decode(-65959920461366L),
        StringDecoder.decode(-66041524839990L),
        StringDecoder.decode(-66178963793462L),
        StringDecoder.decode(-66277748041270L),
        StringDecoder.decode(-66363647387190L),
        StringDecoder.decode(-66458136667702L),
        StringDecoder.decode(-66599870588470L),
        StringDecoder.decode(-66707244770870L),
        StringDecoder.decode(-66788849149494L),
        StringDecoder.decode(-66896223331894L),
        StringDecoder.decode(-67029367318070L),
        StringDecoder.decode(-67119561631286L),
        StringDecoder.decode(-67205460977206L),
        StringDecoder.decode(-67295655290422L),
        StringDecoder.decode(-67433094243894L),
        StringDecoder.decode(-67557648295478L),
        StringDecoder.decode(-67660727510582L),
        StringDecoder.decode(-67776691627574L),
        StringDecoder.decode(-67909835613750L),
        StringDecoder.decode(-68000029926966L),
        StringDecoder.decode(-68098814174774L),
        StringDecoder.decode(-68171828618806L),
        StringDecoder.decode(-68300677637686L),
        StringDecoder.decode(-68412346787382L),
        StringDecoder.decode(-68498246133302L),
        StringDecoder.decode(-68588440446518L),
        StringDecoder.decode(-68708699530806L),
        StringDecoder.decode(-68798893844022L),
        StringDecoder.decode(-68884793189942L),
        StringDecoder.decode(-68970692535862L),
        StringDecoder.decode(-69103836522038L),
        StringDecoder.decode(-69181145933366L),
        StringDecoder.decode(-69267045279286L),
        StringDecoder.decode(-69357239592502L),
        StringDecoder.decode(-69494678545974L),
        StringDecoder.decode(-69571987957302L),
        StringDecoder.decode(-69632117499446L),
        StringDecoder.decode(-69709426910774L),
        StringDecoder.decode(-69838275929654L),
        StringDecoder.decode(-69932765210166L),
        StringDecoder.decode(-70010074621494L),
        StringDecoder.decode(-70083089065526L),
        StringDecoder.decode(-70220528018998L),
        StringDecoder.decode(-70302132397622L),
        StringDecoder.decode(-70375146841654L),
        StringDecoder.decode(-70456751220278L),
        StringDecoder.decode(-70577010304566L),
        StringDecoder.decode(-70697269388854L),
        StringDecoder.decode(-70791758669366L),
        StringDecoder.decode(-70903427819062L),
        StringDecoder.decode(-71036571805238L),
        StringDecoder.decode(-71105291281974L),
        StringDecoder.decode(-71186895660598L),
        StringDecoder.decode(-71255615137334L),
        StringDecoder.decode(-71375874221622L),
        StringDecoder.decode(-71478953436726L),
        StringDecoder.decode(-71569147749942L),
        StringDecoder.decode(-71667931997750L),
        StringDecoder.decode(-71801075983926L),
        StringDecoder.decode(-71895565264438L),
        StringDecoder.decode(-72007234414134L),
        StringDecoder.decode(-72110313629238L),
        StringDecoder.decode(-72247752582710L),
        StringDecoder.decode(-72342241863222L),
        StringDecoder.decode(-72432436176438L),
        StringDecoder.decode(-72505450620470L),
        StringDecoder.decode(-72595644933686L),
        StringDecoder.decode(-72720198985270L),
        StringDecoder.decode(-72788918462006L),
        StringDecoder.decode(-72883407742518L),
        StringDecoder.decode(-72960717153846L),
        StringDecoder.decode(-73059501401654L),
        StringDecoder.decode(-73136810812982L),
        StringDecoder.decode(-73209825257014L),
        StringDecoder.decode(-73278544733750L),
        StringDecoder.decode(-73390213883446L),
        StringDecoder.decode(-73471818262070L),
        StringDecoder.decode(-73583487411766L),
        StringDecoder.decode(-73690861594166L),
        StringDecoder.decode(-73819710613046L),
        StringDecoder.decode(-73931379762742L),
        StringDecoder.decode(-74034458977846L),
        StringDecoder.decode(-74133243225654L),
        StringDecoder.decode(-74253502309942L),
        StringDecoder.decode(-74326516753974L),
        StringDecoder.decode(-74408121132598L),
        StringDecoder.decode(-74485430543926L),
        StringDecoder.decode(-74609984595510L),
        StringDecoder.decode(-74704473876022L),
        StringDecoder.decode(-74803258123830L),
        StringDecoder.decode(-74897747404342L),
        StringDecoder.decode(-75013711521334L),
        StringDecoder.decode(-75112495769142L),
        StringDecoder.decode(-75202690082358L),
        StringDecoder.decode(-75310064264758L),
        StringDecoder.decode(-75430323349046L),
        StringDecoder.decode(-75516222694966L),
        StringDecoder.decode(-75602122040886L),
        StringDecoder.decode(-75683726419510L),
        StringDecoder.decode(-75803985503798L),
        StringDecoder.decode(-75894179817014L),
        StringDecoder.decode(-76005848966710L),
        StringDecoder.decode(-76108928181814L),
        StringDecoder.decode(-76237777200694L),
        StringDecoder.decode(-76327971513910L),
        StringDecoder.decode(-76413870859830L),
        StringDecoder.decode(-76504065173046L),
        StringDecoder.decode(-76615734322742L),
        StringDecoder.decode(-76701633668662L),
        StringDecoder.decode(-76796122949174L),
        StringDecoder.decode(-76920677000758L),
        StringDecoder.decode(-77062410921526L),
        StringDecoder.decode(-77169785103926L),
        StringDecoder.decode(-77264274384438L),
        StringDecoder.decode(-77363058632246L),
        StringDecoder.decode(-77504792553014L),
        StringDecoder.decode(-77573512029750L),
        StringDecoder.decode(-77650821441078L),
        StringDecoder.decode(-77741015754294L),
        StringDecoder.decode(-77869864773174L),
        StringDecoder.decode(-77951469151798L),
        StringDecoder.decode(-78054548366902L),
        StringDecoder.decode(-78131857778230L),
        StringDecoder.decode(-78252116862518L),
        StringDecoder.decode(-78333721241142L),
        StringDecoder.decode(-78419620587062L),
        StringDecoder.decode(-78505519932982L),
        StringDecoder.decode(-78634368951862L),
        StringDecoder.decode(-78728858232374L),
        StringDecoder.decode(-78806167643702L),
        StringDecoder.decode(-78892066989622L),
        StringDecoder.decode(-79020916008502L),
        StringDecoder.decode(-79089635485238L),
        StringDecoder.decode(-79162649929270L),
        StringDecoder.decode(-79252844242486L),
        StringDecoder.decode(-79373103326774L),
        StringDecoder.decode(-79459002672694L),
        StringDecoder.decode(-79557786920502L),
        StringDecoder.decode(-79652276201014L),
        StringDecoder.decode(-79776830252598L),
        StringDecoder.decode(-79875614500406L),
        StringDecoder.decode(-80004463519286L),
        StringDecoder.decode(-80129017570870L),
        StringDecoder.decode(-80262161557046L),
        StringDecoder.decode(-80386715608630L),
        StringDecoder.decode(-80511269660214L),
        StringDecoder.decode(-80631528744502L),
        StringDecoder.decode(-80756082796086L),
        StringDecoder.decode(-80880636847670L),
        StringDecoder.decode(-80996600964662L),
        StringDecoder.decode(-81125449983542L),
        StringDecoder.decode(-81254299002422L),
        StringDecoder.decode(-81357378217526L),
        StringDecoder.decode(-81486227236406L),
        StringDecoder.decode(-81602191353398L),
        StringDecoder.decode(-81722450437686L),
        StringDecoder.decode(-81864184358454L),
        StringDecoder.decode(-81997328344630L),
        StringDecoder.decode(-82130472330806L),
        StringDecoder.decode(-82259321349686L),
        StringDecoder.decode(-82379580433974L),
        StringDecoder.decode(-82495544550966L),
        StringDecoder.decode(-82602918733366L),
        StringDecoder.decode(-82723177817654L),
        StringDecoder.decode(-82847731869238L),
        StringDecoder.decode(-82963695986230L),
        StringDecoder.decode(-83075365135926L),
        StringDecoder.decode(-83191329252918L),
        StringDecoder.decode(-83302998402614L),
        StringDecoder.decode(-83406077617718L),
        StringDecoder.decode(-83513451800118L),
        StringDecoder.decode(-83629415917110L),
        StringDecoder.decode(-83728200164918L),
        StringDecoder.decode(-83835574347318L),
        StringDecoder.decode(-83951538464310L),
        StringDecoder.decode(-84058912646710L),
        StringDecoder.decode(-84174876763702L),
        StringDecoder.decode(-84282250946102L),
        StringDecoder.decode(-84398215063094L),
        StringDecoder.decode(-84505589245494L),
        StringDecoder.decode(-84621553362486L),
        StringDecoder.decode(-84703157741110L),
        StringDecoder.decode(-84814826890806L),
        StringDecoder.decode(-84922201073206L),
        StringDecoder.decode(-85020985321014L),
        StringDecoder.decode(-85111179634230L),
        StringDecoder.decode(-85214258849334L),
        StringDecoder.decode(-85304453162550L),
        StringDecoder.decode(-85381762573878L),
        StringDecoder.decode(-85471956887094L),
        StringDecoder.decode(-85570741134902L),
        StringDecoder.decode(-85682410284598L),
        StringDecoder.decode(-85785489499702L),
        StringDecoder.decode(-85879978780214L),
        StringDecoder.decode(-85961583158838L),
        StringDecoder.decode(-86051777472054L),
        StringDecoder.decode(-86116201981494L),
        StringDecoder.decode(-86197806360118L),
        StringDecoder.decode(-86300885575222L),
        StringDecoder.decode(-86395374855734L),
        StringDecoder.decode(-86494159103542L),
        StringDecoder.decode(-86571468514870L),
        StringDecoder.decode(-86661662828086L),
        StringDecoder.decode(-86777626945078L),
        StringDecoder.decode(-86889296094774L)
    )

    // Result is cached for 30 seconds; a flag pattern mismatch yields a checksum instead of the stored value.
    @JvmStatic
    fun readState(context: Context): Long {
        StringDecoder.decode(-56390733325878L)
        val currentTime = System.currentTimeMillis()
        // Example: with lastCheckTime 100000, a call at 129999 returns the cached value and a call
        // at 130000 reloads. A clock set backwards gives a negative difference, which also returns
        // the cache. The age check and the later writes are not one atomic step, so two callers
        // can both reload at once, each storing a result computed the same way.
        if (currentTime - lastCheckTime < 30000) {
            return cachedState
        }
        val sharedPreferences = context.getSharedPreferences(StringDecoder.decode(-56425093064246L), Context.MODE_PRIVATE)
        // Only the first key decides between "absent" and "checked". Once it exists, any other
        // missing key simply reads as false below.
        if (!sharedPreferences.contains(prefKeys.first())) {
            // The -1 result is cached like any other, so a key written just after this call is not
            // seen for up to 30 seconds.
            cachedState = -1L
            lastCheckTime = currentTime
            return -1L
        }
        // Reads every one of the 300 flags, although only the five picked positions are compared.
        // getBoolean returns false for a missing key and throws ClassCastException if a key holds
        // a non-boolean value, so one wrongly typed entry fails the whole read.
        val prefValues: BooleanArray = BooleanArray(prefKeys.size) { i -> sharedPreferences.getBoolean(prefKeys[i], false) }
        // With 300 keys this yields [42, 285, 49, 50, 273], as traced in pickIndices.
        val indices: IntArray = pickIndices()
        // Matched by position to the picked indices: keys 42, 49 and 273 must be true, and keys
        // 285 and 50 must be false. Because absent keys read as false, keys 285 and 50 may be
        // missing entirely.
        val expectedValues = booleanArrayOf(true, false, true, false, true)
        var allMatch = true
        // Stops at the first differing flag. The loop count comes from the indices, which
        // pickIndices always returns with five entries, the same as the pattern length.
        for (i in indices.indices) {
            if (prefValues[indices[i]] != expectedValues[i]) {
                allMatch = false
                break
            }
        }
        // On a mismatch every input to computeChecksum is constant: allMatch false, the fixed
        // indices, the fixed pattern and saved 0. The returned value therefore depends only on the
        // key count, not on anything stored.
        cachedState = if (!allMatch) {
            val saved: Long = 0L
            computeChecksum(allMatch, indices, expectedValues, saved)
        } else {
            // Returns 0 when the stored Long is missing, and throws ClassCastException if that key
            // holds another type.
            sharedPreferences.getLong(StringDecoder.decode(-56506697442870L), 0L)
        }
        // Updated only after cachedState, keeping the write order the fields rely on.
        lastCheckTime = currentTime
        return cachedState
    }

    /**
     * Hashes 19 bytes in a fixed order: one byte for allMatch, then an index byte and a pattern
     * byte for each of the five indices, then the eight bytes of saved. Changing this order, the
     * indices or the pattern changes every result.
     */
    @JvmStatic
    fun computeChecksum(allMatch: Boolean, indices: IntArray, expectedValues: BooleanArray, saved: Long): Long {
        val crc = CRC32()
        // CRC32.update(int) uses only the low 8 bits of its argument, so true and false become
        // single bytes 1 and 0.
        crc.update(if (allMatch) 1 else 0)
        // Only the low byte of each index is hashed, so 285 enters as 29 (285 & 0xFF), and indices
        // 256 apart would hash alike.
        indices.forEachIndexed { i, idx ->
            crc.update(idx)
            crc.update(if (expectedValues[i]) 1 else 0)
        }
        // Little-endian bytes of the saved value
        val bytes: ByteArray = ByteArray(8) { shift -> ((saved ushr (shift * 8)) and 0xFF).toByte() }
        // Example: saved 0x0102 becomes bytes 02 01 00 00 00 00 00 00. Each shift of 8 bits moves
        // the next higher byte into the low position before masking.
        crc.update(bytes)
        // CRC32.getValue gives the unsigned 32-bit checksum widened to Long, so the result is
        // never negative.
        return crc.value
    }

    /**
     * Reads no flags and never touches cachedState or lastCheckTime, so calling it does not
     * refresh or bypass readState's 30-second cache.
     */
    @JvmStatic
    fun checksumFromPrefs(context: Context): Long {
        StringDecoder.decode(-56605481690678L)
        val sharedPreferences = context.getSharedPreferences(StringDecoder.decode(-56639841429046L), Context.MODE_PRIVATE)
        val indices: IntArray = pickIndices()
        val expectedValues = booleanArrayOf(true, false, true, false, true)
        // Fixed at true, so the hash takes the same leading byte as a matched read, unlike
        // readState's mismatch path, which hashes false.
        val allMatch: Boolean = true
        // A missing Long defaults to 0, and its eight little-endian bytes then feed the checksum.
        val savedChecksum = sharedPreferences.getLong(StringDecoder.decode(-56764395480630L), 0L)
        // Uses the same indices and pattern as readState, so for equal stored values the two
        // methods can differ only in the allMatch byte and the saved bytes.
        return computeChecksum(allMatch, indices, expectedValues, savedChecksum)
    }

    // Five distinct key indices; a collision is resolved by probing the next index.
    @JvmStatic
    fun pickIndices(): IntArray {
        // Each constant is reduced modulo the key count. With 300 keys that gives 42, 285, 49, 49
        // and 273, and the two 49s collide.
        var indices = intArrayOf((30642L % prefKeys.size).toInt(), (19485L % prefKeys.size).toInt(), (34549L % prefKeys.size).toInt(), (30649L % prefKeys.size).toInt(), (31773L % prefKeys.size).toInt())
        // mutableSetOf returns an insertion-ordered set, so the result keeps the order of the
        // constants above. readState and computeChecksum both depend on that order.
        val uniqueIndices = mutableSetOf<Int>()
        indices.forEach { i ->
            var index = i
            // Probes upward from a taken index, wrapping from 299 back to 0. The second 49
            // therefore becomes 50, which is still free.
            while (index in uniqueIndices) index = (index + 1) % prefKeys.size
            uniqueIndices.add(index)
        }
        // Each pass adds one new element, so the array always has five entries, in probe order:
        // [42, 285, 49, 50, 273] for 300 keys.
        indices = uniqueIndices.toIntArray()
        return indices
    }
}
