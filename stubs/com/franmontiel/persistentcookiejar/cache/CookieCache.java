// Stand-in for PersistentCookieJar's cache interface (com.franmontiel:PersistentCookieJar, not served).
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import okhttp3.Cookie;

/** The cookies a PersistentCookieJar holds in memory. */
public interface CookieCache extends Iterable<Cookie> {

    /** Adds the cookies, replacing those with the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
