/*
 * Wraps an analytic privilege for reading from and writing to XML through the resource held by the
 * base class. loadFromXML fills that resource and marks the object loaded. After that, getModel
 * returns the privilege inside the resource's first root; before any load it returns a new
 * initialized one. getXml wraps the given privilege in a root and serializes it, which replaces
 * the resource's contents.
 */
package com.sap.ndb.studio.modeler.sdk.helper.impl;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.RootPrivilege;
import com.sap.ndb.studio.modeler.sdk.helper.ISDKObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.io.InputStream;

import org.eclipse.emf.ecore.EObject;

/**
 * This class represents Analytic Privilege Object
 */
public class AnalyticPrivilegeObject extends AbstractSDKObject implements ISDKObject {

	private AnalyticPrivilege privilege;

	private boolean isLoaded = false;

	public AnalyticPrivilegeObject() {

	}

	@Override
	public AnalyticPrivilege getModel() {
		if (!isLoaded) {
			privilege = PrivilegeFactory.eINSTANCE.createAnalyticPrivilege();
			privilege.initializeNewResource();
		} else {
			// If the resource is empty or its first object is not a RootPrivilege, the previous
			// privilege field is returned, which is null if no privilege was created before.
			if (this.getSDKResource() != null && this.getSDKResource().getContents() != null && this.getSDKResource().getContents().size() > 0) {

				EObject eObject = this.getSDKResource().getContents().get(0);
				if (eObject instanceof RootPrivilege) {
					privilege = ((RootPrivilege) eObject).getAnalyticPrivilege();
				}

			}
		}

		return privilege;
	}

	@Override
	public IStatusMessage loadFromXML(InputStream fileStream) {
		IStatusMessage status = super.loadFromXML(fileStream);
		// Set even when the load returned an error status, so later getModel calls read the
		// resource and never create a new privilege again.
		isLoaded = true;
		return status;

	}

	@Override
	public String getXml(EObject singleView) {
		RootPrivilege rootPrivilege = PrivilegeFactory.eINSTANCE.createRootPrivilege();
		// Any other argument yields an empty root, which is still serialized.
		if (singleView instanceof AnalyticPrivilege) {
			rootPrivilege.setAnalyticPrivilege((AnalyticPrivilege) singleView);
		}
		String xml = this.getXML(rootPrivilege);

		return xml;
	}

	@Override
	public void setIsHDI(boolean isHDI) {
		super.setIsHDI(isHDI);
	}

}
