/*
 * Builds an attribute-view Dimension from one InfoObject read from a BW system. transform() checks
 * the target model, names it, records its origin and loads the compounding InfoObjects through
 * getRefCompIobj. It then resets the EMF content and hands off to processCharacteristic. That
 * method picks a central table through getCentralTableforBWModel, adds its table proxy, key
 * attribute and filters, and then joins the Q table, compound columns, text tables and
 * per-attribute text tables. Every step writes into the inherited atModel and status fields, and
 * the compound lookups read refCompIobj, so getRefCompIobj and clearEMFModel must run before any
 * proxy or join is added.
 */
package com.sap.ndb.studio.bi.models.importbw.transformation.impl;

import com.sap.conn.jco.JCoRuntimeException;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.JoinOperator;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.MapperFactory;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.impl.AbstractBWObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IAttributeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel.ObjectVersion;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel.TLOGOType;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel.InfoObjectCompound;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel.InfoObjectDetails;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel.InfoObjectType;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.AttributeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.InfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;
import com.sap.ndb.studio.bi.models.importbw.transformation.IInfoObjectTransformation;
import com.sap.ndb.studio.bi.sdk.ISDKInput;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * InfoObject-specific transformation on top of the data-target base class. It reuses the inherited
 * helpers getAlliasName, getTableProxyForTable, addAndGetAttribute, createJoin and
 * getTTableJoinForIobjCmp, and the inherited fields atModel, status, refCompIobj and bwSystem.
 */
