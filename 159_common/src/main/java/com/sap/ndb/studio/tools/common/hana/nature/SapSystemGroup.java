/*
 * Snapshot of the open SAP systems, taken once at construction; getSapSystem follows List.get, so
 * an index outside 0 to size()-1 throws.
 */
package com.sap.ndb.studio.tools.common.hana.nature;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.util.List;

public class SapSystemGroup {

	private List<ISAPSystem> sapSystems;
	
	public SapSystemGroup() {
		init();
	}
	
	private void init() {
		sapSystems = SapSystemProvider.getOpenSapSystems();
	}

	public ISAPSystem getSapSystem(int index) {
		return sapSystems.get(index);
	}
	
	public int size() {
		return sapSystems.size();
	}
}
