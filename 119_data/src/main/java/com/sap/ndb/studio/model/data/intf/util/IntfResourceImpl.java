package com.sap.ndb.studio.model.data.intf.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/** <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.model.data.intf.util.IntfResourceFactoryImpl
 * @generated
 */
public class IntfResourceImpl extends XMLResourceImpl {
	/** <!-- begin-user-doc -->
	 * Creates an instance of the resource.
	 * <!-- end-user-doc -->
	 * @param uri the URI of the new resource.
	 * @generated
	 */
	public IntfResourceImpl(URI uri) {
		super(uri);
  }

} //IntfResourceImpl
