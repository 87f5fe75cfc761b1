/*
 * Per-system HTTP client that builds Apache requests against one system's base URI and runs at
 * most 50 of them at once through a semaphore. initialize creates the Apache client bound to a
 * fresh cookie store, then checks the matching workbench destination to set the open flag.
 * doExecute refuses to run while that flag is false. A 401, or a 200 carrying the login-page
 * header, triggers one authentication through the system's auth provider; its cookies are copied
 * into the shared store before the same request is sent again. A monitored execute starts a
 * polling job that aborts the native request when the monitor is cancelled.
 */
package com.sap.ndb.studio.http.internal.client;

import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.http.client.HttpException;
import com.sap.ndb.studio.http.client.HttpIOException;
import com.sap.ndb.studio.http.client.IHttpClient;
import com.sap.ndb.studio.http.client.IHttpRequest;
import com.sap.ndb.studio.http.header.IHttpHeaderProvider;
import com.sap.ndb.studio.http.internal.HttpFactory;
import com.sap.ndb.studio.http.internal.HttpPlugin;
import com.sap.ndb.studio.http.internal.HttpUtil;
import com.sap.ndb.studio.http.internal.auth.HttpAuthProvider;
import com.sap.ndb.studio.http.internal.auth.HttpAuthProviderManager;
import com.sap.ndb.studio.http.internal.auth.HttpAuthToken;
import com.sap.ndb.studio.http.internal.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ISystem;

import java.io.Closeable;
import java.io.IOException;
import java.net.URI;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.Header;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpTrace;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.PlatformUI;

class HttpClient implements IHttpClient {

	/**
	 * Response header whose presence on a 200 marks the body as a login page rather than the
	 * service result.
	 */
	private static final String XS_LOGIN_PAGE = "x-sap-login-page";

	/**
	 * Used both as the semaphore's permit count and as the limit passed to the factory, so at most
	 * 50 requests of this client run at once.
	 */
	private static final int MAX_CONNECTIONS = 50;

	/**
	 * Set by register and by setDestinationOpen, and read by doExecute before anything is sent.
	 */
	private final AtomicBoolean destinationOpen = new AtomicBoolean(false);

	private final Semaphore semaphore = new Semaphore(MAX_CONNECTIONS);
	
	private volatile ISystem system;

	private volatile org.apache.http.client.HttpClient httpClient;

	private volatile URI targetBaseUri;
	
	/**
	 * Handed to the Apache client when it is created, so cookies added here, for example by the
	 * authentication retry in doExecute, go out with later requests; replaced on every initialize.
	 */
	private CookieStore cookieStore;

	/**
	 * Fails with IllegalArgumentException on a null system; otherwise builds the client and
	 * resolves the destination state at once, which can trigger a logon.
	 */
	HttpClient(ISystem system) throws IllegalArgumentException {

		Assert.isLegal(system != null, "Argument system must not be null.");

		initialize(system);
	}
	
	private void initialize(ISystem system) {
		
		this.system = system;
		
		// Fixed here for createURI to prefix to every service path, so requests created before a
		// later re-initialize keep the old address.
		this.targetBaseUri = HttpUtil.getTargetBaseUri(system);

		// The old Apache client is closed before it is replaced; on the first call from the
		// constructor the field is still null and this is skipped.
		if (this.httpClient != null && this.httpClient instanceof Closeable) {
			try {
				((Closeable) this.httpClient).close();
			} catch (IOException e) {
				HttpPlugin.trace(e);
			}
		}
		
		// A fresh store drops all session cookies that belonged to the previous connection data.
		this.cookieStore = new BasicCookieStore();
		
		this.httpClient = HttpFactory.createHttpClient(system, targetBaseUri,
				MAX_CONNECTIONS, this.cookieStore);

		// Re-evaluates the open flag against the destination for the new settings.
		register();
	}

	/**
	 * Re-initializes only when host, port, secure flag, user name or password differ; a null
	 * system or identical connection data keeps the current client, cookies and state. For
	 * example, changing only the port from 30015 to 30030 rebuilds the client.
	 */
	void setSystem(ISystem system) {

		if (system != null && (!this.system.getHost().equals(system.getHost())
				|| this.system.getPort() != system.getPort()
				|| this.system.isSecure() != system.isSecure()
				|| !this.system.getUserName().equals(system.getUserName())
				|| !this.system.getPassword().equals(system.getPassword()))) {
			initialize(system);
		}
	}

