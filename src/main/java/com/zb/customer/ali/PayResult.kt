package com.zb.customer.ali

/**
 * The result map PayTask.payV2 returns: resultStatus ("9000" = paid), result and memo.
 */
class PayResult(raw: Map<String, String>?) {
    val resultStatus: String? = raw?.get("resultStatus")
    val result: String? = raw?.get("result")
    val memo: String? = raw?.get("memo")

    override fun toString() = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
