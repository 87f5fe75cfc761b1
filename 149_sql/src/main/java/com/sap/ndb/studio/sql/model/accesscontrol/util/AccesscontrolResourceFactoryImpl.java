/*
 * Creates XML resources for the access-control model with default load and save options already
 * set, so callers that pass no options get the same XML handling each time. Extended metadata is
 * turned on for both directions, schema location is written only on save, and the lexical handler
 * is used only on load.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class AccesscontrolResourceFactoryImpl extends ResourceFactoryImpl {

	public Resource createResource(URI uri) {
		XMLResource result = new AccesscontrolResourceImpl(uri);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultSaveOptions().put(AccesscontrolResourceImpl.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
		// Encoded attribute style is set for both load and save, so references are read back in
		// the same form they were written.
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		return result;
	}


}
