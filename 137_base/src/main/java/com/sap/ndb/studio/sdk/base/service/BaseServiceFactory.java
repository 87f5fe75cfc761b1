/*
 * Has no state or behaviour beyond a public no-argument constructor.
 */
package com.sap.ndb.studio.sdk.base.service;

public class BaseServiceFactory {
	
	public BaseServiceFactory() {
	}
	
}
