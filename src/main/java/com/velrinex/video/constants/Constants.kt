/*
 * Defines string constants, each equal to its own name in lower case.
 */
package com.velrinex.video.constants

const val TOKEN = "token"
const val USER_INFO = "user_info"
/**
 * Differs from PATH only by the trailing s.
 */
const val PATHS = "paths"
const val PATH = "path"
const val TYPE = "type"
const val FIRST_LAUNCH = "first_launch"
const val PAY_SWITCH = "pay_switch"
const val BROATCAST_ID = "broatcast_id"
const val COLLECT = "collect"
const val VIP_FLAG = "vip_flag"
const val VIDEO_LIST_INFO = "video_list_info"
