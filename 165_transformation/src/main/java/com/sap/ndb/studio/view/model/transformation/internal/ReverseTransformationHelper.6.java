package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.calculation.AttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.ConstantAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.JoinAttribute;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.bi.model.calculation.RankView;
import com.sap.ndb.studio.bi.model.calculation.ScriptView;
import com.sap.ndb.studio.bi.model.calculation.UnionView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.conversion.ConversionFactory;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties;
import com.sap.ndb.studio.model.base.EmptyUnionBehavior;
import com.sap.ndb.studio.model.base.SpatialPredicate;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.model.data.type.ProcedureLanguage;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.JoinOrder;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.SpatialDistanceParameterization;
import com.sap.ndb.studio.view.model.view.SpatialIntersectionMatrixParameterization;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.WindowFunction;
import java.util.HashSet;

import org.eclipse.emf.common.util.EList;

public class ReverseTransformationHelper extends AbstractTransformationHelper {

	/*
	 * A Calc view in the Calculation view node includes a single join node or multi join node. Any join node / multi join node from the view model
	 * transforms into the default join node of the calc view.
	 */
	private JoinView createCVJoinViewForJoinNode(JoinNode joinNode, CalculationScenario calcSc) throws TransformationException {
		M2MLogManager.getLogger().fine("Creating JoinView for JoinNode: " + joinNode.getName());
		JoinView cvJoinView = CalculationFactory.eINSTANCE.createJoinView();

		Join join = null;
		HashSet<String> joinAttributes = new HashSet<String>();
		cvJoinView.setName(joinNode.getName());
		setDescription(cvJoinView, joinNode.getEndUserTexts());
		if ((joinNode != null) && (joinNode.getMultiJoinNode() != null)) {
			cvJoinView.setMultiJoinNode(joinNode.getMultiJoinNode());
		}
		// Only these two join orders are copied; any other value leaves the target join order at
		// its default.
		if (joinNode.getJoinOrder() == JoinOrder.INSIDEOUT) {
			cvJoinView.setJoinOrder(com.sap.ndb.studio.bi.model.calculation.JoinOrder.INSIDEOUT);
		} else if (joinNode.getJoinOrder() == JoinOrder.OUTSIDEIN) {
			cvJoinView.setJoinOrder(com.sap.ndb.studio.bi.model.calculation.JoinOrder.OUTSIDEIN);
		}
		if ((joinNode != null) && (joinNode.getCentralEntity() != null) && (joinNode.getCentralEntity().getEntity() != null)) {
			cvJoinView.setCentralTable(joinNode.getCentralEntity().getEntity().getName());
		}
		if ((joinNode.getJoins() != null) && (joinNode.getJoins().size() > 0)) {
			// A calc join view holds one join, so a join node with several joins is rejected
			// rather than cut down to one.
			if (joinNode.getJoins().size() > 1) {
				throw new TransformationException(Messages.CV_ONE_JOIN_IN_JOIN_NODE_YMSG);
			} else {
				join = joinNode.getJoins().get(0);
				if (join != null) {
					// The isSet checks copy only values set explicitly, so unset features stay
					// unset in the target.
					if (join.isSetCardinality()) {
						cvJoinView.setCardinality((join.getCardinality()));
					}
					if (join.isSetJoinType()) {
						cvJoinView.setJoinType((join.getJoinType()));
					}
					// A language column is set only for a text join with a non-empty language
					// element name.
					if (join.isSetTextJoin() && join.getTextJoinLanguageElementName() != null
							&& !join.getTextJoinLanguageElementName().isEmpty()) {
						cvJoinView.setLanguageColumn(join.getTextJoinLanguageElementName());
					}
					if (join.isSetDynamic()) {
						cvJoinView.setDynamic(join.isDynamic());
					}
					if (join.isSetOptimizeJoinColumns()) {
						cvJoinView.setOptimizeJoinColumns(join.isOptimizeJoinColumns());
					}

					// Create a CV input for the left input of the join
					com.sap.ndb.studio.bi.model.calculation.Input cvInputLeft = null;
					if (join.getLeftInput() != null) {
						cvInputLeft = createCVInputFromInput(join.getLeftInput(), cvJoinView, calcSc);
						if (join.getLeftInput().getMappings() != null) {
							createCVInputMapping(join.getLeftInput(), cvInputLeft);
						}
					}

					// Create a CV input for the right input of the join
					com.sap.ndb.studio.bi.model.calculation.Input cvInputRight = null;
					if (join.getRightInput() != null) {
						cvInputRight = createCVInputFromInput(join.getRightInput(), cvJoinView, calcSc);
						if (join.getRightInput().getMappings() != null) {
							createCVInputMapping(join.getRightInput(), cvInputRight);
						}
					}

					/*
					 * Create a join attribute for each left-right join attribute pair. If the left join attribute is mapped in the
					 * corresponding CV input, use the mapped name, otherwise add a mapping.
					 */
					if ((join.getLeftElementNames() != null) && (join.getLeftElementNames().size() > 0)) {
						for (int i = 0; i < join.getLeftElementNames().size(); i++) {
							String leftElemName = join.getLeftElementNames().get(i);
							// Left and right join columns are paired by position, so the same
							// index is read from both lists.
							String rightElemName = join.getRightElementNames().get(i);

							// Check if mapping exists for left join column
							boolean maapingExistsForLeftJoinColumn = false;
							// With any spatial join properties present, an existing left mapping
							// is ignored and the technical JOIN$ column is always created.
							boolean spatialJoinPropertiesEnabled = false;
							if (join.getSpatialJoinProperties() != null && join.getSpatialJoinProperties().size() > 0) {
								spatialJoinPropertiesEnabled = true;
							}
							// This lookup only sees the mappings added for the left input above,
							// so the input mappings must be built before this loop.
							AttributeMapping mappingLeft = (AttributeMapping) getCVAttributeMappingForJoinAttrComparingSourceName(leftElemName,
									cvInputLeft);
							if (mappingLeft != null && !spatialJoinPropertiesEnabled) {
								leftElemName = mappingLeft.getTarget();
								maapingExistsForLeftJoinColumn = true;
							}
							JoinAttribute joinAttr = CalculationFactory.eINSTANCE.createJoinAttribute();

							/*
							 * If a mapping exists for the left join column use its name. Add the join column to the joins list and add a join
							 * mapping to the right input. Don't consider spatial join properties
							 */

							if (maapingExistsForLeftJoinColumn && joinNode.getElementByNameOrAlias(leftElemName) != null
									&& !spatialJoinPropertiesEnabled) { // Implicit mapping exists for left join column
								joinAttr.setName(leftElemName);
								cvJoinView.getJoinAttribute().add(joinAttr);

								// Add also right join column.
								AttributeMapping rightAttrMapping = CalculationFactory.eINSTANCE.createAttributeMapping();
								rightAttrMapping.setSource(rightElemName);
								rightAttrMapping.setTarget(leftElemName); // use left join column name because it is mapped
								cvInputRight.getMapping().add(rightAttrMapping);
							}

							/*
							 * If a mapping does not exist for the left join column, create a mapping and keep track of the new join element.
							 */
							else if (!maapingExistsForLeftJoinColumn || spatialJoinPropertiesEnabled) {
								// The technical name joins both column names with "$", e.g. left
								// "ID" and right "CUST_ID" give "JOIN$ID$CUST_ID". Both inputs are
								// mapped to this one name, so the join attribute refers to a
								// column that exists on each side.
								String technical_join_column = "JOIN$" + leftElemName + "$" + rightElemName;
								joinAttr.setName(technical_join_column);
								cvJoinView.getJoinAttribute().add(joinAttr);

								AttributeMapping leftAttrMapping = CalculationFactory.eINSTANCE.createAttributeMapping();
								leftAttrMapping.setSource(leftElemName);
								leftAttrMapping.setTarget(technical_join_column);
								cvInputLeft.getMapping().add(leftAttrMapping);

								AttributeMapping rightAttrMapping = CalculationFactory.eINSTANCE.createAttributeMapping();
								rightAttrMapping.setSource(rightElemName);
								rightAttrMapping.setTarget(technical_join_column);
								cvInputRight.getMapping().add(rightAttrMapping);
							}
							// Every join attribute name is recorded here. Names that match a join
							// node element are removed below, and the rest become hidden view
							// attributes.
							joinAttributes.add(joinAttr.getName());
							processSpatialJoinProperties(join, joinAttr);
						}
					}
				}
			}

		}

		// No joins. Create CV inputs from the inputs of the join node
		else if (joinNode.getInputs() != null) {
			for (Input input : joinNode.getInputs()) {
				com.sap.ndb.studio.bi.model.calculation.Input cvInput = null;

				// create a CV input from each join node input
				cvInput = createCVInputFromInput(input, cvJoinView, calcSc);

				if (input.getMappings() != null) {
					// add the mappings
					for (AbstractElementMapping mapping : input.getMappings()) {
						createCVAttributeMappingForMapping(mapping, cvInput);
					}
				}
			}
		}
		// The view attributes container is created when absent so that elements can be added as
		// view attributes below.
		if (cvJoinView.getViewAttributes() == null) {
			cvJoinView.setViewAttributes(CalculationFactory.eINSTANCE.createViewAttributes());
		}
		for (Element elem : joinNode.getElements()) {
			ViewAttribute cvAttr = null;
			// add the view attributes and value filters
			cvAttr = createCVViewAttributeForElement(elem, cvJoinView);
			if (elem.getRestrictions() != null) {
				createValueFiltersForElementFilters(elem, cvAttr);
			}
			// The set holds each name once, so removing one match clears that join attribute
			// however many pairs produced it.
			Object objToRemove = null;
			for (String joinAttr : joinAttributes) {
				if (elem.getName().equals(joinAttr)) {
					objToRemove = joinAttr;
					break;
				}
			}
			if (objToRemove != null) {
				joinAttributes.remove(objToRemove);
			}
		}
		// add missing join attributes as hidden view attributes

		for (String joinAttr : joinAttributes) {
			Element elem = TypeFactory.eINSTANCE.createElement();
			elem.setName(joinAttr);
			ViewAttribute cvAttr = createCVViewAttributeForElement(elem, cvJoinView);
			cvAttr.setHidden(true);
		}
		// The view is added to the scenario only once it is fully built, and each create method
		// ends this way.
		calcSc.getCalculationViews().getCalculationView().add(cvJoinView);
		return cvJoinView;

	}

