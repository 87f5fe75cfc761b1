package com.sap.ndb.studio.model.base.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The <b>Resource </b> implementation.
 * 
 */
public class BaseResourceImpl extends XMLResourceImpl {

	/**
	 * Creates an instance of the resource.
	 * 
	 * @param uri
	 *            the URI of the new resource.
	 */
	public BaseResourceImpl(URI uri) {
		// A plain XML resource rather than XMI. All behaviour comes from XMLResourceImpl and the
		// options set by the factory.
		super(uri);
	}
}
