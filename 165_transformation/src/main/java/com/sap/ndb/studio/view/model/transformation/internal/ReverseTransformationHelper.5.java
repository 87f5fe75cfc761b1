package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.AggregationView;
import com.sap.ndb.studio.bi.model.calculation.AttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.ConstantAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.ProjectionView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.UnitConversion;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationshipType;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.ElementRelationship;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewNode;
import java.util.HashMap;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * Converts view model elements, inputs, projections, aggregations and filters into the
 * calculation scenario model.
 */
public class ReverseTransformationHelper extends AbstractTransformationHelper {

	private void createCVInputMapping(Input input, 
			com.sap.ndb.studio.bi.model.calculation.Input cvInput) {

		// A null input or a null mapping list creates no mappings.
		if (input!=null && input.getMappings() != null) {
			for (AbstractElementMapping mapping : input.getMappings()) {
				createCVAttributeMappingForMapping(mapping, cvInput);		
			}// end-for
		}// end-if		
	}

	private AbstractAttributeMapping createCVAttributeMappingForMapping(AbstractElementMapping mapping,
			com.sap.ndb.studio.bi.model.calculation.Input cvInput) {

		AbstractAttributeMapping cvAttrMapping = null;
		if (mapping instanceof ElementMapping) {
			AttributeMapping attrMapping = CalculationFactory.eINSTANCE
			.createAttributeMapping();
			attrMapping.setSource(((ElementMapping) mapping).getSourceName());
			attrMapping.setTarget(mapping.getTargetName());
			cvAttrMapping = attrMapping;
		} else if (mapping instanceof ConstantElementMapping) {
			ConstantAttributeMapping constAttrMapping = CalculationFactory.eINSTANCE
			.createConstantAttributeMapping();
			// The null flag is copied only when it was explicitly set, so an unset flag stays
			// unset in the target.
			if (((ConstantElementMapping) mapping).isSetNull()) {
				constAttrMapping
				.setNull(((ConstantElementMapping) mapping)
						.isNull());
			}
			constAttrMapping.setTarget(mapping.getTargetName());
			constAttrMapping
			.setValue(((ConstantElementMapping) mapping)
					.getValue());
			cvAttrMapping = constAttrMapping;
		}
		// Mapping kinds other than element and constant mappings produce nothing and return null;
		// cvInput is dereferenced only when a mapping was built.
		if (cvAttrMapping != null) {
			cvInput.getMapping().add(cvAttrMapping);
		}

		return cvAttrMapping;
	}

