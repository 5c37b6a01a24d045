/*
 * Holds the appeal-submission fields that SubmitModel turns into JSON with Gson and sends as form
 * fields. @Keep keeps the field names, which become the JSON keys. extra defaults to "{}", so an
 * unset extra is still sent as an empty JSON object.
 */
package com.didichuxing.diface.appeal.mexico;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 申诉材料提交参数
 */
@Keep
public class GlobalSubmitParam implements Serializable {
  public String faceSessionId;
  /**
   * 语言国际化字段
   */
  public String language;
  public String token;
  /**
   * 业务存储扩展字段，存储格式为json
   */
  public String extra = "{}";

  public String getToken() {
    return token;
  }

  public String getFaceSessionId() {
    return faceSessionId;
  }

  public String getLanguage() {
    return language;
  }

  public String getExtra() {
    return extra;
  }
}
