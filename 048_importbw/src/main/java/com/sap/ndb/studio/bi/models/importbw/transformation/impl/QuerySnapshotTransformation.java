/*
 * Builds an analytical view (a Cube model) from a BW query snapshot read through the InfoCube
 * model. transform() first copies the view's existing calculated measures, restricted measures and
 * calculated attributes, then clears the EMF model and sets model-level properties and the fact
 * table proxy. It then sends each info-object mapping to processUnitCharacteristic,
 * processCharacteristic or processKeyFigure, which add table proxies, joins, attributes and base
 * measures to the view's private data foundation and measure group. The copied objects are added
 * back afterwards, and authorization objects are generated last. The infoObjectInQs list is shared
 * by the characteristic methods so that an info-object added through a key figure's unit is not
 * added again.
 */
package com.sap.ndb.studio.bi.models.importbw.transformation.impl;

import com.sap.ndb.studio.bi.model.conversion.ConversionFactory;
import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasures;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.JoinOperator;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel.ObjectVersion;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel.TLOGOType;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoCubeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel.AggregationTypeKeyFigure;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel.InfoObjectDetails;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel.InfoObjectType;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel.KeyFigureType;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel.UnitType;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.InfoCubeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.InfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.transformation.IInfoCubeTransformation;
import com.sap.ndb.studio.bi.models.importbw.transformation.IInfoObjectMapping;
import com.sap.ndb.studio.bi.sdk.ISDKInput;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**Transformation class responsible in generating an Analytical view from
 * InfoCube */
public class QuerySnapshotTransformation extends AbstractDataTargetTransformation implements IInfoCubeTransformation {

	/**
	 * List of Info-Objects that characterises the current info-Cube.
	 */
	private List<String>				infoObjectInQs;

	
	/**
	 * cubeModel is assigned only when bwObject is an IInfoCubeModel, and every other method here
	 * reads cubeModel.
	 */
	public QuerySnapshotTransformation(IBWModel bwObject, ISDKInput sdkInput, SAPSystem bwSystem) {
		super(bwObject, sdkInput, bwSystem);
		if (bwObject instanceof IInfoCubeModel) {
			this.cubeModel = (InfoCubeModel) bwObject;
		}
		// Starts empty for each transformation; only processCharacteristic fills it, and transform
		// hands it to both authorization transformations.
		this.infoObjsInInfoPrv = new HashMap<>();
		// Holds the names already turned into attributes; 5 is only the initial capacity.
		this.infoObjectInQs = new ArrayList<String>(5);
	}
	
	/**
	 * Used as the view name, the origin entity name's source and the trace argument, taken from
	 * the cube model.
	 */
	@Override
	protected String getObjectName() {
		return this.cubeModel.getName();
	}

	/**
	 * Returns one root status whose children record each step; it returns early with a WARNING
	 * child when skipModel() says the view is kept, and with an ERROR child for an unsupported
	 * info-object type or a non-Cube information model.
	 */
	@Override
	public IStatusMessage transform() {

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", getObjectName()); //$NON-NLS-1$
		}

		// Root status; every later step adds its messages as children of this node.
		this.status = new StatusMessage(StatusType.NONE, Messages.CUBE_TRANSFORMATION_YMSG);

