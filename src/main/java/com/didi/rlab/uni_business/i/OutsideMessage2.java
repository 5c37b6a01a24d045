/*
 * Value object holding a push notification's text, identifiers, link, display type and timing
 * fields; its fields are private with getters only, and fromMap fills them from a map decoded off
 * a Flutter channel.
 */
package com.didi.rlab.uni_business.i;

import com.didi.rlab.uni_business.uniapi.UniModel;

import java.util.Map;

public class OutsideMessage2 extends UniModel {
  private String content;
  /**
   * 标题
   */
  private String title;
  /**
   * 消息 ID
   */
  private String mid;
  private String version;
  /**
   * Android 推送链接
   */
  private String androidPushLink;
  /**
   * 链接类型
   */
  private long linkType;
  /**
   * 显示类型
   */
  private long type;
  /**
   * tts
   */
  private String tts;
  /**
   * ttsId
   */
  private String ttsId;
  /**
   * 消息 outcontent
   */
  private String outContent;
  /**
   * stopTime: 通知栏消息结束时间
   */
  private long stopTime;
  /**
   * sendTime: 通知栏消息开始时间
   */
  private long sendTime;

  public String getContent() {
    return content;
  }

  public String getTitle() {
    return title;
  }

  public String getMid() {
    return mid;
  }

  public String getVersion() {
    return version;
  }

  public String getAndroidPushLink() {
    return androidPushLink;
  }

  public long getLinkType() {
    return linkType;
  }

  public long getType() {
    return type;
  }

  public String getTts() {
    return tts;
  }

  public String getTtsId() {
    return ttsId;
  }

  public String getOutContent() {
    return outContent;
  }

  public long getStopTime() {
    return stopTime;
  }

  public long getSendTime() {
    return sendTime;
  }

  /**
   * Each string field falls back to "" and each number to 0 when its key is missing or maps to
   * null, so string getters never return null; a value of the wrong type throws
   * ClassCastException, and numbers go through Number.longValue so Integer or Long both work, e.g.
   * stopTime sent as Integer 1000 becomes 1000L.
   */
  public static OutsideMessage2 fromMap(Map<String,Object> map) {
    OutsideMessage2 instance = new OutsideMessage2();
    instance.content = map.containsKey("content") && map.get("content") != null ? (String)map.get("content") : "";
    instance.title = map.containsKey("title") && map.get("title") != null ? (String)map.get("title") : "";
    instance.mid = map.containsKey("mid") && map.get("mid") != null ? (String)map.get("mid") : "";
    instance.version = map.containsKey("version") && map.get("version") != null ? (String)map.get("version") : "";
    instance.androidPushLink = map.containsKey("androidPushLink") && map.get("androidPushLink") != null ? (String)map.get("androidPushLink") : "";
    instance.linkType = map.containsKey("linkType") && map.get("linkType") != null ? ((Number)map.get("linkType")).longValue() : (long)0;
    instance.type = map.containsKey("type") && map.get("type") != null ? ((Number)map.get("type")).longValue() : (long)0;
    instance.tts = map.containsKey("tts") && map.get("tts") != null ? (String)map.get("tts") : "";
    // Reads key "ttsID", with capital ID, unlike the field name.
    instance.ttsId = map.containsKey("ttsID") && map.get("ttsID") != null ? (String)map.get("ttsID") : "";
    // Reads the lowercase key "outcontent" into outContent.
    instance.outContent = map.containsKey("outcontent") && map.get("outcontent") != null ? (String)map.get("outcontent") : "";
    instance.stopTime = map.containsKey("stopTime") && map.get("stopTime") != null ? ((Number)map.get("stopTime")).longValue() : (long)0;
    instance.sendTime = map.containsKey("sendTime") && map.get("sendTime") != null ? ((Number)map.get("sendTime")).longValue() : (long)0;
    return instance;
  }
}
