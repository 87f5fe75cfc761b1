package com.sap.ndb.studio.view.model.transformation.internal;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping;
import com.sap.ndb.studio.bi.model.variable.DerivationRule;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.Selection;
import com.sap.ndb.studio.bi.model.variable.SelectionType;
import com.sap.ndb.studio.bi.model.variable.ValueDomain;
import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.bi.model.variable.VariableMapping;
import com.sap.ndb.studio.bi.model.variable.VariableProperties;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.model.base.IObjectWithEndUserTexts;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.filter.FilterFactory;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.model.data.type.ValueRange;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.view.model.param.ConstantParameterMapping;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.ViewNode;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The TransformationHelper is the helper class of the transformation class hierarchy. All common
 * methods are based here.
 * 
 */
public final class TransformationHelper extends AbstractTransformationHelper {

	/**
	 * Process the content of variableMapping for the targetVariable. The variable mappings are
	 * added as parameter mappings to the given typed object or derivation rule.
	 * 
	 * @param abstractVariableMappingList
	 * @param typedObjectOrDerivationRule
	 *            typed object or derivation rule receiving the parameter mappings
	 * @param isTypedObject
	 */
	private void processVariableMappingForExternalViews(
			EList<AbstractVariableMapping> abstractVariableMappingList,
			Object typedObjectOrDerivationRule, boolean isTypedObject) {
		// Each mapping is turned into a parameter mapping on the receiver: a TypedObject when
		// isTypedObject is true, otherwise a derivation rule. Mapping kinds other than the two
		// handled here are ignored.
		for (AbstractVariableMapping abstractVariableMapping : abstractVariableMappingList) {
			QualifiedNameReference targetVariable = abstractVariableMapping.getTargetVariable();

			if (abstractVariableMapping instanceof ConstantVariableMapping) {
				ConstantVariableMapping constantVariableMapping = (ConstantVariableMapping)abstractVariableMapping;

				ConstantParameterMapping constantParameterMapping = ParamFactory.eINSTANCE
						.createConstantParameterMapping();
				// A constant mapping may carry a null other-view parameter name when the mapping
				// has no target variable.
				constantParameterMapping.setParameterNameOtherView(targetVariable == null ? null
						: targetVariable.getName());
				constantParameterMapping.setValue(constantVariableMapping.getValue());
				if (isTypedObject) {
					((TypedObject)typedObjectOrDerivationRule).getParameterMappings().add(
							constantParameterMapping);
				}
				else {
					((com.sap.ndb.studio.view.model.param.DerivationRule)typedObjectOrDerivationRule)
							.getParameterMappings().add(constantParameterMapping);
				}
			}
			else if (abstractVariableMapping instanceof VariableMapping) {
				VariableMapping variableMapping = (VariableMapping)abstractVariableMapping;

				ParameterMapping parameterMapping = ParamFactory.eINSTANCE
						.createParameterMapping();

				// A VariableMapping without a target name or a local variable name is dropped, and
				// nothing is added for it. A constant mapping is kept even when its target is
				// null.
				if (targetVariable == null || targetVariable.getName() == null) {
					continue;
				}

				if (variableMapping.getLocalVariable() == null
						|| variableMapping.getLocalVariable().getName() == null) {
					continue;
				}

				parameterMapping.setParameterNameOtherView(targetVariable.getName());
				parameterMapping.setParameterName(variableMapping.getLocalVariable().getName());
				if (isTypedObject) {
					((TypedObject)typedObjectOrDerivationRule).getParameterMappings().add(
							parameterMapping);
					// Make sure the target parameter exists in the entity of the external element

					Element externalTypeOfElement = ((TypedObject)typedObjectOrDerivationRule)
							.getExternalTypeOfElement();
					// The entity is the root container of the external type. It is null when the
					// typed object has no external type, and then no parameter is ensured.
					Entity entity = getEntityOfElement(externalTypeOfElement);

					// Only entities that can hold parameters get the target parameter ensured.
					if (entity instanceof EntityWithParameters) {
						makeSureParameterIsPresent(targetVariable.getName(), (EntityWithParameters)entity);
					}
				}
				else {
					((com.sap.ndb.studio.view.model.param.DerivationRule)typedObjectOrDerivationRule)
							.getParameterMappings().add(parameterMapping);
					// Here we need to check for source parameter if it is present
					makeSureParameterIsPresent(
							targetVariable.getName(),
							((com.sap.ndb.studio.view.model.param.DerivationRule)typedObjectOrDerivationRule)
									.getScriptObject());

				}
			}
		}
	}

