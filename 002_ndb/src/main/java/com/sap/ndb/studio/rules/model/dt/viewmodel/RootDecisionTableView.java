/*
 * Root object of a decision-table view document: it holds mixed content, namespace prefix and
 * schema location maps, and the single column view.
 */
package com.sap.ndb.studio.rules.model.dt.viewmodel;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface RootDecisionTableView extends EObject {
	FeatureMap getMixed();

	EMap<String, String> getXMLNSPrefixMap();

	EMap<String, String> getXSISchemaLocation();

	DTColumnView getDtview();

	void setDtview(DTColumnView value);

}
