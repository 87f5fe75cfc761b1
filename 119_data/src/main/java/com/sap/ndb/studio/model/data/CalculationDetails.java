package com.sap.ndb.studio.model.data;

import com.sap.ndb.studio.model.data.intf.ICalculationDetail;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.StructureType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one detail per element name and per referenced operand name, all built once in the
 * constructor. Later changes to the structure type are not reflected here.
 */
@SuppressWarnings("serial")
public class CalculationDetails extends EmptyEObjectImpl {

	private StructureType structureType = null;
	private Map<String, CalculationDetailImpl> calculationDetailMap = new HashMap<String, CalculationDetailImpl>();

	/**
	 * Initializes the map with the calculation details of all elements of the structure type and their operands
	 * 
	 * @param structureType
	 */
	public CalculationDetails(StructureType structureType) {
		this.structureType = structureType;
		initialize();
	}

	private void initialize() {

		// Add all elements to the map
		for (Element element : structureType.getElements()) {
			addDetail(element.getName(), element);
		}

		if (calculationDetailMap.isEmpty()) {
			return;
		}

		// Each round adds the operands that are referenced but not yet in the map. The loop stops
		// when a round adds nothing, or after 300 rounds in any case.
		int counter = 0;
		while (counter < 300) {
			// Add operands not yet included, also those which are not calculated measures,
			// such as attributes or base measures
			counter++;
			// Names are collected first because adding to the map while iterating its values would
			// fail. A name listed twice in one round is skipped by addDetail.
			List<String> operandsToAdd = new ArrayList<String>();
			for (CalculationDetailImpl calculationDetail : calculationDetailMap.values()) {
				for (String operand : calculationDetail.getOperandSet()) {
					if (!calculationDetailMap.containsKey(operand)) {
						operandsToAdd.add(operand);
					}
				}
			}
			if (operandsToAdd.isEmpty()) {
				break;
			} else {
				for (String operand : operandsToAdd) {
					Element operandElement = structureType.getElementByNameOrAlias(operand);
					// The lookup may return null. The detail is then created without an element,
					// and the propagation loop skips it for flags.
					addDetail(operand, operandElement);
				}
			}
		}

		// Propagate the properties of the operands (parameters, conversions, restrictions, attributes)
		// to each calculation; parameters and conversions disable the calculateBeforeAggregation mode
		for (CalculationDetailImpl calculationDetail : calculationDetailMap.values()) {

			if (calculationDetail.hasFormulaVariable()) { // Detail has parameters
				calculationDetail.setIsCalculateBeforeAggregationEnabled(false);
			}

			if (calculationDetail.hasConversionsAsOperand()) { // Detail has conversion
				calculationDetail.setIsCalculateBeforeAggregationEnabled(false);
			}

			for (String operand : calculationDetail.getAllOperandSet()) {
				CalculationDetailImpl operandDetail = calculationDetailMap.get(operand);
				if (operandDetail == null) { // operand not available
					// Only the first error is kept. Operands after it in the set propagate no
					// flags.
					calculationDetail.setErrorCode(1);
					break;
				}
				// The flattened set also catches indirect cycles. Example: A = B and B = A gives
				// A.all = {B, A}, so A gets error 2.
				if (operandDetail.getOperandName().equals(calculationDetail.getOperandName())) { // calculation referencing itself
					calculationDetail.setErrorCode(2); // circular reference error
					break;
				} else if (operandDetail.getElement() != null) { // operand has an element

					if (operandDetail.hasFormulaVariable()) { // operand has parameters
						calculationDetail.setHasFormulaVariable(true);
						calculationDetail.setIsCalculateBeforeAggregationEnabled(false);
					}

					if (operandDetail.hasConversionsAsOperand()) { // operand has conversion
						calculationDetail.setHasConversionAsOperand(true);
						calculationDetail.setIsCalculateBeforeAggregationEnabled(false);
					}

					if (operandDetail.getElement().isRestricted()) { // operand is restricted
						calculationDetail.setHasRestrictedMeasureAsOperand(true);
					}
					if (operandDetail.getElement().getAggregationBehavior() == AggregationBehavior.NONE) { // operand is an attribute
						calculationDetail.setHasAttributeAsOperand(true);
					}
				}
			}

			// Marks every operand in the flattened set, not only the attributes.
			if (calculationDetail.hasAttributeAsOperand()) { // calculated measure has attribute as operand
				// mark all operands as used in a formula with attributes
				for (String operand : calculationDetail.getAllOperandSet()) {
					CalculationDetailImpl operandDetail = calculationDetailMap.get(operand);
					operandDetail.setOperandInFormulaWithAttributes(true);
				}
			}
		}
	}

	/**
	 * The first detail stored under a name wins. A new detail absorbs the flattened sets of the
	 * existing details it references. Existing details that reference the new name take only its
	 * direct operands, and deeper levels arrive in later rounds.
	 */
	private void addDetail(String operandName, Element element) {
		if (calculationDetailMap.get(operandName) != null) {
			return;
		}
		CalculationDetailImpl newCalculationDetail = new CalculationDetailImpl();
		if (element != null) {
			ElementInfos elementInfos = structureType.analyzeElement(element);
			newCalculationDetail.setBasicProperties(element, elementInfos);
		}
		// Set after setBasicProperties so that the map key, which may be an alias, replaces
		// element.getName().
		newCalculationDetail.setOperandName(operandName);

		for (CalculationDetailImpl calculationDetailLoop : calculationDetailMap.values()) {

			if (newCalculationDetail.getAllOperandSet().contains(calculationDetailLoop.getOperandName())) {
				newCalculationDetail.getAllOperandSet().addAll(calculationDetailLoop.getAllOperandSet());
			}

			if (calculationDetailLoop.getAllOperandSet().contains(newCalculationDetail.getOperandName())) {
				calculationDetailLoop.getAllOperandSet().addAll(newCalculationDetail.getOperandSet());
			}
		}
		calculationDetailMap.put(operandName, newCalculationDetail);
	}

	/**
	 * Returns null for names that are not in the map.
	 */
	public ICalculationDetail getByName(String name) {
		return calculationDetailMap.get(name);
	}

	@Override
	public String toString() {
		return calculationDetailMap.toString();
	}
}
