/*
 * Converts between longitude/latitude and pixel coordinates on a Mercator world map whose width is
 * 256 dp times 2 to the zoom level, turned into pixels with the device's display density. Each
 * forward method has an inverse: X is linear in longitude, while Y uses the Mercator logarithm and
 * grows southward from the top edge.
 */
package com.didi.common.map.adapter.googlemapadapter.util;

import android.content.Context;
import android.util.TypedValue;

public class ProjectionUtil {

    /**
     * 根据经度计算像素点的ｘ坐标
     */
    public static float lngToPixelX(Context context, double lng, float zoomLevel){
        // Example at density 1 and zoom 0: longitude 0 gives (180 + 0) * 256 / 360 = 128, the
        // middle of the map.
        float px=(float)(((180+lng)*(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,256,context.getResources().getDisplayMetrics())*Math.pow(2,zoomLevel)))/360);
        return px;
    }

    /**
     * 根据像素点的ｘ坐标计算经度
     */
    public static float pixelXToLng(Context context,double pixelX,float zoomLevel){
        float lng=(float)((360*pixelX)/(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,256,context.getResources().getDisplayMetrics())*Math.pow(2,zoomLevel))-180);
        return lng;
    }

    /**
     * 根据纬度计算像素点的ｙ坐标
     */
    public static float latToPixelY(Context context,double lat,float zoomLevel){
        double sinRadR=Math.sin((lat*Math.PI)/180);
        double y=Math.log((1+sinRadR)/(1-sinRadR));
        float py=(float)((TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,128,context.getResources().getDisplayMetrics())*Math.pow(2,zoomLevel))*(1-y/(2*Math.PI)));
        return py;
    }


    /**
     * 根据像素点的ｙ坐标计算纬度
     */
    public static float pixelYToLat(Context context,double pixelY,float zoomLevel){
        double y=pixelY/(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,128,context.getResources().getDisplayMetrics())*Math.pow(2,zoomLevel));
        double j=Math.pow(Math.E,(1-y)*2*Math.PI);
        float lat=(float)(Math.asin((j-1)/(j+1))*180/Math.PI);
        return lat;
    }

}
