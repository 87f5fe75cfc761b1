/*
 * Reads BW object metadata from an SAP system through JCo function calls and turns it into a tree
 * of found objects and into model objects. getList calls the list function once per mapper and
 * keeps the result table, and getAll groups its rows under one node per info area. getModel and
 * getModels call the detail function for names not yet cached. They then build models through two
 * getModelFromMetaObjectDetail overloads: the first picks the type-specific sub-structure, and the
 * second builds the model and recurses into contained info objects. A static cache shared by all
 * mappers holds only info object models, and notifyDisposed clears it and drops it.
 */
package com.sap.ndb.studio.bi.models.importbw.bwmapper.impl;

import com.sap.conn.jco.JCoRecordMetaData;
import com.sap.conn.jco.JCoRepository;
import com.sap.conn.jco.JCoRuntimeException;
import com.sap.conn.jco.JCoTable;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IAttributeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel.ObjectVersion;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel.TLOGOType;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.AbstractBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.AttributeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.DataStoreObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.InfoCubeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.InfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.BWSystemProxy;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.JCoException;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.JCoTableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses fix the TLOGO type passed to the constructor; it selects the objects requested by the
 * detail calls and forms part of every cache key, while getList does not use it and always
 * requests the same four object types.
 */
public abstract class AbstractBWObjectMapper implements IBWObjectMapper {

	/**
	 * Object type this mapper loads details for; written into each OBJECT_LIST selection row and
	 * into cache keys.
	 */
	protected IBWModel.TLOGOType tlogo;
	private SAPSystem bwSystem;
	/**
	 * Result of the first successful getList call; once set, getList returns it without calling
	 * the system again.
	 */
	protected ITableReader objTable;
	/**
	 * Last non-empty DBSCHEMA exported by a detail call; set to null on a JCo runtime failure in
	 * getModel or getModels, and passed to every model built afterwards.
	 */
	protected String dbSchema;
	/**
	 * Static, so all mapper instances share it; host and system number in the key keep entries of
	 * different systems apart.
	 */
	private static HashMap<String, IBWModel> cacheModel = new java.util.HashMap<String, IBWModel>();
	/**
	 * Maps an info area name to its tree node; it is kept between calls to getAll, so later calls
	 * extend the same nodes.
	 */
	protected java.util.HashMap<String, IBWFoundObject> mapOfObjects = new java.util.HashMap<String, IBWFoundObject>();
	protected List<IBWFoundObject> allObjects = new java.util.ArrayList<IBWFoundObject>();
	/**
	 * Static flag that this class only ever sets to true, after a FACTTABLENAME read succeeds for
	 * a cube, DSO or query snapshot; from then on info object models also read SIDFIELDNAME and
	 * FIELDNAME.
	 */
	private static boolean isNewFieldsPresent = false;
	private static final String FUNCTION_METADATA_GET_DETAIL = "RSO_METADATA_GET_DETAIL";
	protected static final String FUNCTION_METADATA_GET_LIST = "RSO_METADATA_GET_LIST";

	/**
	 * Language always sent by getList, and the fallback for the detail calls while langu is null.
	 */
	protected static final String LANGU = "EN";
	protected static final String ACTIVE = "A";
	/**
	 * Selection codes written into the getList filter rows as OBJTYPE or OBJSUBTYPE values.
	 */
	private static final String IMO_CUBE = "F";
	private static final String BASIC_CUBE = "B";
	private static final String BEX_FL = "2";
	private static final String QUERY_SNAPSHOT = "Q";
	private static final String VIRTUAL_PROVIDER = "V";
	private static final String CHARACTERISTIC = "CHA";
	private static final String TIME = "TIM";

	/* field names */
	protected static final String INFOAREA = "INFOAREA";
	/**
	 * Field names of the OBJECT_LIST rows that getAll reads.
	 */
	protected static final String OBJNAME = "OBJNAME";
	protected static final String TEXTLONG = "TEXTLONG";
	protected static final String TLOGO = "TLOGO";

	/**
	 * The enum constants below are used through toString(), which returns the constant name, as
	 * JCo parameter and field names, so renaming a constant changes the name sent to the function
	 * module.
	 */
	enum MetadataGetDetailImport {
		LANGUAGE, OBJECT_LIST, SELECT_FILTER, SELECT_OPTIONS, INFOPROV
	}
	
	/**
	 * Fields of one selection row in SELECT_FILTER or OBJECT_LIST.
	 */
	enum MetaObjectDetailSelect {
		TLOGO, OBJNAME, OBJVERS, OBJSUBTYPE, OBJTYPE
	}

