package com.welmelia.architecture.api.network.manager

/**
 * Network state posted by NetWorkReceiver: isSuccess is true while connected.
 */
data class NetState(val isSuccess: Boolean)
