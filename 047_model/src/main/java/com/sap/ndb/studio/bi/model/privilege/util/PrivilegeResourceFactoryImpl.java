/*
 * Creates the XML resource for privilege documents with its default load and save options already
 * set. Each resource from this factory therefore reads and writes using extended metadata and
 * encoded attribute style, without callers passing options.
 */
package com.sap.ndb.studio.bi.model.privilege.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class PrivilegeResourceFactoryImpl extends ResourceFactoryImpl {
	/**
	 * Creates an instance of the resource factory.
	 */
	public PrivilegeResourceFactoryImpl() {
		super();
	}

	@Override
	public Resource createResource(URI uri) {
		XMLResource result = new PrivilegeResourceImpl(uri);
		// Extended metadata is enabled for both save and load, so XML names map to model features
		// through the package's metadata, including mixed-content feature maps.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		// Schema location is an option only for saving.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		// The lexical handler is enabled for loading only.
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);		
		return result;
	}

}
