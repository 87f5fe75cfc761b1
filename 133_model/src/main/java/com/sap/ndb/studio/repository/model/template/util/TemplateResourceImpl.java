/*
 * An XML resource type for template files that adds only a URI constructor.
 */
package com.sap.ndb.studio.repository.model.template.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class TemplateResourceImpl extends XMLResourceImpl {
  
  public TemplateResourceImpl(URI uri) {
		super(uri);
	}

}
