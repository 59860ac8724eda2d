package com.welmelia.common.utils

/**
 * The same media-type check as architecture's MediaFile, under the name common's callers import.
 */
typealias MediaFile = com.welmelia.architecture.utils.MediaFile
