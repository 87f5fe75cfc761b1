/*
 * Binds the shared BW mapper base to the QuerySnapshot type for one SAP system. find always
 * returns null here, so there is no search, and every other mapper behaviour is inherited
 * unchanged.
 */
package com.sap.ndb.studio.bi.models.importbw.bwmapper.impl;

import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;

public class QuerySnapshotMapper extends AbstractBWObjectMapper implements
		IBWObjectMapper {

	public QuerySnapshotMapper(final SAPSystem bwSystem) {
		super(IBWModel.TLOGOType.QuerySnapshot, bwSystem);
	}

	@Override
	public ITableReader find(String searchString) {
		return null;
	}
}
