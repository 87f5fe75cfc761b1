/*
 * Request with a body, used for POST, PUT and PATCH. The content object is turned into an Apache
 * entity before the base constructor runs, and the entity's content type is copied to the request
 * header unless the caller already set one. String, InputStream, byte[] and File content are
 * accepted, and null content leaves the request without a body.
 */
package com.sap.ndb.studio.http.internal.client;

import com.sap.ndb.studio.dwb.core.util.StringUtil;
import com.sap.ndb.studio.http.internal.HttpPlugin;
import com.sap.ndb.studio.http.internal.HttpUtil;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpHeaders;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.entity.StringEntity;

class HttpRequestEntity extends HttpRequest {
	
	HttpRequestEntity(HttpEntityEnclosingRequestBase request, Set<Header> headers, Object content, String contentType, HttpClient client)
			throws IllegalArgumentException {

		// setEntity is static and called inside the super call because the body must be attached
		// before the base constructor runs setDefaultHeaders.
		super(setEntity(request, content, contentType), headers, client);
	}

	private static HttpEntityEnclosingRequestBase setEntity(HttpEntityEnclosingRequestBase request, Object content,
			String contentType) throws IllegalArgumentException {
		
		if (request != null && content != null) {

			AbstractHttpEntity entity = null;

			if (content instanceof String) {
				entity = createEntity((String) content, contentType);
			} else if (content instanceof InputStream) {
				// A length of -1 marks the stream size as unknown.
				entity = new InputStreamEntity((InputStream) content, -1);
			} else if (content instanceof byte[]) {
				entity = new ByteArrayEntity((byte[]) content);
			} else if (content instanceof File) {
				entity = new FileEntity((File) content, contentType);
			} else {
				// Any other content type is rejected, which fails request creation.
				throw new IllegalArgumentException(new StringBuilder(
						"Argument content has unsupported type: ")
				.append(content.getClass().getCanonicalName())
				.toString());
			}

			if (entity != null) {
				request.setEntity(entity);
				
				// A non-empty contentType is set on the entity for every content kind, including
				// byte arrays and streams, which get no type when they are created.
				if (!StringUtil.isEmpty(contentType)) {
					entity.setContentType(contentType);
				}
			}
		}

		return request;
	}
	
	@Override
	protected void setDefaultHeaders() {
		
		super.setDefaultHeaders();
		
		// A caller-supplied Content-Type header wins; otherwise the entity's own type, if it has
		// one, becomes the request header.
		if (!httpRequest.containsHeader(HttpHeaders.CONTENT_TYPE)) {
			
			HttpEntity entity = ((HttpEntityEnclosingRequest)httpRequest).getEntity();
			if (entity != null) {
			
				Header header = entity.getContentType();
				if (header != null) {
					httpRequest.setHeader(header);
				}
			}
		}
	}

	/**
	 * Encodes the string as UTF-8. If that encoding is reported unsupported, the error is traced
	 * and null is returned, so setEntity attaches no body.
	 */
	private static AbstractHttpEntity createEntity(String content, String contentType) {

		StringEntity entity = null;

		try {
			entity = new StringEntity(content, contentType, HttpUtil.UTF_8);
		} catch (UnsupportedEncodingException e) {
			HttpPlugin.trace(e);
		}

		return entity;
	}
	
	/**
	 * PATCH request type that can carry an entity; only the method name differs from its base
	 * class.
	 */
	static class HttpPatch extends HttpEntityEnclosingRequestBase {
		
		private static final String METHOD_NAME = "PATCH".intern();

		HttpPatch(URI uri) {
			setURI(uri);
		}

		@Override
		public String getMethod() {
			return METHOD_NAME;
		}
	}
}
