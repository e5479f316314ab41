/*
 * Extracts playable stream URLs for one video from the link given to the constructor and registers
 * them on the base Parser through addQuality. parse runs the steps in order. parseVideoParams
 * pulls the owner id, video id and optional access key out of the link. fetchAnonymousToken stores
 * a fresh device id and token in instance fields. requestVideo posts those with the combined id
 * and deserializes the JSON reply, and processFiles turns its file map into labelled qualities.
 * fetchAnonymousToken must succeed before requestVideo, and every failure is logged and ends parse
 * without adding any quality.
 */
package com.lanvolix.anixartd.parser.vkvideo

import android.util.Log
import com.fasterxml.jackson.databind.ObjectMapper
import com.lanvolix.anixartd.parser.Parser
import com.lanvolix.anixartd.parser.vkvideo.entity.AnonymousTokenResponse
import com.lanvolix.anixartd.parser.vkvideo.entity.VideoGetResponse
import protection.strings.decoder.StringDecoder
import java.util.Locale
import java.util.UUID
import kotlin.text.Regex

/**
 * Parser for VK Video player.
 */
internal class VKVideoParser(link: String) : Parser(link) {

    companion object {
        /**
         * The list order sets the order in which processFiles looks up file keys, and so the order
         * of addQuality calls. There are eight entries, but the when in processFiles has six
         * branches, so an entry that equals none of them gets a null label and is skipped.
         */
        private val fileQualities = listOf(
            StringDecoder.decode(-23396794558006L),
            StringDecoder.decode(-23418269394486L),
            StringDecoder.decode(-23439744230966L),
            StringDecoder.decode(-23461219067446L),
            StringDecoder.decode(-23478398936630L),
            StringDecoder.decode(-23495578805814L),
            StringDecoder.decode(-23512758674998L),
            StringDecoder.decode(-23529938544182L)
        )
    }

    /**
     * One mapper serves both JSON reads: the token reply in fetchAnonymousToken and the video
     * reply in requestVideo.
     */
    private val objectMapper = ObjectMapper()
    /**
     * Set only by fetchAnonymousToken, and only when the reply carries both a token and an expiry;
     * requestVideo refuses to run while it is null.
     */
    private var token: String? = null
    /**
     * Replaced on every fetchAnonymousToken call, before the request is made, so it is set even
     * when fetching the token then fails.
     */
    private var deviceId: String? = null

    /**
     * accessKey is null when the link carries none. requestVideo joins the three fields with
     * underscores into the id string it posts.
     */
    data class VideoParams(
        val ownerId: String,
        val videoId: String,
        val accessKey: String?
    )

