package com.sap.ndb.studio.bi.model.dimension;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * An attribute that describes the edges of a parent-child hierarchy.
 */
public interface EdgeAttribute extends EObject {

	/**
	 * Returns the value of the '<em><b>Attribute</b></em>' reference.
	 */
	AbstractAttribute getAttribute();

	/**
	 * Sets the value of the '{@link #getAttribute() <em>Attribute</em>}' reference.
	 */
	void setAttribute(AbstractAttribute value);
}
