package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasures;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeNames;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs;
import com.sap.ndb.studio.bi.model.datafoundation.Attributes;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes;
import com.sap.ndb.studio.bi.model.datafoundation.DeploymentType;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReferences;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.VariableMappings;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.ExecutionSemantic;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.resource.base.exception.LegacyToViewModelException;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * Class provides one to one transformation from Analytic View to ColumnView.
 * 
 */

final public class AnalyticViewToOneModel extends AbstractForwardTransformation {

	public AnalyticViewToOneModel(final IDataTypeProvider dataTypeProvider) {
		super(dataTypeProvider);
	}

	/**
	 * <p>
	 * Checks whether passed models in canTransform method are supported by
	 * transformation instance
	 * </p>
	 * 
	 * @param sourceModel
	 *            - sourceModel The source model.
	 * @param targetModel
	 *            - targetModel the target model to process.
	 * @return boolean true if models are supported, false otherwise
	 */
	@Override
	public boolean canTransform(final Object sourceModel, final Object targetModel) {

		boolean isPossible = false;

		// instanceof is already false for null, so a null source or target returns false.
		isPossible = sourceModel != null && sourceModel instanceof Cube && targetModel != null && targetModel instanceof ColumnView;

		return isPossible;
	}

	/**
	 * Implements transformation from sourceModel to targetModel.
	 * 
	 * @param sourceModel
	 *            The source model.
	 * @param targetModel
	 *            The target model
	 * @return IStatusMessage SUCCESS or error messages
	 */
	@Override
	protected IStatusMessage transformInternal(final Object sourceModel, final Object targetModel) {

		IStatusMessage superStatus = super.transformInternal(sourceModel, targetModel);

		Cube cube = (Cube) sourceModel;

		StatusMessage retStatus = new StatusMessage(IStatusMessage.StatusType.NONE, NLS.bind(Messages.PROCESSING_START_ANV_YMSG, cube.getName()));
		M2MLogManager.getLogger().fine(retStatus.getMessage());

		// The superclass status is attached only when it is not OK. The returned status keeps type
		// NONE, and every failure is a child entry.
		if (superStatus.getStatus() != IStatusMessage.StatusType.OK) {
			retStatus.getChildren().add(superStatus);
		}

		ColumnView view = (ColumnView) targetModel;
		view.setName(cube.getName());

		// Map Descriptions
		getHelper().setEndUserTexts(view, cube);

		view.setCatalogOnly(false);

		ExecutionHints executionHints = view.getExecutionHints();
		// Assume OLAP Engine
		executionHints.setEngine(ColumnEngine.OLAP);

		// Default semantic is Template
		executionHints.setSemantic(ExecutionSemantic.TEMPLATE);

		// Set the actual engine if this is a "join view"
		if (cube.getDeploymentType() == DeploymentType.JOIN_VIEW) {
			// Only the preferred engine changes for a join view. The engine itself stays OLAP.
			executionHints.setPreferredEngine(ColumnEngine.JOIN);
		}

		// Map Schema Version and default schema
		view.setSchemaVersion(cube.getSchemaVersion());
		if (cube.getDefaultSchema() != null) {
			// Make a copy of the default schema
			view.setDefaultSchema((SchemaMappingBasedObject) EcoreUtil.copy(cube.getDefaultSchema()));
		}

		// Stays null when there is no data foundation or its creation failed. Later steps then
		// receive a null node.
		JoinNode dfJoinNode = null;
		// Process the Data foundation of the Analytic view
		if (cube.getPrivateMeasureGroup() != null && cube.getPrivateMeasureGroup().getPrivateDataFoundation() != null) {
			try {
				dfJoinNode = this.getHelper().createJoinNodeForDataFoundation(cube.getPrivateMeasureGroup().getPrivateDataFoundation());
				view.getViewNodes().add(dfJoinNode);
			} catch (InvalidModelTypeException e) {
				retStatus.getChildren().add(new StatusMessage(e));
			}
		}

		M2MLogManager.getLogger().fine("Creating Elements for private Attributes..."); //$NON-NLS-1$
		// Create Elements for Private Attributes of the Analytic View
		Attributes cubeAttributes = cube.getPrivateMeasureGroup().getAttributes();
		if (cubeAttributes != null && cubeAttributes.getAttribute() != null) {
			for (Attribute attr : cube.getPrivateMeasureGroup().getAttributes().getAttribute()) {
				try {
					this.getHelper().createElementForAttribute(attr, dfJoinNode);
				} catch (TransformationException e) {
					// Each element failure is collected and the loop goes on, so one bad attribute
					// does not stop the rest.
					retStatus.getChildren().add(new StatusMessage(e));
				}
			}
		}

		// Create a second join node for all logical joins
		// This is the Star Join Node.
		JoinNode logJoinNode = ViewFactory.eINSTANCE.createJoinNode();
		logJoinNode.setName("Star Join");
		view.getViewNodes().add(logJoinNode);
		// The star join node is the view's default node, so its elements form the view's output.
		view.setDefaultNode(logJoinNode);

		// Process Calculated Attributes
		CalculatedAttributes calcAttrs = cube.getPrivateMeasureGroup().getCalculatedAttributes();
		if (calcAttrs != null && calcAttrs.getCalculatedAttribute() != null) {
			M2MLogManager.getLogger().fine("Processing Calculated Attributes..."); //$NON-NLS-1$
			for (CalculatedAttribute calcAttr : calcAttrs.getCalculatedAttribute()) {
				try {
					this.getHelper().createElementForAttribute(calcAttr, logJoinNode);
				} catch (TransformationException e) {
					retStatus.getChildren().add(new StatusMessage(e));
				}
			}
		}

		// Create the elements for the private base measures
		M2MLogManager.getLogger().fine("Creating Elements for Measures..."); //$NON-NLS-1$
		BaseMeasures baseMeasures = cube.getPrivateMeasureGroup().getBaseMeasures();

		if (baseMeasures != null && baseMeasures.getMeasure() != null) {
			// Process each base measure part of the analytic view
			for (BaseMeasure baseMeasure : baseMeasures.getMeasure()) {
				try {
					this.getHelper().createElementForBaseMeasure(baseMeasure, dfJoinNode, false, view);
				} catch (TransformationException e) {
					retStatus.getChildren().add(new StatusMessage(e));
				}
			}
		}

		// This single input is shared: it is the left input of every dimension join, and its
		// mappings are edited per join column.
		Input inputDF = ViewFactory.eINSTANCE.createInput();
		inputDF.setViewNode(dfJoinNode);

		// OK the parent join node is created and mapped
		try {
			M2MLogManager.getLogger().fine("Copying Elements from Data Foundation to Logical Join..."); //$NON-NLS-1$
			// Attributes and base measures were created on the data foundation node before this
			// point, so they are copied into the star join node here. Calculated attributes were
			// created directly on the star join node and are not part of this copy.
			this.getHelper().mapAllElementsFromSource(logJoinNode, inputDF);
		} catch (TransformationException e) {
			retStatus.getChildren().add(new StatusMessage(e));
		}

		// Added only after the data foundation elements have been mapped into it.
		logJoinNode.getInputs().add(inputDF);

		// Process Logical Joins and map to Columnview Inputs, InputMappings
		// and Joins
		M2MLogManager.getLogger().fine("Processing Shared Dimensions..."); //$NON-NLS-1$

		/*
		 * Map of Variable name and its associated Element List
		 */
		HashMap<String, ArrayList<Element>> pendingVarFilters = null;

		// Creates Entries for Dimensions part of Logical Join
		LogicalJoins logJoins = cube.getPrivateMeasureGroup().getSharedDimensions();
		if (logJoins != null && logJoins.getLogicalJoin() != null) {
			// Process each logical join in the analytic view
			for (LogicalJoin anaLogJoin : logJoins.getLogicalJoin()) {
				Input inputAttrView = ViewFactory.eINSTANCE.createInput();

				String attrViewURI = anaLogJoin.getAssociatedObjectUri();
				M2MLogManager.getLogger().finer(new StringBuilder("Processing Shared Dimension ").append(attrViewURI).toString()); //$NON-NLS-1$

				// Referenced attribute view name is needed only for error
				// reporting
				String[] arrURIElements = attrViewURI.split("/"); //$NON-NLS-1$
				// The URI is split on "/" and segment 3 is taken as the object name for error
				// messages. A URI with fewer than four segments throws
				// ArrayIndexOutOfBoundsException here, outside the try block.
				String s = arrURIElements[1];
				String objectName = arrURIElements[3];

				Entity viewAttrEntity;
				// Get the referenced Attribute entity in equivalent
				// internal representation.
				try {
					viewAttrEntity = getHelper().getRepositoryEntityByURI(attrViewURI);
					// Error handling: Make sure the referenced object is an
					// attribute view
					if (!(viewAttrEntity instanceof ColumnView)) {
						// When errors for missing elements are not shown, a referenced entity that
						// is not a ColumnView is still used as the dimension input.
						if (isShowErrorForMissingElement()) {
							if (isShowErrorForMissingElement())
								retStatus.getChildren().add(
										new StatusMessage(IStatusMessage.StatusType.ERROR, NLS.bind(Messages.REQ_OBJ_NOT_ATTR_VIEW_YMSG, objectName)));
							continue;
						}
					}
				} catch (TransformationException e) {
					// The referenced view failed its own nested transformation. Its child
					// messages, or the message itself when there are no children, are placed under
					// a new status so the details reach the caller. The dimension is then skipped.
					if (e.getCause() instanceof LegacyToViewModelException) {
						IStatusMessage reqTransStatus = new StatusMessage(e);
						LegacyToViewModelException legacyToViewX = (LegacyToViewModelException) e.getCause();
						if (legacyToViewX.getStatusMessage() != null) {
							if (legacyToViewX.getStatusMessage().getChildren() != null && legacyToViewX.getStatusMessage().getChildren().size() > 0)
								reqTransStatus.getChildren().addAll(legacyToViewX.getStatusMessage().getChildren());
							else
								reqTransStatus.getChildren().add(legacyToViewX.getStatusMessage());
						}
						retStatus.getChildren().add(reqTransStatus);
					} else {
						retStatus.getChildren().add(new StatusMessage(e));
					}
					continue;
				}

				// Create hierarchy references
				if (anaLogJoin.getAssociatedHierarchyFeatures() != null) {
					for (FeaturedHierarchyReference featHierRef : anaLogJoin.getAssociatedHierarchyFeatures()) {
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

				// Setting the attribute view as entity to input of type
				// Input
				inputAttrView.setEntity(viewAttrEntity);
				inputAttrView.setSelectAll(true);

				logJoinNode.getInputs().add(inputAttrView);

				// Create a new join of type Join
				Join join = ViewFactory.eINSTANCE.createJoin();
				// The left side is always the one shared data foundation input, so every shared
				// dimension joins directly to the data foundation, giving a star shape.
				join.setLeftInput(inputDF);
				join.setRightInput(inputAttrView);

				AttributeRefs attrRefs = anaLogJoin.getAttributes();
				AttributeNames assoAttrNames = anaLogJoin.getAssociatedAttributeNames();
				if (attrRefs != null && attrRefs.getAttributeRef() != null && assoAttrNames != null) {
					// Left and right join columns are paired by list index, so both lists must
					// have the same length. On a mismatch an error is reported and the rest of
					// this dimension is skipped, but the input added to the star join node above
					// stays there with no join.
					if (attrRefs.getAttributeRef().size() != assoAttrNames.getAttributeName().size()) {
						retStatus.getChildren().add(
								new StatusMessage(IStatusMessage.StatusType.ERROR, NLS.bind(Messages.LOG_JOIN_INCONSISTENT_YMSG, viewAttrEntity.getName())));
						// File is invalid, cannot transform this element
						continue;
					}

					// WE expect count of AttributeRef and
					// AttributeName are exactly same in number
					for (int i = 0; i < anaLogJoin.getAttributes().getAttributeRef().size(); i++) {
						Attribute attr = anaLogJoin.getAttributes().getAttributeRef().get(i);
						String assoAttrName = assoAttrNames.getAttributeName().get(i);

						// Ensure that the element "assoAttrName" really
						// exists before using it
						this.getHelper().makeSureElementIsPresent(assoAttrName, viewAttrEntity);

						// Add the elements to the join
						join.getLeftElementNames().add(attr.getName());
						join.getRightElementNames().add(assoAttrName);

						// If it is left outer - map the joined element from
						// the data foundation input
						if (anaLogJoin.getProperties().getJoinType() == JoinType.LEFT_OUTER) {
							InputMapping inputMapping = ViewFactory.eINSTANCE.createInputMapping();

							inputMapping.setTargetName(assoAttrName);
							inputMapping.setSourceInput(inputDF);
							inputMapping.setSourceName(attr.getName());
							inputAttrView.getMappings().add(inputMapping);
						}

						// The data foundation copy of the join column is removed from the star
						// join node and from the data foundation input mappings, so this column
						// shows up in the result only through the dimension input. For a left
						// outer join, the mapping created above fills that dimension element from
						// the data foundation column.
						Element privateElem = logJoinNode.getElementByName(attr.getName());

						if (privateElem != null) {
							logJoinNode.getElements().remove(privateElem);
						}

						AbstractElementMapping privateElemMapping = getHelper().getMappingForElement(attr.getName(), inputDF);

						if (privateElemMapping != null) {
							inputDF.getMappings().remove(privateElemMapping);
						}
					}
				}

				M2MLogManager.getLogger().finer("Processing FeaturedAttributeReferences..."); //$NON-NLS-1$
				// Maps featured attribute references from source model to
				// target model
				FeaturedAttributeReferences featAttrRefs = anaLogJoin.getAssociatedAttributeFeatures();
				if (featAttrRefs != null && featAttrRefs.getAttributeReference() != null) {
					for (FeaturedAttributeReference featAttrRef : featAttrRefs.getAttributeReference()) {

						// Check whether feature attribute really exist
						Element elementInEntity = viewAttrEntity.getElementByName(featAttrRef.getAttributeName());

						// An aliased feature whose element is missing, or is only a proxy, in a
						// real attribute view is dropped. It is logged as severe and gets no
						// status message, so its alias, hidden flag, description and variable
						// filter are all lost.
						if (featAttrRef.getAlias() != null && !(viewAttrEntity instanceof ColumnViewProxy) && (elementInEntity == null || elementInEntity instanceof ElementProxy)) {
							StringBuilder sbMessage = new StringBuilder("Attribute "); //$NON-NLS-1$
							sbMessage.append(featAttrRef.getAttributeName());
							sbMessage.append(" not found in Attribute View "); //$NON-NLS-1$
							sbMessage.append(attrViewURI);
							sbMessage.append("; Hence removing the associated attribute features. "); //$NON-NLS-1$
							sbMessage.append("This will remove alias, hidden flag, description and variables defined on it."); //$NON-NLS-1$
							M2MLogManager.getLogger().severe(sbMessage.toString());
							continue;
						}

						this.getHelper().makeSureElementIsPresent(featAttrRef.getAttributeName(), viewAttrEntity);

						Descriptions descripsions = featAttrRef.getDescriptions();

						// && binds tighter than ||, so a mapping is made when there is a default
						// description or a non-empty alias.
						if ((descripsions != null && descripsions.getDefaultDescription() != null) || featAttrRef.getAlias() != null && !featAttrRef.getAlias().isEmpty()) {
							ElementMapping elemMapping = TypeFactory.eINSTANCE.createElementMapping();
							elemMapping.setSourceName(featAttrRef.getAttributeName());

							// With a null alias and no transparent filter set, the mapping keeps
							// no target name.
							if (featAttrRef.getAlias() != null) {
								elemMapping.setTargetName(featAttrRef.getAlias());
							} else if (featAttrRef.isSetTransparentFilter() && (featAttrRef.getAlias() == null || featAttrRef.getAlias().isEmpty())) {
								/*
								 * Map transparentFilter property even if there
								 * is no Alias, but hidden property not by pass
								 */
								elemMapping.setTargetName(featAttrRef.getAttributeName());
							}

							if (featAttrRef.isSetTransparentFilter()) {
								elemMapping.setTransparentFilter(featAttrRef.isTransparentFilter());
							}

							this.getHelper().setTargetEndUserTexts(elemMapping, descripsions);

							inputAttrView.getMappings().add(elemMapping);
						}

						if (featAttrRef.isSetHidden()) {
							// The attribute stays in the input but is excluded from its output.
							inputAttrView.getExcludedElementNames().add(featAttrRef.getAttributeName());
						}

						// Process Variable Filters
						if (featAttrRef.getLocalVariable() != null) {
							LocalVariable localVar = featAttrRef.getLocalVariable();

							// Create a new pending variable filter
							if (pendingVarFilters == null)
								pendingVarFilters = new HashMap<String, ArrayList<Element>>(2);

							String elemName = null;
							Element element = null;

							elemName = featAttrRef.getAttributeName();
							element = viewAttrEntity.getElementByName(elemName);

							if (!pendingVarFilters.containsKey(localVar.getName())) {
								pendingVarFilters.put(localVar.getName(), new ArrayList<Element>(1));
							}
							pendingVarFilters.get(localVar.getName()).add(element);
						}
					}
				}

				// The one to one mode does not need to gather elements
				// (only edmable or only localCalc) since all elements
				// from the Data Foundation show up in the result
				// Create the join

				if (anaLogJoin.getProperties().isSetCardinality()) {
					join.setCardinality(anaLogJoin.getProperties().getCardinality());
				}
				// Every shared dimension join is marked as a dimension join, and its cardinality
				// is copied only when set in the source.
				join.setDimensionJoin(true);
				join.setJoinType(anaLogJoin.getProperties().getJoinType());
				logJoinNode.getJoins().add(join);

				// Maps Language Attribute Name
				if (anaLogJoin.getLanguageAttributeName() != null) {
					join.setTextJoinLanguageElementName(anaLogJoin.getLanguageAttributeName());
				}

				// Equivalence of hierarchy associated with logical join in
				// Analytic View
				if (anaLogJoin.isUseDimensionViewHierarchies()) {
					join.setUseDimensionViewHierarchies(true);
				}

				M2MLogManager.getLogger().finest("Processing Temporal join properties..."); //$NON-NLS-1$
				// Handling of Temporal flag at Logical Join Level
				TemporalJoinProperties anaTempoJoinProp = anaLogJoin.getTemporalJoinProperties();
				if (anaTempoJoinProp != null) {
					this.getHelper().makeSureElementIsPresent(anaTempoJoinProp.getFromElementName(), viewAttrEntity);
					this.getHelper().makeSureElementIsPresent(anaTempoJoinProp.getToElementName(), viewAttrEntity);
					// The temporal properties are copied, because adding the source object to the
					// join would remove it from its EMF container in the cube.
					join.setTemporalJoinProperties((TemporalJoinProperties) EcoreUtil.copy(anaTempoJoinProp));
				}
			}
		}

		// HANDLING OF "LIKE" External Element Names
		if (cube.getPrivateMeasureGroup() != null && cube.getPrivateMeasureGroup().getAllAttributes() != null) {
			for (AbstractAttribute cvAttribute : cube.getPrivateMeasureGroup().getAllAttributes()) {
				if (cvAttribute.getExternalLikeElementName() != null) {
					try {
						getHelper().processExternalLikeElementName(cvAttribute, logJoinNode);
					} catch (TransformationException e) {
						retStatus.getChildren().add(new StatusMessage(e));
					}
				}
			}
		}

		M2MLogManager.getLogger().fine("Processing Pending analytical settings for elements..."); //$NON-NLS-1$
		// Now that all elements were potentially added, we may convert
		// pending analytic settings for which we couldn't create the
		// mapped measures so far
		try {
			// Runs after all shared dimensions and like-named elements are added, so pending
			// analytic settings can now find the elements they refer to.
			this.getHelper().processPendingElementAnalyticSettings(logJoinNode);
		} catch (TransformationException e) {
			if (e.getCause() instanceof LegacyToViewModelException) {
				IStatusMessage reqTransStatus = new StatusMessage(e);
				LegacyToViewModelException legacyToViewX = (LegacyToViewModelException) e.getCause();
				if (legacyToViewX.getStatusMessage() != null) {
					if (legacyToViewX.getStatusMessage().getChildren() != null && legacyToViewX.getStatusMessage().getChildren().size() > 0)
						reqTransStatus.getChildren().addAll(legacyToViewX.getStatusMessage().getChildren());
					else
						reqTransStatus.getChildren().add(legacyToViewX.getStatusMessage());
				}
				retStatus.getChildren().add(reqTransStatus);
			} else {
				retStatus.getChildren().add(new StatusMessage(e));
			}
		}

		// Process Calculated Measures
		CalculatedMeasures calcMeasures = cube.getPrivateMeasureGroup().getCalculatedMeasures();
		if (calcMeasures != null && calcMeasures.getMeasure() != null) {
			M2MLogManager.getLogger().fine("Processing Calculated Measures..."); //$NON-NLS-1$
			for (CalculatedMeasure calcMeasure : calcMeasures.getMeasure()) {
				try {
					// Calculated measures come after the pending analytic settings, on the star
					// join node, so they can refer to every element gathered there.
					this.getHelper().createElementForCalculatedMeasure(calcMeasure, logJoinNode, view);
				} catch (TransformationException e) {
					if (e.getCause() instanceof LegacyToViewModelException) {
						IStatusMessage reqTransStatus = new StatusMessage(e);
						LegacyToViewModelException legacyToViewX = (LegacyToViewModelException) e.getCause();
						if (legacyToViewX.getStatusMessage() != null) {
							if (legacyToViewX.getStatusMessage().getChildren() != null && legacyToViewX.getStatusMessage().getChildren().size() > 0)
								reqTransStatus.getChildren().addAll(legacyToViewX.getStatusMessage().getChildren());
							else
								reqTransStatus.getChildren().add(legacyToViewX.getStatusMessage());
						}
						retStatus.getChildren().add(reqTransStatus);
					} else {
						retStatus.getChildren().add(new StatusMessage(e));
					}
				}
			}
		}

		// POST PROCESSING: PROCESSING OF Local Variables
		if (cube.getLocalVariables() != null && cube.getLocalVariables().getVariable() != null) {
			M2MLogManager.getLogger().fine("Processing Local Variables and Input Parameters..."); //$NON-NLS-1$
			for (LocalVariable localVariable : cube.getLocalVariables().getVariable()) {
				Parameter parameter = null;
				try {
					// The parameter must exist before the pending parameterizations, variable
					// filters and exchange rate conversions collected earlier can be bound to it.
					// All three are resolved per variable, in this order.
					parameter = getHelper().createAbstractParameterForLocalVariable(localVariable, view);

					M2MLogManager.getLogger().finer("Processing pending Parameterizations..."); //$NON-NLS-1$
					// During the earlier processing we have prepared the pending
					// parameterized elements
					this.getHelper().processPendingParameterizationConversion(localVariable, parameter);

					M2MLogManager.getLogger().finer("Processing pending Variable filters..."); //$NON-NLS-1$
					// During the earlier processing we have prepared the pending
					// variable filters
					this.processPendingVariableFilters(pendingVarFilters, parameter, view);

					M2MLogManager.getLogger().finer("Processing pending Exchange Rate processing which use Parameter..."); //$NON-NLS-1$
					// Pending exchange rate conversions that use this parameter
					this.getHelper().processPendingXchangeRateTypeConversion(parameter);
				} catch (TransformationException e) {
					retStatus.getChildren().add(new StatusMessage(e));
				}
			}
		}

		// POST PROCESSING: VARIABLE MAPPINGS
		VariableMappings varMappings = cube.getVariableMappings();
		if (varMappings != null && varMappings.getMapping() != null) {
			for (AbstractVariableMapping absVarMapping : varMappings.getMapping()) {
				try {
					// Runs after all local variables became parameters, so the mappings can refer
					// to them.
					this.getHelper().createAbstractParameterMapping(absVarMapping, view);
				} catch (TransformationException e) {
					retStatus.getChildren().add(new StatusMessage(e));
				}
			}
		}

		// Handling of Restricted measures
		RestrictedMeasures restMeasures = cube.getPrivateMeasureGroup().getRestrictedMeasures();
		if (restMeasures != null && restMeasures.getMeasure() != null) {
			M2MLogManager.getLogger().fine("Processing Restricted Measures..."); //$NON-NLS-1$
			// Process each restricted measure part of the analytic view
			for (RestrictedMeasure restMeasure : restMeasures.getMeasure()) {
				try {
					this.getHelper().createElementForRestrictedMeasure(restMeasure, logJoinNode, view);
				} catch (TransformationException e) {
					retStatus.getChildren().add(new StatusMessage(e));
				}
			}
		}

		M2MLogManager.getLogger().fine("Maintaining description mapping..."); //$NON-NLS-1$
		// Create Labeling support for private attributes
		if (cubeAttributes != null && cubeAttributes.getAttribute() != null) {
			// Label mappings need the element on both the data foundation node and the star join
			// node, so they are made only after all elements exist.
			for (Attribute attr : cube.getPrivateMeasureGroup().getAttributes().getAttribute()) {
				if (attr.getDescriptionMapping() != null || (attr.getDescriptionColumnName() != null && !attr.getDescriptionColumnName().isEmpty())) {
					// Maintain Label Mapping
					try {
						this.getHelper().maintainLabelMapping(attr, dfJoinNode, logJoinNode);
					} catch (TransformationException e) {
						retStatus.getChildren().add(new StatusMessage(e));
					}
				}
			}
		}

		// Create Labeling support for calculated attributes
		if (cube.getPrivateMeasureGroup().getCalculatedAttributes() != null) {
			M2MLogManager.getLogger().fine("Maintaining description mapping for Calculated Attributes..."); //$NON-NLS-1$
			for (CalculatedAttribute calcAttr : cube.getPrivateMeasureGroup().getCalculatedAttributes().getCalculatedAttribute()) {
				if (calcAttr.getDescriptionCalculation() != null || (calcAttr.getDescriptionColumnName() != null && !calcAttr.getDescriptionColumnName().isEmpty())) {
					// Maintain Label Mapping
					try {
						// Calculated attributes exist only on the star join node, so only that
						// node is passed.
						this.getHelper().maintainLabelMapping(calcAttr, logJoinNode);
					} catch (TransformationException e) {
						retStatus.getChildren().add(new StatusMessage(e));
					}
				}
			}
		}

		// Variable filters on private attributes are made only when the cube declares local
		// variables.
		if (cube.getLocalVariables() != null) {
			M2MLogManager.getLogger().fine("Processing Variable Filters for private attributes..."); //$NON-NLS-1$
			for (AbstractAttribute absAttr : cube.getPrivateMeasureGroup().getAllAttributes()) {
				try {
					this.getHelper().createVariableFilter(absAttr, view);
				} catch (TransformationException e) {
					retStatus.getChildren().add(new StatusMessage(e));
				}
			}
		}

		// Core Processing Paradigm: Post Processing
		M2MLogManager.getLogger().fine("Processing pending semantic settings..."); //$NON-NLS-1$
		try {
			// Semantic settings are resolved after all measures and attributes have been created
			// on the star join node.
			this.getHelper().processPendingElementSemanticSettings(logJoinNode);
		} catch (TransformationException e) {
			retStatus.getChildren().add(new StatusMessage(e));
		}

		// Sort the elements according to the attribute and measure order
		// defined in the Analytic view
		super.maintainAttributeAndMeasureOrder(cube, logJoinNode);

		return retStatus;
	}

}
