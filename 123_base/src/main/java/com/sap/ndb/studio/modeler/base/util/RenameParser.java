/*
 * Rewrites references to a renamed operand inside a measure group or cube. It covers the formulas
 * of calculated attributes, the formulas of regular calculated measures, and the attribute
 * reference of local variables. Names are matched as text, with double quotes taking part in the
 * match. The measure-group overloads edit formulas with a literal String.replace. The cube
 * overload lets each Calculation rename its own operand and wraps names in quotes for measure
 * formulas. All changes are made in place on the model objects.
 */
package com.sap.ndb.studio.modeler.base.util;

import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;

public class RenameParser {
	/**
	 * 1.MeasureGroup rename:
	 * 		1.Calculated Measures
	 * 		2.Calculated Attributes
	 * 		3.Variables using the attributes
	 * @param measureGroup
	 * @param oldOperandName
	 * @param newOperandName
	 */
	public static void rename(MeasureGroup measureGroup, String oldOperandName, String newOperandName){
		
		//calculated attributes
			if(measureGroup.getCalculatedAttributes() != null){
				// Each key calculation and its formula are used without a null check, so every
				// attribute needs both; description calculations are checked first.
				for(CalculatedAttribute calculatedAttribute : measureGroup.getCalculatedAttributes().getCalculatedAttribute()){
					Calculation keyCalculation = calculatedAttribute.getKeyCalculation();
					String keyFormula = keyCalculation.getFormula();
					// Replaces every literal occurrence of the old text, so the formula "PRICE" *
					// 2 with old "PRICE" and new "COST" becomes "COST" * 2.
					keyFormula = keyFormula.replace(oldOperandName, newOperandName);
					keyCalculation.setFormula(keyFormula);
					
					Calculation descriptionCalculation = calculatedAttribute.getDescriptionCalculation();
					if (descriptionCalculation != null && descriptionCalculation.getFormula() != null) {
						String description = descriptionCalculation.getFormula();
						description = description.replace(oldOperandName, newOperandName);
						descriptionCalculation.setFormula(description);
					}
				}
			}
		
		//calculated measures
		for(CalculatedMeasure calculatedMeasure : measureGroup.getCalculatedMeasures().getMeasure()){
			// Only REGULAR measures are rewritten, and the calculated-measures container must
			// exist because it is not null-checked.
			if(calculatedMeasure.getCalculatedMeasureType() == CalculatedMeasureType.REGULAR){
				String keyFormula = calculatedMeasure.getFormula();
				keyFormula = keyFormula.replace(oldOperandName, newOperandName);
				calculatedMeasure.setFormula(keyFormula);
			}
		}
		
		//variables
		if(measureGroup.eContainer() instanceof InformationModel){
			// Variables live on the containing information model, so a group held by another
			// container gets formula changes only.
			InformationModel informationModel = (InformationModel)measureGroup.eContainer();
			if(informationModel.getLocalVariables() != null){
				for(LocalVariable localVariable:informationModel.getLocalVariables().getVariable()){
					// Variables without a value domain are skipped.
					if(localVariable.getVariableProperties().getValueDomain() != null){
						QualifiedNameReference attribute = localVariable.getVariableProperties().getValueDomain().getAttribute();
						
						// The stored name is unquoted, so it is wrapped in quotes to compare with
						// the old name, and the new name is stored with every quote removed:
						// attribute PRICE, old "PRICE", new "COST" gives COST.
						if (attribute != null && attribute.getName() != null
								&& !attribute.getName().isEmpty()) {
							String attributeName = "\"" + attribute.getName()
									+ "\"";
							if (attributeName.equals(oldOperandName)) {
								attribute
										.setName(newOperandName.replaceAll("\"",
												""));
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * 1.MeasureGroup rename:
	 * 		1.Calculated Measures
	 * 		2.Calculated Attributes
	 * 		3.Variables using the attributes, only if isVariableIncluded
	 * @param measureGroup
	 * @param oldOperandName
	 * @param newOperandName
	 * @param isVariableIncluded
	 */
	public static void rename(MeasureGroup measureGroup, String oldOperandName, String newOperandName,boolean isVariableIncluded){
		
		//calculated attributes
			if(!isVariableIncluded){
			// When false, the formula rewrite above is repeated without touching variables; when
			// true, the three-argument overload runs and also updates variables.
			if(measureGroup.getCalculatedAttributes() != null){
				for(CalculatedAttribute calculatedAttribute : measureGroup.getCalculatedAttributes().getCalculatedAttribute()){
					Calculation keyCalculation = calculatedAttribute.getKeyCalculation();
					String keyFormula = keyCalculation.getFormula();
					keyFormula = keyFormula.replace(oldOperandName, newOperandName);
					keyCalculation.setFormula(keyFormula);
					
					Calculation descriptionCalculation = calculatedAttribute.getDescriptionCalculation();
					if (descriptionCalculation != null && descriptionCalculation.getFormula() != null) {
						String description = descriptionCalculation.getFormula();
						description = description.replace(oldOperandName, newOperandName);
						descriptionCalculation.setFormula(description);
					}
				}
			}
			
			//calculated measures
			for(CalculatedMeasure calculatedMeasure : measureGroup.getCalculatedMeasures().getMeasure()){
				if(calculatedMeasure.getCalculatedMeasureType() == CalculatedMeasureType.REGULAR){
					String keyFormula = calculatedMeasure.getFormula();
					keyFormula = keyFormula.replace(oldOperandName, newOperandName);
					calculatedMeasure.setFormula(keyFormula);
				}
			}
		return;
			}else
				RenameParser.rename(measureGroup, oldOperandName, newOperandName);
	}
		
	/**
	 * 1.Cube rename:
	 * 		1.Calculated Measures
	 * 		2.Calculated Attributes
	 * 		3.Variables using the attributes
	 * @param cube
	 * @param oldOperandName
	 * @param newOperandName
	 */
	public static void rename(Cube cube, String oldOperandName, String newOperandName){
		//calculated attributes
		for(CalculatedAttribute calculatedAttribute : cube.getPrivateMeasureGroup().getCalculatedAttributes().getCalculatedAttribute()){
			// The cube's attributes and measures come from its private measure group, which must
			// have both containers. Null key or description calculations are skipped.
			Calculation keyCalculation = calculatedAttribute.getKeyCalculation();
			if (keyCalculation != null) {
				keyCalculation.renameOperand(oldOperandName, newOperandName);
			}

			Calculation descriptionCalculation = calculatedAttribute
					.getDescriptionCalculation();
			if (descriptionCalculation != null) {
				descriptionCalculation.renameOperand(oldOperandName,
						newOperandName);
			}
		}
		
		//calculated measures
		for(CalculatedMeasure calculatedMeasure : cube.getPrivateMeasureGroup().getCalculatedMeasures().getMeasure()){
			if(calculatedMeasure.getCalculatedMeasureType() == CalculatedMeasureType.REGULAR){
				String keyFormula = calculatedMeasure.getFormula();
				// Here both names get an extra pair of double quotes before replacing, so old
				// PRICE changes "PRICE" in the formula to "COST" for new COST.
				keyFormula = keyFormula.replaceAll('"' + oldOperandName + '"', '"' + newOperandName + '"');
				calculatedMeasure.setFormula(keyFormula);
			}
		}
		
		//variables
		if(cube.getLocalVariables() != null){
			for(LocalVariable localVariable:cube.getLocalVariables().getVariable()){
				// The value domain is used without a null check here, so each cube variable needs
				// one.
				QualifiedNameReference attribute = localVariable.getVariableProperties().getValueDomain().getAttribute();
				
				if (attribute != null && attribute.getName() != null
						&& !attribute.getName().isEmpty()) {
					// Matches as in the measure-group case: the quoted stored name must equal the
					// old name exactly, and the new name is stored without quotes.
					String attributeName = "\"" + attribute.getName() + "\"";
					if (attributeName.equals(oldOperandName)) {
						attribute.setName(newOperandName.replaceAll("\"", ""));
					}
				}
			}
		}
	}
}
