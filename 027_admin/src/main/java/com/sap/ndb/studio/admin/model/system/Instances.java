/*
 * Declares the retrievable collection of Instance objects for an Engine, with
 * HostConfigurationOptions attached.
 */
package com.sap.ndb.studio.admin.model.system;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Instances extends EObject, IRetrievableWithStatus {

	public Engine getEngine();

	public void setEngine(Engine engine);

	public EList<Instance> getInstances();

	public HostConfigurationOptions getHostConfigurationOptions();

	public void setHostConfigurationOptions(HostConfigurationOptions value);

	/**
	 * An instance can be looked up either by its Host object or by a host name string.
	 */
	public Instance getInstance(Host host);

	public Instance getInstance(String hostName);

}
