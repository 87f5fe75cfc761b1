package com.sap.ndb.studio.sql.sqlcoremodel.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.sql.sqlcoremodel.util.modelResourceFactoryImpl
 */
public class modelResourceImpl extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param uri the URI of the new resource.
	 */
	public modelResourceImpl(URI uri) {
		// The URI is only recorded here; nothing is read until load is called, so the resource
		// starts empty.
		super(uri);
	}

} //modelResourceImpl
