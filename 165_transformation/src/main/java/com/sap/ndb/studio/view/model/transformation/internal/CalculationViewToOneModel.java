/*
 * Converts a calculation scenario into a column view. Scenario-level settings and execution hints
 * are copied first, then each calculation view becomes a view node, and then the logical model is
 * turned into a default node that sits on top of those nodes. Script-based scenarios get no new
 * default node: they only decorate elements already present in the view and hide every element the
 * logical model does not name. Graphical scenarios get a star join, aggregation or projection
 * default node, whose elements, measures, label mappings and relationships are built through the
 * shared helper; processStarJoin then wires in the shared dimensions and records variable filters
 * in pendingVarFilters. Local variables are handled after all nodes exist, so pending conversions
 * and those filters can be bound to the created parameters; variable mappings, hierarchies and
 * semantic settings follow, and most failures are collected as child status messages instead of
 * stopping the run.
 */
package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.calculation.AggregationView;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.CalculationViewType;
import com.sap.ndb.studio.bi.model.calculation.CalculationViews;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.calculation.Input;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.bi.model.calculation.ProjectionView;
import com.sap.ndb.studio.bi.model.calculation.RankView;
import com.sap.ndb.studio.bi.model.calculation.ScriptView;
import com.sap.ndb.studio.bi.model.calculation.UnionView;
import com.sap.ndb.studio.bi.model.conversion.ConversionFactory;
import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.conversion.UnitConversion;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
import com.sap.ndb.studio.bi.model.cube.LocalDimensions;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasures;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeNames;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship;
import com.sap.ndb.studio.bi.model.datafoundation.Attributes;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReferences;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins;
import com.sap.ndb.studio.bi.model.datafoundation.Visibility;
import com.sap.ndb.studio.bi.model.dimension.Hierarchies;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.bi.model.dimension.LocalDimension;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.LocalVariables;
import com.sap.ndb.studio.bi.model.variable.VariableMappings;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.NameValuePair;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ElementRelationship;
import com.sap.ndb.studio.model.data.type.ElementRelationshipType;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.resource.base.exception.LegacyToViewModelException;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * Transformation from a Calculation Scenario to a Column View
 *
 */
public class CalculationViewToOneModel extends AbstractForwardTransformation {

    /**
     * Set to true in transformInternal once the logical model has shared dimensions. It then makes
     * the attribute loop skip names containing $local and gates proxy resolution of
     * shared-dimension join attributes. No method in this class sets it back to false.
     */
    private boolean isStarJoin = false;

    public CalculationViewToOneModel(IDataTypeProvider dataTypeProvider) {
        super(dataTypeProvider);
    }

    /**
     * Both tests must hold: the source must be a CalculationScenario and the target a ColumnView,
     * because transformInternal casts both without further checks. instanceof is already false for
     * null, so a null argument on either side yields false.
     */
    @Override
    public boolean canTransform(Object sourceModel, Object targetModel) {

        boolean isPossible = false;
        isPossible =
        // Validation for source parameter
           sourceModel != null
           && sourceModel instanceof CalculationScenario
           // Validation for target parameter
           && targetModel != null && targetModel instanceof ColumnView;

        return isPossible;
    }

    /**
     * Checks whether the data source is hanging in the Calculation Scenario.
     *
     * @param dataSource The data source
     * @param calcSc The calculation view
     * @return true if it is not used in any calculation view
     */
    private boolean isHangingDataSource(DataSource dataSource, CalculationScenario calcSc) {
        // Starts as hanging and flips to false on the first Input of any calculation view whose
        // node is this exact object; the comparison is by identity, not by name. When the scenario
        // has no calculation views, every data source counts as hanging, so transformInternal
        // tries to build a projection for each of them.
        boolean isHanging = true;
        // Check in the calculation views
        CalculationViews calcViews = calcSc.getCalculationViews();
        if (calcViews != null && calcViews.getCalculationView() != null) {
            for (CalculationView calcView : calcViews.getCalculationView()) {
                for (Input cvInput : calcView.getInput()) {
                    if (cvInput.getNode() == dataSource) {
                        // Got a reference
                        isHanging = false;
                        break;
                    }
                }
                // The break above leaves only the inner loop over inputs; this check stops the
                // scan of the remaining calculation views as soon as one reference has been found.
                if (!isHanging) {
                    return isHanging;
                }
            }
            return isHanging;
       } else {
          return isHanging;
       }
    }

