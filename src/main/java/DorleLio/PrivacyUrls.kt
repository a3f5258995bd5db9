/*
 * Holds fixed privacy and agreement page URLs, one set per phone brand plus a generic one. It also
 * has computed properties that pass a chosen URL through appendHeaders, so the page receives
 * Common.headers as query parameters. Those getters run again on every access and so pick up the
 * current headers, brand checks and RetrofitHelper.baseUrl. The plain vals return the bare URLs
 * without headers.
 */
package DorleLio

import com.dreamlin.data_core.interceptor.Common
import com.bradero.kcynf.global.GlobalInstance
import com.bradero.kcynf.helper.RetrofitHelper

object PrivacyUrls {

    val privacyUrl =
        "https://files.publisher.example/app/privacy/kcynf/kcynf-privacy.html"

    val huaweiPrivacyUrl =
        "https://files.publisher.example/app/privacy/kcynf/kcynf-huawei-privacy.html"

    val honorPrivacyUrl =
        "https://files.publisher.example/app/privacy/kcynf/kcynf-honor-privacy.html"

    val vivoPrivacyUrl =
        "https://files.publisher.example/app/privacy/kcynf/kcynf-vivo-privacy.html"

    val xiaomiPrivacyUrl =
        "https://files.publisher.example/app/privacy/kcynf/kcynf-xiaomi-privacy.html"

    val oppoPrivacyUrl =
        "https://files.publisher.example/app/privacy/kcynf/kcynf-oppo-privacy.html"

    val agreementUrl =
        "https://files.publisher.example/app/privacy/kcynf/kcynf-agreement.html"

    val huaweiAgreementUrl =
        "https://files.publisher.example/app/privacy/kcynf/kcynf-huawei-agreement.html"

    val honorAgreementUrl =
        "https://files.publisher.example/app/privacy/kcynf/kcynf-honor-agreement.html"

    val vivoAgreementUrl =
        "https://files.publisher.example/app/privacy/kcynf/kcynf-vivo-agreement.html"

    val xiaomiAgreementUrl =
        "https://files.publisher.example/app/privacy/kcynf/kcynf-xiaomi-agreement.html"

    val oppoAgreementUrl =
        "https://files.publisher.example/app/privacy/kcynf/kcynf-oppo-agreement.html"

    /**
     * Points at a bundled asset page, not the network, yet still gets the header query added.
     */
    val thirdPartyUrl: String
        get() = appendHeaders("file:////android_asset/web/third.html")

    /**
     * Built by string concatenation, so the path depends on how RetrofitHelper.baseUrl ends.
     */
    val serverPrivacyUrl: String
        get() = appendHeaders(RetrofitHelper.baseUrl + "privacy.html")

    val brandAgreementUrl: String
        get() {
            // Brand checks run in order Huawei, Xiaomi, Vivo, Oppo, Honor, and the first true one
            // wins. A device matching none gets the generic agreement page.
            val url = if (GlobalInstance.isHuawei()) {
                huaweiAgreementUrl
            } else if (GlobalInstance.isXiaomi()) {
                xiaomiAgreementUrl
            } else if (GlobalInstance.isVivo()) {
                vivoAgreementUrl
            } else if (GlobalInstance.isOppo()) {
                oppoAgreementUrl
            } else if (GlobalInstance.isHonor()) {
                honorAgreementUrl
            } else {
                agreementUrl
            }
            return appendHeaders(url)
        }

    val thirdPageUrl: String
        get() = appendHeaders("https://pages.vendor.example/thirdPage.html")

    val serverAgreementUrl: String
        get() = appendHeaders(RetrofitHelper.baseUrl + "agreement.html")

    /**
     * Same order and fallback as brandAgreementUrl, but for the privacy pages.
     */
    val brandPrivacyUrl: String
        get() {
            val url = if (GlobalInstance.isHuawei()) {
                huaweiPrivacyUrl
            } else if (GlobalInstance.isXiaomi()) {
                xiaomiPrivacyUrl
            } else if (GlobalInstance.isVivo()) {
                vivoPrivacyUrl
            } else if (GlobalInstance.isOppo()) {
                oppoPrivacyUrl
            } else if (GlobalInstance.isHonor()) {
                honorPrivacyUrl
            } else {
                privacyUrl
            }
            return appendHeaders(url)
        }

    /**
     * Every Common.headers entry is added as name=value&, after ? or, if url has a query, &. Then the
     * last character is dropped. For example, headers a=1 and b=2 give url?a=1&b=2, and no headers
     * returns url unchanged.
     */
    fun appendHeaders(url: String): String {
        var linkUrl = url
        // A url that already has a query, such as "x?q=1", with header a=1 becomes "x?q=1&a=1".
        linkUrl += if ("?" in linkUrl) "&" else "?"
        for ((name, value) in Common.headers) {
            linkUrl += "$name=$value&"
        }
        // This drops the trailing "&" after the last header, or the separator just added when
        // Common.headers is empty.
        linkUrl = linkUrl.substring(0, linkUrl.length - 1)
        return linkUrl
    }
}