    /**
     * Parse video parameters from URL.
     */
    private fun parseVideoParams(url: String): VideoParams? {
        // Debug: log input URL
        Log.d(StringDecoder.decode(-9326481696310L), StringDecoder.decode(-9386611238454L) + url)

        // URL decode if needed
        var decodedUrl = try {
            // URLDecoder throws on a malformed percent escape or an unknown charset name. The
            // catch then falls back to the raw link, so parsing still continues on the undecoded
            // text.
            java.net.URLDecoder.decode(url, StringDecoder.decode(-9506870322742L))
        } catch (e: Exception) {
            Log.w(StringDecoder.decode(-9532640126518L), StringDecoder.decode(-9592769668662L), e)
            url
        }

        Log.d(StringDecoder.decode(-9816107968054L), StringDecoder.decode(-9876237510198L) + decodedUrl)

        // Separate query-style parameters for owner, video and access key
        if (decodedUrl.contains(StringDecoder.decode(-10005086529078L))) {
            Log.d(StringDecoder.decode(-10065216071222L), StringDecoder.decode(-10125345613366L))
            Log.d(StringDecoder.decode(-12552002135606L), StringDecoder.decode(-12612131677750L))
            val ownerIdPattern = Regex(StringDecoder.decode(-12753865598518L))
            val videoIdPattern = Regex(StringDecoder.decode(-12822585075254L))
            val accessKeyPattern = Regex(StringDecoder.decode(-12878419650102L))

            val ownerIdMatch = ownerIdPattern.find(decodedUrl)
            val videoIdMatch = videoIdPattern.find(decodedUrl)
            val accessKeyMatch = accessKeyPattern.find(decodedUrl)

            Log.d(StringDecoder.decode(-12968613963318L), StringDecoder.decode(-13028743505462L) + ownerIdMatch?.groupValues)
            Log.d(StringDecoder.decode(-13144707622454L), StringDecoder.decode(-13204837164598L) + videoIdMatch?.groupValues)
            Log.d(StringDecoder.decode(-13316506314294L), StringDecoder.decode(-13376635856438L) + accessKeyMatch?.groupValues)

            val ownerId = ownerIdMatch?.groupValues?.get(1)
            val videoId = videoIdMatch?.groupValues?.get(1)
            val accessKey = accessKeyMatch?.groupValues?.get(1)

            Log.d(
                StringDecoder.decode(-13496894940726L),
                StringDecoder.decode(-13557024482870L) + ownerId +
                    StringDecoder.decode(-13660103697974L) + videoId +
                    StringDecoder.decode(-13707348338230L) + accessKey
            )
            // A missing access key alone does not reject the match; only a missing owner or video
            // id makes params null.
            val params = if (ownerId != null && videoId != null) {
                VideoParams(
                    ownerId = ownerId,
                    videoId = videoId,
                    accessKey = accessKey
                )
            } else {
                Log.w(StringDecoder.decode(-13763182913078L), StringDecoder.decode(-13823312455222L))
                null
            }
            Log.d(StringDecoder.decode(-10370158749238L), StringDecoder.decode(-10430288291382L) + params)
            if (params != null) {
                return params
            }
        }

        /**
         * Second strategy: one pattern supplies owner in group 1, video in group 2 and an optional
         * key in group 3. It is used both on the decoded link and, below, on a wrapped value.
         */
        val videoPattern = Regex(StringDecoder.decode(-10597792015926L))
        Log.d(StringDecoder.decode(-10791065544246L), StringDecoder.decode(-10851195086390L))

        // Try the video pattern directly on the decoded URL
        val videoMatch = videoPattern.find(decodedUrl)
        if (videoMatch != null) {
            Log.d(StringDecoder.decode(-11242037110326L), StringDecoder.decode(-11302166652470L) + videoMatch.groupValues)
            val ownerId = videoMatch.groupValues[1]
            val videoId = videoMatch.groupValues[2]
            // Kotlin reports an optional group that did not take part in the match as an empty
            // string, so takeIf turns that empty string into a null key instead of posting an
            // empty one.
            val accessKey = videoMatch.groupValues.getOrNull(3)?.takeIf { it.isNotEmpty() }
            return VideoParams(ownerId, videoId, accessKey)
        }

        // Otherwise extract a wrapped value and run the video pattern on it
        val wrappedPattern = Regex(StringDecoder.decode(-11516915017270L))
        Log.d(StringDecoder.decode(-11577044559414L), StringDecoder.decode(-11637174101558L))

        /**
         * Third strategy: group 1 of the wrapped pattern is searched again with the same video
         * pattern. The extracted value is not URL-decoded a second time.
         */
        val wrappedMatch = wrappedPattern.find(decodedUrl)
        if (wrappedMatch != null) {
            val wrappedValue = wrappedMatch.groupValues[1]
            Log.d(StringDecoder.decode(-11817562727990L), StringDecoder.decode(-11877692270134L) + wrappedValue)

            val videoMatch2 = videoPattern.find(wrappedValue)
            if (videoMatch2 != null) {
                Log.d(StringDecoder.decode(-12028016125494L), StringDecoder.decode(-12088145667638L) + videoMatch2.groupValues)
                val ownerId = videoMatch2.groupValues[1]
                val videoId = videoMatch2.groupValues[2]
                val accessKey = videoMatch2.groupValues.getOrNull(3)?.takeIf { it.isNotEmpty() }
                return VideoParams(ownerId, videoId, accessKey)
            }
        }

        /**
         * Reached only when all three strategies fail; parse then logs the link and stops.
         */
        Log.w(StringDecoder.decode(-12311483967030L), StringDecoder.decode(-12371613509174L))
        return null
    }

