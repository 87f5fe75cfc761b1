package com.sap.ndb.studio.bi.model.privilege;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * Shaped as an EMF document root: the mixed map and the namespace and schema-location maps
 * surround the one analyticPrivilege element that is serialized.
 */
public interface RootPrivilege extends EObject {
	
	/**
	 * Returns the mixed.
	 * 
	 * @return the mixed
	 */
	public FeatureMap getMixed();

	/**
	 * Returns the xMLNSPrefixMap.
	 * 
	 * @return the xMLNSPrefixMap
	 */
	public EMap<String, String> getXMLNSPrefixMap();

	/**
	 * Returns the xSISchemaLocation.
	 * 
	 * @return the xSISchemaLocation
	 */
	public EMap<String, String> getXSISchemaLocation();

	/**
	 * Returns the analyticPrivilege.
	 * 
	 * @return the analyticPrivilege
	 */
	public AnalyticPrivilege getAnalyticPrivilege();

	/**
	 * Sets the analyticPrivilege.
	 * 
	 * @param analyticPrivilege
	 *          the analyticPrivilege to set
	 */
	public void setAnalyticPrivilege(AnalyticPrivilege analyticPrivilege);
}
