package com.didichuxing.diface.biz.bioassay.alpha.M.report_failed;

/**
 * The face server's answer to a failure report; no field of it is read.
 */
public class ReportFailedResult {
}
