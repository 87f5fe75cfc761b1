package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.ecore.EObject;

/**
 * Layout state kept with an information model: whether the data foundation and logical join parts
 * are expanded, plus a relative width. Both expanded flags are unsettable, so isSet separates an
 * explicit choice from the default. The relative width has no unset or isSet method, and this
 * interface checks no range on it.
 */
public interface InformationModelLayoutProperties extends EObject {
	/**
	 * Returns the value of the '<em><b>Data Foundation Expanded</b></em>' attribute.
	 * 
	 */
	boolean isDataFoundationExpanded();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModelLayoutProperties#isDataFoundationExpanded <em>Data Foundation
	 * Expanded</em>}' attribute.
	 * 
	 */
	void setDataFoundationExpanded(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModelLayoutProperties#isDataFoundationExpanded
	 * <em>Data Foundation Expanded</em>}' attribute.
	 * 
	 */
	void unsetDataFoundationExpanded();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModelLayoutProperties#isDataFoundationExpanded
	 * <em>Data Foundation Expanded</em>}' attribute is set.
	 * 
	 */
	boolean isSetDataFoundationExpanded();

	/**
	 * Returns the value of the '<em><b>Logical Join Expanded</b></em>' attribute.
	 * 
	 */
	boolean isLogicalJoinExpanded();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModelLayoutProperties#isLogicalJoinExpanded <em>Logical Join
	 * Expanded</em>}' attribute.
	 * 
	 */
	void setLogicalJoinExpanded(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModelLayoutProperties#isLogicalJoinExpanded
	 * <em>Logical Join Expanded</em>}' attribute.
	 * 
	 */
	void unsetLogicalJoinExpanded();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModelLayoutProperties#isLogicalJoinExpanded
	 * <em>Logical Join Expanded</em>}' attribute is set.
	 * 
	 */
	boolean isSetLogicalJoinExpanded();

	/**
	 * Returns the value of the '<em><b>Relative Width Scenario</b></em>' attribute.
	 * 
	 */
	int getRelativeWidthScenario();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModelLayoutProperties#getRelativeWidthScenario
	 * <em>Relative Width Scenario</em>}' attribute.
	 * 
	 */
	void setRelativeWidthScenario(int value);

}
