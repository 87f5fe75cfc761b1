package com.sap.ndb.studio.view.model.transformation.internal;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.Selection;
import com.sap.ndb.studio.bi.model.variable.SelectionType;
import com.sap.ndb.studio.bi.model.variable.ValueDomain;
import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.bi.model.variable.ValueType;
import com.sap.ndb.studio.bi.model.variable.VariableFactory;
import com.sap.ndb.studio.bi.model.variable.VariableMapping;
import com.sap.ndb.studio.bi.model.variable.VariableProperties;
import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.filter.FilterFactory;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.ValueRange;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.repository.model.resource.ResourceFactory;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.view.model.param.ConstantParameterMapping;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.param.impl.ParameterImpl;
import com.sap.ndb.studio.view.model.param.impl.VariableImpl;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.ColumnViewImpl;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

public class ReverseTransformationHelper extends AbstractTransformationHelper {

	private HashMap<Input, DataSource> mapOfInputToDataSource = new HashMap<>();
	HashMap<Element, AbstractAttribute> pendingAttributesToProcessExternalTypeElement = new HashMap<>();
    /**
     * Sets the external "like" element name of the attribute. A type-of element private to the
     * view node keeps its own name. Otherwise the name is the target of the first non-InputMapping
     * element mapping on the element's input whose source is that element, falling back to the
     * element's own name. Throws when no input in the view node supplies the element.
     */
    private void processElementTypeOfElement(Element element, AbstractAttribute attribute, ViewNode viewNode) throws TransformationException {

      if (isPrivateElement(element.getTypeOfElement(), viewNode)){
          attribute.setExternalLikeElementName(element.getTypeOfElement().getName());
      }else{
        //we found out that this Input is present for the Type Of element
        Input inputTypeOfElement = getInputForElementInViewNode(element.getTypeOfElement(),viewNode);

        if (inputTypeOfElement == null){//not sure if it is a possible situation, but just in case
            throw new  TransformationException(NLS.bind(Messages.INPUT_MISSING_FOR_ELEMENT_YMSG,element.getTypeOfElement().getName()));
        }

        //we check the mappings of this Input, we try to find if it is mapped or just a pass-through element
        boolean sharedAttributeAlias = false;
        if (inputTypeOfElement.getMappings() != null && inputTypeOfElement.getMappings().size() > 0){
            for (AbstractElementMapping absMapping : inputTypeOfElement.getMappings()){
                if (absMapping instanceof ElementMapping && !(absMapping instanceof InputMapping)){
                    ElementMapping elemMapping = (ElementMapping) absMapping;
                    if (elemMapping.getTargetName() != null && elemMapping.getSourceName() != null) {
                        if (elemMapping.getSourceName().equals(element.getTypeOfElement().getName())){
                            //we found the right mapping , we put the ExternalTypeOfElement the name on target
                            attribute.setExternalLikeElementName(elemMapping.getTargetName());
                            sharedAttributeAlias = true;
                            break;
                        }
                    }//targetName can be null, it means that the user is mapping the InputElement to
                    ///another InputElement with the same name, they just switched the Input
                }
            }
        }
       //we do not have any mapping, , we put the ExternalTypeOfElement the name of the InputElement name
        if (!sharedAttributeAlias)
            attribute.setExternalLikeElementName(element.getTypeOfElement().getName());
      }
  }

