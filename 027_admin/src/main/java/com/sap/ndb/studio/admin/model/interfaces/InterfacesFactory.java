package com.sap.ndb.studio.admin.model.interfaces;

import com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * 
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model. <!-- end-user-doc -->
 * 
 * @see com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage
 * @generated
 */
public interface InterfacesFactory extends EFactory {
    /**
     * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    InterfacesFactory eINSTANCE = InterfacesFactoryImpl.init();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    InterfacesPackage getInterfacesPackage();

} // InterfacesFactory
