/*
 * A single shared factory that creates a new header provider on every call. It builds OData
 * providers, JSON service headers, a provider wrapping headers given by the caller, and a CSRF
 * token provider. No provider is cached or reused.
 */
package com.sap.ndb.studio.http.internal.header;

import com.sap.ndb.studio.http.header.IHttpHeaderProvider;
import com.sap.ndb.studio.http.header.IHttpHeaderProviderFactory;
import com.sap.ndb.studio.http.header.ODataHeaderProvider;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * This class implements {@link IHttpHeaderProviderFactory}  to deliver headers for the different providers.
 *
 */
public final class HttpHeaderProviderFactory implements IHttpHeaderProviderFactory {

    /**
     * Created eagerly; the private constructor keeps this the only instance.
     */
    private static final HttpHeaderProviderFactory INSTANCE = new HttpHeaderProviderFactory();


    private HttpHeaderProviderFactory() {
    }


    public static HttpHeaderProviderFactory getInstance() {
        return INSTANCE;
    }


    /**
     * Passes 0 as the second argument, whereas the payload variant passes protocolType for both.
     */
    public IHttpHeaderProvider getODataHeaderProvider(final int protocolType) {
        return new ODataHeaderProvider(protocolType, 0);
    }

    public IHttpHeaderProvider getODataPayloadHeaderProvider(final int protocolType) {
        return new ODataHeaderProvider(protocolType, protocolType);
    }

    public IHttpHeaderProvider getJSONServiceHeaderProvider(final String serviceName, final String jsonString) {
        return new JSONServiceHeaderProvider(serviceName, jsonString);
    }


    /**
     * The given map is handed to NullHeaderProvider as it is.
     */
    public IHttpHeaderProvider getNullHeaderProvider(final Map<String, List<String>> headers) {
        return new NullHeaderProvider(headers);
    }


    /**
     * Always uses the no-argument form, whose header value is "Fetch".
     */
    public IHttpHeaderProvider getCSRFTokenHeaderProvider() {
    	return new CSRFTokenHeaderProvider();
    }

}
