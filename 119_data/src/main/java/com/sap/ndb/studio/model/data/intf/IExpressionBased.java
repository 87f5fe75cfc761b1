/*
 * Contract for model objects whose expression refers to operands and parameters by name, and which
 * can rename them.
 */
package com.sap.ndb.studio.model.data.intf;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IExpressionBased extends EObject {

	void renameOperand(String oldName, String newName);

	EList<String> getOperands();

	void renameParameter(String oldName, String newName);

	EList<String> getParameters();

}