	private ViewAttribute createCVViewAttributeForElement(Element elem, CalculationView cvCalcView) {

		M2MLogManager.getLogger().finer("Creating ViewAttribute for Element: " + elem.getName());
		ViewAttribute cvAttr = null;

		// Creates the calculated-attribute container up front because a calculated element is
		// added to it below without a further check.
		if (cvCalcView!=null && cvCalcView.getCalculatedViewAttributes() == null) {
			cvCalcView.setCalculatedViewAttributes(CalculationFactory.eINSTANCE
					.createCalculatedViewAttributes());
		}
		// An element with a calculation definition becomes a calculated attribute and takes its
		// type from the inline type rather than from getType().
		if (elem.getCalculationDefinition() != null) {
			// it is a Calculated Attribute (Calculated Measure)
			CalculatedViewAttribute cvCalcAttr = CalculationFactory.eINSTANCE
			.createCalculatedViewAttribute();
			cvCalcAttr.setFormula(elem.getCalculationDefinition()
					.getFormula());
			if ((elem.getEndUserTexts() != null)
					&& (elem.getEndUserTexts().getComment() != null)) {
				cvCalcAttr.setComment((CommentProperties) EcoreUtil
						.copy(elem.getEndUserTexts().getComment()));
			}
			if (elem.getCalculationDefinition().getLanguage() != null) {
				cvCalcAttr.setExpressionLanguage(elem
						.getCalculationDefinition().getLanguage());
			}
			if (elem.getInlineType() != null) {
				// The datatype is left unset when the inline type has no name or an empty one.
				if (elem.getInlineType().getName()!=null && !elem.getInlineType().getName().isEmpty()) {
					cvCalcAttr
					.setDatatype(PrimitiveTypeSQL.get(elem.getInlineType().getName()));
				}
				if (elem.getInlineType().isSetLength()) { 
					cvCalcAttr.setLength(elem.getInlineType().getLength());
				}
				if (elem.getInlineType().isSetScale()) {
					cvCalcAttr.setScale(elem.getInlineType().getScale());
				}
			}

			if (cvCalcView != null) {
				cvCalcView.getCalculatedViewAttributes()
				.getCalculatedViewAttribute().add(cvCalcAttr);
			}
			cvAttr = cvCalcAttr;			
		} else {
			// Type, conversions, filters and the transparent flag are copied only when a
			// calculation view is given; with a null view the attribute gets just its name and
			// keep flag.
			cvAttr = CalculationFactory.eINSTANCE.createViewAttribute();

			if (cvCalcView != null) {

				if (cvCalcView.getViewAttributes() == null) {
					cvCalcView.setViewAttributes(CalculationFactory.eINSTANCE
							.createViewAttributes());
				}

				cvAttr.setName(elem.getName()); 

				// set type - assumption: only simple type (assumption no struct types)
				if ( elem.getType() != null && elem.getType() instanceof SimpleType) {					
					SimpleType elementType = ((SimpleType) elem.getType());
					cvAttr.setDatatype(PrimitiveTypeSQL
							.get(elementType.getName()));				
					if (elementType.isSetLength()) { 
						cvAttr.setLength(elementType.getLength());
					}					
					if (elementType.isSetScale()) { 
						cvAttr.setScale(elementType.getScale());
					}					
				}
				
				// set keep
				if (elem.isSetKeep()) {
					cvAttr.setKeepFlag(elem.isKeep());
				}
				
				M2MLogManager.getLogger().finest("Setting Currency Conversion information");
				if (elem.getCurrencyConversion() != null) {
					CurrencyConversion currencyConversion = null;

					// The element's container is cast to ViewNode, so any element with a currency
					// or unit conversion must sit directly inside a view node.
					currencyConversion = createCurrencyConversion(elem.getCurrencyConversion(), (ViewNode)elem.eContainer());

					cvAttr.setCurrencyConversion(currencyConversion);
				}

				M2MLogManager.getLogger().finest("Setting Unit Conversion information");
				if (elem.getUnitConversion() != null) {
					UnitConversion unitConversion = null;

					unitConversion = createUnitConversion(elem.getUnitConversion(), (ViewNode)elem.eContainer());

					cvAttr.setUnitConversion(unitConversion);
				}

				if(elem.getRestrictions() != null){
					createValueFiltersForElementFilters(elem, cvAttr);
				}
				
				if (elem.isSetTransparentFilter()) {
					cvAttr.setTransparentFilter(elem.isTransparentFilter());
				}

				// add column to cv
				cvCalcView.getViewAttributes().getViewAttribute().add(
						cvAttr);
				
			}
		}
		// set name (for both cases)
		cvAttr.setName(elem.getName());
		
		// set keep		
		if (elem.isSetKeep()) {
			cvAttr.setKeepFlag(elem.isKeep());
		}
		
		return cvAttr;
	}

