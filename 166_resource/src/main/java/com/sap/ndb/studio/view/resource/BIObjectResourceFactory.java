/*
 * Creates each EMF resource as a BIObjectResourceImpl for the requested URI and, before returning
 * it, turns on the lexical-handler option among its default load options.
 */
package com.sap.ndb.studio.view.resource;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class BIObjectResourceFactory extends ResourceFactoryImpl
{
	@Override
	public Resource createResource(URI uri)
	{
		BIObjectResourceImpl resource = new BIObjectResourceImpl(uri);
		resource.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		return resource;
	}
}
