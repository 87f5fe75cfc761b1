/*
 * Abstract builder that subclasses configure by setting descriptor and, if needed, adapters on
 * gsonBuilder; getProduct serializes descriptor to JSON and wraps it in a request for the stored
 * method, path and service name.
 */
package com.sap.ndb.studio.service.common.core;

import com.google.gson.GsonBuilder;

public abstract class ServiceCommonOrionRequestBuilder implements IServiceCommonRequestBuilder {

	protected final String method;
	protected final String servicePath;
	protected final String serviceName;

	protected GsonBuilder gsonBuilder;
	protected Object descriptor;
	protected IServiceCommonRequest request;

	public ServiceCommonOrionRequestBuilder(String method, String servicePath) {
		this(method, servicePath, null);
	}

	public ServiceCommonOrionRequestBuilder(String method, String servicePath, String serviceName) {
		this.gsonBuilder = new GsonBuilder();
		this.method = method;
		this.servicePath = servicePath;
		this.serviceName = serviceName;
	}

	@Override
	public IServiceCommonRequest getProduct() {
		String jsonString = serialize(descriptor);
		// A new request is built and stored on every call, with no body; a null descriptor
		// serializes as the JSON text null.
		this.request = new ServiceCommonOrionRequest(method, this.serviceName, this.servicePath, jsonString);
		return request;
	}

	private String serialize(Object metadataExistRequestDescriptor) {
		return gsonBuilder.create().toJson(metadataExistRequestDescriptor);
	}

}
