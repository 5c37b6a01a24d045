// Stand-in for the IM map plug-in's place to show (maker's plug-in, not available).
package com.rider.rlab_im_map_plugin.bean;

import java.util.HashMap;

public class ImBusinessBean {

    private int type;
    private double lat;
    private double lng;
    private String toAddress;
    private String toName;
    private HashMap extraParams;
    private String orderId;
    private int userType;
    private HashMap requestParams;

    public void setType(int type) {
        this.type = type;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLatitude(double latitude) {
        this.lat = latitude;
    }

    public void setLongitude(double longitude) {
        this.lng = longitude;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setExtraParams(HashMap extraParams) {
        this.extraParams = extraParams;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setRequestParams(HashMap requestParams) {
        this.requestParams = requestParams;
    }
}
