// Stand-in for the foundation SDK's server settings interface (maker's code, not available): the app
// provides its servers through the registry.
package com.didi.foundation.sdk.service;

import java.util.ArrayList;

public interface ServerConfigProvider {

    String getUploadHost();

    String getHttpDnsAppId();

    ArrayList<String> getServerUrls();

    String getToken();

    String getHttpDnsUrl();
}
