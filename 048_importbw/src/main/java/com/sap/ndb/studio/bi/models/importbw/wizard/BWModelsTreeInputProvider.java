/*
 * Builds the root input for the model tree: it asks the InfoCube mapper of the selected BW system
 * for all its objects and keeps only the InfoArea entries, returning them in a new list. The BW
 * system must be set in the shared BWModelsData before getInput runs. Connection errors from the
 * mapper are traced in debug mode and rethrown to the caller.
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

public class BWModelsTreeInputProvider {
	private BWModelsData bwModelsData;

	public BWModelsTreeInputProvider(BWModelsData bwModelsData) {
		this.bwModelsData = bwModelsData;
	}
	public List<IBWFoundObject> getInput() throws JCoException {
		ArrayList<IBWFoundObject> bwModelsList = new ArrayList<IBWFoundObject>();
		try
		{
			// The mapper is chosen per call from the current BW system, so a changed system
			// selection is picked up on the next call.
			IBWObjectMapper cubeMapper = MapperFactory.getMapper(
					IBWModel.TLOGOType.InfoCube,
					bwModelsData.getBwSystem());
			List<IBWFoundObject> allCubes = cubeMapper.getAll();
			// keep only the info areas returned by the cube mapper
			for( IBWFoundObject ibwFoundObject : allCubes ) {
				if(ibwFoundObject.getType().equals(IBWModel.TLOGOType.InfoArea))
				{
					bwModelsList.add(ibwFoundObject);
				}
			}
		}catch (JCoException e) {
			// Tracing happens only in debug mode; the exception always goes back to the caller,
			// and no partial list is returned.
			if (BWModelsActivator.isDebug())
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
			throw e;
		}
		return bwModelsList;

	}
}
