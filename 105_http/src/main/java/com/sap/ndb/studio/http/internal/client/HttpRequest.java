/*
 * Wraps an Apache request together with the client that created it, so that execution and the
 * ownership check in HttpClient.execute can reach that client. The constructor adds the caller's
 * headers first and then the defaults, which fill in only headers the caller did not set;
 * subclasses extend the defaults through setDefaultHeaders. The latest response is kept once
 * HttpClient.doExecute passes it to setResponse.
 */
package com.sap.ndb.studio.http.internal.client;

import com.sap.ndb.studio.http.client.HttpException;
import com.sap.ndb.studio.http.client.HttpIOException;
import com.sap.ndb.studio.http.client.IHttpRequest;

import java.net.URI;
import java.util.Iterator;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HttpHeaders;
import org.apache.http.client.methods.HttpRequestBase;
import org.eclipse.core.runtime.Assert;

class HttpRequest implements IHttpRequest {
	
	private static final String ALL_ACCEPT = "*/*";

	/**
	 * Replaced on each execution; volatile so another thread sees the newest response.
	 */
	private volatile HttpResponse serviceResponse;

	private final HttpClient client;
	
	protected final HttpRequestBase httpRequest;

	/**
	 * setDefaultHeaders runs from this constructor, so a subclass override runs before the
	 * subclass constructor body and can rely only on httpRequest.
	 */
	HttpRequest(HttpRequestBase httpRequest, Set<Header> appHeaders, HttpClient client) throws IllegalArgumentException {

		Assert.isLegal(httpRequest != null, "Argument httpRequest must not be null.");
		Assert.isLegal(httpRequest.getURI() != null, "Argument httpRequest.getURI() must not be null.");
		Assert.isLegal(httpRequest != null, "Argument client must not be null.");

		this.httpRequest = httpRequest;

		this.client = client;
		
		setRequestHeaders(appHeaders);
	}
	
	@Override
	public String getHeaderValue(String name) {
		
		Header header = httpRequest.getFirstHeader(name);
		
		if (header != null) {
			return header.getValue();
		}
		
		return null;
	}
	
	/**
	 * Returns null, not an empty array, when no header of that name exists; the values keep the
	 * request's header order.
	 */
	@Override
	public String[] getHeaderValues(String name) {
		
		String[] values = null;
		
		Header[] headers = httpRequest.getHeaders(name);
		
		if (headers != null && headers.length > 0) {
			
			values = new String[headers.length];
			
			for (int i = 0; i < headers.length; i++) {
				values[i] = headers[i].getValue();
			}
			
			return values;
		}
		
		return values;
	}

	HttpRequestBase getRequest() {

		return httpRequest;
	}

	/**
	 * Wraps the native response and keeps it as this request's latest response.
	 */
	HttpResponse setResponse(org.apache.http.HttpResponse nativeResponse) {

		serviceResponse = new HttpResponse(nativeResponse);

		return serviceResponse;
	}
	
	private void setRequestHeaders(Set<Header> appHeaders) {
		
		if (appHeaders != null) {

			Iterator<Header> iterator = appHeaders.iterator();

			while (iterator.hasNext()) {
				httpRequest.addHeader(iterator.next());
			}
		}

		setDefaultHeaders();
	}

	HttpClient getClient() {

		return client;
	}
	
	protected void setDefaultHeaders() {
		
		if (!httpRequest.containsHeader(HttpHeaders.ACCEPT)) {
			httpRequest.addHeader(HttpHeaders.ACCEPT, ALL_ACCEPT);
		}
	}

	/**
	 * Runs through the client directly, with no cancellation job and without the checks done by
	 * HttpClient.execute.
	 */
	public HttpResponse execute() throws HttpIOException, HttpException {

		return client.doExecute(this, null);
	}
	
	@Override
	public String toString() {
		
		if (httpRequest == null) {
			return super.toString();
		} else {
			StringBuilder sb = new StringBuilder(getClass().getCanonicalName());
			sb.append('[').append(httpRequest.toString()).append(']');
			return sb.toString();
		}
	}

	@Override
	public String getMethod() {

		return httpRequest.getMethod();
	}

	@Override
	public URI getURI() {

		return httpRequest.getURI();
	}
}
