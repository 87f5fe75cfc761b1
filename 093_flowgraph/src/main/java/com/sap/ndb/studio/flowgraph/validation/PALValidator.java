/*
 * Checks PAL function nodes against fixed shape rules for each function, at three levels: how many
 * tables a node has, how many columns each table has, and the type of each column.
 * validatePALFunctionNode passes table-count bounds to ValidationUtil.checkTableCount,
 * validatePALTableType passes column-count bounds to checkAttributeCount, and validatePALAttribute
 * picks a type check, sometimes followed by checkNotNullable, for one column. Each method reads
 * the node's function name and runs through a chain of name tests. Three private helpers group the
 * regression, forecast-with-regression and smoothing names, and positions come from indexOf on the
 * node's input or output list and on the table's attribute list. An unlisted function name passes
 * with true, except that control tables and their first four columns are still checked.
 */
package com.sap.ndb.studio.flowgraph.validation;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.util.PALUtil;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;

/**
 *  Validates PAL function nodes, their tables and their attributes.
 *
 */
public class PALValidator {

	/**
	 * The class has no fields, so this one instance can serve every call.
	 */
	public static final PALValidator INSTANCE = new PALValidator();

	/**
	 * Validates according to the PAL function type
	 * @param node
	 * @param diag
	 * @param context
	 * @return true if successful, false otherwise
	 */
	public boolean validatePALFunctionNode(FunctionNode node, DiagnosticChain diag, Map<Object, Object> context) {
		// Chooses four bounds for checkTableCount from the function name and returns that check's
		// result, and the first matching branch wins. A null or unknown name matches no branch,
		// because each test calls equals on the literal, so the method returns true without
		// calling any check. The node itself must not be null.
		String function = node.getFunctionName();
		if("ABC".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 1, 1);
		}
		else if("APRIORIRULE".equals(function) || "LITEAPRIORIRULE".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 2, 2);
		}
		else if(isRegressionFunction(function)) {
			// LOGISTICREGRESSION belongs to the regression group but takes 2,2,2,2, so it is
			// tested first inside the group; without this test it would reach the 2,2,4,4 line
			// that every other regression name takes.
			if("LOGISTICREGRESSION".equals(function)) {
				return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 2, 2);
			}
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 4, 4);
		}
		else if(isForecastWithRegressionFunction(function)) {
			// All six forecast-with-regression names share 3,3,1,1, the same bounds as
			// PREDICTWITHDT, VALIDATEKMEANS and KNN below.
			return ValidationUtil.checkTableCount(node, diag, context, 3, 3, 1, 1);
		}
		else if("CREATEDTWITHC45".equals(function)) {
			// C45 and CHAID are tested in separate branches but pass identical bounds.
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 2, 2);
		}
		else if("CREATEDTWITHCHAID".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 2, 2);
		}
		else if("PREDICTWITHDT".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 3, 3, 1, 1);
		}
		else if("IQRTEST".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 2, 2);
		}
		else if("KMEANS".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 2, 2);
		}
		else if("VALIDATEKMEANS".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 3, 3, 1, 1);
		}
		else if("KMEDOIDS".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 2, 2);
		}
		else if("ANOMALYDETECTION".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 1, 1);
		}
		else if("KNN".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 3, 3, 1, 1);
		}
		else if(isSmoothFunction(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 1, 1);
		}
		else if("VARIANCETEST".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 2, 2);
		}
		else if("WEIGHTEDTABLE".equals(function)) {
			// WEIGHTEDTABLE is the only name here whose first pair of bounds is 4,4.
			return ValidationUtil.checkTableCount(node, diag, context, 4, 4, 1, 1);
		}
		else if("PARTITION".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 1, 1);
		}
		else if("SAMPLING".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 1, 1);
		}
		else if("SCALINGRANGE".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 1, 1);
		}
		else if("BINNING".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 1, 1);
		}
		else if("SELFORGMAP".equals(function)) {
			return ValidationUtil.checkTableCount(node, diag, context, 2, 2, 2, 2);
		}
		// Reached for any name outside the chain, for example MULTIPLEFORECASTINGSMOOTHING, which
		// only the control-table rule of the next method names.
		return true;
	}
	
	/**
	 * Validates according to the PAL function type
	 * @param tableType
	 * @param diag
	 * @param context
	 * @return true if successful, false otherwise
	 */
	public boolean validatePALTableType(TableType tableType, DiagnosticChain diag, Map<Object, Object> context) {
		// The cast means a table owned by any other kind of node throws ClassCastException here
		// instead of returning false.
		FunctionNode node = (FunctionNode)tableType.getNode();
		String function = node.getFunctionName();
		// Position within the inputs or the outputs, depending on direction. It is -1 if the table
		// is in neither list, and -1 then fails every == test and passes the < 2 test below.
		int tableIndex = tableType.isInput() ?
						 node.getInputs().indexOf(tableType) : node.getOutputs().indexOf(tableType);
		
		// Control tables are tested before the function name, so their column count does not
		// depend on the rest of the chain: 5 for MULTIPLEFORECASTINGSMOOTHING and 4 for any other
		// name, including names the chain does not list.
		if(PALUtil.isPALControlTable(tableType)) {
			if("MULTIPLEFORECASTINGSMOOTHING".equals(function)) {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 5, 5);
			}
			else {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 4, 4);
			}
		}
		else if("ABC".equals(function)) {
			return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, 2);
		}
		else if("APRIORIRULE".equals(function) || "LITEAPRIORIRULE".equals(function)) {
			// Every APRIORI input takes exactly (2, 2). Outputs are split by position: the first
			// takes (5, 5) and any later one (2, 2).
			if(tableType.isInput()) {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, 2);
			}
			if(tableIndex == 0) {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 5, 5);
			}
			return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, 2);
		}
		else if(isRegressionFunction(function)) {
			if("LOGISTICREGRESSION".equals(function)) {
				// This index test ignores direction, so the first input and the first output both
				// take (2, -1) and every other table takes (2, 2).
				if(tableIndex == 0) {
					return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
				}
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, 2);
			}
			else {
				// For the other five regression names, every input takes (3, -1), outputs 0 and 1
				// take (2, -1), and outputs from index 2 onward take the fixed pair (2, 2).
				if(tableType.isInput()) {
					return ValidationUtil.checkAttributeCount(tableType, diag, context, 3, -1);
				}
				else if(tableIndex < 2) {
					return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
				}
				else {
					return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, 2);
				}
			}
		}
		else if(isForecastWithRegressionFunction(function)) {
			// FORECASTWITHLOGISTICR gives its outputs a first bound of 3 and its inputs 2; the
			// other forecast names use (2, -1) for every table.
			if("FORECASTWITHLOGISTICR".equals(function)) {
				if(tableType.isInput()) {
					return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
				}
				else {
					return ValidationUtil.checkAttributeCount(tableType, diag, context, 3, -1);
				}
			}
			else {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
			}
		}
		else if("CREATEDTWITHC45".equals(function) || "CREATEDTWITHCHAID".equals(function)) {
			// C45 and CHAID share this rule: inputs take (1, -1) and outputs (2, -1).
			if(tableType.isInput()) {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 1, -1);
			}
			else {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
			}
		}
		else if("PREDICTWITHDT".equals(function)) {
			// Outputs take (2, -1) and inputs are split by index. The input at index 1 matches
			// neither inner test, so it leaves the chain and reaches the final return true.
			if(!tableType.isInput()) {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
			}
			else {
				if(tableIndex == 0) {
					return ValidationUtil.checkAttributeCount(tableType, diag, context, 1, -1);
				}
				else if(tableIndex == 2) {
					return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, 2);
				}
			}
		}
		else if("IQRTEST".equals(function)) {
			if(tableType.isInput()) {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
			}
			else {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, 2);
			}
		}
		else if("KMEANS".equals(function)) {
			// All three KMEANS branches pass (2, -1), so direction and index do not change the
			// result here. KMEDOIDS below has the same shape.
			if(tableType.isInput()) {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
			}
			else if(tableIndex == 0) {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
			}
			else {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
			}
		}
		else if("VALIDATEKMEANS".equals(function)) {
			// The first VALIDATEKMEANS input takes (2, -1); every later input and every output
			// takes (2, 2).
			if(tableType.isInput()) {
				if(tableIndex == 0) {
					return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
				}
				else {
					return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, 2);
				}
			}
			else {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, 2);
			}
		}
		else if("KMEDOIDS".equals(function)) {
			if(tableType.isInput()) {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
			}
			else if(tableIndex == 0) {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
			}
			else {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
			}
		}
		else if("ANOMALYDETECTION".equals(function)) {
			// No direction or index split: every ANOMALYDETECTION table takes (2, -1).
			return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
		}
		else if("KNN".equals(function)) {
			// The first KNN input takes (3, -1), later inputs take (2, -1), and outputs take (2,
			// 2).
			if(tableType.isInput()) {
				if(tableIndex == 0) {
					return ValidationUtil.checkAttributeCount(tableType, diag, context, 3, -1);
				}
				else {
					return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
				}
			}
			else {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, 2);
			}
		}
		else if(isSmoothFunction(function)) {
			return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, 2);
		}
		else if("VARIANCETEST".equals(function)) {
			return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, 2);
		}
		else if("WEIGHTEDTABLE".equals(function)) {
			// Outputs take (2, 2) and the input at index 2 takes (3, 3). Inputs 0 and 1 match no
			// inner branch and end at the final return true.
			if(!tableType.isInput()) {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, 2);
			}
			else {
				if(tableIndex == 2) {
					return ValidationUtil.checkAttributeCount(tableType, diag, context, 3, 3);
				}
			}
		}
		else if("PARTITION".equals(function)) {
			// PARTITION inputs take (2, -1) and outputs (2, 2); the column-type method below has
			// no PARTITION branch.
			if(tableType.isInput()) {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
			}
			else {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, 2);
			}
		}
		else if("SAMPLING".equals(function)) {
			return ValidationUtil.checkAttributeCount(tableType, diag, context, 1, -1);
		}
		else if("SCALINGRANGE".equals(function)) {
			return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
		}
		else if("BINNING".equals(function)) {
			return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
		}
		else if("SELFORGMAP".equals(function)) {
			// SELFORGMAP inputs take (2, -1), the first output takes (3, -1) and later outputs
			// take (2, 2).
			if(tableType.isInput()) {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, -1);
			}
			else if(tableIndex == 0) {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 3, -1);
			}
			else {
				return ValidationUtil.checkAttributeCount(tableType, diag, context, 2, 2);
			}
		}
		// Reached for unlisted functions, and for the PREDICTWITHDT and WEIGHTEDTABLE inputs that
		// no inner branch covers.
		return true;
	}
	
	/**
	 * Validates according to the PAL function type
	 * @param attribute
	 * @param diag
	 * @param context
	 * @return true if successful, false otherwise
	 */
	public boolean validatePALAttribute(Attribute attribute, DiagnosticChain diag, Map<Object, Object> context) {
		// Works from the column up to its table, node and function name, then finds the table's
		// position and the column's position. With these it picks one ValidationUtil type check,
		// sometimes followed by checkNotNullable, and returns that result. As in the table-level
		// method, the node is cast to FunctionNode.
		TableType tableType = attribute.getTableType();
		FunctionNode node = (FunctionNode)tableType.getNode();
		String function = node.getFunctionName();
		int tableIndex = tableType.isInput() ?
						 node.getInputs().indexOf(tableType) : node.getOutputs().indexOf(tableType);
		// Column position in the owning table. It is -1 if the attribute is not in the list; -1
		// fails every column == 0 test and so takes the rule for the remaining columns.
		int column = tableType.getAttributes().indexOf(attribute);
		
		// Whatever the function, control-table columns 0 to 3 are checked as string, integer,
		// double and string.
		if(PALUtil.isPALControlTable(tableType)) {
			if(column == 0 || column == 3) {//var_name and var_type
				return ValidationUtil.checkStringType(attribute, diag, context);
			}
			else if(column == 1) {
				return ValidationUtil.checkIntegerType(attribute, diag, context);
			}
			else if(column == 2) {
				return ValidationUtil.checkDoubleType(attribute, diag, context);
			}
		}
		// This test starts a new if, not an else-if, so a control-table column outside 0 to 3 goes
		// on into the function rules below. For MULTIPLEFORECASTINGSMOOTHING, whose control table
		// has five columns, column 4 matches none of these rules and ends at the final true.
		if("ABC".equals(function)) {
			if(tableType.isInput()) {
				if(column == 0) {//id
					// The nested tests stop at the first failure, so checkNotNullable runs only on
					// a column whose type check passed, and both checks must pass to give true.
					if(ValidationUtil.checkStringType(attribute, diag, context)) {
						if(ValidationUtil.checkNotNullable(attribute, diag, context)) {
							return true;
						}
					}
					return false;
				}
				else {//values
					if(ValidationUtil.checkDoubleType(attribute, diag, context)) {
						if(ValidationUtil.checkNotNullable(attribute, diag, context)) {
							return true;
						}
					}
					return false;
				}
			}
			else {
				// Every ABC output column must be a string, and nullability is not checked.
				return ValidationUtil.checkStringType(attribute, diag, context);
			}
		}
		else if("APRIORIRULE".equals(function) || "LITEAPRIORIRULE".equals(function)) {
			// APRIORI inputs use the same two-step nesting as ABC: string or integer first, then
			// not nullable.
			if(tableType.isInput()) {
				if(ValidationUtil.checkStringOrIntegerType(attribute, diag, context)) {
					if(ValidationUtil.checkNotNullable(attribute, diag, context)) {
						return true;
					}
				}
				return false;
			}
			// In the first output, columns 0 and 1 take string or integer and every column from
			// index 2 onward takes double. In the five-column table the count rule requires, that
			// means columns 2, 3 and 4.
			if(tableIndex == 0) {
				if(column < 2) {
					return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
				}
				else {
					return ValidationUtil.checkDoubleType(attribute, diag, context);
				}
			}
			// In later outputs, column 0 takes integer and the rest take string.
			if(column == 0) {//transaction_id
				return ValidationUtil.checkIntegerType(attribute, diag, context);
			}
			return ValidationUtil.checkStringType(attribute, diag, context);
		}
		else if(isRegressionFunction(function)) {
			if("LOGISTICREGRESSION".equals(function)) {
				// Both input branches call the same check, so the last (dependent) column and the
				// independent columns follow one string-or-numerical rule.
				if(tableType.isInput()) {
					//the last attribute is dependent variable
					if(column < tableType.getAttributes().size() - 1) {
						//independent variable
						return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
					}
					else {
						return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
					}
				}
				// The first output takes an integer column 0 and numerical columns after it; any
				// later output takes an integer column 0 and string columns after it.
				if(tableIndex == 0) {
					if(column == 0) {//para_id
						return ValidationUtil.checkIntegerType(attribute, diag, context);
					}
					else {
						return ValidationUtil.checkNumericalType(attribute, diag, context);
					}
				}
				else {
					if(column == 0) {//seq_id
						return ValidationUtil.checkIntegerType(attribute, diag, context);
					}
					else {
						return ValidationUtil.checkStringType(attribute, diag, context);
					}
				}
			}
			else {
				// For the other regressions, every input takes string or integer in column 0 and
				// numerical values after it.
				if(tableType.isInput()) {
					if(column == 0) {//row_id
						return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
					}
					return ValidationUtil.checkNumericalType(attribute, diag, context);
				}
				else {
					// Outputs 0 and 1 follow the input pattern. Output 2 takes a string column 0
					// and double columns after it. Outputs from index 3 onward, and an index of
					// -1, take an integer column 0 and string columns after it.
					if(tableIndex == 0) {
						if(column == 0) {//row_id
							return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
						}
						return ValidationUtil.checkNumericalType(attribute, diag, context);
					}
					else if(tableIndex == 1) {
						if(column == 0) {//para_id
							return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
						}
						return ValidationUtil.checkNumericalType(attribute, diag, context);
					}
					else if(tableIndex == 2) {
						if(column == 0) {
							return ValidationUtil.checkStringType(attribute, diag, context);
						}
						return ValidationUtil.checkDoubleType(attribute, diag, context);
					}
					else {
						if(column == 0) {//para_id
							return ValidationUtil.checkIntegerType(attribute, diag, context);
						}
						return ValidationUtil.checkStringType(attribute, diag, context);
					}
				}
			}
		}
		else if(isForecastWithRegressionFunction(function)) {
			if("FORECASTWITHLOGISTICR".equals(function)) {
				if(tableType.isInput()) {
					if(column == 0) {
						return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
					}
					return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
				}
				// The first and last columns take string or integer, and the columns between them
				// take numerical; with four columns that means 0 and 3, then 1 and 2. In a
				// one-column table, size minus 1 is 0, so its only column counts as the first.
				if(column == 0 || column == tableType.getAttributes().size() - 1) {
					return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
				}
				return ValidationUtil.checkNumericalType(attribute, diag, context);
			}
			else {
				// The other forecast names use one rule for inputs and outputs: column 0 takes
				// string or integer, and the rest take string or numerical.
				if(column == 0) {//forecast_id
					return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
				}
				return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
			}
		}
		else if("CREATEDTWITHC45".equals(function) || "CREATEDTWITHCHAID".equals(function)) {
			// Every C45 or CHAID input column takes string or numerical; outputs differ only in
			// needing an integer column 0.
			if(tableType.isInput()) {
				return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
			}
			if(column == 0) {//model_id
				return ValidationUtil.checkIntegerType(attribute, diag, context);
			}
			return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
		}
		else if("PREDICTWITHDT".equals(function)) {
			// Only input 0 is treated as data. Any other input, at index 1 or 2, gets the model
			// rule with an integer column 0.
			if(tableType.isInput()) {
				if(tableIndex == 0) {//data
					return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
				}
				else {//model
					if(column == 0) {//model_id
						return ValidationUtil.checkIntegerType(attribute, diag, context);
					}
					else {//tree_id and rule
						return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
					}
				}
			}
			else {
				// Output columns follow the same split as the forecast names: string or integer
				// first, then string or numerical.
				if(column == 0) {//model_id or result_id
					return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
				}
				return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
			}
		}
		else if("IQRTEST".equals(function)) {
			// IQRTEST inputs take string or integer in column 0 and numerical values after it.
			if(tableType.isInput()) {
				if(column == 0) {
					return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
				}
				return ValidationUtil.checkNumericalType(attribute, diag, context);
			}
			else {
				// Every column of the first output takes double; later outputs repeat the input
				// rule.
				if(tableIndex == 0) {
					return ValidationUtil.checkDoubleType(attribute, diag, context);
				}
				else {
					if(column == 0) {//seq_id
						return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
					}
					return ValidationUtil.checkNumericalType(attribute, diag, context);
				}
			}
		}
		else if("KMEANS".equals(function)) {
			// Both input branches make the same check, so every KMEANS input column takes string
			// or numerical. KMEDOIDS below repeats this.
			if(tableType.isInput()) {
				if(column == 0) {
					return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
				}
				return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
			}
			else {
				// In the first output, column 0 takes string or integer, column 1 takes integer,
				// and columns from index 2 onward take double. Later outputs take string or
				// integer in column 0 and string or numerical after it.
				if(tableIndex == 0) {
					if(column == 0) {//seq_id
						return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
					}
					else if(column == 1) {//cluster_id
						return ValidationUtil.checkIntegerType(attribute, diag, context);
					}
					else {
						return ValidationUtil.checkDoubleType(attribute, diag, context);
					}
				}
				else {
					if(column == 0) {//para_name
						return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
					}
					return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
				}
			}
		}
		else if("KMEDOIDS".equals(function)) {
			if(tableType.isInput()) {
				if(column == 0) {
					return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
				}
				return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
			}
			else {
				// In the first KMEDOIDS output, column 0 takes string or integer and the rest take
				// string or numerical. Later outputs need an integer column 0.
				if(tableIndex == 0) {
					if(column == 0) {//id
						return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
					}
					else {
						return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
					}
				}
				else {
					if(column == 0) {
						return ValidationUtil.checkIntegerType(attribute, diag, context);
					}
					return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
				}
			}
		}
		else if("VALIDATEKMEANS".equals(function)) {
			// The first VALIDATEKMEANS input takes an integer column 0 and numerical values after
			// it. Every later input takes integer in all columns. Outputs take a string column 0
			// and double columns after it.
			if(tableType.isInput()) {
				if(tableIndex == 0) {
					if(column == 0) {//id
						return ValidationUtil.checkIntegerType(attribute, diag, context);
					}
					else {//var_num
						return ValidationUtil.checkNumericalType(attribute, diag, context);
					}
				}
				else {//cluster_id
					return ValidationUtil.checkIntegerType(attribute, diag, context);
				}
			}
			else {
				if(column == 0) {//para_name
					return ValidationUtil.checkStringType(attribute, diag, context);
				}
				return ValidationUtil.checkDoubleType(attribute, diag, context);
			}
		}
		else if("ANOMALYDETECTION".equals(function)) {
			// The same rule holds for inputs and outputs: string or integer in column 0, numerical
			// after it.
			if(column == 0) {
				return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
			}
			return ValidationUtil.checkNumericalType(attribute, diag, context);
		}
		else if("KNN".equals(function)) {
			// The first KNN input takes three kinds of column: string or integer, then integer,
			// then numerical from index 2 onward. Later inputs take string or integer in column 0
			// and numerical after it.
			if(tableType.isInput()) {
				if(tableIndex == 0) {//model
					if(column == 0) {//id
						return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
					}
					else if(column == 1) {//k
						return ValidationUtil.checkIntegerType(attribute, diag, context);
					}
					else {//var_num
						return ValidationUtil.checkNumericalType(attribute, diag, context);
					}
				}
				else {
					if(column == 0) {//id
						return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
					}
					return ValidationUtil.checkNumericalType(attribute, diag, context);
				}
			}
			// Outputs share the rule of the later inputs.
			if(column == 0) {//id
				return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
			}
			return ValidationUtil.checkNumericalType(attribute, diag, context);
		}
		else if(isSmoothFunction(function)) {
			// Every table of the three smoothing names takes an integer column 0 and numerical
			// columns after it.
			if(column == 0) {
				return ValidationUtil.checkIntegerType(attribute, diag, context);
			}
			return ValidationUtil.checkNumericalType(attribute, diag, context);
		}
		else if("VARIANCETEST".equals(function)) {
			// Every VARIANCETEST input column takes integer. The first output takes double in
			// every column. Later outputs take string or integer in column 0 and integer after it.
			if(tableType.isInput()) {
				return ValidationUtil.checkIntegerType(attribute, diag, context);
			}
			else {
				if(tableIndex == 0) {
					return ValidationUtil.checkDoubleType(attribute, diag, context);
				}
				else {
					if(column == 0) {//para_name
						return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
					}
					return ValidationUtil.checkIntegerType(attribute, diag, context);
				}
			}
		}
		else if("WEIGHTEDTABLE".equals(function)) {
			// The test tableIndex < 2 covers inputs 0 and 1, and also -1, which take string or
			// numerical; later inputs take numerical only.
			if(tableType.isInput()) {
				if(tableIndex < 2) {
					return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
				}
				return ValidationUtil.checkNumericalType(attribute, diag, context);
			}
			else {
				// WEIGHTEDTABLE outputs take an integer column 0 and double columns after it.
				if(column == 0) {//id
					return ValidationUtil.checkIntegerType(attribute, diag, context);
				}
				return ValidationUtil.checkDoubleType(attribute, diag, context);
			}
		}
		else if("SAMPLING".equals(function)) {
			// Every SAMPLING column, in any table of either direction, takes string or numerical.
			return ValidationUtil.checkStringOrNumericalType(attribute, diag, context);
		}
		else if("SCALINGRANGE".equals(function)) {
			// SCALINGRANGE and BINNING share this rule: string or integer in column 0, numerical
			// after it.
			if(column == 0) {
				return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
			}
			return ValidationUtil.checkNumericalType(attribute, diag, context);
		}
		else if("BINNING".equals(function)) {
			if(column == 0) {
				return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
			}
			return ValidationUtil.checkNumericalType(attribute, diag, context);
		}
		else if("SELFORGMAP".equals(function)) {
			// SELFORGMAP inputs take string or integer in column 0 and numerical after it.
			if(tableType.isInput()) {
				if(column == 0) {
					return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
				}
				return ValidationUtil.checkNumericalType(attribute, diag, context);
			}
			else {
				if(tableIndex == 0) {
					// In the first output, the first and last columns take integer and the columns
					// between them take numerical; with three columns, 0 and 2 are integer and 1
					// is numerical.
					if(column == 0 || column == tableType.getAttributes().size() - 1) {
						return ValidationUtil.checkIntegerType(attribute, diag, context);
					}
					return ValidationUtil.checkNumericalType(attribute, diag, context);
				}
				else {
					// Later outputs take string or integer in column 0 and integer after it.
					if(column == 0) {//para
						return ValidationUtil.checkStringOrIntegerType(attribute, diag, context);
					}
					return ValidationUtil.checkIntegerType(attribute, diag, context);
				}
			}
		}
		// Reached for unlisted functions, for control-table columns past index 3, and for
		// PARTITION, which the two methods above check but which has no column rule here.
		return true;
	}

	/**
	 * True only for the six regression names. A null name gives false because each test calls
	 * equals on a literal, and all three validate methods use this grouping.
	 */
	private boolean isRegressionFunction(String function){
		if("GEOREGRESSION".equals(function) || "LNREGRESSION".equals(function) ||
		   "EXPREGRESSION".equals(function) || "POLYNOMIALREGRESSION".equals(function) ||
		   "LRREGRESSION".equals(function) || "LOGISTICREGRESSION".equals(function)) {
			return true;
		}
		return false;
	}

	/**
	 * The same pattern for the six forecast-with-regression names, and each of the three validate
	 * methods tests it right after the regression group.
	 */
	private boolean isForecastWithRegressionFunction(String function){
		if("FORECASTWITHGEOR".equals(function) || "FORECASTWITHLNR".equals(function) ||
		   "FORECASTWITHEXPR".equals(function) || "FORECASTWITHPOLYNOMIALR".equals(function) ||
		   "FORECASTWITHLR".equals(function) || "FORECASTWITHLOGISTICR".equals(function)) {
			return true;
		}
		return false;
	}
	
	/**
	 * True only for the three smoothing names, which share one rule at every level; null gives
	 * false.
	 */
	private boolean isSmoothFunction(String function) {
		if("SINGLESMOOTH".equals(function) || "DOUBLESMOOTH".equals(function) ||
		   "TRIPLESMOOTH".equals(function)) {
			return true;
		}
		return false;
	}
	
}
