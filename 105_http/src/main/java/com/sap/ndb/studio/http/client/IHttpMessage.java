package com.sap.ndb.studio.http.client;

/**
 * Represents basic protocol unit - header.
 * 
 * See also {@link IHttpEntity}, {@link IHttpRequest}.
 *
 */
public interface IHttpMessage
{

    /**
     * Provides value of the specified header.
     * 
     * @param name Header name
     * @return Value of the header. In case the value contains multiple options only the first 
     * one in the list is returned. If header is missing <code>null</code> will be returned. 
     */
    public String getHeaderValue(String name);

    /**
     * Provides set of values of the specified header.
     * 
     * @param name Header name.
     * @return Values of the specified header. If the header is missing or has no values <code>null</code> 
     * will be returned.
     */
    public String[] getHeaderValues(String name);

}
