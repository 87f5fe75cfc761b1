/*
 * Converts a ColumnView model into a CalculationScenario target by filling the scenario in place.
 * transformInternal first copies scenario-level flags and execution hints. It then asks the helper
 * to build calculation views for the view nodes and maps the default node into the logical model:
 * measures, attributes, restricted measures, attribute relationships and, for a join default node,
 * shared-dimension logical joins built by createLogicalJoinForSharedCV. Parameters, input
 * parameter mappings, inline hierarchies and element order follow. Failures of single steps become
 * child status messages instead of stopping the run, and isStarJoin carries the default-node kind
 * forward into variable mapping.
 */
package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.bi.model.calculation.CalculationViewType;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.ScriptView;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.JoinOperator;
import com.sap.ndb.studio.bi.model.datafoundation.JoinProperties;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.Visibility;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.LocalVariables;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.NameValuePair;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * Reverse transformation whose per-element work is delegated to the helper returned by
 * getHelper(), with shared steps such as element ordering inherited from the superclass.
 */
public class OneModelToCalculationView extends AbstractReverseTransformation {

	/**
	 * Set to true while the default node is handled, when it is a JoinNode with inputs, and read
	 * later by createVariableMapping. Nothing in this class sets it back to false, so a reused
	 * instance keeps the value.
	 */
	private boolean isStarJoin = false;

	/**
	 * Hands the data type provider to the superclass; this class keeps no other constructor state.
	 */
	public OneModelToCalculationView(final IDataTypeProvider dataTypeProvider) {
		super(dataTypeProvider);
	}

	/**
	 * The method checks whether the transformation can be performed or not.
	 * The only supported transformation is if the `from model` is an instance of ColumnView and the `to model` is an instance of CalculationScenario
	 */
	@Override
	public boolean canTransform(final Object sourceModel, final Object targetModel) {

		// Both arguments must be present and of the right type; for example, a ColumnView source
		// with a null target gives false.
		boolean isPossible = false;

		isPossible = (sourceModel != null && sourceModel instanceof ColumnView) && (targetModel != null
				&& targetModel instanceof CalculationScenario);

		return isPossible;

	}