	private Entity getEntityOfElement(Element element) {
		if (element != null) {
			EObject entity = element.eContainer();
			// The walk climbs to the top of the containment tree, and the root is cast to Entity.
			// A root of another type makes the cast throw ClassCastException.
			while (entity.eContainer() != null) {
				entity = entity.eContainer();
			}
			return (Entity)entity;
		}

		return null;
	}

	private void processVariableMappingForExternalViews(
			EList<AbstractVariableMapping> abstractVariableMappingList, TypedObject typedObject) {
		// This overload and the next one only fix the isTypedObject flag for the shared
		// implementation.
		processVariableMappingForExternalViews(abstractVariableMappingList, typedObject, true);

	}

	private void processVariableMappingForExternalViews(
			EList<AbstractVariableMapping> abstractVariableMappingList,
			com.sap.ndb.studio.view.model.param.DerivationRule derivationRule) {
		processVariableMappingForExternalViews(abstractVariableMappingList, derivationRule, false);
	}

	/**
	 * Process variable mapping in derivation rule
	 * 
	 * @param legacyDerivationRule
	 * @param oneViewDerivationRule
	 */
	private void processParameterVariableMappingForExternalViews(
			DerivationRule legacyDerivationRule,
			com.sap.ndb.studio.view.model.param.DerivationRule oneViewDerivationRule) {

		processVariableMappingForExternalViews(legacyDerivationRule.getVariableMappings(),
				oneViewDerivationRule);

	}

	private void processParameterVariableMappingForExternalViews(ValueDomain valueDomain,
			Parameter absParam) {
		processVariableMappingForExternalViews(valueDomain.getVariableMappings(), absParam);

	}

	public void processElementVariableMappingForExternalViews(AbstractAttribute attribute,
			Element element) {
		processVariableMappingForExternalViews(attribute.getVariableMappings(), element);
	}

	/**
	 * Length and scale are copied only when explicitly set on the properties. The type name and
	 * the primitive type are both taken from the datatype: the primitive type is looked up by the
	 * datatype's literal.
	 */
	private void populateParamterInlineTypePropertiesFromVariableProperties(SimpleType inlineType,
			VariableProperties localVariableProp) {

		inlineType.setName(localVariableProp.getDatatype().getName());
		if (localVariableProp.isSetLength()) {
			inlineType.setLength(localVariableProp.getLength());
		}

		if (localVariableProp.isSetScale()) {
			inlineType.setScale(localVariableProp.getScale());
		}

		inlineType.setPrimitiveType(PrimitiveType.get(localVariableProp.getDatatype().getLiteral()));
	}

