package com.sap.ndb.studio.dwb.repository.model.repository;

import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage
 * @generated
 */
public interface IRepositoryModelFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	IRepositoryModelFactory eINSTANCE = RepositoryModelFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Resource</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Resource</em>'.
	 * @generated
	 */
	IRepositoryResource createRepositoryResource();

	/**
	 * Returns a new object of class '<em>Package</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Package</em>'.
	 * @generated
	 */
	IRepositoryPackage createRepositoryPackage();

	/**
	 * Returns a new object of class '<em>File</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>File</em>'.
	 * @generated
	 */
	IRepositoryFile createRepositoryFile();

	/**
	 * Returns a new object of class '<em>Active Version Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Active Version Info</em>'.
	 * @generated
	 */
	IActiveVersionInfo createActiveVersionInfo();

	/**
	 * Returns a new object of class '<em>Inactive Version Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Inactive Version Info</em>'.
	 * @generated
	 */
	IInactiveVersionInfo createInactiveVersionInfo();

	/**
	 * Returns a new object of class '<em>Historical Version Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Historical Version Info</em>'.
	 * @generated
	 */
	IHistoricalVersionInfo createHistoricalVersionInfo();

	/**
	 * Returns a new object of class '<em>Activation Results</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Activation Results</em>'.
	 * @generated
	 */
	IActivationResults createActivationResults();

	/**
	 * Returns a new object of class '<em>Check Result</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Check Result</em>'.
	 * @generated
	 */
	ICheckResult createCheckResult();

	/**
	 * Returns a new object of class '<em>Delivery Unit</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Delivery Unit</em>'.
	 * @generated
	 */
	IDeliveryUnit createDeliveryUnit();

	/**
	 * Returns a new object of class '<em>Check Results</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Check Results</em>'.
	 * @generated
	 */
	ICheckResults createCheckResults();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	IRepositoryModelPackage getRepositoryModelPackage();

} //IRepositoryModelFactory
