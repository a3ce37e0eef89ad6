/*
 * Service URLs: the API base extends the image host with index/Api/.
 */
package com.velrinex.video.constants

const val IMAGE_HOST = "https://www.videoservice.example/"

const val SERVICE_HOST = "${IMAGE_HOST}index/Api/"
