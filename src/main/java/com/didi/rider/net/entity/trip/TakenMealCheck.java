/*
 * Plain data holder whose four fields Gson maps from the JSON keys checkTakenMeal, title, content
 * and uploadTicketUrl.
 */
package com.didi.rider.net.entity.trip;

import com.google.gson.annotations.SerializedName;

public class TakenMealCheck {
    @SerializedName("checkTakenMeal")
    public boolean checkTakenMeal;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("uploadTicketUrl")
    public String uploadTicketUrl;
}
