// Stand-in for the wallet SDK's service (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.payment.wallet.global.service;

public class WalletServiceImpl implements com.didi.payment.base.service.IWalletService {
}
