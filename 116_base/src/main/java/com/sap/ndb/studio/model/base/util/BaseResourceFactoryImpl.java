package com.sap.ndb.studio.model.base.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The <b>Resource Factory</b> associated with the package.
 * 
 */
public class BaseResourceFactoryImpl extends ResourceFactoryImpl {

	/**
	 * Creates a BaseResourceImpl instance.
	 * 
	 * @param uri
	 *            the URI of model
	 * @return the created BaseResourceImpl instance
	 */
	public Resource createResource(URI uri) {
		// Each resource has its own default option maps, so these settings apply per resource.
		// Callers can still override them on a single load or save.
		XMLResource result = new BaseResourceImpl(uri);

		// Extended metadata is on for both save and load, so names are written and read with the
		// same mapping and a saved file loads back.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
		// Encoded attribute style is also set on both sides, so references written in that form
		// can be resolved on load.
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);

		return result;
	}

}