	/**
	 * parametrization transformation: Creates corresponding parameter/variable (depending on the
	 * isParameter property) for the given input variable/parameter and adds it to the
	 * view.parameters list;
	 * 
	 * @param localVariable
	 * @param view
	 * @return
	 * @throws TransformationException
	 */
	public Parameter createAbstractParameterForLocalVariable(LocalVariable localVariable,
			ColumnView view) throws TransformationException {
		Parameter absParam = null;
		Parameter param = null;
		Variable var = null;
		DerivedParameter derivedParameter = null;

		VariableProperties localVariableProp = localVariable.getVariableProperties();
		// Parameter or variable is decided by isParameter. A parameter becomes a DerivedParameter
		// only when its properties carry a derivation rule.
		if (localVariable.isParameter()) {

			if (localVariableProp != null && localVariableProp.getDerivationRule() != null) {
				derivedParameter = ParamFactory.eINSTANCE.createDerivedParameter();
				absParam = derivedParameter;
			}
			else {
				param = ParamFactory.eINSTANCE.createParameter();
				absParam = param;
			}
		}
		else {
			var = ParamFactory.eINSTANCE.createVariable();
			absParam = var;
		}
		absParam.setName(localVariable.getName());
		absParam.setMandatory((localVariable.getVariableProperties()).isMandatory());

		// create default end user texts
		setEndUserTextsFromDescription(absParam, localVariable);

		// create default range
		if ((localVariable.getVariableProperties()).getDefaultValue() != null) {
			// If both a default value and a default expression are set, two EQUAL default ranges
			// are added, value first. Ranges copied from the properties further down are appended
			// after these.
			createDefaultRangeForDefaultValue((localVariable.getVariableProperties())
					.getDefaultValue(), absParam, false);
		}

		// create default range
		if ((localVariable.getVariableProperties()).getDefaultExpression() != null) {
			Expression defaultExpression = TypeFactory.eINSTANCE.createExpression();
			defaultExpression.setLanguage((localVariable.getVariableProperties())
					.getDefaultExpressionLanguage());
			defaultExpression.setFormula((localVariable.getVariableProperties())
					.getDefaultExpression());
			absParam.setDefaultExpression(defaultExpression);

			createDefaultRangeForDefaultValue((localVariable.getVariableProperties())
					.getDefaultExpression(), absParam, true);
		}

		// create inline type
		SimpleType inlineType = TypeFactory.eINSTANCE.createSimpleType();

		ValueDomain valueDomain = null;

		// process inline type and value domain
		if (localVariableProp != null) {

			populateParamterInlineTypePropertiesFromVariableProperties(inlineType,
					localVariableProp);
			absParam.setDefaultValue(localVariableProp.getDefaultValue());

			valueDomain = localVariableProp.getValueDomain();
		}
		// The inline type is attached before its semantic type and value ranges are filled in, so
		// those later changes land on the attached instance.
		absParam.setInlineType(inlineType);

		if (valueDomain != null) {
			// Only DATE, UOM and CURRENCY set a semantic type, and only LIST adds value ranges.
			// Any other domain type leaves the inline type as populated.
			switch (valueDomain.getType()) {
			case DATE:
				inlineType.setSemanticType(SemanticType.DATE);
				break;
			case UOM:
				inlineType.setSemanticType(SemanticType.UNIT_OF_MEASURE);
				break;
			case CURRENCY:
				inlineType.setSemanticType(SemanticType.CURRENCY_CODE);
				break;
			case LIST:
				// Each list entry becomes one value range. The entry id is the value, and its
				// description gives the label and comment.
				for (ValueListEntry valueListEntry : valueDomain.getListEntry()) {
					ValueRange valueRange = TypeFactory.eINSTANCE.createValueRange();
					valueRange.setValue(valueListEntry.getId());
					setEndUserTextsFromDescription(valueRange, valueListEntry);
					inlineType.getValueRanges().add(valueRange);
				}
				break;
			default:
				break;
			}
			// set variable mapping when value domain has element
			if (valueDomain.getAttribute() != null) {
				processParameterTypeOfElement(absParam, valueDomain, view);
			}
			if (valueDomain.getExternalLikeElementName() != null) {
				processParameterExternalTypeOfElement(absParam, valueDomain);
			}
			if (valueDomain.getVariableMappings() != null) {
				processParameterVariableMappingForExternalViews(valueDomain, absParam);
			}
			if (valueDomain.getHierarchyName() != null) {
				processParameterBasedOnHierarchy(absParam, valueDomain);
			}
		}

		// create parameter derivation don't create variable derivation
		if (localVariableProp != null) {
			// Derivation applies only to parameters. Variables get a selection type instead.
			if (localVariable.isParameter()) {
				DerivationRule legacyDerivationRule = localVariableProp.getDerivationRule();
				// process derivation rule
				if (legacyDerivationRule != null) {
					// derivedParameter is non-null here, because a derivation rule on the
					// properties is what chose DerivedParameter above.
					proessParameterDerivationRule(legacyDerivationRule, derivedParameter);
				}
			}
			else {
				// proess variable
				Selection propSelection = localVariableProp.getSelection();
				if (propSelection != null) {
					SelectionType localVariableSelType = propSelection.getType();
					// set the type
					switch (localVariableSelType) {
					case SINGLE:
						var.setSelectionType(com.sap.ndb.studio.view.model.param.SelectionType.SINGLE);
						break;
					case INTERVAL:
						var.setSelectionType(com.sap.ndb.studio.view.model.param.SelectionType.INTERVAL);
						break;
					case RANGE:
						var.setSelectionType(com.sap.ndb.studio.view.model.param.SelectionType.RANGE);
						break;
					default:
						// TRANSFORMATION ISSUE
						break;
					}
				}
			}

			// Multi-line is copied only when explicitly set, so an unset source leaves the
			// parameter's own default in place.
			if (localVariableProp.getSelection() != null
					&& localVariableProp.getSelection().isSetMultiLine()) {
				absParam.setMultipleSelections(localVariableProp.getSelection().isMultiLine());
			}

			// An empty default range list is skipped, so no extra ranges are appended.
			if (localVariable.getVariableProperties().getDefaultRange() != null && !localVariable.getVariableProperties().getDefaultRange().isEmpty()) {
				processDefaultRanges(localVariableProp, absParam);
			}
		}

		if (localVariableProp.getInternalExternalConversion() != null) {
			absParam
					.setInternalExternalConversion(localVariableProp.getInternalExternalConversion());
		}

		// Exactly one of var, param and derivedParameter is non-null, so the new object is added
		// to the view once. The caller gets the same object back as absParam.
		if (var != null) {
			view.getParameters().add(var);
		}
		else if (param != null) {
			view.getParameters().add(param);
		}
		else if (derivedParameter != null) {
			view.getParameters().add(derivedParameter);
		}

		return absParam;
	}

