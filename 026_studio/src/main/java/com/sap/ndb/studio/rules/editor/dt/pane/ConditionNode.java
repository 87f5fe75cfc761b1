/*
 * Wraps a condition stub of a decision table as a tree node, in the same way as the action node:
 * the base constructor calls initialize, which checks the value, caches the stub and its alias
 * holder, and marks the node as a source variable when the alias is a plain Alias. Renaming goes
 * through the holder and fires a rename modify event on the parent decision table, and the icon
 * also reflects whether the condition is horizontal.
 */
package com.sap.ndb.studio.rules.editor.dt.pane;

import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.event.RulesEventOperations;
import com.sap.ndb.studio.rules.images.RulesFrameworkIcons;
import com.sap.ndb.studio.rules.utils.RulesUIUtil;

import org.eclipse.swt.graphics.Image;

public class ConditionNode extends DTStubNode {

	/**
	 * Assigned in initialize while the base constructor runs; a field initializer here would
	 * overwrite that value afterwards.
	 */
	private ConditionStubEntry csEntry;
	private IAliasHolder alHolder;

	public ConditionNode(ConditionStubEntry conditionEntry) throws RuleEditorException {
		super(conditionEntry);
	}

	@Override
	protected void initialize() throws RuleEditorException {
		Object value = getValue();
		if (value != null && value instanceof ConditionStubEntry) {
			this.csEntry = (ConditionStubEntry) value;
		} else {
			throw new RuleEditorException("Value is not Condition Stub.");
		}

		try {
			this.alHolder = csEntry.getAliasForConditionStub();
			if (alHolder == null) {
				throw new RuleEditorException("Alias can not be null");
			}
			BaseAlias al = getAliasHolder().getAlias();
			if (al instanceof Alias) {
				setIsSourceVariable(true);
			}
		} catch (RuleEditorException e) {
			// Rewraps every RuleEditorException from the block, the null-holder one included,
			// keeping its localized message.
			throw new RuleEditorException(e, e.getLocalizedMessage());
		}
	}

	public void setAliasName(String newAliasName) {
		if (newAliasName == null) {
			throw new IllegalArgumentException("Alias Name cannot be null");
		}
		getAliasHolder().getAlias().setAliasName(newAliasName, null);
		RulesUIUtil.dispatchModifyEvent(getDecisionTableEntry(), RulesEventOperations.DT_ALIAS_RENAME);
	}

	/**
	 * @return the name of the decision table for this node.
	 */
	public String getDecisionTableName() {
		return ((DecisionTableEntry) csEntry.getParent()).getName();
	}

	/**
	 * @return the Condition Stub Entry for this node.
	 */
	public ConditionStubEntry getConditionStubEntry() {
		return csEntry;
	}

	private DecisionTableEntry getDecisionTableEntry() {
		// The parent must be a DecisionTableEntry, otherwise the cast throws ClassCastException.
		return (DecisionTableEntry) csEntry.getParent();
	}

	/**
	 * @return the alias holder for this node.
	 */
	protected AliasHolder getAliasHolder() {
		return (AliasHolder) alHolder;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof ConditionNode)) {
			return false;
		}
		ConditionNode condNode = (ConditionNode) object;
		return condNode.getAliasHolder().equals(getAliasHolder());
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.rules.editor.dt.pane.DTStubNode#getImage()
	 */
	@Override
	public Image getImage() {
		try {
			// A horizontal condition takes priority; if the check throws, the error is logged at
			// level 4 and the icon falls back to the alias-based choice below.
			if (csEntry.isHorizontal()) {
				return RulesFrameworkIcons.Small.getHorizontalCondition(true);
			}
		} catch (RuleEditorException e) {
			RulesActivator.getLogger().log(e.getLocalizedMessage(), e, 4);
		}
		if (alHolder.isNewDBAlias()) {
			return RulesFrameworkIcons.Small.getCondition(true);
		}
		return RulesFrameworkIcons.Small.getVariableAsCondition(true);
	}
}
