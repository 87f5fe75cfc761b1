package com.sap.ndb.studio.bi.model.impl;

import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.DeploymentType;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetails;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.datafoundation.OperandType;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Container of calculation details for the calculated measures of a measure group and their operands.
 * Single ICalculationDetail entries can be accessed by using the getByName() method.   
 */
public class CalculationDetailsImpl extends EmptyEOjbectImpl implements ICalculationDetails {

	private MeasureGroup measureGroup = null;
	
	private Connection connection;
	
	/** Calculation details by operand name */
	private Map<String, CalculationDetailImpl> calculationDetailMap = new HashMap<String, CalculationDetailImpl>();
	
	/** 
	 * Construct a CalculationDetails object for given measure group.
	 * @param measureGroup
	 */
	public CalculationDetailsImpl(MeasureGroup measureGroup, Connection connection) {
		this.measureGroup = measureGroup;
		this.connection = connection;
		// All analysis runs once here, so later changes to the measure group are not reflected in
		// this object.
		initialize();
	}
	
	/**
	 * Initialize a list with CalculationDetail entries from given measureGroup
	 * Next the calculated list is analyzed whether defined calculations are deployed into projection nodes
	 */
	private void initialize() {
		
		// determine CalculatedMeasures and their operands
		for (CalculatedMeasure calculatedMeasure : this.measureGroup.getCalculatedMeasures().getMeasure()) {
			// Seeds the map with every calculated measure, keyed by its name.
			addDetail(calculatedMeasure, calculatedMeasure.getName());
		}
		
		if (calculationDetailMap.isEmpty()) {
			// Without calculated measures the map stays empty, and getByName returns null for
			// every name.
			return; // do nothing
		}
		
		// determine all Operands of Measures and their Operands (at most 300 rounds, guards against cyclic dependencies)
		int counter = 0;
		// Each round adds every direct operand not yet in the map. Example: A = B + C and B = D
		// takes three rounds: B and C, then D, then none. Names already present are skipped, so a
		// cycle still ends the loop; the 300 cap bounds the number of rounds.
		while (counter < 300) {
			counter++;
			// Missing names are collected first because addDetail puts into the map, which would
			// break iteration over its values.
			List<String> operandsToAdd = new ArrayList<String>(); // temp list
			for (CalculationDetailImpl calculationDetail : calculationDetailMap.values()) {
				for (String operand : calculationDetail.getOperandSet()) {
					if (calculationDetailMap.containsKey(operand) == false) {
						// Two details sharing a missing operand list it twice; the second
						// addDetail replaces the first entry.
						operandsToAdd.add(operand);
					}
				}
			}

			if (operandsToAdd.isEmpty() == true) {
				break;
			}

			for (String operand : operandsToAdd) {
				LogicalColumn logColumn = measureGroup.getLogicalColumnByName(operand);
				// A null column still gets an entry holding only the name, with a null operand
				// type.
				addDetail(logColumn, operand);
			}
		}
		
		// determine deployment type of operands based on the Measures and all Formula with Attributes
		for (CalculationDetailImpl calculationDetail : calculationDetailMap.values()) {
			
			// has Variable
			if (calculationDetail.hasFormulaVariable() == true) {
				calculationDetail.setDeployedInCalcView(true);
			}
			
			// depending on Operand type
			for (String operand : calculationDetail.getAllOperandSet()) {

				// get referenced Operand
				CalculationDetailImpl referencedCalculationDetail = calculationDetailMap.get(operand);

				// referenced operand cannot be found
				if (referencedCalculationDetail == null) {
					// The break leaves flags set by earlier operands in place.
					calculationDetail.setErrorCode(1);
					break;
				}
				
				// cyclic dependency
				if (referencedCalculationDetail.getOperandName().equals(calculationDetail.getOperandName()) == true) {
					// The detail reached its own name through its nested operands.
					calculationDetail.setErrorCode(2);
					break;
				}
				
				// depending on Operand type
				if ((referencedCalculationDetail.hasCurrencyConversion() == true) ||
					(referencedCalculationDetail.hasFormulaVariable() == true)) {
					
					// Operand has to be deployed into projection
					calculationDetail.setDeployedInCalcView(true);
				}
				else if ((referencedCalculationDetail.getOperandType() == null) || 
						 (referencedCalculationDetail.getOperandType() == OperandType.ATTRIBUTE) ||
						  (referencedCalculationDetail.getOperandType() == OperandType.CALCULATED_ATTRIBUTE)) {
					// Operand has to be deployed into projection
					calculationDetail.setDeployedInCalcView(true);
					calculationDetail.setHasAttributeAsOperand(true);
				}
				else {
					EObject eObject = this.measureGroup.eContainer();
					// A restricted measure forces the projection only when the measure group sits
					// in a Cube deployed as JOIN_VIEW.
					if ((referencedCalculationDetail.getOperandType() == OperandType.RESTRICTED_MEASURE) && (eObject instanceof Cube)) {
						Cube cube = (Cube)eObject;

						if (cube.getDeploymentType() == DeploymentType.JOIN_VIEW) {
							// Operand has to be deployed into projection
							calculationDetail.setDeployedInCalcView(true);
						}
					}
				}
			}
			
			// Runs after all operands of this detail are checked, and marks each direct and nested
			// operand.
			if (calculationDetail.hasAttributeAsOperand() == true) {
				// set property isOperandInFormulaWithAttributes true
				for (String operand : calculationDetail.getAllOperandSet()) {
					CalculationDetailImpl referencedCalculationDetail = calculationDetailMap.get(operand);
					referencedCalculationDetail.setOperandInFormulaWithAttributes(true);
				}
			}
		}
	}
	
	/**
	 * Add details as CalculationDetailImpl to the internal map
	 * @param logicalColumn - logical column
	 * @param operandName - name of the operand
	 */
	private void addDetail(LogicalColumn logicalColumn, String operandName) {
		
		CalculationDetailImpl newCalculationDetail = new CalculationDetailImpl();
		
		if (logicalColumn != null) {
			newCalculationDetail.setBasicProperties(logicalColumn, connection);
		}
	
		// Set after setBasicProperties so the given name, which is the map key, overrides the
		// column name.
		newCalculationDetail.setOperandName(operandName);
		
		// propagate nested operands between the new detail and the already known details
		for (CalculationDetailImpl calculationDetailLoop : this.calculationDetailMap.values()) {
			// Operands propagate in both directions. Example: with A holding {B} and B added with
			// operands {D}, A's set becomes {B, D}. A new detail that references a known one takes
			// over that detail's nested set.
			if (newCalculationDetail.getAllOperandSet().contains(calculationDetailLoop.getOperandName())) {
				newCalculationDetail.getAllOperandSet().addAll(calculationDetailLoop.getAllOperandSet());
			}
			if (calculationDetailLoop.getAllOperandSet().contains(newCalculationDetail.getOperandName())) {
				calculationDetailLoop.getAllOperandSet().addAll(newCalculationDetail.getOperandSet());
			}
		}
		
		// An existing entry with the same name is replaced.
		this.calculationDetailMap.put(operandName, newCalculationDetail);			
	}
	
	@Override
	public ICalculationDetail getByName(String aliasName) {
		// Returns null for names without an entry.
		return this.calculationDetailMap.get(aliasName);
	}
	
	@Override
	public String toString() {
		return this.calculationDetailMap.toString();
	}
}
