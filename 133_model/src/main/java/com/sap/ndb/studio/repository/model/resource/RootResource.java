/*
 * Declares a root model object that exposes mixed content, XML namespace prefix mappings and
 * schema-location entries.
 */
package com.sap.ndb.studio.repository.model.resource;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface RootResource extends EObject {
   FeatureMap getMixed();
   EMap<String,String> getXMLNSPrefixMap();
   EMap<String,String> getXSISchemaLocation();
}
