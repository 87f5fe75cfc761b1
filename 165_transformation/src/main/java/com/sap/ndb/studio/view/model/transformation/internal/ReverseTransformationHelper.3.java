package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.conversion.ConversionFactory;
import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.ExceptionAggregationType;
import com.sap.ndb.studio.bi.model.cube.MeasureDimensionality;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.LogicalOperator;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.model.base.ErrorHandling;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.view.model.param.IValueParameterization;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.osgi.util.NLS;

public class ReverseTransformationHelper extends AbstractTransformationHelper {

	HashMap<UDFParameter, com.sap.ndb.studio.bi.model.conversion.Parameterization> pendingUDFParamConversion = null;
	HashMap<IValueParameterization, com.sap.ndb.studio.bi.model.conversion.Parameterization> pendingValueParameterizationParameterizationConversion = null;

	/**
	 * Source currency, target currency and reference date are converted only when present. Each
	 * one that refers to a Parameter is queued until its LocalVariable is known.
	 */
	private  CurrencyConversion createCurrencyConversion(com.sap.ndb.studio.model.data.type.CurrencyConversion currConversion, ViewNode viewNode){
		CurrencyConversion currencyConversion = ConversionFactory.eINSTANCE.createCurrencyConversion();

		//setting source currency
		UDFParameter udfSourceCurr = currConversion.getSourceCurrency();
		if (udfSourceCurr != null) {
			Parameterization paramSourceCurr = this.createParameterizationForUDFParameter(udfSourceCurr, viewNode);
			currencyConversion.setSourceCurrency(paramSourceCurr);
		}
		//setting target currency
		UDFParameter udfTargetCurr = currConversion.getTargetCurrency();
		if (udfTargetCurr != null) {
			Parameterization paramTargetCurr = this.createParameterizationForUDFParameter(udfTargetCurr, viewNode);
			currencyConversion.setTargetCurrency(paramTargetCurr);
		}
		//setting errorHandling
		if (currConversion.getErrorHandling() != null)
			currencyConversion.setErrorHandling(ErrorHandling.get(currConversion.getErrorHandling().getConstantValue()));
		//setting refDate
		UDFParameter udfRefDate = currConversion.getReferenceDate();
		if (udfRefDate != null) {
			Parameterization paramRefDate = this.createParameterizationForUDFParameter(udfRefDate, viewNode);
			currencyConversion.setReferenceDate(paramRefDate);
		}

		//setting erpDecimalShift
		if (currConversion.isSetErpDecimalShift())
			currencyConversion.setErpDecimalShift(currConversion.isErpDecimalShift());
		// setting round
		if (currConversion.isRound())
			currencyConversion.setRound((currConversion.isRound()));
		// setting erpDecimalShiftBack
		if (currConversion.isSetErpDecimalShiftBack())
			currencyConversion.setErpDecimalShiftBack(currConversion.isErpDecimalShiftBack());
		// setting convert
		if (currConversion.isSetConvert())
			currencyConversion.setConvert((currConversion.isConvert()));

		//setting exchangeRateType
		if (currConversion.getExchangeRateType() != null) {
			// Only one source is carried over, in this order: a constant value wins over an
			// element, and an element wins over a parameter.
			if (currConversion.getExchangeRateType().getConstantValue() != null)
				currencyConversion.setExchangeRateType(currConversion.getExchangeRateType().getConstantValue());
			else if (currConversion.getExchangeRateType().getElement() != null) {
				Parameterization tmpParamRateType = this.createParameterizationForUDFParameter(currConversion.getExchangeRateType(), viewNode);
				currencyConversion.setExchangeRateTypeAttribute(tmpParamRateType.getAttribute());
			} else if (currConversion.getExchangeRateType().getParameter() != null) {
				// A parameter-driven exchange rate type is written as the parameter name wrapped
				// in double dollar signs, so a parameter named RATE_TYPE becomes "$$RATE_TYPE$$".
				currencyConversion.setExchangeRateType("$$" + currConversion.getExchangeRateType().getParameter().getName() + "$$");
			}
		}

		// setting exchangeRateElement
		if (currConversion.getExchangeRateElement() != null) {
			// The exchange rate element is resolved with the same rules as element-based
			// parameters: private name, node input, or ColumnView mapping with a URI.
			currencyConversion.setExchangeRateAttribute(this.hlpElementToQualifiedAttributeReference(currConversion.getExchangeRateElement(), viewNode));
		}

		// setting attributes already processed from UDFConversion
		this.adjustConversion(currConversion, viewNode, currencyConversion);

		return currencyConversion;
	}

