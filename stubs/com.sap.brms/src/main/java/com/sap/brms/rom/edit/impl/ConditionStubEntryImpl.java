/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): a condition of a decision table. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.ExpressionEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.brms.rom.edit.impl.util.ExpressionParser;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.decision.table.ConditionStub;
import com.sap.ndb.rules.decision.table.ConditionStubLayout;

import java.util.List;

/**
 * A condition over its stub in the rules model; the cells are read from the stub's layout.
 */
class ConditionStubEntryImpl implements ConditionStubEntry {

	final DecisionTableEntryImpl table;
	final ConditionStub stub;

	ConditionStubEntryImpl(DecisionTableEntryImpl table, ConditionStub stub) {
		this.table = table;
		this.stub = stub;
	}

	@Override
	public String getName() {
		BaseAlias alias = table.aliasOf(stub);
		if (alias != null && alias.getAliasName(table.localeCode()) != null) {
			return alias.getAliasName(table.localeCode());
		}
		if (stub.getName() != null && stub.getName().trim().length() > 0) {
			return stub.getName();
		}
		return stub.getLvalue() != null ? ExpressionParser.toText(stub.getLvalue().getSimpleexp(), table.aliasSet()) : ""; //$NON-NLS-1$
	}

	@Override
	public String getType() {
		if (stub.getType() != null) {
			return stub.getType();
		}
		BaseAlias alias = table.aliasOf(stub);
		if (alias != null) {
			return alias.getReturnType();
		}
		List<SimpleExp> lvalue = stub.getLvalue() != null ? stub.getLvalue().getSimpleexp() : null;
		return lvalue != null && !lvalue.isEmpty() ? lvalue.get(0).getType() : null;
	}

	@Override
	public Object getParent() {
		return table;
	}

	@Override
	public IAliasHolder getAliasForConditionStub() throws RuleEditorException {
		BaseAlias alias = table.aliasOf(stub);
		if (alias == null) {
			throw new RuleEditorException("The condition '" + stub.getName() + "' refers to no alias of the vocabulary"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return new AliasHolder(alias, true);
	}

	@Override
	public ExpressionEntry[] getExpressionEntries() throws RuleEditorException {
		if (stub.getLvalue() == null) {
			throw new RuleEditorException("The condition '" + stub.getName() + "' tests no expression"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return ExpressionEntryImpl.of(stub.getLvalue().getSimpleexp(), table.aliasSet());
	}

	ConditionStubLayout layout() throws RuleEditorException {
		ConditionStubLayout layout = table.grid().layoutOf(stub);
		if (layout == null) {
			throw new RuleEditorException("The condition '" + getName() + "' has no layout"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return layout;
	}

	@Override
	public int getCellEntriesCount() throws RuleEditorException {
		ConditionStubLayout layout = layout();
		return TableGrid.isHorizontal(layout) ? layout.getCell().size() : table.grid().rows();
	}

	@Override
	public CellEntry getCellEntry(int index) throws RuleEditorException {
		checkIndex(index);
		return new ConditionCellEntryImpl(this, index);
	}

	void checkIndex(int index) throws RuleEditorException {
		int count = getCellEntriesCount();
		if (index < 0 || index >= count) {
			throw new RuleEditorException("The condition '" + getName() + "' has no cell " + index + " (it has " + count + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
	}

	@Override
	public int getWidth() throws RuleEditorException {
		ConditionStubLayout layout = layout();
		return layout.getWidth() > 0 ? layout.getWidth() : TableGrid.DEFAULT_WIDTH;
	}

	@Override
	public void setWidth(int width) throws RuleEditorException {
		layout().setWidth(width);
	}

	@Override
	public boolean isHorizontal() throws RuleEditorException {
		return TableGrid.isHorizontal(layout());
	}

	@Override
	public void moveCell(int index, int direction) throws RuleEditorException {
		checkIndex(index);
		table.moveCell(this, index, direction);
	}

	@Override
	public void deleteCellEntry(int index) throws RuleEditorException {
		checkIndex(index);
		table.deleteCell(this, index);
	}

	@Override
	public void splitCell(int index, String value) throws RuleEditorException {
		checkIndex(index);
		table.splitCell(this, index, value);
	}

	@Override
	public void save() throws RuleEditorException {
		if (layout().getCell().isEmpty()) {
			throw new RuleEditorException("The condition '" + getName() + "' has no value"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		table.touch();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ConditionStubEntryImpl && ((ConditionStubEntryImpl) obj).stub == stub;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(stub);
	}

	@Override
	public String toString() {
		return getName();
	}
}