	public void createAttributeRelationships(Element elem,
			AbstractAttribute absAttr, InformationModel informationModel) throws TransformationException {

		if (elem.getElementRelationships() != null) {
			for (ElementRelationship elemRelationship : elem
					.getElementRelationships()) {
				AttributeRelationship attrRelationship = DatafoundationFactory.eINSTANCE
				.createAttributeRelationship();

				AbstractAttribute parentAttr = null;

				// For an information model that is none of the three handled kinds, the parent
				// attribute stays null.
				if (informationModel instanceof Dimension) {
					parentAttr = getAbstractAttributeForElement(elemRelationship
							.getParent().getName(), (Dimension) informationModel);
				} else if (informationModel instanceof Cube) {
					parentAttr = getAbstractAttributeInMeasureGroup(elemRelationship
							.getParent(), ((Cube) informationModel)
							.getPrivateMeasureGroup());

				} else if (informationModel instanceof CalculationScenario){
					parentAttr = getAbstractAttributeInMeasureGroup(elemRelationship
							.getParent(), ((CalculationScenario) informationModel)
							.getLogicalModel());
				}

				attrRelationship.setParentAttribute(parentAttr);

				// The relationship type is carried across by literal, so both enums must share the
				// same literals.
				attrRelationship.setType(AttributeRelationshipType
						.get(elemRelationship.getType().getLiteral()));

				absAttr.getAttributeRelationship().add(attrRelationship);
			}
		}
	}

	public AbstractAttribute getAbstractAttributeInMeasureGroup(Element element, MeasureGroup measureGroup)
	throws TransformationException{

		AbstractAttribute absAttr = null;
		// Returns the first attribute whose name matches; a null group or no match raises an
		// exception, so the result is never null.
		if (measureGroup != null) {
			for (AbstractAttribute attr : measureGroup.getAllAttributes()) {
				if(attr.getName().equals(element.getName())){
					absAttr = attr;
					return absAttr;
				}
			}
		}
		throw new TransformationException(NLS.bind(Messages.ATTRIBUTE_NOT_FOUND_YMSG, element.getName()));
		
	}

	private void createValueFiltersForElementFilters(Element elem, ViewAttribute cvAttr) {

		for(ElementRefFilter restriction : elem.getRestrictions()) {				
			// Restrictions without value filters add nothing.
			if(restriction.getValueFilters() != null && restriction.getValueFilters().size() > 0){
				for (com.sap.ndb.studio.model.data.filter.ValueFilter valFilter : restriction.getValueFilters()){
					cvAttr.getFilter().add(createValueFilter(valFilter));
				}
			}
		}		
	}

	private void createValueFiltersForElementFilters(ViewNode viewNode, CalculationView calculationView){

		M2MLogManager.getLogger().finer("Creating ValueFilter for ElementFilter");
		Element element = null;
		// Filters are matched by element name against attributes that already exist, so this must
		// run after the view's attributes are created.
		for (ElementFilter elementFilter : viewNode.getElementFilters()) {			
			element = viewNode.getElementByNameOrAlias(elementFilter.getElementName());		
			// Calculated elements are matched against calculated attributes; all other names,
			// including ones with no matching element, go to plain view attributes.
			if(element != null && element.getCalculationDefinition() != null){
				CalculatedViewAttributes cvCalcAttrs = calculationView.getCalculatedViewAttributes();	
				if(cvCalcAttrs != null && cvCalcAttrs.getCalculatedViewAttribute() != null){
					for (CalculatedViewAttribute cvCalcAttr : cvCalcAttrs.getCalculatedViewAttribute()) {
						if(elementFilter.getElementName().equals(cvCalcAttr.getName())){
							for (com.sap.ndb.studio.model.data.filter.ValueFilter valFilter : elementFilter.getValueFilters()){
								cvCalcAttr.getFilter().add(createValueFilter(valFilter));
							}
							// Only the first attribute with a matching name receives the filters.
							break;
						}
					}						
				}
			}else{
				if(calculationView.getViewAttributes() != null
						&& calculationView.getViewAttributes().getViewAttribute() != null){
					for (ViewAttribute viewAttribute : calculationView.getViewAttributes()
							.getViewAttribute()) {
						if(elementFilter.getElementName().equals(viewAttribute.getName())){
							for (com.sap.ndb.studio.model.data.filter.ValueFilter valFilter : elementFilter.getValueFilters()){
								viewAttribute.getFilter().add(createValueFilter(valFilter));
							}
							break;
						}
					}
				}
			}
		}
	}

