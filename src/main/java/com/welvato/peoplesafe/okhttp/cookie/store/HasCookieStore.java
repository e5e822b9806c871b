/*
 * Implemented by objects that expose the CookieStore they use.
 */
package com.welvato.peoplesafe.okhttp.cookie.store;

public interface HasCookieStore
{
    public CookieStore getCookieStore();
}
