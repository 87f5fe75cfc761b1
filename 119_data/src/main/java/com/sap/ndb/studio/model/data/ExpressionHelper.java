/*
 * Finds and renames two kinds of tokens in an expression formula: operands enclosed in double
 * quotes and parameters enclosed in "$$" markers. The readers scan the formula left to right, pair
 * each opening marker with the next closing one, and drop a marker left without a partner. The
 * renamers wrap both names in the same markers and replace every occurrence of the old token in
 * the formula.
 */
package com.sap.ndb.studio.model.data;

import com.sap.ndb.studio.model.data.type.Expression;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.BasicInternalEList;

public class ExpressionHelper  {

	/**
	 * Returns the distinct names enclosed in double quotes in the formula.
	 * 
	 * @param expression
	 */
	public static EList<String> getOperands(Expression expression) {

		EList<String> operands = new BasicInternalEList<String>(String.class);
		// A null expression or formula yields an empty list rather than null.
		if (expression == null) {
			return operands;
		}
		if (expression.getFormula() == null) {
			return operands;
		}
		// The set removes duplicates, so the returned order follows HashSet iteration, not the
		// order in the formula.
		Set<String> operandSet = new HashSet<String>();
		String formula = expression.getFormula();
		int startindex = -1;
		int endindex = -1;
		int index = 0;
		try {
			for (char singlechar : formula.toCharArray()) {
				if (Character.toString(singlechar).equalsIgnoreCase("\"")) {

					// The closing check runs before the opening check so a quote that closes an
					// operand is not also taken as a new start. For "A"+"B", the quote at 0 opens,
					// the quote at 2 closes and adds "A", and the quotes at 4 and 6 add "B".
					if (startindex != -1 && endindex == -1) {
						endindex = index;
					}

					if (startindex == -1) {
						startindex = index;
					}
					if (startindex != -1 && endindex != -1) {
						operandSet.add(formula.substring(startindex + 1,
								endindex));
						startindex = -1;
						endindex = -1;
					}
				}
				index++;
			}
			
			
		} catch (Exception e) {
			throw new DataModelRuntimeException(e);
		}

		operands.addAll(operandSet);
		return operands;
	}


	public static void renameOperand(Expression expression, String oldOperandName, String newOperandName) {
		if (expression==null || expression.getFormula()==null) {
			return;
		}
		// Wrapping in quotes limits the replacement to whole quoted operands. For example,
		// renaming A leaves "AB" untouched.
		String oldOperandName2 = (new Character('"').toString()  + oldOperandName + '"');
		String newOperandName2 = (new Character('"').toString()  + newOperandName + '"');
		if (oldOperandName==null || newOperandName==null || 
			oldOperandName.length()<1 || newOperandName.length()<1) {
			throw new IllegalArgumentException("Parameter must contain one digit");
		}
		String newFormula = expression.getFormula().replace(oldOperandName2, newOperandName2);
		expression.setFormula(newFormula);
	}

	public static EList<String> getParameters(Expression expression) {

		if (expression==null || expression.getFormula()==null) {
			return new BasicInternalEList<String>(String.class);
		}
		return getParameters(expression.getFormula());
		
	}


	public static EList<String> getParameters(String expressionString) {
		EList<String> parameters = new BasicInternalEList<String>(String.class);
		String formula = expressionString;
		int startindex = -1;
		int endindex = -1;

		try {
			if (formula != null) {
				// The loop reads two-character windows, so it stops one character before the end.
				// For "$$P$$", the window at 0 opens, the window at 3 closes, and "P" is added.
				for (int i=0; i<(formula.length()-1); i++) {
					String singlechar = formula.substring(i, i+2);
					int prefix_lenght = "$$".length();
					if (singlechar.equals("$$")) {

						// Ignore $$$ or more combination
						if ((formula.length()>(i+2)) && (formula.charAt(i+2)=="$$".charAt(0)) ) {

							i+=2;
							while (formula.length()>(i) && (formula.charAt(i)=="$$".charAt(0)) ) {
								i++;
							}
						} else {
							if (startindex != -1 && endindex == -1) {
								endindex = i;
							}

							if (startindex == -1) {
								startindex = i;
							}
							if (startindex != -1 && endindex != -1) {

								// Duplicates are kept and the order follows the formula, unlike
								// getOperands.
								parameters.add(formula.substring(
										startindex + prefix_lenght, endindex));
								startindex = -1;
								endindex = -1;
							}
						}
					}

				}
			}
		} catch (Exception e) {
			throw new DataModelRuntimeException(e);
		}
		
		return parameters;
	}
	
	
	public static void renameParameter(Expression expression, String oldParameterName, String newParameterName) {
		if (expression==null || expression.getFormula()==null) {
			return;
		}
		// As with operands, the markers restrict the replacement to whole parameter tokens, for
		// example $$P$$ but not $$PX$$.
		String oldParameterName2 =  ("$$" + oldParameterName + "$$");
		String newParameterName2 =  ("$$" + newParameterName + "$$");
		if (oldParameterName==null || newParameterName==null || 
				oldParameterName.length()<1 || newParameterName.length()<1) {
				throw new IllegalArgumentException("Parameter must contain one digit");
		}
		String newFormula = expression.getFormula().replace(oldParameterName2, newParameterName2);
		expression.setFormula(newFormula);
	}

}
