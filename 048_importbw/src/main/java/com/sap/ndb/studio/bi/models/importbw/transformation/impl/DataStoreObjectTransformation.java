/*
 * Builds a cube-style information model from a BW DataStore object. transform() takes the existing
 * Cube, keeps copies of its calculated measures, restricted measures and calculated attributes,
 * resets the model, and adds the DSO active table as the central table proxy. It then walks the
 * info object mappings: characteristics, time and unit objects go to processCharacteristic, and
 * key figures go to processKeyFigure. processCharacteristic adds attribute-table and text-table
 * proxies and joins, and calls processAttributes for navigational and display attributes.
 * Afterwards the saved measures are re-attached and authorization objects are generated. The
 * fields status, avModel, dsoModel and infoObjsInInfoPrv are shared across these methods, so
 * processCharacteristic relies on transform having set them first.
 */
package com.sap.ndb.studio.bi.models.importbw.transformation.impl;

import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasures;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.JoinOperator;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IAttributeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IDataStoreObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.AttributeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.DataStoreObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.InfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.transformation.IDataStoreObjectTransformation;
import com.sap.ndb.studio.bi.models.importbw.transformation.IInfoObjectMapping;
import com.sap.ndb.studio.bi.sdk.ISDKInput;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * Implements the IDataStoreObjectTransformation interface
 */
public class DataStoreObjectTransformation extends AbstractDataTargetTransformation implements IDataStoreObjectTransformation {

	/**
	 * dsoModel is assigned only when the given object is a DataStore object. Every later method
	 * reads it for names, schema and active table.
	 */
	public DataStoreObjectTransformation(IBWModel bwObject, ISDKInput sdkInput, SAPSystem bwSystem) {
		super(bwObject, sdkInput, bwSystem);
		if (bwObject instanceof IDataStoreObjectModel) {
			dsoModel = (DataStoreObjectModel) bwObject;
		}
		// Maps info object names, and navigational names of the form CHAR__ATTR, to their BW
		// models. The first entry for a key wins. The map is handed to both authorization
		// transformations at the end of transform().
		infoObjsInInfoPrv = new HashMap<>();
	}

	@Override
	public IStatusMessage transform() {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", dsoModel.getName());
		}

		// status is a field, so processCharacteristic, also when reached through
		// getPrivateAttributeUri, appends its messages under this root.
		status = new StatusMessage(IStatusMessage.StatusType.NONE, Messages.DSO_TRANSFORMATION_YMSG);