  /**
   * Resolves the external type-of-element name for each pending element/attribute pair. Map values
   * must be Attribute instances and each element's container must be a ViewNode, since both are
   * cast. Every attribute of the cube's private measure group with the same name is updated.
   */
  public void processPendingExternalTypeOfElement(Cube cube) throws TransformationException {
      for (Map.Entry<Element, AbstractAttribute> attribute : pendingAttributesToProcessExternalTypeElement.entrySet()) {
          Element elem = (Element) attribute.getKey();
          Attribute attr = (Attribute) attribute.getValue();
          EList<Attribute> attributeToProcessList = cube.getPrivateMeasureGroup().getAttributes().getAttribute();
          /*if it is a candidate node, where we will analyze TypeOfElement for Attribute ZPurchDate
          * i.e. ZPurchDate.ZOrderDate, then we find attribute for ZPurchDateAttribute in cube and we pass it
          * to the processElementTypeOfElement method in order to Type the ExternalTypeOfElement
          * */
          for (Attribute attributeToProcess : attributeToProcessList) {
              if (attr != null && elem != null) {
                  if (attributeToProcess.getName().equals(attr.getName())){
                      processElementTypeOfElement(elem,attributeToProcess,(ViewNode)elem.eContainer());
                  }
              }
          }
      }

  }

    private void processParameterBasedOnHierarchy(Parameter absParam, ValueDomain valueDomain) {

      if (absParam.getHierarchy() != null){
          valueDomain.setHierarchyName(absParam.getHierarchy().getName());
      }
    }

