/*
 * Declares the runtime environment of an Engine: its OS, the file separator, and the global,
 * global ini, work and instance directories. Each is kept as a value with a getter and setter, and
 * the whole object is retrievable with a status.
 */
package com.sap.ndb.studio.admin.model.system;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import org.eclipse.emf.ecore.EObject;

public interface Environment extends EObject, IRetrievableWithStatus {

	Engine getEngine();

	void setEngine(Engine environment);

	OS getOs();

	void setOs(OS value);

	String getFileSeparator();

	void setFileSeparator(String value);

	String getGlobalIniDirectory();

	void setGlobalIniDirectory(String globalIniDirectory);

	String getWorkDirectory();

	void setWorkDirectory(String value);
	
	String getInstanceDirectory();

	void setInstanceDirectory(String value);

	String getGlobalDirectory();

	void setGlobalDirectory(String value);
}
