package com.sap.ndb.studio.rules.resource;

import com.sap.ndb.studio.view.resource.BIObjectResourceFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The resource factory of decision table files (.hdbruldec): like the other model files of a
 * project, they are kept in the repository's format and turned into the view model on load.
 */
public class DecisionTableResourceFactory extends BIObjectResourceFactory {

	@Override
	public Resource createResource(URI uri) {
		DecisionTableResourceImpl resource = new DecisionTableResourceImpl(uri);
		resource.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		return resource;
	}
}