	/**
	 * Builds the dimensionality for an exception aggregation step from its behavior and its
	 * reference elements, resolved against the direct inputs of viewNode.
	 */
	private MeasureDimensionality createMeasureDimensionalityForExceptionAggregationStep(ExceptionAggregationStep xAggrStep,
			ViewNode viewNode) {

		MeasureDimensionality measureDimensionality = CubeFactory.eINSTANCE.createMeasureDimensionality();

		//Set Agg behaviour of exception aggr. step
		switch (xAggrStep.getExceptionAggregationBehavior()) {
		case COUNT_DISTINCT:
			measureDimensionality.setExceptionAggregationType(ExceptionAggregationType.COUNT_DISTINCT);
			break;
		}

		//Creation of reference Elements
		if (xAggrStep.getReferenceElements() != null) {
			for (Element elem : xAggrStep.getReferenceElements()) {
				QualifiedAttributeReference qualAttrRef = this.CreateQualifiedAttributeReferenceFromReferenceElement(elem, viewNode);
				measureDimensionality.getAttribute().add(qualAttrRef);
			}
			return measureDimensionality;
		}

		return measureDimensionality;
	}

	/**
	 * Creates a qualified attribute reference for a reference element. Only the direct input of the view node
	 * is taken into account; its predecessors are not followed.
	 * */
	private QualifiedAttributeReference CreateQualifiedAttributeReferenceFromReferenceElement(Element elem,ViewNode viewNode){
		// A null element yields null, and the caller adds that result to the attribute list
		// unchanged.
		if (elem != null) {
			QualifiedAttributeReference qualAttrRef = DatafoundationFactory.eINSTANCE.createQualifiedAttributeReference();

			boolean isDefaultNodeElement = isPrivateElement(elem, viewNode);
			if (isDefaultNodeElement) {
				qualAttrRef.setAttributeName(elem.getName());
			} else{
				Input input = getInputForElementInViewNode(elem, viewNode);
				// Unlike hlpElementToQualifiedAttributeReference, this uses the element's own name
				// rather than its mapping in the input.
				if (input != null && input.getEntity() != null && input.getEntity() instanceof ColumnView) {
					String entityRelativeUri = getEntityRelativeURI(input);
					qualAttrRef.setDimensionUri(entityRelativeUri);
					qualAttrRef.setAttributeName(elem.getName());
				}
				else {
					qualAttrRef.setAttributeName(elem.getName());

					M2MLogManager.getLogger().warning("Reference Element "+ elem.getName() + " in Counterr %s seems to be not part of the default node or in any of the default node inputs");
				}
			}
			return qualAttrRef;
		}

		return null;
	}

	/**
	 * Creates Parameterization object for the given UDFParameter.
	 * @param udfParameter - UDFParameter object
	 * @param viewNode
	 * @return Parameterization object.
	 */
	private Parameterization createParameterizationForUDFParameter(UDFParameter udfParameter, ViewNode viewNode) {

		Parameterization parameterization = ConversionFactory.eINSTANCE
				.createParameterization();

		// An empty constant is treated as no constant, and no value is set.
		if (udfParameter.getConstantValue() != null && !udfParameter.getConstantValue().isEmpty()) {
			parameterization.setValue(udfParameter.getConstantValue());
		}
		if (udfParameter.getElement() != null) {
			parameterization.setAttribute(this.hlpElementToQualifiedAttributeReference(udfParameter.getElement(), viewNode));
		}
		if (udfParameter.getParameter() != null && udfParameter.getParameter() instanceof Parameter) {
			//parameter-link is between the parameter and the conversion object. Entry in hash map for later processing.
			this.addToPendingUDFParamConversion(udfParameter, parameterization);
		}
		return parameterization;
	}

