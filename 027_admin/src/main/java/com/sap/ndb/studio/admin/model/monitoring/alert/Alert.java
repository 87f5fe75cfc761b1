package com.sap.ndb.studio.admin.model.monitoring.alert;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Alert</b></em>'.
 * <p>
 * An alert raised by a check of the statistics server.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Alert#getCheck <em>Check</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage#getAlert()
 * @model
 */
public interface Alert extends EObject {

	/**
	 * Returns the value of the '<em><b>Check</b></em>' reference.
	 */
	Check getCheck();

	/**
	 * Sets the value of the '{@link #getCheck() <em>Check</em>}' reference.
	 */
	void setCheck(Check value);

} // Alert
