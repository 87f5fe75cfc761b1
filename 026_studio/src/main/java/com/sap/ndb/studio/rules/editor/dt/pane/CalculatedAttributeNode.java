/*
 * Tree node for a definition entry that must be a calculated attribute; the constructor rejects
 * null or any other kind of entry, and the getters read name, description, value type and default
 * expression from it.
 */
package com.sap.ndb.studio.rules.editor.dt.pane;

import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.rules.RulesActivator;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

public class CalculatedAttributeNode extends TreeNode {

	private DefinitionEntry defEntry = null;

	public CalculatedAttributeNode(DefinitionEntry defEntry) {
		super(defEntry);
		// Checked after super, which must come first, and before isCalculatedAttribute so that
		// call never runs on null.
		if (defEntry == null) {
			throw new IllegalArgumentException("Variable cannot be null");
		}
		this.defEntry = defEntry;
		if (!isCalculatedAttribute()) {
			throw new IllegalArgumentException("It is not a Calculated Attribute");
		}
	}

	public String getText() {
		return defEntry.getName();
	}

	public Image getImage() {
		return FrameworkIcons.Small.getCalculatedAttribute(true);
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
		try {
			// The default value is the text of the entry's first expression; on a
			// RuleEditorException the error is logged at level 4 and an empty string is returned.
			return defEntry.getExpression(0).getEntry();
		} catch (RuleEditorException e) {
			RulesActivator.getLogger().log(e.getLocalizedMessage(), e, 4);
			return "";
		}
	}

	private boolean isCalculatedAttribute() {
		return defEntry.isCalculatedAttribute();
	}

}
