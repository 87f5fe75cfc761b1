package com.sap.ndb.studio.sql.model.interfaces;

import com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage
 * @generated
 */
public interface InterfacesFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	InterfacesFactory eINSTANCE = InterfacesFactoryImpl.init();

	/**
     * Returns a new object of class '<em>IModifiable</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>IModifiable</em>'.
     * @generated
     */
    IModifiable createIModifiable();

    /**
     * Returns a new object of class '<em>IDropable</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>IDropable</em>'.
     * @generated
     */
    IDropable createIDropable();

    /**
     * Returns a new object of class '<em>Deploy Result</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Deploy Result</em>'.
     * @generated
     */
    DeployResult createDeployResult();

    /**
     * Returns a new object of class '<em>Deploy Error</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Deploy Error</em>'.
     * @generated
     */
    DeployError createDeployError();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    InterfacesPackage getInterfacesPackage();

} //InterfacesFactory
