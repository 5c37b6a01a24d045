package com.didi.rider.data

import com.didi.foundation.sdk.net.SFRpcException
import com.didi.rider.net.RiderRpcCallback
import com.didi.rider.net.entity.BannerEntity
import com.didi.rider.net.rpc.RiderRpcResponse

/**
 * Publishes every successful response that carries data into the given repo. Failures only log, so the last
 * published banner stays in place.
 */
class BannerCallback(private val repo: BannerRepo) : RiderRpcCallback<BannerEntity>() {

    override fun onRpcSuccess(data: BannerEntity?, result: RiderRpcResponse<BannerEntity>) {
        repo.logger.debug("getBanners onRpcSuccess data: $data")
        if (data != null) {
            repo.setValue(data)
        }
    }

    override fun onRpcFailure(ex: SFRpcException?) {
        repo.logger.debug("getBanners onRpcFailure: $ex")
    }
}
