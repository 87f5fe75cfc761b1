package com.sap.ndb.studio.flowgraph.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.flowgraph.util.FlowgraphResourceFactoryImpl#createResource(URI)
 */
public class FlowgraphResourceImpl extends XMIResourceImpl {
	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param uri the URI of the new resource.
	 */
	public FlowgraphResourceImpl(final URI uri) {
		super(uri);
	}

	/**
	 * Overrides super implementation, therefore use UUIDs as IDs.
	 * 
	 * @see org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl#useUUIDs()
	 */
	@Override
	protected boolean useUUIDs() {
		// Each object gets a generated UUID as its XMI id, so references do not depend on element
		// positions.
		return true;
	}

}
