/*
 * Tree node for a table column reached through an alias holder inside a decision table; it reads
 * column details from the holder and, on rename, updates the alias and notifies listeners through
 * a modify event on the stored decision table.
 */
package com.sap.ndb.studio.rules.editor.dt.pane;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.rules.event.RulesEventOperations;
import com.sap.ndb.studio.rules.utils.RulesUIUtil;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

public class ColumnAttributeNode extends TreeNode {

	private IAliasHolder alHolder;
	private DecisionTableEntry dtEntry;

	public ColumnAttributeNode(IAliasHolder alHolder, DecisionTableEntry dtEntry) throws RuleEditorException {
		super(alHolder);
		// Both are required: the holder backs every getter and the decision table receives the
		// rename event.
		if (alHolder == null || dtEntry == null) {
			throw new IllegalArgumentException("AliasHolder or DecisionTableEntry is null");
		}
		this.alHolder = alHolder;
		this.dtEntry = dtEntry;
	}

	public String getText() {
		// Builds alias:table.column, so alias A, table T and column C give "A:T.C"; a null alias
		// name shows as "null" through String.valueOf, and the table name is used exactly as the
		// holder returns it.
		return new StringBuilder(String.valueOf(getAliasName())).append(":").append(getTableName()).append(".").append(getColumnName()).toString();
	}

	public Image getImage() {
		return FrameworkIcons.Small.getAttribute(true);
	}

	public boolean hasDecoration() {
		return false;
	}

	public boolean isHidden() {
		return false;
	}

	public String getSQLType() {
		return alHolder.getReturnType();
	}

	public String getColumnName() {
		return alHolder.getColumnName();
	}

	public String getTableName() {
		return alHolder.getTableName();
	}

	public String getSchemaName() {
		return alHolder.getSchemaName();
	}

	public String getAliasName() {
		return alHolder.getAliasName();
	}

	public void setAliasName(String newAliasName) {
		if (newAliasName == null) {
			throw new IllegalArgumentException("Alias Name cannot be null");
		}
		((AliasHolder) alHolder).getAlias().setAliasName(newAliasName, null);
		RulesUIUtil.dispatchModifyEvent(dtEntry, RulesEventOperations.DT_ALIAS_RENAME);
	}
}
