package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck.CheckableTarget;

import java.net.URL;
import java.util.Locale;

/**
 * Defines an interface for http download behavior
 * 
 */
public interface DownloadBehaviourIF
{
	/**
	 * Kind of operation passed to onStartOperation. toString gives the lowercase name for log
	 * output, e.g. "check".
	 */
	static enum Operation{

		CHECK, EXECUTE;

		@Override
		public String toString()
		{
			// Locale.ENGLISH keeps the lowercase result independent of the default locale, for
			// example the Turkish dotless i.
			return name().toLowerCase(Locale.ENGLISH);
		}
	}
	
	/**
	 * Callback called before the operation begins.
	 * @param currentTarget The current target. Not <code>null</code>.
	 */
	public void onStartOperation(URL currentSrcUrl, CheckableTarget currentTarget, Operation op);

	/**
	 * Callback on client error (http return code 400 - 499).
	 * @param decider The download response decider. Not <code>null</code>.
	 */
	public HttpDownloadResponseDecider onClientError(HttpDownloadResponseDecider decider);

    /**
     * Callback on server error (http return code 500 - 599).
     * @param decider The download response decider. Not <code>null</code>.
     */
    public HttpDownloadResponseDecider onServerError(HttpDownloadResponseDecider decider);

	/**
	 * Callback on redirect (http return code 300 - 399).
	 * @param decider The download response decider. Not <code>null</code>.
	 */
	public HttpDownloadResponseDecider onRedirect(HttpDownloadResponseDecider decider);

	/**
	 * Callback for the check completeness step.
	 * The check complete step ensures that the content the http
	 * request returned corresponds to the content available on the server. For example
	 * it is possible that the returned content is just a html page.
	 * @param decider The download response decider. Not <code>null</code>.
	 */
	public HttpDownloadResponseDecider onCheckCompleteness(HttpDownloadResponseDecider decider);

	/**
	 * Callback on connection error.
	 * @param decider The download response decider. Not <code>null</code>.
	 */
	public HttpDownloadResponseDecider onConnectionError(HttpDownloadResponseDecider decider);

	/**
	 * Callback on write error.
	 * @param decider The download response decider. Not <code>null</code>.
	 */
	public HttpDownloadResponseDecider onWriteError(HttpDownloadResponseDecider decider);

	/**
	 * Callback on read error.
	 * @param decider The download response decider. Not <code>null</code>.
	 */
	public HttpDownloadResponseDecider onReadError(HttpDownloadResponseDecider decider);
	
	/**
	 * Callback on a Certificate error
	 * @param decider The download response decider.
	 */
	public HttpDownloadResponseDecider onCertificateError(HttpDownloadResponseDecider decider);
	
	/**
	 * Callback on a 400 error (HTTP 1.1)
	 * @param decider The download response decider.
	 */
	public HttpDownloadResponseDecider on400Error(HttpDownloadResponseDecider decider);

	/**
	 * Callback when a download ended incomplete (DwnldIncompleteException). The decider's
	 * exception may be replaced before THROW_EXCEPTION is set.
	 */
	public HttpDownloadResponseDecider onFinishedIncomplete(HttpDownloadResponseDecider decider);
	
	/**
	 * Called for both a missing authorization and a failed proxy authentication.
	 */
	public HttpDownloadResponseDecider onUnAuthorized(HttpDownloadResponseDecider decider);
}
