/*
 * Declares a retrievable object holding name server and index server config role options as string
 * lists, with no setters.
 */
package com.sap.ndb.studio.admin.model.system;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface HostConfigurationOptions extends EObject, IRetrievableWithStatus {

	public EList<String> getNameServerConfigRoleOptions();

	public EList<String> getIndexServerConfigRoleOptions();

}
