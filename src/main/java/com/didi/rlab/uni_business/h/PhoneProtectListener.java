/*
 * Callback contract that the phone channel invokes with four unpacked call arguments.
 */
package com.didi.rlab.uni_business.h;

public interface PhoneProtectListener {
  void callPhone(
      String destNumber,
      long roleType,
      String deliveryId,
      boolean isPhoneProtected);
}
