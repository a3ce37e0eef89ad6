package com.velrinex.video.tools

/**
 * The answer of PayTask.payV2; resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String, String>) {
    val resultStatus: String? = rawResult["resultStatus"]
}
