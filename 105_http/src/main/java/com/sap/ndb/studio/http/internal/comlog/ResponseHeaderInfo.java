/*
 * Copies a response's headers into a name-to-value map so the communication log can iterate over
 * them or look one up by name.
 */
package com.sap.ndb.studio.http.internal.comlog;

import com.sap.ndb.studio.comlog.notification.IHeader;
import com.sap.ndb.studio.dwb.core.util.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.eclipse.core.runtime.Assert;

class ResponseHeaderInfo implements IHeader {

    private final Map<String, String> headers;

    ResponseHeaderInfo(HttpResponse response) throws IllegalArgumentException {
        Assert.isLegal(response != null, "Argument response must not be null."); //$NON-NLS-1$
        this.headers = new HashMap<String, String>();
        Header[] allHeaders = response.getAllHeaders();
        for (Header header : allHeaders) {
            // A repeated header name keeps only its last value, and iteration follows the
            // HashMap's order, not the response's.
            this.headers.put(header.getName(), header.getValue());
        }
    }

    public Iterator<Map.Entry<String, String>> iterator() {
        return this.headers.entrySet().iterator();
    }

    /**
     * The lookup is case-sensitive on the exact header name; a missing header yields an empty
     * string instead of null.
     */
    public String getString(String key) {
        Object obj = this.headers.get(key);
        return obj != null ? obj.toString() : StringUtil.EMPTY;
    }

}
