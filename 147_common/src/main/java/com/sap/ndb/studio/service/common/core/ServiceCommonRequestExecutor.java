/*
 * Runs one request against a system over HTTP and feeds a successful response into a response
 * processor. execute first obtains a client for the system and checks that its destination is
 * open. It then builds a GET request from the request's path, parameters and header provider.
 * After execution the status code decides the outcome: 200 sets and deserializes the response,
 * while 500 and 404 raise their own exception types. fails formats the message for those two cases
 * and for transport errors.
 */
package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.http.client.HttpException;
import com.sap.ndb.studio.http.client.IHttpClient;
import com.sap.ndb.studio.http.client.IHttpClientManager;
import com.sap.ndb.studio.http.client.IHttpConstants;
import com.sap.ndb.studio.http.client.IHttpRequest;
import com.sap.ndb.studio.http.client.IHttpResponse;
import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import java.net.HttpURLConnection;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;

/**
 * This class is only responsible for performing an HTTP service request.
 * 
 */
public class ServiceCommonRequestExecutor implements IServiceCommonRequestExecutor {

	private final ISystem system;
	/**
	 * Replaced by the client fetched at the start of every execute call.
	 */
	private IHttpClient client;

	public ServiceCommonRequestExecutor(ISystem system) {
		this.system = system;
	}

	/**
	 * Executes the @param request using the http GET method
	 * on the system from the class constructor
	 * 
	 * @param request
	 * @param responseProcessor
	 * @throws ServiceCommonException
	 * @throws ServiceNotFoundCommonException
	 * @throws ServiceInsufficientPrivilegesException
	 */
	@Override
	public void execute(IServiceCommonRequest request, IServiceCommonResponseProcessor responseProcessor) throws ServiceCommonException, ServiceNotFoundCommonException,
			ServiceInsufficientPrivilegesException {

		try {
			client = IHttpClientManager.INSTANCE.getClient(system);
		} catch (HttpException e) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.HTTP_CLIENT_CREATION_FAILED_XMSG, e));
		}

		if (client == null) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.HTTP_CLIENT_INVALID_XMSG));
		}

		// A closed destination gives a WARNING rather than an ERROR status, naming the system id,
		// or an empty text when the id is null.
		if (!client.isDestinationOpen()) {
			String message = (system.getId() != null) ? MessageFormat.format(Messages.SYSTEM_LOGGED_OFF_XMSG, system.getId()) : MessageFormat.format(
					Messages.SYSTEM_LOGGED_OFF_XMSG, "");
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.WARNING, message));
		}

		IHttpRequest httpRequest = null;
		IHttpResponse response = null;
		try {

			// Only GET is accepted; this exception is not an HttpException, so it passes the catch
			// below unchanged.
			if (!request.getMethod().equals(IHttpConstants.HTTP_GET)) {
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.HTTP_REQUEST_METHOD_NOT_SUPPORTED_XMSG));
			}

			httpRequest = client.createGetRequest(request.getServicePath(), request.getParams(), request.getHeaderProvider());

		} catch (HttpException e) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.HTTP_REQUEST_CREATION_FAILED_XMSG, e));
		}

		try {
			response = client.execute(httpRequest);
			switch (response.getStatusCode()) {
			case HttpURLConnection.HTTP_OK:
				try {
					// setResponse must run before deserialize; its failure is logged and
					// rewrapped, while exceptions from deserialize propagate as thrown.
					responseProcessor.setResponse(response.getResponseContent());
				} catch (ServiceCommonException e) {
					ServiceCommonPlugin.getLogger().log(e.getLocalizedMessage());
					throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.HTTP_RESPONSE_CREATION_FAILED_XMSG, e));
				}
				responseProcessor.deserialize();
				break;
			// A 500 status is reported as insufficient privileges.
			case HttpURLConnection.HTTP_INTERNAL_ERROR:
				throw new ServiceInsufficientPrivilegesException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, fails(httpRequest, response), null));
			case HttpURLConnection.HTTP_NOT_FOUND:
				throw new ServiceNotFoundCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, fails(httpRequest, response), null));
			// Any other status code returns normally without touching the processor, so its
			// response object stays as it was.
			default:
			}
		} catch (HttpException e) {
			// response is still null when execute itself threw, so the message then has no status
			// line.
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, fails(httpRequest, response), e));
		}
	}

	private String fails(IHttpRequest req, IHttpResponse res) {
		// Example: a GET answered with 404 gives the failed-request text, then " - GET ", the URI,
		// ": " and the status line; a null request or response skips its part.
		StringBuilder sb = new StringBuilder(Messages.HTTP_REQUEST_FAILED_XMSG);
		if (req != null) {
			sb.append(" - ");
			sb.append(req.getMethod());
			sb.append(' ');
			sb.append(req.getURI());
		}
		if (res != null) {
			sb.append(": ");
			sb.append(res.getStatusLine());
		}
		return sb.toString();
	}
}
