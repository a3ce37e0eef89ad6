/*
 * Describes a generic response shape with a message, a status and a payload of any type.
 */
package com.velrinex.video.service.entites

data class ServiceResult(val msg: String, val status: Int, val data: Any)
