package com.didichuxing.diface.appeal.mexico;

/**
 * 申诉材料提交结果: the face server's answer to submitted appeal materials; no field of it is read.
 */
public class SubmitResult {
}
