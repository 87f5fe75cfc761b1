/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): a decision table. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.AdditionalActionStubEntry;
import com.sap.brms.rom.edit.AdditionalConditionStubEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.brms.rom.edit.impl.util.ExpressionParser;
import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.alias.EnumeratedData;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.rules.core.Action;
import com.sap.ndb.rules.core.Reference;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.TableAction;
import com.sap.ndb.rules.core.TableReference;
import com.sap.ndb.rules.core.VariableReference;
import com.sap.ndb.rules.decision.table.ActionStub;
import com.sap.ndb.rules.decision.table.ActionStubLayout;
import com.sap.ndb.rules.decision.table.Cell;
import com.sap.ndb.rules.decision.table.ConditionStub;
import com.sap.ndb.rules.decision.table.ConditionStubLayout;
import com.sap.ndb.rules.decision.table.ConditionValue;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.rules.decision.table.TableLayout;
import com.sap.ndb.rules.utils.PrimitiveUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A decision table of the rules model, read and changed through the entries of the rule editor
 * API. Changes go straight into the model; {@link #save()} checks the table and marks its
 * resource modified.
 */
public class DecisionTableEntryImpl implements DecisionTableEntry {

	private final IVocabulary vocabulary;
	private final DecisionTable table;
	private final RuleEditorAPIContext context;
	private final Map<Object, Object> entries = new IdentityHashMap<Object, Object>();

	/**
	 * @param vocabulary the vocabulary the table is written in
	 * @param table the decision table of the rules model
	 * @param context the context of the rule editor API
	 * @throws RuleEditorException if there is no table
	 */
	public DecisionTableEntryImpl(IVocabulary vocabulary, DecisionTable table, RuleEditorAPIContext context)
			throws RuleEditorException {
		if (table == null) {
			throw new RuleEditorException("The decision table can not be null"); //$NON-NLS-1$
		}
		this.vocabulary = vocabulary;
		this.table = table;
		this.context = context != null ? context : new DefaultRuleEditorAPIContext(new DefaultRuleEditorFactory());
	}

	/**
	 * @return the decision table of the rules model
	 */
	public DecisionTable getDecisionTable() {
		return table;
	}

	// -- shared with the entries --

	TableGrid grid() {
		return new TableGrid(table);
	}

	AliasSet aliasSet() {
		return vocabulary != null ? vocabulary.getAliasset() : null;
	}

	String localeCode() {
		return context.getLocaleCode();
	}

	/** Marks the resource of the table modified. */
	void touch() {
		Resource resource = table.eResource();
		if (resource != null && !resource.isModified()) {
			resource.setModified(true);
		}
	}

	ConditionStubEntryImpl entryOf(ConditionStub stub) {
		Object entry = entries.get(stub);
		if (!(entry instanceof ConditionStubEntryImpl)) {
			entry = context.getFactory().createConditionStubEntry(this, stub);
			entries.put(stub, entry);
		}
		return (ConditionStubEntryImpl) entry;
	}

	ActionStubEntryImpl entryOf(ActionStub stub) {
		Object entry = entries.get(stub);
		if (!(entry instanceof ActionStubEntryImpl)) {
			entry = context.getFactory().createActionStubEntry(this, stub);
			entries.put(stub, entry);
		}
		return (ActionStubEntryImpl) entry;
	}

	/** The alias the condition tests: the alias of the first operand of its left value. */
	BaseAlias aliasOf(ConditionStub stub) {
		if (stub.getLvalue() == null) {
			return null;
		}
		for (SimpleExp operand : stub.getLvalue().getSimpleexp()) {
			if (operand.getAbstractreference() != null) {
				return aliasOf(operand.getAbstractreference());
			}
		}
		return null;
	}

	/** The alias an action sets: the column or variable of its action. */
	BaseAlias aliasOf(ActionStub stub) {
		AliasSet aliasSet = aliasSet();
		AbstractAction action = stub.getAbstractaction();
		if (aliasSet == null || action == null) {
			return null;
		}
		for (BaseAlias alias : aliasSet.getBasealias()) {
			if (action instanceof TableAction && alias instanceof TableAlias) {
				TableAction column = (TableAction) action;
				TableAlias tableAlias = (TableAlias) alias;
				if (same(column.getSchemaName(), tableAlias.getSchemaName())
						&& same(column.getColumnObjectName(), tableAlias.getColumnObjectName())
						&& same(column.getColumnName(), tableAlias.getColumnName())) {
					return alias;
				}
			} else if (action instanceof Action && alias instanceof Alias) {
				Member member = ((Alias) alias).getMember();
				String variable = ((Action) action).getVarname();
				if (member != null && variable != null && variable.equals(member.getVarname())) {
					return alias;
				}
			}
		}
		return null;
	}

	/** The alias a reference stands for. */
	BaseAlias aliasOf(AbstractReference reference) {
		AliasSet aliasSet = aliasSet();
		if (aliasSet == null || reference == null) {
			return null;
		}
		for (BaseAlias alias : aliasSet.getBasealias()) {
			if (refersTo(reference, alias)) {
				return alias;
			}
		}
		return null;
	}

	/**
	 * @return true if the reference stands for the alias
	 */
	static boolean refersTo(AbstractReference reference, BaseAlias alias) {
		if (reference instanceof TableReference && alias instanceof TableAlias) {
			TableReference column = (TableReference) reference;
			TableAlias tableAlias = (TableAlias) alias;
			return same(column.getSchemaName(), tableAlias.getSchemaName())
					&& same(column.getColumnObjectName(), tableAlias.getColumnObjectName())
					&& same(column.getColumnName(), tableAlias.getColumnName());
		}
		if (alias instanceof Alias && ((Alias) alias).getMember() != null) {
			Member member = ((Alias) alias).getMember();
			if (reference instanceof VariableReference) {
				VariableReference variable = (VariableReference) reference;
				return same(variable.getVarname(), member.getVarname()) && same(variable.getMethod(), member.getMembername());
			}
			if (reference instanceof Reference) {
				return member.getVarname() == null && same(((Reference) reference).getMethod(), member.getMembername());
			}
		}
		return false;
	}

	private static boolean same(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * The aliases a cell of the type can take: the values of the data type the type names, empty
	 * when the cell takes typed values.
	 */
	IAliasHolder[] dynamicChoices(String type) {
		AliasSet aliasSet = aliasSet();
		if (aliasSet == null || type == null) {
			return new IAliasHolder[0];
		}
		for (DataType dataType : aliasSet.getDatatype()) {
			if (type.equals(dataType.getName())) {
				List<IAliasHolder> choices = new ArrayList<IAliasHolder>();
				for (EnumeratedData data : dataType.getEnumdata()) {
					if (data.getStaticalias() != null) {
						choices.add(new AliasHolder(data.getStaticalias(), true, dataType.getName()));
					}
				}
				return choices.toArray(new IAliasHolder[choices.size()]);
			}
		}
		return new IAliasHolder[0];
	}

	// -- DecisionTableEntry --

	@Override
	public String getName() {
		return table.getName();
	}

	@Override
	public String getGuid() {
		return table.getGuid();
	}

	@Override
	public IVocabulary getVocabulary() {
		return vocabulary;
	}

	@Override
	public int getVConditionStubEntriesCount() {
		return grid().vertical().size();
	}

	@Override
	public ConditionStubEntry getVConditionStubEntryAt(int index) throws RuleEditorException {
		List<ConditionStubLayout> vertical = grid().vertical();
		if (index < 0 || index >= vertical.size()) {
			throw new RuleEditorException("The decision table has no vertical condition " + index); //$NON-NLS-1$
		}
		return entryOf(TableGrid.stubOf(vertical.get(index)));
	}

	@Override
	public boolean hasHConditionStubEntry() {
		return grid().horizontal() != null;
	}

	@Override
	public ConditionStubEntry getHConditionStubEntry() throws RuleEditorException {
		ConditionStubLayout horizontal = grid().horizontal();
		return horizontal != null ? entryOf(TableGrid.stubOf(horizontal)) : null;
	}

	@Override
	public int getActionStubEntriesCount() {
		return grid().actions().size();
	}

	@Override
	public ActionStubEntry getActionStubEntryAt(int index) throws RuleEditorException {
		List<ActionStub> actions = grid().actions();
		if (index < 0 || index >= actions.size()) {
			throw new RuleEditorException("The decision table has no action " + index); //$NON-NLS-1$
		}
		return entryOf(actions.get(index));
	}

	@Override
	public boolean hasAdditionalConditionStubEntry() {
		return grid().additional() != null;
	}

	@Override
	public AdditionalConditionStubEntry getAdditionalConditionStubEntry() throws RuleEditorException {
		ConditionStubLayout additional = grid().additional();
		return additional != null ? (AdditionalConditionStubEntry) entryOf(TableGrid.stubOf(additional)) : null;
	}

	@Override
	public boolean hasAdditionalActionStubEntry() {
		return grid().additionalAction() != null;
	}

	@Override
	public AdditionalActionStubEntry getAdditionalActionStubEntry() throws RuleEditorException {
		ActionStub additional = grid().additionalAction();
		return additional != null ? (AdditionalActionStubEntry) entryOf(additional) : null;
	}

	@Override
	public void deleteConditionStubEntry(int index) throws RuleEditorException {
		TableGrid grid = grid();
		List<ConditionStubLayout> vertical = grid.vertical();
		ConditionStubLayout deleted;
		if (index == -1) {
			deleted = grid.horizontal();
		} else if (index == vertical.size()) {
			deleted = grid.additional();
		} else if (index >= 0 && index < vertical.size()) {
			deleted = vertical.get(index);
		} else {
			deleted = null;
		}
		if (deleted == null) {
			throw new RuleEditorException("The decision table has no condition " + index); //$NON-NLS-1$
		}
		ConditionStub stub = TableGrid.stubOf(deleted);
		List<ConditionStub> levels = grid.levelStubs();
		int position = TableGrid.indexOf(levels, stub);
		if (position >= 0) {
			levels.remove(position);
		}
		ConditionStubLayout horizontal = grid.horizontal();
		ConditionStub hStub = horizontal != null && horizontal != deleted ? TableGrid.stubOf(horizontal) : null;
		grid.rebuild(levels, hStub, grid.snapshot(), hStub != null ? grid.blockOrder() : null);
		entries.remove(stub);
	}

	@Override
	public void deleteActionStubEntry(int index) throws RuleEditorException {
		TableGrid grid = grid();
		List<ActionStub> actions = grid.actions();
		ActionStub deleted;
		if (index == actions.size()) {
			deleted = grid.additionalAction();
		} else if (index >= 0 && index < actions.size()) {
			deleted = actions.get(index);
		} else {
			deleted = null;
		}
		if (deleted == null) {
			throw new RuleEditorException("The decision table has no action " + index); //$NON-NLS-1$
		}
		for (ActionStubLayout layout : grid.layoutsOf(deleted)) {
			grid.layout().getActionstubLayout().remove(layout);
		}
		table.getActionstub().remove(deleted);
		entries.remove(deleted);
	}

	@Override
	public void reaarangeDecisionTable(ConditionStubEntry hCondition, List<ConditionStubEntry> vConditions,
			List<ActionStubEntry> actions) throws RuleEditorException {
		TableGrid grid = grid();
		ConditionStub hStub = hCondition != null ? stubOf(hCondition) : null;

		// Conditions: the horizontal one is taken out of the vertical list if it is there too.
		List<ConditionStub> levels = new ArrayList<ConditionStub>();
		if (vConditions != null) {
			for (ConditionStubEntry condition : vConditions) {
				ConditionStub stub = stubOf(condition);
				if (stub != hStub && !TableGrid.isAdditional(stub) && !TableGrid.contains(levels, stub)) {
					levels.add(stub);
				}
			}
		}
		List<ConditionStub> current = grid.levelStubs();
		ConditionStubLayout horizontal = grid.horizontal();
		ConditionStub currentH = horizontal != null ? TableGrid.stubOf(horizontal) : null;
		if (currentH != null) {
			current.add(currentH);
		}
		for (ConditionStub stub : current) {
			if (!TableGrid.isAdditional(stub) && !TableGrid.contains(levels, stub) && stub != hStub) {
				throw new RuleEditorException("The condition '" + entryOf(stub).getName() + "' is missing from the new layout"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		ConditionStubLayout additional = grid.additional();
		if (additional != null) {
			levels.add(TableGrid.stubOf(additional));
		}

		// Actions: in the given order, those not given after them, the additional one last.
		List<ActionStub> order = new ArrayList<ActionStub>();
		if (actions != null) {
			for (ActionStubEntry action : actions) {
				ActionStub stub = stubOf(action);
				if (!TableGrid.contains(order, stub) && !TableGrid.isAdditional(stub)) {
					order.add(stub);
				}
			}
		}
		for (ActionStub stub : grid.allActions()) {
			if (!TableGrid.contains(order, stub) && !TableGrid.isAdditional(stub)) {
				order.add(stub);
			}
		}
		if (grid.additionalAction() != null) {
			order.add(grid.additionalAction());
		}
		for (int i = 0; i < order.size(); i++) {
			table.getActionstub().move(i, order.get(i));
		}
		TableLayout layout = grid.layout();
		int position = 0;
		for (ActionStub stub : order) {
			for (ActionStubLayout stubLayout : grid.layoutsOf(stub)) {
				layout.getActionstubLayout().move(position++, stubLayout);
			}
		}

		if (!TableGrid.sameOrder(levels, grid.levelStubs()) || hStub != currentH) {
			List<TableGrid.Entry> snapshot = grid.snapshot();
			grid.rebuild(levels, hStub, snapshot, hStub == currentH && hStub != null ? grid.blockOrder() : null);
		}
	}

	private ConditionStub stubOf(ConditionStubEntry entry) throws RuleEditorException {
		if (entry instanceof ConditionStubEntryImpl && ((ConditionStubEntryImpl) entry).table.table == table) {
			return ((ConditionStubEntryImpl) entry).stub;
		}
		throw new RuleEditorException("The condition '" + (entry != null ? entry.getName() : null) //$NON-NLS-1$
				+ "' is not of the decision table " + getName()); //$NON-NLS-1$
	}

	private ActionStub stubOf(ActionStubEntry entry) throws RuleEditorException {
		if (entry instanceof ActionStubEntryImpl && ((ActionStubEntryImpl) entry).table.table == table) {
			return ((ActionStubEntryImpl) entry).stub;
		}
		throw new RuleEditorException("The action '" + (entry != null ? entry.getName() : null) //$NON-NLS-1$
				+ "' is not of the decision table " + getName()); //$NON-NLS-1$
	}

	@Override
	public DecisionTableEntry clone() {
		DecisionTableEntryImpl copy;
		try {
			copy = new DecisionTableEntryImpl(vocabulary, EcoreUtil.copy(table), context);
		} catch (RuleEditorException e) {
			// A copy of a table is never null.
			throw new IllegalStateException(e);
		}
		return copy;
	}

	@Override
	public void merge(DecisionTableEntry other) {
		if (!(other instanceof DecisionTableEntryImpl) || other == this) {
			return;
		}
		DecisionTable copy = EcoreUtil.copy(((DecisionTableEntryImpl) other).getDecisionTable());
		table.getConditionstub().clear();
		table.getActionstub().clear();
		table.getConditionstub().addAll(new ArrayList<ConditionStub>(copy.getConditionstub()));
		table.getActionstub().addAll(new ArrayList<ActionStub>(copy.getActionstub()));
		table.setTablelayout(copy.getTablelayout());
		entries.clear();
		touch();
	}

	@Override
	public void save() throws RuleEditorException {
		TableGrid grid = grid();
		int rows = grid.rows();
		for (ConditionStubLayout level : grid.levels()) {
			int covered = 0;
			for (Cell cell : level.getCell()) {
				if (TableGrid.valueOf(cell) == null) {
					throw new RuleEditorException("A cell of the condition '" + entryOf(TableGrid.stubOf(level)).getName() //$NON-NLS-1$
							+ "' has no value"); //$NON-NLS-1$
				}
				covered += TableGrid.span(cell);
			}
			if (covered != rows) {
				throw new RuleEditorException("The condition '" + entryOf(TableGrid.stubOf(level)).getName() + "' covers " //$NON-NLS-1$ //$NON-NLS-2$
						+ covered + " rows instead of " + rows); //$NON-NLS-1$
			}
		}
		touch();
	}

	// -- structural changes of cells --

	void splitCell(ConditionStubEntryImpl condition, int index, String text) throws RuleEditorException {
		ConditionValue value = ExpressionParser.parseConditionValue(text, aliasSet(), condition.getType());
		String signature = TableGrid.signature(value);
		TableGrid grid = grid();
		List<TableGrid.Entry> snapshot = grid.snapshot();
		List<ConditionStub> levels = grid.levelStubs();
		ConditionStubLayout horizontal = grid.horizontal();
		ConditionStub hStub = horizontal != null ? TableGrid.stubOf(horizontal) : null;
		List<TableGrid.Entry> entries = new ArrayList<TableGrid.Entry>();
		List<String> blockOrder = hStub != null ? grid.blockOrder() : null;
		if (condition.stub == hStub) {
			if (blockOrder.contains(signature)) {
				throw new RuleEditorException("The value " + text + " already exists in the condition '" + condition.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			entries.addAll(snapshot);
			for (TableGrid.Entry entry : snapshot) {
				if (entry.block == index) {
					TableGrid.Entry copy = entry.copy();
					copy.values.put(hStub, value);
					entries.add(copy);
				}
			}
			blockOrder.add(index, signature);
		} else {
			ConditionStubLayout layout = condition.layout();
			int cellIndex = TableGrid.cellAt(layout, index);
			int start = TableGrid.startOf(layout, cellIndex);
			int end = start + TableGrid.span(layout.getCell().get(cellIndex));
			int depth = TableGrid.indexOf(levels, condition.stub);
			checkNewSibling(grid, depth, start, signature, text, condition);
			boolean inserted = false;
			for (TableGrid.Entry entry : snapshot) {
				if (!inserted && entry.row == start) {
					for (TableGrid.Entry covered : snapshot) {
						if (covered.row >= start && covered.row < end) {
							TableGrid.Entry copy = covered.copy();
							copy.values.put(condition.stub, value);
							entries.add(copy);
						}
					}
					inserted = true;
				}
				entries.add(entry);
			}
		}
		grid.rebuild(levels, hStub, entries, blockOrder);
	}

	/** Refuses a value that a sibling cell (same parent cell) already has. */
	private void checkNewSibling(TableGrid grid, int depth, int row, String signature, String text, ConditionStubEntryImpl condition)
			throws RuleEditorException {
		List<ConditionStubLayout> levels = grid.levels();
		int from = 0;
		int to = grid.rows();
		if (depth > 0) {
			ConditionStubLayout parent = levels.get(depth - 1);
			int parentIndex = TableGrid.cellAt(parent, row);
			from = TableGrid.startOf(parent, parentIndex);
			to = from + TableGrid.span(parent.getCell().get(parentIndex));
		}
		ConditionStubLayout layout = levels.get(depth);
		for (int r = from; r < to;) {
			int cellIndex = TableGrid.cellAt(layout, r);
			Cell cell = layout.getCell().get(cellIndex);
			if (signature.equals(TableGrid.signature(TableGrid.valueOf(cell)))) {
				throw new RuleEditorException("The value " + text + " already exists in the condition '" + condition.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			r += TableGrid.span(cell);
		}
	}

	void deleteCell(ConditionStubEntryImpl condition, int index) throws RuleEditorException {
		TableGrid grid = grid();
		List<TableGrid.Entry> snapshot = grid.snapshot();
		List<ConditionStub> levels = grid.levelStubs();
		ConditionStubLayout horizontal = grid.horizontal();
		ConditionStub hStub = horizontal != null ? TableGrid.stubOf(horizontal) : null;
		List<TableGrid.Entry> entries = new ArrayList<TableGrid.Entry>();
		List<String> blockOrder = hStub != null ? grid.blockOrder() : null;
		if (condition.stub == hStub) {
			if (blockOrder.size() <= 1) {
				throw new RuleEditorException("The only value of the condition '" + condition.getName() + "' can not be deleted"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			for (TableGrid.Entry entry : snapshot) {
				if (entry.block != index) {
					entries.add(entry);
				}
			}
			blockOrder.remove(index);
		} else {
			ConditionStubLayout layout = condition.layout();
			int cellIndex = TableGrid.cellAt(layout, index);
			int start = TableGrid.startOf(layout, cellIndex);
			int span = TableGrid.span(layout.getCell().get(cellIndex));
			int depth = TableGrid.indexOf(levels, condition.stub);
			boolean only = depth == 0 ? layout.getCell().size() <= 1 : parentSpan(grid, depth, start) == span;
			if (only) {
				throw new RuleEditorException("The only value of the condition '" + condition.getName() //$NON-NLS-1$
						+ "' under its parent value can not be deleted"); //$NON-NLS-1$
			}
			for (TableGrid.Entry entry : snapshot) {
				if (entry.row < start || entry.row >= start + span) {
					entries.add(entry);
				}
			}
		}
		grid.rebuild(levels, hStub, entries, blockOrder);
	}

	private static int parentSpan(TableGrid grid, int depth, int row) {
		ConditionStubLayout parent = grid.levels().get(depth - 1);
		return TableGrid.span(parent.getCell().get(TableGrid.cellAt(parent, row)));
	}

	void moveCell(ConditionStubEntryImpl condition, int index, int direction) throws RuleEditorException {
		TableGrid grid = grid();
		List<TableGrid.Entry> snapshot = grid.snapshot();
		List<ConditionStub> levels = grid.levelStubs();
		ConditionStubLayout horizontal = grid.horizontal();
		ConditionStub hStub = horizontal != null ? TableGrid.stubOf(horizontal) : null;
		if (condition.stub == hStub) {
			if (direction != 0 && direction != 1) {
				throw new RuleEditorException("A value of the horizontal condition moves left (0) or right (1)"); //$NON-NLS-1$
			}
			List<String> blockOrder = grid.blockOrder();
			int other = direction == 0 ? index - 1 : index + 1;
			if (other < 0 || other >= blockOrder.size()) {
				throw new RuleEditorException("The value can not be moved further"); //$NON-NLS-1$
			}
			Collections.swap(blockOrder, index, other);
			grid.rebuild(levels, hStub, snapshot, blockOrder);
			return;
		}
		if (direction != 2 && direction != 3) {
			throw new RuleEditorException("A value of a vertical condition moves up (2) or down (3)"); //$NON-NLS-1$
		}
		ConditionStubLayout layout = condition.layout();
		int cellIndex = TableGrid.cellAt(layout, index);
		int otherIndex = direction == 2 ? cellIndex - 1 : cellIndex + 1;
		if (otherIndex < 0 || otherIndex >= layout.getCell().size()) {
			throw new RuleEditorException("The value can not be moved further"); //$NON-NLS-1$
		}
		int firstIndex = Math.min(cellIndex, otherIndex);
		int firstStart = TableGrid.startOf(layout, firstIndex);
		int secondStart = firstStart + TableGrid.span(layout.getCell().get(firstIndex));
		int secondEnd = secondStart + TableGrid.span(layout.getCell().get(firstIndex + 1));
		int depth = TableGrid.indexOf(levels, condition.stub);
		if (depth > 0) {
			ConditionStubLayout parent = grid.levels().get(depth - 1);
			if (TableGrid.cellAt(parent, firstStart) != TableGrid.cellAt(parent, secondStart)) {
				throw new RuleEditorException("A value can only move within its parent value"); //$NON-NLS-1$
			}
		}
		List<TableGrid.Entry> before = new ArrayList<TableGrid.Entry>();
		List<TableGrid.Entry> first = new ArrayList<TableGrid.Entry>();
		List<TableGrid.Entry> second = new ArrayList<TableGrid.Entry>();
		List<TableGrid.Entry> after = new ArrayList<TableGrid.Entry>();
		for (TableGrid.Entry entry : snapshot) {
			if (entry.row < firstStart) {
				before.add(entry);
			} else if (entry.row < secondStart) {
				first.add(entry);
			} else if (entry.row < secondEnd) {
				second.add(entry);
			} else {
				after.add(entry);
			}
		}
		List<TableGrid.Entry> entries = new ArrayList<TableGrid.Entry>(before);
		entries.addAll(second);
		entries.addAll(first);
		entries.addAll(after);
		grid.rebuild(levels, hStub, entries, hStub != null ? grid.blockOrder() : null);
	}

	/**
	 * @return the names of the aliases an expression of the condition may use: those of its type
	 */
	public String[] getConditionStubLValueChoices(ConditionStubEntry condition) throws RuleEditorException {
		if (condition == null) {
			throw new RuleEditorException("No condition given"); //$NON-NLS-1$
		}
		return choicesOfType(condition.getType());
	}

	/**
	 * @return the names of the aliases a value of the action may use: those of its type
	 */
	public String[] getActionStubAliasChoices(ActionStubEntry action) throws RuleEditorException {
		if (action == null) {
			throw new RuleEditorException("No action given"); //$NON-NLS-1$
		}
		return choicesOfType(action.getType());
	}

	private String[] choicesOfType(String type) throws RuleEditorException {
		AliasSet aliasSet = aliasSet();
		if (aliasSet == null) {
			throw new RuleEditorException("The decision table has no vocabulary"); //$NON-NLS-1$
		}
		TreeSet<String> names = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
		for (BaseAlias alias : aliasSet.getBasealias()) {
			String name = alias.getAliasName(localeCode());
			String aliasType = alias.getReturnType();
			if (name != null && (type == null || type.equals(aliasType)
					|| PrimitiveUtil.isPrimitiveAssignable(type, aliasType, false))) {
				names.add(name);
			}
		}
		return names.toArray(new String[names.size()]);
	}

	@Override
	public String toString() {
		return getName();
	}
}
