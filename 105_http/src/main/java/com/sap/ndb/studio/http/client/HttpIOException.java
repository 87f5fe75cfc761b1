package com.sap.ndb.studio.http.client;

/**
 * This exception usually is thrown if an exception occurs while
 * a  request is being sent or a response read. 
 */
public class HttpIOException extends HttpException
{
    
    private static final long serialVersionUID = 4363851791402610361L;
    
    private final boolean aborted;
    
    
    /**
     * Creates a new instance.
     */
    public HttpIOException(Throwable cause)
    {
        super(cause);
        // Without an explicit flag, the failure counts as not aborted and isAborted reports false.
        this.aborted = false;
    }

    /**
     * Creates a new instance.
     */
    public HttpIOException(Throwable cause, boolean aborted)
    {
        super(cause);
        this.aborted = aborted;
    }

    /**
     * @return Returns <code>true</code> if request or response read was aborted, otherwise <code>false</code>.
     */
    public boolean isAborted()
    {
        return aborted;
    }

}
