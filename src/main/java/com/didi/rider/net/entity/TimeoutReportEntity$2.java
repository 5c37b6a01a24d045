package com.didi.rider.net.entity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the same List<TimeoutReportEntity> type as TimeoutReportEntity$1, as a separate token.
 */
final class TimeoutReportEntity$2 extends TypeToken<List<TimeoutReportEntity>> {
}
