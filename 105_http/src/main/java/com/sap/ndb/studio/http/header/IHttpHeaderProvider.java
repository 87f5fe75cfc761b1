package com.sap.ndb.studio.http.header;

import java.util.List;
import java.util.Map;

/**
 * Header provider for Http Requests.
 * 
 * See also {@link IHttpHeaderProviderFactory}, {@link ODataHeaderProvider}.
 * 
 */
public interface IHttpHeaderProvider
{

    /**
     * Provides headers to be added to the HTTP request.
     * @return Headers to be added to the HTTP requests.
     */
    public Map<String, List<String>> getHeaders();

}
