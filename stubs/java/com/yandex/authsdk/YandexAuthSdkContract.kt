// Stand-in for the Yandex ID auth SDK 3.x (the registry serves only 2.1.0, another API): not the
// library. There is no Yandex ID here: a login answers at once, without starting any screen, with a
// token made from the request (never a real credential), which the app then sends to its own
// (stand-in) server. The device has one Yandex account: its token is the same on each login, so the
// server knows a returning user.
package com.yandex.authsdk

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class YandexAuthOptions(val context: Context)

class YandexAuthLoginOptions

class YandexAuthToken(val value: String)

sealed class YandexAuthResult {
    class Success(val token: YandexAuthToken) : YandexAuthResult()

    class Failure(val exception: Exception) : YandexAuthResult()

    object Cancelled : YandexAuthResult()
}

class YandexAuthSdkContract(private val options: YandexAuthOptions) :
    ActivityResultContract<YandexAuthLoginOptions, YandexAuthResult>() {

    override fun getSynchronousResult(context: Context, input: YandexAuthLoginOptions): SynchronousResult<YandexAuthResult> =
        SynchronousResult(YandexAuthResult.Success(YandexAuthToken("yandex-token-${options.context.packageName}")))

    override fun createIntent(context: Context, input: YandexAuthLoginOptions): Intent =
        throw UnsupportedOperationException("the stand-in answers every login synchronously")

    override fun parseResult(resultCode: Int, intent: Intent?): YandexAuthResult = YandexAuthResult.Cancelled
}
