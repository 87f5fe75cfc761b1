package com.sap.ndb.studio.bi.model.privilege;

import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Attribute Filter</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.AttributeFilter#getValueFilter <em>Value Filter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.AttributeFilter#getHierarchyFilter <em>Hierarchy Filter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.AttributeFilter#getProcedureFilter <em>Procedure Filter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.AttributeFilter#getAttributeName <em>Attribute Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.AttributeFilter#getColumnName <em>Column Name</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getAttributeFilter()
 * @generated
 */
public interface AttributeFilter extends Filter {
	/**
	 * Returns the value of the '<em><b>Value Filter</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value Filter</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getAttributeFilter_ValueFilter()
	 * @generated
	 */
	EList<ValueFilter> getValueFilter();

	/**
	 * Returns the value of the '<em><b>Hierarchy Filter</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.bi.model.privilege.HierarchyFilter}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Hierarchy Filter</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getAttributeFilter_HierarchyFilter()
	 * @generated
	 */
	EList<HierarchyFilter> getHierarchyFilter();

	/**
	 * Returns the value of the '<em><b>Procedure Filter</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.bi.model.privilege.ProcedureFilter}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Procedure Filter</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getAttributeFilter_ProcedureFilter()
	 * @generated
	 */
	EList<ProcedureFilter> getProcedureFilter();

	/**
	 * Returns the value of the '<em><b>Attribute Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Attribute Name</em>' attribute.
	 * @see #setAttributeName(String)
	 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getAttributeFilter_AttributeName()
	 * @generated
	 */
	String getAttributeName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.privilege.AttributeFilter#getAttributeName <em>Attribute Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Attribute Name</em>' attribute.
	 * @see #getAttributeName()
	 * @generated
	 */
	void setAttributeName(String value);

	/**
	 * Returns the value of the '<em><b>Column Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Column Name</em>' attribute.
	 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getAttributeFilter_ColumnName()
	 * @generated
	 */
	String getColumnName();

} // AttributeFilter
