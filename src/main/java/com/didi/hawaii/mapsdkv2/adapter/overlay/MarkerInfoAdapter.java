/*
 * Turns MarkerInfoOptions into a GLMarkerInfo.Option. Flags, alpha, z-index, anchor, angle,
 * position, bubble id and ground settings are copied. The icon bitmap becomes a texture through
 * the host's texture owner. Info-window, scale and offset values are applied only when present.
 */
package com.didi.hawaii.mapsdkv2.adapter.overlay;

import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.Texture;
import com.didi.hawaii.mapsdkv2.core.overlay.GLMarkerInfo;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MarkerInfoOptions;

public final class MarkerInfoAdapter {

    @NonNull
    public GLMarkerInfo.Option toMarkerInfoOption(MarkerInfoOptions marker, GLContext context) {
        GLMarkerInfo.Option option = new GLMarkerInfo.Option();

        option.setAlpha(marker.getAlpha());
        option.setVisible(marker.isVisible());
        option.setZIndex((int) marker.getZIndex());
        option.setAvoidAnno(marker.isAvoidAnnocation());
        option.setClockwise(marker.isClockwise());
        option.setClickable(marker.isClickable());
        // A 3D marker is drawn flat as well.
        option.setFlat(marker.isFlat() || marker.is3D());

        Bitmap bitmap = marker.getIcon().getBitmap(context.getHost().getContext());
        // The texture is set only when the icon yields a bitmap; otherwise the option keeps its
        // default.
        if (bitmap != null) {
            option.setTexture(Texture.fromBitmap(context.getHost().getTextureOwner(), bitmap));
        }

        if (marker.getInfoWindowAttrs() != null) {
            option.setBestViewInclude(marker.getInfoWindowAttrs().bestViewInclude);
            option.setInfoWindowZindex(marker.getInfoWindowAttrs().infoWindowZindex);
        }

        LatLng position = marker.getPosition();
        // The position is read without a null check, so the options must carry one; longitude goes
        // before latitude.
        option.setPosition(position.longitude, position.latitude);
        option.setAnchor(marker.getAnchorX(), marker.getAnchorY());
        option.setAngle(marker.getRotateAngle());

        // 缩放
        PointF scale = marker.getScaleXY();
        if (scale != null) {
            option.setScale(scale.x, scale.y);
        }

        // 偏移
        PointF offset = marker.getOffset();
        if (offset != null) {
            option.setOffset(offset.x, offset.y);
        }

        option.setOrthographicProject(marker.isNoDistanceScale());

        option.setBubbleId(marker.getBubbleId());
        option.setIs2DGround(marker.is2DGround());
        option.setGroundBounds(marker.getGroundBounds());

        return option;
    }
}