    /**
     * Builds a local variable from a view parameter or variable and adds it to the cube's local
     * variables. A single qualifying default range becomes a default value or expression;
     * otherwise all default ranges are copied as ranges.
     */
    public LocalVariable createLocalVariableForAbstractParameter(Parameter absParam, ViewNode viewNode,
            InformationModel cube, MeasureGroup measureGroup) throws TransformationException {
        Variable var = null;
        Parameter param = null;
        LocalVariable localVar = VariableFactory.eINSTANCE.createLocalVariable();
        localVar.setName(absParam.getName());

        setDescriptionFromEndUserTexts(absParam, localVar);

        VariableProperties localVarProp = VariableFactory.eINSTANCE.createVariableProperties();

        Selection selection = VariableFactory.eINSTANCE.createSelection();

        // Variables take their selection type from their own settings below. Plain parameters are
        // always single-value and are flagged as parameters.
        if (absParam instanceof Variable) {
            var = (Variable) absParam;
        } else {
            param = (Parameter) absParam;
            localVar.setParameter(true);
            selection.setType(SelectionType.SINGLE_VALUE);
            if(param instanceof DerivedParameter) {
                com.sap.ndb.studio.view.model.param.DerivationRule derRule = null;
                DerivedParameter derivedParam = (DerivedParameter) param;
                derRule  = derivedParam.getDerivationRule();
                if (derRule != null) {
                    proessParameterDerivationRule(localVarProp, derRule);
                }
            }
        }

        String defaultValue = null;
        Expression defaultExpression = null;
        Object defaultValueOrDefaultExpression = null;
        boolean defaultRangesProcessed = false;
        com.sap.ndb.studio.view.model.param.SelectionType varSelectionType = null;
        if (var!=null) {
            // When the variable's selection type is unset, the Selection keeps its default type
            // and varSelectionType stays null, so default ranges are handled as for a parameter.
            if(var.isSetSelectionType()) {
                if (var.getSelectionType().equals(com.sap.ndb.studio.view.model.param.SelectionType.INTERVAL)) {
                    selection.setType(SelectionType.INTERVAL);
                    varSelectionType = com.sap.ndb.studio.view.model.param.SelectionType.INTERVAL;
                }else if (var.getSelectionType().equals(com.sap.ndb.studio.view.model.param.SelectionType.RANGE)){
                    selection.setType(SelectionType.RANGE);
                    varSelectionType = com.sap.ndb.studio.view.model.param.SelectionType.RANGE;

                } else {
                    selection.setType(SelectionType.SINGLE_VALUE);
                    varSelectionType = com.sap.ndb.studio.view.model.param.SelectionType.SINGLE;
                }
            }
            processVariableFilters(var, measureGroup, localVar);
        }
        if (var != null ) {
             defaultValueOrDefaultExpression = defaultRangesSpecialHandling(varSelectionType,absParam);
        }else{
                 defaultValueOrDefaultExpression = defaultRangesSpecialHandling(null,absParam);
              }

             if (defaultValueOrDefaultExpression instanceof String) {
                 defaultValue = (String) defaultValueOrDefaultExpression;
             } else if (defaultValueOrDefaultExpression instanceof Expression) {
                defaultExpression = (Expression) defaultValueOrDefaultExpression;
             }

             // A value or expression taken from the single default range replaces copying that
             // range. defaultRangesProcessed stops processDefaultRanges from also adding it, so
             // the two forms are never written together.
             if (defaultValue != null) {
            	 defaultRangesProcessed = true;
            	 localVarProp.setDefaultValue(defaultValue);
            }else if (defaultExpression != null) {
            	defaultRangesProcessed = true;
            	localVarProp.setDefaultExpression(defaultExpression.getFormula());
            	if (defaultExpression.getLanguage()!= null) {
                localVarProp.setDefaultExpressionLanguage(defaultExpression.getLanguage());
            	}
             }

        // Multiple selection is copied only when explicitly set, otherwise the Selection keeps its
        // default.
        if (absParam.isSetMultipleSelections()) {
            selection.setMultiLine(absParam.isMultipleSelections());
        }
        if(!defaultRangesProcessed){
            processDefaultRanges(absParam, localVarProp);
        }
        localVarProp.setSelection(selection);
        localVarProp.setMandatory(absParam.isMandatory());
        if (absParam.getInternalExternalConversion()!=null){
            // EcoreUtil.copy gives the variable properties their own conversion object instead of
            // sharing the parameter's instance.
            localVarProp.setInternalExternalConversion((InternalExternalConversion)EcoreUtil.copy(absParam.getInternalExternalConversion()));
        }

        ValueDomain valueDomain = VariableFactory.eINSTANCE.createValueDomain();

        if (absParam.getInlineType() != null) {
           // An unset semantic type maps to EMPTY. A set semantic type other than CURRENCY,
           // UNIT_OF_MEASURE or DATE leaves the value domain type as created.
           if (!absParam.getInlineType().isSetSemanticType()){ //if SemanticType is not set
                valueDomain.setType(ValueType.EMPTY);
            }else if (absParam.getInlineType().getSemanticType() != null) {
            switch (absParam.getInlineType().getSemanticType()) {
            case CURRENCY:
                valueDomain.setType(ValueType.CURRENCY);
                break;
            case UNIT_OF_MEASURE:
                valueDomain.setType(ValueType.UNIT_OF_MEASURE);
                break;
            case DATE:
                valueDomain.setType(ValueType.DATE);
                break;
            default:
                break;
            }
        }//if variable has value ranges
            // Value ranges override any type set from the semantic type above, so a CURRENCY
            // parameter with value ranges ends up as STATIC_LIST. Each range becomes one list
            // entry with its value as the id.
            if (absParam.getInlineType().getValueRanges() != null && !absParam.getInlineType().getValueRanges().isEmpty()) {

                valueDomain.setType(ValueType.STATIC_LIST);

                for (ValueRange valRange : absParam.getInlineType().getValueRanges()){
                    ValueListEntry valListEntry = VariableFactory.eINSTANCE.createValueListEntry();
                    valListEntry.setId(valRange.getValue());
                    setDescriptionFromEndUserTexts(valRange, valListEntry);
                    valueDomain.getListEntry().add(valListEntry);
                }
            }

            populateDataTypeInVariablePropertiesFromParamterInlineTypeProperties(absParam.getInlineType(),localVarProp);
        }
       /*
         * we have to process all VDs with TypeOfElement, Attribute and ExternalTypeOfElement
         * */
       if (absParam.getTypeOfElement() != null){
          //process typeOfElement for Variable
          processParameterTypeOfElement(absParam, viewNode,valueDomain);

        }
       if (absParam.getExternalTypeOfElement() != null){
           //process externalTypeOfElement for Variable
           processParameterExternalTypeOfElement(absParam,valueDomain);

         }

       if(absParam.getHierarchy() != null) {
           //process hierarchy for Variable
           processParameterBasedOnHierarchy(absParam,valueDomain);
       }

        localVarProp.setValueDomain(valueDomain);

        localVar.setVariableProperties(localVarProp);
        // The variable is registered on the model here. createVariableMapping looks variables up
        // by name in these local variables, so variables must be created before their mappings.
        cube.getLocalVariables().getVariable().add(localVar);

        return localVar;
    }

