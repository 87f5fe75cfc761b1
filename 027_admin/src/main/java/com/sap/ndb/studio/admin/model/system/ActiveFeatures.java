/*
 * Declares the model object that holds an engine's active feature names as a string list. It is
 * filled from a JDBC connection and an ActiveFeature repository, and reports an IStatus.
 */
package com.sap.ndb.studio.admin.model.system;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import java.sql.Connection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ActiveFeatures extends EObject, IRetrievableWithStatus {

	public Engine getEngine();

	public void setEngine(Engine newEngine);

	public EList<String> getActiveFeatures();

	public IStatus populate(Connection con, ActiveFeature repository);

}
