/*
 * Declares an IExecutable whose parameters are set in one call: a list of HostConfiguration
 * objects plus activate, forceOnline and async flags.
 */
package com.sap.ndb.studio.admin.model.system;

import com.sap.ndb.studio.admin.model.interfaces.IExecutable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface HostConfigurationDeployer extends EObject, IExecutable {

	public void setDeployParameters(EList<HostConfiguration> hostConfigurations, boolean activate, boolean forceOnline, boolean async);

}
