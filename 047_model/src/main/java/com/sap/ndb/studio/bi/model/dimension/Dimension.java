package com.sap.ndb.studio.bi.model.dimension;

import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;

/**
 * A dimension (attribute view): a logical object with attributes, hierarchies and a dimension type.
 */
public interface Dimension extends LogicalObject, IDimension {

	/**
	 * Returns the value of the '<em><b>Derived</b></em>' attribute.
	 */
	boolean isDerived();

	/**
	 * Sets the value of the '{@link #isDerived() <em>Derived</em>}' attribute.
	 */
	void setDerived(boolean value);

	/**
	 * Unsets the '{@link #getDimensionType() <em>Dimension Type</em>}' attribute; afterwards {@link #isSetDimensionType()} is false.
	 */
	void unsetDimensionType();

	/**
	 * Returns whether the '{@link #getDimensionType() <em>Dimension Type</em>}' attribute is set.
	 */
	boolean isSetDimensionType();
}
