/*
 * Implements the MapBridge calls by drawing polygons, polylines and markers through MapManager and
 * remembering what it drew. Each tagged element goes into drawnIds so clearLayers can remove them
 * in one call, and polygons and id-tagged markers also get a tag-to-element-id pair in
 * tagElementList. A marker click uses those pairs to turn the clicked element's id back into a
 * tag, which becomes the single highlighted tag in MapHelper's pending list. The removal calls
 * differ in how much related state they clean up. H3 region lookups depend on the library loaded
 * in init.
 */
package com.didi.rider.flutter.map.impl

import android.text.TextUtils
import com.didi.common.map.listener.OnMarkerClickListener
import com.didi.common.map.model.LatLng
import com.didi.common.map.model.Marker
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.rider.business.statistics.MapCoreTraceUtil
import com.didi.rider.component.dimens.UiMetrics
import com.didi.rider.flutter.map.manager.MapHelper
import com.didi.rider.flutter.map.manager.MapManager
import com.didi.rider.flutter.map.overlap.OverlapManager
import com.didi.rider.flutter.map.overlap.StringPair
import com.didi.rider.flutter.utils.MapTagUtils
import com.didi.rider.flutter.utils.RiderH3Helper
import com.didi.rider.flutter.view.HotAreaMarker
import com.didi.rider.util.DensityUtil
import com.didi.rider.util.snapshot.ViewSnapshot
import com.didi.rlab.uni_foundation.heatmap.BubbleModel
import com.didi.rlab.uni_foundation.map.MapBridge
import com.didi.rlab.uni_foundation.map.MarkerModel
import com.didi.rlab.uni_foundation.map.PathModel
import com.didi.rlab.uni_foundation.map.PositionParams
import com.didi.rlab.uni_foundation.map.RouteModel
import com.didi.rlab.uni_foundation.map.RoutePoint
import com.didi.sdk.logging.Logger

class MapElementServiceImpl : MapBridge {

    private val logger: Logger = LoggerFactory.getLogger("MapElementServiceImpl")


    private val h3Helper   = RiderH3Helper()

//  已绘制元素的tag
    private val drawnIds       = ArrayList<String>()
//  tag 与地图元素id的映射
    private val tagElementList = ArrayList<StringPair>()

    init {
       // Loaded once per instance, before getLayer can convert H3 cells.
       h3Helper.initH3Lib()
    }

    override fun updateView(model : RouteModel?, tag:String?) {
        logger.debug("drawPolygon： $tag")
        if(model == null
            || model.getOptions() == null
            || model.getPoints() == null || model.getPoints().size == 0){
            logger.info("--drawPolygon---null---$model-----$tag")
            return
        }
        val latLngs = toLatLngList(model.getPoints())
        val ctx        = FoundationApplicationListener.getApplication()
        val ops        = model.getOptions()
        // 线条宽度 dp -> px
        val lineWith    = ops.getLineWidth().toInt()

        // Width is truncated to whole dp before conversion, e.g. 2.7 becomes 2 dp, and the px
        // value is written back into the model's own options.
        ops.setLineWidth(DensityUtil.dp2px(ctx, lineWith))

        val poly = MapManager.instance.addPolygon(ops, latLngs, tag)
        // Only polygons drawn with a tag are tracked; untagged ones are not reached by
        // clearLayers.
        if (tag != null && poly != null) {
            drawnIds.add(tag)

            val id = poly.getId()
            addTagElement(tag, id)
        }
    }

    override fun drawRouteWithLabel(line: PathModel?, tag: String?) {

        logger.debug("--drawLine-$line-----$tag")


        if(line == null
            || line.getOptions() == null
            || line.getPoints() == null || line.getPoints().size == 0){
            return
        }

        val latLngs = toLatLngList(line.getPoints())
        val ops        = line.getOptions()

        val mapLine = MapManager.instance.addPolyline(ops, latLngs, tag)
        // Polylines are tracked for clearing but get no tag-element pair, so lookupTag never
        // resolves them.
        if (tag != null && mapLine != null) {
            drawnIds.add(tag)
        }

    }

    override fun addMarker(
        model       : BubbleModel?,
        markerModel : MarkerModel?,
        Lat         : Double,
        Lng         : Double,
        id          : String?) {

        logger.debug("drawMarkerBubble： $id")

        if (model == null) {
            return
        }

        // Without an id, the model's toString is used as the map tag, and the marker then gets no
        // click handling or tracking below.
        val tag: String = if (id != null) id else model.toString()
        // When text is present, a HotAreaMarker view is inflated, given its icon and text, and
        // rendered to a bitmap for the marker; otherwise MapManager's default marker form is used.
        val marker: Marker? = if (markerModel != null && markerModel.getText() != null) {
            var markerView: ViewSnapshot<*> = HotAreaMarker().inflate(FoundationApplicationListener.getApplication())

            if (markerView is HotAreaMarker) {
//              标记点显示
                markerView.showIcon(
                    markerModel.getIcon(),
                    markerModel.getSize()
                )
            }
//          标记点文本显示
            val bitmap = markerView.withText(markerModel.getText()).toBitmap()

            MapManager.instance.addMarker(model, Lat, Lng, tag, bitmap)
        } else {
            MapManager.instance.addMarker(model, Lat, Lng, tag)
        }

        // Only markers with an id become clickable and tracked; in this branch tag equals id.
        if (id != null && marker != null) {
            marker.setOnMarkerClickListener(OnMarkerClickListener { clickMarker ->

                val bottomPadding: Int = MapHelper.instance.bottomPadding
                val padding: Int = UiMetrics.baseMargin
                // Centres on the marker with equal margins, adds the bottom panel height to the
                // bottom edge, and uses zoom 14.
                MapManager.instance.moveCameraWithPadding(Lat, Lng, padding, padding, padding, padding + bottomPadding, 14f)
                MapCoreTraceUtil.traceMapHeatMapPriceClick(MapManager.instance.zoomLevel)

                val poiId = clickMarker.getId()

                // Resolves the tag through the clicked element id; an empty result makes
                // updateSearchTag do nothing.
                val tag =  lookupTag (poiId)

                updateSearchTag(tag)

                MapTagUtils.refresh()
                // Returning true marks the click as handled.
                true
            })
            // The result of the hyphen test is passed to OverlapManager together with the marker.
            val contains = tag.contains("-")
            logger.debug("drawMarkerBubble DanDan： $tag")
            OverlapManager.getInstance().addMarker(marker, contains, id)

            drawnIds.add(id)
            MapHelper.instance.routeTags.add(tag)
//          基于 id tag和 标记点 做一次映射
            val pWayId = marker.getId()
            addTagElement(id, pWayId)
        }
    }

