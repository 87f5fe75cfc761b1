package com.sap.ndb.studio.bi.model.privilege;

import com.sap.ndb.studio.bi.model.privilege.impl.PrivilegeFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage
 * @generated
 */
public interface PrivilegeFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	PrivilegeFactory eINSTANCE = PrivilegeFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Analytic Privilege</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Analytic Privilege</em>'.
	 * @generated
	 */
	AnalyticPrivilege createAnalyticPrivilege();

	/**
	 * Returns a new object of class '<em>Attribute Filter</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Attribute Filter</em>'.
	 * @generated
	 */
	AttributeFilter createAttributeFilter();

	/**
	 * Returns a new object of class '<em>Hierarchy Filter</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Hierarchy Filter</em>'.
	 * @generated
	 */
	HierarchyFilter createHierarchyFilter();

	/**
	 * Returns a new object of class '<em>Procedure Filter</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Procedure Filter</em>'.
	 * @generated
	 */
	ProcedureFilter createProcedureFilter();

	/**
	 * Returns a new object of class '<em>Restriction</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Restriction</em>'.
	 * @generated
	 */
	Restriction createRestriction();

	/**
	 * Returns a new object of class '<em>Restriction Node</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Restriction Node</em>'.
	 * @generated
	 */
	RestrictionNode createRestrictionNode();

	/**
	 * Returns a new object of class '<em>Root Privilege</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Root Privilege</em>'.
	 * @generated
	 */
	RootPrivilege createRootPrivilege();

	/**
	 * Returns a new object of class '<em>Secured Models</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Secured Models</em>'.
	 * @generated
	 */
	SecuredModels createSecuredModels();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	PrivilegePackage getPrivilegePackage();

} //PrivilegeFactory
