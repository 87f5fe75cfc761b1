package com.sap.ndb.studio.http.auth;

/**
 * Authentication context which is used in header to access target. 
 *
 * See also {@link IHttpAuthProvider}.
 */
public interface IHttpAuthToken
{

    /**
     * Returns session Id of token.
     * 
     * @return Session id of token.
     */
    public String getSessionId();
    
    /**
     * Returns token key.
     * 
     * @return Token key.
     */
    public String getKey();

}
