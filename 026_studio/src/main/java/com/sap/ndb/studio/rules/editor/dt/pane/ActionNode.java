/*
 * Wraps an action stub of a decision table as a tree node whose label, icon and rename behaviour
 * come from the stub's alias holder. The base constructor calls initialize, which checks the node
 * value, caches the stub and its alias holder, and flags the node as a source variable when the
 * alias is a plain Alias. Renames go through the holder and are announced as a modify event on the
 * parent decision table.
 */
package com.sap.ndb.studio.rules.editor.dt.pane;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.studio.rules.event.RulesEventOperations;
import com.sap.ndb.studio.rules.images.RulesFrameworkIcons;
import com.sap.ndb.studio.rules.utils.RulesUIUtil;

import org.eclipse.swt.graphics.Image;

public class ActionNode extends DTStubNode {

	/**
	 * Set only by initialize while the base constructor runs; adding a field initializer here
	 * would reset it afterwards, since field initializers run once the superclass constructor
	 * returns.
	 */
	private ActionStubEntry asEntry;
	private IAliasHolder alHolder;

	public ActionNode(ActionStubEntry asEntry) throws RuleEditorException {
		super(asEntry);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.rules.editor.dt.pane.DTStubNode#initialize()
	 */
	@Override
	protected void initialize() throws RuleEditorException {
		Object value = getValue();
		if (value != null && value instanceof ActionStubEntry) {
			this.asEntry = (ActionStubEntry) value;
		} else {
			throw new RuleEditorException("Value is not Action Stub.");
		}

		try {
			this.alHolder = asEntry.getAliasForActionStub();
			if (alHolder == null) {
				throw new RuleEditorException("Alias can not be null");
			}
			BaseAlias al = getAliasHolder().getAlias();
			if (al instanceof Alias) {
				setIsSourceVariable(true);
			}
		} catch (RuleEditorException e) {
			// Any RuleEditorException raised in the block, including the null-holder check, is
			// rethrown wrapped with its localized message.
			throw new RuleEditorException(e, e.getLocalizedMessage());
		}
	}

	public void setAliasName(String newAliasName) {
		if (newAliasName == null) {
			throw new IllegalArgumentException("Alias Name cannot be null");
		}
		getAliasHolder().getAlias().setAliasName(newAliasName, null);
		// Listeners get the rename through the parent decision table, which must be a
		// DecisionTableEntry or the cast in getDecisionTableEntry throws.
		RulesUIUtil.dispatchModifyEvent(getDecisionTableEntry(), RulesEventOperations.DT_ALIAS_RENAME);
	}

	/**
	 * @return Gets Decision Table name
	 */
	public String getDecisionTableName() {
		return ((DecisionTableEntry) asEntry.getParent()).getName();
	}

	private DecisionTableEntry getDecisionTableEntry() {
		return (DecisionTableEntry) asEntry.getParent();
	}

	/**
	 * @return the Action-Stub Entry for this node.
	 */
	public ActionStubEntry getActionStubEntry() {
		return asEntry;
	}

	/**
	 * @return the alias holder for this node.
	 */
	protected AliasHolder getAliasHolder() {
		return (AliasHolder) alHolder;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof ActionNode)) {
			return false;
		}
		ActionNode actionNode = (ActionNode) object;
		return actionNode.getAliasHolder().equals(getAliasHolder());
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.rules.editor.dt.pane.DTStubNode#getImage()
	 */
	@Override
	public Image getImage() {
		// A new database alias shows the action icon; any other alias shows the variable-as-action
		// icon.
		if (alHolder.isNewDBAlias()) {
			return RulesFrameworkIcons.Small.getAction(true);
		}
		return RulesFrameworkIcons.Small.getVariableAsAction(true);
	}
}