		// Any other kind of information model falls through to the NO_CUBE_INSTANCE error at the
		// end.
		if (getInformationModel() instanceof Cube) {

			// check if Analytic view for current cube already exists
			this.avModel = (Cube) getInformationModel();
			
			// This check runs before any copying or clearing, so a skipped view is returned
			// unchanged.
			if (skipModel()) {
				this.status.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.WARNING, NLS.bind(
								Messages.EXISTING_MODEL_YMSG, this.avModel.getName())));
				return this.status;
			}

			// EcoreUtil.copy gives detached copies, taken before super.clearEMFModel() so the
			// objects re-added at the end do not depend on what that call leaves in the model.
			for (CalculatedMeasure measure : this.avModel.getPrivateMeasureGroup().getCalculatedMeasures().getMeasure()){
				this.calculatedMeasures.add((CalculatedMeasure) EcoreUtil.copy(measure));		
			}
			
			for (RestrictedMeasure measure : this.avModel.getPrivateMeasureGroup().getRestrictedMeasures().getMeasure()){
				this.restrictedMeasures.add((RestrictedMeasure) EcoreUtil.copy(measure));
			}
			
			for (CalculatedAttribute attribute : this.avModel.getPrivateMeasureGroup().getCalculatedAttributes().getCalculatedAttribute()){
				this.calculatedAttributes.add((CalculatedAttribute) EcoreUtil.copy(attribute));
			}
			
			// Must run after the copies above and before any new proxy, join or measure is added.
			super.clearEMFModel();	
			
			// setting model level properties
			this.avModel.setName(this.getObjectName());
			// The view description, origin entity name and source system all come from the cube
			// model, and the entity type is fixed to QuerySnapshot.
			this.avModel.getDescriptions().setDefaultDescription(this.cubeModel.getDescription());
			this.avModel.getOrigin().setEntityName(this.cubeModel.getName());
			this.avModel.getOrigin().setEntityType(IBWModel.TLOGOType.QuerySnapshot.getValue());
			this.avModel.getOrigin().setSystem(this.cubeModel.getBWSystem().getSystemName());

			// The BW schema of the cube becomes the view's default schema.
			SchemaMappingBasedObject defaultSchema = BaseFactory.eINSTANCE.createSchemaMappingBasedObject();
			defaultSchema.setSchemaName(cubeModel.getBWSchemaName());
			avModel.setDefaultSchema(defaultSchema);

			// The fact table proxy is added first because every SID join built later uses the fact
			// table as its left side.
			TableProxy fTableProxy = getTableProxyForTable(this.cubeModel.getBWSchemaName(), this.cubeModel.getFactTableName());
			this.avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies().getTableProxy().add(fTableProxy);
			
			getRefCompIobj(this.cubeModel);
			// Dispatch by type: Unit goes to processUnitCharacteristic, Characteristic and Time go
			// to processCharacteristic, KeyFigure goes to processKeyFigure. Any other type stops
			// the loop with an ERROR, and whatever earlier mappings added stays in the model.
			for (IInfoObjectMapping iobjMapping : getInfoObjectMappings()) {
				
				if (iobjMapping.getInfoObjectType() == InfoObjectType.Unit)
					processUnitCharacteristic(iobjMapping.getName(), iobjMapping.getInfoObjectType(),
						iobjMapping.getDescription(), iobjMapping.isShared(), iobjMapping.isAttribute());
				else if ((iobjMapping.getInfoObjectType() == InfoObjectType.Characteristic) || (iobjMapping.getInfoObjectType() == InfoObjectType.Time))
					processCharacteristic(iobjMapping.getName(), iobjMapping.getInfoObjectType(),
						iobjMapping.getDescription(), iobjMapping.isShared(), iobjMapping.isAttribute());
				else if (iobjMapping.getInfoObjectType() == InfoObjectType.KeyFigure )
					processKeyFigure(iobjMapping);
				else {
					// The error is returned at once, so neither the copied measures nor the
					// authorization objects are processed.
					status.getChildren().add(
							new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.INVALID_IOBJ_YMSG));
					return this.status;
				}				
			}

			// create Calculated Measures
			if (this.calculatedMeasures.size() > 0) {
				// With no saved measures, the measure group gets a fresh empty container instead
				// of keeping the one it had.
				this.avModel.getPrivateMeasureGroup().getCalculatedMeasures().getMeasure()
						.addAll(this.calculatedMeasures);
			} else
				this.avModel.getPrivateMeasureGroup().setCalculatedMeasures(CubeFactory.eINSTANCE.createCalculatedMeasures());

			// create Restricted Measures
			if (this.restrictedMeasures.size() > 0) {
				// The copies still refer to the base measure objects they pointed at before
				// copying, so they are rebound below.
				this.avModel.getPrivateMeasureGroup().getRestrictedMeasures().getMeasure()
						.addAll(this.restrictedMeasures);

				RestrictedMeasures restMeasures = this.avModel.getPrivateMeasureGroup().getRestrictedMeasures();

				// find the base measure objects from the existing list
				// measures
				for (RestrictedMeasure restMeasure : restMeasures.getMeasure()) {
					// Base measures are named after the key figure's field name in
					// processKeyFigure, so a restricted measure whose base measure was named, say,
					// "AMOUNT" is bound to the new "AMOUNT" measure. With no match, the old
					// reference is left in place.
					for (BaseMeasure bMeasure : this.avModel.getPrivateMeasureGroup().getBaseMeasures()
							.getMeasure()) {
						if (bMeasure.getName().equals(restMeasure.getBaseMeasure().getName())) {
							restMeasure.setBaseMeasure(bMeasure);
							// Names are matched and the first match wins, so later measures with
							// the same name are never used.
							break;
						}
					}
				}
			}

			// Like the calculated measures, an empty saved list replaces the container with a new
			// empty one.
			if (this.calculatedAttributes.size() > 0) {
				this.avModel.getPrivateMeasureGroup().getCalculatedAttributes().getCalculatedAttribute()
						.addAll(this.calculatedAttributes);
			} else
				this.avModel.getPrivateMeasureGroup().setCalculatedAttributes(DatafoundationFactory.eINSTANCE.createCalculatedAttributes());			

			// authorization objects
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", "Generate InfoProvider specific authotization objects");
			}
			// Collects the messages of both authorization passes under one node.
			IStatusMessage overAllAuthStatus = new StatusMessage(StatusType.NONE,
					Messages.AUTH_TRANSFORMATION_YMSG);
			this.status.getChildren().add(overAllAuthStatus);
			// The BASICCUBE detail of the cube model is passed as the provider name to both
			// authorization passes.
			String iProvName = this.cubeModel.getDetails().getString(IInfoCubeModel.InfoCubeDetails.BASICCUBE.toString());

			// Info-provider-specific authorization objects are generated only when this setting is
			// on.
			if (getImportInfoProviderSpecificAuthorizationObjects()) {
				
				IStatusMessage authObjsStatus = performAuthorizationObjectTransformation(IBWModel.TLOGOType.QuerySnapshot, iProvName, getObjectName(), 
						this.infoObjsInInfoPrv, false);
				// Only the children are moved over, so the sub-status node itself does not appear
				// in the tree.
				overAllAuthStatus.getChildren().addAll(authObjsStatus.getChildren());
			}
			
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", "Generate Role based authotization objects");
			}
			// Role-based authorization objects are generated only when at least one BW role is
			// configured.
			if (this.getBWRoles().size() > 0) {
				
				IStatusMessage authObjsStatus = performAuthorizationObjectTransformation(this.getBWRoles(), iProvName, getObjectName(), 
				this.infoObjsInInfoPrv, IBWModel.TLOGOType.QuerySnapshot, false);
				overAllAuthStatus.getChildren().addAll(authObjsStatus.getChildren());
				
			}
			
			// When neither pass added anything, an INFORMATION message says that no authorization
			// applied.
			if (overAllAuthStatus.getChildren().size() == 0) {
				overAllAuthStatus.getChildren().add(
						new StatusMessage(StatusType.INFORMATION, Messages.NO_APPLICABLE_AUTHORIZATION_YMSG));
			}

			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().traceExit("/debug", this.status.getStatus()); //$NON-NLS-1$
			}

			return this.status;
		}
		// Reached only when the information model is not a Cube.
		this.status.getChildren().add(new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.NO_CUBE_INSTANCE_YMSG));
		return this.status;

	}
	
	/**
	 * Adds a characteristic or time info-object as an attribute: a referential N:1 join from the
	 * fact table's SID column to the SID table, an attribute on the base characteristic's CHAVL
	 * field, and, if texts exist, a text join whose text column becomes the attribute's
	 * description.
	 */
	@Override
	protected void processCharacteristic(String iobjName, InfoObjectType iobjType, String iobjDesc, boolean isShared, boolean isAttribute) {

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[] { iobjName, iobjType, iobjDesc, isShared, isAttribute }); //$NON-NLS-1$
		}

		InfoObjectModel iobjModel = null;
		String sidTable = null;
		String sTableAlias = null;
		TableProxy sTableProxy = null;
		String sourceTabName = null;
		String targetTabName = null;
		
		// The first call for a name does the work. Later calls, including calls made through
		// processUnitCharacteristic, return without adding a status entry.
		if (this.infoObjectInQs.contains(iobjName)) {
			return;
		}
		this.infoObjectInQs.add(iobjName);
		
		// The per-info-object node is attached to the root before work starts, so warnings added
		// later appear under it.
		StatusMessage infoObjStatus = new StatusMessage(StatusType.NONE, NLS.bind(
				Messages.PROCESSING_IOBJ_YMSG, iobjName));
		this.status.getChildren().add(infoObjStatus);
		
		// For a shared info-object the error goes to the root status, not to infoObjStatus, and no
		// proxy, join or attribute is created.
		if( isShared ){
			this.status.getChildren().add(
					new StatusMessage(IStatusMessage.StatusType.ERROR,Messages.SHARED_ATTRIBUTE_UNSUPPORTED_YMSG));				
		}else{
			
			// Reads the active version of the info-object from BW.
			iobjModel = (InfoObjectModel) this.getBWObject(TLOGOType.InfoObject, iobjName, ObjectVersion.Active);
			
				
			// The first model loaded for a name is kept for the authorization passes.
			if (!this.infoObjsInInfoPrv.containsKey(iobjName)) {
				this.infoObjsInInfoPrv.put(iobjName, iobjModel);
			}
				
			// Units pick a SID table by their UNITP detail: currency or units of measure. For any
			// other unit type, sidTable, sTableAlias and sTableProxy stay null.
			if (InfoObjectType.Unit.equals(iobjType)) {
				String unitType = iobjModel.getDetails().getString(InfoObjectDetails.UNITP.toString());
				if (UnitType.Currency.getValue().equals(unitType)) {
					sidTable = "/BI0/SCURRENCY";
					sTableAlias = getAlliasName(sidTable, iobjModel.getSIDFieldName());
					sTableProxy = getTableProxyForTable(iobjModel.getBWSchemaName(), iobjModel.getSIDFieldName(), sTableAlias);
				} else if (UnitType.UnitsOfMeasure.getValue().equals(unitType)) {
					sidTable = "BI0/SUNIT";
					sTableAlias = getAlliasName(sidTable, iobjModel.getSIDFieldName());
					sTableProxy = getTableProxyForTable(iobjModel.getBWSchemaName(), iobjModel.getSIDFieldName(), sTableAlias);
				}
			} else {
				// Non-unit characteristics use their own SID table, and the alias is built from
				// that table and the info-object name.
				sidTable = iobjModel.getSIDTable();
				sTableAlias = getAlliasName(sidTable, iobjModel.getName());
				sTableProxy = getTableProxyForTable(iobjModel.getBWSchemaName(), iobjModel.getSIDTable(), sTableAlias);
			}
				
			this.avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies().getTableProxy().add(sTableProxy);

			// The fact table side has no alias, and its join column is the info-object's SID
			// field. The SID table side uses the alias, and its key column is chosen by
			// getSIDFieldNameInSIDTable from the type. Cardinality N:1 allows many fact rows per
			// SID row.
			Join sTableJoin = createJoin(this.cubeModel.getBWSchemaName(), this.cubeModel.getFactTableName(), null, iobjModel.getSIDFieldName(), iobjModel.getBWSchemaName(),
					sidTable, sTableAlias, getSIDFieldNameInSIDTable(iobjType));
			sTableJoin.getProperties().setJoinType(JoinType.REFERENTIAL);
			sTableJoin.getProperties().setJoinOperator(JoinOperator.EQUAL);
			sTableJoin.getProperties().setCardinality(Cardinality.CN1);
			this.avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin().add(sTableJoin);

			// The attribute is named after the info-object and reads the base characteristic's
			// CHAVL field from the aliased SID table.
			Attribute attributeCHAVL = addAndGetAttribute(iobjName, iobjDesc, iobjModel.getBWSchemaName(), iobjModel.getSIDTable(), sTableAlias, iobjModel.getCHAVLFieldOfBaseChar(),
					true);
				
			// Text joins are built only for info-objects with texts. Time-dependent texts produce
			// a warning instead.
			if (iobjModel.hasText()) {

				// An info-object with its own master-data read class (units excepted) gets a
				// warning and no text join.
				if (!iobjModel.isTextTimeDependent()) {
					// Current InfoObject contains Text for Base Char(i.e.
					// Without Any Joins)
					if ((iobjModel.hasOwnMasterDataReadClassImpl()) && !(iobjModel.getInfoObjectType() == IInfoObjectModel.InfoObjectType.Unit)) {
						infoObjStatus.getChildren().add(
								new StatusMessage(IStatusMessage.StatusType.WARNING, NLS.bind(
										Messages.IOBJ_WITH_OWN_MASTERDATA_READ_IMPL_YMSG, iobjModel.getName())));
					} else {
						// The text table proxy gets its own alias so that several info-objects can
						// share one physical text table.
						String tTableAlias = getAlliasName(iobjModel.getTextTable(), iobjModel.getName());
						TableProxy tTableProxy = getTableProxyForTable(iobjModel.getBWSchemaName(), iobjModel
								.getTextTable(), tTableAlias);
						this.avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies()
								.getTableProxy().add(tTableProxy);

						sourceTabName = iobjModel.getBWSchemaName();
						targetTabName = iobjModel.getBWSchemaName();
						// The join goes from the CHAVL field in the SID table to the key column
						// that getKeyColumnForTextJoin selects in the text table.
						String leftColName = iobjModel.getCHAVLFieldOfBaseChar();						
						String rightColName = getKeyColumnForTextJoin(iobjModel);

						// This column becomes the description column in the column mapping below.
						String textFieldName = getLanguageColumnForTextJoin(iobjModel);
						

						Join tTableJoin = createJoin(sourceTabName, iobjModel.getSIDTable(), sTableAlias, leftColName, targetTabName, iobjModel
								.getTextTable(), tTableAlias, rightColName);
						// Cardinality 1:1, one text row per key.
						tTableJoin.getProperties().setCardinality(Cardinality.C11);

						// The join type depends on the info-object. Language-dependent texts get a
						// TEXT_TABLE join with language column SPRAS when the text table is T002T
						// and LANGU otherwise. Language-independent units also get TEXT_TABLE with
						// SPRAS. Everything else gets LEFT_OUTER with an empty language column.
						if (iobjModel.isTextLanguageDependent()) {
							tTableJoin.getProperties().setJoinType(JoinType.TEXT_TABLE);
							if ("T002T".equals(iobjModel.getTextTable()))
							{
								tTableJoin.setLanguageColumn("SPRAS");
							}
							else
							{
								tTableJoin.setLanguageColumn("LANGU");
							}
						} else if ((iobjModel.getInfoObjectType() == IInfoObjectModel.InfoObjectType.Unit)) {
							tTableJoin.getProperties().setJoinType(JoinType.TEXT_TABLE);
							tTableJoin.setLanguageColumn("SPRAS");
						} else {
							tTableJoin.getProperties().setJoinType(JoinType.LEFT_OUTER);
							tTableJoin.setLanguageColumn("");
						}
						tTableJoin.getProperties().setJoinOperator(JoinOperator.EQUAL);

						// get the joins to the compound
						if (iobjModel.hasCompound()) {
							// A reference characteristic is one whose CHAVL field differs from its
							// base characteristic's CHAVL field; this flag changes how the
							// compound joins are built.
							boolean isIobjReferenceChar = false;

							// If the infobject name does not match the InfoObject name of the basechar we have a
							// reference char
							if (!(iobjModel.getCHAVLField().equals(iobjModel.getCHAVLFieldOfBaseChar()))) {
								isIobjReferenceChar = true;
							}
							
							// One extra join per compound is derived from tTableJoin, and these
							// are added before tTableJoin itself.
							for (IStructureReader iobjCmp : iobjModel.getCompounds()) {
								Join tTableJoinCmp = getTTableJoinForIobjCmp(iobjModel, iobjCmp, tTableJoin, isIobjReferenceChar);
								this.avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin().add(tTableJoinCmp);
							}
						}

						this.avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin().add(tTableJoin);

						// The alias is set when present so that the description mapping points at
						// the aliased text proxy and not the bare table.
						ColumnMapping colmMappingCHAVLText = getColumnMapping(iobjModel.getBWSchemaName(), iobjModel.getTextTable(), textFieldName);
						if (tTableAlias != null && !tTableAlias.isEmpty())
							colmMappingCHAVLText.setAlias(tTableAlias);
						
						attributeCHAVL.setDescriptionMapping(colmMappingCHAVLText);	
					}
				} else {
					infoObjStatus.getChildren().add(
							new StatusMessage(IStatusMessage.StatusType.WARNING,
									Messages.TIME_DEPENDENT_TEXT_NOT_SUPPORTED_YMSG));
				}
			}
			
		}	
		
		// When no warnings were added, the node is marked OK; otherwise its type is left as it is.
		if (0 == infoObjStatus.getChildren().size()) {
			infoObjStatus.setStatus(IStatusMessage.StatusType.OK);
		}
		
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", infoObjStatus.getStatus()); //$NON-NLS-1$
		}
		
	}

	/**
	 * Adds a unit or currency InfoObject as attribute, joined to its SID table
	 * and its text table.
	 */
	public void processUnitCharacteristic(String iobjName, InfoObjectType iobjType, String iobjDesc, boolean isShared, boolean isAttribute) {
		// Builds the unit attribute under a derived name, with a fact-to-SID join and a text join
		// that is always TEXT_TABLE on SPRAS. It shares the infoObjectInQs guard with
		// processCharacteristic.
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[] { iobjName, iobjType, iobjDesc, isShared, isAttribute }); //$NON-NLS-1$
		}
		InfoObjectModel iobjModel = null;
		String unitTextCol = null;
		String textFieldName = null;

		// Returns without any status when the name was already handled, for example after
		// processKeyFigure created this unit through getPrivateAttributeUri.
		if (this.infoObjectInQs.contains(iobjName)) {
			return;
		}
		this.infoObjectInQs.add(iobjName);
		StatusMessage infoObjStatus = new StatusMessage(StatusType.NONE, NLS.bind(
				Messages.PROCESSING_IOBJ_YMSG, iobjName));

		
		
		// Names containing "@" still get processed, but their status node is not attached to the
		// root, so they leave no trace in the result.
		if (iobjName.contains("@") == false)
		{
			this.status.getChildren().add(infoObjStatus);
		}

			
		// As in processCharacteristic, a shared info-object only adds a root-level error and
		// creates no model objects.
		if( isShared ){
			this.status.getChildren().add(
					new StatusMessage(IStatusMessage.StatusType.ERROR,Messages.SHARED_ATTRIBUTE_UNSUPPORTED_YMSG));				
		}else{
			
			iobjModel = (InfoObjectModel) this.getBWObject(TLOGOType.InfoObject, iobjName, ObjectVersion.Active);
			
			// UNITP selects the text key and description columns: WAERS and LTEXT for currency,
			// MSEHI and MSEHL for units of measure. Any other value leaves both null.
			String unitType = iobjModel.getDetails().getString(InfoObjectDetails.UNITP.toString());
			// The alias comes from the SID table and the SID field name, which differs from
			// processCharacteristic's use of the info-object name.
			String sTableAlias = getAlliasName(iobjModel.getSIDTable(), iobjModel.getSIDFieldName());
			TableProxy sTableProxy = getTableProxyForTable(iobjModel.getBWSchemaName(), iobjModel.getSIDTable(), sTableAlias);
			// The text table is read from the base characteristic header's TXTTAB and not from
			// getTextTable().
			String unitTextTable = iobjModel.getBaseCharacteristicHeader().getString(InfoObjectDetails.TXTTAB.toString());

			if (UnitType.Currency.getValue().equals(unitType)) {
				unitTextCol = "WAERS";
				textFieldName = "LTEXT";
				
			} else if (UnitType.UnitsOfMeasure.getValue().equals(unitType)) {
				unitTextCol = "MSEHI";
				textFieldName = "MSEHL";
			}

			this.avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies().getTableProxy().add(sTableProxy);

			// Same fact-to-SID join as for characteristics: referential, equal, N:1.
			Join sTableJoin = createJoin(this.cubeModel.getBWSchemaName(), this.cubeModel.getFactTableName(), null, iobjModel.getSIDFieldName(), iobjModel.getBWSchemaName(),
					iobjModel.getSIDTable(), sTableAlias, getSIDFieldNameInSIDTable(iobjType));
			sTableJoin.getProperties().setJoinType(JoinType.REFERENTIAL);
			sTableJoin.getProperties().setJoinOperator(JoinOperator.EQUAL);
			sTableJoin.getProperties().setCardinality(Cardinality.CN1);
			this.avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin().add(sTableJoin);

			// The attribute name is CHABASNM + "_" + SID field name, so base name "X" and SID
			// field "Y" give "X_Y". processKeyFigure builds the same name to point a measure at
			// this attribute, so the two must stay identical. String.valueOf turns a missing
			// detail into the text "null".
			String unitArrtNm = new StringBuilder(String.valueOf(iobjModel.getDetails().getString(InfoObjectDetails.CHABASNM.toString()))).append("_")
					.append(iobjModel.getSIDFieldName()).toString();
			
			Attribute attributeCHAVL = addAndGetAttribute(unitArrtNm, iobjDesc, iobjModel.getBWSchemaName(), iobjModel.getSIDTable(), sTableAlias, iobjModel.getCHAVLFieldOfBaseChar(),
					true);

			// The text alias is keyed by the SID field name, like the SID alias above.
			String tTableAlias = getAlliasName(iobjModel.getBaseCharacteristicHeader().getString(InfoObjectDetails.TXTTAB.toString()), iobjModel.getSIDFieldName());
			TableProxy tTableProxy = getTableProxyForTable(iobjModel.getBWSchemaName(), unitTextTable, tTableAlias);
			this.avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies().getTableProxy().add(tTableProxy);

			// Joins the aliased SID table's CHAVL field to the unit's key column in the text
			// table.
			Join tTableJoin = createJoin(iobjModel.getBWSchemaName(), iobjModel.getSIDTable(), sTableAlias, iobjModel.getCHAVLFieldOfBaseChar(), iobjModel.getBWSchemaName(),
					unitTextTable, tTableAlias, unitTextCol);
			tTableJoin.getProperties().setJoinType(JoinType.TEXT_TABLE);
			tTableJoin.setLanguageColumn("SPRAS");
			tTableJoin.getProperties().setJoinOperator(JoinOperator.EQUAL);
			tTableJoin.getProperties().setCardinality(Cardinality.C11);
			this.avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin().add(tTableJoin);
			
			// The description mapping reads the LTEXT or MSEHL column chosen above, on the aliased
			// text proxy when an alias exists.
			ColumnMapping colmMappingCHAVLText = getColumnMapping(iobjModel.getBWSchemaName(), unitTextTable, textFieldName);
			if (tTableAlias != null && !tTableAlias.isEmpty())
				colmMappingCHAVLText.setAlias(tTableAlias);
			
			attributeCHAVL.setDescriptionMapping(colmMappingCHAVLText);					
						
					
		}	
		
		if (0 == infoObjStatus.getChildren().size()) {
			infoObjStatus.setStatus(IStatusMessage.StatusType.OK);
		}
		
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", infoObjStatus.getStatus()); //$NON-NLS-1$
		}
		
	}
	
	/**
	 * Creates one base measure per key figure, mapped to its column in the fact table. It then
	 * sets the measure type, unit or currency handling and aggregation from the key figure's BW
	 * details.
	 */
	@Override
	protected void processKeyFigure(IInfoObjectMapping iobjMapping) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
		}

		IInfoObjectMapping unitMapping = null;

		// get the keyfigure related infoobjectmodel from BW

		IInfoObjectModel kfModel = (IInfoObjectModel) getBWObject(TLOGOType.InfoObject, iobjMapping.getName(), ObjectVersion.Active);

		// create a base measure and set name and create the physical reference
		// to the fact table column
		BaseMeasure measure = CubeFactory.eINSTANCE.createBaseMeasure();
		// The measure name is the key figure's field name, and the restricted-measure rebinding in
		// transform matches on this name.
		this.avModel.getPrivateMeasureGroup().getBaseMeasures().getMeasure().add(measure);
		// The central table is the fact table, so the measure reads the key figure column of the
		// fact table.
		ColumnMapping colmMapping = getColumnMapping(kfModel.getBWSchemaName(), getCentralTableforBWModel(), kfModel.getFieldName());
		measure.setMeasureMapping(colmMapping);
		measure.setName(kfModel.getFieldName());

		// set the description
		Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
		descriptions.setDefaultDescription(iobjMapping.getDescription());
		measure.setDescriptions(descriptions);

		// determine the key figure type and set the correspondent config
		// parameters

		String strKeyFigType = kfModel.getDetails().getString(IInfoObjectModel.InfoObjectDetails.KYFTP.toString());
		// Amount and quantity key figures get unit handling. Every other type becomes a SIMPLE
		// measure.
		KeyFigureType keyFigType = KeyFigureType.getKeyFigureTypeFromValue(strKeyFigType);
		// UNINM names the info-object that carries the unit. When it is empty, the unit or
		// currency is fixed in the key figure definition.
		String unitRefName = kfModel.getDetails().getString(IInfoObjectModel.InfoObjectDetails.UNINM.toString());
		String unitCharName = null;
		
		if (keyFigType == KeyFigureType.Quantity || keyFigType == KeyFigureType.Amount) {
			// if the unit reference is not empty -> currency or unit will be
			// defined from an infoobject
			if (!unitRefName.isEmpty()) {

				// add the infoobject as attribute to the infoprovider
				// get the reference iobj mapping
				for (IInfoObjectMapping mapping : getInfoObjectMappings()) {
					// The first mapping whose name matches case-insensitively is taken. With no
					// match, unitMapping stays null and the reference gets no attribute name.
					if (mapping.getName().equalsIgnoreCase(unitRefName)) {
						unitMapping = mapping;
						break;
					}
				}

				QualifiedAttributeReference qAttrRef = DatafoundationFactory.eINSTANCE.createQualifiedAttributeReference();

				if (unitMapping != null) {
					InfoObjectModel iobjModel = (InfoObjectModel) this
							.getBWObject(TLOGOType.InfoObject, unitMapping.getName(), ObjectVersion.Active);
					// Built exactly like processUnitCharacteristic's attribute name, so the
					// reference resolves to that attribute.
					unitCharName = new StringBuilder(String.valueOf(iobjModel.getDetails().getString(InfoObjectDetails.CHABASNM.toString()))).append("_")
						.append(iobjModel.getSIDFieldName()).toString();
					qAttrRef.setAttributeName(unitCharName);
				}
				
				String dimUri = "";
				if (unitMapping != null) {
					// A shared unit sets the empty dimension URI on the reference. For a
					// non-shared unit, getPrivateAttributeUri adds the unit attribute through
					// processUnitCharacteristic when attributesInAv has no entry for it.
					if (unitMapping.isShared()) {
						qAttrRef.setDimensionUri(dimUri);
					} else {
						dimUri = getPrivateAttributeUri(unitMapping);
					}
				}

				// if a quantity is in question, a simple quantity measure can
				// be created
				if (keyFigType == KeyFigureType.Quantity) {
					measure.setMeasureType(MeasureType.QUANTITY);
				} else {// with amount a currency conversion has to be
						// created
					measure.setMeasureType(MeasureType.AMOUNT);
					// Amounts get a currency conversion: the source currency refers to the unit
					// attribute by name with no fixed value or variable, the target parameter is
					// created empty, and ERP decimal shift is on.
					CurrencyConversion currConv = ConversionFactory.eINSTANCE.createCurrencyConversion();
					Parameterization srcParameter = ConversionFactory.eINSTANCE.createParameterization();
					QualifiedAttributeReference currAttr = DatafoundationFactory.eINSTANCE.createQualifiedAttributeReference();
					if (unitCharName != null)
					{
						currAttr.setAttributeName(unitCharName);
					}
					srcParameter.setValue(null);
					srcParameter.setAttribute(currAttr);
					srcParameter.setLocalVariable(null);
					Parameterization trgParameter = ConversionFactory.eINSTANCE.createParameterization();
					currConv.setSourceCurrency(srcParameter);
					currConv.setTargetCurrency(trgParameter);
					currConv.setErpDecimalShift(true);
					measure.setCurrencyConversion(currConv);
				}

				// adds the attribute for the unit column
				measure.setUnitCurrencyAttribute(qAttrRef);
			} else {// currency or unit are fixed
				// With no unit info-object, the fixed value comes from FIXUNIT for quantities and
				// FIXCUKY for amounts.
				if (keyFigType == KeyFigureType.Quantity) {
					measure.setFixedCurrency(kfModel.getDetails().getString(IInfoObjectModel.InfoObjectDetails.FIXUNIT.toString()));
				} else if (keyFigType == KeyFigureType.Amount) {
					measure.setFixedCurrency(kfModel.getDetails().getString(IInfoObjectModel.InfoObjectDetails.FIXCUKY.toString()));
				}

			}
		} else {
			measure.setMeasureType(MeasureType.SIMPLE);
		}

		// set the aggregation type that is required
		String strAggrType = kfModel.getDetails().getString(IInfoObjectModel.InfoObjectDetails.AGGRGEN.toString());
		// AGGRGEN maps to SUM, MAX or MIN. Any other value leaves the measure's aggregation type
		// unset.
		AggregationTypeKeyFigure aggrType = AggregationTypeKeyFigure.getAggregationTypeKeyFigureFromValue(strAggrType);
		if (aggrType == AggregationTypeKeyFigure.Sum) {
			measure.setAggregationType(AggregationType.SUM);
		} else if (aggrType == AggregationTypeKeyFigure.Max) {
			measure.setAggregationType(AggregationType.MAX);
		} else if (aggrType == AggregationTypeKeyFigure.Min) {
			measure.setAggregationType(AggregationType.MIN);
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Makes sure the unit attribute exists, then returns a URI relative to the package for an
	 * AttributeView resource named by the mapping's display name. It returns null when building
	 * that URI fails.
	 */
	@Override
	protected String getPrivateAttributeUri(IInfoObjectMapping unitMapping) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
		}

		Attribute unitAttribute = null;
		// attributesInAv is keyed by info-object name, and a missing entry makes
		// processUnitCharacteristic create the attribute.
		if (this.attributesInAv.containsKey(unitMapping.getName())) {
			unitAttribute = this.attributesInAv.get(unitMapping.getName());
		}
		// private value list node/attribute does not exists
		if (unitAttribute == null) {
			// create attribute
			processUnitCharacteristic(unitMapping.getName(), unitMapping.getInfoObjectType(),
					unitMapping.getDescription(), unitMapping.isShared(), unitMapping.isAttribute());
		}
		URI relUri = null;
		try {
			relUri = URIToolKit.createRelativeURI(getPackage(), SDKResourceType.AttributeView.getResourceType(),
					unitMapping.getDisplayName());
		} catch (InvalidInputException e) {
			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
			}
		}
		if (BWModelsActivator.isDebug()) {
			if (relUri == null)
				BWModelsActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
			else
				BWModelsActivator.getTracer().traceExit("/debug", relUri); //$NON-NLS-1$
		}
		if (relUri == null)
			return null;
		return relUri.toString();
	}
		
	
	/**
	 * The fact table is the central table whose columns back the base measures.
	 */
	@Override
	protected String getCentralTableforBWModel() {
		return this.cubeModel.getFactTableName();
	}

	/**
	 * No calculation view is produced for a query snapshot, so callers receive null.
	 */
	@Override
	public IStatusMessage createCalculationView() {
		return null;
	}

}