	private void createDefaultRangeForDefaultValue(
			String defaultValueOrDefaultExpression, Parameter absParam, boolean isExpression) {
		DefaultRange defaultRangeOneView = FilterFactory.eINSTANCE.createDefaultRange();
		// A plain value becomes the low value. An expression also becomes the low value, but with
		// the low-expression flag set. Both cases use EQUAL and have no high value.
		if (defaultValueOrDefaultExpression instanceof String && !isExpression) {
			defaultRangeOneView.setLowValue(defaultValueOrDefaultExpression);
		}
		else {
			defaultRangeOneView.setLowValue(defaultValueOrDefaultExpression);
			defaultRangeOneView.setLowExpression(true);
		}
		defaultRangeOneView.setHighValue(null);
		defaultRangeOneView.setOperator(ValueFilterOperator.EQUAL);
		absParam.getDefaultRange().add(defaultRangeOneView);
	}

	/**
	 * Process default ranges from the local variable properties
	 * 
	 * @param localVariableProp
	 * @param absParam
	 */
	private void processDefaultRanges(VariableProperties localVariableProp, Parameter absParam) {
		EList<DefaultRange> defaultRanges = localVariableProp.getDefaultRange();
		if (defaultRanges != null) {
			for (DefaultRange defaultRangeRepository : defaultRanges) {
				DefaultRange defaultRangeOneView = FilterFactory.eINSTANCE.createDefaultRange();

				processDefaultRange(defaultRangeRepository, defaultRangeOneView);
				absParam.getDefaultRange().add(defaultRangeOneView);
			}
		}
	}