	@Override
	protected IStatusMessage transformInternal(final Object sourceModel, final Object targetModel) {

		// Superclass work runs first, and its status is kept only when it is not OK, so a clean
		// run adds no extra child.
		final IStatusMessage superStatus = super.transformInternal(sourceModel, targetModel);

		final ColumnView oneModel = (ColumnView) sourceModel;
		// Status children from every later step accumulate under this parent, which is returned at
		// the end.
		final StatusMessage retStatus = new StatusMessage(StatusType.NONE,
				NLS.bind(Messages.PROCESSING_START_CALC_YMSG, oneModel.getName()));

		if (superStatus.getStatus() != StatusType.OK) {
			retStatus.getChildren().add(superStatus);
		}

		final CalculationScenario calcSc = (CalculationScenario) targetModel;

		// One Script node anywhere among the view nodes makes the whole scenario script-based;
		// without one it becomes tree-based.
		boolean isScriptBasedCalcView = false;
		for (final ViewNode viewNode : oneModel.getViewNodes()) {
			if (viewNode instanceof Script) {
				calcSc.setCalculationScenarioType(CalculationScenarioType.SCRIPT_BASED);
				isScriptBasedCalcView = true;
				break;
			}
		}
		if (!isScriptBasedCalcView) {
			calcSc.setCalculationScenarioType(CalculationScenarioType.TREE_BASED);
		}

		// Copied only when explicitly set, so an unset source flag leaves the target's own value
		// in place.
		if (oneModel.isSetScriptParametersCaseSensitive()) {
			calcSc.setScriptParametersCaseSensitive(oneModel.isScriptParametersCaseSensitive());
		}

		// Unlike the flags below, this one is always written: the SQL engine gives true, while any
		// other engine or missing execution hints give false.
		if (oneModel.getExecutionHints() != null && oneModel.getExecutionHints().getPreferredEngine() == ColumnEngine.SQL) {
			calcSc.setEnforceSqlExecution(true);
		} else {
			calcSc.setEnforceSqlExecution(false);
		}

		// Each execution-hint flag is copied only when it is set on the source, so unset hints
		// keep the target defaults.
		if (oneModel.getExecutionHints() != null && oneModel.getExecutionHints().isSetRunWithInvokerPrivileges()) {
			calcSc.setRunWithInvokerPrivileges(oneModel.getExecutionHints().isRunWithInvokerPrivileges());
		}

		if (oneModel.getExecutionHints() != null && oneModel.getExecutionHints().isSetSemanticQueryNode()) {
			calcSc.setSemanticQueryNode(oneModel.getExecutionHints().isSemanticQueryNode());
		}

		if (oneModel.getExecutionHints() != null && oneModel.getExecutionHints().isSetAnalyticViewCompatibilityMode()) {
			calcSc.setAnalyticViewCompatibilityMode(oneModel.getExecutionHints().isAnalyticViewCompatibilityMode());
		}
		if (oneModel.getExecutionHints() != null && oneModel.getExecutionHints().isSetXSCCompatibilityMode()) {
			calcSc.setXscCompatibilityMode(oneModel.getExecutionHints().isXSCCompatibilityMode());
		}

		if (oneModel.getExecutionHints() != null && oneModel.getExecutionHints().isSetPropagateInstantiation()) {
			calcSc.setPropagateInstantiation(oneModel.getExecutionHints().isPropagateInstantiation());
		}
		if (oneModel.getExecutionHints() != null && oneModel.getExecutionHints().isSetAlwaysAggregateResult()) {
			calcSc.setAlwaysAggregateResult(oneModel.getExecutionHints().isAlwaysAggregateResult());
		}
		if (oneModel.getExecutionHints() != null && oneModel.getExecutionHints().getGenericHints() != null) {
			// The target list is cleared first so hints are not doubled, then new NameValuePair
			// objects are built so the target holds its own objects rather than the source ones.
			calcSc.getExecutionHints().clear();
			for (final NameValuePair nameValue : oneModel.getExecutionHints().getGenericHints()) {
				final NameValuePair newNameValuePair = BaseFactory.eINSTANCE.createNameValuePair();
				newNameValuePair.setName(nameValue.getName());
				newNameValuePair.setValue(nameValue.getValue());
				calcSc.getExecutionHints().add(newNameValuePair);
			}
		}

		calcSc.setSchemaVersion(oneModel.getSchemaVersion());

		// DIMENSION and DEFAULT give INTERNAL visibility, CUBE gives REPORTING_ENABLED, and any
		// other category leaves visibility untouched.
		if (oneModel.isSetDataCategory()) {
			calcSc.setDataCategory(oneModel.getDataCategory());
			//set visibility value related to data category
			if (oneModel.getDataCategory() == DataCategory.DIMENSION || oneModel.getDataCategory() == DataCategory.DEFAULT) {
				calcSc.setVisibility(Visibility.INTERNAL);
			} else if (oneModel.getDataCategory() == DataCategory.CUBE) {
				calcSc.setVisibility(Visibility.REPORTING_ENABLED);
			}

		}

		if (oneModel.getDefaultMember() != null) {
			calcSc.setDefaultMember(oneModel.getDefaultMember());
		}
		// A dimension type is copied only for models whose data category is explicitly DIMENSION.
		if (oneModel.isSetDataCategory() && oneModel.getDataCategory() == DataCategory.DIMENSION && oneModel.isSetDimensionType()) {
			calcSc.setDimensionType(oneModel.getDimensionType());
		}
		if (oneModel.getPruningTable() != null) {
			calcSc.setPruningTable(oneModel.getPruningTable());
		}
		if (oneModel.isSetDetermineTextFuzzySearchEnablement()) {
			calcSc.setDetermineTextFuzzySearchEnablement(oneModel.isDetermineTextFuzzySearchEnablement());
		}
		if (oneModel.getExecutionHints() != null && oneModel.getExecutionHints().getRowCounterName() != null) {
			calcSc.setRowCounterName(oneModel.getExecutionHints().getRowCounterName());
		}

		/* Transform the calculation views */
		for (final ViewNode viewNode : oneModel.getViewNodes()) {
			// Create Calculation view for each node except for the default view node if isScriptBasedCalcView is false
			if (isScriptBasedCalcView || !viewNode.equals(oneModel.getDefaultNode())) {
				// Failures are recorded as a child status and the loop goes on with the next node.
				// In tree-based mode the default node is skipped here because it is turned into
				// the logical model below.
				StatusMessage taskStatus = null;
				try {
					getHelper().createCVCalcViewForViewNode(viewNode, calcSc);
					taskStatus = new StatusMessage(StatusType.OK, NLS.bind(Messages.PROCESSING_START_CALC_YMSG, viewNode.getName()));
				} catch (final TransformationException e) {
					retStatus.getChildren().add(new StatusMessage(e));
				}
				retStatus.getChildren().add(taskStatus);
			}
		}

		/* Transform the default node to either scriptview / calculation view node */
		final ViewNode defaultNode = oneModel.getDefaultNode();
		// Without a default node, no logical model content is created, yet variables, mappings and
		// hierarchies are still processed.
		if (defaultNode != null) {

			if (defaultNode instanceof Script) {

				// For a script default node the logical model takes the node's own name; a null
				// logical model skips all element mapping.
				final MeasureGroup cvLogicalModel = calcSc.getLogicalModel();
				if (cvLogicalModel != null) {
					cvLogicalModel.setName(defaultNode.getName());
					final EndUserTexts endUserTextsDefNode = defaultNode.getEndUserTexts();
					getHelper().setDescription(cvLogicalModel, endUserTextsDefNode);

					//Separate measures and attributes in model.
					if (defaultNode.getElements() != null) {
						for (final Element elem : defaultNode.getElements()) {
							boolean isMeasure = false;
							// An element counts as a measure only when its aggregation behaviour
							// is set and is not NONE; for example, SUM makes a measure while an
							// unset behaviour makes an attribute.
							if (elem.isSetAggregationBehavior() && (elem.getAggregationBehavior() != AggregationBehavior.NONE)) {
								isMeasure = true;
							}
							try {
								if (isMeasure) {
									getHelper().createBaseMeasureForElementInScriptBasedCalcView(elem, defaultNode, cvLogicalModel);

								} else {
									getHelper().createAttributeForElementInScriptBasedCalcView(elem, defaultNode, cvLogicalModel);

								}
							} catch (final TransformationException e) {
								retStatus.getChildren().add(new StatusMessage(e));
							}
						}
					}
				}
			} else {

				// Only Aggregation and Projection set an output view type; any other kind of
				// default node, such as a join node, leaves it unset.
				if (defaultNode instanceof Aggregation) {
					calcSc.setOutputViewType(CalculationViewType.AGGREGATION);
				} else if (defaultNode instanceof Projection) {
					calcSc.setOutputViewType(CalculationViewType.PROJECTION);
				}

				if (!(defaultNode instanceof JoinNode)) {
					calcSc.getLogicalModel().setSharedDimensions(null); //unsetting sharedDimensions if defaultnode is not of typejoinnode
				}

				if (oneModel.isSetHidden()) {
					calcSc.setHidden(oneModel.isHidden());
				}

				Input input = null;
				// The input chosen here supplies the logical model's name. An empty input list
				// leaves input null.
				if (defaultNode.getInputs() != null && defaultNode.getInputs().size() > 0) {
					if (defaultNode instanceof JoinNode) {
						isStarJoin = true; // Defaultnode is a JoinNode (so star join). 
						// all the viewnodes input (OR) entities prior to defaultnode might have been associated with defaultnode as input			
						for (final Input defaultNodeInput : defaultNode.getInputs()) {
							if (defaultNodeInput.getViewNode() != null) {
								input = defaultNodeInput; //the last input that is a viewnode is used
							}
						}
					} else {
						// A simple default node always uses its first input.
						input = defaultNode.getInputs().get(0); // simple default node 
					}
				}

				// The logical model is filled when the chosen input points to a view node or an
				// entity, or when a join node has no view-node input; in that last case id stays
				// null and so does the model name.
				if ((input != null && (input.getViewNode() != null || input.getEntity() != null))
						|| (input == null && defaultNode instanceof JoinNode)) {
					String id = null;

					if (input != null && input.getViewNode() != null) {
						id = input.getViewNode().getName();
					} else if (input != null && input.getEntity() != null) {
						try {
							// An entity input needs a data source in the scenario, and the logical
							// model is named after it; if creation fails, id stays null.
							final DataSource dataSource = getHelper().createCVDataSourceForEntity(input.getEntity(), input, null, calcSc);
							id = dataSource.getName();
						} catch (final TransformationException e) {
							retStatus.getChildren().add(new StatusMessage(e));
						}

					}
					final MeasureGroup cvLogicalModel = calcSc.getLogicalModel();
					if (cvLogicalModel != null) {
						cvLogicalModel.setName(id);
						final EndUserTexts endUserTextsDefNode = defaultNode.getEndUserTexts();
						getHelper().setDescription(cvLogicalModel, endUserTextsDefNode);

						// Restricted measures are collected here and created only after every base
						// measure, calculated measure and attribute is in the logical model.
						final ArrayList<Element> resElements = new ArrayList<>(5);
						//Separate measures and attributes in model; restricted measures are processed afterwards.
						if (defaultNode.getElements() != null) {
							for (final Element elem : defaultNode.getElements()) {
								boolean isMeasure = false;
								if (elem.isSetAggregationBehavior() && (elem.getAggregationBehavior() != AggregationBehavior.NONE)) {
									isMeasure = true;
									if (getHelper().isRestrictedMeasure(elem)) {
										resElements.add(elem);
										continue;
									}
								}
								try {
									if (isMeasure) {

										Measure measure = null;
										// Elements without a calculation definition become base
										// measures; all others become calculated measures.
										if (elem.getCalculationDefinition() == null) {
											measure = getHelper().createBaseMeasureForElement(elem, defaultNode, cvLogicalModel);
										} else {
											measure = getHelper().createCalculatedMeasureForElement(elem, defaultNode, cvLogicalModel);

											//A calculated measure with formula 1 and an exception aggregation is a counter
											if (measure instanceof CalculatedMeasure) {
												final CalculatedMeasure calcMeasure = (CalculatedMeasure) measure;
												// A calculated measure is marked as a counter only
												// when its formula is exactly "1" and it has an
												// exception aggregation; a formula "1" without one
												// stays an ordinary calculated measure.
												if ("1".equals(calcMeasure.getFormula()) && (calcMeasure.getExceptionAggregation() != null)) {
													calcMeasure.setCalculatedMeasureType(CalculatedMeasureType.COUNTER);
												}
											}
										}
									} else {

										//For element that is attribute
										AbstractAttribute absAttr = null;
										// The helper's result is filed by type: an Attribute goes
										// to the attributes list, and anything else is cast to
										// CalculatedAttribute.
										absAttr = getHelper().createAttributeForElement(elem, null, defaultNode, calcSc);
										if (absAttr instanceof Attribute) {
											cvLogicalModel.getAttributes().getAttribute().add((Attribute) absAttr);
										} else {
											cvLogicalModel.getCalculatedAttributes().getCalculatedAttribute()
													.add((CalculatedAttribute) absAttr);
										}

									}
								} catch (final TransformationException e) {
									retStatus.getChildren().add(new StatusMessage(e));
								}
							}

							// Creating Attribute Relationships Now after a delay
							for (final Element elem : defaultNode.getElements()) {
								// This second pass runs after all attributes exist, because
								// getAbstractAttributeInMeasureGroup looks up the attribute
								// created in the first pass. Only NONE-aggregation elements whose
								// names do not end in ".description" are considered.
								if ((elem.getAggregationBehavior() == AggregationBehavior.NONE)
										&& (!elem.getName().endsWith(".description"))) {
									AbstractAttribute absAttr = null;
									if (elem.getElementRelationships() != null) {
										try {
											absAttr = getHelper().getAbstractAttributeInMeasureGroup(elem,
													calcSc.getLogicalModel());
											getHelper().createAttributeRelationships(elem, absAttr, calcSc);
										} catch (final TransformationException e) {
											retStatus.getChildren().add(new StatusMessage(e));
										}

									}
								}
							}

						}

						// Each restricted measure is built last, against a logical model that
						// already holds the other measures and attributes.
						for (final Element restElement : resElements) {
							M2MLogManager.getLogger().finer("Processing Restricted Element " + restElement.getName());
							try {
								getHelper().createRestrictedMeasureForElement(restElement, defaultNode, calcSc.getLogicalModel());
							} catch (final TransformationException e) {
								retStatus.getChildren().add(new StatusMessage(e));
							}
						}

						// Shared-dimension joins need the attributes created above, so this call
						// comes after attribute creation.
						if (defaultNode instanceof JoinNode) {
							createLogicalJoinForSharedCV((JoinNode) defaultNode, cvLogicalModel, calcSc);
						}
					}
				}

			}
		}

		/* Process Variables */
		if (oneModel.getParameters() != null) {

			// Per parameter the order is: create the local variable, UDF conversion, assigned
			// elements, value parameterization and external-view mappings, and then add the
			// variable to the scenario.
			LocalVariable localVar = null;
			for (final Parameter param : oneModel.getParameters()) {
				localVar = null;
				try {
					// The default node is read from the model again rather than from the local
					// variable; if creation fails, localVar stays null for the steps below.
					localVar = getHelper().createLocalVariableForAbstractParameter(param, oneModel.getDefaultNode(), calcSc,
							calcSc.getLogicalModel());
				} catch (final TransformationException e) {
					retStatus.getChildren().add(new StatusMessage(e));
				}

				getHelper().processPendingUDFParamConversion(param, localVar);
				// Assigned elements are processed only for Variable parameters that produced a
				// local variable.
				if (localVar != null && param instanceof Variable) {
					processVariableAssignedElements((Variable) param, defaultNode, localVar, calcSc.getLogicalModel());
				}
				getHelper().processPendingIValueParameterizationConversion(param, localVar);
				final EList<AbstractParameterMapping> parameterMappingslist = param.getParameterMappings();
				// Each mapping of the parameter is turned into a local-variable mapping for
				// external views; a failure is recorded and the remaining mappings are still
				// tried.
				for (final AbstractParameterMapping paramMapping : parameterMappingslist) {
					try {
						getHelper().createLocalVariableVariableMappingForExternalViews(localVar, paramMapping, calcSc);
					} catch (final TransformationException e) {
						retStatus.getChildren().add(new StatusMessage(e));
					}
				}
				calcSc.getLocalVariables().getVariable().add(localVar);
			}

			// Pending external-view and derivation-rule mappings are resolved only after every
			// parameter's local variable is in the scenario, so references between variables can
			// be found.
			getHelper().processPendingLocalVariableVariableMappingforExtViewHelp(calcSc);
			getHelper().processPendingAttributeVariableMappingforExtViewHelp(calcSc);

			getHelper().processPendingDerivationRuleVariableMappingForDerivedParametersBasedOnProcedures(calcSc);

		}

		//Script based: add the parameter local variables to the script view
		if (calcSc.getCalculationScenarioType().getLiteral().equals(CalculationScenarioType.SCRIPT_BASED.getLiteral())) {
			// The scenario type is compared by literal. The first calculation view is taken as the
			// script view, and only local variables flagged as parameters are also attached to it.
			ScriptView scripCalculationView = null;
			if (calcSc.getCalculationViews() != null && calcSc.getCalculationViews().getCalculationView() != null &&
					calcSc.getCalculationViews().getCalculationView().size() > 0) {
				scripCalculationView = (ScriptView) calcSc.getCalculationViews().getCalculationView().get(0); //Script converted to ScriptView 
				final LocalVariables cvLocalVariables = calcSc.getLocalVariables();
				if (cvLocalVariables != null && cvLocalVariables.getVariable() != null) {
					for (final LocalVariable cvLocalVariable : cvLocalVariables.getVariable()) {
						if (cvLocalVariable.isParameter()) {
							scripCalculationView.getLocalVariable().add(cvLocalVariable);
						}
					}
				}
			}

		}

		/* Process Variable Mapping */

		// Process the entity with parameterizations sub-element by creating variable mappings

		for (final ViewNode viewNode : oneModel.getViewNodes()) {
			// Only inputs that carry parameter mappings and point to an entity with parameters
			// produce variable mappings.
			for (final Input viewNodeInput : viewNode.getInputs()) {
				if (viewNodeInput.getParameterMappings() != null && viewNodeInput.getEntity() instanceof EntityWithParameters) {
					final EntityWithParameters reqView = ((EntityWithParameters) viewNodeInput.getEntity());
					String relUri = null;

					if (reqView instanceof ColumnView) {
						// The relative URI is built as "/" + qualifier + "/" + resource-type
						// fragment + "/" + name; for qualifier "pkg" and name "V" this is
						// "/pkg/<fragment>/V".
						relUri = "/" + viewNodeInput.getEntity().getNameQualifier() + "/"
								+ getHelper().getResourceTypeByExecutionHint(((ColumnView) reqView).getExecutionHints()).getLastPathFragment() + "/"
								+ reqView.getName();
					} else if (reqView instanceof ScriptEntity) {
						relUri = getHelper().createResourceURIForEntityWithParameter((ScriptEntity) reqView);
					}
					final EList<AbstractParameterMapping> parameterMappingslist = viewNodeInput.getParameterMappings();
					for (final AbstractParameterMapping paramMapping : parameterMappingslist) {
						try {
							// isStarJoin, set while the default node was processed, is passed in
							// here, so this step must stay after default-node handling.
							getHelper().createVariableMapping(viewNodeInput, paramMapping, relUri, calcSc, isStarJoin);
						} catch (final TransformationException e) {
							retStatus.getChildren().add(new StatusMessage(e));
						}
					}
				}
			}
		}

		/* Process Hierarchies */
		if (oneModel.getInlineHierarchies() != null) {
			M2MLogManager.getLogger().finer("Transforming Hierarchies...");
			// The database feature check runs only for non-cube models; cube models skip it and
			// keep whatever the helper's flag already holds.
			if (oneModel.getDataCategory() != DataCategory.CUBE) {
				M2MLogManager.getLogger().finest("Checking feature compatibility for inline hierarchy support in CV...");

				Connection connection = null;
				final Resource resource = oneModel.eResource();
				// The JDBC connection is obtained by adapting the model's resource. Without an
				// open connection, the support flag is not set by this code and only a severe log
				// entry is written.
				if (resource instanceof IAdaptable) {
					final IAdaptable adaptable = (IAdaptable) resource;
					connection = adaptable.getAdapter(Connection.class);
				}

				try {
					if (connection != null && !connection.isClosed()) {
						getHelper().setIsCVInlineHierSupported(FeatureCompatibilityCheckerService.ENABLE_CLIENT_HANDLING_IN_CV.isSupported(connection));
					} else {
						M2MLogManager.getLogger().severe("Could not receive connection from resource; So no support for inline hierarchy in CV...");
					}
				} catch (final SQLException e) {
					// A SQLException is logged with its cause, and hierarchy creation below still
					// runs.
					M2MLogManager.getLogger().log(Level.SEVERE, "Error getting connection from resource; So no support for inline hierarchy in CV...",
							e.getCause());
				}
			}

			// Every inline hierarchy is created whatever the outcome of the compatibility check
			// above.
			for (final InlineHierarchy inlineHierarchy : oneModel.getInlineHierarchies()) {
				getHelper().createHierarchyForInlineHierarchy(inlineHierarchy, calcSc);
			}
		}

		// Process element orders
		super.setOrderForElements(defaultNode, calcSc.getLogicalModel(), calcSc);

		// Element ordering runs just before this return, after every element has been created; the
		// parent status keeps type NONE and carries the collected children.
		return retStatus;

	}

