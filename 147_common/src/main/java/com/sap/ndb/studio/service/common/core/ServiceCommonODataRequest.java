package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.http.client.IHttpConstants;
import com.sap.ndb.studio.http.header.IHttpHeaderProvider;
import com.sap.ndb.studio.http.header.IHttpHeaderProviderFactory;

import java.util.List;
import java.util.Map;

/**
 * Default implementation of the OData request interface.
 * 
 */
public class ServiceCommonODataRequest extends ServiceCommonRequest {

    /**
     * Fixed once in the constructor, based on the HTTP method.
     */
    private final IHttpHeaderProvider headerProvider;

    /**
     * Public constructor.
     * @param method http method
     * @param service requested service, e.g. SystemService
     * @param uriParams requested service parameters, e.g. $select, $filter, etc.
     */
    public ServiceCommonODataRequest(String method, String service, Map<String, List<String>> uriParams) {
        super(method, service, uriParams);

        // POST and PUT carry a payload and get the payload header provider. Every other method
        // gets the plain OData one. The method must not be null.
        if (method.equals(IHttpConstants.HTTP_POST) || method.equals(IHttpConstants.HTTP_PUT)) {
            this.headerProvider = IHttpHeaderProviderFactory.INSTANCE.getODataPayloadHeaderProvider(1);
        } else {
            this.headerProvider = IHttpHeaderProviderFactory.INSTANCE.getODataHeaderProvider(1);
        }
    }

    /**
     * Public constructor.
     * @param method http method
     * @param service requested service, e.g. SystemService
     * @param uriParams requested service parameters, e.g. $select, $filter, etc.
     * @param body the body of the request
     */
    public ServiceCommonODataRequest(String method, String service, Map<String, List<String>> uriParams, String body) {
        this(method, service, uriParams);
    }

    @Override
    public IHttpHeaderProvider getHeaderProvider() {
        return headerProvider;
    }
    
	@Override
	public Map<String, List<String>> getHeaders() {
		return null;
	}

}
