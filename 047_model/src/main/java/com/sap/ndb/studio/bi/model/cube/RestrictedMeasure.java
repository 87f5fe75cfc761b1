package com.sap.ndb.studio.bi.model.cube;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Restricted Measure</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getRestriction <em>Restriction</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getRestrictionExpression <em>Restriction
 * Expression</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getBaseAttribute <em>Base Attribute</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getBaseMeasure <em>Base Measure</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getRestrictionExpressionLanguage <em>Restriction
 * Expression Language</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getRestrictedMeasure()
 * @model extendedMetaData="name='restrictedMeasure_._type' kind='elementOnly'"
 * @generated
 */
public interface RestrictedMeasure extends Measure {
	/**
	 * Returns the value of the '<em><b>Restriction</b></em>' containment reference list. The list contents are of type
	 * {@link com.sap.ndb.studio.bi.model.privilege.Restriction}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Restriction</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getRestrictedMeasure_Restriction()
	 * @model containment="true" lower="2"
	 *        extendedMetaData="kind='element' name='restriction' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<Restriction> getRestriction();

	/**
	 * Returns the value of the '<em><b>Restriction Expression</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the value of the '<em>Restriction Expression</em>' attribute.
	 * @see #setRestrictionExpression(String)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getRestrictedMeasure_RestrictionExpression()
	 * @model required="true"
	 *        extendedMetaData="kind='element' name='restrictionExpression' namespace='##targetNamespace'"
	 * @generated
	 */
	String getRestrictionExpression();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getRestrictionExpression
	 * <em>Restriction Expression</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Restriction Expression</em>' attribute.
	 * @see #getRestrictionExpression()
	 * @generated
	 */
	void setRestrictionExpression(String value);

	/**
	 * Returns the value of the '<em><b>Base Attribute</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @return the value of the '<em>Base Attribute</em>' reference.
	 * @see #setBaseAttribute(AbstractAttribute)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getRestrictedMeasure_BaseAttribute()
	 * @model resolveProxies="false" required="true"
	 *        extendedMetaData="name='BaseAttributeRef' kind='attribute'"
	 * @generated
	 */
	AbstractAttribute getBaseAttribute();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getBaseAttribute <em>Base
	 * Attribute</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Base Attribute</em>' reference.
	 * @see #getBaseAttribute()
	 * @generated
	 */
	void setBaseAttribute(AbstractAttribute value);

	/**
	 * Returns the value of the '<em><b>Base Measure</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Base Measure</em>' reference.
	 * @see #setBaseMeasure(BaseMeasure)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getRestrictedMeasure_BaseMeasure()
	 * @model resolveProxies="false" required="true"
	 *        extendedMetaData="name='BaseMeasureRef' kind='attribute'"
	 * @generated
	 */
	BaseMeasure getBaseMeasure();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getBaseMeasure
	 * <em>Base Measure</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Base Measure</em>' reference.
	 * @see #getBaseMeasure()
	 * @generated
	 */
	void setBaseMeasure(BaseMeasure value);

	/**
	 * Returns the value of the '<em><b>Restriction Expression Language</b></em>' attribute. The literals are from the
	 * enumeration {@link com.sap.ndb.studio.model.data.type.ExpressionLanguage}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the value of the '<em>Restriction Expression Language</em>' attribute.
	 * @see com.sap.ndb.studio.model.data.type.ExpressionLanguage
	 * @see #isSetRestrictionExpressionLanguage()
	 * @see #unsetRestrictionExpressionLanguage()
	 * @see #setRestrictionExpressionLanguage(ExpressionLanguage)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getRestrictedMeasure_RestrictionExpressionLanguage()
	 * @model unsettable="true" dataType
	 *        ="com.sap.ndb.studio.bi.model.datafoundation.ExpressionLanguageIdentifier"
	 * @generated
	 */
	ExpressionLanguage getRestrictionExpressionLanguage();

	/**
	 * Sets the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getRestrictionExpressionLanguage <em>Restriction
	 * Expression Language</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Restriction Expression Language</em>' attribute.
	 * @see com.sap.ndb.studio.model.data.type.ExpressionLanguage
	 * @see #isSetRestrictionExpressionLanguage()
	 * @see #unsetRestrictionExpressionLanguage()
	 * @see #getRestrictionExpressionLanguage()
	 * @generated
	 */
	void setRestrictionExpressionLanguage(ExpressionLanguage value);

	/**
	 * Unsets the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getRestrictionExpressionLanguage <em>Restriction
	 * Expression Language</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetRestrictionExpressionLanguage()
	 * @see #getRestrictionExpressionLanguage()
	 * @see #setRestrictionExpressionLanguage(ExpressionLanguage)
	 * @generated
	 */
	void unsetRestrictionExpressionLanguage();

	/**
	 * Returns whether the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getRestrictionExpressionLanguage <em>Restriction
	 * Expression Language</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Restriction Expression Language</em>' attribute is set.
	 * @see #unsetRestrictionExpressionLanguage()
	 * @see #getRestrictionExpressionLanguage()
	 * @see #setRestrictionExpressionLanguage(ExpressionLanguage)
	 * @generated
	 */
	boolean isSetRestrictionExpressionLanguage();

} // RestrictedMeasure