	/**
	 * Each spatial properties entry builds a new object and sets it on the attribute, so the
	 * attribute keeps the one built from the last entry. This runs for every join attribute of the
	 * join.
	 */
	private void processSpatialJoinProperties(Join join, JoinAttribute joinAttr) {
		SpatialJoinProperties spatialJoinProperties = null;
		for (com.sap.ndb.studio.view.model.view.SpatialJoinProperties spatialJoinProps : join.getSpatialJoinProperties()) {
			spatialJoinProperties = DatafoundationFactory.eINSTANCE.createSpatialJoinProperties();

			if (spatialJoinProps.getPredicate() != null) {
				SpatialPredicate spatialPredicate = spatialJoinProps.getPredicate();
				spatialJoinProperties.setPredicate(spatialPredicate);
				// The evaluates-to flag is copied only with a predicate, and only when set
				// explicitly.
				if (spatialJoinProps.isSetPredicateEvaluatesTo()) {
					spatialJoinProperties.setPredicateEvaluatesTo(spatialJoinProps.isPredicateEvaluatesTo());
				}
			}
			// Distance takes precedence. The intersection matrix is read only when no distance is
			// given.
			if (spatialJoinProps.getDistance() != null) {
				Parameterization parameterization = ConversionFactory.eINSTANCE.createParameterization();
				SpatialDistanceParameterization spatialDistanceParameterization = spatialJoinProps.getDistance();
				// A constant distance of 0.0 counts as not given, and the parameter is used
				// instead; e.g. 5.0 is stored as "5.0". With neither set, an empty
				// parameterization is still attached.
				if (spatialDistanceParameterization.getConstantDistance() != 0.0) {
					parameterization.setValue(Double.toString(spatialDistanceParameterization.getConstantDistance()));
				} else if (spatialDistanceParameterization.getParameter() != null) {
					// The value comes from the parameter and is passed to
					// addToPendingIValueParameterizationConversion instead of being set here.
					addToPendingIValueParameterizationConversion(spatialDistanceParameterization, parameterization);
				}
				spatialJoinProperties.setDistance(parameterization);
			} else if (spatialJoinProps.getIntersectionMatrix() != null) {
				Parameterization parameterization = ConversionFactory.eINSTANCE.createParameterization();
				SpatialIntersectionMatrixParameterization spatialIntersectionMatrixParameterization = spatialJoinProps.getIntersectionMatrix();
				if (spatialIntersectionMatrixParameterization.getConstantIntersectionMatrix() != null) {
					parameterization.setValue(spatialIntersectionMatrixParameterization.getConstantIntersectionMatrix());
				} else if (spatialIntersectionMatrixParameterization.getParameter() != null) {
					addToPendingIValueParameterizationConversion(spatialIntersectionMatrixParameterization, parameterization);
				}
				spatialJoinProperties.setIntersectionMatrix(parameterization);
			}
			joinAttr.setSpatialJoinProperties(spatialJoinProperties);

		}
	}

