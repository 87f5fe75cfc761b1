package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.rules.i18n.Messages;

/**
 * The folders of a decision table's output tree: the vocabulary (with its attributes, calculated
 * attributes and parameters), the conditions and the actions. The name is the folder's label.
 */
public enum DTFolderKind {
	VOCABULARY(Messages.VOCABULARY_XFLD),
	ATTRIBUTES(Messages.ATTRIBUTES_XFLD),
	CALCULATED_ATTRIBUTES(Messages.CALCULATED_ATTRIBUTES_XFLD),
	PARAMETERS(Messages.PARAMETERS_XFLD),
	CONDITIONS(Messages.CONDITIONS_XFLD),
	ACTIONS(Messages.ACTIONS_XFLD);

	private final String name;

	private DTFolderKind(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
