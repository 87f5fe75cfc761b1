package com.sap.ndb.studio.admin.servermodel.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.admin.servermodel.util.modelResourceFactoryImpl
 * @generated
 */
public class modelResourceImpl extends ResourceImpl {
	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param uri 
	 * @generated
	 */
	public modelResourceImpl(URI uri) {
		super(uri);
	}

}
