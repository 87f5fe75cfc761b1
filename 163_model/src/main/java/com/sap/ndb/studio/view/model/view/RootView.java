/*
 * The document root that wraps one column view, along with its mixed content, namespace prefix map
 * and schema location map.
 */
package com.sap.ndb.studio.view.model.view;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface RootView extends EObject {
	FeatureMap getMixed();

	EMap<String, String> getXMLNSPrefixMap();

	EMap<String, String> getXSISchemaLocation();

	ColumnView getView();

	void setView(ColumnView value);
}