    @Override
    protected IStatusMessage transformInternal(Object sourceModel, Object targetModel) {

        // The superclass step runs first. A non-OK result from it is kept as a child of the
        // returned status below and does not stop the transformation.
        IStatusMessage superStatus = super.transformInternal(sourceModel, targetModel);

        CalculationScenario calcSc = (CalculationScenario) sourceModel;
        // The parent status starts as NONE and collects one child per problem. Almost every step
        // below catches TransformationException and appends it here, so one broken element does
        // not abort the rest of the view.
        StatusMessage retStatus = new StatusMessage(StatusType.NONE, NLS.bind(Messages.PROCESSING_START_CALC_YMSG, calcSc.getName()));

        M2MLogManager.getLogger().fine(retStatus.getMessage());

        if (superStatus.getStatus() != StatusType.OK) {
            retStatus.getChildren().add(superStatus);
        }
        /*******************************************************
         * Naming Convention
         * *************************************************** */
        //
        // cv  -> element of the source calculation scenario
        // calcSc  -> source CalculationScenario
        // view  -> target ColumnView
        //

        ColumnView view = (ColumnView) targetModel;

        view.setName(calcSc.getName());

        // End user Texts on Calculation Scenario
        getHelper().setEndUserTexts(view, calcSc);

        // Execution hints on Calculation Scenario
        ExecutionHints executionHint = view.getExecutionHints();

        // Engine is CALC for a calculation scenario
        executionHint.setEngine(ColumnEngine.CALC);

        // Only an explicitly set true value changes the preferred engine; false or unset leaves
        // the target's current preferred engine as it is.
        if (calcSc.isSetEnforceSqlExecution() && calcSc.isEnforceSqlExecution()) {
            // When set to true, SQL is the preferred engine
            executionHint.setPreferredEngine(ColumnEngine.SQL);
        }
        // Each isSet check copies a flag only when the scenario holds an explicit value, so unset
        // flags keep the ColumnView's own defaults instead of being overwritten with false.
        if (calcSc.isSetRunWithInvokerPrivileges()) {
            executionHint.setRunWithInvokerPrivileges(calcSc.isRunWithInvokerPrivileges());
        }
        if (calcSc.isSetSemanticQueryNode()) {
            executionHint.setSemanticQueryNode(calcSc.isSemanticQueryNode());
        }
        if (calcSc.isSetPropagateInstantiation()) {
            executionHint.setPropagateInstantiation(calcSc.isPropagateInstantiation());
        }
        if (calcSc.isSetAnalyticViewCompatibilityMode()) {
            executionHint.setAnalyticViewCompatibilityMode(calcSc.isAnalyticViewCompatibilityMode());
        }
        if (calcSc.isSetAlwaysAggregateResult()) {
            //When set to true, the result of the calculation scenario will always be aggregated
            executionHint.setAlwaysAggregateResult(calcSc.isAlwaysAggregateResult());
        }

        // Execution hints
        if (calcSc.getExecutionHints() != null) {
            // New name/value pairs are created instead of reusing the ones of the source
            executionHint.getGenericHints().clear();
            // The target list is cleared first so it ends up holding exactly the scenario's hints.
            // Copying name and value into fresh pairs leaves the scenario's own NameValuePair
            // objects in its list.
            for (NameValuePair nameValue : calcSc.getExecutionHints()) {
                NameValuePair newNameValuePair = BaseFactory.eINSTANCE.createNameValuePair();
                newNameValuePair.setName(nameValue.getName());
                newNameValuePair.setValue(nameValue.getValue());
                executionHint.getGenericHints().add(newNameValuePair);
            }
        }

        if (calcSc.isSetIgnoreNMCardinality()) {
            //Defined at the CalculationScenario level
            executionHint.setIgnoreNMCardinality(calcSc.getIgnoreNMCardinality());
        }

        // Script Parameter Case Sensitive
        if (calcSc.isSetScriptParametersCaseSensitive()) {
            view.setScriptParametersCaseSensitive(calcSc.isScriptParametersCaseSensitive());
        }

        // Data category
        if (calcSc.isSetDataCategory()) {
            view.setDataCategory(calcSc.getDataCategory());
        }

        // default member
        if (calcSc.getDefaultMember() != null) {
            view.setDefaultMember(calcSc.getDefaultMember());
        }

        // dimension type
        if (calcSc.isSetDataCategory() && calcSc.getDataCategory() == DataCategory.DIMENSION
            && calcSc.isSetDimensionType()) {
            // The dimension type is carried over only when the data category is explicitly
            // DIMENSION and a dimension type was set; for any other category it is ignored even if
            // present.
            view.setDimensionType(calcSc.getDimensionType());
        }

        // View Pruning
        if (calcSc.getPruningTable() != null) {
            view.setPruningTable(calcSc.getPruningTable());
        }

        //TextFuzzySearch enablement
        if (calcSc.isSetDetermineTextFuzzySearchEnablement()) {
            view.setDetermineTextFuzzySearchEnablement(calcSc.isDetermineTextFuzzySearchEnablement());
        }

        //Row counter name
        if (calcSc.getRowCounterName() != null) {
            executionHint.setRowCounterName(calcSc.getRowCounterName());
        }

        // View Client Handling to be copied only when feature capability enabled
        boolean isEnableClientHandlingInCVSupported = false;

        // The JDBC connection is not passed in but obtained by adapting the scenario's EMF
        // resource. If the resource is not IAdaptable or has no Connection adapter, connection
        // stays null and client handling counts as unsupported.
        Connection connection = null;
        Resource resource = calcSc.eResource();
        if (resource instanceof IAdaptable) {
            IAdaptable adaptable = (IAdaptable) resource;
            connection = (Connection) adaptable.getAdapter(Connection.class);
        }

        if (connection != null) {
        	// The capability is checked against the connected system, so the outcome depends on
        	// the target database and not on the scenario content.
        	isEnableClientHandlingInCVSupported = FeatureCompatibilityCheckerService.ENABLE_CLIENT_HANDLING_IN_CV.isSupported(connection);
        }

    	Float schemaVersion = null;
        // If supported and the scenario version is at most 2.2, the view version becomes 2.3
    	Float fixedFloat = new Float(2.2);
    	// A missing schema version is treated as 0. That is below 2.2, so such a scenario takes
    	// the upgrade path whenever the feature is supported.
    	if (calcSc.getSchemaVersion() != null) {
       		schemaVersion = Float.valueOf(calcSc.getSchemaVersion());
    	} else {
       		schemaVersion = new Float(0);
    	}

    	// Worked cases with the feature supported: "2.2" parses to 2.2f, and 2.2f <= 2.2f, so the
    	// view gets "2.3". "2.3" parses to 2.3f, fails the test and is copied unchanged by the
    	// else branch. No version gives 0 and also becomes "2.3". Both sides go through float, so
    	// "2.2" and the 2.2 constant compare equal.
    	if (isEnableClientHandlingInCVSupported && schemaVersion <= fixedFloat) {
    		view.setSchemaVersion("2.3");
    		
    	    // With no default client the view is still raised to 2.3, but neither client
    	    // dependence nor any conversion client is touched.
    	    if (calcSc.getDefaultClient() == null || calcSc.getDefaultClient().isEmpty()) {
       		   // Do nothing, don't even set cross client
    	    } else {
    		   // A default client makes the view client-independent and removes its fixed client.
    		   // Unless that client is the cross-client literal, the same value is then written
    		   // into the measure conversions that have no client source of their own.
    		   view.setClientDependent(false);
    		   view.unsetFixedClient();
    		   
    		   if (!calcSc.getDefaultClient().equals(Constants.CROSS_CLIENT.getLiteral())) {
      			   // This edits the source scenario's measures in place. It runs before
      			   // processCalculationView and before the measure elements are created further
      			   // down, so those steps already see the filled-in client.
      			   processClientHandlingForCurrencyUnitConversion(calcSc);
    		   }
    	    }
    	} else {
    		// Without feature support, or for versions above 2.2, the scenario version is copied
    		// as it is, including null.
    		view.setSchemaVersion(calcSc.getSchemaVersion());
    	}

        // Process Calculation views first
        CalculationViews calcViews = calcSc.getCalculationViews();
        // Calculation views become view nodes before the default node is built, because the
        // default node's input and its name-clash check both look up these nodes by name in view.
        if (calcViews != null && calcViews.getCalculationView() != null) {
            for (CalculationView calcView : calcViews.getCalculationView()) {
                // A failure in one calculation view is recorded and the loop moves on, so the
                // remaining nodes are still created.
                try {
                   processCalculationView(calcView, view, calcSc.getLogicalModel());
               } catch (TransformationException e) {
                   retStatus.getChildren().add(new StatusMessage(e));
               }
            }
        }

        //  Data Source
        DataSources cvDataSources = calcSc.getDataSources();
        boolean isDataSourceDirectlyUsedInDefaultNode = false;
        DataSource dataSourceUsedInDefaultNode = null;

        // Only data sources that no calculation view consumes reach the body below, and each
        // becomes its own projection. The exception is a source whose name equals the logical
        // model id: it feeds the default node directly, so it is remembered and wired in as an
        // entity input once the default node exists.
        if (cvDataSources != null && cvDataSources.getDataSource() != null) {
            for (DataSource cvDataSource : cvDataSources.getDataSource()) {
                // Hanging data source
                if (isHangingDataSource(cvDataSource, calcSc)) {
                    // Means dealing with the default node
                    // Corner case
                    if (calcSc.getLogicalModel() != null && calcSc.getLogicalModel().getId() != null
                        && calcSc.getLogicalModel().getId().equals(cvDataSource.getName())) {
                        isDataSourceDirectlyUsedInDefaultNode = true;
                        dataSourceUsedInDefaultNode = cvDataSource;
                        continue;
                    }
                    try {
                        getHelper().createProjectionForHangingDataSource(cvDataSource, view);
                    } catch (TransformationException e) {
                        retStatus.getChildren().add(new StatusMessage(e));
                    }
                }
            }
        }

        MeasureGroup logicalModel = calcSc.getLogicalModel();

        // In this branch no default node is created. Attributes and measures are matched by name
        // against elements already present in view, and any name that is not found is reported as
        // an error and skipped.
        if (calcSc.getCalculationScenarioType().getLiteral().equals(CalculationScenarioType.SCRIPT_BASED.getLiteral())) {

            // Holds the names of every element the logical model claims as an attribute or
            // measure. The final loop of this branch hides every element whose name is not in this
            // set.
            Set<String> measureGroupElements = new HashSet<String>();
            // Logical model details are fetched from the Script View directly here...
            // Lets first start with the dimension attributes or the attributes of the Script View - Taken from logical model
            Attributes cvAttributes = logicalModel.getAttributes();
            if (cvAttributes != null && cvAttributes.getAttribute() != null) {
                for (Attribute cvAttribute : cvAttributes.getAttribute()) {
                    Element element = view.getElementByName(cvAttribute.getName());
                    if (element == null) {
                        // The element is expected to be generated from the script
                        retStatus.getChildren().add(
                                       new StatusMessage(StatusType.ERROR, NLS.bind(Messages.SCRIPT_NODE_ELEMENT_MISSING_YMSG,
                                                         cvAttribute.getName())));
                        continue;
                    }
                    getHelper().setEndUserTextsFromDescription(element, cvAttribute);
                    // Attributes never aggregate, whatever the script produced. Key attributes are
                    // also added to the default node's key elements, so a default node must
                    // already be set on the view for script-based scenarios.
                    element.setAggregationBehavior(AggregationBehavior.NONE);
                    if (cvAttribute.isKey()) {
                        // Add the key elements
                        view.getDefaultNode().getKeyElements().add(element);
                    }
                    if (cvAttribute.isSetHidden()) {
                        element.setHidden(cvAttribute.isHidden());
                    }

                    // A non-empty description column name wins over a description mapping. Either
                    // way the label element is looked up by name in view, so it must already exist
                    // for the link to be made.
                    String descElemName = "";
                    if (cvAttribute.getDescriptionColumnName() != null && !cvAttribute.getDescriptionColumnName().isEmpty()) {
                        descElemName = cvAttribute.getDescriptionColumnName();
                        Element descElemente = view.getElementByName(descElemName);
                        element.setLabelElement(descElemente);
                    } else if (cvAttribute.getDescriptionMapping() != null) {
                        ColumnMapping columnMapping =  cvAttribute.getDescriptionMapping();
                        descElemName = columnMapping.getColumnName();
                        Element descElemente = view.getElementByName(descElemName);
                        element.setLabelElement(descElemente);
                    }

                    //Copy InfoObject name from the attribute to the element
                    if (cvAttribute.getInfoObject() != null && !cvAttribute.getInfoObject().isEmpty()) {
                        element.setInfoObjectName(cvAttribute.getInfoObject());
                    }

                    // Internal External Conversion for attribute
                    if (cvAttribute.getInternalExternalConversion() != null) {
                        // EcoreUtil.copy gives the element its own deep copy of the conversion, so
                        // later edits on the element do not change the source attribute.
                        element.setInternalExternalConversion((InternalExternalConversion) EcoreUtil.copy(cvAttribute
                                .getInternalExternalConversion()));
                    }

                    // pending type of element
                    if (cvAttribute.getExternalLikeElementName() != null) {

                        // The structure name decides the path. With one, the element is typed from
                        // an external view structure and its variable mappings are carried over.
                        // Without one, the type comes from another element resolved against the
                        // default node.
                        try {

                            // External like Structure -> Entity's External View
                            if (cvAttribute.getExternalLikeStructureName() != null) {
                                // External Like structures
                                getHelper().processElementExternalTypeOfElement(element, cvAttribute);
                                if (cvAttribute.getVariableMappings() != null) {
                                    getHelper().processElementVariableMappingForExternalViews(cvAttribute, element);
                                }
                            } else {
                                // External Like Element <- Entities
                                getHelper().processElementTypeOfElement(element, cvAttribute, view.getDefaultNode());
                            }
                        } catch (TransformationException e) {
                            retStatus.getChildren().add(new StatusMessage(e));
                            // The continue skips adding the name to measureGroupElements, so an
                            // attribute whose external typing failed ends up hidden by the final
                            // loop of this branch.
                            continue;
                        }

                    }

                    measureGroupElements.add(element.getName());

                }
            }

            // Base Measures are set on the existing elements
            BaseMeasures cvBaseMeasures = logicalModel.getBaseMeasures();
            if (cvBaseMeasures != null && cvBaseMeasures.getMeasure() != null) {
                for (BaseMeasure cvBaseMeasure : cvBaseMeasures.getMeasure()) {
                    Element element = view.getElementByName(cvBaseMeasure.getName());
                    if (element == null) {
                        // The element is expected to be generated from the script
                        retStatus.getChildren().add(
                                       new StatusMessage(StatusType.ERROR, NLS.bind(Messages.SCRIPT_NODE_ELEMENT_MISSING_YMSG,
                                                         cvBaseMeasure.getName())));
                        continue;
                    }
                    getHelper().setEndUserTextsFromDescription(element, cvBaseMeasure);
                    // Measures take their aggregation behaviour from their aggregation type
                    // through the helper, unlike attributes, which are fixed to NONE.
                    element.setAggregationBehavior(getHelper().getAggregationBehavior(cvBaseMeasure.getAggregationType(), true));
                    if (cvBaseMeasure.isSetHidden()) {
                        element.setHidden(cvBaseMeasure.isHidden());
                    }
                    if (cvBaseMeasure.getDisplayFolder() != null) {
                        element.setDisplayFolder(cvBaseMeasure.getDisplayFolder());
                    }
                    try {
                        // Unlike the attribute case, a failure here does not skip the measure: it
                        // is still added to the measure group below and stays visible.
                        getHelper().setElementAnalyticSettings(element, cvBaseMeasure, view.getDefaultNode());
                    } catch (TransformationException e) {
                        retStatus.getChildren().add(new StatusMessage(e));
                    }
                    // Add to the measure group
                    measureGroupElements.add(element.getName());
                }
            }


            // Remaining Elements Processing for hidden and aggregation behavior
            for (Element element : view.getElements()) {
                // Elements that no attribute or measure named are hidden. Their aggregation
                // becomes NONE only when none was set explicitly, so a behaviour set earlier, for
                // example by the script node, survives.
                if (!measureGroupElements.contains(element.getName())) {
                    element.setHidden(true);
                    if (!element.isSetAggregationBehavior()) {
                        element.setAggregationBehavior(AggregationBehavior.NONE);
                    }
                }
            }


        } else {

            // Default Node
            ViewNode defaultViewNode = null;
            // For graphical scenarios the default node depends on the logical model: shared
            // dimensions force a star join, and otherwise the output view type picks aggregation
            // or projection. With no logical model, no default node is created here.
            if (logicalModel != null) {
                if (logicalModel.getSharedDimensions() != null) {

                    // We have to add star join
                    isStarJoin = true;
                    // We have create a default node and effectively the cv is transformed into a star join ...
                    defaultViewNode = ViewFactory.eINSTANCE.createJoinNode();
                    // The star join name is fixed and is not checked against existing node names,
                    // unlike the aggregation and projection names below.
                    defaultViewNode.setName("Star Join");

                    if (logicalModel.getId() != null) {
                        ViewNode viewNode = null;
                        try {
                            // The star join's first input is the calculation view node named by
                            // the logical model id. processStarJoin later uses the last input that
                            // has a view node as the left side of every shared-dimension join.
                            viewNode = getHelper().getViewNodeByName(view, logicalModel.getId());
                        } catch (TransformationException e) {
                            retStatus.getChildren().add(new StatusMessage(e));
                        }
                        com.sap.ndb.studio.view.model.view.Input input = ViewFactory.eINSTANCE.createInput();
                        input.setViewNode(viewNode);
                        defaultViewNode.getInputs().add(input);
                    }
                } else {

                    // Need to check the view type of the calculation view scenario
                    // In case of type is SYSTEM_DERIVED,then set the view type to aggregation, if measures found in CVModel
                    boolean isAggragation = false;
                    // For any other view type its irrespective of the settings
                    boolean isNewView = true;
                    // For SYSTEM_DERIVED the node type is derived from content. Any base or
                    // calculated measure means aggregation; otherwise any attribute or calculated
                    // attribute means projection. Only a logical model with none of these counts
                    // as a new view, and visibility decides it below.
                    if (calcSc.getOutputViewType() == CalculationViewType.SYSTEM_DERIVED) {
                            BaseMeasures cvBaseMeasures = logicalModel.getBaseMeasures();
                            if (cvBaseMeasures != null && cvBaseMeasures.getMeasure() != null &&
                                    cvBaseMeasures.getMeasure().size() > 0) {
                                isAggragation = true;
                                isNewView = false;
                            }
                            CalculatedMeasures cvCalcMeasures = logicalModel.getCalculatedMeasures();
                            if (cvCalcMeasures != null && cvCalcMeasures.getMeasure() != null &&
                                    cvCalcMeasures.getMeasure().size() > 0) {
                                isAggragation = true;
                                isNewView = false;
                            }

                            if (!isAggragation) {
                                Attributes attributes = logicalModel.getAttributes();
                                CalculatedAttributes calculatedAttributes = logicalModel.getCalculatedAttributes();
                                if ((attributes != null && attributes.getAttribute() != null && attributes.getAttribute().size() > 0)) {
                                    isNewView = false;
                                }
                                if (calculatedAttributes != null && calculatedAttributes.getCalculatedAttribute() != null
                                       && calculatedAttributes.getCalculatedAttribute().size() > 0) {
                                    isNewView = false;
                                }
                            }
                        }


                    // Worked cases for SYSTEM_DERIVED: one base measure gives aggregation, and
                    // attributes only give projection. An empty logical model gives aggregation
                    // when visibility is REPORTING_ENABLED and projection otherwise. Explicit
                    // AGGREGATION or PROJECTION types ignore all of this.
                    if ((calcSc.getOutputViewType() == CalculationViewType.SYSTEM_DERIVED && isNewView)) {
                        if (calcSc.getVisibility() == Visibility.REPORTING_ENABLED)
                            isAggragation = true;
                        else
                            isAggragation = false;
                    }

                    if ((calcSc.getOutputViewType() == CalculationViewType.AGGREGATION   ||
                           (calcSc.getOutputViewType() == CalculationViewType.SYSTEM_DERIVED && isAggragation))
                    ) {
                        defaultViewNode = ViewFactory.eINSTANCE.createAggregation();
                        // The default name is the type's literal. When a calculation view already
                        // uses it, deriveviewNodeName appends the first free numeric suffix, such
                        // as literal_1, so node names stay unique within view.
                        if (viewNodeNameExists(view, CalculationViewType.AGGREGATION.getLiteral())) {
                            String newName = deriveviewNodeName(view, CalculationViewType.AGGREGATION.getLiteral());
                            defaultViewNode.setName(newName);
                        } else {
                            defaultViewNode.setName(CalculationViewType.AGGREGATION.getLiteral());
                        }
                    } else if ((calcSc.getOutputViewType() == CalculationViewType.PROJECTION ||
                           (calcSc.getOutputViewType() == CalculationViewType.SYSTEM_DERIVED && !isAggragation))
                    ) {
                        // Projection, also for system derived without aggregation
                        defaultViewNode = ViewFactory.eINSTANCE.createProjection();
                        if (viewNodeNameExists(view, CalculationViewType.PROJECTION.getLiteral())) {
                            String newName = deriveviewNodeName(view, CalculationViewType.PROJECTION.getLiteral());
                            defaultViewNode.setName(newName);
                        } else {
                            defaultViewNode.setName(CalculationViewType.PROJECTION.getLiteral());
                        }
                    }
                }
                // The node is added to view and marked as default before its inputs and elements
                // are created. The helper calls below receive this node, and view.getDefaultNode()
                // is read again right after.
                view.getViewNodes().add(defaultViewNode);
                view.setDefaultNode(defaultViewNode);

                // The star join already got its input above, so only aggregation and projection
                // nodes are wired here.
                if (logicalModel.getId() != null && !(view.getDefaultNode() instanceof JoinNode)) {
                    try {
                        ViewNode viewNode = getHelper().getViewNodeByName(view, logicalModel.getId());
                        com.sap.ndb.studio.view.model.view.Input input = ViewFactory.eINSTANCE.createInput();
                        // When no view node carries the logical model id but the matching hanging
                        // data source was found, the input reads the data source's entity
                        // directly. In every other case the input points at the view node that was
                        // looked up.
                        if (viewNode == null && isDataSourceDirectlyUsedInDefaultNode) {
                            if (dataSourceUsedInDefaultNode != null) {
                                Entity entity = getHelper().createEntityForDataSource(dataSourceUsedInDefaultNode);
                                input.setEntity(entity);
                                if (dataSourceUsedInDefaultNode.getClientColumn() != null) {
                                    input.setClientColumn(dataSourceUsedInDefaultNode.getClientColumn());
                                }
                                // Registering the entity, the data source and the input together
                                // lets later helper steps find this input for that data source.
                                getHelper().addToMapOfDataSourceToInput(entity, dataSourceUsedInDefaultNode,input);
                                String entityName = getHelper().getEntityNameFromDataSource(dataSourceUsedInDefaultNode);
                                //Set input's alias too for this datasource
                                getHelper().setInputAliasIfRequired(dataSourceUsedInDefaultNode, input, entityName);
                                // The column object's alias is a fallback, applied only when the
                                // helper left the input alias unset.
                                if (dataSourceUsedInDefaultNode.getColumnObject() != null && dataSourceUsedInDefaultNode.getColumnObject().getAlias() != null &&
                                    input.getAlias() == null ) {
                                    //This alias is set at the Input, not the node level
                                    input.setAlias(dataSourceUsedInDefaultNode.getColumnObject().getAlias());
                                }
                            }
                        } else {
                            input.setViewNode(viewNode);
                        }
                        defaultViewNode.getInputs().add(input);
                    } catch (TransformationException e) {
                        retStatus.getChildren().add(new StatusMessage(e));
                    }
                }

                // The Star Join nodes - Should be taken care of here ...
                if (logicalModel.getSharedDimensions() != null && isStarJoin) {
                    // Join attributes of shared dimensions may still be proxies. They are resolved
                    // here so that processStarJoin can read their names.
                    for (LogicalJoin logicalJoin : logicalModel.getSharedDimensions().getLogicalJoin()) {
                        for (Attribute privateAttrRef : logicalJoin.getAttributes().getAttributeRef()) {
                            if (privateAttrRef.eIsProxy()) {
                                // Resolve the proxy
                                EcoreUtil.resolveAll(privateAttrRef);
                            }
                        }
                    }
                }

                // Attributes
                Attributes cvAttributes = logicalModel.getAttributes();
                if (cvAttributes != null && cvAttributes.getAttribute() != null) {
                    for (Attribute cvAttribute : cvAttributes.getAttribute()) {
                        try {
                            //Check if this is an attribute of the form xxx$local
                            if (isStarJoin) {
                                String attributeName = cvAttribute.getName();
                                // In a star join, attributes named like NAME$local are left out of
                                // the default node. processStarJoin instead strips the suffix and
                                // joins on NAME; for example, CUSTOMER$local joins on CUSTOMER.
                                if (attributeName.contains("$local")) {
                                    continue;
                                    // Do not process these attributes in case of star join
                                }
                            }
                            // Attribute elements must exist before calculated attributes, label
                            // mappings and relationships are processed, because those steps look
                            // elements up by name on the default node.
                            getHelper().createElementForAttribute(cvAttribute, defaultViewNode);
                        } catch (TransformationException e) {
                            retStatus.getChildren().add(new StatusMessage(e));
                        }
                    }
                }
                // Calculated attributes
                CalculatedAttributes cvCalcAttributes = logicalModel.getCalculatedAttributes();
                if (cvCalcAttributes != null && cvCalcAttributes.getCalculatedAttribute() != null) {
                    for (CalculatedAttribute cvCalcAttribute : cvCalcAttributes.getCalculatedAttribute()) {
                        try {
                            getHelper().createElementForAttribute(cvCalcAttribute, defaultViewNode);
                        } catch (TransformationException e) {
                            retStatus.getChildren().add(new StatusMessage(e));
                        }
                    }
                }

                // Label Mapping
                M2MLogManager.getLogger().fine("Transforming Description mappings to Label mappings for Attributes...");
                // Label mappings are built only after all attributes and calculated attributes
                // have elements, and only for attributes that have a description mapping or a
                // non-empty description column name.
                for (Attribute attr : logicalModel.getAttributes().getAttribute()) {
                    if (attr.getDescriptionMapping() != null || (attr.getDescriptionColumnName() != null && !attr.getDescriptionColumnName().isEmpty())) {
                        try {
                            getHelper().maintainLabelMapping(attr, defaultViewNode);
                        } catch (TransformationException e) {
                            retStatus.getChildren().add(new StatusMessage(e));
                        }
                    }
                }
                M2MLogManager.getLogger().fine("Transforming Description mappings to Label mappings for Calculated Attributes...");
                // Calculated attributes qualify through a description calculation instead of a
                // description mapping, or through a non-empty description column name.
                for (CalculatedAttribute calcAttr : logicalModel.getCalculatedAttributes().getCalculatedAttribute()) {
                    if (calcAttr.getDescriptionCalculation() != null || (calcAttr.getDescriptionColumnName() != null && !calcAttr.getDescriptionColumnName().isEmpty())) {
                        try {
                            getHelper().maintainLabelMapping(calcAttr, defaultViewNode);
                        } catch (TransformationException e) {
                            retStatus.getChildren().add(new StatusMessage(e));
                        }
                    }
                }

                // Each relationship resolves both the child and its parent by name on the default
                // node, so it relies on every attribute element already existing. The relationship
                // type is mapped across the two models by its literal.
                for (AbstractAttribute absAttr : logicalModel.getAllAttributes()) {
                    if (absAttr.getAttributeRelationship() != null) {
                        // Should now be able to find the element
                        Element element = defaultViewNode.getElementByName(absAttr.getName());
                        for (AttributeRelationship attrRelationship : absAttr.getAttributeRelationship()) {
                            ElementRelationship elemRelationship = TypeFactory.eINSTANCE.createElementRelationship();
                            elemRelationship.setParent(defaultViewNode.getElementByName(attrRelationship.getParentAttribute().getName()));
                            elemRelationship.setType(ElementRelationshipType.get(attrRelationship.getType().getLiteral()));
                            element.getElementRelationships().add(elemRelationship);
                        }
                    }
                }

                // StarJoin Processing Step
                if (defaultViewNode instanceof JoinNode) {
                    // Shared dimensions are joined in after the attributes exist. processStarJoin
                    // adds one input per shared dimension and records variable filters that the
                    // local-variable loop below consumes.
                    processStarJoin(calcSc, (JoinNode) defaultViewNode);
                }

                // Process External Like Element
                if (logicalModel != null && logicalModel.getAllAttributes() != null) {
                    for (AbstractAttribute cvAttribute : logicalModel.getAllAttributes()) {
                        try {
                            getHelper().processExternalLikeElementName(cvAttribute, defaultViewNode);
                        } catch (TransformationException e) {
                            retStatus.getChildren().add(new StatusMessage(e));
                        }
                    }
                }
                // Measures are created after every attribute element and the star join inputs
                // exist; base measures come first, then calculated and restricted measures.
                BaseMeasures cvBaseMeasures = logicalModel.getBaseMeasures();
                if (cvBaseMeasures != null && cvBaseMeasures.getMeasure() != null) {
                    for (BaseMeasure cvBaseMeasure : cvBaseMeasures.getMeasure()) {
                        try {
                            getHelper().createElementForBaseMeasure(cvBaseMeasure, defaultViewNode, true, view);
                        } catch (TransformationException e) {
                            // When the helper wraps a LegacyToViewModelException, its status is
                            // unpacked so the detail of the failed dependency is kept. Its child
                            // messages are lifted directly under a new status, or the status
                            // itself is attached when it has no children.
                            if (e.getCause() instanceof LegacyToViewModelException) {
                                IStatusMessage reqTransStatus = new StatusMessage(e);
                                LegacyToViewModelException legacyToViewX = (LegacyToViewModelException) e.getCause();
                                if (legacyToViewX.getStatusMessage() != null) {
                                    if (legacyToViewX.getStatusMessage().getChildren() != null && legacyToViewX.getStatusMessage().getChildren().size() > 0) {
                                        reqTransStatus.getChildren().addAll(legacyToViewX.getStatusMessage().getChildren());
                                    } else {
                                        reqTransStatus.getChildren().add(legacyToViewX.getStatusMessage());
                                    }
                                }
                                retStatus.getChildren().add(reqTransStatus);
                            } else {
                                retStatus.getChildren().add(new StatusMessage(e));
                            }
                        }
                    }
                }
                // Calculated Measures
                CalculatedMeasures cvCalcMeasures = logicalModel.getCalculatedMeasures();
                if (cvCalcMeasures != null && cvCalcMeasures.getMeasure() != null) {
                    for (CalculatedMeasure cvCalcMeasure : cvCalcMeasures.getMeasure()) {
                        try {
                            getHelper().createElementForCalculatedMeasure(cvCalcMeasure, defaultViewNode, view);
                        } catch (TransformationException e) {
                            if (e.getCause() instanceof LegacyToViewModelException) {
                                IStatusMessage reqTransStatus = new StatusMessage(e);
                                LegacyToViewModelException legacyToViewX = (LegacyToViewModelException) e.getCause();
                                if (legacyToViewX.getStatusMessage() != null) {
                                    if (legacyToViewX.getStatusMessage().getChildren() != null && legacyToViewX.getStatusMessage().getChildren().size() > 0) {
                                        reqTransStatus.getChildren().addAll(legacyToViewX.getStatusMessage().getChildren());
                                    } else {
                                        reqTransStatus.getChildren().add(legacyToViewX.getStatusMessage());
                                    }
                                }
                                retStatus.getChildren().add(reqTransStatus);
                            } else {
                                retStatus.getChildren().add(new StatusMessage(e));
                            }
                        }
                    }
                }
                // Restricted Measures
                RestrictedMeasures restMeasures = logicalModel.getRestrictedMeasures();
                if (restMeasures != null && restMeasures.getMeasure() != null) {
                    M2MLogManager.getLogger().fine("Processing Restricted Measures...");
                    for (RestrictedMeasure restMeasure : restMeasures.getMeasure()) {
                        try {
                            getHelper().createElementForRestrictedMeasure(restMeasure, defaultViewNode, view);
                        } catch (TransformationException e) {
                            retStatus.getChildren().add(new StatusMessage(e));
                        }
                    }
                }
            }
        }

        // Local Variables
        LocalVariables cvLocalVariables = calcSc.getLocalVariables();
        // Parameters are created only after all nodes and elements exist. Each new parameter then
        // completes work left pending earlier, such as conversions that refer to it and the
        // variable filters collected by processStarJoin in pendingVarFilters.
        if (cvLocalVariables != null && cvLocalVariables.getVariable() != null) {
            for (LocalVariable cvLocalVariable : cvLocalVariables.getVariable()) {
                try {
                    Parameter parameter = getHelper().createAbstractParameterForLocalVariable(cvLocalVariable, view);
                    // Process the pending stuff that relies on the creation of parameters
                    M2MLogManager.getLogger().finer("Processing pending Parameterizations...");
                    getHelper().processPendingParameterizationConversion(cvLocalVariable, parameter);
                    M2MLogManager.getLogger().finer("Processing pending Exchange Rate processing which use Parameter...");
                    getHelper().processPendingXchangeRateTypeConversion(parameter);
                    M2MLogManager.getLogger().finer("Processing pending Variable filters...");
                    processPendingVariableFilters(pendingVarFilters, parameter, view);

                    M2MLogManager.getLogger().finer("Processing pending IValueParameterization used in Spatial Join...");
                    getHelper().processPendingIValueParameterizationConversion(cvLocalVariable, parameter);
                } catch (TransformationException e) {
                    retStatus.getChildren().add(new StatusMessage(e));
                }
            }
        }

        // Variable mappings
        VariableMappings varMappings = calcSc.getVariableMappings();
        if (varMappings != null && varMappings.getMapping() != null) {
            for (AbstractVariableMapping absVarMapping : varMappings.getMapping()) {
                try {
                    // This runs after the local-variable loop, so all parameters exist when the
                    // mappings are created.
                    getHelper().createAbstractParameterMapping(absVarMapping, view);
                } catch (TransformationException e) {
                    retStatus.getChildren().add(new StatusMessage(e));
                }
            }
        }

        // Inline Hierarchies
        M2MLogManager.getLogger().fine("Transforming Hierarchies...");
        LocalDimensions localDimensions = calcSc.getLogicalModel().getLocalDimensions();
        // Inline hierarchies take precedence: when the scenario has any, hierarchies from local
        // dimensions are not read at all.
        if (calcSc.getInlineHierarchies() != null && calcSc.getInlineHierarchies().size() > 0) {
            M2MLogManager.getLogger().finest("Processing from inline hierarchies...");
            for (Hierarchy hier : calcSc.getInlineHierarchies()) {
                getHelper().createInlineHierarchyForHierarchy(hier, logicalModel, view.getDefaultNode(), view);
            }
        } else if (localDimensions != null) {
            M2MLogManager.getLogger().finest("Processing from local dimensions...");
            for (LocalDimension localDimension : localDimensions.getLocalDimension()) {
                Hierarchies hierarchies = localDimension.getHierarchies();
                if (hierarchies != null) {
                    for (Hierarchy hier : hierarchies.getHierarchy()) {
                        getHelper().createInlineHierarchyForHierarchy(hier, logicalModel, view.getDefaultNode(), view);
                    }
                }
            }
        }

        // Filter based on variable
        if (calcSc.getLocalVariables() != null) {
            M2MLogManager.getLogger().fine("Transforming Local Variables...");
            // Variable filters are attempted for every attribute whenever the scenario has a local
            // variables container, even an empty one.
            for (AbstractAttribute absAttr : calcSc.getLogicalModel().getAllAttributes()) {
                try {
                    getHelper().createVariableFilter(absAttr, view);
                } catch (TransformationException e) {
                    retStatus.getChildren().add(new StatusMessage(e));
                }
            }
        }

        // Semantic Settings
        M2MLogManager.getLogger().fine("Processing pending semantic settings...");

        try {
            // Semantic settings collected while elements were created are applied last, once all
            // elements and parameters exist on the default node.
            getHelper().processPendingElementSemanticSettings(view.getDefaultNode());
        } catch (TransformationException e) {
            retStatus.getChildren().add(new StatusMessage(e));
        }
        // as final touch up, set any out-standing parameter type based on hier type
        getHelper().processPendingParameterBasedOnHierarchy(view);

        // Attribute and Measure Order
        super.maintainAttributeAndMeasureOrder(calcSc, view.getDefaultNode());

        // The returned status carries the start message, with every collected problem attached as
        // a child.
        return retStatus;
    }

