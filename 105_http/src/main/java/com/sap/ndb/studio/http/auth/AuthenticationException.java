package com.sap.ndb.studio.http.auth;

import com.sap.ndb.studio.http.client.HttpException;

/**
 * This exception is thrown if authentication failed for any reason.
 */
public class AuthenticationException extends HttpException
{
    /**
     * Serialization identity of this exception type; changing it breaks reading previously
     * serialized instances.
     */
    private static final long serialVersionUID = 196166842434342709L;

    
    /**
     * Creates a new instance.
     */
    public AuthenticationException(Throwable cause)
    {
        super(cause);
    }

    /**
     * Creates a new instance.
     */
    public AuthenticationException(String info)
    {
        // The message becomes the text of an ERROR status built by the HTTP plugin's status
        // utility.
        super(info);
    }

}
