package com.sap.ndb.studio.http.auth;

/**
 * Authentication provider which is responsible to execute site login and 
 * custom authentication.
 * 
 * See also {@link IHttpAuthProviderManager}.
 *
 */
public interface IHttpAuthProvider
{

    /**
     * Executes authentication on the server and returns Authentication Token on success.
     * 
     * @return Authentication token.
     * @throws AuthenticationException
     */
    public IHttpAuthToken authenticate() throws AuthenticationException;
    
    /**
     * Signs off an existing session.
     */
    public void signOff();
    
    /**
     * Returns current Authentication token.
     * 
     * @return Current Authentication token.
     */
    public IHttpAuthToken getAuthToken();

}
