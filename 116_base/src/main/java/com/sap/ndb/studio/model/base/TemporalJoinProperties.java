package com.sap.ndb.studio.model.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Temporal Join Properties</b></em>'.
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.TemporalJoinProperties#getTemporalElementName <em>Temporal Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.TemporalJoinProperties#getFromElementName <em>From Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.TemporalJoinProperties#getToElementName <em>To Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.TemporalJoinProperties#getTemporalCondition <em>Temporal Condition</em>}</li>
 * </ul>
 */
public interface TemporalJoinProperties extends EObject {
	/**
     * Returns the value of the '<em><b>Temporal Element Name</b></em>' attribute.
     * @return the value of the '<em>Temporal Element Name</em>' attribute.
     */
	String getTemporalElementName();

	/**
     * Sets the value of the '{@link com.sap.ndb.studio.model.base.TemporalJoinProperties#getTemporalElementName <em>Temporal Element Name</em>}' attribute.
     * @param value the new value of the '<em>Temporal Element Name</em>' attribute.
     */
	void setTemporalElementName(String value);

	/**
     * Returns the value of the '<em><b>From Element Name</b></em>' attribute.
     * @return the value of the '<em>From Element Name</em>' attribute.
     */
	String getFromElementName();

	/**
     * Sets the value of the '{@link com.sap.ndb.studio.model.base.TemporalJoinProperties#getFromElementName <em>From Element Name</em>}' attribute.
     * @param value the new value of the '<em>From Element Name</em>' attribute.
     */
	void setFromElementName(String value);

	/**
     * Returns the value of the '<em><b>To Element Name</b></em>' attribute.
     * @return the value of the '<em>To Element Name</em>' attribute.
     */
	String getToElementName();

	/**
     * Sets the value of the '{@link com.sap.ndb.studio.model.base.TemporalJoinProperties#getToElementName <em>To Element Name</em>}' attribute.
     * @param value the new value of the '<em>To Element Name</em>' attribute.
     */
	void setToElementName(String value);

	/**
     * Returns the value of the '<em><b>Temporal Condition</b></em>' attribute.
     * The literals are from the enumeration {@link com.sap.ndb.studio.model.base.TemporalCondition}.
     * @return the value of the '<em>Temporal Condition</em>' attribute.
     * @see com.sap.ndb.studio.model.base.TemporalCondition
     * @see #isSetTemporalCondition()
     * @see #unsetTemporalCondition()
     * @see #setTemporalCondition(TemporalCondition)
     */
	TemporalCondition getTemporalCondition();

	/**
     * Sets the value of the '{@link com.sap.ndb.studio.model.base.TemporalJoinProperties#getTemporalCondition <em>Temporal Condition</em>}' attribute.
     * @param value the new value of the '<em>Temporal Condition</em>' attribute.
     * @see com.sap.ndb.studio.model.base.TemporalCondition
     * @see #isSetTemporalCondition()
     * @see #unsetTemporalCondition()
     * @see #getTemporalCondition()
     */
	void setTemporalCondition(TemporalCondition value);

	/**
     * Unsets the value of the '{@link com.sap.ndb.studio.model.base.TemporalJoinProperties#getTemporalCondition <em>Temporal Condition</em>}' attribute.
     * @see #isSetTemporalCondition()
     * @see #getTemporalCondition()
     * @see #setTemporalCondition(TemporalCondition)
     */
	void unsetTemporalCondition();

	/**
     * Returns whether the value of the '{@link com.sap.ndb.studio.model.base.TemporalJoinProperties#getTemporalCondition <em>Temporal Condition</em>}' attribute is set.
     * @return whether the value of the '<em>Temporal Condition</em>' attribute is set.
     * @see #unsetTemporalCondition()
     * @see #getTemporalCondition()
     * @see #setTemporalCondition(TemporalCondition)
     */
	boolean isSetTemporalCondition();

} // TemporalJoinProperties
