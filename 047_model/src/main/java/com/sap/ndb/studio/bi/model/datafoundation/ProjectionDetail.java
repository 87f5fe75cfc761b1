package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Projection Detail</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail#getAttributeName <em>Attribute Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail#isShowCubeAttribute <em>Show Cube Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail#isShowDimensionAttribute <em>Show Dimension Attribute</em>}</li>
 * </ul>
 */
public interface ProjectionDetail extends EObject {
	/**
	 * Returns the value of the '<em><b>Attribute Name</b></em>' attribute.
	 * @return the value of the '<em>Attribute Name</em>' attribute.
	 * @see #setAttributeName(String)
	 */
	String getAttributeName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail#getAttributeName <em>Attribute Name</em>}' attribute.
	 * @param value the new value of the '<em>Attribute Name</em>' attribute.
	 * @see #getAttributeName()
	 */
	void setAttributeName(String value);

	/**
	 * Returns the value of the '<em><b>Show Cube Attribute</b></em>' attribute.
	 * @return the value of the '<em>Show Cube Attribute</em>' attribute.
	 * @see #isSetShowCubeAttribute()
	 * @see #unsetShowCubeAttribute()
	 * @see #setShowCubeAttribute(boolean)
	 */
	boolean isShowCubeAttribute();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail#isShowCubeAttribute <em>Show Cube Attribute</em>}' attribute.
	 * @param value the new value of the '<em>Show Cube Attribute</em>' attribute.
	 * @see #isSetShowCubeAttribute()
	 * @see #unsetShowCubeAttribute()
	 * @see #isShowCubeAttribute()
	 */
	void setShowCubeAttribute(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail#isShowCubeAttribute <em>Show Cube Attribute</em>}' attribute.
	 * @see #isSetShowCubeAttribute()
	 * @see #isShowCubeAttribute()
	 * @see #setShowCubeAttribute(boolean)
	 */
	void unsetShowCubeAttribute();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail#isShowCubeAttribute <em>Show Cube Attribute</em>}' attribute is set.
	 * @return whether the value of the '<em>Show Cube Attribute</em>' attribute is set.
	 * @see #unsetShowCubeAttribute()
	 * @see #isShowCubeAttribute()
	 * @see #setShowCubeAttribute(boolean)
	 */
	boolean isSetShowCubeAttribute();

	/**
	 * Returns the value of the '<em><b>Show Dimension Attribute</b></em>' attribute.
	 * @return the value of the '<em>Show Dimension Attribute</em>' attribute.
	 * @see #isSetShowDimensionAttribute()
	 * @see #unsetShowDimensionAttribute()
	 * @see #setShowDimensionAttribute(boolean)
	 */
	boolean isShowDimensionAttribute();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail#isShowDimensionAttribute <em>Show Dimension Attribute</em>}' attribute.
	 * @param value the new value of the '<em>Show Dimension Attribute</em>' attribute.
	 * @see #isSetShowDimensionAttribute()
	 * @see #unsetShowDimensionAttribute()
	 * @see #isShowDimensionAttribute()
	 */
	void setShowDimensionAttribute(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail#isShowDimensionAttribute <em>Show Dimension Attribute</em>}' attribute.
	 * @see #isSetShowDimensionAttribute()
	 * @see #isShowDimensionAttribute()
	 * @see #setShowDimensionAttribute(boolean)
	 */
	void unsetShowDimensionAttribute();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail#isShowDimensionAttribute <em>Show Dimension Attribute</em>}' attribute is set.
	 * @return whether the value of the '<em>Show Dimension Attribute</em>' attribute is set.
	 * @see #unsetShowDimensionAttribute()
	 * @see #isShowDimensionAttribute()
	 * @see #setShowDimensionAttribute(boolean)
	 */
	boolean isSetShowDimensionAttribute();

} // ProjectionDetail