		if (getInformationModel() instanceof Cube) {
			avModel = (Cube) getInformationModel();

			// check if already model exists
			if (skipModel()) {
				// Returns before the model is changed, so an existing model is left as it was,
				// with only a warning recorded.
				status.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.WARNING, NLS.bind(
								Messages.EXISTING_MODEL_YMSG, avModel.getName())));
				return status;
			}

			// Set name and label of the ODSO model
			avModel.setName(getNameWithoutNameSpace(dsoModel.getName()));
			avModel.getDescriptions().setDefaultDescription(dsoModel.getDescription());

			SchemaMappingBasedObject defaultSchema = BaseFactory.eINSTANCE.createSchemaMappingBasedObject();
			defaultSchema.setSchemaName(dsoModel.getBWSchemaName());
			avModel.setDefaultSchema(defaultSchema);

			avModel.getOrigin().setEntityName(dsoModel.getName());
			avModel.getOrigin().setEntityType(IBWModel.TLOGOType.ODSObject.getValue());
			avModel.getOrigin().setSystem(dsoModel.getBWSystem().getSystemName());

			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", "Retain CKF, RKF and CA");
			}
			// EcoreUtil.copy makes detached copies, so these measures and attributes stay
			// available after the model is reset by the call below.
			for (CalculatedMeasure measure : avModel.getPrivateMeasureGroup().getCalculatedMeasures().getMeasure()) {
				calculatedMeasures.add((CalculatedMeasure) EcoreUtil.copy(measure));
			}

			for (RestrictedMeasure measure : avModel.getPrivateMeasureGroup().getRestrictedMeasures().getMeasure()) {
				restrictedMeasures.add((RestrictedMeasure) EcoreUtil.copy(measure));
			}

			for (CalculatedAttribute attribute : avModel.getPrivateMeasureGroup().getCalculatedAttributes().getCalculatedAttribute()) {
				calculatedAttributes.add((CalculatedAttribute) EcoreUtil.copy(attribute));
			}

			// The copies are taken before this call and re-added only after all info objects have
			// been processed.
			clearEMFModel();

			// The active table proxy is added before any info object is processed. Every
			// characteristic join then starts from this table.
			TableProxy aTableProxy = getTableProxyForTable(dsoModel.getBWSchemaName(), dsoModel.getActiveTable());
			avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies().getTableProxy().add(aTableProxy);
			getRefCompIobj(dsoModel);

			// Process Info objects
			for (IInfoObjectMapping iobjMapping : getInfoObjectMappings()) {
				if (iobjMapping.getInfoObjectType() == IInfoObjectModel.InfoObjectType.DataPackage) {
					continue;
				}

				if ((iobjMapping.getInfoObjectType() == IInfoObjectModel.InfoObjectType.Characteristic)
						|| (iobjMapping.getInfoObjectType() == IInfoObjectModel.InfoObjectType.Time)
						|| (iobjMapping.getInfoObjectType() == IInfoObjectModel.InfoObjectType.Unit)) {

					processCharacteristic(iobjMapping.getName(), iobjMapping.getInfoObjectType(), iobjMapping.getDescription(),
							iobjMapping.isShared(), iobjMapping.isAttribute());

				} else if (iobjMapping.getInfoObjectType() == IInfoObjectModel.InfoObjectType.KeyFigure) {

					processKeyFigure(iobjMapping);

				} else {
					status.getChildren().add(new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.INVALID_IOBJ_YMSG));
				}
			}

			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", "Set CKF, RKF and CA back to Model");
			}

			// When nothing was retained, an empty container is installed, so the measure group
			// always holds a calculated-measures object.
			if (calculatedMeasures.size() > 0) {
				avModel.getPrivateMeasureGroup().getCalculatedMeasures().getMeasure().addAll(calculatedMeasures);
			} else {
				avModel.getPrivateMeasureGroup().setCalculatedMeasures(CubeFactory.eINSTANCE.createCalculatedMeasures());
			}

			if (restrictedMeasures.size() > 0) {
				avModel.getPrivateMeasureGroup().getRestrictedMeasures().getMeasure().addAll(restrictedMeasures);
				/*
				 * update base measure in restricted measure
				 */
				RestrictedMeasures restMeasures = avModel.getPrivateMeasureGroup().getRestrictedMeasures();
				// The copied restricted measures still point at base measures from before the
				// reset. Each one is re-linked by name to a newly built base measure. For example,
				// a restricted measure on AMOUNT gets the new BaseMeasure named AMOUNT. If no name
				// matches, the old reference is kept.
				for (RestrictedMeasure restMeasure : restMeasures.getMeasure()) {
					for (BaseMeasure bMeasure : avModel.getPrivateMeasureGroup().getBaseMeasures().getMeasure()) {
						if (bMeasure.getName().equals(restMeasure.getBaseMeasure().getName())) {
							restMeasure.setBaseMeasure(bMeasure);
							break;
						}
					}
				}
			}

			// Same rule as for calculated measures: re-add the copies, or install an empty
			// calculated-attributes container.
			if (calculatedAttributes.size() > 0) {
				avModel.getPrivateMeasureGroup().getCalculatedAttributes().getCalculatedAttribute().addAll(calculatedAttributes);
			} else {
				avModel.getPrivateMeasureGroup().setCalculatedAttributes(
						DatafoundationFactory.eINSTANCE.createCalculatedAttributes());
			}

			/*
			 * Authorization object transformation
			 */
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", "Generate InfoProvider specific authotization objects");
			}
			// Collects the children of both authorization passes under one node. If neither pass
			// adds anything, an information message is added, so the node is never empty.
			IStatusMessage overAllAuthStatus = new StatusMessage(IStatusMessage.StatusType.NONE,
					Messages.AUTH_TRANSFORMATION_YMSG);
			status.getChildren().add(overAllAuthStatus);

			// InfoProvider specific Authorization objects
			if (getImportInfoProviderSpecificAuthorizationObjects()) {

				// getObjectName() returns the DSO name, which is passed both as the provider name
				// and as the model name.
				IStatusMessage authObjsStatus = performAuthorizationObjectTransformation(IBWModel.TLOGOType.ODSObject, getObjectName(),
						getObjectName(), infoObjsInInfoPrv, false);
				overAllAuthStatus.getChildren().addAll(authObjsStatus.getChildren());
			}

			// AuthObjects based on BW roles
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", "Generate Role based authotization objects");
			}
			// The role-based pass runs only when at least one BW role is present.
			if (this.getBWRoles().size() > 0) {
				IStatusMessage authObjsStatus = performAuthorizationObjectTransformation(getBWRoles(), getObjectName(), getObjectName(),
						infoObjsInInfoPrv, IBWModel.TLOGOType.ODSObject, false);
				overAllAuthStatus.getChildren().addAll(authObjsStatus.getChildren());
			}

			if (overAllAuthStatus.getChildren().size() == 0) {
				overAllAuthStatus.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.INFORMATION, Messages.NO_APPLICABLE_AUTHORIZATION_YMSG));
			}

			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().traceExit("/debug", status.getStatus());
			}
			return status;

		} else {
			status.getChildren().add(new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.NO_CUBE_INSTANCE_YMSG));
			return status;
		}
	}

	/**
	 * Process the characteristic Info object together with its attribute table, its display and navigational attributes
	 * and its text table
	 */

	@Override
	protected void processCharacteristic(String iobjName, IInfoObjectModel.InfoObjectType infoObjectType, String iobjDesc,
			boolean isShared, boolean isAttribute) {
		// Each characteristic name is handled once. A second call for a name already in
		// attributesInAv returns without adding any status entry.
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[] { iobjName, iobjDesc, isShared, isAttribute });
		}

		InfoObjectModel iobjModel = null;
		Attribute attributeCHAVL = null;
		IStatusMessage attrStatus;

		if (attributesInAv.containsKey(iobjName)) {
			// Attribute already exists
			return;
		} else {
			// process the Info Object
			StatusMessage infoObjStatus = new StatusMessage(IStatusMessage.StatusType.NONE, NLS.bind(Messages.PROCESSING_IOBJ_YMSG,
					iobjName));
			// A per-info-object status node is added before any work, and the warnings for this
			// characteristic are collected under it.
			status.getChildren().add(infoObjStatus);

			// Shared Attribute
			if (isShared) {
				// Shared attributes are not built. This error goes to the top-level status, not to
				// infoObjStatus, so infoObjStatus ends up OK at the end of the method.
				status.getChildren()
						.add(new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.SHARED_ATTRIBUTE_UNSUPPORTED_YMSG));
			} else {

				// Get the info object format model
				iobjModel = (InfoObjectModel) getBWObject(IBWModel.TLOGOType.InfoObject, iobjName, IBWModel.ObjectVersion.Active);

				// Registers the characteristic for authorization generation; an earlier entry for
				// the same name is kept.
				if (!infoObjsInInfoPrv.containsKey(iobjName)) {
					infoObjsInInfoPrv.put(iobjName, iobjModel);
				}

				// Add attribute to attribute view
				attributeCHAVL = addAndGetAttribute(iobjName, iobjDesc, dsoModel.getBWSchemaName(), dsoModel.getActiveTable(), null,
						iobjModel.getCHAVLField(), true);

				/*
				 * Process Time Independent Attribute of InfoObject
				 */
				if (iobjModel.hasAttribute() && iobjModel.hasTimeIndependentAttribute()) {
					// Fiscal time characteristics get a warning instead of an attribute-table
					// join.
					if (!isFiscCharacteristic(iobjModel)) {
						// Add Table Proxy
						String pTable = iobjModel.getAttributeTable(false);
						// The alias combines the table and the info object name, so the same
						// attribute table can be added more than once under distinct aliases.
						String pTableAlias = getAlliasName(pTable, iobjModel.getName());

						TableProxy pTableProxy = getTableProxyForTable(iobjModel.getBWSchemaName(), pTable, pTableAlias);
						avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies().getTableProxy()
								.add(pTableProxy);

						// Filter on the active object version
						ColumnFilter columnFilter = DatafoundationFactory.eINSTANCE.createColumnFilter();
						// Restricts the attribute table to rows with OBJVERS = 'A'. The filter is
						// including and not forced.
						columnFilter.setColumnName("OBJVERS");
						columnFilter.setForced(false);
						pTableProxy.getColumnFilter().add(columnFilter);

						SingleValueFilter singleValueFilter = AccesscontrolFactory.eINSTANCE.createSingleValueFilter();
						singleValueFilter.setOperator(ValueFilterOperator.EQUAL);
						singleValueFilter.setIncluding(true);
						singleValueFilter.setValue("A");
						columnFilter.setValueFilter(singleValueFilter);

						/**
						 * Dimension P join creation
						 */
						Join pTableJoin = createJoin(dsoModel.getBWSchemaName(), dsoModel.getActiveTable(), null,
								iobjModel.getCHAVLField(), iobjModel.getBWSchemaName(), pTable, pTableAlias,
								iobjModel.getCHAVLFieldOfBaseChar());

						pTableJoin.getProperties().setJoinType(JoinType.LEFT_OUTER);
						pTableJoin.getProperties().setJoinOperator(JoinOperator.EQUAL);
						pTableJoin.getProperties().setCardinality(Cardinality.CN1);

						avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin().add(pTableJoin);

						boolean isIobjReferenceChar = false;
						// A characteristic counts as a reference characteristic when its own CHAVL
						// field differs from that of its base characteristic. The compound join
						// builder receives this flag.
						if (!iobjModel.getCHAVLField().equals(iobjModel.getCHAVLFieldOfBaseChar())) {
							isIobjReferenceChar = true;
						}

						// Create Join with compound components
						if (iobjModel.hasCompound()) {
							// Adds one extra join per compound component, each derived from the
							// main attribute-table join.
							for (IStructureReader iobjCmp : iobjModel.getCompounds()) {
								Join tTableJoinCmp = getPTableJoinForIobjCmp(iobjModel, iobjCmp, pTableJoin, isIobjReferenceChar);
								avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin().add(tTableJoinCmp);
							}
						}

						// A null result means no attribute qualified, and then nothing is
						// attached.
						attrStatus = processAttributes(iobjModel, pTableAlias);
						if (attrStatus != null) {
							infoObjStatus.getChildren().add(attrStatus);
						}

					} else {
						infoObjStatus.getChildren().add(
								new StatusMessage(IStatusMessage.StatusType.WARNING, Messages.FISCAL_TIME_CHARACTERISTIC_YMSG));
					}
				}

				/*
				 * Create a Text Table for Description column of the attribute
				 */
				if (iobjModel.hasText() && !isFiscCharacteristic(iobjModel)) {
					// Time-dependent texts only produce a warning. Otherwise a text join is built
					// unless the info object has its own master-data read class and is not a unit.
					if (!iobjModel.isTextTimeDependent()) {
						if (iobjModel.hasOwnMasterDataReadClassImpl() && (iobjModel.getInfoObjectType() != IInfoObjectModel.InfoObjectType.Unit)) {
							infoObjStatus.getChildren().add(
									new StatusMessage(IStatusMessage.StatusType.WARNING, NLS.bind(
											Messages.IOBJ_WITH_OWN_MASTERDATA_READ_IMPL_YMSG, iobjModel.getName())));
						} else {
							// Add Table Proxy
							String tTableAlias = getAlliasName(iobjModel.getTextTable(), iobjModel.getName());

							TableProxy tTableProxy = getTableProxyForTable(iobjModel.getBWSchemaName(), iobjModel.getTextTable(),
									tTableAlias);
							avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies().getTableProxy()
									.add(tTableProxy);

							// The left key is the CHAVL field of the DSO active table. The right
							// key and the description column come from the helpers, and
							// textFieldName is the column later mapped as the description.
							String leftColName = iobjModel.getCHAVLField();
							String rightColName = getKeyColumnForTextJoin(iobjModel);
							String textFieldName = getLanguageColumnForTextJoin(iobjModel);

							// Create Join
							Join tTableJoin = createJoin(iobjModel.getBWSchemaName(), dsoModel.getActiveTable(), null, leftColName,
									iobjModel.getBWSchemaName(), iobjModel.getTextTable(), tTableAlias, rightColName);

							// Language-dependent texts become a TEXT_TABLE join. Its language
							// column is SPRAS for table T002T and LANGU for any other text table.
							if (iobjModel.isTextLanguageDependent()) {
								tTableJoin.getProperties().setJoinType(JoinType.TEXT_TABLE);
								tTableJoin.getProperties().setCardinality(Cardinality.CN1);

								if ("T002T".equals(iobjModel.getTextTable())) {
									tTableJoin.setLanguageColumn("SPRAS");
								} else {
									tTableJoin.setLanguageColumn("LANGU");
								}
							} else {
								// Language-independent unit texts are still treated as a
								// TEXT_TABLE join with SPRAS. Any other language-independent text
								// becomes a left outer join with an empty language column.
								if (iobjModel.getInfoObjectType() == IInfoObjectModel.InfoObjectType.Unit) {
									/*
									 * Set property to treat table proxy as text table in HANA for Unit Info Object s
									 */
									tTableJoin.getProperties().setJoinType(JoinType.TEXT_TABLE);
									tTableJoin.getProperties().setCardinality(Cardinality.CN1);
									tTableJoin.setLanguageColumn("SPRAS");
								} else {
									tTableJoin.getProperties().setJoinType(JoinType.LEFT_OUTER);
									tTableJoin.getProperties().setCardinality(Cardinality.CN1);
									tTableJoin.setLanguageColumn("");
								}
							}
							tTableJoin.getProperties().setJoinOperator(JoinOperator.EQUAL);

							// Create Join with compound components
							if (iobjModel.hasCompound()) {
								// Same reference-characteristic test as for the attribute table.
								// Here it feeds the compound joins of the text table.
								boolean isIobjReferenceChar = false;
								if (!iobjModel.getCHAVLField().equals(iobjModel.getCHAVLFieldOfBaseChar())) {
									isIobjReferenceChar = true;
								}

								for (IStructureReader iobjCmp : iobjModel.getCompounds()) {
									Join tTableJoinCmp = getTTableJoinForIobjCmp(iobjModel, iobjCmp, tTableJoin, isIobjReferenceChar);
									avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin().add(tTableJoinCmp);
								}
							}

							// The compound joins are added to the join list before the main text
							// join.
							avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin().add(tTableJoin);

							// Mapping in Owning Attribute
							ColumnMapping colmMappingCHAVLText = getColumnMapping(iobjModel.getBWSchemaName(), iobjModel.getTextTable(),
									textFieldName);
							// The description mapping carries the text-table alias whenever one
							// was produced, so it resolves to the proxy added above.
							if ((tTableAlias != null) && !tTableAlias.isEmpty()) {
								colmMappingCHAVLText.setAlias(tTableAlias);
							}
							attributeCHAVL.setDescriptionMapping(colmMappingCHAVLText);
						}

					} else {
						infoObjStatus.getChildren().add(
								new StatusMessage(IStatusMessage.StatusType.WARNING, Messages.TIME_DEPENDENT_TEXT_NOT_SUPPORTED_YMSG));
					}
				}

			}

			// A node that gathered no warnings or errors is marked OK; otherwise it keeps the NONE
			// status set at creation.
			if (infoObjStatus.getChildren().size() == 0) {
				infoObjStatus.setStatus(IStatusMessage.StatusType.OK);
			}
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().traceExit("/debug", infoObjStatus.getStatus());
			}
		}
	}

	/*
	 * Process the navigational and display attributes of the Info object
	 */
	private IStatusMessage processAttributes(InfoObjectModel iobjModel, String pTableAlias) {
		// Walks every attribute of the characteristic and keeps only those that are navigational
		// in this DSO, or all of them when display attributes are requested. The return value is
		// the status of the last qualifying attribute, or null if none qualified.
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[] { iobjModel.getName(), pTableAlias });
		}

		StatusMessage attributeStatus = null;

		for (IAttributeModel iobjAttribute : iobjModel.getAttributes()) {
			// Ensure that the attribute is a Navigational Attribute or a Display Attribute
			boolean isNavAttr = false;

			// An attribute is navigational only when a DSO navigation entry matches both its
			// ATTRINM, the attribute name, and its CHANM, the characteristic name.
			for (IStructureReader dsoNavAttr : dsoModel.getNavigationalAttributes()) {
				/*
				 * Determine whether atrr is a navigational attribute
				 */
				if (iobjAttribute.getName().equals(
						dsoNavAttr.getString(IDataStoreObjectModel.DSONavigationAttributes.ATTRINM.toString()))
						&& iobjModel.getName().equals(
								dsoNavAttr.getString(IDataStoreObjectModel.DSONavigationAttributes.CHANM.toString()))) {
					isNavAttr = true;
					break;
				}

			}
			if (isNavAttr || getDisplayAttributes()) {
				/*
				 * Add the attribute to the Attribute View
				 */
				String navAttrName = getNavigationalAttributeName(iobjAttribute, iobjModel);
				// Registers the attribute under its navigational name for authorization
				// generation; an earlier entry for that name is kept.
				if (!infoObjsInInfoPrv.containsKey(navAttrName)) {
					infoObjsInInfoPrv.put(navAttrName, iobjAttribute);
				}
				// Each qualifying attribute creates a new node and replaces the previous one in
				// attributeStatus.
				attributeStatus = new StatusMessage(IStatusMessage.StatusType.NONE, NLS.bind(Messages.PROCESS_ATTRIBUTE_YMSG,
						iobjAttribute.getName()));

				Attribute attributeCHAVL = null;

				// Attributes flagged ATRTIMFL as time-dependent only get a warning; no attribute
				// is added for them.
				if (iobjAttribute.getInfo().getBoolean(IAttributeModel.InfoObjectAttribute.ATRTIMFL.toString())) {
					attributeStatus.getChildren().add(
							new StatusMessage(IStatusMessage.StatusType.WARNING, NLS.bind(Messages.TIME_DEPENDENT_ATTRIBUTE_YMSG,
									iobjAttribute.getName())));
				} else {
					// Add attribute if not already added to attribute view
					attributeCHAVL = addAndGetAttribute(navAttrName, iobjAttribute.getDescription(), iobjModel.getBWSchemaName(),
							iobjModel.getAttributeTable(false), pTableAlias, iobjAttribute.getAttributeInfoObject().getCHAVLField(),
							isNavAttr);

					/*
					 * Description Join for attribute
					 */
					if (iobjAttribute.hasText() && !isFiscCharacteristic(iobjAttribute.getAttributeInfoObject())) {
						if (!iobjAttribute.getAttributeInfoObject().isTextTimeDependent()) {
							if (iobjAttribute.getAttributeInfoObject().hasOwnMasterDataReadClassImpl()
									&& (iobjAttribute.getAttributeInfoObject().getInfoObjectType() != IInfoObjectModel.InfoObjectType.Unit)) {
								attributeStatus.getChildren().add(
										new StatusMessage(IStatusMessage.StatusType.WARNING, NLS.bind(
												Messages.IOBJ_WITH_OWN_MASTERDATA_READ_IMPL_YMSG, iobjAttribute.getName())));
							} else {
								// Add Table Proxy
								// Unique alias names for same tables are generated using attribute name + Info object name
								String modelName = iobjAttribute.getName() + "_" + iobjModel.getName();
								String attrTTableAlias = getAlliasName(iobjAttribute.getTextTable(), modelName);

								TableProxy attrTTableProxy = getTableProxyForTable(iobjAttribute.getBWSchemaName(),
										iobjAttribute.getTextTable(), attrTTableAlias);
								avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies().getTableProxy()
										.add(attrTTableProxy);

								String leftColName = iobjAttribute.getAttributeInfoObject().getCHAVLField();
								String rightColName = getKeyColumnForTextJoin(iobjAttribute);
								String textFieldName = getLanguageColumnForTextJoin(iobjAttribute);

								// Create Join
								Join attrTTableJoin = createJoin(iobjAttribute.getBWSchemaName(), iobjModel.getAttributeTable(false),
										pTableAlias, leftColName, iobjAttribute.getBWSchemaName(), iobjAttribute.getTextTable(),
										attrTTableAlias, rightColName);

								attrTTableJoin.getProperties().setCardinality(Cardinality.C11);
								attrTTableJoin.getProperties().setJoinOperator(JoinOperator.EQUAL);

								if (iobjAttribute.isTextLanguageDependent()) {
									attrTTableJoin.getProperties().setJoinType(JoinType.TEXT_TABLE);

									// The language column follows the same rule as for
									// characteristics: SPRAS for T002T, LANGU otherwise.
									// Language-independent unit texts also use SPRAS with a
									// TEXT_TABLE join.
									if (iobjAttribute.getTextTable().equals("T002T")) {
										attrTTableJoin.setLanguageColumn("SPRAS");
									} else {
										attrTTableJoin.setLanguageColumn("LANGU");
									}
								} else {
									if (iobjAttribute.getInfoObjectType() == IInfoObjectModel.InfoObjectType.Unit) {
										/*
										 * Set property to treat table proxy as text table in HANA for Unit Info Object s
										 */
										attrTTableJoin.getProperties().setJoinType(JoinType.TEXT_TABLE);
										attrTTableJoin.setLanguageColumn("SPRAS");
									} else {
										attrTTableJoin.getProperties().setJoinType(JoinType.LEFT_OUTER);
										attrTTableJoin.setLanguageColumn("");
									}
								}

								// Create Join with compound components
								if (iobjAttribute.hasCompound()) {
									boolean isIobjReferenceChar = false;
									// Marks the attribute's info object as a reference
									// characteristic when its CHAVL field differs from its base
									// characteristic's CHAVL field.
									if (!iobjAttribute.getAttributeInfoObject().getCHAVLField()
											.equals(iobjAttribute.getAttributeInfoObject().getCHAVLFieldOfBaseChar())) {
										isIobjReferenceChar = true;
									}

									// The compound join builder is called with the concrete
									// AttributeModel rather than the interface.
									AttributeModel atrModel = (AttributeModel) iobjAttribute;
									for (IStructureReader iobjCmp : iobjAttribute.getAttributeInfoObject().getCompounds()) {
										Join tTableJoinCmp = getTTableJoinForIobjCmp(atrModel, iobjCmp, attrTTableJoin,
												isIobjReferenceChar);
										avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin()
												.add(tTableJoinCmp);
									}
								}

								// As with characteristics, the compound joins are added to the
								// join list before the main text join.
								avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin().add(attrTTableJoin);

								// Mapping in Owning Attribute
								ColumnMapping colmMappingAtrCHAVLText = getColumnMapping(iobjAttribute.getBWSchemaName(),
										iobjAttribute.getTextTable(), textFieldName);
								if ((attrTTableAlias != null) && !attrTTableAlias.isEmpty()) {
									colmMappingAtrCHAVLText.setAlias(attrTTableAlias);
								}
								attributeCHAVL.setDescriptionMapping(colmMappingAtrCHAVLText);
							}
						} else {
							attributeStatus.getChildren().add(
									new StatusMessage(IStatusMessage.StatusType.WARNING, Messages.TIME_DEPENDENT_TEXT_NOT_SUPPORTED_YMSG));
						}
					}
				}
			}
		}
		// Marks only the returned node OK when it has no children; a null result stays null.
		if (attributeStatus != null) {
			if (attributeStatus.getChildren().size() == 0) {
				attributeStatus.setStatus(IStatusMessage.StatusType.OK);
			}
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}
		return attributeStatus;
	}

	/**
	 * Builds the navigational attribute name by joining the two names with a double underscore.
	 * For example, characteristic MATERIAL and attribute COLOR give "MATERIAL__COLOR".
	 */
	private String getNavigationalAttributeName(IAttributeModel attrModel, IInfoObjectModel iobjModel) {
		String navAttrName = iobjModel.getName() + "__" + attrModel.getName();
		return navAttrName;
	}

	@Override
	protected String getPrivateAttributeUri(IInfoObjectMapping unitMapping) {
		URI relUri = null;
		Attribute unitAttribute = null;
		if (attributesInAv.containsKey(unitMapping.getName())) {
			unitAttribute = attributesInAv.get(unitMapping.getName());
		}
		// processCharacteristic uses avModel and status, so this path depends on transform()
		// having set them.
		if (unitAttribute == null) {
			processCharacteristic(unitMapping.getName(), unitMapping.getInfoObjectType(), unitMapping.getDescription(),
					unitMapping.isShared(), unitMapping.isAttribute());
		}

		try {
			relUri = URIToolKit.createRelativeURI(getPackage(), SDKResourceType.AttributeView.getResourceType(),
					unitMapping.getName());
		} catch (InvalidInputException e) {
			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
		}

		if (relUri == null) {
			return null;
		}
		return relUri.toString();
	}

	@Override
	protected SDKResourceType getResourceType() {
		return super.getResourceType();
	}

	@Override
	protected String getObjectName() {
		return this.dsoModel.getName();
	}

	@Override
	public void defaultInfoObjectMapping() {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}

		if (iobjMappings == null) {
			iobjMappings = new ArrayList<IInfoObjectMapping>();
		}

		for (IStructureReader dsoIOBJ : dsoModel.getInfoObjects()) {
			InfoObjectMapping iobjMapping = new InfoObjectMapping(
					dsoIOBJ.getString(IDataStoreObjectModel.DSOInfoObject.INFOOBJECT.toString()));

			iobjMapping.setShared(false);

			iobjMapping.setInfoObjectType(IInfoObjectModel.InfoObjectType.getInfoObjectTypeFromValue(dsoIOBJ
					.getString(IDataStoreObjectModel.DSOInfoObject.IOBJTP.toString())));

			// One active-version info object is fetched per DSO entry, only to read its
			// description.
			IInfoObjectModel iobjModel = (InfoObjectModel) getBWObject(IBWModel.TLOGOType.InfoObject, iobjMapping.getName(),
					IBWModel.ObjectVersion.Active);
			iobjMapping.setDescription(iobjModel.getDescription());

			iobjMappings.add(iobjMapping);
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", iobjMappings.size());
		}
	}

	@Override
	protected String getCentralTableforBWModel() {
		return this.dsoModel.getActiveTable();
	}
}
