package com.sap.ndb.studio.admin.model.monitoring.catalog.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.util.CatalogResourceFactoryImpl
 */
public class CatalogResourceImpl extends XMLResourceImpl
{
	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public CatalogResourceImpl(URI uri)
	{
		// The URI is only passed on. Loading and saving use the XML handling inherited from
		// XMLResourceImpl unchanged.
		super(uri);
	}

}
