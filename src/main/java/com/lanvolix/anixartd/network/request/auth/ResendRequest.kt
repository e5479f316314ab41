/*
 * Holds login, email, password and hash as mutable strings that default to empty. These are the
 * same fields as ConfirmRequest without code.
 */
package com.lanvolix.anixartd.network.request.auth

import com.lanvolix.anixartd.network.Request

class ResendRequest : Request() {

    var login: String = ""
    var email: String = ""
    var password: String = ""
    var hash: String = ""

    companion object {
        /**
         * Fills all four fields on a fresh instance so callers need not set the properties one by
         * one.
         */
        fun create(
            login: String,
            email: String,
            password: String,
            hash: String
        ): ResendRequest {
            return ResendRequest().apply {
                this.login = login
                this.email = email
                this.password = password
                this.hash = hash
            }
        }
    }

}