	/**
	 * Resolves an element to a reference in three ways: the node's own element by bare name, an
	 * input from another view node by bare name, or a ColumnView input by mapped name plus its
	 * relative URI.
	 */
	private QualifiedAttributeReference hlpElementToQualifiedAttributeReference (Element element, ViewNode viewNode) {
		QualifiedAttributeReference qualAttrRef = DatafoundationFactory.eINSTANCE.createQualifiedAttributeReference();

		boolean isDefaultNodeElement = isPrivateElement(element, viewNode);
		if (isDefaultNodeElement) { //element is part of the Default node of the CV
			qualAttrRef.setAttributeName(element.getName());
		}
		else {
			Input input = getInputForElementInViewNode(element, viewNode);
			// An input fed by another view node gets only the element name and no dimension URI.
			if (input != null && input.getViewNode() != null){
				qualAttrRef.setAttributeName(element.getName());
			}
			else if (input != null && input.getEntity() != null) {
				// For a ColumnView entity, the attribute name is the element's mapping in that
				// input, not its own name, and the dimension URI points at the view.
				if (input.getEntity() instanceof ColumnView) {
					qualAttrRef.setAttributeName(getMappingForElement(element, input));
					String dimeUri = getEntityRelativeURI(input);

					qualAttrRef.setDimensionUri(dimeUri);
				}
				else  {
					qualAttrRef.setAttributeName(element.getName());
				}
			}
			else  {
				qualAttrRef.setAttributeName(element.getName());
			}
		}
		return  qualAttrRef;
	}

	/**
	 * Adds the parameterization object, which has a link to the UDFParameter
	 *  to the HashMap. The HashMap is used at the end to create a link between
	 *  Parameterization object and the LocalVariable, which relates to the
	 *  Parameter of the ColumViewe.
	 * @param udfParam
	 * @param parameterization
	 */
	private void addToPendingUDFParamConversion(UDFParameter udfParam, Parameterization parameterization) {
		// The map is created lazily, so it stays null until something is pending. The process
		// methods treat null as nothing to do.
		if (this.pendingUDFParamConversion == null)
			this.pendingUDFParamConversion = new HashMap<UDFParameter, Parameterization>(2);
		// Only the first Parameterization registered for a UDFParameter is kept. Later ones for
		// the same key are not linked by processPendingUDFParamConversion.
		if (!this.pendingUDFParamConversion.containsKey(udfParam))
			this.pendingUDFParamConversion.put(udfParam, parameterization);
	}

	/**
	 * Links the pending Parameterization objects to the LocalVariable: localVariable relates to the
	 * Parameter parameter.
	 * Every Parameterization in the HashMap pendingUDFParamConversion (container with UDFParameter and Parameterization)
	 * whose UDFParameter refers to a parameter of the same name gets the link Parameterization -> LocalVariable.
	 *
	 * @param parameter
	 * @param localVariable
	 */
	public void processPendingUDFParamConversion(Parameter parameter, LocalVariable localVariable) {

		if (this.pendingUDFParamConversion != null) {
			Iterator<UDFParameter> udfParamIter = this.pendingUDFParamConversion.keySet().iterator();
			while (udfParamIter.hasNext()) {
				UDFParameter udfParam = udfParamIter.next();
				// Matching is by parameter name, not by object. Entries are never removed, so a
				// later call with the same name overwrites the LocalVariable. getParameter() is
				// non-null here because entries are only added when the UDFParameter has a
				// Parameter.
				if (udfParam.getParameter().getName().equals(parameter.getName())) {
					Parameterization parameterization = this.pendingUDFParamConversion.get(udfParam);
					parameterization.setLocalVariable(localVariable);
				}
			}
		}
	}