	private UnionView createCVUnionViewForUnion(Union union, CalculationScenario calcSc) throws TransformationException {
		M2MLogManager.getLogger().fine("Creating UnionView for Union: " + union.getName());
		UnionView cvUnionView = CalculationFactory.eINSTANCE.createUnionView();
		cvUnionView.setName(union.getName());
		setDescription(cvUnionView, union.getEndUserTexts());

		for (Input input : union.getInputs()) {
			// Null inputs are logged and skipped so the remaining inputs are still transformed.
			if (input == null) {
				M2MLogManager.getLogger().severe("Null input found in Union");
				continue;
			}

			com.sap.ndb.studio.bi.model.calculation.Input cvInput = createCVInputFromInput(input, cvUnionView, calcSc);
			if (input.getMappings() != null) {
				// add the mappings
				for (AbstractElementMapping mapping : input.getMappings()) {
					// Create an attribute mapping based on the type of mapping
					if (mapping instanceof ElementMapping) {
						AttributeMapping cvAttrMapping = CalculationFactory.eINSTANCE.createAttributeMapping();
						cvAttrMapping.setSource(((ElementMapping) mapping).getSourceName());
						cvAttrMapping.setTarget(mapping.getTargetName());
						cvInput.getMapping().add(cvAttrMapping);
					} else if (mapping instanceof ConstantElementMapping) {
						ConstantAttributeMapping cvConstAttrMapping = CalculationFactory.eINSTANCE.createConstantAttributeMapping();
						cvConstAttrMapping.setTarget(mapping.getTargetName());
						// The null flag is copied only when set explicitly, so an unset flag is
						// not turned into false.
						if (((ConstantElementMapping) mapping).isSetNull())
							cvConstAttrMapping.setNull(((ConstantElementMapping) mapping).isNull());
						if (((ConstantElementMapping) mapping).getValue() != null)
							cvConstAttrMapping.setValue(((ConstantElementMapping) mapping).getValue());
						cvInput.getMapping().add(cvConstAttrMapping);

					}

				}

			}

			// EmptyUnionBehavior

			if (input.getEmptyUnionBehavior() != null) {
				EmptyUnionBehavior emptyUnionBehavior = input.getEmptyUnionBehavior();
				if (emptyUnionBehavior != null)
					cvInput.setEmptyUnionBehavior(emptyUnionBehavior);
			}

			cvUnionView.getInput().add(cvInput);
		}

		// columns
		if (cvUnionView.getViewAttributes() == null) {
			cvUnionView.setViewAttributes(CalculationFactory.eINSTANCE.createViewAttributes());
		}
		for (Element elem : union.getElements()) {
			ViewAttribute cvViewAttr = null;

			// add the view attributes and value filters
			cvViewAttr = createCVViewAttributeForElement(elem, cvUnionView);

			if (elem.getRestrictions() != null) {
				createValueFiltersForElementFilters(elem, cvViewAttr);
			}
		}

		calcSc.getCalculationViews().getCalculationView().add(cvUnionView);
		return cvUnionView;
	}

