/*
 * A service request whose headers come from a JSON-service header provider, built once at
 * construction from the service name and JSON string. It carries no URI parameters, and only the
 * five-argument constructor sets a body.
 */
package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.http.header.IHttpHeaderProvider;
import com.sap.ndb.studio.http.header.IHttpHeaderProviderFactory;

import java.util.List;
import java.util.Map;

public class ServiceCommonOrionRequest extends ServiceCommonRequest {
	
	private String jsonString;	
	private IHttpHeaderProvider headerProvider;
	
	public ServiceCommonOrionRequest(String method, String serviceName, String servicePath, String jsonString) {
		super(method, servicePath, null);
		this.headerProvider = IHttpHeaderProviderFactory.INSTANCE.getJSONServiceHeaderProvider(serviceName, jsonString);
		this.jsonString = jsonString;
	}
	
	public ServiceCommonOrionRequest(String method, String serviceName, String servicePath, String jsonString, String body) {
		super(method, servicePath, null, body);
		this.headerProvider = IHttpHeaderProviderFactory.INSTANCE.getJSONServiceHeaderProvider(serviceName, jsonString);
		this.jsonString = jsonString;
	}
	
	public String getJsonString() {
		return jsonString;
	}
	
	@Override
	public Map<String, List<String>> getHeaders() {
		// Delegates on every call, so the map is whatever the provider builds each time.
		return this.headerProvider.getHeaders();
	}
	
	@Override
	public IHttpHeaderProvider getHeaderProvider() {
		return this.headerProvider;
	}
}
