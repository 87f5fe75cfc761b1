package com.sap.ndb.studio.model.data.graph.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> implementation for the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.model.data.graph.util.GraphResourceFactoryImpl
 * @generated
 */
public class GraphResourceImpl extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param uri the URI of the new resource.
	 * @generated
	 */
	public GraphResourceImpl(URI uri) {
		super(uri);
	}
} //GraphResourceImpl
