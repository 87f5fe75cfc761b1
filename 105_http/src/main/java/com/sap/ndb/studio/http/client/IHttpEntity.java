package com.sap.ndb.studio.http.client;

import java.io.IOException;
import java.io.InputStream;

/**
 * Represents response entity.
 * 
 * See also {@link IHttpMessage}, {@link IHttpResponse}.
 *
 */
public interface IHttpEntity extends IHttpMessage
{

    /**
     * Provides implementation specific information (such as type, charset, of the returned
     *  content in order to prepare the content for further processing.
     * 
     * @return Content type of the stream content.
     */
    public String getContentType();

    /**
     * Retrieves raw content of the response.
     * 
     * @return Stream to read the content.
     * @throws IOException - in case of errors.
     */
    public InputStream getInputStream() throws IOException;

    /**
     * Provides content length of the underlying stream.
     * 
     * @return Length of the content stream if it is known.
     *         Otherwise a negative number is returned (-1 if unknown).
     */
    public long getLength();

}