    private Object defaultRangesSpecialHandling(com.sap.ndb.studio.view.model.param.SelectionType selectionType, Parameter absParam) {
        /*Cases to handle better default ranges
        1. If only a range exists and it is a Single Selection view one , we set its values as default Value or expression
        2. If only a range exist and it is a SelectionType of SINGLE, we only need to set the low value
        */
        DefaultRange defaultRangeOneView = null;
        Object defaultValueOrDefaultExpression = null;
        EList<DefaultRange> defaultRanges = absParam.getDefaultRange();
        // With exactly one default range, only an EQUAL range that includes its value can become a
        // plain default value or expression. Any other single range returns null here, so the
        // caller copies it unchanged as a default range. Zero or several ranges skip this check
        // and also end up null below.
        if (defaultRanges != null  && defaultRanges.size() == 1){
            defaultRangeOneView = defaultRanges.get(0);
            //if Operator is Equal and Including is true, means we have range for a single Selection View Parameter, we can set default values or expressions
            if (defaultRangeOneView.getOperator() == com.sap.ndb.studio.model.data.filter.ValueFilterOperator.EQUAL
                    && defaultRangeOneView.isIncluding()){
            }else{
                return null;
            }
        }
        // A null selection type covers plain parameters and variables whose selection type is
        // unset. For INTERVAL or RANGE the low value is used only when there is no high value. For
        // example, low "10" with high null gives default "10", while low "10" with high "20"
        // returns null and the range is kept as a range. The size check runs before
        // selectionType.equals, so selectionType is dereferenced only when it is not null.
        if ((selectionType == null) && (defaultRanges != null) && (defaultRanges.size() == 1)) {
            defaultRangeOneView = defaultRanges.get(0);
            defaultValueOrDefaultExpression = decideDefaultValueOrDefaultExpression(defaultRangeOneView);
        } else if ((defaultRanges != null) && (defaultRanges.size() == 1) && selectionType.equals(com.sap.ndb.studio.view.model.param.SelectionType.SINGLE)) {
            defaultRangeOneView = defaultRanges.get(0);
            defaultValueOrDefaultExpression = decideDefaultValueOrDefaultExpression(defaultRangeOneView);
        } else if ((defaultRanges != null) && (defaultRanges.size() == 1)
                && (selectionType.equals(com.sap.ndb.studio.view.model.param.SelectionType.INTERVAL) || selectionType.equals(com.sap.ndb.studio.view.model.param.SelectionType.RANGE))
                && defaultRanges.get(0).getLowValue() != null && defaultRanges.get(0).getHighValue() == null) {
            defaultRangeOneView = defaultRanges.get(0);
            defaultValueOrDefaultExpression = decideDefaultValueOrDefaultExpression(defaultRangeOneView);
        }
        return defaultValueOrDefaultExpression;

    }