	/**
	 * Adds the parameterization object, which has a link to the IValueParameterization
	 *  to the HashMap. The HashMap is used at the end to create a link between
	 *  Parameterization object and the LocalVariable, which relates to the
	 *  Parameter of the ColumViewe.
	 * @param valueParameterization
	 * @param parameterization
	 */
	private void addToPendingIValueParameterizationConversion(IValueParameterization valueParameterization, Parameterization parameterization) {
		if (this.pendingValueParameterizationParameterizationConversion == null)
			this.pendingValueParameterizationParameterizationConversion = new HashMap<IValueParameterization, Parameterization>(2);
		if (!this.pendingValueParameterizationParameterizationConversion.containsKey(valueParameterization))
			this.pendingValueParameterizationParameterizationConversion.put(valueParameterization, parameterization);
	}

	/**
	 * Links the pending Parameterization objects to the LocalVariable: localVariable relates to the
	 * Parameter parameter.
	 * Every Parameterization in the HashMap pendingValueParameterizationParameterizationConversion (container with
	 * IValueParameterization and Parameterization) whose IValueParameterization refers to a parameter of the same name
	 * gets the link Parameterization -> LocalVariable.
	 *
	 * @param parameter
	 * @param localVariable
	 */
	public void processPendingIValueParameterizationConversion(Parameter parameter, LocalVariable localVariable) {
		if (this.pendingValueParameterizationParameterizationConversion != null) {
			Iterator<IValueParameterization> iParamValParamIter = this.pendingValueParameterizationParameterizationConversion.keySet().iterator();
			while (iParamValParamIter.hasNext()) {
				IValueParameterization valueParameterization = iParamValParamIter.next();
				// Matching is by parameter name, and entries stay in the map after they are
				// linked.
				if (valueParameterization.getParameter().getName().equals(parameter.getName())) {
					Parameterization parameterization = this.pendingValueParameterizationParameterizationConversion.get(valueParameterization);
					parameterization.setLocalVariable(localVariable);
				}
			}
		}
	}

	/**
	 * To define the dimension uri, we must take the packagename and resource type into account
	 * in addition to the entity name so when all combined, it should look like:
	 * "/foundation/liveCube/MY_LV"
	 *
	 * @param input
	 * @return a string in the format of "/foundation/liveCube/MY_LV"
	 */
	public String getEntityRelativeURI(Input input) {
		// Missing parts are skipped together with their slash. An entity with only the name MY_LV
		// gives "/MY_LV", and a null input or entity gives "/".
		StringBuilder entityRelativeUri = new StringBuilder("/");

		if (input != null && input.getEntity() != null) {

			String packageName = input.getEntity().getNameQualifier();
			if (packageName != null) {
				entityRelativeUri.append(packageName);
				entityRelativeUri.append("/");
			}

			// the resource type is derived from the execution hints of a column view entity
			if ((input.getEntity() instanceof ColumnView) && (((ColumnView)(input.getEntity())).getExecutionHints() != null)) {
				ResourceType resourceType = this.getResourceTypeByExecutionHint(((ColumnView)(input.getEntity())).getExecutionHints());
				if (resourceType != null) {
					entityRelativeUri.append(resourceType.getLastPathFragment());
					entityRelativeUri.append("/");
				}
			}

			String objectName = input.getEntity().getName();
			if (objectName != null) {
				entityRelativeUri.append(objectName);
			}

		}
		return entityRelativeUri.toString();
	}

	/**
	 * Sets the measure's unit or currency attribute to elementName, qualified by the input's URI
	 * when the input is a ColumnView.
	 */
	private void setMeasureUnitCurrencyAttribute(Input input, String elementName, LogicalColumn measure) {
		QualifiedAttributeReference qualAttrRef = null;

		qualAttrRef = DatafoundationFactory.eINSTANCE.createQualifiedAttributeReference();

		// input must be non-null. The dimension URI is only set for ColumnView entities, otherwise
		// the reference holds just the element name.
		if (input.getEntity() != null && input.getEntity() instanceof ColumnView) {
			String dimeUri = this.getEntityRelativeURI(input);

			qualAttrRef.setDimensionUri(dimeUri);
		}
		qualAttrRef.setAttributeName(elementName);

		measure.setUnitCurrencyAttribute(qualAttrRef);
	}

