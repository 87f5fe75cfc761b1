/*
 * Maps the authorization objects of one InfoProvider, named at construction, to models. The first
 * call of getList or getModel runs the RFC function through BWSystemProxy, sending the language
 * and one object-list row for that provider in its active version. The exported table is kept in
 * metaObject, and the nested authorizations table of its first row in the inherited objTable, so
 * later calls reuse both without another round trip. getModel scans objTable for the row whose
 * AUTH field matches the requested name and turns it into an AuthorizationObjectModel.
 */
package com.sap.ndb.studio.bi.models.importbw.bwmapper.impl;

import com.sap.conn.jco.JCoTable;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.AuthorizationObjectModel;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.BWSystemProxy;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.JCoTableAdapter;

import java.util.Iterator;
import java.util.List;

public class AuthorizationObjectMapper extends AbstractBWObjectMapper implements IBWObjectMapper
{

	/**
	 * Sent as OBJNAME in the single request row, so every result belongs to this provider.
	 */
	protected String infoProviderName; 
	/**
	 * Null until the first fetch; the null check on it is the cache guard in getModel and getList.
	 */
	protected ITableReader metaObject;

	// RFC Function to read Authorization objects list for Info Provider
	private static final String FUNCTION_GET_AUTHORIZATION_OBJECTS = "RSO_METADATA_GET_AUTHORIZATION";


	private final String EMPTY_STRING = "";

	public AuthorizationObjectMapper(String iProName, SAPSystem bwSystem)
	{
		super(IBWModel.TLOGOType.AuthObject, bwSystem);
		this.infoProviderName = iProName;
	}
	
	/**
	 * Used for finding a Authorization Object by terms.
	 * 
	 * Not yet implemented !
	 */
	public ITableReader find(String searchString) 
	{
		return null;
	}

	/**
	 * Used for retrieving all Authorization Objects for a Info Provider
	 */
	public List<IBWFoundObject> getAll()
	{
		return null;
	}


	/**
	 * Used for getting the IBWModel of the Authorization Objects
	 * from a Info Provider
	 */
	public IBWModel getModel(String name, IBWModel.ObjectVersion version) 
	{
		IBWModel model = null;
		IStructureReader authObj = null;

		// Loads the table on first use; the loop then walks objTable, which getAuthorizationInfo
		// fills.
		if (metaObject == null) getAuthorizationInfo();
		for ( IStructureReader authObjDetail : objTable )
		{
			String authObjName = authObjDetail.getString(MetaObjectAuthorization.AUTH.toString());
			// The first row whose AUTH equals name wins; if none matches, authObj stays null and
			// the method returns null.
			if ( name.equals(authObjName) )	
			{
				authObj = authObjDetail;
				break;
			}
		}
		if ( authObj != null ) model = getModelFromMetaObjectDetail(authObj);
		return model;
	}

	
	protected IBWModel getModelFromMetaObjectDetail(IStructureReader authObjDetail)
	{
		AuthorizationObjectModel authObjModel = new AuthorizationObjectModel(authObjDetail.getString(MetaObjectAuthorization.AUTH.toString()), getBWSystem());
		String desc = null;

		// Picks the first non-empty text from long, medium and short. For example, a long text of
		// "" and a medium text of "Sales" gives "Sales". The short text is used as is, even when
		// it is empty.
		desc = authObjDetail.getString(MetaObjectAuthorization.TCATXTLG.toString());
		if ( desc == null || desc.equals(EMPTY_STRING) ) 
		{
			desc = authObjDetail.getString(MetaObjectAuthorization.TCATXTMD.toString());
			if ( desc == null || desc.equals(EMPTY_STRING) )
			{
				desc = authObjDetail.getString(MetaObjectAuthorization.TCATXTSH.toString());
			}

		}		
		authObjModel.setDescription(desc);
		
		// The model's details are the row's nested TSX_DIMENSIONS table.
		authObjModel.setDetails(authObjDetail.getTableReader(MetaObjectAuthorization.TSX_DIMENSIONS.toString()));

		return authObjModel;
	}

	/**
	 * Used for retrieving the list on all Authorization Objects 
	 * by Info Provider.
	 */
	public ITableReader getList() 
	{
		if (metaObject == null) getAuthorizationInfo();
		return objTable;
	}


	protected void getAuthorizationInfo()
	{
		if (BWModelsActivator.isDebug()) BWModelsActivator.getTracer().traceEntry(BWModelsActivator.DEBUG,"Get Authorization objects from BW");

		try
		{
			BWSystemProxy bwProxy = new BWSystemProxy(getBWSystem());
			if (BWModelsActivator.isDebug()) BWModelsActivator.getTracer().trace(BWModelsActivator.DEBUG,"call to FM " + FUNCTION_GET_AUTHORIZATION_OBJECTS);
			bwProxy.setFunctionToCall(FUNCTION_GET_AUTHORIZATION_OBJECTS);
			// The default "EN" is stored in the inherited field, so it also applies to later
			// calls.
			if (langu == null ) langu = "EN";
			bwProxy.getImportParameters().setValue(MetadataGetDetailImport.LANGUAGE.toString(), langu);
			JCoTable jCoTableObjList = bwProxy.getImportParameters().getTable(MetadataGetDetailImport.OBJECT_LIST.toString());
			// Exactly one selection row: this mapper's TLOGO value, the provider name, and the
			// Active object version.
			jCoTableObjList.appendRow();
			jCoTableObjList.setValue(MetaObjectDetailSelect.TLOGO.toString(), tlogo.getValue());
			jCoTableObjList.setValue(MetaObjectDetailSelect.OBJNAME.toString(), infoProviderName);
			jCoTableObjList.setValue(MetaObjectDetailSelect.OBJVERS.toString(), IBWModel.ObjectVersion.Active.toString());

			bwProxy.execute();
			metaObject = new JCoTableAdapter(bwProxy.getExportParameterList().getTable(MetadataGetDetailExport.OBJECT_AUTHORIZATION.toString()));
		}
		catch (Exception e)
		{
			// Exceptions are logged and, in debug mode, traced, but not rethrown; the method then
			// goes on to read metaObject.
			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug()) BWModelsActivator.getTracer().trace(BWModelsActivator.DEBUG, e.getMessage(), e);
		}

		for ( Iterator iterator = metaObject.iterator(); iterator.hasNext(); )
		{
			IStructureReader mObjDet = (IStructureReader) iterator.next();
			// Only the first entry is used, since exactly one InfoProvider was requested
			objTable = mObjDet.getTableReader(MetaObjectDetail.AUTHORIZATIONS.toString());
			break;
		}

		// The exit trace reports how many authorization objects were found.
		if (BWModelsActivator.isDebug()) BWModelsActivator.getTracer().traceExit(BWModelsActivator.DEBUG,Integer.valueOf(objTable.getRowCount()));
	}

}