public class InfoObjectTransformation extends AbstractDataTargetTransformation
		implements IInfoObjectTransformation {

	/**
	 * Typed view of the source model. transform, getCentralTableforBWModel and getObjectName
	 * dereference it without a null check, so the constructor must receive an InfoObjectModel.
	 */
	private InfoObjectModel iobjModel;

	public InfoObjectTransformation(IBWModel bwObject, ISDKInput sdkInput,
			SAPSystem bwSystem) {
		super(bwObject, sdkInput, bwSystem);
		// The test is against the interface but the cast is to the InfoObjectModel class, so only
		// that implementation is accepted; any other input leaves the field null.
		if (bwObject instanceof IInfoObjectModel)
			iobjModel = (InfoObjectModel) bwObject;
		// Each transformation instance starts with its own empty map for the inherited
		// infoObjsInInfoPrv field.
		infoObjsInInfoPrv = new HashMap<>();
	}

	@Override
	protected SDKResourceType getResourceType() {
		// InfoObject imports are written as attribute views, matching the Dimension that
		// transform() expects as its information model.
		return SDKResourceType.AttributeView;
	}

	@Override
	public IStatusMessage transform() {

		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceEntry(
					"/debug", iobjModel.getName());

		// Root status starts as NONE. Every outcome below is attached as a child, so an early
		// return yields a root that holds exactly one child message.
		status = new StatusMessage(IStatusMessage.StatusType.NONE,
				Messages.IOBJ_TRANSFORMATION_YMSG);

		// The target must already be a Dimension. If it is not, the method returns an error before
		// touching any model content.
		if (getInformationModel() instanceof Dimension) {
			atModel = (Dimension) getInformationModel();
		} else {
			status.getChildren().add(
					new StatusMessage(IStatusMessage.StatusType.ERROR,
							Messages.NO_DIMENSION_INSTANCE_YMSG));
			return status;
		}

		// When skipModel() reports that the model already exists, a warning naming it is returned
		// and the dimension is left as it was.
		if (skipModel()) {
			status.getChildren().add(
					new StatusMessage(IStatusMessage.StatusType.WARNING,
							NLS.bind(Messages.EXISTING_MODEL_YMSG,
									atModel.getName())));
			return status;
		}

		// With neither a master data table nor texts there is no table to centre the view on, so
		// the method stops here before the name or the EMF content is changed.
		if (hasNoMasterDataAndText()) {
			status.getChildren().add(
					new StatusMessage(IStatusMessage.StatusType.ERROR,
							Messages.NO_MASTERDATA_TEXT_YMSG));
			return status;
		}

		// The visible name drops the namespace, while the Origin entries below keep the full
		// InfoObject name so the view can be traced back to its source object.
		atModel.setName(getNameWithoutNameSpace(iobjModel.getName()));
		atModel.getDescriptions().setDefaultDescription(
				iobjModel.getDescription());

		// set default schema
		SchemaMappingBasedObject defaultSchema = BaseFactory.eINSTANCE
				.createSchemaMappingBasedObject();
		// The BW schema becomes the default schema; every table proxy and column mapping created
		// later also passes this schema explicitly.
		defaultSchema.setPhysicalSchemaName(iobjModel.getBWSchemaName());
		atModel.setDefaultSchema(defaultSchema);

		// set Origin
		atModel.getOrigin().setEntityName(iobjModel.getName());
		// Origin stores the InfoObject TLOGO value as the entity type and the BW system name, next
		// to the full entity name set just above.
		atModel.getOrigin()
				.setEntityType(IBWModel.TLOGOType.InfoObject.getValue());
		atModel.getOrigin().setSystem(iobjModel.getBWSystem().getSystemName());

		// set Compounding Information for InfoObject
		getRefCompIobj(iobjModel);
		
		// clear EMF Model elements
		clearEMFModel();

		// This check runs after getRefCompIobj and clearEMFModel, so on this error the dimension
		// keeps its new name and origin but has emptied attributes, joins and table proxies.
		if (isFiscCharacteristic(iobjModel)) {
			status.getChildren().add(
					new StatusMessage(IStatusMessage.StatusType.ERROR,
							Messages.FISCAL_TIME_CHAR_NOT_SUPPORTED_YMSG));
			return status;
		}
		// isShared is passed as false, so the shared-attribute branch of processCharacteristic is
		// never taken from this call.
		processCharacteristic(iobjModel.getName(),
				iobjModel.getInfoObjectType(), iobjModel.getDescription(),
				false, iobjModel.isAttribute());

		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceExit(
					"/debug", status.getStatus());
		// The root keeps its NONE status; the children added by processCharacteristic and its
		// helpers carry the actual results.
		return status;
	}

	/**
	 * Chooses the table that every other table is joined to. If there are only time-dependent
	 * attributes, the Q table is used. If there are time-independent attributes or a non-empty P
	 * table, the P table is used. If there are only texts, the text table is used. Otherwise it
	 * returns null. For example, with attributes that all have the time flag and no P-table
	 * attribute, the first branch returns getQTable().
	 */
	@Override
	protected String getCentralTableforBWModel() {

		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceEntry(
					"/debug");

		String centralTable = null;

		// Order matters: the Q table wins only when no time-independent attribute exists; as soon
		// as one does, the P table is central and the Q table is joined to it later.
		if (iobjModel.hasTimeDependentAttribute()
				&& !iobjModel.hasTimeIndependentAttribute()) {
			// Base Iobj does not have Master data, but has Date Dependent
			// attribute Q-table
			centralTable = iobjModel.getQTable();
		} else if (iobjModel.hasTimeIndependentAttribute()
				|| !iobjModel.getPTable().isEmpty()) {
			// Base Iobj has Master data table or time independent attribute
			centralTable = iobjModel.getPTable();
		} else if (iobjModel.hasText()) {
			// InfoObject does not have Attributes
			centralTable = iobjModel.getTextTable();
		} 

		// Tracing distinguishes the null result because no central table was found.
		if (BWModelsActivator.isDebug()) {
			if (null != centralTable) {
				BWModelsActivator.getTracer().traceExit(
						"/debug", centralTable);
			} else {
				BWModelsActivator.getTracer().traceExit(
						"/debug");
			}
		}
		return centralTable;
	}

	/**
	 * Builds the base characteristic. It rejects unsupported cases, then adds the central table
	 * proxy and the key attribute. After that it adds the Q-table join with its compound joins,
	 * one key attribute per compound (with that compound's text join), the base text table and
	 * finally the navigation and display attributes. getCentralTableforBWModel is called
	 * repeatedly; its result depends only on iobjModel.
	 */
	@Override
	protected void processCharacteristic(String iobjName,
			InfoObjectType iobjType, String iobjDesc, boolean isShared,
			boolean isAttribute) {

		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceEntry(
					"/debug", new Object[] { iobjName, iobjType,
					iobjDesc, isShared, isAttribute });

		// Per-InfoObject status, attached to the root before any work so it appears first among
		// this characteristic's messages.
		StatusMessage infoObjStatus = new StatusMessage(
				IStatusMessage.StatusType.NONE, NLS.bind(
						Messages.PROCESSING_IOBJ_YMSG, iobjName));
		status.getChildren().add(infoObjStatus);

		String cTableAlias = null;
		String qTableAlias = null;

		// Three rejection cases are checked in this order: a shared attribute, no central table,
		// and an InfoObject with its own master data read class. Each adds an error to the root
		// and skips all table building.
		if (isShared) {
			status.getChildren().add(
					new StatusMessage(IStatusMessage.StatusType.ERROR,
							Messages.SHARED_ATTRIBUTE_UNSUPPORTED_YMSG));
		} else if (getCentralTableforBWModel() == null
				|| getCentralTableforBWModel().isEmpty()) {
			status.getChildren().add(
					new StatusMessage(IStatusMessage.StatusType.ERROR, NLS
							.bind(Messages.NO_MASTERDATA_TEXT_YMSG,
									atModel.getName())));
		} else if (iobjModel.hasOwnMasterDataReadClassImpl()) {
			status.getChildren().add(
					new StatusMessage(IStatusMessage.StatusType.ERROR,
							Messages.IOBJ_WITH_MASTERDATA_READ_ACCESS_YMSG));
		} else {

			// create the central table call alias for this base InfoObject and
			// get the corresponding table proxy object
			cTableAlias = getAlliasName(getCentralTableforBWModel(), iobjModel
					.getName());
			// The alias comes from the table name and the InfoObject name; processTexts recomputes
			// its text-table alias the same way and compares it with this one to tell whether the
			// text table is the central table.
			TableProxy cTableProxy = getTableProxyForTable(iobjModel
					.getBWSchemaName(), getCentralTableforBWModel(),
					cTableAlias);
			// The central proxy is added before any join that references cTableAlias is created.
			atModel.getPrivateDataFoundation().getTableProxies()
					.getTableProxy().add(cTableProxy);

			// CHAVL attribute
			Attribute attributeCHAVL = addAndGetAttribute(iobjName, iobjDesc,
					iobjModel.getBWSchemaName(), getCentralTableforBWModel(),
					cTableAlias, iobjModel.getCHAVLFieldOfBaseChar(), true);
			// The base characteristic's CHAVL column becomes the key attribute. The final true
			// argument is the same flag that processAttributes derives from an ATTRITP value of
			// "NAV".
			attributeCHAVL.setKey(true);

			// P and Q central tables are restricted to OBJVERS = 'A' with a non-forced including
			// EQUAL filter; a central text table gets no OBJVERS filter.
			if (!getCentralTableforBWModel().equals(iobjModel.getTextTable())) {
				// Filter on OBJVERS = A
				ColumnFilter columnFilter = DatafoundationFactory.eINSTANCE
						.createColumnFilter();
				columnFilter.setColumnName("OBJVERS");
				columnFilter.setForced(false);
				cTableProxy.getColumnFilter().add(columnFilter);
				SingleValueFilter singleValueFilter = AccesscontrolFactory.eINSTANCE
						.createSingleValueFilter();
				singleValueFilter.setOperator(ValueFilterOperator.EQUAL);
				singleValueFilter.setIncluding(true);
				singleValueFilter.setValue("A");
				columnFilter.setValueFilter(singleValueFilter);
			}

			// A central text table gets the DATEFROM/DATETO filter only when its texts are time
			// dependent.
			if (getCentralTableforBWModel().equals(iobjModel.getTextTable())) {
				// Set date filter if the central table is a time dependent text table
				if (iobjModel.isTextTimeDependent())
					setFilterForDate(cTableProxy);
			}

			// Set filter on DATETO and DATEFROM if centralTable is QTable
			if (getCentralTableforBWModel().equals(iobjModel.getQTable())) {
				// A central Q table always holds time-dependent rows, so the date filter is always
				// set.
				setFilterForDate(cTableProxy);
			}
			// The Q table is joined only when the P table is central; when the Q table is central
			// itself, its columns are already reachable through cTableAlias.
			if (iobjModel.hasTimeDependentAttribute()
					&& !getCentralTableforBWModel().equals(
							iobjModel.getQTable())) {
				// An empty Q-table name skips the join, and time-dependent attributes in
				// processAttributes then still point at a Q alias that has no proxy.
				if (iobjModel.getQTable() != null
						&& !iobjModel.getQTable().isEmpty()) {
					// join central table with Q table, also set time
					// filter on Q table
					qTableAlias = getAlliasName(iobjModel.getQTable(), iobjModel
							.getName());
					// The Q proxy gets its own alias and the same OBJVERS = 'A' and date filters
					// as a central Q table. processAttributes rebuilds this alias with the same
					// getAlliasName arguments to map time-dependent attributes.
					TableProxy qTableProxy = getTableProxyForTable(iobjModel
							.getBWSchemaName(), iobjModel.getQTable(),
							qTableAlias);
					atModel.getPrivateDataFoundation().getTableProxies()
							.getTableProxy().add(qTableProxy);

					ColumnFilter columnFilter = DatafoundationFactory.eINSTANCE
							.createColumnFilter();
						columnFilter.setColumnName("OBJVERS");
						columnFilter.setForced(false);
						qTableProxy.getColumnFilter().add(columnFilter);
						SingleValueFilter singleValueFilter = AccesscontrolFactory.eINSTANCE
								.createSingleValueFilter();
						singleValueFilter
								.setOperator(ValueFilterOperator.EQUAL);
						singleValueFilter.setIncluding(true);
						singleValueFilter.setValue("A");
						columnFilter.setValueFilter(singleValueFilter);

					// set timefilter on Q table
						setFilterForDate(qTableProxy);

					// Both sides use the base characteristic's CHAVL column, so each P row matches
					// the Q rows of the same value that are valid at the key date. The join is
					// INNER with CN1 cardinality.
					Join joinCQMain = createJoin(iobjModel.getBWSchemaName(),
							getCentralTableforBWModel(), cTableAlias,
							iobjModel.getCHAVLFieldOfBaseChar(), iobjModel
									.getBWSchemaName(), iobjModel.getQTable(),
							qTableAlias, iobjModel.getCHAVLFieldOfBaseChar());
					joinCQMain.getProperties().setJoinType(JoinType.INNER);
					joinCQMain.getProperties().setCardinality(Cardinality.CN1);
					joinCQMain.getProperties().setJoinOperator(
							JoinOperator.EQUAL);

					atModel.getPrivateDataFoundation().getJoins().getJoin()
							.add(joinCQMain);
					
					// Joins for compounds
					if(iobjModel.hasCompound()){
						// The InfoObject counts as a reference characteristic when its own CHAVL
						// field differs from the CHAVL field of its base characteristic;
						// getTTableJoinForIobjCmp receives this flag.
						boolean isIobjReferenceChar = false;
						
						if(!iobjModel.getCHAVLField().equals(iobjModel.getCHAVLFieldOfBaseChar()))
							isIobjReferenceChar = true;
						// Each compound row adds one more join derived from joinCQMain, so the
						// compound columns also take part in matching central rows to Q rows.
						for (IStructureReader iobjCmp : iobjModel.getCompounds()){
							Join CQTableJoinCmp = getTTableJoinForIobjCmp(iobjModel, iobjCmp, joinCQMain, isIobjReferenceChar);
							atModel.getPrivateDataFoundation().getJoins().getJoin().add(CQTableJoinCmp);
						}
					}
						
				}
			}

			// Create attributes for Compounding InfoObjects
			if(iobjModel.hasCompound()){
				String iobjCmpName = null;
				for (IStructureReader iobjCmp : iobjModel.getCompounds()){
					// IOBJCMP holds the name of the compounding InfoObject for this row; its
					// active version is fetched as a full model.
					iobjCmpName = iobjCmp.getString(InfoObjectCompound.IOBJCMP.toString());
					InfoObjectModel iobjCmpModel = (InfoObjectModel) getBWObject(
							TLOGOType.InfoObject, iobjCmpName,
							ObjectVersion.Active);
					// For a reference characteristic, the column comes from the matching reference
					// compound in refCompIobj; otherwise it is the compound's own CHAVL. If that
					// is null, the line below falls back to the fetched compound model's CHAVL
					// field.
					String leftColName = getLeftColName(iobjModel, iobjCmp, iobjCmpModel);
						if(leftColName == null)
							leftColName = iobjCmpModel.getCHAVLField();

					//Attribute should be created with the name of Base Iobj which is referred by compound
					InfoObjectModel iobjCompAttrModel = getInfoObjectModel(iobjModel,iobjCmp,iobjCmpModel);
					// Each compound value is a key attribute read from the central table, so the
					// key of the view is the base CHAVL plus all compound columns.
					Attribute attributeCHAVLComp = addAndGetAttribute(iobjCompAttrModel
							.getName(), iobjCompAttrModel.getDescription(),
							iobjCompAttrModel.getBWSchemaName(),
							getCentralTableforBWModel(), cTableAlias,
							iobjCompAttrModel.getCHAVLField(), true);
					attributeCHAVLComp.setKey(true);
					
					//Process text table of Compounding InfoObject
					if(iobjCmpModel.hasText()){
						// Compound texts join on leftColName and not on the base CHAVL, because
						// the central table holds the compound value in that column.
						status.getChildren().add(processTexts(iobjCmpModel, cTableAlias,
								attributeCHAVLComp, leftColName));
					}
					
						
					}
				}

			// The base characteristic's text join uses the base CHAVL column and describes the key
			// attribute created above.
			if (iobjModel.hasText()) {
				status.getChildren().add(
						processTexts(iobjModel, cTableAlias, attributeCHAVL,
								iobjModel.getCHAVLFieldOfBaseChar()));
			}

			// Attributes are processed last, after every central, Q and compound proxy they may
			// join against has been added.
			if (iobjModel.hasAttribute()) {
				status.getChildren().add(
						processAttributes(iobjModel, cTableAlias));
			}
			
		}
		if (infoObjStatus.getChildren().size() == 0)
			infoObjStatus.setStatus(IStatusMessage.StatusType.OK);

		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceExit(
					"/debug", infoObjStatus.getStatus());

	}
	
	/**
	 * Returns the model to use for a compound attribute. It finds the reference-compound row whose
	 * POSIT equals that of iobjCmp. If that row's IOBJCMP names a model in refCompIobj, that model
	 * is returned; otherwise the result is iobjCmpModel. For example, with compound row POSIT 0002
	 * and IOBJCMP X, reference row POSIT 0002 and IOBJCMP Y, and Y in refCompIobj, the result is
	 * Y's model.
	 */
	private InfoObjectModel getInfoObjectModel(
			InfoObjectModel infoObjModel,
			IStructureReader iobjCmp,
			InfoObjectModel iobjCmpModel) {

		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceEntry(
					"/debug", new Object[] { infoObjModel.getName(),
					iobjCmpModel.getName() });
		
		boolean iobjFound = false;
		
		// Without reference compounds (null or zero rows) the search is skipped and the given
		// compound model is returned.
		if (null != infoObjModel.getRefCompounds()
				&& infoObjModel.getRefCompounds().getRowCount() > 0) {
			for (IStructureReader refCompound : infoObjModel.getRefCompounds()) {
				if (refCompound.getString(
						InfoObjectCompound.POSIT.toString()).equals(
								iobjCmp.getString(
										InfoObjectCompound.POSIT.toString()))) {
					// refCompIobj is filled by getRefCompIobj; when it is null or empty only a
					// direct name match is checked, and that branch still returns the same
					// iobjCmpModel.
					if (null != refCompIobj && refCompIobj.size() > 0) {
						for (IBWModel iBWModel : refCompIobj) {
							InfoObjectModel iobjRefComp = (InfoObjectModel) iBWModel;
							if (refCompound.getString(
									InfoObjectCompound.IOBJCMP.toString())
									.equals(iobjRefComp.getName())) {
								iobjFound = true;
								// The parameter is reused to hold the match, so both the trace and
								// the return value show the referenced model.
								iobjCmpModel = iobjRefComp;
								break;
							}
						}
						if (iobjFound) {
							if (BWModelsActivator.isDebug())
								BWModelsActivator.getTracer().traceExit(
										"/debug",
										iobjCmpModel.getName());
							return iobjCmpModel;							
						}
						else if (refCompound.getString(
								InfoObjectCompound.IOBJCMP.toString()).equals(
								iobjCmpModel.getName())) {
							if (BWModelsActivator.isDebug())
								BWModelsActivator.getTracer().traceExit(
										"/debug",
										iobjCmpModel.getName());
							return iobjCmpModel;							
						}
					} else {
						if (refCompound.getString(
								InfoObjectCompound.IOBJCMP.toString()).equals(
								iobjCmpModel.getName())) {
							if (BWModelsActivator.isDebug())
								BWModelsActivator.getTracer().traceExit(
										"/debug",
										iobjCmpModel.getName());
							return iobjCmpModel;							
						}
					}
				}
			}
		}
		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceExit(
					"/debug", iobjCmpModel.getName());
		return iobjCmpModel;
	}
	
	/**
	 * Same search as getInfoObjectModel, but it returns the CHAVL field of the resolved model,
	 * which becomes the left column of that compound's text join. It can return null when the
	 * resolved model has no CHAVL field, which the caller handles.
	 */
	private String getLeftColName(
			InfoObjectModel infoObjModel,
			IStructureReader iobjCmp, InfoObjectModel iobjCmpModel) {

		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceEntry(
					"/debug", new Object[] { infoObjModel.getName(),
					iobjCmpModel.getName() });
		
		boolean iobjFound = false;
		
		if (null != infoObjModel.getRefCompounds()
				&& infoObjModel.getRefCompounds().getRowCount() > 0) {
			for (IStructureReader refCompound : infoObjModel.getRefCompounds()) {
				if (refCompound.getString(
						InfoObjectCompound.POSIT.toString()).equals(
								iobjCmp.getString(
										InfoObjectCompound.POSIT.toString()))) {
					if (null != refCompIobj && refCompIobj.size() > 0) {
						for (IBWModel iBWModel : refCompIobj) {
							InfoObjectModel iobjRefComp = (InfoObjectModel) iBWModel;
							if (refCompound.getString(
									InfoObjectCompound.IOBJCMP.toString())
									.equals(iobjRefComp.getName())) {
								iobjFound = true;
								iobjCmpModel = iobjRefComp;
								break;
							}
						}
						if (iobjFound) {
							if (BWModelsActivator.isDebug())
								BWModelsActivator.getTracer().traceExit(
										"/debug",
										iobjCmpModel.getCHAVLField());
							return iobjCmpModel.getCHAVLField();							
						}
						else if (refCompound.getString(
								InfoObjectCompound.IOBJCMP.toString()).equals(
								iobjCmpModel.getName())) {
							if (BWModelsActivator.isDebug())
								BWModelsActivator.getTracer().traceExit(
										"/debug",
										iobjCmpModel.getCHAVLField());
							return iobjCmpModel.getCHAVLField();							
						}
					} else {
						if (refCompound.getString(
								InfoObjectCompound.IOBJCMP.toString()).equals(
								iobjCmpModel.getName())) {
							if (BWModelsActivator.isDebug())
								BWModelsActivator.getTracer().traceExit(
										"/debug",
										iobjCmpModel.getCHAVLField());
							return iobjCmpModel.getCHAVLField();							
						}
					}
				}
			}
		}
		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceExit(
					"/debug", iobjCmpModel.getCHAVLField());
		return iobjCmpModel.getCHAVLField();
	}

	/**
	 * Adds one attribute per entry of getAttributes. Time-dependent ones read from the Q alias and
	 * the others from the central table. Each attribute with text gets its own text-table proxy, a
	 * join and a description mapping. Fiscal and calendar time characteristics are skipped as a
	 * whole with a warning.
	 */
	private IStatusMessage processAttributes(InfoObjectModel iobjModel,
			String cTableAlias) {

		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceEntry(
					"/debug", new Object[] { iobjModel.getName(),
					cTableAlias });

		StatusMessage attributeStatus = null;
		String iobjAtrName = null;
		String qTableAlias = null;
		Join attrTTableJoin = null;

		// Fiscal characteristics return a warning before any attribute is created.
		if (isFiscCharacteristic(iobjModel)) {
			return new StatusMessage(IStatusMessage.StatusType.WARNING,
					Messages.FISCAL_TIME_CHARACTERISTIC_YMSG);
		}
		
		String baseCharName = iobjModel.getBaseCharacteristicHeader().getString(InfoObjectDetails.CHABASNM.toString());
		// Calendar characteristics are detected by a "0CAL" prefix on either the InfoObject name
		// or its base characteristic name (CHABASNM); they also yield a warning and no attributes.
		if(iobjModel.getName().startsWith("0CAL") || (baseCharName != null && baseCharName.startsWith("0CAL") ))
			return new StatusMessage(IStatusMessage.StatusType.WARNING,
									 Messages.CAL_TIME_CHARACTERISTIC_YMSG);

		for (IAttributeModel iobjAtr : iobjModel.getAttributes()) {

			iobjAtrName = iobjAtr.getInfo().getString(
					IAttributeModel.InfoObjectAttribute.ATTRINM.toString());

			attributeStatus = new StatusMessage(IStatusMessage.StatusType.NONE,
					NLS.bind(Messages.PROCESS_ATTRIBUTE_YMSG, iobjAtr.getName()));
			boolean isNavigational = false;
			String attrType = iobjAtr.getInfo().getString(
					IAttributeModel.InfoObjectAttribute.ATTRITP.toString());
			// Only the ATTRITP value "NAV" marks an attribute as navigational; display attributes
			// are added with the flag false.
			if (attrType.equals("NAV"))
				isNavigational = true;

			String iobjAttrDesc = iobjAtr.getDescription();
			iobjAtrName = iobjModel.getName() + "__" + iobjAtr.getName();
			iobjAtrName = iobjAtrName.toString();

			 Attribute attributeCHAVL = null;
			
			// for time dependent attributes, an additional Q table mapping
			// needs to be created
			if (iobjAtr.getInfo().getBoolean(
					IAttributeModel.InfoObjectAttribute.ATRTIMFL.toString())) {
				// The alias must equal the one processCharacteristic gave the Q proxy; both are
				// built from the Q-table name and the InfoObject name.
				qTableAlias = getAlliasName(iobjModel.getQTable(), iobjModel
						.getName());
				//add attribute for q-table
				attributeCHAVL = addAndGetAttribute(
						iobjAtr.getName(), iobjAttrDesc, iobjAtr
								.getBWSchemaName(), iobjModel.getQTable(),
						qTableAlias, iobjAtr.getCHAVLField(), isNavigational);
				
			}
			//for attributes from the central table
			else{
				// Time-independent attributes are columns of the central table and reuse its
				// alias.
				attributeCHAVL = addAndGetAttribute(
											iobjAtr.getName(), iobjAttrDesc, iobjAtr.getBWSchemaName(),
											getCentralTableforBWModel(),
											cTableAlias,
											iobjAtr.getCHAVLField(),
											isNavigational);
			}

			// Text joins are built only for attributes with texts whose own InfoObject is not
			// fiscal; others keep just the attribute with no description mapping.
			if ((iobjAtr.hasText())
					&& !isFiscCharacteristic(iobjAtr
							.getAttributeInfoObject())) {
				// Units are exempt from this rule. For any other type with its own master data
				// read class, a warning is recorded and continue skips the text join, leaving the
				// attribute already added but without a description.
				if (iobjAtr.getAttributeInfoObject()
						.hasOwnMasterDataReadClassImpl()
						&& (iobjAtr.getAttributeInfoObject()
								.getInfoObjectType() != InfoObjectType.Unit)) {
					// own master data read class. Skipping this attribute and
					// creating a warning in transformation response as
					// table data cannot be fetched
					attributeStatus
							.getChildren()
							.add(
									new StatusMessage(
											IStatusMessage.StatusType.WARNING,
											NLS
													.bind(
															Messages.IOBJ_WITH_OWN_MASTERDATA_READ_IMPL_YMSG,
															iobjAtr.getName())));
					continue;
				}
				String attrTTableName = iobjAtr.getName() + "_"
						+ iobjModel.getName();
				// The text-table alias is keyed by the attribute's name, so texts of different
				// attributes get separate proxies even when they share one text table.
				String attrTTableAlias = getAlliasName(iobjAtr.getTextTable(),
						iobjAtr.getName());
				TableProxy attrTTableProxy = getTableProxyForTable(
						iobjAtr.getBWSchemaName(), iobjAtr.getTextTable(),
						attrTTableAlias);
				atModel.getPrivateDataFoundation().getTableProxies()
						.getTableProxy().add(attrTTableProxy);

				// Left side is the CHAVL of the attribute's InfoObject in the source table. Right
				// side and description column come from the base-class key and language helpers
				// for that attribute.
				String leftColName = iobjAtr.getAttributeInfoObject()
						.getCHAVLField();
				String rightColName = getKeyColumnForTextJoin(iobjAtr);
				String textFieldName = getLanguageColumnForTextJoin(iobjAtr);

				// The source of the join follows where the attribute was mapped:
				// getAttributeTable(true) with the Q alias for time-dependent attributes,
				// otherwise the central table and cTableAlias.
				if (iobjAtr.getInfo().getBoolean(
						IAttributeModel.InfoObjectAttribute.ATRTIMFL
								.toString())) {
					// for Q table text table join
					attrTTableJoin = createJoin(iobjModel.getBWSchemaName(),
							iobjModel.getAttributeTable(true),
							// Source view
							qTableAlias, leftColName, iobjAtr
									.getBWSchemaName(), iobjAtr.getTextTable(),
							attrTTableAlias, rightColName);
				} else {
					// Text table join for attribute other than q table
					attrTTableJoin = createJoin(iobjModel.getBWSchemaName(),
							getCentralTableforBWModel(), cTableAlias,
							leftColName, iobjAtr.getBWSchemaName(), iobjAtr
									.getTextTable(), attrTTableAlias,
							rightColName);
				}
				// Support for text join properties
				// If language dependent text then Text join else Left outer join
				if(iobjAtr.isTextLanguageDependent()){
					// Language-dependent texts use a text join on SPRAS for table T002T and LANGU
					// elsewhere. Units always use a text join on SPRAS. Everything else becomes a
					// left outer join with an empty language column. processTexts applies the same
					// rule.
					attrTTableJoin.getProperties().setJoinType(JoinType.TEXT_TABLE);
					// attribute language column
					if("T002T".equals(iobjAtr.getTextTable()))
						attrTTableJoin.setLanguageColumn("SPRAS");
					else
						attrTTableJoin.setLanguageColumn("LANGU");
				}
				else{
					if(iobjAtr.getInfoObjectType() == InfoObjectType.Unit){
						attrTTableJoin.getProperties().setJoinType(JoinType.TEXT_TABLE);
						attrTTableJoin.setLanguageColumn("SPRAS");
					}
					else{
						attrTTableJoin.getProperties().setJoinType(JoinType.LEFT_OUTER);
						attrTTableJoin.setLanguageColumn("");
					}
				}
				attrTTableJoin.getProperties().setCardinality(Cardinality.CN1);
				attrTTableJoin.getProperties().setJoinOperator(
						JoinOperator.EQUAL);

				//Set filter on date from and to
				if(iobjAtr.isTextTimeDependent())
					setFilterForDate(attrTTableProxy);
					
				// Compounded attribute InfoObjects need one extra join condition per compound row,
				// built from attrTTableJoin by getTTableJoinForIobjCmp.
				if(iobjAtr.hasCompound()){
					boolean isIobjReferenceChar = false;
					// Reference-characteristic flag for the attribute's InfoObject: its CHAVL
					// differs from that of its base characteristic.
					if(!iobjAtr.getAttributeInfoObject().getCHAVLField().equals(iobjAtr.getAttributeInfoObject().getCHAVLFieldOfBaseChar()))
						isIobjReferenceChar = true;
					// The AttributeModel cast selects the getTTableJoinForIobjCmp variant that
					// takes an attribute rather than an InfoObject.
					AttributeModel atrModel = (AttributeModel) iobjAtr;
					for (IStructureReader attrCmp : iobjAtr.getAttributeInfoObject().getCompounds()){
						Join attrTTableJoinCmp = getTTableJoinForIobjCmp(atrModel,attrCmp,attrTTableJoin, isIobjReferenceChar);
						atModel.getPrivateDataFoundation().getJoins().getJoin().add(attrTTableJoinCmp);
					}
				}	
				// The main text join is added after its compound joins.
				atModel.getPrivateDataFoundation().getJoins().getJoin().add(
						attrTTableJoin);

				// The attribute's description is mapped to the text column under the text-table
				// alias, so it reads from the proxy joined above.
				ColumnMapping colmMappingAtrCHAVLText = getColumnMapping(iobjAtr
						.getBWSchemaName(), iobjAtr.getTextTable(),
						textFieldName);
				if (null != attrTTableAlias && !attrTTableAlias.isEmpty()) {
					colmMappingAtrCHAVLText.setAlias(attrTTableAlias);
				}
				attributeCHAVL.setDescriptionMapping(colmMappingAtrCHAVLText);
			}
		}
		// attributeStatus is null when the loop ran zero times; the null check keeps setStatus
		// from being called on it.
		if (null != attributeStatus && attributeStatus.getChildren().size() == 0)
			attributeStatus.setStatus(IStatusMessage.StatusType.OK);

		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceExit(
					"/debug");

		return attributeStatus;
	}

	@Override
	protected String getObjectName() {
		return iobjModel.getName();
	}

	/**
	 * Links an InfoObject's text table to attributeCHAVL. It returns null when there is no text
	 * table and a warning for an own master data read class other than a Unit. If the text table
	 * is the central table, it maps the description in place. Otherwise it adds a joined text
	 * proxy like processAttributes does.
	 */
	private IStatusMessage processTexts(InfoObjectModel iobjModel,
			String cTableAlias, Attribute attributeCHAVL, String leftColumnName) {

		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceEntry(
					"/debug", new Object[] { iobjModel.getName(),
					cTableAlias, attributeCHAVL.getName(), leftColumnName });

		StatusMessage infoObjTextStatus = null;

		// With no text table no status is created, so the caller attaches a null child.
		if (iobjModel.getTextTable() == null
				|| iobjModel.getTextTable().isEmpty()) {
			// Do nothing if no text table exists
		}
		// Own master data read class. Skipping this part and
		// creating a warning in transformation response as
		// table data cannot be fetched.
		else if (iobjModel.hasOwnMasterDataReadClassImpl()
				&& (iobjModel.getInfoObjectType() != InfoObjectType.Unit)) {
			infoObjTextStatus = new StatusMessage(
					IStatusMessage.StatusType.WARNING, NLS
							.bind(
									Messages.IOBJ_WITH_OWN_MASTERDATA_READ_IMPL_YMSG,
									iobjModel.getName()));
		}
		// If the text table is the central table, map the description and
		// create attributes for language column and set date filter if time
		// dependent; otherwise join the text table
		else {
			infoObjTextStatus = new StatusMessage(
					IStatusMessage.StatusType.NONE, NLS.bind(
							Messages.PROCESSING_TEXTS_YMSG, iobjModel
									.getName()));

			String textTableAlias = getAlliasName(iobjModel.getTextTable(),
					iobjModel.getName());
			// Equal aliases are taken to mean the text table is the central table. In that case no
			// join is built; the description and language attribute read directly from
			// cTableAlias.
			if (textTableAlias.equals(cTableAlias)) {
				String textFieldName = getLanguageColumnForTextJoin(iobjModel);
					// map the description of the attribute
				// to texttable description field
				ColumnMapping colmMappingCHAVLText = getColumnMapping(iobjModel
						.getBWSchemaName(), iobjModel.getTextTable(),
						textFieldName);
				if (null != textTableAlias && !textTableAlias.isEmpty()) {
					colmMappingCHAVLText.setAlias(textTableAlias);
				}
				attributeCHAVL.setDescriptionMapping(colmMappingCHAVLText);

				// create language attribute if language dependent and set
				// date filter if time dependent
				if (iobjModel.isTextLanguageDependent()) {
					String languColumn = "";
					if ("T002T".equals(iobjModel.getTextTable()))
						languColumn = "SPRAS";
					else
						languColumn = "LANGU";

					// The language column becomes an attribute named after the column itself, with
					// the flag false, so the text language of each row is visible.
					addAndGetAttribute(languColumn, languColumn, iobjModel
							.getBWSchemaName(), iobjModel.getTextTable(),
							cTableAlias, languColumn, false);
				}

				if (iobjModel.isTextTimeDependent()) {
					TableProxy cTableProxy = getTableProxyForTable(iobjModel
							.getBWSchemaName(), getCentralTableforBWModel(),
							cTableAlias);
					setFilterForDate(cTableProxy);
				}
			} else {
				// join the text table with central table
				TableProxy textTableProxy = getTableProxyForTable(iobjModel
						.getBWSchemaName(), iobjModel.getTextTable(),
						textTableAlias);
				atModel.getPrivateDataFoundation().getTableProxies()
						.getTableProxy().add(textTableProxy);
				// The caller chooses the left column: the base CHAVL for the InfoObject's own
				// texts, or the resolved compound column for compound texts.
				String leftColName = leftColumnName;
				String rightColName = getKeyColumnForTextJoin(iobjModel);
				String textFieldName = getLanguageColumnForTextJoin(iobjModel);
				
				Join textTableJoin = createJoin(iobjModel.getBWSchemaName(),
						getCentralTableforBWModel(), cTableAlias, leftColName,
						iobjModel.getBWSchemaName(), iobjModel.getTextTable(),
						textTableAlias, rightColName);

				// Support for text join properties
				// If language dependent text then Text join else Left outer join
				if(iobjModel.isTextLanguageDependent()){
					textTableJoin.getProperties().setJoinType(JoinType.TEXT_TABLE);
					// attribute language column
					if("T002T".equals(iobjModel.getTextTable()))
						textTableJoin.setLanguageColumn("SPRAS");
					else
						textTableJoin.setLanguageColumn("LANGU");
				}
				else{
					if(iobjModel.getInfoObjectType() == InfoObjectType.Unit){
						textTableJoin.getProperties().setJoinType(JoinType.TEXT_TABLE);
						textTableJoin.setLanguageColumn("SPRAS");
					}
					else{
						textTableJoin.getProperties().setJoinType(JoinType.LEFT_OUTER);
						textTableJoin.setLanguageColumn("");
					}
				}
				textTableJoin.getProperties().setCardinality(Cardinality.CN1);
				textTableJoin.getProperties().setJoinOperator(
						JoinOperator.EQUAL);

				//Set filter on date from and to
				if(iobjModel.isTextTimeDependent())
					setFilterForDate(textTableProxy);

				// Compounded InfoObjects add one join condition per compound row, with the same
				// reference-characteristic flag as in processCharacteristic.
				if (iobjModel.hasCompound()) {
					boolean isIobjReferenceChar = false;
					if (!iobjModel.getCHAVLField().equals(
							iobjModel.getCHAVLFieldOfBaseChar()))
						isIobjReferenceChar = true;
					for (IStructureReader iobjCmp : iobjModel.getCompounds()) {
						Join textTableJoinCmp = getTTableJoinForIobjCmp(
								iobjModel, iobjCmp, textTableJoin,
								isIobjReferenceChar);
						atModel.getPrivateDataFoundation().getJoins().getJoin()
								.add(textTableJoinCmp);
					}
				}
				// The text join is added after its compound joins, as in processAttributes.
				atModel.getPrivateDataFoundation().getJoins().getJoin().add(
						textTableJoin);

				// The description mapping uses the text-table alias, so it resolves through the
				// text proxy and join added above.
				ColumnMapping colmMappingCHAVLText = getColumnMapping(iobjModel
						.getBWSchemaName(), iobjModel.getTextTable(),
						textFieldName);
				if (null != textTableAlias && !textTableAlias.isEmpty()) {
					colmMappingCHAVLText.setAlias(textTableAlias);
				}
				attributeCHAVL.setDescriptionMapping(colmMappingCHAVLText);
			}
		}
		if (null != infoObjTextStatus
				&& infoObjTextStatus.getChildren().size() == 0)
			infoObjTextStatus.setStatus(IStatusMessage.StatusType.OK);

		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceExit(
					"/debug", infoObjTextStatus.getStatus());
		return infoObjTextStatus;
	}
	
	@Override
	protected void clearEMFModel() {
		// Every container is replaced with a new empty instance, so a repeated transformation into
		// the same Dimension rebuilds it from scratch. Proxies, joins and attributes may only be
		// added after this call.
		atModel.setLocalVariables(null);
		atModel.setDefaultModelElements();
		atModel.setAttributes(DatafoundationFactory.eINSTANCE.createAttributes());
		atModel.setPrivateDataFoundation(DatafoundationFactory.eINSTANCE.createDataFoundation());
		atModel.getPrivateDataFoundation().setTableProxies(DatafoundationFactory.eINSTANCE.createTableProxies());
		atModel.getPrivateDataFoundation().setJoins(DatafoundationFactory.eINSTANCE.createJoins());
		atModel.setCalculatedAttributes(DatafoundationFactory.eINSTANCE.createCalculatedAttributes());
		atModel.setHierarchies(DimensionFactory.eINSTANCE.createHierarchies());
	}
	
	protected boolean hasNoMasterDataAndText(){
		
		// True only when both are missing: a text table alone or a master data table alone is
		// enough to build a view.
		if (!iobjModel.hasMasterDataTable() && !iobjModel.hasText() )
			return true;
		
		return false;
	}

	@Override
	protected boolean isFiscCharacteristic(IInfoObjectModel iobjModel) {

		// Both values come from the base characteristic header, so a reference characteristic is
		// judged by the characteristic it refers to.
		String baseCharName = iobjModel.getBaseCharacteristicHeader().
							  getString(IInfoObjectModel.InfoObjectDetails.CHABASNM.toString());
		String baseCharType = iobjModel.getBaseCharacteristicHeader().
							  getString(IInfoObjectModel.InfoObjectDetails.TYPE.toString());
		// Fiscal when the InfoObject itself is of type Time and named with prefix "0FISC", or when
		// the base header's TYPE equals the Time value and CHABASNM starts with "0FISC". For
		// example, a characteristic whose base header has TYPE equal to
		// InfoObjectType.Time.getValue() and CHABASNM "0FISCPER" is fiscal, whatever its own name
		// is.
		if((iobjModel.getInfoObjectType() == InfoObjectType.Time && 
			iobjModel.getName().startsWith("0FISC")) ||
		   (InfoObjectType.Time.getValue().equals(baseCharType) && baseCharName !=  null && 
			baseCharName.startsWith("0FISC")))
			return true;
		return false;
	}

	/**
	 * Restricts a proxy to rows valid at the key date: DATEFROM <= "$$keydate$$" and DATETO >=
	 * "$$keydate$$", both non-forced including filters. Each call appends two new filters, so
	 * calling it twice on one proxy duplicates them.
	 */
	protected void setFilterForDate(TableProxy aTableProxy) {

		// Set filter on DATEFROM
		ColumnFilter columnFilter_date_from = DatafoundationFactory.eINSTANCE
				.createColumnFilter();
		columnFilter_date_from.setColumnName("DATEFROM");
		columnFilter_date_from.setForced(false);
		aTableProxy.getColumnFilter().add(
				columnFilter_date_from);
		SingleValueFilter singleValueFilter_datefrom = AccesscontrolFactory.eINSTANCE
				.createSingleValueFilter();
		singleValueFilter_datefrom
				.setOperator(ValueFilterOperator.LESS_EQUAL);
		singleValueFilter_datefrom.setIncluding(true);
		singleValueFilter_datefrom.setValue("$$keydate$$");
		columnFilter_date_from
				.setValueFilter(singleValueFilter_datefrom);

		// Set filter on DATETO
		ColumnFilter columnFilter_dateto = DatafoundationFactory.eINSTANCE
				.createColumnFilter();
		columnFilter_dateto.setColumnName("DATETO");
		columnFilter_dateto.setForced(false);
		aTableProxy.getColumnFilter().add(
				columnFilter_dateto);
		SingleValueFilter singleValueFilter_dateto = AccesscontrolFactory.eINSTANCE
				.createSingleValueFilter();
		singleValueFilter_dateto
				.setOperator(ValueFilterOperator.GREATER_EQUAL);
		singleValueFilter_dateto.setIncluding(true);
		singleValueFilter_dateto.setValue("$$keydate$$");
		columnFilter_dateto
				.setValueFilter(singleValueFilter_dateto);
	}

	/*
	 * Get list of all InfoObjects required for compounding IOBJs
	 */
	@Override
	public void getRefCompIobj(IBWModel bwModel) {

		// Collects the names of every InfoObject that compound lookups may need and loads them all
		// into refCompIobj in one mapper call. The names come from the reference compounds of this
		// InfoObject and from its attributes. getInfoObjectModel and getLeftColName then search
		// this list.
		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceEntry(
					"/debug", bwModel.getName());

		List<String> iobjComps = new ArrayList<String>();

		InfoObjectModel infoObjModel = (InfoObjectModel) bwModel;

		String refIobjName = infoObjModel.getDetails().getString(
				InfoObjectDetails.CHABASNM.toString());

		// Only a reference characteristic (name differs from CHABASNM) can have reference
		// compounds that differ from its own compounds.
		if (!infoObjModel.getName().equals(refIobjName)) {
			if (null != infoObjModel.getCompounds()
					&& infoObjModel.getCompounds().getRowCount() > 0) {
				for (IStructureReader iobjComp : infoObjModel.getCompounds()) {
					if (null != infoObjModel.getRefCompounds()
							&& infoObjModel.getRefCompounds().getRowCount() > 0) {
						for (IStructureReader iobjRefComp : infoObjModel
								.getRefCompounds()) {
							// Rows are paired by POSIT, and the reference name is collected only
							// when the names differ. For example, own compound IOBJCMP X and
							// reference compound IOBJCMP Y at the same POSIT add Y.
							if (iobjComp.getString(
									InfoObjectCompound.POSIT.toString()).equals(
									iobjRefComp
											.getString(InfoObjectCompound.POSIT
													.toString()))) {
								if (!iobjComp
										.getString(
												InfoObjectCompound.IOBJCMP
														.toString())
										.equals(
												iobjRefComp
														.getString(InfoObjectCompound.IOBJCMP
																.toString())))
									iobjComps.add(iobjRefComp
											.getString(InfoObjectCompound.IOBJCMP
													.toString()));
							}
						}

					}

				}
			}
		}

		List<IAttributeModel> tablereaderAttr = null;
		tablereaderAttr = infoObjModel.getAttributes();
		for (IAttributeModel iobjAttr : (tablereaderAttr)) {
			ITableReader refAttrComp = null;
			try{
				// A JCoRuntimeException while reading an attribute InfoObject's reference
				// compounds skips that attribute entirely, including its own compounds below.
				refAttrComp = iobjAttr.getAttributeInfoObject().getRefCompounds();
				if(refAttrComp == null)
					continue;
			} catch(JCoRuntimeException e){
				continue;
			}
			if (null != refAttrComp && refAttrComp.getRowCount() > 0) {
				for (IStructureReader attrRefComp : refAttrComp) {
					// Reference compound names are added without checking for duplicates, unlike
					// the compound names added below.
					iobjComps.add(attrRefComp
							.getString(InfoObjectCompound.IOBJCMP.toString()));
				}
			}

			for (IStructureReader attrComp : iobjAttr.getAttributeInfoObject()
					.getCompounds()) {
				// An attribute's compound name is appended only if no entry in the list equals it.
				boolean found = false;
				for (String iobjComp : iobjComps) {
					if (attrComp.getString(
							InfoObjectCompound.IOBJCMP.toString()).equals(
							iobjComp.toString())) {
						found = true;
						break;
					}
				}
				if (!found) {
					iobjComps.add(attrComp
							.getString(InfoObjectCompound.IOBJCMP.toString()));
				}
			}
		}

		// The mapper fetches every collected InfoObject in one call, using the import language.
		// With an empty list refCompIobj is not reassigned and keeps its previous value.
		if (null != iobjComps && iobjComps.size() > 0) {
			IBWObjectMapper mapper = MapperFactory.getMapper(
					IBWModel.TLOGOType.InfoObject, bwSystem);
			((AbstractBWObjectMapper) mapper).setLanguage(getLanguage());
			refCompIobj = mapper.getModels(iobjComps);
		}

		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceExit(
					"/debug", refCompIobj.size());
	}
}