    /**
     * Returns true only when the reply parses and has both a token and an expiry. The expiry is
     * checked but not stored, so nothing here refreshes a token later.
     */
    private fun fetchAnonymousToken(): Boolean {
        // Generate device ID
        val newDeviceId = UUID.randomUUID().toString()
        // A new random UUID is upper-cased with Locale.ROOT so the result does not depend on the
        // device locale. For example, 3f2a-… becomes 3F2A-…. It is also appended to the token URL
        // below.
        this.deviceId = newDeviceId.uppercase(Locale.ROOT)
        Log.d(StringDecoder.decode(-14308643759670L), StringDecoder.decode(-14368773301814L) + deviceId)

        val url = StringDecoder.decode(-14557751862838L) + deviceId

        Log.d(StringDecoder.decode(-15025903298102L), StringDecoder.decode(-15086032840246L) + url)

        // Called with an empty map and a null third argument. requestVideo instead passes null
        // second and its form map third, so the third position is where posted fields go.
        val html = request(
            url,
            emptyMap(),
            null,
            StringDecoder.decode(-15279306368566L)
        )

        Log.d(StringDecoder.decode(-15614313817654L), StringDecoder.decode(-15674443359798L) + html.length)

        // An empty body counts as a failure without trying to parse it. A non-empty body that is
        // not valid JSON fails in readValue and is caught below.
        if (html.isEmpty()) {
            Log.e(StringDecoder.decode(-16056695449142L), StringDecoder.decode(-16116824991286L))
            return false
        }

        try {
            val response = objectMapper.readValue(html, AnonymousTokenResponse::class.java)
            Log.d(
                StringDecoder.decode(-16361638127158L),
                StringDecoder.decode(-16421767669302L) + response.token?.take(20) +
                    StringDecoder.decode(-16623631132214L) + response.expiredAt
            )

            // Both fields must be present. A reply with a token but no expiry is rejected, and the
            // error field is only logged.
            if (response.token != null && response.expiredAt != null) {
                token = response.token
                Log.d(StringDecoder.decode(-16692350608950L), StringDecoder.decode(-16752480151094L))
                return true
            }

            Log.e(
                StringDecoder.decode(-17010178188854L),
                StringDecoder.decode(-17070307730998L) + response.token?.take(20) +
                    StringDecoder.decode(-17302235964982L) + response.expiredAt +
                    StringDecoder.decode(-17358070539830L) + response.error
            )
            return false

        } catch (e: Throwable) {
            Log.e(StringDecoder.decode(-17396725245494L), StringDecoder.decode(-17456854787638L), e)
            return false
        }
    }

    /**
     * Needs token and deviceId from a prior successful fetchAnonymousToken. Both are null on a
     * fresh instance, and each missing one yields a logged null.
     */
    private fun requestVideo(params: VideoParams): VideoGetResponse? {
        val anonToken = token ?: run {
            Log.e(StringDecoder.decode(-17684488054326L), StringDecoder.decode(-17744617596470L))
            return null
        }
        val deviceId = this.deviceId ?: run {
            Log.e(StringDecoder.decode(-17864876680758L), StringDecoder.decode(-17925006222902L))
            return null
        }

        // Build video ID string
        var videoIds = "${params.ownerId}_${params.videoId}"
        params.accessKey?.let {
            videoIds += "_$it"
        }

        Log.d(StringDecoder.decode(-18058150209078L), StringDecoder.decode(-18118279751222L) + videoIds)

        // Request video info
        val postData = mapOf(
            StringDecoder.decode(-18242833802806L) to anonToken,
            StringDecoder.decode(-18311553279542L) to deviceId,
            StringDecoder.decode(-18354502952502L) to StringDecoder.decode(-18375977788982L),
            StringDecoder.decode(-18388862690870L) to StringDecoder.decode(-18397452625462L),
            StringDecoder.decode(-18423222429238L) to videoIds
        )
        Log.d(StringDecoder.decode(-18453287200310L), StringDecoder.decode(-18513416742454L) + postData.keys)
        val videoGetUrl = StringDecoder.decode(-18629380859446L)
        Log.d(StringDecoder.decode(-18783999682102L), StringDecoder.decode(-18844129224246L) + videoGetUrl)

        val videoGetResponse = request(
            videoGetUrl,
            null,
            postData,
            StringDecoder.decode(-18955798373942L)
        )

        Log.d(StringDecoder.decode(-19290805823030L), StringDecoder.decode(-19350935365174L) + videoGetResponse.length)

        // Bodies of 2000 characters or more are logged as their first 2000 characters followed by
        // a decoded suffix, which keeps the log line bounded.
        if (videoGetResponse.length < 2000) {
            Log.d(StringDecoder.decode(-19492669285942L), StringDecoder.decode(-19552798828086L) + videoGetResponse)
        } else {
            Log.d(
                StringDecoder.decode(-19664467977782L),
                StringDecoder.decode(-19724597519926L) + videoGetResponse.take(2000) + StringDecoder.decode(-19887806277174L)
            )
        }

        // Empty bodies are rejected before parsing, since readValue would fail on them anyway.
        if (videoGetResponse.isEmpty()) {
            Log.e(StringDecoder.decode(-19904986146358L), StringDecoder.decode(-19965115688502L))
            return null
        }

        // Any parse failure yields null, which parse reports the same way as a failed
        // request.
        return try {
            // An API error inside a well-formed reply is returned as-is, not as null; parse
            // inspects response.error itself.
            val response = objectMapper.readValue(videoGetResponse, VideoGetResponse::class.java)
            Log.d(
                StringDecoder.decode(-20171274118710L),
                StringDecoder.decode(-20231403660854L) + response.error +
                    StringDecoder.decode(-20398907385398L) + response.response?.items?.size
            )
            response
        } catch (e: Throwable) {
            Log.e(StringDecoder.decode(-20459036927542L), StringDecoder.decode(-20519166469686L), e)
            null
        }
    }

