/*
 * Gson model with three nullable strings read from snake_case JSON keys, one of them a FAQ link.
 */
package com.didi.unifiedPay.sdk.model

import com.google.gson.annotations.SerializedName

data class InstallmentRecommendModel(
        @SerializedName("change_pay")
        val changePay: String?,
        @SerializedName("add_card")
        val addCard: String?,
        @SerializedName("installment_faq_link")
        val installmentFaqLink: String?
)
