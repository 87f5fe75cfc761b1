package com.sap.ndb.studio.http.client;

import com.sap.ndb.studio.http.internal.client.HttpClientManager;
import com.sap.ndb.studio.service.common.interfaces.ISystem;

/**
 * Factory for built-in HTTP client.
 * Obtains instance via the {@link IHttpClientManager#INSTANCE} field.
 *
 * See also {@link IHttpClient}.
 */
public interface IHttpClientManager
{
    /**
     * Resolved once at interface initialization and shared by all callers. The plugin's stop
     * method stops this same manager, so clients taken from it belong to the running plugin.
     */
    public static final IHttpClientManager INSTANCE = HttpClientManager.getInstance();

    /**
     * Returns {@link IHttpClient} instance for the given system.
     *  
     * @param system System for which an http client should be found or created.
     * 
     * @return A connection handler instance.
     * 
     * @throws HttpException Thrown if the method fails for any reason.
     */
    public IHttpClient getClient(final ISystem system) throws HttpException;
    
}