	/**
	 * Clears cookies on both opening and closing, so the first request after a reopen has no
	 * session and may go through the authentication retry in doExecute.
	 */
	void setDestinationOpen(boolean open) {

		destinationOpen.set(open);

		cookieStore.clear();
	}

	/**
	 * Without a matching destination the client counts as open; with one, ensureLogon(false) is
	 * called first, and the flag is false only for NOT_LOGGED_ON or OFFLINE and true for any other
	 * state.
	 */
	private void register() {

		IDestination destination = getDestination(system);

		if (destination != null) {

			destination.ensureLogon(false);

			if (destination.getState().equals(DestinationState.NOT_LOGGED_ON)
					|| destination.getState().equals(DestinationState.OFFLINE)) {
				destinationOpen.set(false);
			} else {
				destinationOpen.set(true);
			}

		} else {
			destinationOpen.set(true);
		}
	}

	@Override
	public boolean isDestinationOpen() {

		return this.destinationOpen.get();
	}
	
	/**
	 * Each create method builds the full URI and header set up front; the returned request is
	 * bound to this client, which is checked again when it is executed.
	 */
	@Override
	public HttpRequest createGetRequest(String servicePath, Map<String, List<String>> reqParams, IHttpHeaderProvider headerProvider)
			throws HttpException {

		URI serviceURI = createURI(servicePath, reqParams);

		Set<Header> appHeaders = createAppHeaders(headerProvider);

		return new HttpRequest(new HttpGet(serviceURI), appHeaders, this);
	}

	@Override
	public HttpRequest createPostRequest(String servicePath, Map<String, List<String>> reqParams,
			IHttpHeaderProvider headerProvider, Object content, String contentType)
			throws HttpException {

		URI serviceURI = createURI(servicePath, reqParams);
		
		Set<Header> appHeaders = createAppHeaders(headerProvider);

		// POST, PUT and PATCH use HttpRequestEntity, which attaches the content body and its
		// content type.
		return new HttpRequestEntity(new HttpPost(serviceURI), appHeaders, content, contentType, this);
	}

	@Override
	public HttpRequest createPutRequest(String servicePath, Map<String, List<String>> reqParams, IHttpHeaderProvider headerProvider,
			Object content, String contentType) throws HttpException {
		
		URI serviceURI = createURI(servicePath, reqParams);
		
		Set<Header> appHeaders = createAppHeaders(headerProvider);

		return new HttpRequestEntity(new HttpPut(serviceURI), appHeaders, content, contentType, this);
	}

	@Override
	public HttpRequest createDeleteRequest(String servicePath, Map<String, List<String>> reqParams, IHttpHeaderProvider headerProvider)
			throws HttpException {
		
		URI serviceURI = createURI(servicePath, null);
		
		Set<Header> appHeaders = createAppHeaders(headerProvider);

		return new HttpRequest(new HttpDelete(serviceURI), appHeaders, this);
	}

	@Override
	public HttpRequest createHeadRequest(String servicePath, Map<String, List<String>> reqParams, IHttpHeaderProvider headerProvider)
			throws HttpException {
		
		URI serviceURI = createURI(servicePath, reqParams);
		
		Set<Header> appHeaders = createAppHeaders(headerProvider);

		return new HttpRequest(new HttpHead(serviceURI), appHeaders, this);
	}

	@Override
	public HttpRequest createTraceRequest(String servicePath, Map<String, List<String>> reqParams, IHttpHeaderProvider headerProvider)
			throws HttpException {

		URI serviceURI = createURI(servicePath, reqParams);
		
		Set<Header> appHeaders = createAppHeaders(headerProvider);

		return new HttpRequest(new HttpTrace(serviceURI), appHeaders, this);
	}

	@Override
	public HttpRequest createOptionsRequest(String servicePath, Map<String, List<String>> reqParams, IHttpHeaderProvider headerProvider)
			throws HttpException {
		
		URI serviceURI = createURI(servicePath, reqParams);
		
		Set<Header> appHeaders = createAppHeaders(headerProvider);

		return new HttpRequest(new HttpOptions(serviceURI), appHeaders, this);
	}

	@Override
	public HttpRequest createPatchRequest(String servicePath, Map<String, List<String>> reqParams, IHttpHeaderProvider headerProvider,
			Object content, String contentType) throws HttpException {
		
		URI serviceURI = createURI(servicePath, reqParams);
		
		Set<Header> appHeaders = createAppHeaders(headerProvider);

		return new HttpRequestEntity(new HttpRequestEntity.HttpPatch(serviceURI), appHeaders, content, contentType, this);
	}

