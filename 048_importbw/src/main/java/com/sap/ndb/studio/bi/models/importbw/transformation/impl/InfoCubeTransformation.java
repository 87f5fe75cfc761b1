/*
 * Turns a BW InfoCube model into two generated modeling objects. The first is an internal analytic
 * view, a Cube held in avModel, assembled from the fact table, the SID, attribute and text tables
 * of each characteristic, and the joins between them. The second is a calculation view, held in
 * cvModel, with one projection node over that analytic view and a QUALOK input parameter.
 * transform() runs generateAnalyticView, then generateCalculationView, then the
 * authorization-object transformation, and save() persists the results. The steps share inherited
 * state: status, avModel, attributesInAv and infoObjsInInfoPrv. The calculation view reads the
 * measure group that the analytic-view step built, so that step must run first. The exception is
 * createCalculationView, which builds the calculation view directly from the information model.
 */
package com.sap.ndb.studio.bi.models.importbw.transformation.impl;

import com.sap.ndb.studio.bi.model.calculation.AttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.calculation.Input;
import com.sap.ndb.studio.bi.model.calculation.Node;
import com.sap.ndb.studio.bi.model.calculation.ProjectionView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasures;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.JoinOperator;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.datafoundation.Visibility;
import com.sap.ndb.studio.bi.model.search.SearchFactory;
import com.sap.ndb.studio.bi.model.variable.DerivationRule;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.LocalVariables;
import com.sap.ndb.studio.bi.model.variable.VariableFactory;
import com.sap.ndb.studio.bi.model.variable.VariableMapping;
import com.sap.ndb.studio.bi.model.variable.VariableMappings;
import com.sap.ndb.studio.bi.model.variable.VariableProperties;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IAttributeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IAttributeModel.InfoObjectAttribute;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel.TLOGOType;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoCubeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel.InfoObjectDetails;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel.InfoObjectType;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.AttributeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.InfoCubeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.InfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.transformation.IInfoCubeTransformation;
import com.sap.ndb.studio.bi.models.importbw.transformation.IInfoObjectMapping;
import com.sap.ndb.studio.bi.sdk.ISDKInput;
import com.sap.ndb.studio.bi.sdk.exception.SDKResourceNotFoundException;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.repository.model.resource.ResourceFactory;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * Class to handle InfoCube transformation.
 */
