package com.sap.ndb.studio.model.data.intf;

import com.sap.ndb.studio.model.data.intf.impl.IntfFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.model.data.intf.IntfPackage
 * @generated
 */
public interface IntfFactory extends EFactory {
	
	IntfFactory eINSTANCE = IntfFactoryImpl.init();
	IntfPackage getIntfPackage();

} //IntfFactory
