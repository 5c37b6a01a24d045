package com.didi.rider.net.entity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<TimeoutReportEntity> at runtime so Gson can read a JSON array
 * into it.
 */
final class TimeoutReportEntity$1 extends TypeToken<List<TimeoutReportEntity>> {
}
