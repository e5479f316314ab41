/*
 * A Response subclass that adds no fields to the base Response.
 */
package com.lanvolix.anixartd.network.response

import com.lanvolix.anixartd.network.Response

class AchievementResponse : Response()
