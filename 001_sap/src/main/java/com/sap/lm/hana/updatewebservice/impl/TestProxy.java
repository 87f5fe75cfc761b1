/*
 * Makes a command-line test call against the update service. It builds the generated service and
 * gets its port proxy, sets request timeouts and the endpoint through BindingProvider, then prints
 * whether the unauthorized transient status reports an exception.
 */
package com.sap.lm.hana.updatewebservice.impl;

import javax.xml.ws.BindingProvider;

public class TestProxy {
	public static void main(String[] args) {
		final UpdateWebServiceProxyService svc = new UpdateWebServiceProxyService();
		final HanaUpdateWebService service = svc.getUpdateWebServiceProxyPort();
		final BindingProvider bp = (BindingProvider) service;
		// 5 * 60 * 1000 = 300000 ms, or five minutes. Two keys are set to cover both the
		// standalone and the JDK-bundled JAX-WS runtimes.
		bp.getRequestContext().put("com.sun.xml.ws.request.timeout", 5 * 60 * 1000);
		bp.getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 5 * 60 * 1000);
		bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, "http://update-host.example:8080/HanaUpdateService_1.0/UpdateService");
		bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, "https://update-host.example:8443/HanaUpdateService_1.0/UpdateService");
		try {
			System.out.println(service.getUnauthorizedTransientStatus().isHasException().toString());
		} catch (Exception e) {
		}
	}
}
