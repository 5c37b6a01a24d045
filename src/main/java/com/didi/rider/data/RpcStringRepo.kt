/*
 * Repo holding a String value, with a StringRpcService created when the repo is constructed.
 */
package com.didi.rider.data

import com.didi.app.nova.skeleton.repo.Repo
import com.didi.rider.net.RiderRpcManager
import com.didi.rider.net.rpc.StringRpcService

class RpcStringRepo : Repo<String>() {

    private var rpcService: StringRpcService = RiderRpcManager.createService(StringRpcService::class.java)
}
