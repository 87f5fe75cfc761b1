package com.sap.ndb.studio.admin.model.interfaces.impl;

import com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>ICloneable</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * </ul>
 * 
 * 
 * @generated
 */
public class ICloneableImpl extends EObjectImpl implements Cloneable {
    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return InterfacesPackage.Literals.ICLONEABLE;
    }

} // ICloneableImpl
