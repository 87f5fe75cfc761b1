package com.sap.ndb.studio.admin.model.utilization.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource Factory</b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.admin.model.utilization.util.UtilizationResourceImpl
 * @generated
 */
public class UtilizationResourceFactoryImpl extends ResourceFactoryImpl {
	
	/**
	 * Creates an instance of the resource factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	
	public UtilizationResourceFactoryImpl() {
		super();
	}

	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param uri 
	 * @return the new resource.
	 * @generated
	 */
	
	public Resource createResource(URI uri) {
		
		Resource result = new UtilizationResourceImpl(uri);
		return result;
	}

}