public class InfoCubeTransformation extends AbstractDataTargetTransformation
                                                            implements IInfoCubeTransformation {

    /**
     * Calculation scenario that generateCalculationView fills. It is the EMF model returned by
     * getScenarioModel, and clearEMFModel, addInputParameter and the logical-model helpers all
     * write into it.
     */
    protected CalculationScenario cvModel;

    // Table, column and node names used in the generated calculation view
    private final String RSMDATASTATETABLE = "RSMDATASTATE";
    /**
     * Used as the local variable id and its description, as the column read from RSMDATASTATE, and
     * inside the $$QUALOK$$ placeholder of the projection filter, so all four must keep the same
     * spelling.
     */
    private final String QUALOK = "QUALOK";
    /**
     * Column of RSMDATASTATE that the QUALOK derivation rule filters by the BW cube name.
     */
    private final String INFOCUBE = "INFOCUBE";
    /**
     * Serves as the projection node id, the logical model id and the column object name of every
     * logical-model mapping, so the logical model always points at this single node.
     */
    private final String PROJECTION1 = "Projection_1";
    /**
     * Suffix for description columns: attribute id plus "_description" is the view attribute and
     * mapping target, and attribute id plus ".description" is the mapping source. For example,
     * 0MATERIAL yields 0MATERIAL_description.
     */
    private final String DESCRIPTION = "description";
    /**
     * Id of the local variable that addInputParameter looks for among the analytic view's
     * variables on the BW API path.
     */
    private final String KEYDATE = "keydate";

    /**
     * Main constructor for InfoCubeTransformation.
     * 
     * @param informationModel
     *            Data Model represents an InfoCube
     * @param sdkInput
     *            Command object, which contains the value of the user input
     *            from the wizard page.
     * @param bwSystem
     *            SAP System connection information to get InfoCube model
     *            dependencies.
     */
    public InfoCubeTransformation(final IBWModel informationModel,
                                  final ISDKInput sdkInput,
                                  final SAPSystem bwSystem) {
        // The superclass keeps the model, the wizard input and the system connection; later calls
        // such as getBWObject and getSDK depend on them.
        super(informationModel, sdkInput, bwSystem);
        // cubeModel is assigned here only for InfoCube models. Nearly every other method
        // dereferences cubeModel for names, schema and tables, so any other model type leaves it
        // unset by this constructor.
        if (informationModel instanceof IInfoCubeModel) {
            cubeModel = (InfoCubeModel) informationModel;
        }

        // Initialize the map of processed infoobjects
        infoObjsInInfoPrv = new HashMap<>();
    }

    /**
     * Lazily fetches the calculation view modeler object and caches it in cvModelerObject, so
     * later calls skip the lookup. It first asks the SDK with the last argument false. On
     * SDKResourceNotFoundException it asks again with true. If both calls fail it returns null,
     * which makes generateCalculationView report NO_CALCULATIONSCENARIO_INSTANCE.
     */
    protected ResourceObject getScenarioModel() {
        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceEntry("/debug");
        }

        if (cvModelerObject == null) {

            String objName = getBWCubeName();

            try {
                // Namespaced cube names contain "/", and the modeler object is looked up by the
                // name with the namespace removed. This matches the name that
                // generateCalculationView gives cvModel.
                if (getBWCubeName().contains("/")) {
                    objName = getNameWithoutNameSpace(getBWCubeName());
                }

                cvModelerObject =
                    getSDK()
                        .getModelerObject(SDKResourceType.CalculationView, objName,
                                          getPackage(), false);

                // Set only when the first lookup succeeds. save() reads the flag and updates the
                // calculation view without the overwrite option only when it is still false.
                isCVModelExists = true;

            } catch (SDKResourceNotFoundException e) {
                try {
                    cvModelerObject =
                        getSDK()
                            .getModelerObject(SDKResourceType.CalculationView,
                                              objName, getPackage(), true);
                } catch (SDKResourceNotFoundException e1) {
                    if (BWModelsActivator.isDebug()) {
                        BWModelsActivator.getTracer().trace("/debug",
                                                            e.getMessage(), e);
                    }
                    // Both lookups failed, so the method returns without tracing an exit or
                    // setting cvModelerObject. The next call therefore repeats the lookup.
                    return null;
                }
            }
        }

        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer()
                .traceExit("/debug",
                           cvModelerObject.getEMFModel().getName());
        }
        return cvModelerObject.getEMFModel();
    }

    /**
     * Runs the whole InfoCube import and returns the root status message. The auth steps depend on
     * infoObjsInInfoPrv, which only characteristic processing fills, so they must come after
     * generateAnalyticView.
     */
    @Override
    public IStatusMessage transform() {
        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceEntry("/debug");
        }

        // create analytic view before creating calc view
        status = generateAnalyticView();

        // The calculation view is attempted only when the status returned from the analytic-view
        // step is not ERROR. Otherwise status keeps the analytic-view messages and only the auth
        // section is appended.
        if (status.getStatus() != IStatusMessage.StatusType.ERROR) {
            status = generateCalculationView();
        }

        // After generating Calc View transform authorization objects if any
        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer()
                .trace("/debug", "Generate Infoprovider specific "
                                 + "authorization objects");
        }
        StatusMessage overAllAuthStatus =
            new StatusMessage(StatusType.NONE,
                              Messages.AUTH_TRANSFORMATION_YMSG);
        // The authorization section is attached to the root status in every case, even when view
        // generation failed, and its children are filled below.
        status.getChildren().add(overAllAuthStatus);

        IStatusMessage authObjsStatus = null;
        // Provider-specific authorization objects are generated only when the wizard option is
        // set. They use the BW cube name, with namespace, as both names, plus the map of
        // InfoObjects collected during characteristic and attribute processing.
        if (getImportInfoProviderSpecificAuthorizationObjects()) {
            authObjsStatus =
                performAuthorizationObjectTransformation(TLOGOType.InfoCube,
                                                         getBWCubeName(),
                                                         getBWCubeName(),
                                                         infoObjsInInfoPrv,
                                                         false);
            overAllAuthStatus.getChildren()
                .addAll(authObjsStatus.getChildren());
        }

        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().trace("/debug",
                                                "Generate Role based authorization objects");
        }
        // Role-based authorization objects are generated only when at least one BW role was
        // chosen. Their child messages go into the same authorization section.
        if (getBWRoles().size() > 0) {
            authObjsStatus =
                performAuthorizationObjectTransformation(getBWRoles(),
                                                         getBWCubeName(),
                                                         getBWCubeName(),
                                                         infoObjsInInfoPrv,
                                                         TLOGOType.InfoCube,
                                                         false);
            overAllAuthStatus.getChildren()
                .addAll(authObjsStatus.getChildren());
        }

        // With neither auth step producing messages, an INFORMATION child records that nothing
        // applied, so the section is never empty.
        if (overAllAuthStatus.getChildren().size() == 0) {
            overAllAuthStatus.getChildren()
                .add(new StatusMessage(StatusType.INFORMATION,
                                       Messages.NO_APPLICABLE_AUTHORIZATION_YMSG));
        }
        // End of Auth transformation

        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer()
                .traceExit("/debug", status.getStatus());
        }
        return status;
    }

    /**
     * Resets only the calculation scenario; the analytic view is cleared separately by
     * super.clearEMFModel in generateAnalyticView. generateCalculationView then calls
     * getDataSources() and getLogicalModel() without null checks, so it depends on
     * setDefaultModelElements recreating those containers.
     */
    @Override
    protected void clearEMFModel() {
        cvModel.setDataSources(null);
        cvModel.setCalculationViews(null);
        cvModel.setLogicalModel(null);
        cvModel.setLocalVariables(null);
        cvModel.setDefaultModelElements();

    }

    /**
     * Performs operations to create analytic view.
     * <ul>
     * <li>Adds the fact table
     * <li>Adds the dimension tables with join condition
     * <ul>
     * <li>SID table with join condition to fact table
     * <li>Attribute table for SID
     * <li>Attribute table for join condition to SID table
     * <li>Text table for attribute or sid based on join condition
     * </ul>
     * <li>Adds key figures
     * <li>Adds relevant output attributes
     * </ul>
     * 
     * @return status of creation of analytic view
     */
	private IStatusMessage generateAnalyticView() {
		// Builds the analytic view in avModel. The order is: copy user-made measures and
		// attributes, clear the model, rebuild it from the cube, then put the copies back.
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", getObjectName());
		}

		// Replaces the shared status field, dropping any earlier messages. transform() later
		// attaches the calculation-view and auth results under this root.
		status = new StatusMessage(StatusType.NONE, Messages.CUBE_TRANSFORMATION_YMSG);

		// The information model must be a Cube. Otherwise a single ERROR child is added and
		// nothing is built.
		if (this.getInformationModel() instanceof Cube) {
			avModel = (Cube) this.getInformationModel();

			// If skipModel() holds, the existing analytic view is left untouched and only a
			// warning naming it is returned.
			if (this.skipModel() == true) {
				status.getChildren().add(new StatusMessage(StatusType.WARNING,
						NLS.bind(Messages.EXISTING_MODEL_YMSG, avModel.getName())));
				return status;
			}

			// Copy CKF, RKF, and CA because they are not required to be cleared
			// while replace
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", "Retain CKF, RKF and CA");
			}

			// CKF, RKF and CA are copied before super.clearEMFModel, because clearing empties the
			// private measure group. EcoreUtil.copy gives detached copies that survive the clear.
			// They are collected in inherited lists, which this method never empties.
			for (CalculatedMeasure measure : avModel.getPrivateMeasureGroup().getCalculatedMeasures().getMeasure()) {
				calculatedMeasures.add((CalculatedMeasure) EcoreUtil.copy(measure));
			}

			for (RestrictedMeasure measure : avModel.getPrivateMeasureGroup().getRestrictedMeasures().getMeasure()) {
				restrictedMeasures.add((RestrictedMeasure) EcoreUtil.copy(measure));
			}

			for (CalculatedAttribute attribute : avModel.getPrivateMeasureGroup().getCalculatedAttributes()
					.getCalculatedAttribute()) {
				calculatedAttributes.add((CalculatedAttribute) EcoreUtil.copy(attribute));
			}

			// Must follow the three copy loops; moving it earlier would lose the user-defined
			// calculated and restricted measures and calculated attributes.
			super.clearEMFModel();

			// The analytic view is named from getObjectName, which is the cube name plus
			// "_INTERNAL", with the namespace removed. Cube SALES gives SALES_INTERNAL, the name
			// generateCalculationView later uses for the data source.
			avModel.setName(getNameWithoutNameSpace(getObjectName()));

			avModel.getDescriptions().setDefaultDescription(cubeModel.getDescription());

			// The origin records the BW cube name, the InfoCube TLOGO type and the source system,
			// so the generated view can be traced back to its InfoCube.
			avModel.getOrigin().setEntityName(cubeModel.getName());
			avModel.getOrigin().setEntityType(TLOGOType.InfoCube.getValue());
			avModel.getOrigin().setSystem(cubeModel.getBWSystem().getSystemName());

			// All tables of the cube live in the BW schema, so it becomes the view's default
			// schema.
			SchemaMappingBasedObject defaultSchema = BaseFactory.eINSTANCE.createSchemaMappingBasedObject();

			defaultSchema.setSchemaName(cubeModel.getBWSchemaName());

			avModel.setDefaultSchema(defaultSchema);
			// INTERNAL visibility marks this analytic view as an internal building block; the
			// calculation view built on top of it is the object that gets exposed.
			avModel.setVisibility(Visibility.INTERNAL);
			// Table proxy for fact table
			TableProxy fTableProxy = this.getTableProxyForTable(cubeModel.getBWSchemaName(),
					cubeModel.getFactTableName());

			// The fact table proxy has no alias, so the joins below refer to the fact table with a
			// null alias.
			avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies().getTableProxy()
					.add(fTableProxy);

			// Retrieve those InfoObjects that are in InfoCube definition
			// read referenced and compounded InfoObjects
			getRefCompIobj(cubeModel);

			// Dispatches each InfoObject mapping by type. Navigational attributes are skipped here
			// because processAttributes adds them while it walks the attributes of their owning
			// characteristic.
			for (IInfoObjectMapping iobjMapping : getInfoObjectMappings()) {
				//Char is Navigational Attribute
				if (iobjMapping.isNavigationalAttribute()){
					continue;
				}
				// DataPackage InfoObjects join through the package dimension table rather than
				// through a SID table.
				if ((iobjMapping.getInfoObjectType() == IInfoObjectModel.InfoObjectType.DataPackage)) {
					this.processDataPackageCharacteristic(iobjMapping.getName(), iobjMapping
							.getInfoObjectType(), iobjMapping.getDescription(), iobjMapping
							.isShared(), iobjMapping.isAttribute());
				} else if (iobjMapping.getInfoObjectType() == IInfoObjectModel.InfoObjectType.Characteristic
						|| iobjMapping.getInfoObjectType() == IInfoObjectModel.InfoObjectType.Time
						|| iobjMapping.getInfoObjectType() == IInfoObjectModel.InfoObjectType.Unit) {
					// Characteristic, Time and Unit share the same path: SID table, attributes and
					// text table.
					this.processCharacteristic(iobjMapping.getName(), iobjMapping
							.getInfoObjectType(), iobjMapping.getDescription(), iobjMapping
							.isShared(), iobjMapping.isAttribute());
				} else if (iobjMapping.getInfoObjectType() == IInfoObjectModel.InfoObjectType.KeyFigure) {
					// Key figures go to the inherited processKeyFigure. That may reach back into
					// getPrivateAttributeUri for unit characteristics.
					this.processKeyFigure(iobjMapping);
				} else {
					// Any other InfoObject type stops the whole loop with ERROR. The CKF, RKF and
					// CA copies are then not put back, and avModel stays as far as it got.
					status.getChildren().add(new StatusMessage(StatusType.ERROR, Messages.INVALID_IOBJ_YMSG));
					return status;
				}
			}

			// Copy calc measures, restricted measures and calc attributes back
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", "Set CKF, RKF and CA back to Model");
			}

			// Copies are appended after the rebuild. An empty list instead installs a fresh empty
			// container, so later loops over getCalculatedMeasures() never meet a missing
			// container.
			if (calculatedMeasures.size() > 0) {
				avModel.getPrivateMeasureGroup().getCalculatedMeasures().getMeasure().addAll(calculatedMeasures);
			} else {
				avModel.getPrivateMeasureGroup().setCalculatedMeasures(CubeFactory.eINSTANCE.createCalculatedMeasures());
			}

			if (restrictedMeasures.size() > 0) {
				// Each copied restricted measure still points at a base measure object from before
				// the clear, because EcoreUtil.copy keeps non-containment references outside the
				// copied tree. Each is therefore rebound by name to the newly built BaseMeasure.
				// For example, an RKF based on 0AMOUNT is bound to the new 0AMOUNT; with no match
				// the old reference stays.
				avModel.getPrivateMeasureGroup().getRestrictedMeasures().getMeasure().addAll(restrictedMeasures);
				RestrictedMeasures restMeasures = avModel.getPrivateMeasureGroup().getRestrictedMeasures();

				// Set base measures back to RKF
				for (RestrictedMeasure restMeasure : restMeasures.getMeasure()) {

					for (BaseMeasure bMeasure : avModel.getPrivateMeasureGroup().getBaseMeasures().getMeasure()) {
						if (bMeasure.getName().equals(restMeasure.getBaseMeasure().getName())) {
							restMeasure.setBaseMeasure(bMeasure);
							break;
						}
					}
				}
			} else {
				avModel.getPrivateMeasureGroup().setRestrictedMeasures(
						CubeFactory.eINSTANCE.createRestrictedMeasures());
			}

			// Same restore-or-empty rule for calculated attributes. addViewAttributes and
			// createLogicalModel iterate this container and rely on it existing.
			if (calculatedAttributes.size() > 0) {
				avModel.getPrivateMeasureGroup().getCalculatedAttributes().getCalculatedAttribute().addAll(
						calculatedAttributes);
			} else {
				avModel.getPrivateMeasureGroup().setCalculatedAttributes(
						DatafoundationFactory.eINSTANCE.createCalculatedAttributes());
			}

		} else {
			// Non-Cube information model: an ERROR child is added, and transform() then skips the
			// calculation view.
			status.getChildren().add(new StatusMessage(StatusType.ERROR, Messages.NO_CUBE_INSTANCE_YMSG));
			return status;
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", status.getStatus());
		}
		return status;
	}

    /**
     * Main Method to process characteristic of cube.
     * <ul>
     * <li>Skip the characteristic if it is already added as attribute
     * <li>Retrieve InfoObject model of the characteristic
     * <li>Create Table proxy for SID table and add to avModel
     * <li>Create Join of SID table with fact table
     * <li>Add the characteristic as attribute
     * <li>Process attributes of iobjModel
     * <li>Text is not time dependent
     * <ul>
     * <li>Create Table proxy for text table and add to avModel
     * <li>Create join of text table and SID table
     * <li>process Text Mapping
     * </ul>
     * </ul>
     * @param iobjName
     *            IInfoObjectModel name
     * @param iobjType
     *            IInfoObjectModel type
     * @param iobjDesc
     *            IInfoObjectModel description
     * @param isShared
     *            SharedFlag of IInfoObjectModel
     * @param isAttribute
     *            isAttribute of IInfoObjectModel
     */
	@Override
	protected void processCharacteristic(String iobjName, IInfoObjectModel.InfoObjectType iobjType, String iobjDesc,
			boolean isShared, boolean isAttribute) {

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[] { iobjName, iobjType, iobjDesc, isShared, isAttribute });
		}

		// Stays null when the InfoObject is shared, since everything that reads it is inside the
		// non-shared branch.
		InfoObjectModel iobjModel = null;
		//No processing required if the char element is previously processed
		if (attributesInAv.containsKey(iobjName)) {
			return;
		}

		// The per-InfoObject status is attached before any checks. Messages from attribute and
		// text processing hang under it.
		StatusMessage infoObjStatus = new StatusMessage(StatusType.NONE, NLS.bind(
				Messages.PROCESSING_IOBJ_YMSG, iobjName));
		status.getChildren().add(infoObjStatus);

		// Shared InfoObjects are not supported. The ERROR goes to the root status, not to
		// infoObjStatus, and no table, join or attribute is created.
		if (isShared == true) {
			status.getChildren().add(
					new StatusMessage(StatusType.ERROR, Messages.SHARED_ATTRIBUTE_UNSUPPORTED_YMSG));
		} else {
			// Retrieve InfoObject model for all characteristics
			iobjModel = (InfoObjectModel) getBWObject(IBWModel.TLOGOType.InfoObject, iobjName,
					IBWModel.ObjectVersion.Active);

			//Add iobj to in cube level processed iobj list
			if (!infoObjsInInfoPrv.containsKey(iobjName)) {
				infoObjsInInfoPrv.put(iobjName, iobjModel);
			}
		
		// Table proxy for SID table
		String sTableAlias = getAlliasName(iobjModel.getSIDTable(), iobjModel.getName());
		TableProxy sTableProxy = getTableProxyForTable(iobjModel.getBWSchemaName(),
				iobjModel.getSIDTable(), sTableAlias);

		avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies()
		.getTableProxy().add(sTableProxy);


		 //join for SID table with fact table
		String nameSpace = null;
		// Only when the object name carries a namespace is the fact-table column name derived with
		// the namespace taken from the fact table name; otherwise null is passed.
		if (this.hasNameSpace(getObjectName())) {
			nameSpace = cubeModel.getNameSpaceFromName(cubeModel.getFactTableName());
		}

		// Joins the fact table (null alias) on the InfoObject's fact column to the SID field of
		// the SID table. It is referential, equal and N:1, since many fact rows share one SID.
		Join sTableJoin = createJoin(cubeModel.getBWSchemaName(), cubeModel.getFactTableName(),
				null, iobjModel.getInfoObjectFieldNameInFactTable(nameSpace), iobjModel.getBWSchemaName(),
				iobjModel.getSIDTable(), sTableAlias, getSIDFieldNameInSIDTable(iobjType));
		sTableJoin.getProperties().setJoinType(JoinType.REFERENTIAL);
		sTableJoin.getProperties().setJoinOperator(JoinOperator.EQUAL);
		sTableJoin.getProperties().setCardinality(Cardinality.CN1);
		avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin().add(
				sTableJoin);

		// Add CHAVL as attribute into AV attribute list
		Attribute attributeCHAVL = this.addAndGetAttribute(iobjName, iobjDesc, iobjModel.getBWSchemaName(), iobjModel
				.getSIDTable(), sTableAlias, iobjModel.getCHAVLFieldOfBaseChar(), true);
		
		// Attribute processing joins the attribute (P) table to this SID table through
		// sTableAlias, and its status becomes a child of this InfoObject's status.
		if (iobjModel.hasAttribute()) {
			infoObjStatus.getChildren().add(this.processAttributes(iobjModel, sTableAlias));
		}

		// Processing Text Table
		if (iobjModel.hasText() && this.isFiscCharacteristic(iobjModel) == false) {

			// Table Proxy for text table of iobj
			if (iobjModel.isTextTimeDependent() == false) {

				//Check if available Own implementation of Masterdata
				if (iobjModel.hasOwnMasterDataReadClassImpl() && iobjModel.getInfoObjectType() != IInfoObjectModel.InfoObjectType.Unit) {
					//Skip Text table processing
					infoObjStatus.getChildren().add(
							new StatusMessage(StatusType.WARNING, NLS.bind(Messages.IOBJ_WITH_OWN_MASTERDATA_READ_IMPL_YMSG,
									iobjModel.getName())));
				} else {
					// Reached only when the InfoObject has texts, is not a fiscal characteristic,
					// and has time-independent texts. It must also have no own master-data read
					// class, a check that units are exempt from. The text table gets its own alias
					// derived from the text table and InfoObject names.
					String tTableAlias = getAlliasName(iobjModel.getTextTable(), iobjModel.getName());
					TableProxy tTableProxy = this.getTableProxyForTable(iobjModel.getBWSchemaName(),
							iobjModel.getTextTable(), tTableAlias);

					avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies().getTableProxy().add(
							tTableProxy);

					// add a join from SID table to text table

					String leftColName = iobjModel.getCHAVLFieldOfBaseChar();
					// The join runs from the base CHAVL field in the SID table to the key column
					// that getKeyColumnForTextJoin picks in the text table.
					String rightColName = this.getKeyColumnForTextJoin(iobjModel);

					// The column returned here becomes the description column of the mapping set
					// on the characteristic attribute at the end of this block.
					String textFieldName = this.getLanguageColumnForTextJoin(iobjModel);

					Join tTableJoin = createJoin(iobjModel.getBWSchemaName(),iobjModel.getSIDTable(), sTableAlias, leftColName, iobjModel
							.getBWSchemaName(),iobjModel.getTextTable(), tTableAlias, rightColName);

					// Language constraint applicable for text table
					if (iobjModel.isTextLanguageDependent()) {
						// Language-dependent texts use a TEXT_TABLE join. The language column is
						// SPRAS when the text table is T002T and LANGU for any other table.
						tTableJoin.getProperties().setJoinType(JoinType.TEXT_TABLE);
						if ("T002T".equals(iobjModel.getTextTable())) {
							tTableJoin.setLanguageColumn("SPRAS");
						} else {
							tTableJoin.setLanguageColumn("LANGU");
						}
					} else if (iobjModel.getInfoObjectType() == InfoObjectType.Unit) {
						// A unit whose texts are not language-dependent still gets a TEXT_TABLE
						// join, with SPRAS as the language column.
						tTableJoin.getProperties().setJoinType(JoinType.TEXT_TABLE);
						tTableJoin.setLanguageColumn("SPRAS");

					} else {
						// All remaining texts use a plain left outer join with an empty language
						// column, so rows without text are kept.
						tTableJoin.getProperties().setJoinType(JoinType.LEFT_OUTER);
						tTableJoin.setLanguageColumn("");
					}
					// One text row per key, hence 1:1 cardinality.
					tTableJoin.getProperties().setCardinality(Cardinality.C11);
					tTableJoin.getProperties().setJoinOperator(JoinOperator.EQUAL);

					//create Joins for Compound infoobject
					if (iobjModel.hasCompound()) {
						if (BWModelsActivator.isDebug()) {
							BWModelsActivator.getTracer().trace("/debug", "Joins for compounding");
						}

						// The InfoObject counts as a reference characteristic when its own CHAVL
						// field differs from its base characteristic's CHAVL field. The
						// compound-join helper receives this flag.
						boolean isIobjReferenceChar = false;
						if (!iobjModel.getCHAVLField().equals(iobjModel.getCHAVLFieldOfBaseChar())) {
							isIobjReferenceChar = true;
						}

						// Each compound InfoObject yields one extra join built from the main text
						// join. These are added to the data foundation before the main text join
						// itself.
						for (IStructureReader iobjCmp : iobjModel.getCompounds()) {
							Join tTableJoinCmp = getTTableJoinForIobjCmp(iobjModel,
									iobjCmp, tTableJoin,isIobjReferenceChar);
							avModel.getPrivateMeasureGroup().getPrivateDataFoundation()
									.getJoins().getJoin().add(tTableJoinCmp);

						}

					}
					// The main text join is added only after its compound joins.
					avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin().add(
							tTableJoin);

					// The description mapping points at the text column of the text table. With a
					// non-empty alias it is bound to this aliased proxy, not to another proxy of
					// the same table.
					ColumnMapping colmMappingCHAVLText =
						getColumnMapping(iobjModel.getBWSchemaName(), iobjModel
								.getTextTable(), textFieldName);
					if (tTableAlias != null && (!tTableAlias.isEmpty())){
						colmMappingCHAVLText.setAlias(tTableAlias);
					}

					// Add mapping for the descriptionMapping for the attribute
					attributeCHAVL.setDescriptionMapping(colmMappingCHAVLText);

				}

			}

			else {
				// time dependent text tables are not supported

				infoObjStatus.getChildren().add(
						new StatusMessage(StatusType.WARNING, Messages.TIME_DEPENDENT_TEXT_NOT_SUPPORTED_YMSG));
			}

		}

		}

		// Marked OK only when nothing, attribute results or warnings alike, was added under this
		// InfoObject; otherwise its status stays as built.
		if (infoObjStatus.getChildren().size() == 0) {
			infoObjStatus.setStatus(StatusType.OK);
		}
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", infoObjStatus.getStatus());
		}
	}

	/**
	 * Method to process characteristic 0DATAPACKAGE specifically.
	 * <ul>
	 * <li>Skip 0CHNGID and 0RECORDTP
	 * <li>Create Table proxy for dimension table and add to avModel
	 * <li>Create join of fact table and dimension table
	 * <li>Retrieve InfoObject model of the characteristic
	 * <li>Add the request SID as attribute
	 * </ul>
	 * 
	 * @param iobjName
	 *            IInfoObjectModel name
	 * @param iobjType
	 *            IInfoObjectModel type
	 * @param iobjDesc
	 *            IInfoObjectModel description
	 * @param isShared
	 *            SharedFlag of IInfoObjectModel
	 * @param isAttribute
	 *            isAttribute of IInfoObjectModel
	 */
	private void processDataPackageCharacteristic(String iobjName, IInfoObjectModel.InfoObjectType iobjType,
			String iobjDesc, boolean isShared, boolean isAttribute) {

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[] { iobjName, iobjType, iobjDesc, isShared, isAttribute });
		}

		// 0CHNGID and 0RECORDTP return before anything is created, so they add neither tables,
		// attributes nor status messages.
		if (iobjName.equals("0CHNGID")) {
			// Currently not supported
			return;
		}
		if (iobjName.equals("0RECORDTP")) {
			// currently not supported
			return;
		}

		InfoObjectModel iobjModel = null;

		// Table proxy for dimension table
		TableProxy dTableProxy = this.getTableProxyForTable(cubeModel.getBWSchemaName(),
				cubeModel.getPackageDimTable());

		// The package dimension table proxy has no alias and is added on every call that passes
		// the checks above.
		avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies()
				.getTableProxy().add(dTableProxy);

		// join for DIME table with fact table
		Join sTableJoin = createJoin(cubeModel.getBWSchemaName(), cubeModel.getFactTableName(),
				null, cubeModel.getFactTableKeyColumn(), cubeModel.getBWSchemaName(),
				cubeModel.getPackageDimTable(), null, "DIMID");
		// Inner join from the fact table's key column to DIMID of the package dimension table,
		// equal and N:1. It therefore drops fact rows without a matching dimension row.
		sTableJoin.getProperties().setJoinType(JoinType.INNER);
		sTableJoin.getProperties().setJoinOperator(JoinOperator.EQUAL);
		sTableJoin.getProperties().setCardinality(Cardinality.CN1);
		avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin().add(
				sTableJoin);

		// The status for this InfoObject is created only after the table and join were added.
		StatusMessage infoObjStatus = new StatusMessage(StatusType.NONE, NLS.bind(
				Messages.PROCESSING_IOBJ_YMSG, iobjName));
		status.getChildren().add(infoObjStatus);

		// For 0REQUID this gives SID_0REQUID. That is the column used by the projection filter
		// when BWAPIImpl is false, and one of the two ids createLogicalModel leaves out.
		String requestSID = "SID_" + iobjName;

		// add column filters
		ColumnFilter columnFilter = DatafoundationFactory.eINSTANCE.createColumnFilter();
		// Forced filter on the request SID column of the dimension table. It keeps rows whose
		// value is less than the fixed literal, with the including flag set.
		columnFilter.setColumnName(requestSID);
		columnFilter.setForced(true);

		dTableProxy.getColumnFilter().add(columnFilter);
		SingleValueFilter singleValueFilter = AccesscontrolFactory.eINSTANCE.createSingleValueFilter();
		singleValueFilter.setOperator(ValueFilterOperator.LESS_THAN);
		singleValueFilter.setIncluding(true);
		singleValueFilter.setValue("2000000000");
		columnFilter.setValueFilter(singleValueFilter);

		// Same shared-InfoObject rule as processCharacteristic: an ERROR child on the root status
		// and no attribute.
		if (isShared == true) {
			status.getChildren().add(
					new StatusMessage(StatusType.ERROR, Messages.SHARED_ATTRIBUTE_UNSUPPORTED_YMSG));
		} else {
			// Retrieve InfoObject model for 0DATAPACKAGE
			iobjModel = (InfoObjectModel) getBWObject(IBWModel.TLOGOType.InfoObject, iobjName, IBWModel.ObjectVersion.Active);

		// The attribute takes the request SID name as its id and has the fixed description "SID
		// Request Id". It reads from the unaliased package dimension table and passes false as the
		// last flag.
		this.addAndGetAttribute(requestSID, "SID Request Id", iobjModel
				.getBWSchemaName(), cubeModel.getPackageDimTable(), null, requestSID, false);

			
		// OK only when no child message was added. This is checked only in the non-shared branch,
		// so a shared InfoObject leaves its status as created.
		if (infoObjStatus.getChildren().size() == 0) {
			infoObjStatus.setStatus(StatusType.OK);
		}
		}
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", infoObjStatus.getStatus());
		}
		return;
	}

	/**
	 * Method to process Attribute of cube.
	 * <ul>
	 * <li>Skip processing for 0FISC* characteristic
	 * <li>Skip processing for 0CAL* characteristic
	 * <li>Add Table proxy for P table and add to avModel
	 * <li>Add Join for attribute table to avModel with P table
	 * <li>Add join for compounds if applicable
	 * <li>Process Attributes of iobjModel
	 * <ul>
	 * <li>Retrieve IAttributeModel for each IAttributeModel
	 * <li>Process attribute if navigational flag is set, or
	 * displayAttributesFlag is set
	 * <li>Skip time dependent attributes
	 * <li>add to avModel
	 * <li>Process Text tables
	 * </ul>
	 * </ul>
	 * 
	 * @param iobjModel
	 *            IInfoObjectModel model.
	 * @param sTableAlias
	 *            Alias Name for sTabel
	 * 
	 * @return attributeStatus IStatusMessage for restatus of attribute
	 *         processing
	 */
	private IStatusMessage processAttributes(InfoObjectModel iobjModel, String sTableAlias) {
	
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[] { iobjModel.getName(), sTableAlias });
		}

		// Stays null when there is no time-independent attribute. The attributes are then added
		// with a null alias on the P table name, and the text joins use a null left alias.
		String pTableAlias = null;
		StatusMessage attributeStatus = null;
		// Fiscal characteristics get a warning and no attribute processing.
		if (isFiscCharacteristic(iobjModel)) {
			return new StatusMessage(StatusType.WARNING, Messages.FISCAL_TIME_CHARACTERISTIC_YMSG);
		}

		// 0CALDAY, 0CALMONTH, 0CALWEEK, 0CALYEAR
		String baseCharName = iobjModel.getBaseCharacteristicHeader().getString(
				InfoObjectDetails.CHABASNM.toString());
		// Characteristics named 0CAL..., or based on one, also get only a warning. For example,
		// 0CALMONTH itself, or a characteristic whose base characteristic is 0CALDAY.
		if (iobjModel.getName().startsWith("0CAL")
				|| (baseCharName != null && baseCharName.startsWith("0CAL"))) {
			return new StatusMessage(StatusType.WARNING, Messages.CAL_TIME_CHARACTERISTIC_YMSG);
		}

		// only set p-table if time-independent attribute
		if (iobjModel.hasTimeIndependentAttribute()) {

			// Table Proxy for P tabel of Iobj
			pTableAlias = getAlliasName(iobjModel.getAttributeTable(false), iobjModel.getName());

			// The P table comes from getAttributeTable(false). The same call supplies the table
			// for the join and for every attribute below, so they all refer to one table.
			TableProxy pTableProxy = this.getTableProxyForTable(iobjModel.getBWSchemaName(),
					iobjModel.getAttributeTable(false), pTableAlias);

			avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies()
					.getTableProxy().add(pTableProxy);

			// add column filters
			ColumnFilter columnFilter = DatafoundationFactory.eINSTANCE.createColumnFilter();
			// Non-forced filter on OBJVERS equal to "A", so only rows with that object version are
			// read from the P table.
			columnFilter.setColumnName("OBJVERS");
			columnFilter.setForced(false);

			pTableProxy.getColumnFilter().add(columnFilter);

			SingleValueFilter singleValueFilter = AccesscontrolFactory.eINSTANCE.createSingleValueFilter();
			singleValueFilter.setOperator(ValueFilterOperator.EQUAL);
			singleValueFilter.setIncluding(true);
			singleValueFilter.setValue("A");

			columnFilter.setValueFilter(singleValueFilter);

			// Joins the SID table and the P table on the base CHAVL field on both sides:
			// referential, 1:1, equal.
			Join joinSPMain = createJoin(iobjModel.getBWSchemaName(), iobjModel.getSIDTable(), sTableAlias,
					iobjModel.getCHAVLFieldOfBaseChar(), iobjModel.getBWSchemaName(), iobjModel
							.getAttributeTable(false), pTableAlias, iobjModel
							.getCHAVLFieldOfBaseChar());
			joinSPMain.getProperties().setJoinType(JoinType.REFERENTIAL);
			joinSPMain.getProperties().setCardinality(Cardinality.C11);
			joinSPMain.getProperties().setJoinOperator(JoinOperator.EQUAL);

			avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin().add(
					joinSPMain);

			//create Joins for Compound infoobject
			boolean isIobjReferenceChar = false;
			// Same reference-characteristic test as for texts. Compound joins for the P table are
			// built from joinSPMain and, unlike text joins, are added after it.
			if (!iobjModel.getCHAVLField().equals(iobjModel.getCHAVLFieldOfBaseChar())) {
				isIobjReferenceChar = true;
			}

			for (IStructureReader iobjCmp : iobjModel.getCompounds()) {
				Join joinSPCmp = getPTableJoinForIobjCmp(iobjModel,
						iobjCmp, joinSPMain,isIobjReferenceChar);
				avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins()
						.getJoin().add(joinSPCmp);
			}

		}
		if (iobjModel.hasTimeDependentAttribute()) {
			// time dependent attributes are not supported
		}

		// attributeStatus is reassigned for every attribute, and the value left after the loop is
		// what the method returns to processCharacteristic.
		for (IAttributeModel iobjAtr : iobjModel.getAttributes()) {
			// This ATTRINM value is replaced in both branches below, so the final name always
			// comes from the mapping or from the double-underscore form.
			String iobjAtrName = iobjAtr.getInfo().getString(InfoObjectAttribute.ATTRINM.toString());
			attributeStatus =
				new StatusMessage(StatusType.NONE, NLS.bind(Messages.PROCESS_ATTRIBUTE_YMSG, iobjAtr.getName()));

			boolean isNavigational = false;

			String iobjAttrDesc = iobjAtr.getDescription();
			// Also records the iobj__attr name in infoObjsInInfoPrv for the auth step, whether or
			// not a mapping is found.
			IInfoObjectMapping attrIOBJMapping = getIOBJMappingForAttrIfPresent(iobjAtr, iobjModel);

			// A matching InfoObject mapping marks the attribute as navigational, and it takes that
			// mapping's name and description.
			if (attrIOBJMapping != null) {
				isNavigational = true;
				iobjAtrName = attrIOBJMapping.getName();
				iobjAttrDesc = attrIOBJMapping.getDescription();

			} else {
				isNavigational = false;
				// Otherwise the name is the InfoObject and attribute names joined by two
				// underscores, for example 0CUSTOMER__0COUNTRY.
				iobjAtrName = iobjModel.getName() + "__" + iobjAtr.getName();
				iobjAttrDesc = iobjAtr.getDescription();
			}

			// Non-navigational attributes are added only when the display-attributes option is
			// set; otherwise they are skipped without any message.
			if (isNavigational || getDisplayAttributes()) {

				Attribute attributeCHAVL = null;

				// time dependent attributes are not supported

				if (iobjAtr.getInfo().getBoolean(InfoObjectAttribute.ATRTIMFL.toString())) {
					// A time-dependent attribute gets a warning, and continue skips both the
					// attribute and its text processing.
					attributeStatus.getChildren().add(
							new StatusMessage(StatusType.WARNING, NLS.bind(
									Messages.TIME_DEPENDENT_ATTRIBUTE_YMSG, iobjAtr.getName())));
					continue;
				}

				// The attribute column is the attribute's CHAVL field in the aliased P table.
				// isNavigational is passed through.
				attributeCHAVL = this.addAndGetAttribute(iobjAtrName, iobjAttrDesc, iobjAtr
						.getBWSchemaName(), iobjModel.getAttributeTable(false),
						pTableAlias, iobjAtr.getCHAVLField(), isNavigational);

				// Processing text table for attribute
				// if text is present
				// and text is not timedependent
				if (iobjAtr.hasText() && isFiscCharacteristic(iobjAtr.getAttributeInfoObject()) == false) {
					// Text handling for an attribute follows the same conditions as for the
					// characteristic. It needs texts, no fiscal characteristic, time-independent
					// texts, and no own master-data read class unless the InfoObject is a unit.
					if (iobjAtr.getAttributeInfoObject().isTextTimeDependent() == false) {
						//Check if available Own implementation of Masterdata
						if (iobjAtr.getAttributeInfoObject().hasOwnMasterDataReadClassImpl() && 
								iobjAtr.getAttributeInfoObject().getInfoObjectType() != IInfoObjectModel.InfoObjectType.Unit) {
							//Skip Text table processing
							attributeStatus.getChildren().add(
									new StatusMessage(StatusType.WARNING, NLS.bind(
											Messages.IOBJ_WITH_OWN_MASTERDATA_READ_IMPL_YMSG, iobjAtr.getName())));
						} else {
							// Table Proxy for text table of iobj

							// the same text table can be used by several attributes, so the alias
							// is made unique per attribute and infoobject
							final String modelName = (iobjAtr.getName() + "_" + iobjModel.getName());

							// For example, attribute 0COUNTRY of 0CUSTOMER gives the model name
							// 0COUNTRY_0CUSTOMER, and the alias is derived from that and the text
							// table name.
							String attrTTableAlias = getAlliasName(iobjAtr.getTextTable(), modelName);
							TableProxy attrTTableProxy = this.getTableProxyForTable(iobjAtr
									.getBWSchemaName(), iobjAtr.getTextTable(), attrTTableAlias);

							avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getTableProxies()
									.getTableProxy().add(attrTTableProxy);

							// add a join from attribute table to text table

							String leftColName = iobjAtr.getAttributeInfoObject().getCHAVLField();
							// The key column of the attribute's text table pairs with the
							// attribute InfoObject's CHAVL field in the P table.
							String rightColName = this.getKeyColumnForTextJoin(iobjAtr);

							String textFieldName = this.getLanguageColumnForTextJoin(iobjAtr);

							// Left side is the P table under pTableAlias, right side the aliased
							// text table, so each attribute's text join has its own target proxy.
							Join attrTTableJoin = createJoin(iobjModel.getBWSchemaName(), iobjModel
									.getAttributeTable(false), pTableAlias, leftColName, iobjAtr
									.getBWSchemaName(), iobjAtr.getTextTable(), attrTTableAlias,
									rightColName);

							// Join type and language column follow the same three cases as
							// processCharacteristic: language-dependent, unit, or left outer.
							if (iobjAtr.isTextLanguageDependent()) {

								attrTTableJoin.getProperties().setJoinType(JoinType.TEXT_TABLE);
								if ("T002T".equals(iobjAtr.getTextTable())) {
									attrTTableJoin.setLanguageColumn("SPRAS");
								} else {
									attrTTableJoin.setLanguageColumn("LANGU");
								}
							} else if (iobjAtr.getInfoObjectType() == InfoObjectType.Unit) {
								attrTTableJoin.getProperties().setJoinType(JoinType.TEXT_TABLE);
								attrTTableJoin.setLanguageColumn("SPRAS");
							} else {
								attrTTableJoin.getProperties().setJoinType(JoinType.LEFT_OUTER);
								attrTTableJoin.setLanguageColumn("");
							}
							attrTTableJoin.getProperties().setCardinality(Cardinality.C11);
							attrTTableJoin.getProperties().setJoinOperator(JoinOperator.EQUAL);

							//create Joins for Compound infoobject
							if (iobjAtr.hasCompound()) {

								// If CHAVL of navigational attribute is not referenced char
								// of iobj   
								boolean isIobjReferenceChar = false;
								// The reference flag is computed from the attribute's own
								// InfoObject, not from the owning characteristic.
								if (!iobjAtr.getAttributeInfoObject().getCHAVLField().equals(
										iobjAtr.getAttributeInfoObject().getCHAVLFieldOfBaseChar())) {
									isIobjReferenceChar = true;
								}

								// The compound-join helper is called here with the concrete
								// AttributeModel, where processCharacteristic passes an
								// InfoObjectModel.
								AttributeModel atrModel = (AttributeModel) iobjAtr;
								for (IStructureReader attrCmp : iobjAtr.getAttributeInfoObject()
										.getCompounds()) {
									Join attrTTableJoinCmp = getTTableJoinForIobjCmp(
											atrModel, attrCmp, attrTTableJoin,isIobjReferenceChar);
									avModel.getPrivateMeasureGroup().getPrivateDataFoundation()
											.getJoins().getJoin().add(attrTTableJoinCmp);

								}

							}
							// As for characteristics, compound joins precede the main attribute
							// text join.
							avModel.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin()
									.add(attrTTableJoin);

							// The alias, when present, binds the description mapping to this
							// attribute's own text table proxy.
							ColumnMapping colmMappingAtrCHAVLText =
								getColumnMapping(iobjAtr.getBWSchemaName(), iobjAtr
									.getTextTable(), textFieldName);
							if (attrTTableAlias != null && (!attrTTableAlias.isEmpty())){
								colmMappingAtrCHAVLText.setAlias(attrTTableAlias);
							}

							// Add mapping for the description for the attribute
							attributeCHAVL.setDescriptionMapping(colmMappingAtrCHAVLText);

						}
					}

					else {
						// time dependent text tables are not supported

						attributeStatus.getChildren().add(
								new StatusMessage(StatusType.WARNING,
										Messages.TIME_DEPENDENT_TEXT_NOT_SUPPORTED_YMSG));
					}

				}
			}
		}
		// Null when the InfoObject has no attributes. OK is set only when the status left from the
		// loop has no children.
		if (attributeStatus != null && attributeStatus.getChildren().size() == 0) {
			attributeStatus.setStatus(StatusType.OK);
		}
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}
		return attributeStatus;
	}

	/**
	 * Builds the same double-underscore name as the non-navigational branch of processAttributes.
	 * For example, attribute 0COUNTRY of 0CUSTOMER gives 0CUSTOMER__0COUNTRY, the name a
	 * navigational attribute mapping must carry to be found.
	 */
	private String getNavigationalAttributeName(IAttributeModel attrModel, IInfoObjectModel iobjModel) {
		String navAttrName = iobjModel.getName() + "__" + attrModel.getName();
		return navAttrName;
	}

	/**
	 * Returns the InfoObject mapping whose name equals the navigational-attribute name, or null.
	 */
	private IInfoObjectMapping getIOBJMappingForAttrIfPresent(IAttributeModel attrModel, IInfoObjectModel iobjModel) {

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[] { attrModel.getName(), iobjModel.getName() });
		}

		IInfoObjectMapping attrIOBJMapping = null;

		String navAttrName = getNavigationalAttributeName(attrModel, iobjModel);
		// The attribute model is recorded for the authorization step before the search, so every
		// attribute visited is registered, and the first entry per name is kept.
		if (!infoObjsInInfoPrv.containsKey(navAttrName)) {
			infoObjsInInfoPrv.put(navAttrName, attrModel);
		}
		// Linear scan of iobjMappings: the first exact name match wins.
		for (IInfoObjectMapping iobjMapping : iobjMappings) {
			if (iobjMapping.getName().equals(navAttrName)) {
				attrIOBJMapping = iobjMapping;
				break;
			}
		}

		if (BWModelsActivator.isDebug()) {
			if (attrIOBJMapping != null) {
				BWModelsActivator.getTracer().traceExit("/debug", attrIOBJMapping.getName());
			} else {
				BWModelsActivator.getTracer().traceExit("/debug");
			}

		}
		return attrIOBJMapping;
	}

	/**
	 * Method to get private attribute URI.
	 * 
	 * @param unitMapping
	 *            IInfoObjectMapping
	 * 
	 * @return String URI of private attribute
	 */
	@Override
	protected String getPrivateAttributeUri(IInfoObjectMapping unitMapping) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");

		}

		Attribute unitAttribute = null;
		// A unit characteristic that is not yet in the analytic view is added on demand through
		// processCharacteristic. Its early return makes a repeat call a no-op.
		if (attributesInAv.containsKey(unitMapping.getName())) {
			unitAttribute = attributesInAv.get(unitMapping.getName());

		}

		if (unitAttribute == null) {
			this.processCharacteristic(unitMapping.getName(), unitMapping.getInfoObjectType(),
					unitMapping.getDescription(), unitMapping.isShared(), unitMapping
							.isAttribute());
		}

		URI relUri = null;

		try {
			// The URI is a relative AttributeView URI in the target package, named by the unit
			// mapping name. On InvalidInputException it is logged and the method returns null.
			relUri =
				URIToolKit.createRelativeURI( getPackage(),
											SDKResourceType.AttributeView
													.getResourceType(),
									unitMapping.getName());

		} catch (InvalidInputException e) {
			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
		}

		if (BWModelsActivator.isDebug()) {
			if (relUri == null) {
				BWModelsActivator.getTracer().traceExit("/debug");
			} else {
				BWModelsActivator.getTracer().traceExit("/debug", relUri);
			}

		}
		if (relUri == null) {
			return null;
		}
		return relUri.toString();
	}

    /**
     * Method to generate calculation view.
     * <ul>
     * <li>Generate datasource
     * <li>Create Projection node
     * <li>Add view attributes
     * <li>Add attribute mapping
     * <li>Create logical model
     * </ul>
     * 
     * @return status of creation of calculation view
     */
    private IStatusMessage generateCalculationView() {
        // Builds the calculation view over the analytic view. Its attributes, mappings and logical
        // model come from avModel's private measure group, so that group must be complete first.
        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceEntry("/debug",
                                                     getBWCubeName());
        }

        // This child is attached to status only after the skip check.
        StatusMessage calViewStatus = new StatusMessage(IStatusMessage.StatusType.NONE, Messages.GENERATION_OF_CALCULATION_SCENARIO_YMSG);

        // status is null only when no analytic-view step ran on this object, which is possible
        // through createCalculationView.
        if (status == null) {
        status =
            new StatusMessage(StatusType.NONE,
                              Messages.GENERATION_OF_CALC_VIEW_YMSG);
        }

        URI resourceURI = null;
        String resURI = null;
        // After the first call caches cvModelerObject, the second call returns that object's model
        // without another lookup.
        if (getScenarioModel() instanceof CalculationScenario) {
        cvModel = (CalculationScenario) getScenarioModel();

        // When skipModel() holds, the existing calculation view is kept and only a warning is
        // returned.
        if (this.skipModel() == true) {
            status.getChildren().add(new StatusMessage(StatusType.WARNING, NLS
                        .bind(Messages.EXISTING_MODEL_YMSG, cvModel.getName())));
                return status;
            }

            status.getChildren().add(calViewStatus);

            // Calc view specific data
            this.clearEMFModel();

            // On the createCalculationView path generateAnalyticView never ran, so avModel is
            // taken from the information model and cast to Cube.
            if (avModel == null) {
            avModel = (Cube) this.getInformationModel();
            }

        // The calculation view is named after the BW cube without namespace and without the
        // "_INTERNAL" suffix. Cube SALES gives SALES for this view and SALES_INTERNAL for the
        // analytic view.
        cvModel.setName(getNameWithoutNameSpace(getBWCubeName()));

        cvModel.getDescriptions().setDefaultDescription(cubeModel.getDescription());

        // A TREE_BASED scenario, whose single node tree is the projection built below.
        cvModel.setCalculationScenarioType(CalculationScenarioType.TREE_BASED);

            SchemaMappingBasedObject defaultSchema =
                BaseFactory.eINSTANCE.createSchemaMappingBasedObject();
        defaultSchema.setSchemaName(cubeModel.getBWSchemaName());

        avModel.setDefaultSchema(defaultSchema);

        // The same origin data as the analytic view: cube name, InfoCube type and source system.
        cvModel.getOrigin().setEntityName(cubeModel.getName());
        cvModel.getOrigin().setEntityType(TLOGOType.InfoCube.getValue());
        cvModel.getOrigin().setSystem(cubeModel.getBWSystem().getSystemName());

            SchemaMappingBasedObject mappingBasedObject =
                BaseFactory.eINSTANCE.createSchemaMappingBasedObject();
            mappingBasedObject.setSchemaName(cubeModel.getBWSchemaName());
        cvModel.setDefaultSchema(mappingBasedObject);

        // set Data Source
        // Resource URI Creation
            try {
                // Relative ANALYTIC_VIEW URI of the internal view. If creation fails the error is
                // logged and resURI stays null, and the data source and keydate mapping are then
                // built with a null URI.
                resourceURI =
                    URIToolKit.createRelativeURI(getPackage(),
                                                 ResourceType
                                                 .getByName("ANALYTIC_VIEW"),
                                                 getNameWithoutNameSpace(getObjectName()));
            } catch (InvalidInputException e) {
                BWModelsActivator.getLogger().log(e.getMessage(), e);
                if (BWModelsActivator.isDebug()) {
                    BWModelsActivator.getTracer().trace("/debug",
                                                        e.getMessage(), e);
                }

            }

        if (resourceURI != null) {
            resURI = resourceURI.toString();
        }

        // A fresh container, since clearEMFModel nulled the calculation views.
        cvModel.setCalculationViews(CalculationFactory.eINSTANCE.createCalculationViews());
            // The data source id is the analytic view name. The schema argument is null.
            DataSource analyticViewDS =
                createDataSource(getNameWithoutNameSpace(getObjectName()),
                                 DataSourceType.ANALYTIC_VIEW, null, resURI);

        cvModel.getDataSources().getDataSource().add(analyticViewDS);
            // Input parameters are added before the projection node, because the filter set on it
            // refers to the QUALOK parameter.
            this.addInputParameter(analyticViewDS, resURI);

            // Create projection node
            CalculationView prjCalcView =
                createProjectionNode(PROJECTION1, analyticViewDS);

            // Configure projection node
            prjCalcView.setViewAttributes(this.addViewAttributes());
            // addViewAttributes and addAttributeMapping walk the measure group in the same order
            // with the same naming, so each mapping target has a view attribute of that id.
            this.addAttributeMapping(prjCalcView);
            prjCalcView
                .setCalculatedViewAttributes(CalculationFactory.eINSTANCE.createCalculatedViewAttributes());
            // On the BW API path the filter uses the "0REQUID" column; otherwise it uses
            // "SID_0REQUID", the attribute from processDataPackageCharacteristic. The non-API
            // result is "SID_0REQUID" <= '$$QUALOK$$', bounding requests by the parameter value.
            if (BWAPIImpl) {
                // restrict requests to those up to the QUALOK parameter
                prjCalcView.setFilter("\"0REQUID\" <= '"
                                      + "$$"
                                      + QUALOK
                                      + "$$"
                                      + "'");
            } else {
                // restrict requests to those up to the QUALOK parameter
                prjCalcView.setFilter("\"SID_0REQUID\" <= '" + "$$"
                                + QUALOK + "$$" + "'");
            }

        // The projection node is the only calculation view in the scenario.
        cvModel.getCalculationViews().getCalculationView().add(prjCalcView);
            // The logical model refers to the projection node by PROJECTION1, so the node must
            // exist with that id.
            this.createLogicalModel();

            if (calViewStatus.getChildren().size() == 0) {
            calViewStatus.setStatus(StatusType.OK);
            }

            if (BWModelsActivator.isDebug()) {
                BWModelsActivator.getTracer().traceExit("/debug",
                                                        status.getStatus());
            }

        }

        else {
            // getScenarioModel returned null or no CalculationScenario, so nothing is built and an
            // ERROR child is added.
            status.getChildren().add(new StatusMessage(StatusType.ERROR, Messages.NO_CALCULATIONSCENARIO_INSTANCE_YMSG));
            return status;
        }

        return status;
    }

    private void addInputParameter(final DataSource anviewDS,
                                      final String resURI) {
        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceEntry("/debug", resURI);
        }
        // Adding Local Variable called qualok
        LocalVariables localVariables =
            VariableFactory.eINSTANCE.createLocalVariables();
        // Defines QUALOK as a parameter-type local variable whose value is derived, not entered.
        LocalVariable localVariable =
            VariableFactory.eINSTANCE.createLocalVariable();
        localVariable.setId(QUALOK);
        localVariable.setParameter(true);
        Descriptions descriptions =
            BaseFactory.eINSTANCE.createDescriptions();
        descriptions.setDefaultDescription(QUALOK);
        localVariable.setDescriptions(descriptions);
        VariableProperties variableProperty =
            VariableFactory.eINSTANCE.createVariableProperties();
        DerivationRule derivationRule =
            VariableFactory.eINSTANCE.createDerivationRule();
        // The derivation reads the QUALOK column of RSMDATASTATE in the BW schema.
        ColumnMapping colMapping =
            DatafoundationFactory.eINSTANCE.createColumnMapping();
        colMapping.setSchemaName(cubeModel.getBWSchemaName());
        colMapping.setColumnObjectName(RSMDATASTATETABLE);
        colMapping.setColumnName(QUALOK);
        derivationRule.setResultColumn(colMapping);
        ColumnFilter colFilter =
            DatafoundationFactory.eINSTANCE.createColumnFilter();
        SingleValueFilter filter =
            AccesscontrolFactory.eINSTANCE.createSingleValueFilter();
        // The filter uses the BW cube name with namespace, not the stripped view name, so it
        // matches the INFOCUBE column as stored in BW.
        filter.setValue(getBWCubeName());
        filter.setIncluding(true);
        filter.setOperator(ValueFilterOperator.EQUAL);
        colFilter.setColumnName(INFOCUBE);
        colFilter.setValueFilter(filter);
        derivationRule.getColumnFilter().add(colFilter);
        variableProperty.setDerivationRule(derivationRule);
        localVariable.setVariableProperties(variableProperty);
        localVariables.getVariable().add(localVariable);

        // Adding Local Variable keydate
        if (BWAPIImpl) {
            // Only on the BW API path: the first analytic-view local variable with id keydate is
            // added to this scenario's variables. It is mapped through the data source to the
            // analytic view's keydate variable at resURI.
            if ((avModel.getLocalVariables() != null)
                    && (avModel.getLocalVariables().getVariable() != null)
                    && (avModel.getLocalVariables().getVariable().size() > 0)) {
                for (LocalVariable keyDate : avModel.getLocalVariables()
                        .getVariable()) {
                    if (keyDate.getId().equals(KEYDATE)) {
                        localVariables.getVariable().add(keyDate);

                        VariableMappings variableMaps =
                                VariableFactory.eINSTANCE.createVariableMappings();
                        VariableMapping variableMap =
                                VariableFactory.eINSTANCE.createVariableMapping();
                        variableMap.setDataSource(anviewDS);
                        QualifiedNameReference targetVariable =
                                ResourceFactory.eINSTANCE.createQualifiedNameReference();
                        targetVariable.setName(KEYDATE);
                        targetVariable.setResourceUri(resURI);
                        variableMap.setTargetVariable(targetVariable);
                        variableMap.setLocalVariable(keyDate);
                        variableMaps.getMapping().add(variableMap);
                        // Replaces any earlier variable mappings with one holding only the keydate
                        // mapping; break stops at the first match.
                        cvModel.setVariableMappings(variableMaps);
                        break;
                    }

                }
            }
        }
        // Replaces the scenario's local variables, so on the non-API path QUALOK is the only one.
        cvModel.setLocalVariables(localVariables);
        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceExit("/debug");
        }

    }

    /**
     * Method to create data source.
     * 
     * @param id
     *            ID of data source
     * @param type
     *            Type of data source
     * @param bwSchema
     *            BW Schema of data source
     * @param resourceURI
     *            ResourceURI of data source
     * 
     * @return dataSource created data source
     */
    private DataSource createDataSource(final String id,
                                        final DataSourceType type,
                                        final String bwSchema,
                                        final String resourceURI) {
        // Creates a data source with the given id, type and resource URI for the calculation
        // scenario.
        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceEntry("/debug", new Object[] { id, type, bwSchema, resourceURI });
        }

        DataSource dataSource = CalculationFactory.eINSTANCE.createDataSource();
        dataSource.setId(id);
        dataSource.setType(type);
        dataSource.setResourceUri(resourceURI);

        // All attributes selected as Projection Node would contain all view attributes
        ViewAttributes viewAttrList =
            CalculationFactory.eINSTANCE.createViewAttributes();
        // With all view attributes selected, every column of the analytic view is available to the
        // projection node without listing them.
        viewAttrList.setAllViewAttributes(true);
        dataSource.setViewAttributes(viewAttrList);

        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceExit("/debug");
        }
        return dataSource;
    }

    /**
     * Creates a projection view in scenario model for atribute aggregation
     * 
     * @param name
     *            The name of the projection view
     * @param dataSource
     *            The name of data source
     * @return The created projection view
     */
    private ProjectionView createProjectionNode(final String name,
                                                final Node dataSource) {
        // Create projection view node
        ProjectionView projView =
            CalculationFactory.eINSTANCE.createProjectionView();
        // The id also serves as the node name that the logical model and measure mappings refer
        // to.
        projView.setId(name);

        // Create input object into projection view
        Input projInput = CalculationFactory.eINSTANCE.createInput();
        // A single input that reads from the data source. addAttributeMapping always writes into
        // input 0.
        projInput.setNode(dataSource);
        projView.getInput().add(projInput);

        return projView;
    }

    /**
     * Creates the view attributes for all attributes and measures of the
     * analytic view.
     * 
     * @return the created view attributes
     */
    private ViewAttributes addViewAttributes() {

        // Creates one view attribute per attribute, per mapped description, per calculated
        // attribute and per measure of the analytic view.
        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceEntry("/debug");
        }

        ViewAttributes viewAttrList =
            CalculationFactory.eINSTANCE.createViewAttributes();

        for (Attribute attr : avModel.getPrivateMeasureGroup()
            .getAttributes().getAttribute()) {
            // Attributes come first. Each one whose description is mapped to a column gets an
            // extra view attribute right after it.
            viewAttrList.getViewAttribute().add(createViewAttribute(attr.getName()));

            // if description is mapped to any column add it as viewAttribute
            if (attr.getDescriptionMapping() != null) {
                // For example, attribute 0MATERIAL gives the extra view attribute
                // 0MATERIAL_description.
                String attrDescTrg = attr.getId() + "_" + DESCRIPTION;
                viewAttrList.getViewAttribute().add(createViewAttribute(attrDescTrg));
            }
        }

        for (CalculatedAttribute attribute : avModel.getPrivateMeasureGroup()
            .getCalculatedAttributes().getCalculatedAttribute()) {
            viewAttrList.getViewAttribute().add(createViewAttribute(attribute.getName()));
        }

        for (BaseMeasure measure : avModel.getPrivateMeasureGroup()
            .getBaseMeasures().getMeasure()) {
            viewAttrList.getViewAttribute().add(createViewAttribute(measure.getName()));
        }

        for (CalculatedMeasure measure : avModel.getPrivateMeasureGroup()
            .getCalculatedMeasures().getMeasure()) {
            viewAttrList.getViewAttribute().add(createViewAttribute(measure.getName()));
        }

        for (RestrictedMeasure measure : avModel.getPrivateMeasureGroup()
            .getRestrictedMeasures().getMeasure()) {
            viewAttrList.getViewAttribute().add(createViewAttribute(measure.getName()));
        }

        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceExit("/debug");
        }
        return viewAttrList;
    }

    /**
     * Creates a view attribute.
     * 
     * @param id
     *            id of the view attribute
     * @return the created view attribute
     */
    private ViewAttribute createViewAttribute(final String id) {
        ViewAttribute viewAttr =
            CalculationFactory.eINSTANCE.createViewAttribute();
        viewAttr.setId(id);
        return viewAttr;
    }

    /**
     * Add attribute mapping for all attributes and measures.
     * 
     * @param projView
     *            Projection node
     */
    private void addAttributeMapping(final CalculationView projView) {

        // Fills the first input of the projection node with one source-to-target mapping per
        // output column, in the same order as addViewAttributes.
        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceEntry("/debug", projView.getName());
        }

        for (Attribute attr : avModel.getPrivateMeasureGroup()
            .getAttributes().getAttribute()) {
            ((Input) projView.getInput().get(0)).getMapping()
                .add(createAttributeMapping(attr.getId(), attr.getId()));

            // if description is mapped to any column add it as viewAttribute
            if (attr.getDescriptionMapping() != null) {
                // A description maps from source "0MATERIAL.description" in the analytic view to
                // target "0MATERIAL_description" in the projection.
                String src = attr.getId() + "." + DESCRIPTION;
                String trg = attr.getId() + "_" + DESCRIPTION;

                ((Input) projView.getInput().get(0)).getMapping()
                    .add(createAttributeMapping(src, trg));
            }
        }

        // Calculated attributes and all three measure kinds map one to one by id.
        for (CalculatedAttribute attribute : avModel.getPrivateMeasureGroup()
            .getCalculatedAttributes().getCalculatedAttribute()) {
            ((Input) projView.getInput().get(0)).getMapping()
                .add(createAttributeMapping(attribute.getId(), attribute.getId()));
        }

        for (BaseMeasure measure : avModel.getPrivateMeasureGroup()
            .getBaseMeasures().getMeasure()) {
            ((Input) projView.getInput().get(0)).getMapping()
                .add(createAttributeMapping(measure.getId(), measure.getId()));
        }

        for (CalculatedMeasure measure : avModel.getPrivateMeasureGroup()
            .getCalculatedMeasures().getMeasure()) {
            ((Input) projView.getInput().get(0)).getMapping()
                .add(createAttributeMapping(measure.getId(), measure.getId()));
        }

        for (RestrictedMeasure measure : avModel.getPrivateMeasureGroup()
            .getRestrictedMeasures().getMeasure()) {
            ((Input) projView.getInput().get(0)).getMapping()
                .add(createAttributeMapping(measure.getId(), measure.getId()));
        }

        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceExit("/debug");
        }

    }

    /**
     * Creates an attribute mapping object.
     * 
     * @param source
     *            source of the attribute mapping
     * @param target
     *            target of the attribute mapping
     * @return attribute mapping object
     */
    private AttributeMapping createAttributeMapping(final String source,
                                                    final String target) {
        AttributeMapping attrMapping =
            CalculationFactory.eINSTANCE.createAttributeMapping();
        attrMapping.setSource(source);
        attrMapping.setTarget(target);
        return attrMapping;
    }

    /**
     * Creates logical model contents.
     */
    private void createLogicalModel() {

        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceEntry("/debug");
        }

        // The logical model takes the projection node id, so the whole semantic layer refers to
        // that one node.
        cvModel.getLogicalModel().setId(PROJECTION1);

        cvModel.getLogicalModel().setDescriptions(BaseFactory.eINSTANCE.createDescriptions());

        for (Attribute attr : avModel.getPrivateMeasureGroup()
            .getAttributes().getAttribute()) {
            // Ignore SID Request Attribute
            if (("SID_" + "0REQUID").equals(attr.getId())
                    || "0REQUID".equals(attr.getId())) {
                continue;
            }
            // Ordinary attributes are exposed with key and optional description mappings on the
            // projection node.
            this.addAttributeToLogicalModel(attr, PROJECTION1);
        }

        for (CalculatedAttribute attribute : avModel.getPrivateMeasureGroup()
            .getCalculatedAttributes().getCalculatedAttribute()) {
            // Calculated attributes use the overload that checks the description calculation
            // instead of the description mapping.
            this.addAttributeToLogicalModel(attribute, PROJECTION1);
        }

        for (BaseMeasure measure : avModel.getPrivateMeasureGroup()
            .getBaseMeasures().getMeasure()) {
            // Base, calculated and restricted measures are all turned into base measures of the
            // logical model by addMeasureToLogicalModel.
            this.addMeasureToLogicalModel(measure, PROJECTION1);
        }

        for (CalculatedMeasure measure : avModel.getPrivateMeasureGroup()
            .getCalculatedMeasures().getMeasure()) {
            this.addMeasureToLogicalModel(measure, PROJECTION1);
        }

        for (RestrictedMeasure measure : avModel.getPrivateMeasureGroup()
            .getRestrictedMeasures().getMeasure()) {
            this.addMeasureToLogicalModel(measure, PROJECTION1);
        }

        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceExit("/debug");
        }
    }

    /**
     * Add attribute to logical model.
     * 
     * @param outputAttr
     *            attribute to be added to logical model.
     * @param columnObjectName
     *            name of the calculation view the attribute is from.
     */
    private void addAttributeToLogicalModel(final Attribute outputAttr,
                                            final String columnObjectName) {
        // Builds a new logical-model attribute that copies the id, the default description and the
        // display flag.
        Attribute attr = DatafoundationFactory.eINSTANCE.createAttribute();
        attr.setId(outputAttr.getId());

        Descriptions attrDesc = BaseFactory.eINSTANCE.createDescriptions();
        attrDesc.setDefaultDescription(outputAttr.getDescriptions()
            .getDefaultDescription());
        attr.setDescriptions(attrDesc);

        attr.setDisplayAttribute(outputAttr.isDisplayAttribute());

        ColumnMapping keyMapping =
            DatafoundationFactory.eINSTANCE.createColumnMapping();
        // The key column is the attribute id on the projection node, in the BW schema.
        keyMapping.setColumnObjectName(columnObjectName);
        keyMapping.setColumnName(outputAttr.getId());
        keyMapping.setSchemaName(cubeModel.getBWSchemaName());

        attr.setKeyMapping(keyMapping);

        // A description mapping is added only when the source attribute had one. It points at the
        // id plus "_description" column created in addViewAttributes.
        if (outputAttr.getDescriptionMapping() != null) {
            ColumnMapping descMapping =
                DatafoundationFactory.eINSTANCE.createColumnMapping();
            descMapping.setColumnObjectName(columnObjectName);
            String descColName = outputAttr.getId() + "_" + DESCRIPTION;
            descMapping.setColumnName(descColName);

            attr.setDescriptionMapping(descMapping);
        }

        // Every exposed attribute gets default searchable-attribute properties.
        attr.setSearchProperties(SearchFactory.eINSTANCE.createSearchableAttributeProperties());

        cvModel.getLogicalModel().getAttributes().getAttribute().add(attr);
    }

    /**
     * Add attribute to logical model.
     * 
     * @param outputAttr
     *            attribute to be added to logical model.
     * @param columnObjectName
     *            name of the calculation view the attribute is from.
     */
    private void addAttributeToLogicalModel(final CalculatedAttribute outputAttr,
                                            final String columnObjectName) {
        // Same shape as the Attribute overload, for calculated attributes.
        Attribute attr = DatafoundationFactory.eINSTANCE.createAttribute();
        attr.setId(outputAttr.getId());

        Descriptions attrDesc = BaseFactory.eINSTANCE.createDescriptions();
        attrDesc.setDefaultDescription(outputAttr.getDescriptions()
            .getDefaultDescription());
        attr.setDescriptions(attrDesc);

        attr.setDisplayAttribute(outputAttr.isDisplayAttribute());

        ColumnMapping keyMapping =
            DatafoundationFactory.eINSTANCE.createColumnMapping();
        keyMapping.setColumnObjectName(columnObjectName);
        keyMapping.setColumnName(outputAttr.getId());
        keyMapping.setSchemaName(cubeModel.getBWSchemaName());

        attr.setKeyMapping(keyMapping);

        // Here the description column is added when the attribute has a description calculation,
        // using the same id plus "_description" naming.
        if (outputAttr.getDescriptionCalculation() != null) {
            ColumnMapping descMapping =
                DatafoundationFactory.eINSTANCE.createColumnMapping();
            descMapping.setColumnObjectName(columnObjectName);
            String descColName = outputAttr.getId() + "_" + DESCRIPTION;
            descMapping.setColumnName(descColName);

            attr.setDescriptionMapping(descMapping);
        }

        attr.setSearchProperties(SearchFactory.eINSTANCE.createSearchableAttributeProperties());

        cvModel.getLogicalModel().getAttributes().getAttribute().add(attr);
    }

    /**
     * Add measure to logical model.
     * 
     * @param outputMeasure
     *            measure to be added to logical model.
     * @param columnObjectName
     *            name of the calculation view the measure is from.
     */
    private void addMeasureToLogicalModel(final Measure outputMeasure,
                                          final String columnObjectName) {
        // Every measure kind becomes a plain BaseMeasure in the logical model, mapped to the
        // same-named column of the projection node. The projection node holds the computed values.
        BaseMeasure measure = CubeFactory.eINSTANCE.createBaseMeasure();
        measure.setId(outputMeasure.getId());
        measure.setMeasureType(outputMeasure.getMeasureType());
        measure.setAggregationType(outputMeasure.getAggregationType());
        measure.setMeasureType(outputMeasure.getMeasureType());
        // Descriptions are copied with EcoreUtil.copy, so the logical model owns its own copy
        // instead of sharing the analytic view's object.
        measure.setDescriptions((Descriptions) EcoreUtil.copy(
                                     outputMeasure.getDescriptions()));

        // The unit or currency reference is copied, not shared, for the same reason.
        if (outputMeasure.getUnitCurrencyAttribute() != null) {
            measure.setUnitCurrencyAttribute((QualifiedAttributeReference) EcoreUtil
                .copy(outputMeasure.getUnitCurrencyAttribute()));
        }

        if (outputMeasure.getCurrencyConversion() != null) {
            measure.setUnitCurrencyAttribute((QualifiedAttributeReference) EcoreUtil
                .copy(outputMeasure.getUnitCurrencyAttribute()));
        }

        // A fixed currency is taken over only when present.
        if (outputMeasure.getFixedCurrency() != null) {
            measure.setFixedCurrency(outputMeasure.getFixedCurrency());
        }

        ColumnMapping measureMapping =
            DatafoundationFactory.eINSTANCE.createColumnMapping();
        measureMapping.setColumnObjectName(columnObjectName);
        // No schema is set on the measure mapping; the column is read from the projection node
        // named in columnObjectName.
        measureMapping.setColumnName(outputMeasure.getId());

        measure.setMeasureMapping(measureMapping);

        cvModel.getLogicalModel().getBaseMeasures().getMeasure().add(measure);

    }

    @Override
    public List<URI> getInformationModelURIs() {

        // Returns the superclass URIs plus the URI of the calculation view named after the cube
        // without namespace.
        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceEntry("/debug");
        }

        List<URI> uris = new ArrayList<URI>();
        URI packageURI = null;
        URI currentURI = null;

        uris.addAll(super.getInformationModelURIs());

        // read CalculationView URI
        try {
            packageURI =
                URIToolKit.createPackageURI(getSystemURI(), getPackage());

            currentURI =
                URIToolKit
                    .getObjectURI(packageURI,
                                  SDKResourceType.CalculationView.getResourceType(),
                                  getNameWithoutNameSpace(getBWCubeName()),
                                  true);
        } catch (InvalidInputException e) {
            // On InvalidInputException the whole result is null, not the partial list holding the
            // superclass URIs.
            BWModelsActivator.getLogger().log(e.getMessage(), e);
            if (BWModelsActivator.isDebug()) {
                BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
            }
            return null;
        }

        uris.add(currentURI);

        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceExit("/debug", uris.size());
        }
        return uris;
    }

    @Override
    protected String getObjectName() {
        // The analytic view's name before namespace removal: for example, cube SALES gives
        // SALES_INTERNAL.
        return cubeModel.getName() + "_" + "INTERNAL";
    }

    private String getBWCubeName() {
        // The raw BW cube name, namespace included. It is used for the calculation view name, the
        // QUALOK filter value and the auth objects.
        return cubeModel.getName();
    }

    @Override
    public IStatusMessage save() {

        // Saves the inherited model through the superclass, then updates the calculation view
        // through its modeler object.
        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceEntry("/debug");
        }

        IStatusMessage overallStatus =
            new StatusMessage(IStatusMessage.StatusType.NONE, Messages.SAVE_YMSG);

        // Skipped models save nothing. A warning is added for each of the analytic view and the
        // calculation view that exists in memory.
        if (this.skipModel() == true) {

            if (avModel != null) {
                overallStatus.getChildren().add(new StatusMessage(StatusType.WARNING, NLS
                        .bind(Messages.EXISTING_MODEL_YMSG, avModel.getName())));
            }

            if (cvModelerObject != null) {
                overallStatus.getChildren().add(new StatusMessage(StatusType.WARNING, NLS
                        .bind(Messages.EXISTING_MODEL_YMSG, cvModelerObject.getName())));
            }

            return overallStatus;
        }

        // The inherited save runs first; its result becomes the overall status.
        overallStatus = super.save();

        // The calculation view is written when the overwrite option is on or it did not exist
        // before. In either case a modeler object must have been obtained.
        if ((this.getOverwriteExisting() == true || this.isCVModelExists == false)
                && cvModelerObject != null) {
            // The calculation view is saved only if the inherited save had no ERROR. Otherwise the
            // overall message is replaced with DEP_OBJECT_NOT_SAVED.
            if (overallStatus.getStatus() != StatusType.ERROR) {
                StatusMessage calcViewStatus =
                    new StatusMessage(IStatusMessage.StatusType.NONE, Messages.SAVE_YMSG);

                IStatusMessage updateStatus = cvModelerObject.update();
                // An OK update result is swapped for a success message naming the view; any other
                // result is kept as returned.
                if (updateStatus.getStatus() == StatusType.OK) {
                    updateStatus =
                        new StatusMessage(StatusType.OK, NLS.bind(Messages.SAVE_SUCCESS_YMSG,
                                cvModelerObject.getName()));
                }
                calcViewStatus.getChildren().add(updateStatus);
                overallStatus.getChildren().add(calcViewStatus);
            } else {
                ((StatusMessage) overallStatus).setMessage(Messages.DEP_OBJECT_NOT_SAVED_YMSG);
            }
        }
        if (BWModelsActivator.isDebug()) {
            BWModelsActivator.getTracer().traceExit("/debug", overallStatus.getStatus());
        }

        return overallStatus;
    }

    @Override
    protected String getCentralTableforBWModel() {
        // The fact table is the central table the superclass uses for this InfoCube.
        return cubeModel.getFactTableName();
    }

    @Override
    public IStatusMessage createCalculationView() {
        // Sets BWAPIImpl for the rest of this object's life, switching the projection filter and
        // the keydate mapping to the BW API form. Analytic-view generation and the auth steps are
        // skipped on this path.
        BWAPIImpl = true;
        return generateCalculationView();
    }

}
