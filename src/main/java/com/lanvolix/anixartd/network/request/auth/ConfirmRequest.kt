/*
 * Holds login, email, password, hash and code as mutable strings that default to empty until they
 * are set.
 */
package com.lanvolix.anixartd.network.request.auth

import com.lanvolix.anixartd.network.Request

class ConfirmRequest : Request() {

    var login: String = ""
    var email: String = ""
    var password: String = ""
    var hash: String = ""
    var code: String = ""

    companion object {
        /**
         * Builds a request in one call by assigning all five fields on a fresh instance. None of
         * the values are optional.
         */
        fun create(
            login: String,
            email: String,
            password: String,
            hash: String,
            code: String
        ): ConfirmRequest {
            return ConfirmRequest().apply {
                this.login = login
                this.email = email
                this.password = password
                this.hash = hash
                this.code = code
            }
        }
    }

}