    override fun drawRoute(line: PathModel?) {
//      设置聚焦中心
        logger.debug("--setFocusCenter-$line--------")
        // A null path or point list leaves the focus centre unchanged.
        if(line != null
            && line.getPoints() != null){
            MapHelper.instance.setFocusCenter(line.getPoints() as ArrayList<RoutePoint>)
            logger.debug("--setFocusCenter---------${line.getPoints().size}")
        }
    }

    override fun getLayer(point: String?) : PositionParams{
//      h3 点转 经纬度
        val currentH3 = h3Helper.getRegionBoundary(point)
        val ret = PositionParams()
        ret.setPoints(currentH3)

        return ret
    }

    override fun removeLayer(it: String?) {
        logger.debug("removePolygon  $it")
        if (it != null && it.isNotEmpty()) {
            MapManager.instance.removeByTag(it)
            // ArrayList.remove drops only the first matching entry, so a tag added twice stays
            // listed once.
            drawnIds.remove(it)

            // Drops every pair for this tag, so later clicks on its elements resolve to no tag.
            removeTagElements(it)
        }
    }

    override fun showLayer(it: String?) {
        logger.debug("removeLine  $it")
        if (it != null && it.isNotEmpty()) {
            // Removes the element as removeLayer does but keeps its tag-element pairs.
            MapManager.instance.removeByTag(it)
            drawnIds.remove(it)
        }

    }

    override fun hideLayer(it: String?) {
        logger.debug("removeMarker  $it")
        // The fullest removal: the map element, the drawn tag, overlap markers, the route tag and
        // the tag-element pairs.
        if (it != null && it.isNotEmpty()) {
            MapManager.instance.removeByTag(it)
            drawnIds.remove(it)

//          根据tag or id 找到角标标记点 进行删除
            OverlapManager.getInstance().removeMarkersById(it)

//          移除途经点
            MapHelper.instance.routeTags.remove(it)

            removeTagElements(it)
        }
    }

    override fun clearLayers() {

        logger.debug("removeAll")
//      移除所有已绘制元素
        MapManager.instance.removeByTags(drawnIds)
        drawnIds.clear()
//      全部删除途经点
        MapHelper.instance.routeTags.clear()
//      全部删除聚焦点
        MapHelper.instance.setFocusCenter(null)

//      角标管理类 移除所有的角标
        OverlapManager.getInstance().clearMarkers()

        // Pending highlighted tags in MapHelper are not reset here.
        tagElementList.clear()
    }

    fun toLatLngList(latLngList: List<RoutePoint?>): List<LatLng> {
        val result: MutableList<LatLng> = ArrayList()
        for (pt in latLngList) {
            // Null points are skipped, so the result can be shorter than the input.
            if (pt == null) {
                continue
            }
            result.add(LatLng(pt.getLatitude(), pt.getLongitude()))
        }
        return result
    }

    private fun updateSearchTag(searchTag: String) {
        if (TextUtils.isEmpty(searchTag)) {
            logger.debug("getSearch ：no find , don't set plugin")
            return
        }
        val searchTags: MutableList<String> = MapHelper.instance.pendingTags
        // Slot 0 holds the single highlighted tag. With pending [A], a click resolving to B dims
        // A, brightens B and leaves [B]; a repeat of A changes nothing.
        if (searchTags.size >= 1) {
            if (searchTags[0] != searchTag) {
                val lastTag = searchTags[0]
                MapTagUtils.setTagBright(false, lastTag)
                searchTags[0] = searchTag
                val tag = searchTags[0]
                MapTagUtils.setTagBright(true, tag)
            }
        } else {
            searchTags.add(searchTag)
            MapTagUtils.setTagBright(true, searchTag)
        }
    }

//  维护map得 映射表 id ,tag
    private fun addTagElement(tag: String, id: String) {
        tagElementList.add(StringPair(tag, id))
    }

    private fun removeTagElements(tag: String) {
        val iterator   = tagElementList.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (element.first.equals(tag)) {
                iterator.remove()
            }
        }
    }

//  根据地图元素id取出tag
    private fun lookupTag(pwayId: String): String {
        // The first pair whose element id matches and whose tag is non-empty wins; with no match
        // an empty string is returned.
        tagElementList.forEach {
            if (it.second.equals(pwayId)
                && !TextUtils.isEmpty(it.first)) {
                return it.first
            }
        }

        logger.debug("getSearch ：no find")
        return ""
    }


}
