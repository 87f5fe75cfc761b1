package com.sap.ndb.studio.model.data.intf.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

/** <!-- begin-user-doc -->
 * The <b>Resource Factory</b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.model.data.intf.util.IntfResourceImpl
 * @generated
 */
public class IntfResourceFactoryImpl extends ResourceFactoryImpl {
	/** <!-- begin-user-doc -->
	 * Creates an instance of the resource factory.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IntfResourceFactoryImpl() {
		super();
	}

	/** <!-- begin-user-doc -->
	 * Creates an instance of the resource.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Resource createResource(URI uri) {
		Resource result = new IntfResourceImpl(uri);
		return result;
	}

} //IntfResourceFactoryImpl