	public ProjectionView createCVProjectionViewForProjection(Projection proj,
			CalculationScenario calcSc) throws TransformationException {
		
		M2MLogManager.getLogger().fine("Creating ProjectionView for Projection: " + proj.getName());
		
		HashMap<Input, com.sap.ndb.studio.bi.model.calculation.Input> mapInputs = new HashMap<Input, com.sap.ndb.studio.bi.model.calculation.Input>();
		com.sap.ndb.studio.bi.model.calculation.Input cvInput;

		ProjectionView cvProjView = CalculationFactory.eINSTANCE
				.createProjectionView();
		cvProjView.setName(proj.getName());
				setDescription(cvProjView,proj.getEndUserTexts());

		// map Inputs
		if (proj.getInputs() != null) {
			// Each input is created and its mappings attached before the attributes, so attribute
			// creation sees the inputs already in place.
			for (Input input : proj.getInputs()) {
				cvInput = null;
				cvInput = createCVInputFromInput(input, cvProjView, calcSc);					

				// map input mapping
				if (input.getMappings() != null) {			
					for (AbstractElementMapping mapping : input.getMappings()) {
						createCVAttributeMappingForMapping(mapping, cvInput);
					}// end-for
				}// end-if			

				mapInputs.put(input, cvInput);
			}
			
		}
		
		if (cvProjView.getViewAttributes() == null) {
			cvProjView.setViewAttributes(CalculationFactory.eINSTANCE
					.createViewAttributes());
		}
		// Create attributes
		for (Element elem : proj.getElements()) {
			createCVViewAttributeForElement(elem, cvProjView);
		}
		
		//Create value filters
		if(proj.getElementFilters() != null
				&& proj.getElementFilters().size() > 0){			 
			createValueFiltersForElementFilters(proj, cvProjView);				
		}
		
		//set expression
		if (proj.getFilterExpression() != null) {
			M2MLogManager.getLogger().finer("Creating FilterExpression");
			Expression filterExpression = proj.getFilterExpression();
			String filter = filterExpression.getFormula();
			cvProjView.setFilter(filter);
			cvProjView.setFilterExpressionLanguage(filterExpression.getLanguage());			
		}
		
		// Add to Calculation Scenario
		calcSc.getCalculationViews().getCalculationView().add(cvProjView);
		
		return cvProjView;
	}

	public AggregationType getAggregationType(AggregationBehavior aggregationBehaviour, Element element)
	throws TransformationException {
		
		// A null behaviour is rejected rather than treated as AUTO.
		if (aggregationBehaviour == null) throw new TransformationException();
		
		switch (aggregationBehaviour) {
		// AUTO maps to null, which callers treat as leaving the aggregation type unset.
		case AUTO:
			return null;
		case SUM:
			return AggregationType.SUM;
		case MIN:
			return AggregationType.MIN;
		case MAX:
			return AggregationType.MAX;
		case AVERAGE:
			return AggregationType.AVG;
		case COUNT:
			return AggregationType.COUNT;
		case VARIANCE:
			return AggregationType.VAR;
		case STDDEVIATION:
			return AggregationType.STDDEV;
		case NONE:
			// NONE derives a default from the inline primitive type: numeric types sum, every
			// other type counts, and a missing primitive type sums. For example, DECIMAL gives SUM
			// and a non-numeric type gives COUNT. Without an inline type the case breaks out and
			// null is returned.
			if (element.getInlineType() != null) {
				PrimitiveType primType = element.getInlineType().getPrimitiveType();
				if (primType == null) {
					return AggregationType.SUM;
				} else {
					switch (primType) {
					case BIGINT:
					case DECIMAL:
					case DOUBLE:
					case INTEGER:
					case SMALLINT:
					case TINYINT:
					case REAL:
					case DECFLOAT:
					case FLOAT34:
					case SMALLDECFLOAT:
						return AggregationType.SUM;
					default:
						return AggregationType.COUNT;			
					}
				}
			}
			break;
		// Any behaviour not listed above fails the whole transformation.
		default:
			throw new TransformationException(NLS.bind(Messages.AGGR_TYPE_NOT_SUPPORTED_YMSG, aggregationBehaviour.getLiteral()));
		}
		return null;
	}

