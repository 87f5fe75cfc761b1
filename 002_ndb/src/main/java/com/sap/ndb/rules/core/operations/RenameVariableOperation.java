/*
 * Replaces one variable name with another across a rule tree. It renames matching Action varnames,
 * the first matching Variable declaration and every matching VariableReference. The done flag
 * allows only one declaration rename per instance, while actions and references are renamed on
 * every match.
 */
package com.sap.ndb.rules.core.operations;

import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.Action;
import com.sap.ndb.rules.core.Variable;
import com.sap.ndb.rules.core.VariableReference;

public class RenameVariableOperation extends AbstractRecursiveOperation {

	private String oldName;

	private String newName;

	private boolean done = false;

	public RenameVariableOperation(String oldName, String newName) {
		this.oldName = oldName;
		this.newName = newName;
	}

	@Override
	public void operateOnAction(AbstractAction action) {
		// Only Action nodes are renamed; other AbstractAction kinds pass through unchanged.
		if (action instanceof Action) {
			Action act = (Action) action;
			String varName = act.getVarname();
			if (varName != null && varName.equals(oldName)) {
				act.setVarname(newName);
			}
		}
	}

	@Override
	public void operateOnVariable(Variable variable) {
		if (!done && variable.getName().equals(oldName)) {
			variable.setName(newName);
			done = true;
		}

	}

	@Override
	public void operateOnVariableReference(VariableReference variableReference) {
		if (variableReference.getVarname().equals(oldName)) {
			variableReference.setVarname(newName);
		}

	}

}