	/**
	 * Fields of one OBJECT_DETAIL row; exactly one of the *_DETAIL or AUTHORIZATIONS
	 * sub-structures is read per row, chosen by its TLOGO.
	 */
	enum MetaObjectDetail {
		TLOGO, OBJNAME, OBJVERS, IOBJ_DETAIL, CUBE_DETAIL, ODSO_DETAIL, MPRO_DETAIL, AUTHORIZATIONS
	}

	enum MetadataImportSelectOption {
		SIGN, SELOPTION, PATTERNLOW, PATTERNHIGH
	}

	enum MetadataGetDetailExport {
		OBJECT_DETAIL, RETURN, OBJECT_LIST, OBJECT_AUTHORIZATION, DBSCHEMA
	}

	enum MetaObjectAuthorization {
		AUTH, TSX_DIMENSIONS, TCALANG, TCATXTSH, TCATXTMD, TCATXTLG, OBJNAME, AUTHORIZATIONS

	}

	/**
	 * Detail table exported by the latest getModel call and walked right after it.
	 */
	private ITableReader metaObjectDetails;

	/**
	 * Proxy of the latest getModel or getModels call; after the call its system id is written into
	 * each built model.
	 */
	private BWSystemProxy bwProxy;

	/**
	 * Set through setLanguage; if it is still null, the first detail call sets it to LANGU.
	 */
	protected String langu;

	/**
	 * Field names inside the cube detail structure; query snapshots use them too.
	 */
	enum MetaObjectCUBEDetail {
		HEADER, DIMENSIONS, INFOOBJECTS, DIMENSIONINFOOBJECTS, FACTTABLENAME
	}

	/**
	 * Field names inside the info object detail structure.
	 */
	enum MetaObjectIOBJDetail {
		HEADER, REFERENCE_IOBJ_HEADER, IS_NAV_ATTRIBUTE, SIDFIELDNAME, FIELDNAME, COMPOUNDS, REFERENCE_IOBJ_COMPOUNDS, ATTRIBUTES,
		NAVIGATIONATTRIBUTES, ATRNAVINFOPROVIDER, HIERARCHYCHARACTERISTICS, ELIMINATION

	}

	/**
	 * Field names inside the DSO detail structure.
	 */
	enum MetaObjectDSODetail {
		HEADER, INFOOBJECTS, NAVIGATIONATTRIBUTES, INDEXES, INDEXESINFOOBJECTS, FACTTABLENAME

	}

	/**
	 * Only stores the type and system; no call to the system is made here.
	 */
	protected AbstractBWObjectMapper(IBWModel.TLOGOType tlogoType,
			SAPSystem bwSystem) {
		tlogo = tlogoType;
		this.bwSystem = bwSystem;
	}

	protected SAPSystem getBWSystem() {
		return bwSystem;
	}

	/**
	 * Recreates the map when notifyDisposed has set it to null, so callers never see a null cache.
	 */
	private HashMap<String, IBWModel> getCacheModel() {
		if (cacheModel == null) {
			cacheModel = new HashMap<String, IBWModel>();
		}
		return cacheModel;
	}

