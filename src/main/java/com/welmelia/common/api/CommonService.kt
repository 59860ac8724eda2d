package com.welmelia.common.api

/**
 * 公用服务
 */
interface CommonService {
}
