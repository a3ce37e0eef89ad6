/*
 * Holds payment app IDs, result and code-send type numbers, and success messages.
 */
package com.velrinex.video.constants

const val ALI_APP_ID = "YOUR_ALI_APP_ID"
const val APP_ID = "YOUR_APP_ID"

const val SERVICE_RESULT_OK = 1

const val SEND_CODE_TYPE_REGISTER = 1 //发送注册验证码
const val SEND_CODE_TYPE_LOGIN = 2 //登录后的验证码
const val SEND_CODE_TYPE_FORGET = 3 //发送忘记密码验证码

/**
 * Six Chinese success messages, from login through to a posted comment.
 */
val SERVICE_RESULT_OK_MSGS = arrayOf(
    "登录成功",
    "验证成功",
    "发送验证码成功",
    "修改密码成功",
    "修改成功",
    "评论成功",
)
