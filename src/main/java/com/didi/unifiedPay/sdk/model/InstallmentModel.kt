/*
 * Gson model for one installment option. The three amount fields read snake_case display keys, and
 * the other fields use their own names; selected is an Int.
 */
package com.didi.unifiedPay.sdk.model

import com.google.gson.annotations.SerializedName

data class InstallmentModel(val number: String?,
                            @SerializedName("each_amount_display")
                            val eachAmount: String?,
                            @SerializedName("total_amount_display")
                            val totalAmount: String?,
                            @SerializedName("service_charge_display")
                            val serviceCharge: String?,
                            val info: String?,
                            val selected: Int
)
