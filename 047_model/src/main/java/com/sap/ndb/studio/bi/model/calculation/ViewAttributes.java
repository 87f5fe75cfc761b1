package com.sap.ndb.studio.bi.model.calculation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The view attributes of a node. allViewAttributes says that the node passes on every attribute of
 * its input.
 */
public interface ViewAttributes extends EObject {

	/**
	 * Returns the value of the '<em><b>View Attribute</b></em>' containment reference list.
	 */
	EList<ViewAttribute> getViewAttribute();

	/**
	 * Returns the value of the '<em><b>All View Attributes</b></em>' attribute.
	 */
	boolean isAllViewAttributes();

	/**
	 * Sets the value of the '{@link #isAllViewAttributes() <em>All View Attributes</em>}' attribute.
	 */
	void setAllViewAttributes(boolean value);

	/**
	 * Unsets the '{@link #isAllViewAttributes() <em>All View Attributes</em>}' attribute; afterwards {@link #isSetAllViewAttributes()} is false.
	 */
	void unsetAllViewAttributes();

	/**
	 * Returns whether the '{@link #isAllViewAttributes() <em>All View Attributes</em>}' attribute is set.
	 */
	boolean isSetAllViewAttributes();
}
