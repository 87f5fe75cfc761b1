package com.sap.ndb.studio.admin.model.monitoring.catalog;

import com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage
 * @generated
 */
public interface CatalogFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CatalogFactory eINSTANCE = CatalogFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Catalog Runtime Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Catalog Runtime Info</em>'.
	 * @generated
	 */
	CatalogRuntimeInfo createCatalogRuntimeInfo();

	/**
	 * Returns a new object of class '<em>Table Runtime Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Table Runtime Info</em>'.
	 * @generated
	 */
	TableRuntimeInfo createTableRuntimeInfo();

	/**
	 * Returns a new object of class '<em>Table Part Runtime Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Table Part Runtime Info</em>'.
	 * @generated
	 */
	TablePartRuntimeInfo createTablePartRuntimeInfo();

	/**
	 * Returns a new object of class '<em>Column Runtime Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Column Runtime Info</em>'.
	 * @generated
	 */
	ColumnRuntimeInfo createColumnRuntimeInfo();

	/**
	 * Returns a new object of class '<em>Catalog Runtime Info Container</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Catalog Runtime Info Container</em>'.
	 * @generated
	 */
	CatalogRuntimeInfoContainer createCatalogRuntimeInfoContainer();

	/**
	 * Returns a new object of class '<em>Table Part Runtime Info Container</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Table Part Runtime Info Container</em>'.
	 * @generated
	 */
	TablePartRuntimeInfoContainer createTablePartRuntimeInfoContainer();

	/**
	 * Returns a new object of class '<em>Column Runtime Info Container</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Column Runtime Info Container</em>'.
	 * @generated
	 */
	ColumnRuntimeInfoContainer createColumnRuntimeInfoContainer();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	CatalogPackage getCatalogPackage();

} //CatalogFactory
