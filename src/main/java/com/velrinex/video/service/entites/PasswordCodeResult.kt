/*
 * Models a response with a message, a status and a payload held as Any.
 */
package com.velrinex.video.service.entites

data class PasswordCodeResult(val data: Any, val msg: String, val stauts: Int)
