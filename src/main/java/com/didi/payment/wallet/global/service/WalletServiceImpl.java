package com.didi.payment.wallet.global.service;

/**
 * The wallet service that the app's service registry lists.
 */
public class WalletServiceImpl implements com.didi.payment.base.service.IWalletService {
}
