package com.sap.ndb.studio.http.auth;

import com.sap.ndb.studio.http.internal.auth.HttpAuthProviderManager;
import com.sap.ndb.studio.service.common.interfaces.ISystem;

/**
 * Provides authentication providers.
 * Obtains instance via {@link IHttpAuthProviderManager#INSTANCE} field.
 * 
 * See also {@link IHttpAuthProvider}.
 */
public interface IHttpAuthProviderManager
{
    /**
     * Resolved once, when this interface is first initialized, so every caller shares one manager.
     * The plugin's stop method stops this same instance, so providers obtained from it should not
     * be reused after the plugin stops.
     */
    public static final IHttpAuthProviderManager INSTANCE = HttpAuthProviderManager.getInstance();

    /**
     * Gets existing or creates new {@link IHttpAuthProvider} for the given system.
     * 
     * @param system System for which an authentication provider is desired.
     * 
     * @return HTTP authentication provider.
     * 
     * @throws AuthenticationException Thrown if authentication with the server is needed 
     *         but fails for any reason. 
     * @throws IllegalArgumentException Thrown if the given systems's properties are invalid.
     */
    public IHttpAuthProvider getCreateAuthProvider(final ISystem system) throws AuthenticationException, IllegalArgumentException;
    
    /**
     * Gets appropriate authentication provider.
     * 
     * 
     * @param system The system for which authentication provider should be found.
     * 
     * @return The appropriate authentication provider. <code>null</code> if provider cannot 
     *         be found.
     *         
     * @throws IllegalArgumentException Thrown if system properties are invalid.
     */
    IHttpAuthProvider getAuthProvider(final ISystem system) throws IllegalArgumentException;

}
