package com.sap.ndb.studio.tools.common.hana.nature;

import java.util.List;

/**
 * Receives the systems currently in RELEVANT state, possibly none.
 */
public interface IFilterSystemProviderListener {
	//after run that that satisfy the filters.
	void systemListUpdated(List<SapSystemState> systemStates);
}
