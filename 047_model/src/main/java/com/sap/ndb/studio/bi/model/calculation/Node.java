package com.sap.ndb.studio.bi.model.calculation;

import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;

/**
 * A node of a calculation scenario: an identified element with descriptions that carries the view
 * attributes and calculated view attributes it outputs.
 */
public interface Node extends EcoreIDObjectWithDescription {

	/**
	 * Returns the value of the '<em><b>View Attributes</b></em>' containment reference.
	 */
	ViewAttributes getViewAttributes();

	/**
	 * Sets the value of the '{@link #getViewAttributes() <em>View Attributes</em>}' containment reference.
	 */
	void setViewAttributes(ViewAttributes value);

	/**
	 * Returns the value of the '<em><b>Calculated View Attributes</b></em>' containment reference.
	 */
	CalculatedViewAttributes getCalculatedViewAttributes();

	/**
	 * Sets the value of the '{@link #getCalculatedViewAttributes() <em>Calculated View Attributes</em>}' containment reference.
	 */
	void setCalculatedViewAttributes(CalculatedViewAttributes value);
}