    /**
     * Dispatches on the calculation view subtype to the matching helper factory. A subtype not
     * listed here leaves viewNode null, so nothing is named or created.
     */
    private void processCalculationView(CalculationView calcView, ColumnView view, MeasureGroup logicalModel)
        throws TransformationException {

        ViewNode viewNode = null;
        if (calcView instanceof ProjectionView) {
            ProjectionView cvProjView = (ProjectionView) calcView;
            Projection proj = getHelper().createProjectionForCVProjectionView(cvProjView, view, logicalModel);
            viewNode = proj;
        } else if (calcView instanceof JoinView) {
            JoinView cvJoinView = (JoinView) calcView;
            JoinNode joinNode = getHelper().createJoinNodeForCVJoinView(cvJoinView, view, logicalModel);
            viewNode = joinNode;
        } else if (calcView instanceof AggregationView) {
            AggregationView cvAggrView = (AggregationView) calcView;
            Aggregation aggr = getHelper().createAggregationForCVAggregationView(cvAggrView, view, logicalModel);
            viewNode = aggr;
        } else if (calcView instanceof UnionView) {
            UnionView cvUnionView = (UnionView) calcView;
            Union union = getHelper().createUnionForCVUnionView(cvUnionView, view, logicalModel);
            viewNode = union;
        } else if (calcView instanceof ScriptView) {
            ScriptView cvScriptView = (ScriptView) calcView;
            Script script = getHelper().createScriptForCVScriptView(cvScriptView, view, logicalModel);
            viewNode = script;
        } else if (calcView instanceof RankView) {
            RankView rankView = (RankView) calcView;
            Rank rank = getHelper().createRankForCVRankView(rankView, view, logicalModel);
            viewNode = rank;
        }

        // common stuff on the view node
        if (viewNode != null) {
            // Name and end-user texts are set after creation, so they come from the calculation
            // view for every node type. Later by-name lookups, such as the default node's input,
            // rely on this name.
            viewNode.setName(calcView.getName());
            getHelper().setEndUserTexts(viewNode, calcView);
        }

    }

