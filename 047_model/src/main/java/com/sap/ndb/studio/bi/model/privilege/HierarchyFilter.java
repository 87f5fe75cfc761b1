package com.sap.ndb.studio.bi.model.privilege;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Hierarchy Filter</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.HierarchyFilter#getSubtreeNode <em>Subtree Node</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.HierarchyFilter#getHierarchyName <em>Hierarchy Name</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getHierarchyFilter()
 * @generated
 */
public interface HierarchyFilter extends EObject {
	/**
	 * Returns the value of the '<em><b>Subtree Node</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Subtree Node</em>' attribute list.
	 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getHierarchyFilter_SubtreeNode()
	 * @generated
	 */
	EList<String> getSubtreeNode();

	/**
	 * Returns the value of the '<em><b>Hierarchy Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Hierarchy Name</em>' attribute.
	 * @see #setHierarchyName(String)
	 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getHierarchyFilter_HierarchyName()
	 * @generated
	 */
	String getHierarchyName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.privilege.HierarchyFilter#getHierarchyName <em>Hierarchy Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Hierarchy Name</em>' attribute.
	 * @see #getHierarchyName()
	 * @generated
	 */
	void setHierarchyName(String value);

} // HierarchyFilter
