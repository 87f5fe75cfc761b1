package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.ecore.EObject;

/**
 * The layout shape of a model object in a diagram: position, size, expansion and the name, namespace
 * and type of the object it stands for.
 */
public interface Shape extends EObject {

	/**
	 * Returns the value of the '<em><b>Upper Left Corner</b></em>' containment reference.
	 */
	Coordinates getUpperLeftCorner();

	/**
	 * Sets the value of the '{@link #getUpperLeftCorner() <em>Upper Left Corner</em>}' containment reference.
	 */
	void setUpperLeftCorner(Coordinates value);

	/**
	 * Returns the value of the '<em><b>Rectangle Size</b></em>' containment reference.
	 */
	RectangleSize getRectangleSize();

	/**
	 * Sets the value of the '{@link #getRectangleSize() <em>Rectangle Size</em>}' containment reference.
	 */
	void setRectangleSize(RectangleSize value);

	/**
	 * Returns the value of the '<em><b>Expanded</b></em>' attribute.
	 */
	boolean isExpanded();

	/**
	 * Sets the value of the '{@link #isExpanded() <em>Expanded</em>}' attribute.
	 */
	void setExpanded(boolean value);

	/**
	 * Unsets the '{@link #isExpanded() <em>Expanded</em>}' attribute; afterwards {@link #isSetExpanded()} is false.
	 */
	void unsetExpanded();

	/**
	 * Returns whether the '{@link #isExpanded() <em>Expanded</em>}' attribute is set.
	 */
	boolean isSetExpanded();

	/**
	 * Returns the value of the '<em><b>Model Object Name</b></em>' attribute.
	 */
	String getModelObjectName();

	/**
	 * Sets the value of the '{@link #getModelObjectName() <em>Model Object Name</em>}' attribute.
	 */
	void setModelObjectName(String value);

	/**
	 * Returns the value of the '<em><b>Model Object Name Space</b></em>' attribute.
	 */
	String getModelObjectNameSpace();

	/**
	 * Sets the value of the '{@link #getModelObjectNameSpace() <em>Model Object Name Space</em>}' attribute.
	 */
	void setModelObjectNameSpace(String value);

	/**
	 * Returns the value of the '<em><b>Model Object Type</b></em>' attribute.
	 */
	ModelObjectType getModelObjectType();

	/**
	 * Sets the value of the '{@link #getModelObjectType() <em>Model Object Type</em>}' attribute.
	 */
	void setModelObjectType(ModelObjectType value);

	/**
	 * Unsets the '{@link #getModelObjectType() <em>Model Object Type</em>}' attribute; afterwards {@link #isSetModelObjectType()} is false.
	 */
	void unsetModelObjectType();

	/**
	 * Returns whether the '{@link #getModelObjectType() <em>Model Object Type</em>}' attribute is set.
	 */
	boolean isSetModelObjectType();

	/**
	 * Returns the value of the '<em><b>Physical Model Object Name Space</b></em>' attribute.
	 */
	String getPhysicalModelObjectNameSpace();

	/**
	 * Sets the value of the '{@link #getPhysicalModelObjectNameSpace() <em>Physical Model Object Name Space</em>}' attribute.
	 */
	void setPhysicalModelObjectNameSpace(String value);

	/**
	 * Returns the value of the '<em><b>Visible In Detail Pane</b></em>' attribute.
	 */
	boolean isVisibleInDetailPane();

	/**
	 * Sets the value of the '{@link #isVisibleInDetailPane() <em>Visible In Detail Pane</em>}' attribute.
	 */
	void setVisibleInDetailPane(boolean value);

	/**
	 * Unsets the '{@link #isVisibleInDetailPane() <em>Visible In Detail Pane</em>}' attribute; afterwards {@link #isSetVisibleInDetailPane()} is false.
	 */
	void unsetVisibleInDetailPane();

	/**
	 * Returns whether the '{@link #isVisibleInDetailPane() <em>Visible In Detail Pane</em>}' attribute is set.
	 */
	boolean isSetVisibleInDetailPane();

	String getNameSpace();

	void setNameSpace(String nameSpace);
}
