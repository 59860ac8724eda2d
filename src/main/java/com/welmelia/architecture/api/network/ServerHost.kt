package com.welmelia.architecture.api.network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The one setting that points the app at a stand-in server for runs and tests: the system
 * property "zb.server", for example "http://127.0.0.1:8080/". When it is set, the scheme, host and
 * port of the backend, OSS and WeChat OAuth URLs are replaced by its own; when it is unset, the
 * URLs stay as written.
 */
object ServerHost {

    const val PROPERTY = "zb.server"

    @JvmStatic
    fun of(url: String): String {
        val server = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrlOrNull() ?: return url
        val mapped = url.toHttpUrlOrNull()?.newBuilder()
            ?.scheme(server.scheme)?.host(server.host)?.port(server.port)?.build()?.toString() ?: return url
        // "https://oss.example" has no path; keep it that way.
        return if (url.endsWith("/")) mapped else mapped.removeSuffix("/")
    }
}
