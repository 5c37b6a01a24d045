// Stand-in for the login SDK's HTTP client the host may hand in (maker's sign-in SDK); the calls go through the
// RPC framework here.
package com.didi.unifylogin.base.net;

public interface LoginHttpClient {
}