	private URI createURI(String path, Map<String, List<String>> reqParams)
			throws HttpException {

		String query = HttpUtil.getServiceParams(reqParams);

		StringBuilder serviceUriBuilder = new StringBuilder(512);

		try {

			serviceUriBuilder.append(targetBaseUri.toString()).append(path);

			if (query != null) {
				serviceUriBuilder.append("?").append(query);
			}
			
			URI serviceURI = URI.create(serviceUriBuilder.toString());

			return serviceURI;
		} catch (IllegalArgumentException e) {
			throw new HttpException(Messages.INVALID_SERVICE_URI_XMSG, e);
		}
	}

	/**
	 * Closes the Apache client only when it implements Closeable; cookies and the open flag are
	 * left as they are.
	 */
	public void dispose() {

		if (this.httpClient != null && this.httpClient instanceof Closeable) {
			try {
				((Closeable) this.httpClient).close();
			} catch (IOException e) {
				HttpPlugin.trace(e);
			}
		}
	}

	/**
	 * Returns the value of the first cookie in the store whose name matches exactly,
	 * case-sensitive, or null when name is null or no cookie matches.
	 */
	@Override
	public String getCookie(String name) {
		
		if (name != null) {
			
			List<Cookie> cookies = cookieStore.getCookies();

			for (int i = 0; i < cookies.size(); i++) {
				
				Cookie cookie = cookies.get(i);
				
				if (cookie.getName().equals(name)) {
					return cookie.getValue();
				}
			}
			
			return null;
		} 
		
		return null;
	}

	/**
	 * Runs without cancellation support; the request must be an HttpRequest created by this
	 * client, otherwise the cast or the assertion fails.
	 */
	@Override
	public HttpResponse execute(IHttpRequest request) throws IllegalArgumentException, HttpIOException, HttpException {

		Assert.isLegal(request != null, "Argument request must not be null.");
		Assert.isLegal(((HttpRequest) request).getClient() == this, "Given request is not assigned to this client");

		return doExecute(request, null);
	}

	/**
	 * The watcher job is scheduled before sending so it can abort a blocking call; doExecute marks
	 * it finished in its finally block, which ends the job's polling loop.
	 */
	@Override
	public HttpResponse execute(IHttpRequest request, IProgressMonitor monitor) throws IllegalArgumentException, HttpIOException, HttpException {
		
		Assert.isLegal(request != null, "Argument request must not be null.");
		Assert.isLegal(((HttpRequest) request).getClient() == this, "Given request is not assigned to this client");
		Assert.isLegal(monitor != null, "Argument monitor must not be null.");
	
		HttpCancelExecuteJob job = new HttpCancelExecuteJob(((HttpRequest)request).getRequest(), monitor);
		
		job.schedule();
		
		return doExecute(request, job);
	}
	
	/**
	 * Shared by both execute methods and HttpRequest.execute; when the destination is closed it
	 * throws HttpException naming the system id, before any permit is taken.
	 */
	HttpResponse doExecute(IHttpRequest request, HttpCancelExecuteJob job) throws HttpIOException, HttpException {
		
		if (!isDestinationOpen()) {
			String message = MessageFormat.format(Messages.SYSTEM_LOGGED_OFF_XMSG, system.getId());
			throw new HttpException(message);
		}
		
		HttpRequest serviceRequest = (HttpRequest) request;
		
		org.apache.http.HttpResponse nativeResponse = null;

		try {

			// Blocks while 50 requests of this client are already in flight; the permit is given
			// back in the finally block.
			semaphore.acquire();

			// One context serves both the first attempt and the retry.
			HttpContext httpCtx = new BasicHttpContext();
			
			nativeResponse = httpClient.execute(serviceRequest.getRequest(), httpCtx);
			
			int statusCode = nativeResponse.getStatusLine().getStatusCode();
			
			// Unauthorized or redirected to the login page: authenticate and retry once
			if (statusCode == 401 || (statusCode == 200 && nativeResponse.getFirstHeader(XS_LOGIN_PAGE) != null)) {
				
				// The first response's body is consumed before the same request object is sent
				// again.
				HttpUtil.consumeEntityQuietly(nativeResponse);
				
				HttpAuthProvider authProvider = HttpAuthProviderManager.getInstance().getCreateAuthProvider(system);
				
				// Authentication goes through the provider registered for this system, and only
				// its cookies are carried over, by copying them into the store the Apache client
				// sends from.
				HttpAuthToken token = authProvider.authenticate();
				
				for ( Cookie cookie : token.getCookieStore().getCookies()) {
					cookieStore.addCookie(cookie);
				}
				
				// The retry result is returned whatever its status, so a second 401 reaches the
				// caller as a normal response.
				nativeResponse = httpClient.execute(serviceRequest.getRequest(), httpCtx);
			}

			return serviceRequest.setResponse(nativeResponse);
			
		} catch (ClientProtocolException e) {
			HttpUtil.consumeEntityQuietly(nativeResponse);
			throw new HttpException(e);
		} catch (IOException e) {
			HttpUtil.consumeEntityQuietly(nativeResponse);
			if (job != null && job.isCanceled()) {
				throw new HttpIOException(e);
			}
			throw new HttpException(e);
		} catch (InterruptedException e) {
			HttpUtil.consumeEntityQuietly(nativeResponse);
			throw new HttpException(e);
		}finally {
			semaphore.release();
			// Signals the watcher job on every exit path, failures included, so it stops polling.
			if (job != null) {
				job.finished();
			}
		}
	}
	