	private void processDefaultRange(DefaultRange defaultRangeRepository,
			DefaultRange defaultRangeOneView) {

		// Only attributes present or explicitly set on the source are copied. Anything else keeps
		// the value from FilterFactory.
		if (defaultRangeRepository.getHighValue() != null) {
			defaultRangeOneView.setHighValue(defaultRangeRepository.getHighValue());
		}

		if (defaultRangeRepository.getLowValue() != null) {
			defaultRangeOneView.setLowValue(defaultRangeRepository.getLowValue());
		}

		if (defaultRangeRepository.isSetIncluding()) {
			defaultRangeOneView.setIncluding(defaultRangeRepository.isIncluding());
		}

		if (defaultRangeRepository.getOperator() != null) {
			defaultRangeOneView.setOperator(defaultRangeRepository.getOperator());
		}

		if (defaultRangeRepository.isSetLowExpression()) {
			defaultRangeOneView.setLowExpression(defaultRangeRepository.isLowExpression());
		}

		if (defaultRangeRepository.isSetHighExpression()) {
			defaultRangeOneView.setHighExpression(defaultRangeRepository.isHighExpression());
		}

	}

	/**
	 * Sets the description of the object ref form the fromObjectRef
	 * 
	 * @param objectRef
	 *            : destination object
	 * @param fromObjectRef
	 *            : source object
	 */
	public void setDescription(IObjectWithDescription objectRef,
			EcoreIDObjectWithDescription fromObjectRef) {
		// Nothing is written unless the source has a default description. A comment without a
		// default description is not carried over.
		if (fromObjectRef.getDescriptions() != null
				&& fromObjectRef.getDescriptions().getDefaultDescription() != null) {

			// The destination descriptions are created on demand, and an existing one is reused.
			if (objectRef.getDescriptions() == null) {
				objectRef.setDescriptions(BaseFactory.eINSTANCE.createDescriptions());
			}
			objectRef.getDescriptions().setDefaultDescription(
					fromObjectRef.getDescriptions().getDefaultDescription());

			if (fromObjectRef.getDescriptions().getComment() != null) {
				// The comment is deep-copied because, under EMF containment, attaching the
				// source's own comment object here would move it out of the source descriptions.
				objectRef.getDescriptions().setComment(
						(CommentProperties)getCopy(fromObjectRef.getDescriptions().getComment()));
			}
		}
	}

	/**
	 * Sets the end user texts of the object ref from the fromObjectRef
	 * 
	 * @param objectRef
	 *            : destination object
	 * @param fromObjectRef
	 *            : source object
	 */
	public void setEndUserTextsFromDescription(IObjectWithEndUserTexts objectRef,
			IObjectWithDescription fromObjectRef) {
		if (fromObjectRef.getDescriptions() != null
				&& fromObjectRef.getDescriptions().getDefaultDescription() != null) {
			// End user texts are created only when there is a label to set. The label is the
			// source's default description.
			if (objectRef.getEndUserTexts() == null) {
				objectRef.setEndUserTexts(BaseFactory.eINSTANCE.createEndUserTexts());
			}
			objectRef.getEndUserTexts().setLabel(
					fromObjectRef.getDescriptions().getDefaultDescription());

			if (fromObjectRef.getDescriptions().getComment() != null) {
				objectRef.getEndUserTexts().setComment(
						(CommentProperties)getCopy(fromObjectRef.getDescriptions().getComment()));
			}
		}
	}

	/* Utils */

	/**
	 * Create EndUseTexts from Descriptions for the specifed repository object
	 * 
	 * @param view
	 *            : The repository object
	 * @param objWithDesc
	 *            : The descriptions object to get the end user text data
	 */
	public void setEndUserTexts(RepositoryObject view, IObjectWithDescription objWithDesc) {
		// This uses the same rule as setEndUserTextsFromDescription, but the destination here is a
		// repository object.
		Descriptions descs = objWithDesc.getDescriptions();
		if (descs != null && descs.getDefaultDescription() != null) {
			if (view.getEndUserTexts() == null) {
				view.setEndUserTexts(BaseFactory.eINSTANCE.createEndUserTexts());
			}
			view.getEndUserTexts().setLabel(descs.getDefaultDescription());
			if (descs.getComment() != null) {
				view.getEndUserTexts().setComment(
						(CommentProperties)getCopy(descs.getComment()));
			}
		}
	}

	/**
	 * Returns copy of input object
	 * 
	 * @param objectToCopy
	 * @return the copy
	 */
	public EObject getCopy(EObject objectToCopy) {
		// A null input gives null, so callers can pass an optional comment straight through.
		if (objectToCopy != null) {
			return EcoreUtil.copy(objectToCopy);
		}
		return null;
	}

