/*
 * Runs the file under debug by sending one HTTP request built from the launch configuration.
 * startApplication schedules a background job that reads the method, headers, body and an extra
 * path. The job joins the part of the extra path before "?" to the file's repository path, splits
 * the part after "?" into query parameters and sends the request. A 2xx reply terminates the
 * launch as finished. A reply containing "500 Connection timed out" is only logged, and any other
 * failure also terminates the launch, with an error status.
 */
package com.sap.ndb.studio.xse.debugger.core.controller;

import com.sap.ndb.studio.debugger.common.DbgLogger;
import com.sap.ndb.studio.xse.debugger.core.XSDBGJob;
import com.sap.ndb.studio.xse.debugger.core.XSDBGRepositoryUtil;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * Application session that calls the XS service with a configured HTTP request.
 * 
 */
public class XSDBGApplicationSessionInternalHTTPReq extends XSDBGApplicationSessionInternal {

	/**
	 * A regular expression for a literal question mark, since String.split takes a regex and a
	 * bare "?" would not parse.
	 */
	private static final String QUESTION_MARK_SIGN = "\\?";
	private static final String AND_SIGN = "&";
	protected static final String SPACE = " ";
	
	/**
	 * Field initializers run after the superclass constructor returns, so token storage and login
	 * have already happened when this is read.
	 */
	private String fileName = getFileName();
	

	public XSDBGApplicationSessionInternalHTTPReq(ILaunchConfiguration configuration, ILaunch launch) throws CoreException {
		super(configuration, launch);
	}

	@Override
	public boolean startApplication() throws CoreException {
		super.startApplication();

		// The request runs in a job, so startApplication returns true at once, before the server
		// replies.
		XSDBGJob job = new XSDBGJob("Execute Debug Service") {

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				try {
					callHttpRequest();
				} catch (CoreException e) {
					// XS might respond with a timeout (HTTP 500) after a while
					if (e.getMessage().contains("500 Connection timed out")) {
						// The timeout counts as a normal end: the job returns OK and does not
						// terminate the launch here.
						DbgLogger.logErrorMessage(e.getLocalizedMessage());
						return Status.OK_STATUS;
					}
					try {
						// Any other failure terminates the launch before the job reports the error
						// status; a failing terminate is only logged.
						launch.terminate();
					} catch (DebugException e1) {
						DbgLogger.logErrorMessage(e1.getLocalizedMessage());
					}
					return new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", e.getLocalizedMessage());
				}
				try {
					// After a successful request the launch is terminated, ending the debug
					// session.
					stopApplication();
				} catch (DebugException e) {
					DbgLogger.logErrorMessage(e.getLocalizedMessage());
					return new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", e.getLocalizedMessage());
				}

				return Status.OK_STATUS;
			}
		};
		job.schedule();

		return true;
	}

	private void callHttpRequest() throws CoreException {
		// read configuration
		String urlAdditionalPath = null;
		String method = null;
		String headers = null;
		String body = null;
		try {
			// The extra path defaults to empty, while method, headers and body stay null when
			// unset and are passed on as null.
			urlAdditionalPath = configuration.getAttribute("httpRequestUrlPath", "");
			method = configuration.getAttribute("httpRequestMethod", (String)null);
			headers = configuration.getAttribute("httpRequestHeaders", (String)null);
			body = configuration.getAttribute("httpRequestBody", (String)null);
		} catch (CoreException e) {
			DbgLogger.logErrorMessage(e.getLocalizedMessage());
			// A read failure is logged and replaced by the invalid configuration message.
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.INVALID_DEBUG_CONFIGURATION_XMSG));
		}

		// get resource

        IFile resource = null;
        resource = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(fileName));

		// E.g. extra path "/run?x=1&y" with repository path "/app/svc.xsjs" gives URL
		// "/app/svc.xsjs/run" and parameters x=[1] and y=[""].
		String fullUrl = XSDBGRepositoryUtil.getInstance().getRepositoryPathFromTeamProvider(resource)+extractUrlAdditonalParam(urlAdditionalPath);
		Map<String, List<String>> urlParams = extractUrlParams(urlAdditionalPath);

		if ((fullUrl != null) && (fullUrl.length() > 0)) {
			int responseCode = 0;
			try {
				responseCode = appSessionServerConnect.executeHttpRequest(fullUrl, urlParams, method, headers, body);
			} catch (IOException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
				// The launch is terminated before the CoreException reaches the job.
				stopApplication();
				throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.FAILED_SERVICE_START_XMSG));
			}
			if (!((responseCode >= 200) && (responseCode < 300))) {

				// check for XS timeout
				String msg = appSessionServerConnect.getResponseMessage();
				if (msg != null) {
					if (msg.contains("500 Connection timed out")) {
						// Thrown as a WARNING without stopping; its message contains the timeout
						// text, so the job logs it and returns OK.
						throw new CoreException(new Status(IStatus.WARNING, "com.sap.ndb.studio.xse.debugger.core", (responseCode + SPACE) + ":" + msg));
					}
				}
				stopApplication();
				// The message reads as code, space, colon and server message, e.g. "404 :Not
				// Found".
				throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", (responseCode + SPACE) + ":" + msg));
			}
		} else {
			// An empty URL is treated as an invalid configuration.
			stopApplication();
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.INVALID_DEBUG_CONFIGURATION_XMSG));
		}
	}

	private String extractUrlAdditonalParam(String urlAdditionalPath) {
		// An empty extra path splits into one empty element, so the repository path stays
		// unchanged; only a lone "?" yields no elements at all.
		String[] additinalParams = urlAdditionalPath.split(QUESTION_MARK_SIGN);
		if(additinalParams.length < 1){
			return "";
		}
		return additinalParams[0];
	}

	private Map<String, List<String>> extractUrlParams(String urlAdditionalPath) {
		String[] urlParams = urlAdditionalPath.split(QUESTION_MARK_SIGN);
		// No "?" means no query parameters, reported as null.
		if(urlParams.length == 1){
			return null;
		}
		String[] keyValues = urlParams[1].split(AND_SIGN);
		if(keyValues.length < 1){
			return null;
		}
		Map<String, List<String>> httpParams = new HashMap<String, List<String>>();
		for(int i=0; i<keyValues.length; i++){
			// Only the text between the first and second "=" is kept as value, so "a=b=c" gives
			// a=[b].
			String[] keyValue = keyValues[i].split("=");
			// Repeated names collect their values in order, e.g. "k=1&k=2" gives k=[1, 2].
			List<String> values = httpParams.get(keyValue[0]);
			if(values == null){
				values = new ArrayList<String>();
				httpParams.put(keyValue[0], values);
			}
			// a parameter without "=" has an empty value
			values.add(keyValue.length > 1 ? keyValue[1] : "");
		}
		return httpParams;
	}

	@Override
	public void stopApplication() throws DebugException {
		// Ends the whole launch; the job calls this after every request, whether it succeeds or
		// fails.
		launch.terminate();
	}

	@Override
	public String findSessionInContext(Map<String, List<Map<String, Object>>> contextList) {
		return null;
	}
}
