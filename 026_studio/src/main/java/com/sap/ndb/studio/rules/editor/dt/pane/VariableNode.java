/*
 * Tree node for a variable definition entry that reads its name, description, value type, default
 * value string and multi-line flag straight from the entry, with no null check on it.
 */
package com.sap.ndb.studio.rules.editor.dt.pane;

import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.rules.images.RulesFrameworkIcons;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

public class VariableNode extends TreeNode {

	private DefinitionEntry defEntry = null;

	public VariableNode(DefinitionEntry defEntry) {
		super(defEntry);
		this.defEntry = defEntry;
	}

	public String getText() {
		return defEntry.getName();
	}

	public Image getImage() {
		// Calculated attributes get the calculated-attribute icon; every other entry shows the
		// variable icon.
		if (defEntry.isCalculatedAttribute()) {
			return FrameworkIcons.Small.getCalculatedAttribute(true);
		}
		return RulesFrameworkIcons.Small.getVariable(true);
	}

	public boolean hasDecoration() {
		return true;
	}

	public boolean isHidden() {
		return false;
	}

	public String getVariableName() {
		return defEntry.getName();
	}

	/**
	 * @return the Definition Entry for this node.
	 */
	public DefinitionEntry getDefinitionEntry() {
		return defEntry;
	}

	public String getDescription() {
		return defEntry.getDescription();
	}

	public String getValueType() {
		return defEntry.getValueType();
	}

	public String getDefaultValue() {
		// Unlike the calculated attribute node, the default here comes from the entry's value
		// string, not its first expression.
		return defEntry.getValueString();
	}

	public boolean isMuiltiLine() {
		return defEntry.isMultiLine();
	}
}
