package com.welmelia.architecture.base

/**
 * The name some callers use for ServiceLoaders.
 */
typealias ServiceLoader = ServiceLoaders
