/*
 * Models a login response whose nested payload carries only an access token string.
 */
package com.velrinex.video.service.entites

data class LoginResult(val data: Data, val msg: String, val stauts: Int) {
    data class Data(val access_token: String)
}