	/**
	 * Elements become view attributes, and value filters are created only for elements that have
	 * restrictions.
	 */
	private ScriptView createCVScriptViewForScript(Script script, CalculationScenario calcSc) throws TransformationException {
		M2MLogManager.getLogger().fine("Creating ScriptView for Script: " + script.getName());
		ScriptView scriptView = null;
		// Only L and SQLScript map to a script view; any other language ends in the exception
		// below.
		if (script.getLanguage() == ProcedureLanguage.LLANG) {
			scriptView = CalculationFactory.eINSTANCE.createLScriptView();
		} else if (script.getLanguage() == ProcedureLanguage.SQLSCRIPT) {
			scriptView = CalculationFactory.eINSTANCE.createSqlScriptView();
		}

		if (scriptView == null) {
			String errorMessage = Messages.SCRIPT_NODE_MISSING_YMSG;
			M2MLogManager.getLogger().severe(errorMessage);
			throw new TransformationException(errorMessage);
		}

		scriptView.setName(script.getName());
		setDescription(scriptView, script.getEndUserTexts());
		if (script.getDefinition() != null)	{
			scriptView.setDefinition(script.getDefinition());
		}

		// columns
		if (scriptView.getViewAttributes() == null) {
			scriptView.setViewAttributes(CalculationFactory.eINSTANCE.createViewAttributes());
		}
		for (Element elem : script.getElements()) {
			ViewAttribute cvViewAttr = null;

			// add the view attributes and value filters
			cvViewAttr = createCVViewAttributeForElement(elem, scriptView);

			if (elem.getRestrictions() != null) {
				createValueFiltersForElementFilters(elem, cvViewAttr);
			}
		}

		calcSc.getCalculationViews().getCalculationView().add(scriptView);
		
		return scriptView;
	}
	