	/**
	 * Returns null rather than an empty set when there is no provider or it yields no headers.
	 * Each value of a multi-valued entry becomes its own header, e.g. {Accept=[a, b]} gives two
	 * Accept headers. A HashSet keeps no insertion order.
	 */
	private static Set<Header> createAppHeaders(IHttpHeaderProvider headersProvider) {
		
		Set<Header> appHeaders = null;
		
		if (headersProvider != null) {

			Map<String, List<String>> headers = headersProvider.getHeaders();
			
			if (headers != null && headers.size() > 0) {
				
				appHeaders = new HashSet<Header>();
				
				for (Map.Entry<String, List<String>> head : headers.entrySet()) {
					for (String value : head.getValue()) {
						appHeaders.add(new BasicHeader(head.getKey(), value));
					}
				}
				
				return appHeaders;
			}
		}
		
		return appHeaders;
	}
	
	/**
	 * Finds the workbench destination whose id equals the system id ignoring case, e.g. system1
	 * matches SYSTEM1. Returns null when the platform is not running, the service is absent, or
	 * nothing matches.
	 */
	private static IDestination getDestination(ISystem system) {
		
		if (Platform.isRunning()) {
			
			IDestinationProvider service = (IDestinationProvider) PlatformUI.getWorkbench().getService(
					IDestinationProvider.class);
			
			if (service != null) {
				
				Set<IDestination> destinations = service.getDestinations();
				
				Iterator<IDestination> destinationIterator = destinations.iterator();
				
				while (destinationIterator.hasNext()) {
					
					IDestination destinationElement = destinationIterator.next();
					
					if (destinationElement.getId().equalsIgnoreCase(system.getId())) {
						
						return destinationElement;
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Watcher job that polls the caller's monitor every 100 ms until doExecute calls finished, and
	 * aborts the native request on cancellation.
	 */
	class HttpCancelExecuteJob extends Job {
		
		private final HttpRequestBase request;
		
		private final IProgressMonitor cancelMonitor;
		
		private final AtomicBoolean finished = new AtomicBoolean(false);
		
		HttpCancelExecuteJob(HttpRequestBase request, IProgressMonitor cancelMonitor) {
			
			super("HttpCancelExecuteJob");
			
			// This calls Job.setSystem, not the outer HttpClient.setSystem, so it marks the job as
			// a system job.
			setSystem(true);
			
			this.request = request;
			
			this.cancelMonitor = cancelMonitor;
		}
		
		boolean isCanceled() {
			
			return cancelMonitor.isCanceled();
		}
		
		void finished() {
			
			finished.set(true);
		}
	
		@Override
		protected IStatus run(IProgressMonitor monitor) {

			try {
				
				while(!finished.get()) {
					
					Thread.sleep(100);
					
					// Cancellation is noticed at most about 100 ms late; after the abort, the
					// blocked execute call fails with an IOException that doExecute maps to
					// HttpIOException.
					if (cancelMonitor.isCanceled()) {
					
						request.abort();
						
						return Status.CANCEL_STATUS;
					}
				}
				
			} catch (InterruptedException e) {
				// An interruption ends the watch without aborting, and the job still reports OK.
				HttpPlugin.trace(e);
			}
			
			return Status.OK_STATUS;
		}
	}
}
