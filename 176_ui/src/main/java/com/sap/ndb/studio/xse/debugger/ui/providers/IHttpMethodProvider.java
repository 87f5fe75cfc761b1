/*
 * Contract listing HTTP method names and whether each one accepts a request body.
 */
package com.sap.ndb.studio.xse.debugger.ui.providers;

public interface IHttpMethodProvider {

	String[] getHttpMethods();

	boolean isBodySupported(String httpMethod);
}
