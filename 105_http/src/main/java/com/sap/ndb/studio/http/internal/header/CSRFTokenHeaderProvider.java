/*
 * Supplies a single CSRF token header: its value is "Fetch" from the no-argument constructor, or
 * the token passed to the other constructor.
 */
package com.sap.ndb.studio.http.internal.header;

import com.sap.ndb.studio.http.client.IHttpConstants;
import com.sap.ndb.studio.http.header.IHttpHeaderProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * This class provides a header to fetch a CSRF token. It implements the {@link IHttpHeaderProvider} interface
 *
 */
class CSRFTokenHeaderProvider implements IHttpHeaderProvider {
    private final Map<String, List<String>> headers;

     CSRFTokenHeaderProvider() {
        super();
        headers = new HashMap<String,List<String>>(1);
        headers.put(IHttpConstants.X_CSRF_TOKEN_HEADER, Collections.singletonList("Fetch"));
    }

    CSRFTokenHeaderProvider(String token){
        super();
        headers = new HashMap<String,List<String>>(1);
        headers.put(IHttpConstants.X_CSRF_TOKEN_HEADER, Collections.singletonList(token));
    }
    public Map<String, List<String>> getHeaders() {

        // The same map instance is returned on every call, so callers share it; its value lists
        // are immutable singletons.
        return headers;
    }


}
