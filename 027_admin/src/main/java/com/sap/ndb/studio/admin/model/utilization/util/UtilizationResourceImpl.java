package com.sap.ndb.studio.admin.model.utilization.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.admin.model.utilization.util.UtilizationResourceFactoryImpl
 * @generated
 */
public class UtilizationResourceImpl extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param uri 
	 * @generated
	 */
	public UtilizationResourceImpl(URI uri) {
		super(uri);
	}

}
