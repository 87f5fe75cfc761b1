/*
 * An expression-based element listing its operands and variables, with renameOperand replacing an
 * old operand name by a new one.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IExpressionBased extends EObject {

	public void renameOperand(String oldName, String newName);

	public EList<String> getOperands();

	public EList<String> getVariables();
}