	/**
	 * creates an AggregationView for the given Aggregation.
	 * Creates the Inputs and their mappings for the given CVAggregationView.
	 * Creates the ViewAttributes of the given Aggregation for the given CVAggregationView.
	 * Adds the AggregationView to the CS's calculation views. 
	 * 
	 * @param aggr
	 * @param calcSc
	 * @return AggregationView
	 */
	private AggregationView createCVAggregationViewForAggregation(
			Aggregation aggr, CalculationScenario calcSc) throws TransformationException {

		M2MLogManager.getLogger().fine("Creating AggregationView for Aggregation: " + aggr.getName());
		
		HashMap<Input, com.sap.ndb.studio.bi.model.calculation.Input> mapInputs = new HashMap<Input, com.sap.ndb.studio.bi.model.calculation.Input>();
		com.sap.ndb.studio.bi.model.calculation.Input cvInput;

		AggregationView cvAggrView = CalculationFactory.eINSTANCE
				.createAggregationView();
		cvAggrView.setName(aggr.getName());
		
				setDescription(cvAggrView,aggr.getEndUserTexts());

		// map Inputs
		if (aggr.getInputs() != null) {
			for (Input input : aggr.getInputs()) {
				cvInput = null;
				cvInput = createCVInputFromInput(input, cvAggrView, calcSc);					

				// map input mapping
				if (input.getMappings() != null) {
					
					for (AbstractElementMapping mapping : input.getMappings()) {
						createCVAttributeMappingForMapping(mapping, cvInput);
					}// end-for
				}// end-if			

				mapInputs.put(input, cvInput);
			}
			
		}
		
		if (cvAggrView.getViewAttributes() == null) {
			cvAggrView.setViewAttributes(CalculationFactory.eINSTANCE
					.createViewAttributes());
		}
		// Create attributes
		for (Element elem : aggr.getElements()) {
			// Calculated and plain attributes both receive the aggregation type here, because the
			// helper returns either kind.
			ViewAttribute cvAttr = null;
			cvAttr = createCVViewAttributeForElement(elem, cvAggrView);	
			if(elem.isSetAggregationBehavior()){
				AggregationType aggregationType = getAggregationType(elem
						.getAggregationBehavior(), elem);
				// A null result leaves the attribute's aggregation type unset, so AUTO and untyped
				// NONE elements keep the target default.
				if (aggregationType!=null) {
					M2MLogManager
					.getLogger().finer(
							"Setting AggregationType: "
							+ (aggregationType==null?"null":aggregationType.getName()));
					cvAttr.setAggregationType(getAggregationType(elem
							.getAggregationBehavior(), elem));										
				}
			}
		}
			
		//Create value filters
		if(aggr.getElementFilters() != null
				&& aggr.getElementFilters().size() > 0){			 
			createValueFiltersForElementFilters(aggr, cvAggrView);				
		}
		
		//set expression
		if (aggr.getFilterExpression() != null) {
			M2MLogManager.getLogger().finer("Creating FilterExpression");
			Expression filterExpression = aggr.getFilterExpression();
			String filter = filterExpression.getFormula();
			cvAggrView.setFilter(filter);
		}
			
		// Add to Calculation Scenario
		calcSc.getCalculationViews().getCalculationView().add(cvAggrView);
		
		return cvAggrView;
	}

	private AbstractAttributeMapping getCVAttributeMappingForJoinAttrComparingSourceName(
			String cvJoinAttrName,
			com.sap.ndb.studio.bi.model.calculation.Input cvInput) {

		// Constant mappings are skipped; the first element mapping whose source equals the join
		// attribute name is returned, or null when none does.
		for (AbstractAttributeMapping cvAttrMapping : cvInput.getMapping()) {
			if (cvAttrMapping instanceof AttributeMapping) {
				if (((AttributeMapping) cvAttrMapping).getSource().equals(
						cvJoinAttrName)) {
					return cvAttrMapping;
				}

			}
		}

		return null;
	}
}
