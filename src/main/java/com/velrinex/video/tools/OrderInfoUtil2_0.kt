package com.velrinex.video.tools

import android.util.Base64
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds the order string PayTask takes: the order parameters, then "&sign=" and their signature.
 */
object OrderInfoUtil2_0 {

    /**
     * The parameters of one VIP order; rsa2 picks the RSA2 (SHA256withRSA) signature type over
     * RSA (SHA1withRSA).
     */
    fun buildOrderParamMap(appId: String, rsa2: Boolean): Map<String, String> {
        val now = Date()
        val outTradeNo = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(now)
        return mapOf(
            "app_id" to appId,
            "biz_content" to "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\"," +
                    "\"total_amount\":\"0.01\",\"subject\":\"VIP\",\"out_trade_no\":\"$outTradeNo\"}",
            "charset" to "utf-8",
            "method" to "alipay.trade.app.pay",
            "sign_type" to if (rsa2) "RSA2" else "RSA",
            "timestamp" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now),
            "version" to "1.0"
        )
    }

    /**
     * key=value pairs sorted by key, each value URL-encoded, joined with "&".
     */
    fun buildOrderParam(map: Map<String, String>): String =
        map.keys.sorted().joinToString("&") { "$it=${URLEncoder.encode(map[it], "UTF-8")}" }

    /**
     * "sign=" and the URL-encoded Base64 signature of buildOrderParam(map), made with rsaKey, a
     * Base64 PKCS#8 RSA private key. A key that does not parse gives an empty signature.
     */
    fun getSign(map: Map<String, String>, rsaKey: String, rsa2: Boolean): String {
        val sign = try {
            val privateKey = KeyFactory.getInstance("RSA")
                .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT)))
            Signature.getInstance(if (rsa2) "SHA256withRSA" else "SHA1withRSA").run {
                initSign(privateKey)
                update(buildOrderParam(map).toByteArray(Charsets.UTF_8))
                Base64.encodeToString(sign(), Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            ""
        }
        return "sign=" + URLEncoder.encode(sign, "UTF-8")
    }
}
