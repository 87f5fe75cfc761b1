package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever;

import java.util.List;

/**
 * A retriever for software component versions.
 */
public interface SoftwareComponentVersionRetriever {

	/**
	 * Default connection timeout in milliseconds.
	 */
	public static final int DEFAULT_TIMEOUT_MILLISECONDS = 300000;

	/**
	 * Default service-end address.
	 */
	public static final String DEFAULT_END_POINT = "https://apps.support.sap.com/sap/support/soap/rspws";

	 /**
	  * Retrieves the new component versions for the given list of components.
	  * 
	  * @param componentList list of components.
	  * @param systemInfo system information of the system where you install the component versions.
	  * @param retrieverConnectionSettings retriever connection settings.
	  * @return list of new components for each of the components in the given list of components.
	  * @throws RetrieverException in case of unexpected error.
	  */
	 List<ComponentResult> getNewComponentVersions(
	 		List<Component> componentList, SystemInfo systemInfo,
	 		RetrieverConnectionSettings retrieverConnectionSettings)
	 		throws RetrieverException;
}
