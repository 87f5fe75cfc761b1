package com.sap.ndb.studio.bi.model.dimension;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;
import org.eclipse.emf.common.util.EList;

/**
 * A dimension defined inside an information model from attributes of that model.
 */
public interface LocalDimension extends EcoreIDObjectWithDescription, IDimension {

	/**
	 * Returns the value of the '<em><b>Attribute Ref</b></em>' reference list.
	 */
	EList<AbstractAttribute> getAttributeRef();

	/**
	 * Unsets the '{@link #getDimensionType() <em>Dimension Type</em>}' attribute; afterwards {@link #isSetDimensionType()} is false.
	 */
	void unsetDimensionType();

	/**
	 * Returns whether the '{@link #getDimensionType() <em>Dimension Type</em>}' attribute is set.
	 */
	boolean isSetDimensionType();
}
