package com.sap.ndb.studio.http.client;

import com.sap.ndb.studio.http.header.IHttpHeaderProvider;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * An http client which allows you to create and execute requests.
 * The should be user to get an instance of {@link IHttpClient}.
 * see {@link IHttpClientManager}
 * 
 */
public interface IHttpClient
{
    
    /**
     * @return Returns whether destination is open for sending requests, otherwise <code>false</code>.
     */
    public boolean isDestinationOpen();
        
    /**
     * Creates a GET request using the given parameters.
     * 
     * @param service The service URI which should be called.
     * @param reqParams Optional parameters. If <code>null</code> then no parameters will be added.
     * @param headerProvider Provides the custom headers. It can be <code>null</code> in this case
     *                       the default headers from the owning client will be used.
     * 
     * @return HTTP request instance.
     * 
     * @throws HttpException Thrown if the request cannot be created.
     */
    public IHttpRequest createGetRequest(String service, Map<String, List<String>> reqParams, IHttpHeaderProvider headerProvider) throws HttpException;

    /**
     * Creates a POST request which allows to send content over HTTP.
     * 
     * @param service The service URI which should be called.
     * @param reqParams Optional parameters. If <code>null</code> then no parameters will be added.
     * @param headerProvider Provides the custom headers. It can be <code>null</code> in this case
     *                       the default headers from the owning client will be used.
     * @param body Data which should be send to the given HTTP resource.
     * @param charset The character encoding the content should be send in.
     *                If <code>null</code> the default charset will be used.
     *                
     * @return HTTP request instance.
     * 
     * @throws HttpException
     */
    public IHttpRequest createPostRequest(String service, Map<String, List<String>> reqParams, IHttpHeaderProvider headerProvider, Object body, String charset) throws HttpException;
    
    /**
     * Creates a PUT request which allows to send content over HTTP.
     * 
     * @param service The service URI which should be called.
     * @param reqParams Optional parameters. If <code>null</code> then no parameters will be added.
     * @param headerProvider Provides the custom headers. It can be <code>null</code> in this case
     *                       the default headers from the owning client will be used.
     * @param body Data which should be send to the given HTTP resource.
     * @param charset The character encoding the content should be send in.
     *                If <code>null</code> the default charset will be used.
     *                
     * @return HTTP request instance.
     * 
     * @throws HttpException
     */
    public IHttpRequest createPutRequest(String service, Map<String, List<String>> reqParams, IHttpHeaderProvider headerProvider, Object body, String charset) throws HttpException;
    
    /**
     * Creates a DELETE request which allows to execute the delete method on the given service.
     * 
     * @param service The service URI which should be called.
     * @param reqParams Optional parameters. If <code>null</code> then no parameters will be added.
     * @param headerProvider Provides the custom headers. It can be <code>null</code> in this case
     *                       the default headers from the owning client will be used.
     *                
     * @return HTTP request instance.
     * 
     * @throws HttpException
     */
    public IHttpRequest createDeleteRequest(String service, Map<String, List<String>> reqParams, IHttpHeaderProvider headerProvider) throws HttpException;
    
    /**
     * Creates a HEAD request which allows to execute the head method on the given service.
     * 
     * @param service The service URI which should be called.
     * @param reqParams Optional parameters. If <code>null</code> then no parameters will be added.
     * @param headerProvider Provides the custom headers. It can be <code>null</code> in this case
     *                       the default headers from the owning client will be used.
     *                
     * @return HTTP request instance.
     * 
     * @throws HttpException
     */
    public IHttpRequest createHeadRequest(String service, Map<String, List<String>> reqParams, IHttpHeaderProvider headerProvider) throws HttpException;
    
    /**
     * Creates a TRACE request which allows to execute the trace method on the given service.
     * 
     * @param service The service URI which should be called.
     * @param reqParams Optional parameters. If <code>null</code> then no parameters will be added.
     * @param headerProvider Provides the custom headers. It can be <code>null</code> in this case
     *                       the default headers from the owning client will be used.
     *                
     * @return HTTP request instance.
     * 
     * @throws HttpException
     */
    public IHttpRequest createTraceRequest(String service, Map<String, List<String>> reqParams, IHttpHeaderProvider headerProvider) throws HttpException;
    
    /**
     * Creates a OPTIONS request which allows to execute the option method on the given service.
     * 
     * @param service The service URI which should be called.
     * @param reqParams Optional parameters. If <code>null</code> then no parameters will be added.
     * @param headerProvider Provides the custom headers. It can be <code>null</code> in this case
     *                       the default headers from the owning client will be used.
     *                
     * @return HTTP request instance.
     * 
     * @throws HttpException
     */
    public IHttpRequest createOptionsRequest(String service, Map<String, List<String>> reqParams, IHttpHeaderProvider headerProvider) throws HttpException;
    
    /**
     * Creates a PATCH request which allows to execute the patch method on the given service.
     * 
     * @param service The service URI which should be called.
     * @param reqParams Optional parameters. If <code>null</code> then no parameters will be added.
     * @param headerProvider Provides the custom headers. It can be <code>null</code> in this case
     *                       the default headers from the owning client will be used.
     * @param body Data which should be send to the given HTTP resource.
     * @param charset The character encoding the content should be send in.
     *                If <code>null</code> the default charset will be used.
     *                
     * @return HTTP request instance.
     * 
     * @throws HttpException
     */
    public IHttpRequest createPatchRequest(String service, Map<String, List<String>> reqParams, IHttpHeaderProvider headerProvider, Object body, String charset) throws HttpException;
    
    /**
     * Executes given request to the target and returns the response. 
     * 
     * @param request HTTP Request.
     * @return HTTP Response.
     * @throws HttpIOException Thrown if request or response read was aborted.
     * @throws HttpException Thrown if the request could not be executed due to a service failure.
     * 
     * @throws IllegalArgumentException if {@link IHttpClient} object creates the given request.
     */
    public IHttpResponse execute(IHttpRequest request) throws HttpIOException, HttpException, IllegalArgumentException;
    
    /**
     * Executes given request to the target and returns the response. Supports progress monitor.
     * 
     * @param request HTTP Request.
     * @param monitor Request Monitor.
     * @return HTTP Response.
     * @throws HttpException Thrown if the request could not be executed due to a service failure.
     * @throws HttpIOException Thrown if request or response read was aborted.
     * 
     * @throws IllegalArgumentException if {@link IHttpClient} object creates the given request.
     */
    public IHttpResponse execute(final IHttpRequest request, IProgressMonitor monitor) throws HttpIOException, HttpException, IllegalArgumentException;
    
    /**
     * @return The Cookie with a given name.
     */
    public String getCookie(String name);
    
}
