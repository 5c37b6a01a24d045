/*
 * Converts a CollisionMarkerOption into a GLCollisionMarker.Option. Plain flags and numbers are
 * copied directly. Position, scale, offset, section and animation settings are applied only when
 * present. Each anchor bitmap becomes a texture-backed BusinessAgent created through the host's
 * texture owner. Integer animation and interpolator codes are mapped to the engine's
 * DiAnimationType and DiInterpolatorType values, and unknown codes fall back to alpha and linear.
 */
package com.didi.hawaii.mapsdkv2.adapter.overlay;

import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.BusinessAgent;
import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.Texture;
import com.didi.hawaii.mapsdkv2.core.overlay.GLCollisionMarker;
import com.didi.hawaii.mapsdkv2.jni.DiAnimationType;
import com.didi.hawaii.mapsdkv2.jni.DiInterpolatorType;
import com.didi.hawaii.mapsdkv2.jni.MapVisibleChangeAnimateAttrs;
import com.didi.map.base.bubble.AnimationSetting;
import com.didi.map.outer.model.AnchorBitmapDescriptor;
import com.didi.map.outer.model.CollisionMarkerOption;

import java.util.ArrayList;
import java.util.List;

public class CollisionMarkerAdapter {
    /**
     * Shared instance; the class has no fields, so one instance can serve every caller.
     */
    public static final CollisionMarkerAdapter INSTANCE = new CollisionMarkerAdapter();

    @NonNull
    public GLCollisionMarker.Option toCollisionMarkerOption(CollisionMarkerOption marker, GLContext context) {

        GLCollisionMarker.Option option = new GLCollisionMarker.Option();
        option.setAlpha(marker.getAlpha());
        option.setVisible(marker.isVisible());
        option.setZIndex((int) marker.getZIndex());
        option.setAvoidAnno(marker.isAvoidAnnocation());
        option.setClockwise(marker.isClockwise());
        option.setClickable(marker.isClickable());
        // A 3D marker is also treated as flat.
        option.setFlat(marker.isFlat() || marker.is3D());

        if(marker.getPosition() != null) {
            // Longitude is passed before latitude; without a position the option keeps its own
            // default.
            option.setPosition(marker.getPosition().longitude, marker.getPosition().latitude);
        }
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

        // CollisionStub相关
        option.setType(marker.getType());
        option.setCollisionType(marker.getCollisionType());
        option.setGroupId(marker.getGroupId());
        option.setPriority(marker.getPriority());

        option.setInfoWindowCollied(marker.isInfoWindowCollied());

        List<BusinessAgent> rects = new ArrayList<>();
        List<AnchorBitmapDescriptor> anchorBitmaps = marker.getAllAnchorBitmap();
        // Each anchor bitmap becomes one agent, in list order. A width or height of -1 means the
        // bitmap's own size, so -1 with a 48-pixel-wide bitmap gives 48.
        for (AnchorBitmapDescriptor anchorBitmap : anchorBitmaps) {
            Bitmap bitmap = anchorBitmap.getBitmap(context.getHost().getContext());
            BusinessAgent rect = Texture.fromAnchorBitmap(context.getHost().getTextureOwner(),
                    bitmap,
                    anchorBitmap.getWidth() == -1 ? bitmap.getWidth() : anchorBitmap.getWidth(),
                    anchorBitmap.getHeight() == -1 ? bitmap.getHeight() : anchorBitmap.getHeight(),
                    anchorBitmap.getAnchorX(),
                    anchorBitmap.getAnchorY());
            rects.add(rect);
        }

        CollisionMarkerOption.Section section = marker.getSection();
        if (section != null) {
            // The section is used only when its route points exist. The start and end index arrays
            // are copied into new arrays, so later edits to the marker's section do not reach the
            // option. The section count comes from the end array's length.
            if (section.routePoints != null) {
                GLCollisionMarker.Option.MarkerSection sectionOption = new GLCollisionMarker.Option.MarkerSection();
                sectionOption.points = section.routePoints;
                sectionOption.startNums = new int[section.startNums.length];
                System.arraycopy(section.startNums, 0, sectionOption.startNums, 0, section.startNums.length);
                sectionOption.endNums = new int[section.endNums.length];
                System.arraycopy(section.endNums, 0, sectionOption.endNums, 0, section.endNums.length);
                sectionOption.routeID = section.routeID;
                sectionOption.sectionCount = section.endNums.length;
                option.setPointArea(sectionOption);
            }
        }

        AnimationSetting animationSetting = marker.getAnimationSetting();
        if (animationSetting != null) {
            MapVisibleChangeAnimateAttrs animateAttrs = new MapVisibleChangeAnimateAttrs();
            animateAttrs.setNeedAnimate(animationSetting.needAnimation);
            animateAttrs.setDuration((int)animationSetting.duration);

            // Type code 1 selects scale; 0 and every other value select alpha.
            switch (animationSetting.type) {
                case 1:
                    animateAttrs.setAnimationType(DiAnimationType.DiScale);
                    break;
                case 0:
                default:
                    animateAttrs.setAnimationType(DiAnimationType.DiAlpha);
                    break;
            }

            // Codes 1, 2 and 3 pick decelerate, fast-out-slow and linear-out-slow; 0 and any other
            // value give linear.
            switch (animationSetting.interpolatorType) {
                case 1:
                    animateAttrs.setInterpolatorType(DiInterpolatorType.DiDecelerate);
                    break;
                case 2:
                    animateAttrs.setInterpolatorType(DiInterpolatorType.DiFastOutSlow);
                    break;
                case 3:
                    animateAttrs.setInterpolatorType(DiInterpolatorType.DiLinearOutSlow);
                    break;
                case 0:
                default:
                    animateAttrs.setInterpolatorType(DiInterpolatorType.DiLinear);
                    break;
            }

            option.setAnimateAttrs(animateAttrs);
        }

        // The agent list is always set, and is empty when the marker has no anchor bitmaps.
        option.setRects(rects);
        return option;
    }
}