    /**
     * For each entry of fileQualities, the lookup key is a decoded prefix plus the quality string.
     * Keys in files that do not match one of these are ignored, as are the extra entries the
     * second log line shows.
     */
    private fun processFiles(files: Map<String, String>) {
        Log.d(StringDecoder.decode(-20733914834486L), StringDecoder.decode(-20794044376630L) + files.keys)
        Log.d(StringDecoder.decode(-20931483330102L), StringDecoder.decode(-20991612872246L) + files)

        for (quality in fileQualities) {
            val fieldKey = StringDecoder.decode(-21107576989238L) + quality
            val url = files[fieldKey]
            Log.d(
                StringDecoder.decode(-21129051825718L),
                StringDecoder.decode(-21189181367862L) + fieldKey + StringDecoder.decode(-21309440452150L) + url
            )

            // A missing key and an empty URL are treated the same and produce no quality.
            if (url != null && url.isNotEmpty()) {
                // The label is chosen by string equality against six decoded constants. Any other
                // quality, including two of the eight list entries if they equal none of these,
                // gets null and is dropped.
                val qualityLabel = when (quality) {
                    StringDecoder.decode(-22172728878646L) -> StringDecoder.decode(-22331642668598L)
                    StringDecoder.decode(-22155549009462L) -> StringDecoder.decode(-22310167832118L)
                    StringDecoder.decode(-22116894303798L) -> StringDecoder.decode(-22288692995638L)
                    StringDecoder.decode(-22095419467318L) -> StringDecoder.decode(-22262923191862L)
                    StringDecoder.decode(-22134074172982L) -> StringDecoder.decode(-22237153388086L)
                    StringDecoder.decode(-22189908747830L) -> StringDecoder.decode(-22211383584310L)
                    else -> null
                }

                Log.d(
                    StringDecoder.decode(-21330915288630L),
                    StringDecoder.decode(-21391044830774L) + quality + StringDecoder.decode(-21519893849654L) + qualityLabel
                )
                if (qualityLabel != null) {
                    // addQuality runs once per labelled file, in fileQualities order. What it does
                    // when two qualities share a label depends on the base Parser.
                    addQuality(qualityLabel, url)
                    Log.d(
                        StringDecoder.decode(-21605793195574L),
                        StringDecoder.decode(-21665922737718L) + qualityLabel +
                            StringDecoder.decode(-21811951625782L) + url.take(100) +
                            StringDecoder.decode(-21833426462262L)
                    )
                }
            }
        }

        Log.d(StringDecoder.decode(-21850606331446L), StringDecoder.decode(-21910735873590L) + qualities.size)
    }

