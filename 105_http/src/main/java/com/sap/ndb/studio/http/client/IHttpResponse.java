package com.sap.ndb.studio.http.client;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;

/**
 * The result of an http request. This object holds the content of a response.
 * 
 * See also {@link IHttpMessage}, {@link IHttpEntity}, {@link IHttpRequest}.
 *
 */
public interface IHttpResponse extends IHttpEntity, Closeable
{

    /**
     * @return The status code of this response.
     */
    public int getStatusCode();
    
    /**
     * @return The status Line of this response.
     */
    public String getStatusLine();

    /**
     * Retrieves Internet Media types (such as mixed, Related, and Alternative) of the returned content.
     * 
     * @return An iterator over the MIME header for getting the body parts of the returned content.
     * @throws IOException 
     */
    public Iterator<IHttpEntity> getMultiparts() throws IOException;

    /**
     * Returns the content of this response.
     * @return the content of this response.
     * @throws HttpException 
     */
    public String getResponseContent() throws HttpException;

}
