package com.sap.ndb.studio.admin.model.monitoring.catalog.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource Factory</b> associated with the package.
 * <!-- end-user-doc -->
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.util.CatalogResourceImpl
 */
public class CatalogResourceFactoryImpl extends ResourceFactoryImpl
{
	/**
	 * Creates an instance of the resource factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public CatalogResourceFactoryImpl()
	{
		super();
	}

	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public Resource createResource(URI uri)
	{
		// Every URI given to this factory produces a CatalogResourceImpl, so catalog models are
		// loaded and saved as XML.
		final Resource result = new CatalogResourceImpl(uri);
		return result;
	}

}
