/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): an action of a decision table. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.TableAction;
import com.sap.ndb.rules.decision.table.ActionStub;
import com.sap.ndb.rules.decision.table.ActionStubLayout;
import com.sap.ndb.rules.decision.table.TableFactory;

import java.util.List;

/**
 * An action over its stub in the rules model; its widths are those of its layouts, one per
 * column block.
 */
class ActionStubEntryImpl implements ActionStubEntry {

	final DecisionTableEntryImpl table;
	final ActionStub stub;

	ActionStubEntryImpl(DecisionTableEntryImpl table, ActionStub stub) {
		this.table = table;
		this.stub = stub;
	}

	@Override
	public String getName() {
		BaseAlias alias = table.aliasOf(stub);
		if (alias != null && alias.getAliasName(table.localeCode()) != null) {
			return alias.getAliasName(table.localeCode());
		}
		return stub.toReadableString();
	}

	@Override
	public String getType() {
		BaseAlias alias = table.aliasOf(stub);
		if (alias != null) {
			return alias.getReturnType();
		}
		AbstractAction action = stub.getAbstractaction();
		return action instanceof TableAction ? ((TableAction) action).getColumnType() : null;
	}

	@Override
	public Object getParent() {
		return table;
	}

	@Override
	public IAliasHolder getAliasForActionStub() throws RuleEditorException {
		BaseAlias alias = table.aliasOf(stub);
		if (alias == null) {
			throw new RuleEditorException("The action '" + stub.getName() + "' refers to no alias of the vocabulary"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return new AliasHolder(alias, true);
	}

	@Override
	public int getCellEntriesCount() throws RuleEditorException {
		return table.grid().rows();
	}

	@Override
	public CellEntry getCellEntry(int hIndex, int row) throws RuleEditorException {
		TableGrid grid = table.grid();
		boolean horizontal = grid.horizontal() != null;
		if (row < 0 || row >= grid.rows()) {
			throw new RuleEditorException("The action '" + getName() + "' has no row " + row); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (horizontal ? hIndex < 0 || hIndex >= grid.blocks() : hIndex != -1) {
			throw new RuleEditorException("The action '" + getName() + "' has no column " + hIndex); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return new ActionCellEntryImpl(this, hIndex, row);
	}

	@Override
	public int getWidth(int hIndex) {
		List<ActionStubLayout> layouts = table.grid().layoutsOf(stub);
		if (layouts.isEmpty()) {
			return TableGrid.DEFAULT_WIDTH;
		}
		ActionStubLayout layout = layouts.get(Math.min(Math.max(hIndex, 0), layouts.size() - 1));
		return layout.getWidth() > 0 ? layout.getWidth() : TableGrid.DEFAULT_WIDTH;
	}

	@Override
	public void setWidth(int hIndex, int width) throws RuleEditorException {
		TableGrid grid = table.grid();
		int index = Math.max(hIndex, 0);
		if (index >= grid.blocks()) {
			throw new RuleEditorException("The action '" + getName() + "' has no column " + hIndex); //$NON-NLS-1$ //$NON-NLS-2$
		}
		List<ActionStubLayout> layouts = grid.layoutsOf(stub);
		while (layouts.size() <= index) {
			ActionStubLayout layout = TableFactory.eINSTANCE.createActionStubLayout();
			layout.setStubId(stub);
			layout.setWidth(layouts.isEmpty() ? TableGrid.DEFAULT_WIDTH : layouts.get(0).getWidth());
			grid.layout().getActionstubLayout().add(layout);
			layouts.add(layout);
		}
		layouts.get(index).setWidth(width);
	}

	@Override
	public void save() throws RuleEditorException {
		if (stub.getAbstractaction() == null) {
			throw new RuleEditorException("The action '" + getName() + "' sets nothing"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		table.touch();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ActionStubEntryImpl && ((ActionStubEntryImpl) obj).stub == stub;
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
