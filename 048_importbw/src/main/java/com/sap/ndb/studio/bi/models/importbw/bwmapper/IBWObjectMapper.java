/*
 * Contract for mappers that search, list and load objects: find and getList return raw table
 * readers, getAll returns found-object wrappers, and getModel or getModels build models; only
 * getList and getAll declare JCoException.
 */
package com.sap.ndb.studio.bi.models.importbw.bwmapper;

import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.JCoException;

import java.util.List;

public interface IBWObjectMapper
{
	public abstract ITableReader find(String searchString);

	public abstract ITableReader getList() throws JCoException;

	public abstract List<IBWFoundObject> getAll() throws JCoException;
	
	public abstract IBWModel getModel(String name, IBWModel.ObjectVersion version);

	public abstract List<IBWModel> getModels(List<String> selection);
	
}
