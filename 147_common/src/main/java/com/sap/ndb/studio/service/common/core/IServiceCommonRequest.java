package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.http.header.IHttpHeaderProvider;

import java.util.List;
import java.util.Map;

/**
 * The interface represents a service client request.
 * 
 */
public interface IServiceCommonRequest {

    /**
     * Returns the requested action, e.g. GET.
     *
     * @return requested action
     */
    String getMethod();


    /**
     * Returns the AtomPub header fields.
     *
     * @return Map of the header fields
     */
    Map<String, List<String>> getHeaders();

    /**
     * Returns the header fields of the request.
     *
     * @return header fields of the request.
     */
    IHttpHeaderProvider getHeaderProvider();

    /**
     * Returns the requested service path, e.g. $testServicePathComponent
     *
     * @return requested service path
     */
    String getServicePath();


    /**
     * Returns the requested service parameter map, e.g. $format, $expand.
     *
     * @return requested service parameters.
     */
    Map<String, List<String>> getParams();

    /**
     * Returns the request body i.e. the ODATA document content.
     *
     * @return request body
     */
    String getBody();
}
