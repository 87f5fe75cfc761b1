package com.sap.ndb.studio.bi.model.cube;

import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.Layout;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;

import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Measure Group</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getBaseMeasures <em>Base Measures</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getCalculatedMeasures <em>Calculated Measures</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getRestrictedMeasures <em>Restricted Measures</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getMeasures <em>Measures</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getLocalDimensions <em>Local Dimensions</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getSharedDimensions <em>Shared Dimensions</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getUnjoinedAttributes <em>Unjoined Attributes</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getLayout <em>Layout</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getOutputName <em>Output Name</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasureGroup()
 * @model extendedMetaData="name='measureGroup_._type' kind='elementOnly'"
 * @generated
 */
public interface MeasureGroup extends LogicalObject {
	/**
	 * Returns the value of the '<em><b>Base Measures</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the value of the '<em>Base Measures</em>' containment reference.
	 * @see #setBaseMeasures(BaseMeasures)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasureGroup_BaseMeasures()
	 * @model containment="true" required="true"
	 *        extendedMetaData="kind='element' name='baseMeasures' namespace='##targetNamespace'"
	 * @generated
	 */
	BaseMeasures getBaseMeasures();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getBaseMeasures
	 * <em>Base Measures</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Base Measures</em>' containment reference.
	 * @see #getBaseMeasures()
	 * @generated
	 */
	void setBaseMeasures(BaseMeasures value);

	/**
	 * Returns the value of the '<em><b>Calculated Measures</b></em>' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Calculated Measures</em>' containment reference.
	 * @see #setCalculatedMeasures(CalculatedMeasures)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasureGroup_CalculatedMeasures()
	 * @model containment="true" required="true"
	 *        extendedMetaData="kind='element' name='calculatedMeasures' namespace='##targetNamespace'"
	 * @generated
	 */
	CalculatedMeasures getCalculatedMeasures();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getCalculatedMeasures
	 * <em>Calculated Measures</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Calculated Measures</em>' containment reference.
	 * @see #getCalculatedMeasures()
	 * @generated
	 */
	void setCalculatedMeasures(CalculatedMeasures value);

	/**
	 * Returns the value of the '<em><b>Restricted Measures</b></em>' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Restricted Measures</em>' containment reference.
	 * @see #setRestrictedMeasures(RestrictedMeasures)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasureGroup_RestrictedMeasures()
	 * @model containment="true" required="true"
	 *        extendedMetaData="kind='element' name='restrictedMeasures' namespace='##targetNamespace'"
	 * @generated
	 */
	RestrictedMeasures getRestrictedMeasures();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getRestrictedMeasures
	 * <em>Restricted Measures</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Restricted Measures</em>' containment reference.
	 * @see #getRestrictedMeasures()
	 * @generated
	 */
	void setRestrictedMeasures(RestrictedMeasures value);

	/**
	 * Returns the value of the '<em><b>Measures</b></em>' reference list. The list contents are of type
	 * {@link com.sap.ndb.studio.bi.model.cube.Measure}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Measures</em>' reference list.
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasureGroup_Measures()
	 * @model resolveProxies="false"
	 * @generated
	 */
	EList<Measure> getMeasures();

	/**
	 * Returns the value of the '<em><b>Local Dimensions</b></em>' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Local Dimensions</em>' containment reference.
	 * @see #setLocalDimensions(LocalDimensions)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasureGroup_LocalDimensions()
	 * @model containment="true" required="true"
	 *        extendedMetaData="kind='element' name='localDimensions' namespace='##targetNamespace'"
	 * @generated
	 */
	LocalDimensions getLocalDimensions();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getLocalDimensions
	 * <em>Local Dimensions</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Local Dimensions</em>' containment reference.
	 * @see #getLocalDimensions()
	 * @generated
	 */
	void setLocalDimensions(LocalDimensions value);

	/**
	 * Returns the value of the '<em><b>Shared Dimensions</b></em>' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Shared Dimensions</em>' containment reference.
	 * @see #setSharedDimensions(LogicalJoins)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasureGroup_SharedDimensions()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='sharedDimensions' namespace='##targetNamespace'"
	 * @generated
	 */
	LogicalJoins getSharedDimensions();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getSharedDimensions
	 * <em>Shared Dimensions</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Shared Dimensions</em>' containment reference.
	 * @see #getSharedDimensions()
	 * @generated
	 */
	void setSharedDimensions(LogicalJoins value);

	/**
	 * Returns the value of the '<em><b>Unjoined Attributes</b></em>' reference list. The list contents are of type
	 * {@link com.sap.ndb.studio.bi.model.datafoundation.Attribute}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Unjoined Attributes</em>' reference list.
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasureGroup_UnjoinedAttributes()
	 * @model resolveProxies="false"
	 * @generated
	 */
	EList<Attribute> getUnjoinedAttributes();

	/**
	 * Returns the value of the '<em><b>Layout</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @return the value of the '<em>Layout</em>' containment reference.
	 * @see #setLayout(Layout)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasureGroup_Layout()
	 * @model containment="true" required="true"
	 *        extendedMetaData="kind='element' name='layout' namespace='##targetNamespace'"
	 * @generated
	 */
	Layout getLayout();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getLayout <em>Layout</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Layout</em>' containment reference.
	 * @see #getLayout()
	 * @generated
	 */
	void setLayout(Layout value);

	/**
	 * Returns the value of the '<em><b>Output Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Output Name</em>' attribute.
	 * @see #setOutputName(String)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasureGroup_OutputName()
	 * @model dataType="com.sap.ndb.studio.bi.model.universe.Base_IdType" required="true"
	 *        extendedMetaData="kind='element' name='OutputName'"
	 * @generated
	 */
	String getOutputName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getOutputName <em>Output Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Output Name</em>' attribute.
	 * @see #getOutputName()
	 * @generated
	 */
	void setOutputName(String value);

	/**
	 * Returns the URIs of the resources the measure group requires, including the models its shared
	 * dimensions join.
	 */
	Set<String> getRequiredResourcesAsSet();

} // MeasureGroup
