/*
 * Copies a request's headers into a map at construction for the communication log, and offers
 * iteration and lookup by exact, case-sensitive name.
 */
package com.sap.ndb.studio.http.internal.comlog;

import com.sap.ndb.studio.comlog.notification.IHeader;
import com.sap.ndb.studio.dwb.core.util.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.eclipse.core.runtime.Assert;

class RequestHeaderInfo implements IHeader
{
    private final Map<String, String> headers;

    RequestHeaderInfo(final HttpRequest request) throws IllegalArgumentException
    {
        Assert.isLegal(request != null, "Argument request must not be null.");

        this.headers = new HashMap<String, String>();
        Header[] headers = request.getAllHeaders();

        // When a header name repeats, the later header overwrites the earlier one, so only the
        // last value is kept.
        for ( Header header : headers ) {
            this.headers.put(header.getName(), header.getValue());
        }
    }

    public Iterator<Map.Entry<String, String>> iterator()
    {
        return headers.entrySet().iterator();
    }

    public String getString(String key)
    {
        String value = headers.get(key);

        // A missing header reads as the empty string, never null.
        return value != null ? value : StringUtil.EMPTY;
    }
}