	/**
	 * Turns each element restriction into a Restriction on restMeasure, grouping attribute filters
	 * by the dimension URI of their input.
	 */
	private void processElementRestrictions(Element element, ViewNode viewNode, RestrictedMeasure restMeasure){
		//transform element restrictions
		for (ElementRefFilter elemRefFilter : element.getRestrictions()) {

			// The element's owner decides the shape of the restriction. A filter on the node's own
			// element gets an attribute name and no dimension URI. A filter on an input's element
			// gets a dimension URI and no attribute name.
			EObject elemContainer = elemRefFilter.getElement().eContainer();
			//if filtering on measure
			if (elemContainer == viewNode) {
				Restriction restriction  = PrivilegeFactory.eINSTANCE.createRestriction();

				restriction.setLogicalOperator(LogicalOperator.AND);
				restriction.setAttributeName(elemRefFilter.getElement().getName());
				restriction.setDimensionUri(null);

				AttributeFilter filter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
				filter.setAttributeName(elemRefFilter.getElement().getName());

				for (com.sap.ndb.studio.model.data.filter.ValueFilter valFilter : elemRefFilter.getValueFilters()) {
					filter.getValueFilter().add(this.createValueFilter(valFilter));
					restriction.getFilter().add(filter);
				}

				restMeasure.getRestriction().add(restriction);
			}
			//if filtering on attribute
			else {
				Input input = null;

				// the last input whose entity holds the filtered element is used
				for (Input forInput : viewNode.getInputs()){

					if (forInput.getEntity() != null)
						for (Element inputElement : forInput.getEntity().getElements()) {
							if (inputElement == elemRefFilter.getElement()) {
								input= forInput;
								break;
							}
						}


				}


				// Only inputs whose entity is a ColumnView produce a restriction. A filter on an
				// element found in any other input, or in no input, adds nothing.
				if (input != null && input.getEntity()!= null && input.getEntity() instanceof ColumnView) {
					String relUri = this.getEntityRelativeURI(input);

					// I only want to have one restriction for each relUri. Therefore I need to check if the ones in the inputs where already found
					if (restMeasure.getRestriction().size() > 0){
						boolean restrictionExists = false;
						List<Restriction> restrictions = new ArrayList<Restriction>();
						for (Restriction forRestriction : restMeasure.getRestriction()) {
							// When a restriction for this dimension URI already exists, the filter
							// is appended to it instead of creating a second restriction for the
							// same URI.
							if (forRestriction.getDimensionUri() != null && forRestriction.getDimensionUri().equals(relUri)) {
								restrictionExists = true;
								AttributeFilter filter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
								filter.setAttributeName(elemRefFilter.getElement().getName());
								for (com.sap.ndb.studio.model.data.filter.ValueFilter valFilter : elemRefFilter.getValueFilters()) {
									filter.getValueFilter().add(this.createValueFilter(valFilter));
									forRestriction.getFilter().add(filter);
								}
								break;
							}
						}

						if (!restrictionExists){
							Restriction restriction  = PrivilegeFactory.eINSTANCE.createRestriction();
							restriction.setLogicalOperator(LogicalOperator.AND);
							restriction.setDimensionUri(relUri);
							restriction.setAttributeName(null);

							AttributeFilter filter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
							filter.setAttributeName(elemRefFilter.getElement().getName());
							for (com.sap.ndb.studio.model.data.filter.ValueFilter valFilter : elemRefFilter.getValueFilters()) {
								filter.getValueFilter().add(this.createValueFilter(valFilter));
								restriction.getFilter().add(filter);
							}

							restrictions.add(restriction);
						}

						restMeasure.getRestriction().addAll(restrictions);
					}
					else {

						Restriction restriction  = PrivilegeFactory.eINSTANCE.createRestriction();
						restriction.setLogicalOperator(LogicalOperator.AND);
						restriction.setDimensionUri(relUri);
						restriction.setAttributeName(null);

						AttributeFilter filter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
						filter.setAttributeName(elemRefFilter.getElement().getName());
						for (com.sap.ndb.studio.model.data.filter.ValueFilter valFilter : elemRefFilter.getValueFilters()) {
							filter.getValueFilter().add(this.createValueFilter(valFilter));
							restriction.getFilter().add(filter);
						}

						restMeasure.getRestriction().add(restriction);
					}
				}
			}
		}
	}

