/*
 * Contract for obtaining modeler packages and typed modeler objects by name, either of which may
 * fail with SDKResourceNotFoundException.
 */
package com.sap.ndb.studio.bi.sdk;

import com.sap.ndb.studio.bi.sdk.exception.SDKResourceNotFoundException;
import com.sap.ndb.studio.bi.sdk.resource.ISDKObject;
import com.sap.ndb.studio.bi.sdk.resource.ISDKPackage;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;

public interface IModelerSDK {
	public ISDKPackage getModelerPackage(String name, boolean isNew) throws SDKResourceNotFoundException;
	public ISDKObject getModelerObject(SDKResourceType resourceType, String name, String packageName, boolean isNew) throws SDKResourceNotFoundException;
}
