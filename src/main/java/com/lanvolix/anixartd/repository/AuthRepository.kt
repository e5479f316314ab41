/*
 * Stores the signed-in session and answers questions about the current user. saveSession writes
 * the profile id, privilege level, rating score and token into shared preferences and sets the
 * login flag. It then stores a new User holding the login name and avatar through userDao. The
 * name and avatar getters read userDao and fall back to defaults when it returns null. checkLogin
 * is the only network call and runs on the io scheduler, with results on the main thread. All five
 * lateinit fields must be set before use.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.dao.EpisodeDao
import com.lanvolix.anixartd.database.dao.LastWatchedEpisodeDao
import com.lanvolix.anixartd.database.dao.UserDao
import com.lanvolix.anixartd.database.entity.User
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.profile.ProfileToken
import com.lanvolix.anixartd.network.api.AuthApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import protection.strings.decoder.StringDecoder

import unnamed.AppUtils2

class AuthRepository {
    lateinit var userDao: UserDao
    lateinit var episodeDao: EpisodeDao
    lateinit var lastWatchedEpisodeDao: LastWatchedEpisodeDao
    lateinit var api: AuthApi
    lateinit var prefs: Prefs

    fun saveSession(profile: Profile, token: ProfileToken) {
        saveProfileId(profile.id)
        // Preference keys are given in encoded form
        AppUtils2.putLongPreference(-26102623954486L, prefs.sharedPreferences.edit(), profile.privilegeLevel)
        // This write goes straight through an editor with apply(), which updates the in-memory
        // values at once and saves to disk in the background.
        prefs.sharedPreferences.edit().putInt(StringDecoder.decode(-26240062907958L), profile.ratingScore).apply()
        AppUtils2.putStringPreference(-26356027024950L, prefs.sharedPreferences.edit(), token.token)
        setLoggedIn(false)

        val user = User()

        user.name = profile.login
        user.avatar = profile.avatar

        userDao.setUser(user)
    }

    fun setLoggedIn(isLoggedIn: Boolean) {
        AppUtils2.putBooleanPreference(-26497760945718L, prefs.sharedPreferences.edit(), isLoggedIn)
    }

    fun saveProfileId(profileId: Long) {
        AppUtils2.putLongPreference(-26008134673974L, prefs.sharedPreferences.edit(), profileId)
    }


    fun getUserName() : String {
        var userName = userDao.userName
        if (userName == null) {
            // A null name falls back to the localized guest string, so the method never returns
            // null.
            userName = App.instance.getString(R.string.guest)
        }
        return userName
    }

    fun getAvatarUrl() : String {
        var avatarUrl = userDao.userAvatar
        if (avatarUrl == null) {
            avatarUrl = "https://s.${prefs.email}/avatars/no_avatar.jpg"
        }
        return avatarUrl
    }


    val currentUser get() = userDao.currentUser

    fun checkLogin(login: String) = api.checkLogin(login)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
