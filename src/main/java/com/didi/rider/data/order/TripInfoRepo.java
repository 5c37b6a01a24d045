/*
 * Order repo whose Resource carries a TripFeeSummary; it adds no behaviour.
 */
package com.didi.rider.data.order;

import com.didi.rider.net.entity.triplist.TripFeeSummary;

public class TripInfoRepo extends OrderRepo<TripFeeSummary> {


}
