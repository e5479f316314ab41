package shared.util.network.retrofit

import retrofit2.Retrofit

/**
 * Creates an API interface from the shared Retrofit for a module's provider; the names only
 * describe the call.
 */
object RetrofitServiceCreator {
    @JvmStatic
    fun <T> createService(module: Any, retrofit: Retrofit, retrofitName: String, service: Class<T>, call: String): T =
        retrofit.create(service)
}