    /**
     * Checks if the view node with the given name exists.
     *
     * @param view column view
     * @param name viewnode name
     * @return if the view node name is present
     */
    private boolean viewNodeNameExists(ColumnView view, String name) {

       // Names are compared with equals, so the check is case-sensitive; a null node list counts
       // as no match.
       if (view.getViewNodes() != null) {
           // View Nodes are present
           for (ViewNode viewNode : view.getViewNodes()) {
               if (viewNode.getName().equals(name)) {
                   return true;
               }
           }
    	   return false;
       } else {
           return false;
       }
    }

    /**
     * Returns an unused view node name derived from the given name
     *
     * @param view column view
     * @param name viewnode name
     * @return the name with the first free numeric suffix
     */
    private String deriveviewNodeName(ColumnView view, String name) {

        // Suffixes start at 1 and rise until a name is free. With nodes X and X_1 present, X_1 is
        // taken, so X_2 is returned. The base name itself is never returned, so callers use this
        // only after viewNodeNameExists has reported a clash.
        boolean isNameExists = true;
        int i = 1;
        String newName = null;

        while (isNameExists) {
            newName = name + "_" + i;
            isNameExists = viewNodeNameExists(view, newName);
            i++;
        }

        return newName;
    }


    /**
     * Processing of star join of the calculation view has to be handled as a use case. In the transformation as a post step
     * @param calcSc Calculation view
     * @param starJoinNode default node
     * @return status message
     */
    private IStatusMessage processStarJoin(CalculationScenario calcSc, JoinNode starJoinNode) {

        // Errors for individual shared dimensions go into this local status. A dimension that
        // fails is skipped and the next one is processed.
        IStatusMessage retStatus = new StatusMessage();

        // The input of the star join which is based on a view node
        com.sap.ndb.studio.view.model.view.Input viewNodeInput = null;

        // The loop does not stop at the first match, so when several inputs have a view node, the
        // last one becomes the left side of every join.
        if (starJoinNode.getInputs() != null && starJoinNode.getInputs().size() > 0) {
            for (com.sap.ndb.studio.view.model.view.Input defaultNodeInput : starJoinNode.getInputs()) {
                if (defaultNodeInput.getViewNode() != null) {
                    viewNodeInput = defaultNodeInput;
                }
            }
        }

        LogicalJoins logJoins = calcSc.getLogicalModel().getSharedDimensions();

        if (logJoins != null && logJoins.getLogicalJoin() != null) {

            for (LogicalJoin cvLogJoin : logJoins.getLogicalJoin()) {
                // Each shared dimension gets a new input on the star join, filled from the
                // dimension view named by the associated object URI.
                com.sap.ndb.studio.view.model.view.Input inputAttrView = ViewFactory.eINSTANCE.createInput();

                String cvViewURI = cvLogJoin.getAssociatedObjectUri();
                M2MLogManager.getLogger().finer(new StringBuilder("Processing Shared CV Dimension ").append(cvViewURI).toString());

                String[] arrURIElements = cvViewURI.split("/");
                // The object name is used only in messages. It is the fourth piece after splitting
                // on "/", so for a URI like /a/b/NAME, whose split is ["", "a", "b", "NAME"], it
                // is NAME.
                String objectName = arrURIElements[3];

                Entity viewAttrEntity = null;
                try {
                    // Get the view Attribute
                    viewAttrEntity = getHelper().getRepositoryEntityByURI(cvViewURI);
                    // A repository entity that is not a ColumnView is reported and skipped only
                    // when missing-element errors are enabled; otherwise processing continues with
                    // that entity.
                    if (!(viewAttrEntity instanceof ColumnView) && isShowErrorForMissingElement()) {
                        if (isShowErrorForMissingElement()) {
                            retStatus.getChildren().add(
                                                   new StatusMessage(StatusType.ERROR, NLS
                                                                     .bind(Messages.REQ_OBJ_NOT_ATTR_VIEW_YMSG, objectName)));
                            continue;
                        }
                    }
                } catch (TransformationException e) {
                    if (e.getCause() instanceof LegacyToViewModelException) {
                        IStatusMessage reqTransStatus = new StatusMessage(e);
                        LegacyToViewModelException legacyToViewX = (LegacyToViewModelException) e.getCause();
                        if (legacyToViewX.getStatusMessage() != null) {
                            if (legacyToViewX.getStatusMessage().getChildren() != null && legacyToViewX.getStatusMessage().getChildren().size() > 0) {
                                reqTransStatus.getChildren().addAll(legacyToViewX.getStatusMessage().getChildren());
                            } else {
                                reqTransStatus.getChildren().add(legacyToViewX.getStatusMessage());
                            }
                        }
                        retStatus.getChildren().add(reqTransStatus);
                    } else {
                        retStatus.getChildren().add(new StatusMessage(e));
                    }
                    // A failed lookup skips this dimension entirely, so no input is added for it.
                    continue;
                }

                if (cvLogJoin.getAssociatedHierarchyFeatures() != null) {
                    for (FeaturedHierarchyReference featHierRef : cvLogJoin.getAssociatedHierarchyFeatures()) {
                        // Hierarchy features are rebuilt field by field, copying the hierarchy
                        // name and the four join property names, instead of reusing the source
                        // objects.
                        FeaturedHierarchyReference featuredHierReference = BaseFactory.eINSTANCE.createFeaturedHierarchyReference();
                        featuredHierReference.setHierarchyName(featHierRef.getHierarchyName());
                        HierarchyJoinProperties joinProp = BaseFactory.eINSTANCE.createHierarchyJoinProperties();
                        joinProp.setExpressionParameterName(featHierRef.getJoinProperties().getExpressionParameterName());
                        joinProp.setLevelElementName(featHierRef.getJoinProperties().getLevelElementName());
                        joinProp.setNodeElementName(featHierRef.getJoinProperties().getNodeElementName());
                        joinProp.setOrdinalElementName(featHierRef.getJoinProperties().getOrdinalElementName());
                        featuredHierReference.setJoinProperties(joinProp);
                        inputAttrView.getHierarchyFeatures().add(featuredHierReference);
                    }
                }
                // Constitutes a view attribute
                inputAttrView.setEntity(viewAttrEntity);
                // selectAll exposes all of the dimension's elements through the input. Hidden
                // featured attributes are later listed as excluded names on the same input.
                inputAttrView.setSelectAll(true);
                starJoinNode.getInputs().add(inputAttrView);

                // Joins are built only when the star join has an input from a view node. Without
                // one, the dimension input is still added but is not joined.
                if (viewNodeInput != null) {
                    // Add all the way for join condition
                    Join join = ViewFactory.eINSTANCE.createJoin();

                    join.setLeftInput(viewNodeInput);
                    join.setRightInput(inputAttrView);

                    AttributeRefs attrRefs = cvLogJoin.getAttributes();
                    AttributeNames assoAttrNames = cvLogJoin.getAssociatedAttributeNames();

                    if (attrRefs != null && attrRefs.getAttributeRef() != null && assoAttrNames != null ) {
                        // Local and associated attributes are paired by index, so the two counts
                        // must match. On a mismatch the error is recorded and continue skips the
                        // rest of this dimension; its input stays in the node, with no join and no
                        // featured attribute processing.
                        if (attrRefs.getAttributeRef().size() != assoAttrNames.getAttributeName().size()) {
                            retStatus.getChildren().add(
                                                    new StatusMessage(StatusType.ERROR, NLS.bind(
                                                                          Messages.LOG_JOIN_INCONSISTENT_YMSG,
                                                                          viewAttrEntity.getName())));
                            continue;
                        }
                        // Pairing example: attributes [CUSTOMER$local, REGION] with associated
                        // names [ID, REGION] give left names CUSTOMER and REGION and right names
                        // ID and REGION.
                        for (int i = 0; i < cvLogJoin.getAttributes().getAttributeRef().size(); i++) {
                            Attribute localJoinAttr = cvLogJoin.getAttributes().getAttributeRef().get(i);
                            //remove the $local suffix
                            String attributeName = localJoinAttr.getName();
                            // check if the attribute contains $local, then remove it and what follows
                            if (attributeName != null && attributeName.contains("$local")) {
                               // Everything from the first $local onward is cut, so NAME$local and
                               // NAME$local2 both become NAME.
                               int indexOfDollarLocalSuffix = attributeName.indexOf("$local");
                               attributeName = attributeName.substring(0, indexOfDollarLocalSuffix);
                            }
                            String sharedJoinAttrName = assoAttrNames.getAttributeName().get(i);
                            // Each right-side join column is made to exist on the dimension entity
                            // before it is used in the join.
                            getHelper().makeSureElementIsPresent(sharedJoinAttrName, viewAttrEntity);

                            join.getLeftElementNames().add(attributeName);
                            join.getRightElementNames().add(sharedJoinAttrName);

                            //Left Outer Join
                            if ( cvLogJoin.getProperties().getJoinType() == JoinType.LEFT_OUTER ) {
                               // Input Mapping on the shared dimension for a joined attribute.
                               InputMapping inputMapping =  ViewFactory.eINSTANCE.createInputMapping();
                               // For a left outer join, the dimension input also gets a mapping
                               // from the view node's column, read through viewNodeInput, onto the
                               // dimension's join column.
                               inputMapping.setTargetName(sharedJoinAttrName);
                               inputMapping.setSourceInput(viewNodeInput);
                               inputMapping.setSourceName(attributeName);
                               inputAttrView.getMappings().add(inputMapping);
                            }
                        }
                    }

                    // Cardinality and join-column optimisation are copied only when explicitly
                    // set. The join type is copied unconditionally, because both models share the
                    // same JoinType enum.
                    if (cvLogJoin.getProperties().isSetCardinality()) {
                       join.setCardinality(cvLogJoin.getProperties().getCardinality());
                    }
                    if (cvLogJoin.getProperties().isSetOptimizeJoinColumns()) {
                       join.setOptimizeJoinColumns(cvLogJoin.getProperties().isOptimizeJoinColumns());
                    }

                    //Dimension Join should be always true in this case
                    join.setDimensionJoin(true);
                    //BW Common model's JoinProperties' JoinType enum and an ONE's core model JoinType enum,
                    // are same, so copy directly
                    join.setJoinType(cvLogJoin.getProperties().getJoinType());

                    starJoinNode.getJoins().add(join);
                    //Text join language element
                    if (cvLogJoin.getLanguageAttributeName() != null) {
                       join.setTextJoinLanguageElementName(cvLogJoin.getLanguageAttributeName());
                    }

                    if (cvLogJoin.isUseDimensionViewHierarchies()) {
                        join.setUseDimensionViewHierarchies(true);
                    }

                    M2MLogManager.getLogger().finest("Processing Temporal join properties...");
                    TemporalJoinProperties anaTempoJoinProp = cvLogJoin.getTemporalJoinProperties();
                    if ( anaTempoJoinProp != null) {
                        // The temporal join properties are deep-copied, so the join owns its own
                        // instance.
                        join.setTemporalJoinProperties((TemporalJoinProperties) EcoreUtil.copy(anaTempoJoinProp));
                    }

                }

                // FeaturedAttributeReferences
                // Mapping copy to the Views Attribute View members
                M2MLogManager.getLogger().finer("Processing FeaturedAttributeReferences...");
                // Featured attribute references adjust how the dimension's elements appear through
                // this input: renamed or described by an element mapping, excluded when hidden, or
                // tied to a variable filter.
                FeaturedAttributeReferences featAttrRefs = cvLogJoin.getAssociatedAttributeFeatures();
                if (featAttrRefs != null && featAttrRefs.getAttributeReference() != null) {
                    for (FeaturedAttributeReference featAttrRef : featAttrRefs.getAttributeReference()) {
                        Element elementInEntity = viewAttrEntity.getElementByName(featAttrRef.getAttributeName());

                        // An aliased featured attribute is dropped with only a severe log entry
                        // when the dimension is a resolved view (not a ColumnViewProxy) and its
                        // element is missing or only a proxy. No status child is added in this
                        // case.
                        if ((featAttrRef.getAlias() != null && !(viewAttrEntity instanceof ColumnViewProxy))  &&
                                ((elementInEntity == null) || (elementInEntity instanceof ElementProxy))) {
                            // can't do a mapping when the calculation is missing
                            StringBuilder sbMessage = new StringBuilder("Calculation ");
                            sbMessage.append(featAttrRef.getAttributeName());
                            sbMessage.append(" not found in Calculation View ");
                            sbMessage.append(cvViewURI);
                            sbMessage.append("; Hence removing the associated attribute features. ");
                            sbMessage.append("This will remove alias, hidden flag, description and variables defined on it.");
                            M2MLogManager.getLogger().severe(sbMessage.toString());
                            continue;
                        }

                        // We access Attribute features from Shared Dimensions
                        // so naturally for created joins the attributes might not be referenced...
                        // make sure those elements are available
                        getHelper().makeSureElementIsPresent(featAttrRef.getAttributeName(), viewAttrEntity);

                        Descriptions descripsions = featAttrRef.getDescriptions();

                        // An element mapping is added only when there is a default description or
                        // a non-empty alias.
                        if ((descripsions != null && descripsions.getDefaultDescription() != null)
                            || (featAttrRef.getAlias() != null && !featAttrRef.getAlias().isEmpty())) {
                            // An ElementMapping has to be copied here which basically maps the description from the view which has the
                            // featured attributes to the model
                            ElementMapping elemMapping = TypeFactory.eINSTANCE.createElementMapping();
                            elemMapping.setSourceName(featAttrRef.getAttributeName());
                            // Even if there is no description and it has an alias, then copy it.
                            // If alias is not set and there is a transparentFilter, then set targetName as sourceName
                            if (featAttrRef.getAlias() != null) {
                                // Target name rules: a non-null alias is used as given. With no
                                // alias but an explicit transparent filter, the attribute name
                                // maps onto itself; for example, REGION maps to REGION. Otherwise
                                // the target name stays unset.
                                elemMapping.setTargetName(featAttrRef.getAlias());
                            } else if (featAttrRef.isSetTransparentFilter() && (featAttrRef.getAlias() == null || featAttrRef.getAlias().isEmpty())) {
                                elemMapping.setTargetName(featAttrRef.getAttributeName());
                            }
                            // Transparent Filter
                            if (featAttrRef.isSetTransparentFilter()) {
                                elemMapping.setTransparentFilter(featAttrRef.isTransparentFilter());
                            }
                            getHelper().setTargetEndUserTexts(elemMapping, descripsions);
                            inputAttrView.getMappings().add(elemMapping);
                        }

                        if (featAttrRef.isSetHidden()) {
                            // Hidden attributes are excluded from the input
                            inputAttrView.getExcludedElementNames().add(featAttrRef.getAttributeName());
                        }

                        // Local Variables based on featured attributes
                        if (featAttrRef.getLocalVariable() != null) {
                            LocalVariable localVar = featAttrRef.getLocalVariable();

                            // The map is created on first use. It is keyed by local variable name
                            // and collects the dimension elements to filter; transformInternal
                            // passes it to processPendingVariableFilters when that variable
                            // becomes a parameter.
                            if (pendingVarFilters == null) {
                                pendingVarFilters = new HashMap<>(2);
                            }

                            String elemName = null;
                            Element element = null;

                            elemName = featAttrRef.getAttributeName();
                            element = viewAttrEntity.getElementByName(elemName);

                            // Several featured attributes, even across dimensions, can share one
                            // variable, and each of them appends to the same list.
                            if (!pendingVarFilters.containsKey(localVar.getName())) {
                                pendingVarFilters.put(localVar.getName(), new ArrayList<Element>(1));
                            }
                            pendingVarFilters.get(localVar.getName()).add(element);
                        }
                    }
                }

            } // Loop for each shared dimension
        }
        return retStatus;
    }