    private Object decideDefaultValueOrDefaultExpression(DefaultRange defaultRangeOneView) {
        Object defaultValueOrDefaultExpression = null;
        String defaultValue = null;
        Expression defaultExpression = null;
        defaultValue = defaultRangeOneView.getLowValue();

        //if now in the DefaultRange we have the flag lowExpression we will create a defaultExpression.
        if (defaultRangeOneView.isLowExpression()) {
            defaultExpression = TypeFactory.eINSTANCE.createExpression();
            EObject object = defaultRangeOneView.eContainer();
            if (object instanceof VariableImpl) {
                if ((((VariableImpl) object).getDefaultExpression() != null) && (((VariableImpl) object).getDefaultExpression().getLanguage()  != null)){
                    defaultExpression.setLanguage(((VariableImpl) object).getDefaultExpression().getLanguage());
                }
            }else if (object instanceof ParameterImpl) {
                if ((((ParameterImpl) object).getDefaultExpression() != null) && (((ParameterImpl) object).getDefaultExpression().getLanguage()  != null)){
                    defaultExpression.setLanguage(((ParameterImpl) object).getDefaultExpression().getLanguage());
                }
            }
            defaultExpression.setFormula(defaultValue);
            defaultValue = null;
        }
        // Returns null when the low value is null and not flagged as an expression. The caller
        // then falls back to copying the range.
        if (defaultValue != null) {
            defaultValueOrDefaultExpression = defaultValue;
        } else if (defaultExpression != null) {
            defaultValueOrDefaultExpression = defaultExpression;
        }
        return defaultValueOrDefaultExpression;
    }


    private void processDefaultRanges(Parameter absParam, VariableProperties localVarProp) {
        EList<DefaultRange> defaultRanges = absParam.getDefaultRange();
        if (defaultRanges!=null) {
            for (DefaultRange defaultRangeOneView : defaultRanges ) {
                DefaultRange defaultRangeRepository = FilterFactory.eINSTANCE.createDefaultRange();
                processDefaultRange(defaultRangeOneView,defaultRangeRepository);
                localVarProp.getDefaultRange().add(defaultRangeRepository);

            }
        }
    }


    private void populateDataTypeInVariablePropertiesFromParamterInlineTypeProperties(SimpleType inlineType, VariableProperties localVarProp) {

        localVarProp.setDatatype(PrimitiveTypeSQL.get(inlineType.getPrimitiveType().getLiteral()));

        // Length and scale are explicitly unset when the inline type does not set them, so "not
        // set" survives the transfer instead of becoming a stored value.
        if (inlineType.isSetLength()) {
            localVarProp.setLength(inlineType.getLength());
        } else {
            localVarProp.unsetLength();
        }

        if (inlineType.isSetScale()) {
            localVarProp.setScale(inlineType.getScale());
        } else {
            localVarProp.unsetScale();
        }
    }


    /**
     * Only fields present on the source range are copied. The isSet checks keep unset flags unset
     * on the new range instead of writing their defaults.
     */
    private void processDefaultRange(DefaultRange defaultRangeOneView,DefaultRange defaultRangeRepository) {
        if (defaultRangeOneView.getHighValue() != null){
            defaultRangeRepository.setHighValue(defaultRangeOneView.getHighValue());
        }
        if (defaultRangeOneView.getLowValue()!= null){
            defaultRangeRepository.setLowValue(defaultRangeOneView.getLowValue());
        }
        if (defaultRangeOneView.isSetIncluding()){
            defaultRangeRepository.setIncluding(defaultRangeOneView.isIncluding());
        }
        if (defaultRangeOneView.getOperator() != null){
            defaultRangeRepository.setOperator(defaultRangeOneView.getOperator());
        }
        if (defaultRangeOneView.isSetLowExpression()){
            defaultRangeRepository.setLowExpression(defaultRangeOneView.isLowExpression());
        }
        if (defaultRangeOneView.isSetHighExpression()){
            defaultRangeRepository.setHighExpression(defaultRangeOneView.isHighExpression());
        }
    }

	/**
	 * Maps the engine hint to a view resource type: CALC to calculation view, OLAP to analytic
	 * view, JOIN to attribute view. Any other engine, including none, yields null.
	 */
	public ResourceType getResourceTypeByExecutionHint(
			ExecutionHints executionHints) {
		if (executionHints.getEngine() == ColumnEngine.CALC) {
			return ResourceType.getByName("CALCULATION_VIEW"); //$NON-NLS-1$
		} else if (executionHints.getEngine() == ColumnEngine.OLAP) {
			return ResourceType.getByName("ANALYTIC_VIEW"); //$NON-NLS-1$
		} else if (executionHints.getEngine() == ColumnEngine.JOIN) {
			return ResourceType.getByName("ATTRIBUTE_VIEW"); //$NON-NLS-1$
		}
		return null;
	}

