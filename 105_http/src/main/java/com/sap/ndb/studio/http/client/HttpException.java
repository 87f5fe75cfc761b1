/*
 * Builds each exception's status through the plugin's shared StatusUtil, always with ERROR
 * severity, and passes that status to CoreException. Each public constructor hands its arguments
 * to the matching private createStatus overload. A null cause never reaches the status util.
 */
package com.sap.ndb.studio.http.client;

import com.sap.ndb.studio.http.internal.HttpPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

/**
 * This class should be use for all exceptions thrown from http plugin.
 */
public class HttpException extends CoreException
{

    private static final long serialVersionUID = 1345709809801754578L;

    
    private static IStatus createStatus(String info, Throwable cause)
    {
        // With a null cause the status is built from the message alone rather than passing a null
        // throwable along.
        if (cause == null)
        {
            return HttpPlugin.getStatusUtil().getStatus(IStatus.ERROR, info);
        }
        return HttpPlugin.getStatusUtil().getStatus(IStatus.ERROR, info, cause);
    }

    private static IStatus createStatus(String info)
    {
        return HttpPlugin.getStatusUtil().getStatus(IStatus.ERROR, info);
    }

    private static IStatus createStatus(Throwable cause)
    {
        if (cause == null)
        {
            return HttpPlugin.getStatusUtil().getStatus(IStatus.ERROR);
        }
        // The cause's own message becomes the status text, so wrapping an IOException with message
        // "Connection reset" gives a status reading "Connection reset".
        return HttpPlugin.getStatusUtil().getStatus(IStatus.ERROR, cause.getMessage(), cause);
    }

    
    /**
     * Creates a new instance.
     */
    public HttpException(Throwable cause)
    {
        super(createStatus(cause));
    }

    /**
     * Creates a new instance.
     */
    public HttpException(String info)
    {
        super(createStatus(info));
    }

    /**
     * Creates a new instance.
     */
    public HttpException(String info, Throwable cause)
    {
        super(createStatus(info, cause));
    }

}