    /**
     * Fills in a client only for conversions that lack one. A conversion whose client is null, or
     * whose attribute, value and local variable are all null, gets a new value parameterization
     * holding the scenario's default client. A conversion with any client source keeps it.
     */
    private void processClientHandlingForCurrencyUnitConversion(CalculationScenario calcSc) {
		MeasureGroup logicalModel = calcSc.getLogicalModel();

        if (logicalModel != null) {
            BaseMeasures cvBaseMeasures = logicalModel.getBaseMeasures();
            if (cvBaseMeasures != null && cvBaseMeasures.getMeasure() != null) {
                for (BaseMeasure cvBaseMeasure : cvBaseMeasures.getMeasure()) {
                	if (cvBaseMeasure.getCurrencyConversion() != null) {
                		CurrencyConversion currencyConversion = cvBaseMeasure.getCurrencyConversion();
                		Parameterization client = currencyConversion.getClient();
                		if (client == null ||
                				((client.getAttribute() == null) && (client.getValue() == null) && (client.getLocalVariable() == null))) {
                		   // copy client from CV
                		   if ((calcSc.getDefaultClient() != null && !calcSc.getDefaultClient().isEmpty())) {
	                		   // Set the Parameterization in the ConversionModel
	                		   Parameterization parameterization = ConversionFactory.eINSTANCE.createParameterization();
	                           parameterization.setValue(calcSc.getDefaultClient().toString());
	                           currencyConversion.setClient(parameterization);
                		   }
                		}
                	}
                	if (cvBaseMeasure.getUnitConversion() != null) {
                		UnitConversion unitConversion = cvBaseMeasure.getUnitConversion();
                		Parameterization client = unitConversion.getClient();
                		if (client == null ||
                				((client.getAttribute() == null) && (client.getValue() == null) && (client.getLocalVariable() == null))) {
                		   // copy client from CV
                		   if ((calcSc.getDefaultClient() != null && !calcSc.getDefaultClient().isEmpty())) {
 	                		   // Set the Parameterization in the ConversionModel
	                		   Parameterization parameterization = ConversionFactory.eINSTANCE.createParameterization();
	                           parameterization.setValue(calcSc.getDefaultClient().toString());
	                           unitConversion.setClient(parameterization);
                		   }
                		}               		
                	}
                }
            }

            // Calculated measures get the same treatment as base measures, for both currency and
            // unit conversions.
            CalculatedMeasures cvCalcMeasures = logicalModel.getCalculatedMeasures();
            if (cvCalcMeasures != null && cvCalcMeasures.getMeasure() != null) {
                for (CalculatedMeasure cvCalcMeasure : cvCalcMeasures.getMeasure()) {
                	if (cvCalcMeasure.getCurrencyConversion() != null) {
                		CurrencyConversion currencyConversion = cvCalcMeasure.getCurrencyConversion();
                		Parameterization client = currencyConversion.getClient();
                		if (client == null ||
                				((client.getAttribute() == null) && (client.getValue() == null) && (client.getLocalVariable() == null))) {
                		   // copy client from CV
                		   if ((calcSc.getDefaultClient() != null && !calcSc.getDefaultClient().isEmpty())) {
	                		   // Set the Parameterization in the ConversionModel
	                		   Parameterization parameterization = ConversionFactory.eINSTANCE.createParameterization();
	                           parameterization.setValue(calcSc.getDefaultClient().toString());
	                           currencyConversion.setClient(parameterization);
                		   }
                		}
                	}
                	if (cvCalcMeasure.getUnitConversion() != null) {
                		UnitConversion unitConversion = cvCalcMeasure.getUnitConversion();
                		Parameterization client = unitConversion.getClient();
                		if (client == null ||
                				((client.getAttribute() == null) && (client.getValue() == null) && (client.getLocalVariable() == null))) {
                		   // copy client from CV
                		   if ((calcSc.getDefaultClient() != null && !calcSc.getDefaultClient().isEmpty())) {
 	                		   // Set the Parameterization in the ConversionModel
	                		   Parameterization parameterization = ConversionFactory.eINSTANCE.createParameterization();
	                           parameterization.setValue(calcSc.getDefaultClient().toString());
	                           unitConversion.setClient(parameterization);
                		   }
                		}               		
                	}
                }
            }
        }
		
	}
}
