/*
 * Adds no fields, so only what the base Response holds is carried.
 */
package com.lanvolix.anixartd.network.response.report

import com.lanvolix.anixartd.network.Response

class ReportResponse : Response()