	/**
	 * Calls the list function with a fixed four-row filter and wraps the OBJECT_LIST export; the
	 * RETURN table is then checked for the messages that stop an import.
	 */
	@Override
	public ITableReader getList() throws JCoException {

		// Only the first call on an instance reaches the system; later calls return the stored
		// table.
		if (objTable == null) {
			SAPSystem sapSys = bwSystem;
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().traceEntry("/debug",
						"Call to FM RSO_METADATA_GET_LIST");
			}

			try {
				// This local proxy shadows the field, so getList leaves the proxy used by the
				// detail calls untouched.
				BWSystemProxy bwProxy = new BWSystemProxy(sapSys);
				bwProxy.setFunctionToCall(FUNCTION_METADATA_GET_LIST);

				// getList always sends LANGU, even after setLanguage has been called.
				bwProxy.getImportParameters().setValue(
						MetadataGetDetailImport.LANGUAGE.toString(), LANGU);
				JCoTable jCoTableObjList = bwProxy.getImportParameters()
						.getTable(
								MetadataGetDetailImport.SELECT_FILTER.toString());
				// appendRow makes the new row current, so the setValue calls that follow fill that
				// row; each appendRow starts one filter row.
				jCoTableObjList.appendRow();
				jCoTableObjList.setValue(MetaObjectDetailSelect.TLOGO.toString(), IBWModel.TLOGOType.InfoCube.getValue());
				jCoTableObjList.setValue(MetaObjectDetailSelect.OBJVERS.toString(), ACTIVE);
				jCoTableObjList.setValue(MetaObjectDetailSelect.OBJTYPE.toString(), BASIC_CUBE);
				jCoTableObjList.setValue(MetaObjectDetailSelect.OBJSUBTYPE.toString(), IMO_CUBE);
				
				// The DSO row sets no OBJTYPE, only the subtype.
				jCoTableObjList.appendRow();
				jCoTableObjList.setValue(MetaObjectDetailSelect.TLOGO.toString(), IBWModel.TLOGOType.ODSObject.getValue());
				jCoTableObjList.setValue(MetaObjectDetailSelect.OBJVERS.toString(), ACTIVE);
				jCoTableObjList.setValue(MetaObjectDetailSelect.OBJSUBTYPE.toString(), BEX_FL);
				
				jCoTableObjList.appendRow();
				jCoTableObjList.setValue(MetaObjectDetailSelect.TLOGO.toString(), IBWModel.TLOGOType.QuerySnapshot.getValue());
				jCoTableObjList.setValue(MetaObjectDetailSelect.OBJVERS.toString(), ACTIVE);
				jCoTableObjList.setValue(MetaObjectDetailSelect.OBJTYPE.toString(), VIRTUAL_PROVIDER);
				jCoTableObjList.setValue(MetaObjectDetailSelect.OBJSUBTYPE.toString(), QUERY_SNAPSHOT);
				
				// The info object row is narrowed by OBJTYPE only and sets no subtype.
				jCoTableObjList.appendRow();
				jCoTableObjList.setValue(MetaObjectDetailSelect.TLOGO.toString(), IBWModel.TLOGOType.InfoObject.getValue());
				jCoTableObjList.setValue(MetaObjectDetailSelect.OBJVERS.toString(), ACTIVE);
				jCoTableObjList.setValue(MetaObjectDetailSelect.OBJTYPE.toString(), CHARACTERISTIC);
				
				bwProxy.execute();
				objTable = new JCoTableAdapter(bwProxy.getExportParameterList()
						.getTable(
								MetadataGetDetailExport.OBJECT_LIST.toString()));
				// Check if the error message has been set with number 007 or 008. If this is the case then stop
				// the import and write the appropriate message
				JCoTable jCoTable = bwProxy.getExportParameterList().getTable(MetadataGetDetailExport.RETURN.toString());
				checkB4HanaSystem(jCoTable);
			} catch (Exception e) {
				if (BWModelsActivator.isDebug()) {
					BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
				}
				throw new JCoException(e);
			}
		}
		if (BWModelsActivator.isDebug()) {
			// Reached on every call, so the row count is traced whether the table came from the
			// system or from the stored field.
			BWModelsActivator.getTracer().traceExit("/debug", Integer.valueOf(objTable.getRowCount()));
		}
		return objTable;
	}
	
	/**
	 * Checks if the error message has been set with number 007 or 008;
	 * if this is the case then stop the import and write the appropriate message
	 * @param jCoTable
	 * @throws JCoException
	 */
	public void checkB4HanaSystem(JCoTable jCoTable) throws JCoException {
		// getString reads the table's current row, which is the first row unless the cursor was
		// moved. For example, NUMBER "007" or "008" there throws, "006" returns normally, and an
		// empty or null table returns at once.
		if (jCoTable != null && jCoTable.getNumRows() > 0 && jCoTable.getString("NUMBER") != null && 
				( jCoTable.getString("NUMBER").equals("007")
				|| jCoTable
						.getString("NUMBER").equals("008")
				)) {
				throw new JCoException(Messages.B4HANA_IMPORT_NOT_POSSIBLE_XMSG);
		}
	}

	/**
	 * Builds a one-level tree: each list row becomes a child of the node for its info area, and
	 * only the area nodes are returned.
	 */
	@Override
	public List<IBWFoundObject> getAll() throws JCoException {
		IBWFoundObject infoAreaObj = null;
		IBWFoundObject bwObj = null;

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}
		ITableReader tableOfObj = getList();

		if (tableOfObj != null && tableOfObj.getRowCount() > 0) {
			for (IStructureReader structObj : tableOfObj) {

				// The first row of an area creates its node, typed InfoArea, with the area name as
				// both id and area and an empty text; later rows of the same area reuse it.
				String infoArea = structObj.getString(INFOAREA);
				if (mapOfObjects.containsKey(infoArea)) {

					infoAreaObj = mapOfObjects.get(infoArea);
				} else {
					infoAreaObj = new BWFoundObject(infoArea,
							IBWModel.TLOGOType.InfoArea, infoArea, "");
					mapOfObjects.put(infoArea, infoAreaObj);
				}

				// The four branches differ only in the type given to the node; they match the four
				// TLOGO values requested in getList.
				if (IBWModel.TLOGOType.InfoCube.getValue().equals(
						structObj.getString("TLOGO"))) {
					bwObj = new BWFoundObject(structObj.getString("OBJNAME"),
							IBWModel.TLOGOType.InfoCube,
							structObj.getString("INFOAREA"),
							structObj.getString("TEXTLONG"));
				} else if (IBWModel.TLOGOType.ODSObject.getValue().equals(
						structObj.getString("TLOGO"))) {
					bwObj = new BWFoundObject(structObj.getString("OBJNAME"),
							IBWModel.TLOGOType.ODSObject,
							structObj.getString("INFOAREA"),
							structObj.getString("TEXTLONG"));
				} else if (IBWModel.TLOGOType.QuerySnapshot.getValue().equals(
						structObj.getString("TLOGO"))) {
					bwObj = new BWFoundObject(structObj.getString("OBJNAME"),
							IBWModel.TLOGOType.QuerySnapshot,
							structObj.getString("INFOAREA"),
							structObj.getString("TEXTLONG"));
				} else if (IBWModel.TLOGOType.InfoObject.getValue().equals(
						structObj.getString("TLOGO"))) {
					bwObj = new BWFoundObject(structObj.getString("OBJNAME"),
							IBWModel.TLOGOType.InfoObject,
							structObj.getString("INFOAREA"),
							structObj.getString("TEXTLONG"));
				}
				infoAreaObj.getChildren().add(bwObj);

			}

			// Only area nodes are added; objects are reached through their children. The order
			// follows HashMap iteration, not row order.
			for (IBWFoundObject bwFoundObj : mapOfObjects.values()) {
				allObjects.add(bwFoundObj);
			}
		} else {
			// With no rows, a new empty list replaces allObjects.
			allObjects = new ArrayList<IBWFoundObject>(1);
		}
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", Integer.valueOf(allObjects.size()));
		}
		return allObjects;
	}

	/**
	 * Returns a cached model when the key is present; otherwise it fetches details for one object
	 * and builds a model for every returned row, keeping the one whose key matches.
	 */
	@Override
	public IBWModel getModel(String name, ObjectVersion version) {
		IBWModel model = null;
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[] { name, version });
		}
		// For example, host "h1", system number "00" and name "X" give "h100", then the type
		// value, then the version value, then "X", with no separators.
		String key = getObjectKey(getBWSystem().getHost(), getBWSystem()
				.getSystemNumber(), tlogo, version, name);
		if (!getCacheModel().containsKey(key)) {

			try {
				// Stored in the field so that, after the call, the system id can be copied into
				// each built model.
				bwProxy = new BWSystemProxy(getBWSystem());
				if (BWModelsActivator.isDebug()) {
					BWModelsActivator.getTracer().trace("/debug",
							"Call FM RSO_METADATA_GET_DETAIL");
				}
				bwProxy.setFunctionToCall(FUNCTION_METADATA_GET_DETAIL);
				if (langu == null) {
					langu = LANGU;
				}
				bwProxy.getImportParameters().setValue(
						MetadataGetDetailImport.LANGUAGE.toString(), langu);
				JCoTable jCoTableObjList = bwProxy.getImportParameters()
						.getTable(
								MetadataGetDetailImport.OBJECT_LIST.toString());
				// A single selection row: this mapper's type, the requested version and the name.
				jCoTableObjList.appendRow();
				jCoTableObjList.setValue(MetaObjectDetailSelect.TLOGO.toString(), tlogo.getValue());
				jCoTableObjList.setValue(MetaObjectDetailSelect.OBJVERS.toString(), version.getValue());
				jCoTableObjList.setValue(MetaObjectDetailSelect.OBJNAME.toString(), name);

				bwProxy.execute();
				metaObjectDetails = new JCoTableAdapter(bwProxy
						.getExportParameterList().getTable(
								MetadataGetDetailExport.OBJECT_DETAIL
										.toString()));
				// Only a non-empty DBSCHEMA replaces dbSchema, so an earlier schema is kept when
				// this call exports none.
				String sapBWSchema = bwProxy.getExportParameterList().getString(MetadataGetDetailExport.DBSCHEMA.toString());
				if (sapBWSchema != null && !sapBWSchema.isEmpty()) {
					dbSchema = bwProxy.getExportParameterList().getString(MetadataGetDetailExport.DBSCHEMA.toString());
				}
			} catch (JCoRuntimeException e) {
				dbSchema = null;
				if (BWModelsActivator.isDebug()) {
					BWModelsActivator.getTracer().trace("/debug",
							e.getMessage());
				}
			} catch (Exception e) {
				BWModelsActivator.getLogger().log(e.getMessage(), e);
				if (BWModelsActivator.isDebug()) {
					BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
				}
			}
			// Each row is turned into a model. keyTmp always uses the Active version, so a row
			// matches the requested key only when version is Active.
			for (IStructureReader mObjDet : metaObjectDetails) {
				if (BWModelsActivator.isDebug()) {
					BWModelsActivator.getTracer().trace("/debug",
							"Call method getModelFromMetaObjectDetail");
				}
				IBWModel modelTmp = getModelFromMetaObjectDetail(mObjDet);
				String keyTmp = getObjectKey(getBWSystem().getHost(),
						getBWSystem().getSystemNumber(),
						modelTmp.getTLOGOType(), ObjectVersion.Active,
						modelTmp.getName());
				if (key.equals(keyTmp)) {
					model = modelTmp;
				}
				if (modelTmp instanceof AbstractBWModel) {
					((AbstractBWModel)modelTmp).overwriteSystemId(bwProxy.getBWSystemID());
				}
			}

		} else {
			// Only info object models are ever cached, so a hit is possible only when this
			// mapper's type is InfoObject.
			model = getCacheModel().get(key);
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", model.getName());
		}
		return model;

	}

	/**
	 * Concatenates host, system number, type value, version value and name in that order to form
	 * the cache key.
	 */
	private String getObjectKey(String bwSystemId, String bwSystemInst,
			IBWModel.TLOGOType tlogoType, IBWModel.ObjectVersion vers,
			String name) {
		return new StringBuilder().append(bwSystemId).append(bwSystemInst)
				.append(tlogoType.getValue()).append(vers.getValue())
				.append(name).toString();

	}

	/**
	 * Reads TLOGO and OBJNAME and picks the matching sub-structure; query snapshots reuse
	 * CUBE_DETAIL, and other types pass null. The result is always built as Active with the
	 * current dbSchema.
	 */
	private IBWModel getModelFromMetaObjectDetail(
			IStructureReader metaObjectDetail) {
		TLOGOType tlogoType = TLOGOType.getTLOGOType(metaObjectDetail
				.getString(MetaObjectDetail.TLOGO.toString()));
		String objName = metaObjectDetail.getString(MetaObjectDetail.OBJNAME
				.toString());
		IStructureReader objectSpecificDetail = null;

		switch (tlogoType) {
		case InfoCube:
			objectSpecificDetail = metaObjectDetail
					.getStructureReader(MetaObjectDetail.CUBE_DETAIL.toString());
			break;
		case InfoObject:
			objectSpecificDetail = metaObjectDetail
					.getStructureReader(MetaObjectDetail.IOBJ_DETAIL.toString());
			break;
		case ODSObject:
			objectSpecificDetail = metaObjectDetail
					.getStructureReader(MetaObjectDetail.ODSO_DETAIL.toString());
			break;
		case AuthObject:
			objectSpecificDetail = metaObjectDetail
					.getStructureReader(MetaObjectDetail.AUTHORIZATIONS.toString());
			break;
		case QuerySnapshot:
			objectSpecificDetail = metaObjectDetail
					.getStructureReader(MetaObjectDetail.CUBE_DETAIL.toString());
			break;
		default:
			break;
		}
		return getModelFromMetaObjectDetail(tlogoType, ObjectVersion.Active,
				objName, objectSpecificDetail, dbSchema);
	}

	/**
	 * Builds the model for one object. Cubes, DSOs and query snapshots also recurse once per
	 * contained info object; the returned models are dropped, and the effect of the recursion is
	 * that these info object models are cached.
	 */
	private IBWModel getModelFromMetaObjectDetail(TLOGOType tlogoType,
			ObjectVersion objVers, String name, IStructureReader bwObjDetail,
			String dbSchema) {
		IBWModel bwModel = null;
		JCoRecordMetaData structureMetaData = null;
		BWSystemProxy bwProxy = null;
		JCoRepository JCoRepo = null;
		switch (tlogoType) {
		case InfoCube:
			InfoCubeModel cubeModel = new InfoCubeModel(name, getBWSystem(), dbSchema);
			cubeModel.setDetails(bwObjDetail
					.getStructureReader(MetaObjectCUBEDetail.HEADER.toString()));
			cubeModel.setDimensions(bwObjDetail
					.getTableReader(MetaObjectCUBEDetail.DIMENSIONS.toString()));
			ITableReader iobjTab = bwObjDetail
					.getTableReader(MetaObjectCUBEDetail.INFOOBJECTS.toString());
			cubeModel.setInfoObjects(iobjTab);
			// The repository lookups probe whether the fact table field exists. A
			// JCoRuntimeException from them, or from reading FACTTABLENAME, leaves the fact table
			// null; a checked JCo exception from the lookup is only logged.
			bwProxy = new BWSystemProxy(getBWSystem());
			JCoRepo = bwProxy.getJCoRepository();
			if (JCoRepo != null) {
				try {
					structureMetaData = JCoRepo.getRecordMetaData("RSO_S_CUBE_DETAIL");
				} catch (com.sap.conn.jco.JCoException e) {
					BWModelsActivator.getLogger().log(e.getMessage(), e);
					if (BWModelsActivator.isDebug()) {
						BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
					}
				}
				try {
					if (structureMetaData != null) {
						structureMetaData
							.getRecordMetaData(MetaObjectCUBEDetail.FACTTABLENAME.toString());
					}
					cubeModel.setFactTableName(bwObjDetail
							.getString(MetaObjectCUBEDetail.FACTTABLENAME
									.toString()));
					// Runs only after FACTTABLENAME was read without error, which sets the static
					// flag used for info objects.
					isNewFieldsPresent = true;
				} catch (JCoRuntimeException e) {
					cubeModel.setFactTableName(null);
					if (BWModelsActivator.isDebug()) {
						BWModelsActivator.getTracer().trace("/debug",
							e.getMessage());
					}
				}
			} else {
				cubeModel.setFactTableName(null);
			}
			// Each info object row supplies its name from INFOOBJECT and its detail from DETAIL.
			for (IStructureReader iobjStruct : iobjTab) {
				String iobjName = iobjStruct.getString("INFOOBJECT");

				getModelFromMetaObjectDetail(TLOGOType.InfoObject, objVers,
						iobjName,
						iobjStruct.getStructureReader("DETAIL"),
						dbSchema);

			}

			String fieldName = MetaObjectCUBEDetail.DIMENSIONINFOOBJECTS
					.toString();

			cubeModel
					.setDimensionInfoObjects(bwObjDetail.getTableReader(fieldName));

			bwModel = cubeModel;
			break;
		case InfoObject:
			// Builds an info object model from the header, the reference characteristic,
			// compounds, attributes and navigation attributes.
			InfoObjectModel iobjModel = new InfoObjectModel(name, getBWSystem(), dbSchema);
			iobjModel.setDetails(bwObjDetail
					.getStructureReader(MetaObjectIOBJDetail.HEADER.toString()));
			iobjModel
					.setBaseCharacteristic(bwObjDetail
							.getStructureReader(MetaObjectIOBJDetail.REFERENCE_IOBJ_HEADER
									.toString()));
			// The REFERENCE_IOBJ_COMPOUNDS table is optional; a JCoRuntimeException when reading
			// it leaves the reference compounds null.
			try {
				ITableReader refCompounds = bwObjDetail
						.getTableReader(MetaObjectIOBJDetail.REFERENCE_IOBJ_COMPOUNDS
								.toString());
				iobjModel.setRefCompounds(refCompounds);
			} catch (JCoRuntimeException e) {
				if (BWModelsActivator.isDebug()) {
					BWModelsActivator.getTracer().trace("/debug",
						e.getMessage());
				}
				iobjModel.setRefCompounds(null);
			}
			// One AttributeModel per ATTRIBUTES row, each with this system and the current schema;
			// 5 is only the initial capacity.
			ArrayList<IAttributeModel> attrList = new ArrayList<IAttributeModel>(
					5);
			ITableReader iobjAttributes = bwObjDetail
					.getTableReader(MetaObjectIOBJDetail.ATTRIBUTES.toString());
			for (IStructureReader attrStr : iobjAttributes) {
				AttributeModel attr = new AttributeModel(getBWSystem(), dbSchema);
				attr.setInfo(attrStr);
				attrList.add(attr);
			}
			iobjModel.setAttributes(attrList);
			iobjModel
					.setCompounds(bwObjDetail
							.getTableReader(MetaObjectIOBJDetail.COMPOUNDS
									.toString()));
			iobjModel
					.setNavigationAttributes(bwObjDetail
							.getTableReader(MetaObjectIOBJDetail.NAVIGATIONATTRIBUTES
									.toString()));
			// SIDFIELDNAME and FIELDNAME are read only once a container's FACTTABLENAME read has
			// succeeded; until then both stay null.
			if (isNewFieldsPresent) {
				iobjModel.setSIDFieldName(bwObjDetail
						.getString(MetaObjectIOBJDetail.SIDFIELDNAME
								.toString()));
				iobjModel.setFieldName(bwObjDetail
						.getString(MetaObjectIOBJDetail.FIELDNAME.toString()));
			} else {
				iobjModel.setSIDFieldName(null);
				iobjModel.setFieldName(null);
			}
			bwModel = iobjModel;
			// The key always uses the Active version, whatever objVers was passed in.
			String keyIobjModel = getObjectKey(getBWSystem().getHost(),
					getBWSystem().getSystemNumber(),
					TLOGOType.InfoObject, ObjectVersion.Active,
					iobjModel.getName());
			// The first model built for a key is kept; later builds for the same key do not
			// replace it.
			if (!getCacheModel().containsKey(keyIobjModel)) {
				getCacheModel().put(keyIobjModel, iobjModel);
			}
			break;
		case ODSObject:
			DataStoreObjectModel dsoModel = new DataStoreObjectModel(name,
					getBWSystem(), dbSchema);
			dsoModel.setDetails(bwObjDetail
					.getStructureReader(MetaObjectDSODetail.HEADER.toString()));
			dsoModel.setNavigationalAttributes(bwObjDetail
					.getTableReader(MetaObjectDSODetail.NAVIGATIONATTRIBUTES
							.toString()));
			ITableReader dsoiobjTab = bwObjDetail
					.getTableReader(MetaObjectDSODetail.INFOOBJECTS.toString());
			dsoModel.setInfoObjects(dsoiobjTab);
			bwProxy = new BWSystemProxy(getBWSystem());
			JCoRepo = bwProxy.getJCoRepository();
			if (JCoRepo != null) {
				try {
					structureMetaData = JCoRepo.getRecordMetaData("RSO_S_ODSO_DETAIL");
				} catch (com.sap.conn.jco.JCoException e) {
					BWModelsActivator.getLogger().log(e.getMessage(), e);
					if (BWModelsActivator.isDebug()) {
						BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
					}
				}
				try {
					if (structureMetaData != null) {
						structureMetaData
							.getRecordMetaData(MetaObjectDSODetail.FACTTABLENAME.toString());
					}
					// For a DSO, the FACTTABLENAME value is stored as the active table.
					dsoModel.setActiveTable(bwObjDetail
							.getString(MetaObjectDSODetail.FACTTABLENAME
									.toString()));
					isNewFieldsPresent = true;
				} catch (JCoRuntimeException e) {
					dsoModel.setActiveTable(null);
					if (BWModelsActivator.isDebug()) {
						BWModelsActivator.getTracer().trace("/debug",
							e.getMessage());
					}
				}
			} else {
				dsoModel.setActiveTable(null);
			}
			for (IStructureReader iobjStruct : dsoiobjTab) {
				// DSO rows give the info object name through DETAIL.HEADER.INFOOBJECT rather than
				// a field on the row itself.
				String iobjName = iobjStruct.getStructureReader("DETAIL")
						.getStructureReader("HEADER").getString("INFOOBJECT");
				getModelFromMetaObjectDetail(TLOGOType.InfoObject, objVers,
						iobjName,
						iobjStruct.getStructureReader("DETAIL"),
						dbSchema);

			}

			bwModel = dsoModel;
			break;
			// following case is done for QuerySnapshot TLogoType
		case QuerySnapshot:
			// Query snapshots are built as InfoCubeModel with the QuerySnapshot type and read the
			// same cube fields.
			InfoCubeModel qsModel = new InfoCubeModel(
					TLOGOType.QuerySnapshot, name, getBWSystem(),
					dbSchema);
			qsModel.setDetails(bwObjDetail
					.getStructureReader(MetaObjectCUBEDetail.HEADER.toString()));
			ITableReader qsiobjTab = bwObjDetail
					.getTableReader(MetaObjectCUBEDetail.INFOOBJECTS.toString());
			qsModel.setInfoObjects(qsiobjTab);
			bwProxy = new BWSystemProxy(getBWSystem());
			JCoRepo = bwProxy.getJCoRepository();
			if (JCoRepo != null) {
				try {
					structureMetaData = JCoRepo.getRecordMetaData("RSO_S_CUBE_DETAIL");
				} catch (com.sap.conn.jco.JCoException e) {
					BWModelsActivator.getLogger().log(e.getMessage(), e);
					if (BWModelsActivator.isDebug()) {
						BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
					}
				}
				try {
					if (structureMetaData != null) {
						// The DSO constant has the same name, FACTTABLENAME, as the cube constant,
						// so the probe checks the same field name.
						structureMetaData
							.getRecordMetaData(MetaObjectDSODetail.FACTTABLENAME.toString());
					}
					qsModel.setFactTableName(bwObjDetail
							.getString(MetaObjectCUBEDetail.FACTTABLENAME
									.toString()));
					isNewFieldsPresent = true;
				} catch (JCoRuntimeException e) {
					qsModel.setFactTableName(null);
					if (BWModelsActivator.isDebug()) {
						BWModelsActivator.getTracer().trace("/debug",
							e.getMessage());
					}
				}
			} else {
				qsModel.setFactTableName(null);
			}
			for (IStructureReader iobjStruct : qsiobjTab) {
				String iobjName = iobjStruct.getString("INFOOBJECT");
				getModelFromMetaObjectDetail(TLOGOType.InfoObject, objVers,
						iobjName,
						iobjStruct.getStructureReader("DETAIL"),
						dbSchema);
			}
			bwModel = qsModel;
			break;
		// Any other type returns null; callers of getModels skip such rows.
		default:
			break;
		}
		return bwModel;
	}

	/**
	 * Cached names are added first, in input order; all other names go into a single detail
	 * request, and its models are appended in the order of the returned rows.
	 */
	@Override
	public List<IBWModel> getModels(List<String> names) {

		List<IBWModel> bwModels = new java.util.ArrayList<IBWModel>();
		ITableReader metaObjectDetails = null;
		String key = null;
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", names);
		}
		try {
			bwProxy = new BWSystemProxy(getBWSystem());
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", "call to FM RSO_METADATA_GET_DETAIL");
			}
			bwProxy.setFunctionToCall(FUNCTION_METADATA_GET_DETAIL);
			if (langu == null) {
				langu = LANGU;
			}
			bwProxy.getImportParameters().setValue(
					MetadataGetDetailImport.LANGUAGE.toString(), langu);
			JCoTable jCoTableObjList = bwProxy.getImportParameters().getTable(
					MetadataGetDetailImport.OBJECT_LIST.toString());
			for (String name : names) {
				IBWModel model = null;
				key = getObjectKey(getBWSystem().getHost(), getBWSystem()
						.getSystemNumber(), tlogo, ObjectVersion.Active, name);
				if (getCacheModel().containsKey(key)) {
					model = getCacheModel().get(key);
					bwModels.add(model);
				} else {
					// Each uncached name adds one Active selection row to the same request table.
					jCoTableObjList.appendRow();
					jCoTableObjList.setValue(MetaObjectDetailSelect.TLOGO.toString(), tlogo.getValue());
					jCoTableObjList.setValue(MetaObjectDetailSelect.OBJVERS.toString(), ObjectVersion.Active.getValue());
					jCoTableObjList.setValue(MetaObjectDetailSelect.OBJNAME.toString(), name);

				}
			}
			// When every name was cached, the request table is empty and no call is made.
			if (!jCoTableObjList.isEmpty()) {
				bwProxy.execute();
				metaObjectDetails = new JCoTableAdapter(bwProxy
						.getExportParameterList().getTable(
								MetadataGetDetailExport.OBJECT_DETAIL
										.toString()));
				// A non-empty DBSCHEMA replaces dbSchema; an empty one keeps the earlier value.
				String sapBWSchema = bwProxy.getExportParameterList().getString(MetadataGetDetailExport.DBSCHEMA.toString());
				if (sapBWSchema != null && !sapBWSchema.isEmpty()) {
					
					dbSchema = bwProxy.getExportParameterList().getString(MetadataGetDetailExport.DBSCHEMA.toString());
				}
			}
		} catch (JCoRuntimeException e) {
			dbSchema = null;
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug",
						e.getMessage());
			}
		} catch (Exception e) {
			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
		}
		// metaObjectDetails is still null when nothing was requested or the call failed before it
		// was assigned.
		if (metaObjectDetails != null) {
			for (IStructureReader mObjDet : metaObjectDetails) {
				if (BWModelsActivator.isDebug()) {
					BWModelsActivator.getTracer().trace("/debug",
							"Call method getModelfromObjectDetail");
				}
				IBWModel modelTmp = getModelFromMetaObjectDetail(mObjDet);
				// Rows of types the builder does not handle give null and are skipped.
				if (modelTmp != null) {
					String keyTmp = getObjectKey(getBWSystem().getHost(), getBWSystem()
							.getSystemNumber(), modelTmp.getTLOGOType(),
							ObjectVersion.Active, modelTmp.getName());
					if (key.equals(keyTmp)) {
					}
					if (modelTmp instanceof AbstractBWModel) {				
						((AbstractBWModel)modelTmp).overwriteSystemId(bwProxy.getBWSystemID());
					}
					// Every built model is added, including the info object models cached through
					// recursion only when this mapper's own type is InfoObject.
					bwModels.add(modelTmp);
				}
			}
		}
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug",
					Integer.valueOf(bwModels.size()));
		}
		return bwModels;
	}

	/**
	 * Empties the cache shared by all mappers and sets it to null; the next access through
	 * getCacheModel creates a new empty map.
	 */
	public static void notifyDisposed() {
		cacheModel.clear();
		cacheModel = null;
	}

	/**
	 * Affects the detail calls made after this one, not getList; passing null brings back the
	 * LANGU default on the next detail call.
	 */
	public void setLanguage(String language) {
		langu = language;
	}
}
