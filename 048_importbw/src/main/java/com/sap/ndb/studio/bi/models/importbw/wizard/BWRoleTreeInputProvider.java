/*
 * Builds the input for the role tree: it fetches all roles of the selected BW system through the
 * role mapper and returns them, unfiltered, in a new list. Mapper errors are traced in debug mode
 * and rethrown.
 */
package com.sap.ndb.studio.bi.models.importbw.wizard;

import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.MapperFactory;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.JCoException;

import java.util.ArrayList;
import java.util.List;

public class BWRoleTreeInputProvider {
	private BWModelsData bwModelsData;

	public BWRoleTreeInputProvider(BWModelsData bwModelsData) {
		this.bwModelsData = bwModelsData;
	}
	public List<IBWFoundObject> getInput() throws JCoException {
		ArrayList<IBWFoundObject> bwModelsList = new ArrayList<IBWFoundObject>();
		try
		{
			IBWObjectMapper roleMapper = MapperFactory.getMapper(
					IBWModel.TLOGOType.BWRole,
					bwModelsData.getBwSystem());
			List<IBWFoundObject> allRoles = roleMapper.getAll();
			// Every role is copied into a fresh list, so callers never hold the mapper's own list.
			for( IBWFoundObject ibwFoundObject : allRoles ) {
				bwModelsList.add(ibwFoundObject);
			}
		}catch (JCoException e) {
			// The exception is rethrown after optional tracing, so the caller decides how to
			// report a failed fetch.
			if (BWModelsActivator.isDebug())
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
			throw e;
		}
		return bwModelsList;

	}
}