    /**
     * Each stage returns early on failure, so qualities gains entries only when every check passes
     * and processFiles runs. Catching Throwable means parse logs and prints the stack trace
     * instead of throwing to its caller.
     */
    override fun parse() {
        try {
            val url = url

            // Parse video parameters from URL
            val params = parseVideoParams(url)
            if (params == null) {
                Log.w(StringDecoder.decode(-6878350337590L), StringDecoder.decode(-6938479879734L) + url)
                return
            }

            Log.d(
                StringDecoder.decode(-7058738964022L),
                StringDecoder.decode(-7118868506166L) + params.ownerId +
                    StringDecoder.decode(-7247717525046L) + params.videoId +
                    StringDecoder.decode(-7294962165302L) + params.accessKey
            )

            // Fetch anonymous auth token
            if (!fetchAnonymousToken()) {
                Log.e(StringDecoder.decode(-7350796740150L), StringDecoder.decode(-7410926282294L))
                return
            }

            // Request video information
            val videoGetResponse = requestVideo(params)
            if (videoGetResponse == null) {
                Log.e(StringDecoder.decode(-7552660203062L), StringDecoder.decode(-7612789745206L))
                return
            }

            // Check for API errors
            val error = videoGetResponse.error
            // An error object stops parsing even if the reply also carries items.
            if (error != null) {
                Log.e(
                    StringDecoder.decode(-7720163927606L),
                    StringDecoder.decode(-7780293469750L) + error.errorMsg +
                        StringDecoder.decode(-7844717979190L) + error.errorCode + ")"
                )
                return
            }

            // These three checks (no response, no item list, an empty list) log the same message,
            // so the log does not tell them apart.
            val videoResponse = videoGetResponse.response
            if (videoResponse == null) {
                Log.w(StringDecoder.decode(-7883372684854L), StringDecoder.decode(-7943502226998L))
                return
            }
            val items = videoResponse.items
            if (items == null) {
                Log.w(StringDecoder.decode(-7883372684854L), StringDecoder.decode(-7943502226998L))
                return
            }

            // Only the first item is used; any further items in the reply are ignored.
            val videoItem = items.firstOrNull()
            if (videoItem == null) {
                Log.w(StringDecoder.decode(-7883372684854L), StringDecoder.decode(-7943502226998L))
                return
            }

            // Check for video restrictions
            val restriction = videoItem.restriction
            // Any non-null restriction ends parse before files are read. The when only picks which
            // message to log: a case-insensitive match on either of two substrings, an exact match
            // on a third value, or a generic message. A missing title is replaced by a decoded
            // default before matching.
            if (restriction != null) {
                val title = restriction.title ?: StringDecoder.decode(-8059466343990L)
                when {
                    title.contains(StringDecoder.decode(-8063761311286L), ignoreCase = true) ||
                    title.contains(StringDecoder.decode(-8098121049654L), ignoreCase = true) -> {
                        Log.w(StringDecoder.decode(-8128185820726L), StringDecoder.decode(-8188315362870L) + title)
                        return
                    }
                    title == StringDecoder.decode(-8295689545270L) -> {
                        Log.w(StringDecoder.decode(-8368703989302L), StringDecoder.decode(-8428833531446L))
                        return
                    }
                    else -> {
                        Log.w(StringDecoder.decode(-8540502681142L), StringDecoder.decode(-8600632223286L) + title)
                        return
                    }
                }
            }

            // Without a file map nothing can be added, so parse stops with no qualities.
            val files = videoItem.files
            if (files == null) {
                Log.w(StringDecoder.decode(-8686531569206L), StringDecoder.decode(-8746661111350L))
                return
            }

            // Process files and add players
            processFiles(files)

            // The count comes from the base qualities collection, so it can include entries added
            // before this call.
            Log.d(
                StringDecoder.decode(-8888395032118L),
                StringDecoder.decode(-8948524574262L) + qualities.size + StringDecoder.decode(-9094553462326L)
            )

        } catch (e: Throwable) {
            // The catch reads url from the base class, so it still logs the link when the failure
            // came from a later step.
            Log.e(StringDecoder.decode(-9167567906358L), StringDecoder.decode(-9227697448502L) + url, e)
            e.printStackTrace()
        }
    }
}
