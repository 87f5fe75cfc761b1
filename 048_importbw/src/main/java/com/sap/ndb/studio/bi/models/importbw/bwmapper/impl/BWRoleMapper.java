/*
 * Reads role-based authorizations from a BW system over RFC and turns them into authorization
 * models. getList and getAll list roles that match the S_RS_AUTH authorization object. getModel
 * fetches authorizations for the roles given to setRoles, scoped to the InfoProvider from
 * setInfoProvider, and caches that result in metaObject. It then builds one
 * AuthorizationObjectModel per authorization row, named after the query snapshot if one is set,
 * otherwise after the InfoProvider. All of these are gathered into a single
 * RoleBasedAuthorizationModel.
 */
package com.sap.ndb.studio.bi.models.importbw.bwmapper.impl;

import com.sap.conn.jco.JCoTable;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.AuthorizationObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.RoleBasedAuthorizationModel;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.BWSystemProxy;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.JCoException;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.JCoTableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BWRoleMapper extends AbstractBWObjectMapper implements IBWObjectMapper {

	private String infoProvider;
	/**
	 * When non-null, this name is used instead of infoProvider as the prefix of every generated
	 * authorization name.
	 */
	private String querySnapshot;
	private List<String> roles;
	/**
	 * Holds the role authorization table once getRoleInfo has succeeded, so getModel calls the BW
	 * function only on its first use.
	 */
	protected ITableReader metaObject;

	private static final String UNDERSCORE = "_";
	private static final String INCLUDE = "I";
	private static final String EQUAL = "EQ";
	private static final String BW_AUTH_OBJECT = "S_RS_AUTH";
	private static final String BWROLE = "BWROLE";
	private static final String FUNCTION_METADATA_GET_AUTH_BY_ROLE = "RSO_METADATA_GET_AUTH_BY_ROLE";

	public BWRoleMapper(SAPSystem bwSystem) {
		super(IBWModel.TLOGOType.BWRole, bwSystem);
	}

	public void setInfoProvider(String name) {
		this.infoProvider = name;
	}

	public void setRoles(List<String> roles) {
		this.roles = roles;
	}

	public void setQuery(String name) {
		this.querySnapshot = name;
	}

	@Override
	public ITableReader find(String searchString) {
		// Role mapping offers no search, so callers always get null here.
		return null;
	}

	@Override
	public ITableReader getList() throws JCoException {

		// The object list is fetched once and then reused until objTable is reset.
		if (objTable == null) {

			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().traceEntry("/debug",
						"Call to FM RSO_METADATA_GET_LIST");
			}
			SAPSystem sapSys = getBWSystem();
			try {
				BWSystemProxy bwProxy = new BWSystemProxy(sapSys);
				bwProxy.setFunctionToCall("RSO_METADATA_GET_LIST");
				bwProxy.getImportParameters().setValue(
						MetadataGetDetailImport.LANGUAGE.toString(), "EN");
				JCoTable jCoTableObjList = bwProxy.getImportParameters()
						.getTable(MetadataGetDetailImport.SELECT_FILTER.toString());
				jCoTableObjList.appendRow();
				jCoTableObjList.setValue(
						MetaObjectDetailSelect.TLOGO.toString(),
						IBWModel.TLOGOType.BWRole.getValue());
				jCoTableObjList.setValue(
						MetaObjectDetailSelect.OBJVERS.toString(),
						"A");
				// getTable on a table reads the nested table of its current row, so the filter row
				// must be appended first or the select options would have no row to attach to.
				jCoTableObjList = bwProxy.getImportParameters()
						.getTable(MetadataGetDetailImport.SELECT_FILTER.toString())
						.getTable(
								MetadataGetDetailImport.SELECT_OPTIONS
										.toString());
				jCoTableObjList.appendRow();
				jCoTableObjList.setValue(
						MetadataImportSelectOption.SIGN.toString(),
						INCLUDE);
				jCoTableObjList.setValue(
						MetadataImportSelectOption.SELOPTION.toString(),
						EQUAL);
				// The single option row (sign I, option EQ, low S_RS_AUTH) restricts the list to
				// roles carrying that authorization object.
				jCoTableObjList.setValue(
						MetadataImportSelectOption.PATTERNLOW.toString(),
						BW_AUTH_OBJECT);
				bwProxy.execute();
				objTable = new JCoTableAdapter(bwProxy.getExportParameterList()
						.getTable(
								MetadataGetDetailExport.OBJECT_LIST.toString()));

			} catch (Exception e) {
				if (BWModelsActivator.isDebug()) {
					BWModelsActivator.getTracer().trace("/debug",
							e.getMessage(), e);
				}
				// Any failure is rethrown as JCoException; objTable stays null, so the next call
				// tries the fetch again.
				throw new JCoException(e);
			}
		}
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug",
					Integer.valueOf(objTable.getRowCount()));
		}
		return objTable;
	}

	@Override
	public List<IBWFoundObject> getAll() throws JCoException {

		IBWFoundObject bwObj = null;
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}
		ITableReader tableOfObj = getList();

		if (tableOfObj != null && tableOfObj.getRowCount() > 0) {
			for (IStructureReader structObj : tableOfObj) {

				// Each list row becomes a found role, with OBJNAME as its name, TEXTLONG as its
				// text and no parent.
				bwObj = new BWFoundObject(structObj.getString("OBJNAME"),
						IBWModel.TLOGOType.BWRole, null, structObj
								.getString("TEXTLONG"));
				allObjects.add(bwObj);
			}

		} else {
			// With no rows, allObjects is replaced by an empty list, so the caller never sees
			// null.
			allObjects = new ArrayList<IBWFoundObject>(1);
		}
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug",
					Integer.valueOf(allObjects.size()));
		}
		return allObjects;
	}

	@Override
	public IBWModel getModel(String name, IBWModel.ObjectVersion version) {

		// The name and version arguments are only traced; the result depends on the roles,
		// InfoProvider and query set beforehand.
		IBWModel authModel = null;
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[] { name, version });
		}

		Map<String, IBWModel> rolesWithAuthObj = new HashMap<String, IBWModel>(
				3);
		// setRoles and setInfoProvider must already have been called, because getRoleInfo reads
		// both when it builds the request.
		if (metaObject == null) {
			getRoleInfo();
		}
		for (IStructureReader roleDetail : metaObject) {
			Map<String, IBWModel> authObjMap = getModelFromMetaObjectDetail(roleDetail);
			for (Map.Entry<String, IBWModel> authObjectEntry : authObjMap
					.entrySet()) {
				authModel = authObjectEntry.getValue();
				// Entries are keyed by name. The counter restarts at 1 for each role, so a later
				// role's Q1_BWROLE_1 replaces an earlier role's entry of the same name.
				rolesWithAuthObj.put(authModel.getName(), authModel);
			}
		}
		// The aggregate model has no name of its own; it only carries the per-authorization models
		// in its details.
		RoleBasedAuthorizationModel model = new RoleBasedAuthorizationModel(
				null, getBWSystem());
		model.setDetails(rolesWithAuthObj);
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}
		return model;

	}

	private Map<String, IBWModel> getModelFromMetaObjectDetail(
			IStructureReader roleDetail) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}
		String authName = null;
		// Numbering is local to one role's authorization table and starts at 1 on every call.
		int runningCounter = 1;
		Map<String, IBWModel> authObjMap = new HashMap<String, IBWModel>(3);
		ITableReader authObjList = roleDetail
				.getTableReader(MetaObjectAuthorization.AUTHORIZATIONS
						.toString());
		for (IStructureReader authObj : authObjList) {

			// Authorization names are <query or info provider>_BWROLE_<n>
			if (querySnapshot == null) {
				authName = infoProvider + UNDERSCORE + BWROLE + UNDERSCORE
						+ Integer.toString(runningCounter++);
			} else {
				authName = querySnapshot + UNDERSCORE + BWROLE + UNDERSCORE
						+ Integer.toString(runningCounter++);
			}
			AuthorizationObjectModel authObjModel = new AuthorizationObjectModel(
					authName, getBWSystem());
			// The generated name also serves as the description, because the row gives no text of
			// its own.
			authObjModel.setDescription(authName);
			// The dimension restrictions stay in the nested TSX_DIMENSIONS table of the
			// authorization row, which is passed to the model as is.
			authObjModel
					.setDetails(authObj
							.getTableReader(MetaObjectAuthorization.TSX_DIMENSIONS
									.toString()));
			authObjMap.put(authName, authObjModel);
		}
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}
		return authObjMap;
	}

	/**
	 * Fills metaObject from RSO_METADATA_GET_AUTH_BY_ROLE. Failures are logged and not rethrown,
	 * so metaObject keeps its previous value.
	 */
	protected void getRoleInfo() {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug",
					"Get Roles objects from BW");
		}

		try {
			BWSystemProxy bwProxy = new BWSystemProxy(getBWSystem());
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug",
						"call to FM " + FUNCTION_METADATA_GET_AUTH_BY_ROLE);
			}
			bwProxy.setFunctionToCall(FUNCTION_METADATA_GET_AUTH_BY_ROLE);

			JCoTable jCoTableObjList = bwProxy.getImportParameters().getTable(
					MetadataGetDetailImport.OBJECT_LIST.toString());

			// One request row is added per role, each with this mapper's object type, the role
			// name and the active version.
			for (String role : roles) {

				jCoTableObjList.appendRow();
				jCoTableObjList.setValue(
						MetaObjectDetailSelect.TLOGO.toString(),
						tlogo.getValue());
				jCoTableObjList
						.setValue(MetaObjectDetailSelect.OBJNAME.toString(),
								role);
				jCoTableObjList.setValue(
						MetaObjectDetailSelect.OBJVERS.toString(),
						IBWModel.ObjectVersion.Active.toString());
			}
			// The InfoProvider is a single import value, so it scopes every role in the request
			// alike.
			bwProxy.getImportParameters()
					.setValue(MetadataGetDetailImport.INFOPROV.toString(),
							infoProvider);
			bwProxy.execute();
			metaObject = new JCoTableAdapter(bwProxy.getExportParameterList()
					.getTable(
							MetadataGetDetailExport.OBJECT_AUTHORIZATION
									.toString()));

		} catch (Exception e) {
			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(),
						e);
			}
		}
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}
	}
}
