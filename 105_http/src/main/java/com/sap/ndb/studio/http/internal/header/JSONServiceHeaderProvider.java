/*
 * Supplies two fixed headers for a JSON service call, Service-Name with the service name and
 * SapBackPack with the JSON string, each as a one-element list.
 */
package com.sap.ndb.studio.http.internal.header;

import com.sap.ndb.studio.http.header.IHttpHeaderProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * This class provides service header for JSON service utilities. It implements {@link IHttpHeaderProvider}.
 *
 */
public class JSONServiceHeaderProvider implements IHttpHeaderProvider {
    
    final static String SERVICE_NAME = "Service-Name";
    final static String SAPBACKPACK = "SapBackPack";
    
    private final Map<String, List<String>> headers;


    JSONServiceHeaderProvider(final String serviceName, final String jsonString) {
        super();
        // Sized for the two entries put below.
        headers = new HashMap<String, List<String>>(3);
        headers.put(SERVICE_NAME, Collections.singletonList(serviceName));
        headers.put(SAPBACKPACK, Collections.singletonList(jsonString));
    }


    /**
     * Returns the map built in the constructor, the same instance on each call.
     */
    public Map<String, List<String>> getHeaders() {
        return this.headers;
    }

}
