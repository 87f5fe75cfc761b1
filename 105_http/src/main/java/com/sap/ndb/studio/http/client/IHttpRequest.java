package com.sap.ndb.studio.http.client;

import java.net.URI;

/**
 * Represents basic http request.
 * 
 * See also {@link IHttpMessage}, {@link IHttpEntity}, {@link IHttpResponse}.
 *
 */
public interface IHttpRequest extends IHttpMessage
{

    /**
     * Returns the type of HTTP request this is. All possible methods are defined as
     * public static final Strings in the HTTP interface.
     * 
     * @return the type of HTTP request
     */
    public String getMethod();

    /**
     * Returns the location where this request will be directed.
     * 
     * @return the URL for this HTTP request
     */
    public URI getURI();

}