    /**
     * Adds one variable mapping to the scenario. A ParameterMapping becomes a VariableMapping
     * bound to an already created local variable, and anything else becomes a constant mapping.
     * Throws when the scenario has no local variables or none has the parameter's name.
     */
    public void createVariableMapping(Input input, AbstractParameterMapping absParamMappings, String entityUri,
            CalculationScenario calcSc,boolean isStarJoin) throws TransformationException {

        AbstractVariableMapping absVarMapping = null;
        if (absParamMappings instanceof ParameterMapping) {
            ParameterMapping paramMapping = (ParameterMapping)absParamMappings;

            VariableMapping varMapping = VariableFactory.eINSTANCE.createVariableMapping();
            absVarMapping = varMapping;

            if (calcSc.getLocalVariables()==null) {
                throw new TransformationException(NLS.bind(Messages.VAR_NOT_FOUND_YMSG, paramMapping.getParameterName()));
            }

            LocalVariable localVariable = null;
            // The first local variable whose name equals the parameter name exactly wins. The
            // comparison is case-sensitive.
            for(LocalVariable locVar: calcSc.getLocalVariables().getVariable()) {
                if(locVar.getName().equals(paramMapping.getParameterName())) {
                    localVariable = locVar;
                    break;
                }
            }

            if (localVariable == null) {
                throw new TransformationException(NLS.bind(Messages.VAR_NOT_FOUND_YMSG, paramMapping.getParameterName()));
            }
            varMapping.setLocalVariable(localVariable);

        }else {
            // Any mapping that is not a ParameterMapping must be a ConstantParameterMapping,
            // because the cast below relies on it.
            ConstantVariableMapping constVarMapping =
            		VariableFactory.eINSTANCE.createConstantVariableMapping();
            absVarMapping = constVarMapping;
            constVarMapping.setValue(((ConstantParameterMapping)absParamMappings).getValue());
        }

        if (absParamMappings.getParameterNameOtherView() != null) {
            QualifiedNameReference qualNameRef = ResourceFactory.eINSTANCE.createQualifiedNameReference();
            qualNameRef.setName(absParamMappings.getParameterNameOtherView());
            if (absParamMappings.eContainer() instanceof Input) {
                Input inp = (Input) absParamMappings.eContainer();
                if (inp.getEntity() instanceof ColumnViewImpl) {
                    ColumnViewImpl col = (ColumnViewImpl) inp.getEntity();
                    // The target name is lowercased only when the referenced column view
                    // explicitly sets script parameters as case-insensitive. If the flag is unset,
                    // the name is kept: "P_Region" stays as it is, while with the flag set to
                    // false it becomes "p_region".
                    if (!col.isScriptParametersCaseSensitive() && col.isSetScriptParametersCaseSensitive()) {
                        qualNameRef.setName(absParamMappings.getParameterNameOtherView().toLowerCase());
                    }
                }
            }
            qualNameRef.setResourceUri(entityUri);
            // For HDI migration the resource URI is replaced by the input entity's name. entityUri
            // stays when the input has no entity.
            if (isHDIMigration()) {
            	if (input.getEntity() != null) {
            		qualNameRef.setResourceUri(input.getEntity().getName());
            	}
            }

            absVarMapping.setTargetVariable(qualNameRef);
        }
        // A star-join input that selects all columns is flagged for the star join and gets no data
        // source. Otherwise the data source is looked up per input, and it is null for an input
        // with no entry in the map.
        if (isStarJoin && input.isSelectAll()) {
            absVarMapping.setForStarJoin(true);
        }else {
          DataSource dataSource = mapOfInputToDataSource.get(input);
          absVarMapping.setDataSource(dataSource);
        }
        calcSc.getVariableMappings().getMapping().add(absVarMapping);
    }

}
