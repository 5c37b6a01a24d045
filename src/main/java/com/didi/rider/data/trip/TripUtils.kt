/*
 * Static trip helpers: they wrap problem ids into a ProblemEntity list or an id-to-zero map, and
 * read a status flag from AppStatusManager.
 */
package com.didi.rider.data.trip

import com.didi.rider.business.appstatus.AppStatusManager
import com.didi.rider.net.entity.trip.ProblemEntity
import com.didi.sdk.util.collection.CollectionUtil

class TripUtils {
    companion object {

        /**
         * Always returns a new one-element list, never null despite the nullable return type.
         */
        fun buildProblemEntityList(id: String): MutableList<ProblemEntity>? {
            val result = ArrayList<ProblemEntity>()
            result.add(ProblemEntity(id))

            return result
        }

        /**
         * Maps each id to 0. Input judged empty by CollectionUtil.isEmpty gives an empty map, never
         * null; duplicate ids collapse to one key.
         */
        fun buildProblemEntityList(ids: List<String>): MutableMap<String, Int>? {
            val result: MutableMap<String, Int> = HashMap()

            val ret: Boolean = CollectionUtil.isEmpty(ids)
            if (!ret) {
                for (it in ids) {
                    result[it] = 0
                }
            }

            return result
        }

        /**
         * Returns AppStatusManager's location-availability flag unchanged.
         */
        fun isNetworkAvailable(): Boolean {
            val isLocationAvailable: Boolean = AppStatusManager.getInstance().isLocationAvailable()
            return isLocationAvailable;
        }
    }
}