	/**
	 * Set the target end user texts from the description
	 * 
	 * @param elemMap
	 * @param description
	 */
	public void setTargetEndUserTexts(ElementMapping elemMap, Descriptions description) {
		// A null description, or one without a default description, leaves the mapping's target
		// texts untouched.
		if (description != null && description.getDefaultDescription() != null) {
			if (elemMap.getTargetEndUserTexts() == null) {
				elemMap.setTargetEndUserTexts(BaseFactory.eINSTANCE.createEndUserTexts());
			}
			elemMap.getTargetEndUserTexts().setLabel(description.getDefaultDescription());
			if (description.getComment() != null) {
				elemMap.getTargetEndUserTexts().setComment(
						(CommentProperties)getCopy(description.getComment()));
			}
		}

	}

	/**
	 * Sets the attributes of a view node from the calculation view
	 * 
	 * @param view
	 * @param viewNode
	 * @param calcView
	 * @param logicalModel
	 */
	private void setViewNodeFromCalculationView(ColumnView view, ViewNode viewNode,
			CalculationView calcView, MeasureGroup logicalModel) {
		viewNode.setName(calcView.getName());

		setEndUserTexts(viewNode, calcView);

		if (calcView.getViewAttributes() != null
				&& calcView.getViewAttributes().getViewAttribute() != null) {
			// Plain view attributes are turned into elements before calculated attributes, which
			// fixes the element order in the node.
			for (ViewAttribute cvAttr : calcView.getViewAttributes().getViewAttribute()) {
				createElementForCVAttribute(cvAttr, calcView, viewNode, logicalModel);
			}
		}
		CalculatedViewAttributes cvCalcAttrs = calcView.getCalculatedViewAttributes();
		if (cvCalcAttrs != null) {
			if (cvCalcAttrs.getCalculatedViewAttribute() != null) {
				for (CalculatedViewAttribute cvCalcAttr : cvCalcAttrs.getCalculatedViewAttribute()) {
					createElementForCVAttribute(cvCalcAttr, calcView, viewNode, logicalModel);
				}
			}
		}

		// An empty filter string is treated like no filter, so no filter expression is set.
		if (calcView.getFilter() != null && !calcView.getFilter().isEmpty()) {
			Expression xpression = TypeFactory.eINSTANCE.createExpression();
			xpression.setLanguage(calcView.getFilterExpressionLanguage());
			xpression.setFormula(calcView.getFilter());
			viewNode.setFilterExpression(xpression);
		}

		// The node is added to the view before it may be made the default node.
		view.getViewNodes().add(viewNode);

		if (calcView.isDefaultView()) {
			view.setDefaultNode(viewNode);
		}
	}

	/**
	 * Map the aggregation type and give the correct aggregation behavior
	 * 
	 * @param aggrType
	 * @param isCalculateBeforeAggregation
	 * @return Aggregation behavior
	 */
	public AggregationBehavior getAggregationBehavior(AggregationType aggrType,
			boolean isCalculateBeforeAggregation) {
		// SUM and COUNT map to FORMULA unless calculated before aggregation. For example, SUM with
		// the flag set gives SUM, and without it gives FORMULA. A null aggrType makes the switch
		// throw NullPointerException.
		switch (aggrType) {
		case SUM:
			return isCalculateBeforeAggregation ? AggregationBehavior.SUM
					: AggregationBehavior.FORMULA;
		case MIN:
			return AggregationBehavior.MIN;
		case MAX:
			return AggregationBehavior.MAX;
		case COUNT:
			return isCalculateBeforeAggregation ? AggregationBehavior.COUNT
					: AggregationBehavior.FORMULA;
		case AVG:
			return AggregationBehavior.AVG;
		case VAR:
			return AggregationBehavior.VAR;
		case STDDEV:
			return AggregationBehavior.STDDEV;
		}
		// Reached for any aggregation type not listed above, so callers can get null.
		return null;
	}

}
