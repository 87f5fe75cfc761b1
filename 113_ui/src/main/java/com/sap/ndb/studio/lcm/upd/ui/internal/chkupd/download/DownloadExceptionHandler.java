package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.Dwnld400Exception;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldCertificateException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldClientException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldConnectionException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldIncompleteException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldInterruptedException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldNotAuthorizedException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldProxyAuthenticationException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldReadException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldRedirectException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldServerException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldWriteException;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

/**
 * Encapsulates the behavior when a exception in a {@link DownloadEngine} occurrs.
 * 
 */
class DownloadExceptionHandler
{
    /**
     * The download behaviour deciding how to react.
     */
    private DownloadBehaviourIF handler;

    /**
     * Constructs a new download exception handler.
     * @param handler The download behaviour. Not <code>null</code>.
     */
    DownloadExceptionHandler(final DownloadBehaviourIF handler)
    {
        this.handler = handler;
    }

    /**
     * Handles the given download exception and runs according to what
     * has been set in the exception handler. Returns in that case
     * the result deciding what to do next.
     * @param ex The current download exception.
     * @return <code>false</code> if the operation is to be repeated, <code>true</code> otherwise.
     * @throws DownloadException If the lcmui-provided decision was to throw the exception
     */
    boolean handleDownloadException(final DownloadException ex) throws DownloadException
    {
        HttpDownloadResponseDecider decider;

        // Order matters: the 400 check precedes the general client check, so a Dwnld400Exception
        // reaches on400Error even if it also matches a later type.
        if (ex instanceof DwnldCertificateException){
        	decider = handler.onCertificateError(new HttpDownloadResponseDecider(ex));
        }
        else if (ex instanceof Dwnld400Exception){
        	decider = handler.on400Error(new HttpDownloadResponseDecider(ex));
        }
        else if (ex instanceof DwnldClientException)
        {
            decider = handler.onClientError(new HttpDownloadResponseDecider(ex));
        }
        else if (ex instanceof DwnldConnectionException)
        {
            decider = handler.onConnectionError(new HttpDownloadResponseDecider(ex));
        }
        else if (ex instanceof DwnldIncompleteException)
        {
            decider = handler.onFinishedIncomplete(new HttpDownloadResponseDecider(ex));
        }
        else if (ex instanceof DwnldNotAuthorizedException)
        {
            // Both authorization failures, plain and proxy, go to onUnAuthorized.
            decider = handler.onUnAuthorized(new HttpDownloadResponseDecider(ex));
        }
        else if (ex instanceof DwnldProxyAuthenticationException)
        {
            decider = handler.onUnAuthorized(new HttpDownloadResponseDecider(ex));
        }
        else if (ex instanceof DwnldReadException)
        {
            decider = handler.onReadError(new HttpDownloadResponseDecider(ex));
        }
        else if (ex instanceof DwnldRedirectException)
        {
            decider = handler.onRedirect(new HttpDownloadResponseDecider(ex));
        }
        else if (ex instanceof DwnldServerException)
        {
            decider = handler.onServerError(new HttpDownloadResponseDecider(ex));
        }
        else if (ex instanceof DwnldWriteException)
        {
            decider = handler.onWriteError(new HttpDownloadResponseDecider(ex));
        }
        else
        {
            // Unrecognised exception types are rethrown unchanged, without asking the behaviour.
            throw ex;
        }

        // Sleeps on the calling thread: 2 s per ordinary repeat and 60 s after a 400. With the
        // default 20 repeats, a persistent error costs at least 40 s of waiting before it is
        // thrown.
        try
        {

        	//wait before a repeat: 2 sec. normally, 60 sec. after a 400 error
            if (HttpDownloadResponseAction.REPEAT.equals(decider.getAction()))
            {
            	Thread.sleep(2000);
                return false;
            }
            else if(HttpDownloadResponseAction.REPEAT_ON_ERROR_400.equals(decider.getAction()))
            {
            	Thread.sleep(60000);
                return false;
            }
            else if (HttpDownloadResponseAction.THROW_EXCEPTION.equals(decider.getAction()))
            {
                // Throws the decider's exception, which a behaviour may have replaced, e.g. with a
                // size-mismatch exception.
                throw decider.getException();
            }else {
            	// Any other action, such as FOLLOW or PERFORM, means no repeat.
            	return true;
            }
        }
        catch (InterruptedException e)
        {
            // An interrupt during the wait is reported as a DwnldInterruptedException that wraps
            // the cause.
            throw new DwnldInterruptedException(Messages.THREAD_ERR_XMSG, e);
        }
    }
}