	private RankView createCVRankViewForRank(Rank rank, CalculationScenario calcSc) throws TransformationException {
		M2MLogManager.getLogger().fine("Creating RankView for Rank: " + rank.getName());
		RankView rankView = CalculationFactory.eINSTANCE.createRankView();
		rankView.setName(rank.getName());
		// EndUserText
		setDescription(rankView, rank.getEndUserTexts());
		// input
		if (rank.getInputs() != null) {
			for (Input input : rank.getInputs()) {
				com.sap.ndb.studio.bi.model.calculation.Input cvInput = null;
				cvInput = createCVInputFromInput(input, rankView, calcSc);
				if (input.getMappings() != null) {
					for (AbstractElementMapping mapping : input.getMappings()) {
						createCVAttributeMappingForMapping(mapping, cvInput);
					}
				}
			}

		}
		// view attributes
		if (rankView.getViewAttributes() == null) {
			rankView.setViewAttributes(CalculationFactory.eINSTANCE.createViewAttributes());
		}
		for (Element elem : rank.getElements()) {
			// dont insert rankElement in viewAttribute
			boolean skip = false;
			// The rank element is matched by name and left out of the view attributes. It is
			// referenced below through the rank view attribute name instead.
			if (rank.getRankElement() != null) {
				Element rankElem = rank.getRankElement();
				if (elem.getName().equals(rankElem.getName())) {
					skip = true;
				}
			}
			if (!skip) {
				createCVViewAttributeForElement(elem, rankView);
			}
		}
		// windowFunction
		WindowFunction windowFunctionRankNode = rank.getWindowFunction();
		if (windowFunctionRankNode != null) {
			com.sap.ndb.studio.bi.model.calculation.WindowFunction windowFunctionRankView = CalculationFactory.eINSTANCE.createWindowFunction();
			// order (EList<Order>)
			if (windowFunctionRankNode.getOrder() != null) {
				EList<Order> orders = windowFunctionRankNode.getOrder();
				for (Order orderWindowFunctionRankNode : orders) {
					com.sap.ndb.studio.bi.model.calculation.Order orderWindowFunctionRankView = CalculationFactory.eINSTANCE.createOrder();
					if (orderWindowFunctionRankNode.isSetDirection()) {
						orderWindowFunctionRankView.setDirection(orderWindowFunctionRankNode.getDirection());
					}
					// The order's column is set only when it has a by-element with a name.
					if ((orderWindowFunctionRankNode.getByElement() != null) && (orderWindowFunctionRankNode.getByElement().getName() != null)) {
						orderWindowFunctionRankView.setByViewAttributeName(orderWindowFunctionRankNode.getByElement().getName());
					}
					windowFunctionRankView.getOrder().add(orderWindowFunctionRankView);

				}
			}
			// partitionElements (EList<Element>)
			EList<Element> partitionElements = windowFunctionRankNode.getPartitionElement();
			if (partitionElements != null) {
				for (Element partitionElement : partitionElements) {
					windowFunctionRankView.getPartitionViewAttributeName().add(partitionElement.getName());
				}
			}
			// dynamicPartition (Boolean)
			if (windowFunctionRankNode.isSetDynamicPartitionElements()) {
				windowFunctionRankView.setDynamicPartitionAttributes(windowFunctionRankNode.isDynamicPartitionElements());
			}
			// rankThresholdParameterization
			UDFParameter rankThresholdRankNode = windowFunctionRankNode.getRankThreshold();
			if (rankThresholdRankNode != null) {
				// The threshold is built from the UDF parameter in the context of this rank node.
				Parameterization rankThresholdRankView = createParameterizationForUDFParameter(rankThresholdRankNode, rank);
				windowFunctionRankView.setRankThreshold(rankThresholdRankView);
			}
			// The window function is attached before the rank element name is set. This works
			// because both refer to the same object.
			rankView.setWindowFunction(windowFunctionRankView);
			// rankElementName
			if (rank.getRankElement() != null) {
				windowFunctionRankView.setRankViewAttributeName(rank.getRankElement().getName());
			}
		}
		calcSc.getCalculationViews().getCalculationView().add(rankView);
		return rankView;
	}

	
	public DataSource createCVDataSourceForEntity(Entity entity, Input input, com.sap.ndb.studio.bi.model.calculation.Input cvInput, CalculationScenario calcSc)
			throws TransformationException {
		M2MLogManager.getLogger().fine("Creating DataSource for Entity: " + entity.getName());

		// A separate CV input is built with no owning view, and its node is returned. The cast
		// throws ClassCastException when that node is not a DataSource.
		com.sap.ndb.studio.bi.model.calculation.Input inputLegacy = createCVInputFromInput(input, null, calcSc);
		DataSource cvDataSource = (DataSource) inputLegacy.getNode();
		return cvDataSource;
	}

}
