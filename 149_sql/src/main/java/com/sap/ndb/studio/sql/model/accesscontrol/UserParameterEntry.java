package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>User Parameter Entry</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.UserParameterEntry#getKey <em>Key</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.UserParameterEntry#getValue <em>Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.UserParameterEntry#isPersisted <em>Persisted</em>}</li>
 * </ul>
 */
public interface UserParameterEntry extends EObject, IDeployable {

	/**
	 * Returns the value of the '<em><b>Key</b></em>' attribute.
	 */
	String getKey();

	/**
	 * Sets the value of the '{@link #getKey() <em>Key</em>}' attribute.
	 */
	void setKey(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Persisted</b></em>' attribute.
	 */
	boolean isPersisted();

	/**
	 * Sets the value of the '{@link #isPersisted() <em>Persisted</em>}' attribute.
	 */
	void setPersisted(boolean value);

} // UserParameterEntry
