/*
 * Declares a model object that links one Host to an Engine and to an Instances collection.
 */
package com.sap.ndb.studio.admin.model.system;

import org.eclipse.emf.ecore.EObject;

public interface Instance extends EObject {

	public Engine getEngine();

	public void setEngine(Engine instances);

	public Instances getInstances();

	public void setInstances(Instances instances);

	public Host getHost();

	public void setHost(Host value);

}