	//Calculation View Specific Logical Join Creation
	private IStatusMessage createLogicalJoinForSharedCV(final JoinNode joinNode, final MeasureGroup measureGroup,
			final InformationModel infoModel) {

		// Builds one logical join per ColumnView entity input of the join node, then fills join
		// attributes and properties from the node's joins. The map links each entity to its
		// logical join for the second pass, and entity inputs of other types are never added to
		// it.
		final HashMap<Entity, LogicalJoin> mapEntityLogJoin = new HashMap<>(2);
		final IStatusMessage retStatus = new StatusMessage();

		// The shared-dimension container is created lazily, because the caller may have set it to
		// null for non-join nodes.
		if (measureGroup.getSharedDimensions() == null) {
			measureGroup.setSharedDimensions(DatafoundationFactory.eINSTANCE.createLogicalJoins());
		}

		for (final Input ip : joinNode.getInputs()) {
			// Only inputs whose entity is a ColumnView become logical joins; other inputs are
			// ignored in this pass.
			if (ip.getEntity() != null && ip.getEntity() instanceof ColumnView) {
				final LogicalJoin logicalJoin = DatafoundationFactory.eINSTANCE.createLogicalJoin();
				// The URI uses a fixed calculationviews segment; an entity "Dim" with qualifier
				// "pkg" gives "/pkg/calculationviews/Dim".
				final String cvUri = "/" + ip.getEntity().getNameQualifier() + "/" + "calculationviews" + "/"
						+ ip.getEntity().getName();
				logicalJoin.setAssociatedObjectUri(cvUri);
				// Empty containers are created up front so the code below can add attribute
				// references, names and features without null checks.
				logicalJoin.setAttributes(DatafoundationFactory.eINSTANCE.createAttributeRefs());
				logicalJoin.setAssociatedAttributeNames(DatafoundationFactory.eINSTANCE.createAttributeNames());
				logicalJoin.setProperties(DatafoundationFactory.eINSTANCE.createJoinProperties());
				logicalJoin.setAssociatedAttributeFeatures(DatafoundationFactory.eINSTANCE.createFeaturedAttributeReferences());
				measureGroup.getSharedDimensions().getLogicalJoin().add(logicalJoin);
				mapEntityLogJoin.put(ip.getEntity(), logicalJoin);

				if (ip.getHierarchyFeatures() != null) {

					for (final FeaturedHierarchyReference featHierRef : ip.getHierarchyFeatures()) {

						// Hierarchy features are copied into new objects, with all four hierarchy
						// join properties transferred one by one.
						final FeaturedHierarchyReference featuredHierReference = BaseFactory.eINSTANCE.createFeaturedHierarchyReference();
						featuredHierReference.setHierarchyName(featHierRef.getHierarchyName());
						final HierarchyJoinProperties joinProp = BaseFactory.eINSTANCE.createHierarchyJoinProperties();
						joinProp.setExpressionParameterName(featHierRef.getJoinProperties().getExpressionParameterName());
						joinProp.setLevelElementName(featHierRef.getJoinProperties().getLevelElementName());
						joinProp.setNodeElementName(featHierRef.getJoinProperties().getNodeElementName());
						joinProp.setOrdinalElementName(featHierRef.getJoinProperties().getOrdinalElementName());
						featuredHierReference.setJoinProperties(joinProp);
						logicalJoin.getAssociatedHierarchyFeatures().add(featuredHierReference);
					}
				}

				// The mapping and exclusion work runs when either list is non-empty. Both lists
				// are iterated after that check.
				if (((ip.getMappings() != null) && ip.getMappings().size() > 0)
						|| ((ip.getExcludedElementNames() != null) && ip.getExcludedElementNames().size() > 0)) {
					for (final AbstractElementMapping absMapping : ip.getMappings()) {
						// Only plain ElementMappings become featured attribute references;
						// InputMappings are skipped.
						if ((absMapping instanceof ElementMapping) && !(absMapping instanceof InputMapping)) {
							final FeaturedAttributeReference featAttrRef = DatafoundationFactory.eINSTANCE.createFeaturedAttributeReference();

							final ElementMapping elemMapping = (ElementMapping) absMapping;
							// Each reference is recorded in elemFeatAttrRefs under the entity's
							// element, so the exclusion loop below can find and reuse it.
							elemFeatAttrRefs.put(ip.getEntity().getElementByName(elemMapping.getSourceName()), featAttrRef);
							featAttrRef.setAttributeName(elemMapping.getSourceName());

							// An alias is set only when the target name is non-null and non-empty;
							// otherwise the source name stands alone.
							if ((elemMapping.getTargetName() != null) && !elemMapping.getTargetName().isEmpty()) {
								featAttrRef.setAlias(elemMapping.getTargetName());
							}
							if (elemMapping.isSetTransparentFilter()) {
								featAttrRef.setTransparentFilter(elemMapping.isTransparentFilter());
							}

							// The target label becomes the default description, with the
							// Descriptions container created on first use.
							if ((elemMapping.getTargetEndUserTexts() != null) && (elemMapping.getTargetEndUserTexts().getLabel() != null)) {
								if (featAttrRef.getDescriptions() == null) {
									featAttrRef.setDescriptions(BaseFactory.eINSTANCE.createDescriptions());
								}
								featAttrRef.getDescriptions().setDefaultDescription(elemMapping.getTargetEndUserTexts().getLabel());
							}
							logicalJoin.getAssociatedAttributeFeatures().getAttributeReference().add(featAttrRef);
						}
					}

					for (final String xcludedElem : ip.getExcludedElementNames()) {
						// An excluded element without a mapping reference gets a new reference;
						// one with a mapping reference reuses it. For "REGION" mapped to alias
						// "AREA" and also excluded, a single reference ends up with the alias and
						// hidden.
						if (!elemFeatAttrRefs.containsKey(ip.getEntity().getElementByName(xcludedElem))) {
							final FeaturedAttributeReference featAttrRef = DatafoundationFactory.eINSTANCE.createFeaturedAttributeReference();
							elemFeatAttrRefs.put(ip.getEntity().getElementByName(xcludedElem), featAttrRef);
							featAttrRef.setAttributeName(xcludedElem);
							logicalJoin.getAssociatedAttributeFeatures().getAttributeReference().add(featAttrRef);
						}
						final FeaturedAttributeReference featAttrRef = elemFeatAttrRefs.get(ip.getEntity().getElementByName(xcludedElem));
						featAttrRef.setHidden(true);
					}
				}

			}
		}

		M2MLogManager.getLogger().finer("Processing Joins in Logical Join Node...");
		// For each join, the right input must carry an entity and the left input supplies the
		// view-node element by name.
		for (final Join join : joinNode.getJoins()) {
			final Input rightInput = join.getRightInput();
			final Input ViewNodeinput = join.getLeftInput();
			if (rightInput.getEntity() != null) {

				// The lookup only finds entities added in the first pass, which are ColumnView
				// inputs.
				final LogicalJoin logicalJoin = mapEntityLogJoin.get(rightInput.getEntity());
				// Left and right element names are paired by index i, so both lists are expected
				// to have the same order and length.
				for (int i = 0; i < join.getLeftElementNames().size(); i++) {

					final String joinAttrName = join.getLeftElementNames().get(i);
					final Element joinElemDF = ViewNodeinput.getViewNode().getElementByName(joinAttrName);
					AbstractAttribute joinAttr = null;
					String attributeName = joinElemDF.getName();

					// Private join attributes carry a "$local" suffix; "CUSTOMER_ID" is looked up
					// as "CUSTOMER_ID$local", so an existing one is reused and not created twice.
					attributeName = attributeName + "$local";

					// Check if already an attribute corresponding to the join element is created
					joinAttr = getAttribute(measureGroup, attributeName);

					//No attribute corresponding to DataFoundation Element Present, so create one
					if (joinAttr == null) {
						try {
							// A new Attribute is renamed to its own name plus "$local" before it
							// is added; a calculated attribute is added under its unchanged name.
							joinAttr = getHelper().createAttributeForStarJoinPrivateJoinElement(joinElemDF, ViewNodeinput.getViewNode(), infoModel);

							if (joinAttr instanceof Attribute) {
								//Modify Name for private Join element
								attributeName = ((Attribute) joinAttr).getName();
								attributeName = attributeName + "$local";
								((Attribute) joinAttr).setName(attributeName);

								measureGroup.getAttributes().getAttribute().add((Attribute) joinAttr);
							} else if (joinAttr instanceof CalculatedAttribute) {
								measureGroup.getCalculatedAttributes().getCalculatedAttribute().add((CalculatedAttribute) joinAttr);

							}
						} catch (final TransformationException e) {
							retStatus.getChildren().add(new StatusMessage(e));
						}
					}

					// Refering to exisiting JoinAttribute Name Here
					if (logicalJoin.getAttributes() == null) {
						// These null checks refill containers that the first pass normally
						// created, for example when the logical join came from elsewhere.
						logicalJoin.setAttributes(DatafoundationFactory.eINSTANCE.createAttributeRefs());
					}
					if (logicalJoin.getAssociatedAttributeNames() == null) {
						logicalJoin.setAssociatedAttributeNames(DatafoundationFactory.eINSTANCE.createAttributeNames());

					}

					// Only a plain Attribute is added as a reference; a calculated or failed
					// attribute still gets its right-hand name added below.
					if ((joinAttr != null) && (joinAttr instanceof Attribute)) {
						logicalJoin.getAttributes().getAttributeRef().add((Attribute) joinAttr);
					}
					// The right element name is appended at the same position as the attribute
					// reference, which keeps the two lists aligned pair by pair.
					logicalJoin.getAssociatedAttributeNames().getAttributeName().add(join.getRightElementNames().get(i));
					// Take Join Properties;
					final JoinProperties joinProp = DatafoundationFactory.eINSTANCE.createJoinProperties();
					// Each pair builds the same properties from the same join and replaces the
					// earlier object, so the logical join ends with one set of properties for the
					// join.
					if (join.isSetCardinality()) {
						joinProp.setCardinality(join.getCardinality());
					}
					if (join.isSetOptimizeJoinColumns()) {
						joinProp.setOptimizeJoinColumns(join.isOptimizeJoinColumns());
					}
					joinProp.setJoinOperator(JoinOperator.EQUAL); // Always an equality join
					joinProp.setJoinType(join.getJoinType());
					logicalJoin.setProperties(joinProp);
					if (join.getTextJoinLanguageElementName() != null) {
						logicalJoin.setLanguageAttributeName(join.getTextJoinLanguageElementName());
					}

					if (join.isSetUseDimensionViewHierarchies()) {
						logicalJoin.setUseDimensionViewHierarchies(join.isUseDimensionViewHierarchies());
					}

					final TemporalJoinProperties viewTempoJoinProp = join.getTemporalJoinProperties();
					if (viewTempoJoinProp != null) {
						M2MLogManager.getLogger().finest("Processing Temporal Join Properties...");

						// Temporal properties are copied with EcoreUtil.copy, so the target gets
						// its own object and the source join keeps its own.
						logicalJoin.setTemporalJoinProperties((TemporalJoinProperties) EcoreUtil.copy(viewTempoJoinProp));
					}

				}
			} else {
				// A join whose right input has no entity produces an error child and contributes
				// nothing to the logical joins.
				retStatus.getChildren().add(new StatusMessage(StatusType.ERROR, Messages.LOG_JOIN_INVALID_RIGHT_INPUT_YMSG));
			}

		}

		// Callers get the errors collected for joins and attribute creation; the status is never
		// raised to error itself.
		return retStatus;

	}

	@Override
	protected void cleanupTargetBeforeTransformation(final Object targetModel) {
		// Unsettable flags are unset and the child containers are cleared so that a later
		// transformation fills a blank target.
		final CalculationScenario calcSc = (CalculationScenario) targetModel;
		calcSc.unsetCalculationScenarioType();
		calcSc.unsetDefaultLanguage();
		calcSc.unsetExecutionSemantic();
		calcSc.unsetOutputViewType();
		calcSc.unsetRunWithInvokerPrivileges();
		calcSc.unsetVisibility();
		
		calcSc.setCalculationViews(null);
		calcSc.setRowCounterName(null);
		calcSc.setDataSources(null);
		calcSc.setDefaultClient(null);
		calcSc.setDefaultSchema(null);
		calcSc.setDescriptions(null);
		calcSc.setExecutionSemantic(null);
		calcSc.setLocalVariables(null);
		calcSc.setLogicalModel(null);
		calcSc.setSearchProperties(null);
		calcSc.setVariableMappings(null);
		
		// Defaults are recreated only after clearing, which gives later steps the base containers,
		// such as the logical model, that they read.
		calcSc.setDefaultModelElements();
	}

}
