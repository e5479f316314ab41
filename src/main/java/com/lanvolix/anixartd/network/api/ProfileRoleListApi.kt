/*
 * Declares one Retrofit call that pages through ProfileRole entries for a role id. The page index
 * comes before the role id in the path, and the token is sent as a query parameter.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.profile.ProfileRole
import com.lanvolix.anixartd.network.response.PageableResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileRoleListApi {

    @GET("role/all/{page}/{role_id}")
    fun all(
        @Path("page") page: Int,
        @Path("role_id") roleId: Long,
        @Query("token") token: String
    ): Observable<PageableResponse<ProfileRole>>

}
