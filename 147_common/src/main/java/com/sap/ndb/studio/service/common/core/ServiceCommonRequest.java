/*
 * Base request holding the HTTP method, service path, URI parameters and optional body, which the
 * getters return unchanged; the header methods of the request interface are left to subclasses.
 */
package com.sap.ndb.studio.service.common.core;

import java.util.List;
import java.util.Map;

public abstract class ServiceCommonRequest implements IServiceCommonRequest {
	
	protected String method;
	protected String servicePath;
	protected Map<String, List<String>> uriParams;
	protected String body;
	
	public ServiceCommonRequest(String method, String servicePath, Map<String, List<String>> uriParams) {
		// Requests built this way have a null body.
		this(method, servicePath, uriParams, null);
	}	
	
	public ServiceCommonRequest(String method, String servicePath, Map<String, List<String>> uriParams, String body) {
		this.method = method;
		this.servicePath = servicePath;
		this.uriParams = uriParams;
		this.body = body;
	}
	
	@Override
	public String getMethod() {
		return this.method;
	}
	
	@Override
	public String getServicePath() {
		return this.servicePath;
	}
	
	@Override
	public Map<String, List<String>> getParams() {
		return this.uriParams;
	}
	
	@Override
	public String getBody() {
		return this.body;
	}
}
