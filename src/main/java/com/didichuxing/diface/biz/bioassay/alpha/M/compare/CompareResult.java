package com.didichuxing.diface.biz.bioassay.alpha.M.compare;

/**
 * The face server's answer to a comparison; no field of it is read.
 */
public class CompareResult {
}
