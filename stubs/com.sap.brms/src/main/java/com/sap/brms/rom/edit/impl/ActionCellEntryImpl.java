/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): a cell of an action. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.ExpressionEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.brms.rom.edit.impl.util.ExpressionParser;
import com.sap.brms.rom.edit.impl.util.RuleEditorHelper;
import com.sap.ndb.rules.core.Action;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.decision.table.ActionValue;
import com.sap.ndb.rules.decision.table.ConditionValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The cell of an action in a row and column block: the action value whose key is the row's
 * condition values and the block's horizontal value. An empty cell has no action value.
 */
class ActionCellEntryImpl implements CellEntry {

	private final ActionStubEntryImpl action;
	private final int block;
	private final int row;

	ActionCellEntryImpl(ActionStubEntryImpl action, int block, int row) {
		this.action = action;
		this.block = block;
		this.row = row;
	}

	private List<ConditionValue> key() {
		return action.table.grid().key(row, block);
	}

	private ActionValue find() {
		return TableGrid.find(action.stub, key());
	}

	@Override
	public String getValue() throws RuleEditorException {
		ActionValue value = find();
		if (value == null) {
			return ""; //$NON-NLS-1$
		}
		if (!value.getSimpleexp().isEmpty()) {
			return ExpressionParser.toText(value.getSimpleexp(), action.table.aliasSet());
		}
		if (!value.getAction().isEmpty()) {
			Action first = value.getAction().get(0);
			return first.toReadableString();
		}
		return ""; //$NON-NLS-1$
	}

	@Override
	public void setValue(String value) throws RuleEditorException {
		if (value == null || value.trim().length() == 0) {
			ActionValue existing = find();
			if (existing != null) {
				action.stub.getAv().remove(existing);
			}
			return;
		}
		write(ExpressionParser.parseExpression(value, action.table.aliasSet(), action.getType()));
	}

	@Override
	public void setValue(IAliasHolder value) throws RuleEditorException {
		if (!(value instanceof AliasHolder)) {
			throw new RuleEditorException("Not an alias of the vocabulary: " + value); //$NON-NLS-1$
		}
		SimpleExp reference = ExpressionParser.valueExpression(((AliasHolder) value).getAlias(), action.getType());
		if (reference == null) {
			throw new RuleEditorException("The alias '" + value.getAliasName() + "' can not be a value"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		List<SimpleExp> operands = new ArrayList<SimpleExp>();
		operands.add(reference);
		write(operands);
	}

	private void write(List<SimpleExp> operands) {
		ActionValue target = TableGrid.ensure(action.stub, key());
		target.getAction().clear();
		target.getSimpleexp().clear();
		target.getSimpleexp().addAll(operands);
	}

	@Override
	public int getSpan() {
		return 1;
	}

	@Override
	public Object getParent() {
		return action;
	}

	@Override
	public IAliasHolder[] getDynamicChoices() throws RuleEditorException {
		return action.table.dynamicChoices(action.getType());
	}

	@Override
	public boolean canTakeStaticValue() throws RuleEditorException {
		return getDynamicChoices().length == 0;
	}

	@Override
	public ExpressionEntry[] getValueEntries() throws RuleEditorException {
		ActionValue value = find();
		return value == null ? new ExpressionEntry[0] : ExpressionEntryImpl.of(value.getSimpleexp(), action.table.aliasSet());
	}

	@Override
	public void setInitialValue() throws RuleEditorException {
		setValue(RuleEditorHelper.getDefaultValueForType(action.table.aliasOf(action.stub), action.table.getVocabulary()));
	}

	@Override
	public void save() throws RuleEditorException {
		action.table.touch();
	}

	@Override
	public String toString() {
		try {
			return getValue();
		} catch (RuleEditorException e) {
			return e.getMessage();
		}
	}
}