	/**
	 * Creates a restricted Measure for the given, restricted Element. Its base is
	 * 	- the base measure of the measure group with the name given in the calculation definition, or
	 *  - the attribute for the element of that name in the view node otherwise.
	 * @param element
	 * @param viewNode
	 * @param measureGroup
	 * @return the restricted measure, added to the measure group
	 * @throws TransformationException if the element has no aggregation behavior
	 */
	public RestrictedMeasure createRestrictedMeasureForElement(Element element, ViewNode viewNode, MeasureGroup measureGroup) throws TransformationException {

		// Only elements with an explicitly set aggregation behavior other than NONE become
		// restricted measures. Everything else raises a TransformationException.
		if (element.isSetAggregationBehavior() && element.getAggregationBehavior() != AggregationBehavior.NONE) {

			RestrictedMeasure restMeasure = CubeFactory.eINSTANCE.createRestrictedMeasure();
			this.setMeasureProperties(restMeasure, element, viewNode);

			Expression xPression = element.getCalculationDefinition();
			if (xPression != null) {
				// The formula is not evaluated. It is read as the name of the base measure or base
				// element.
				String baseElementName = xPression.getFormula();
				try {
					M2MLogManager.getLogger().finer("Trying to find the Base measure...");
					// A missing base measure shows up as a TransformationException, and that
					// exception is what triggers the fallback to a base attribute.
					BaseMeasure baseMeasure = this.getMeasureByName(baseElementName, measureGroup);
					restMeasure.setBaseMeasure(baseMeasure);
				} catch (TransformationException e) {
					M2MLogManager.getLogger().finer("Fall back; trying to find the Base attribute...");
					Element baseElem = viewNode.getElementByName(baseElementName);
					// If neither a measure nor an element of that name exists, the failure is only
					// logged. The restricted measure is still added to the group, with neither a
					// base measure nor a base attribute.
					if (baseElem != null) {
						AbstractAttribute absAttribute = this.getAbstractAttributeInMeasureGroup(baseElem, measureGroup);
						restMeasure.setBaseAttribute(absAttribute);
					} else {
						M2MLogManager.getLogger().severe("Base measure " + baseElementName + " used in Restricted measure " + restMeasure.getName() + " not found...");
					}
				}
			}

			M2MLogManager.getLogger().finer("Adding restrictions...");

			// Group restrictions by view. Restrictions defined in view via input element
			if (element.getRestrictions() != null && element.getRestrictions().size() > 0) {
				this.processElementRestrictions(element, viewNode, restMeasure);
			}
			// Set restriction expression.
			if (element.getRestrictionExpression() != null && element.getRestrictionExpression().getFormula() != null){
				restMeasure.setRestrictionExpression(element.getRestrictionExpression().getFormula());
			}
			if (element.getRestrictionExpression() != null && element.getRestrictionExpression().getLanguage() != null){
				restMeasure.setRestrictionExpressionLanguage(element.getRestrictionExpression().getLanguage());
			}
			// The measure is added to the group's restricted measures before it is returned, so
			// callers must not add it again.
			measureGroup.getRestrictedMeasures().getMeasure().add(restMeasure);
			return restMeasure;
		} else {
			throw new TransformationException(NLS.bind(Messages.REST_COLUMN_NO_AGGR_YMSG, element.getName()));
		}
	}

	private BaseMeasure getMeasureByName(String measureName, MeasureGroup measureGroup) throws TransformationException {

		for (BaseMeasure measure : measureGroup.getBaseMeasures().getMeasure()) {
			// The name match is exact and case-sensitive, and the first match wins.
			if (measure.getName().equals(measureName))
				return measure;
		}
		// Absence is signalled by throwing rather than by returning null, and
		// createRestrictedMeasureForElement relies on this to fall back to an attribute.
		throw new TransformationException(NLS.bind(Messages.MEASURE_NOT_FOUND_YMSG, measureName));
	}
}
