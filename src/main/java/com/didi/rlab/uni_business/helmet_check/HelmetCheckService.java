package com.didi.rlab.uni_business.helmet_check;

public interface HelmetCheckService {
  /** 打开相机 */
  void openCamera(Result<Boolean> result);

  /** Result callback for Flutter */
  interface Result<T> {
    /**
     * Each call sends a reply to Flutter, so call it once per openCamera request.
     */
    void success(T result);
  }
}
