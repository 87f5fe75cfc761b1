/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): the grid of a decision table. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.impl.util.ExpressionParser;
import com.sap.ndb.rules.decision.table.ActionStub;
import com.sap.ndb.rules.decision.table.ActionStubLayout;
import com.sap.ndb.rules.decision.table.ActionValue;
import com.sap.ndb.rules.decision.table.Cell;
import com.sap.ndb.rules.decision.table.ConditionStub;
import com.sap.ndb.rules.decision.table.ConditionStubLayout;
import com.sap.ndb.rules.decision.table.ConditionValue;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.rules.decision.table.StubLayoutType;
import com.sap.ndb.rules.decision.table.StubType;
import com.sap.ndb.rules.decision.table.TableFactory;
import com.sap.ndb.rules.decision.table.TableLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Reads and rewrites the grid of a decision table.
 * <p>
 * The vertical conditions nest: each cell of a condition covers a block of rows (its span) inside
 * one cell of the condition before it. The additional condition, when there is one, is the
 * innermost level. The horizontal condition has one cell per column block. An action value is
 * found by its key: the condition values of the cells covering its row, plus the horizontal value
 * of its column block.
 * <p>
 * Structural changes take a snapshot of the table (one entry per row and column block with its
 * condition values and action values), change the snapshot and build the layout again from it.
 */
final class TableGrid {

	/** Width of a column without a stored width. */
	static final int DEFAULT_WIDTH = 120;

	private final DecisionTable table;

	TableGrid(DecisionTable table) {
		this.table = table;
	}

	DecisionTable table() {
		return table;
	}

	// -- reading the layout --

	TableLayout layout() {
		TableLayout layout = table.getTablelayout();
		if (layout == null) {
			layout = TableFactory.eINSTANCE.createTableLayout();
			table.setTablelayout(layout);
		}
		return layout;
	}

	static boolean isHorizontal(ConditionStubLayout layout) {
		return layout.getType() != null && layout.getType().getValue() == StubLayoutType.HORIZONTAL.getValue();
	}

	static boolean isAdditional(ConditionStub stub) {
		return stub.isSetConditionstubtype() && stub.getConditionstubtype() == StubType.DEFAULT;
	}

	static boolean isAdditional(ActionStub stub) {
		return stub.isSetActionstubtype() && stub.getActionstubtype() == StubType.DEFAULT;
	}

	static ConditionStub stubOf(ConditionStubLayout layout) {
		EObject stub = layout.getStubId();
		return stub instanceof ConditionStub ? (ConditionStub) stub : null;
	}

	ConditionStubLayout layoutOf(ConditionStub stub) {
		if (table.getTablelayout() == null) {
			return null;
		}
		for (ConditionStubLayout layout : table.getTablelayout().getConditionstubLayout()) {
			if (layout.getStubId() == stub) {
				return layout;
			}
		}
		return null;
	}

	List<ActionStubLayout> layoutsOf(ActionStub stub) {
		List<ActionStubLayout> result = new ArrayList<ActionStubLayout>();
		if (table.getTablelayout() != null) {
			for (ActionStubLayout layout : table.getTablelayout().getActionstubLayout()) {
				if (layout.getStubId() == stub) {
					result.add(layout);
				}
			}
		}
		return result;
	}

	/** The layouts of the regular vertical conditions, in order. */
	List<ConditionStubLayout> vertical() {
		List<ConditionStubLayout> result = new ArrayList<ConditionStubLayout>();
		if (table.getTablelayout() != null) {
			for (ConditionStubLayout layout : table.getTablelayout().getConditionstubLayout()) {
				ConditionStub stub = stubOf(layout);
				if (stub != null && !isHorizontal(layout) && !isAdditional(stub)) {
					result.add(layout);
				}
			}
		}
		return result;
	}

	ConditionStubLayout horizontal() {
		if (table.getTablelayout() != null) {
			for (ConditionStubLayout layout : table.getTablelayout().getConditionstubLayout()) {
				if (stubOf(layout) != null && isHorizontal(layout)) {
					return layout;
				}
			}
		}
		return null;
	}

	ConditionStubLayout additional() {
		if (table.getTablelayout() != null) {
			for (ConditionStubLayout layout : table.getTablelayout().getConditionstubLayout()) {
				ConditionStub stub = stubOf(layout);
				if (stub != null && !isHorizontal(layout) && isAdditional(stub)) {
					return layout;
				}
			}
		}
		return null;
	}

	/** The vertical levels from outermost to innermost, the additional condition last. */
	List<ConditionStubLayout> levels() {
		List<ConditionStubLayout> levels = vertical();
		ConditionStubLayout additional = additional();
		if (additional != null) {
			levels.add(additional);
		}
		return levels;
	}

	List<ActionStub> actions() {
		List<ActionStub> result = new ArrayList<ActionStub>();
		for (ActionStub stub : table.getActionstub()) {
			if (!isAdditional(stub)) {
				result.add(stub);
			}
		}
		return result;
	}

	ActionStub additionalAction() {
		for (ActionStub stub : table.getActionstub()) {
			if (isAdditional(stub)) {
				return stub;
			}
		}
		return null;
	}

	/** All action stubs, the additional one included. */
	List<ActionStub> allActions() {
		return new ArrayList<ActionStub>(table.getActionstub());
	}

	/**
	 * The position of an object in a list by identity; the objects of the rules model compare
	 * equal by content.
	 */
	static int indexOf(List<?> list, Object object) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) == object) {
				return i;
			}
		}
		return -1;
	}

	static boolean contains(List<?> list, Object object) {
		return indexOf(list, object) >= 0;
	}

	static boolean sameOrder(List<?> a, List<?> b) {
		if (a.size() != b.size()) {
			return false;
		}
		for (int i = 0; i < a.size(); i++) {
			if (a.get(i) != b.get(i)) {
				return false;
			}
		}
		return true;
	}

	static int span(Cell cell) {
		return cell.getSpan() > 0 ? cell.getSpan() : 1;
	}

	static ConditionValue valueOf(Cell cell) {
		EObject ref = cell.getRefId();
		return ref instanceof ConditionValue ? (ConditionValue) ref : null;
	}

	/** Number of rows: the rows covered by the outermost level, 1 without vertical conditions. */
	int rows() {
		List<ConditionStubLayout> levels = levels();
		if (levels.isEmpty()) {
			return 1;
		}
		int rows = 0;
		for (Cell cell : levels.get(0).getCell()) {
			rows += span(cell);
		}
		return rows;
	}

	/** Number of column blocks: the cells of the horizontal condition, 1 without it. */
	int blocks() {
		ConditionStubLayout horizontal = horizontal();
		return horizontal != null ? Math.max(horizontal.getCell().size(), 0) : 1;
	}

	/**
	 * @return the index of the cell of the layout that covers the row, -1 if none
	 */
	static int cellAt(ConditionStubLayout layout, int row) {
		int start = 0;
		List<Cell> cells = layout.getCell();
		for (int i = 0; i < cells.size(); i++) {
			int span = span(cells.get(i));
			if (row >= start && row < start + span) {
				return i;
			}
			start += span;
		}
		return -1;
	}

	/**
	 * @return the first row of the cell at the index
	 */
	static int startOf(ConditionStubLayout layout, int cellIndex) {
		int start = 0;
		for (int i = 0; i < cellIndex; i++) {
			start += span(layout.getCell().get(i));
		}
		return start;
	}

	/**
	 * The key of the action values of a row and column block.
	 *
	 * @param row the row
	 * @param block the column block, -1 without a horizontal condition
	 */
	List<ConditionValue> key(int row, int block) {
		List<ConditionValue> key = new ArrayList<ConditionValue>();
		for (ConditionStubLayout level : levels()) {
			int index = cellAt(level, row);
			ConditionValue value = index >= 0 ? valueOf(level.getCell().get(index)) : null;
			if (value != null) {
				key.add(value);
			}
		}
		ConditionStubLayout horizontal = horizontal();
		if (horizontal != null && block >= 0 && block < horizontal.getCell().size()) {
			ConditionValue value = valueOf(horizontal.getCell().get(block));
			if (value != null) {
				key.add(value);
			}
		}
		return key;
	}

	static ActionValue find(ActionStub stub, List<ConditionValue> key) {
		for (ActionValue value : stub.getAv()) {
			List<EObject> refs = value.getCeIdRefs();
			if (refs.size() == key.size() && containsAll(refs, key)) {
				return value;
			}
		}
		return null;
	}

	private static boolean containsAll(List<EObject> refs, List<ConditionValue> key) {
		for (ConditionValue value : key) {
			boolean found = false;
			for (EObject ref : refs) {
				if (ref == value) {
					found = true;
					break;
				}
			}
			if (!found) {
				return false;
			}
		}
		return true;
	}

	static ActionValue ensure(ActionStub stub, List<ConditionValue> key) {
		ActionValue value = find(stub, key);
		if (value == null) {
			value = TableFactory.eINSTANCE.createActionValue();
			value.setId(EcoreUtil.generateUUID());
			value.getCeIdRefs().addAll(key);
			stub.getAv().add(value);
		}
		return value;
	}

	// -- snapshots --

	/**
	 * One row and column block of the table: the condition values that select it and the action
	 * values it holds.
	 */
	static final class Entry {
		final Map<ConditionStub, ConditionValue> values = new IdentityHashMap<ConditionStub, ConditionValue>();
		final Map<ActionStub, ActionValue> actions = new IdentityHashMap<ActionStub, ActionValue>();
		final int row;
		final int block;

		Entry(int row, int block) {
			this.row = row;
			this.block = block;
		}

		Entry copy() {
			Entry copy = new Entry(row, block);
			copy.values.putAll(values);
			copy.actions.putAll(actions);
			return copy;
		}
	}

	/** The entries of the table, row by row, each row block by block. */
	List<Entry> snapshot() {
		List<Entry> entries = new ArrayList<Entry>();
		List<ConditionStubLayout> levels = levels();
		ConditionStubLayout horizontal = horizontal();
		int rows = rows();
		int blocks = horizontal != null ? horizontal.getCell().size() : 1;
		List<ActionStub> actions = allActions();
		for (int row = 0; row < rows; row++) {
			for (int b = 0; b < blocks; b++) {
				int block = horizontal != null ? b : -1;
				Entry entry = new Entry(row, block);
				for (ConditionStubLayout level : levels) {
					int index = cellAt(level, row);
					ConditionValue value = index >= 0 ? valueOf(level.getCell().get(index)) : null;
					if (value != null) {
						entry.values.put(stubOf(level), value);
					}
				}
				if (horizontal != null) {
					ConditionValue value = valueOf(horizontal.getCell().get(b));
					if (value != null) {
						entry.values.put(stubOf(horizontal), value);
					}
				}
				List<ConditionValue> key = key(row, block);
				for (ActionStub action : actions) {
					ActionValue value = find(action, key);
					if (value != null) {
						entry.actions.put(action, value);
					}
				}
				entries.add(entry);
			}
		}
		return entries;
	}

	/** Tells condition values apart by what they say, not by their identity. */
	static String signature(ConditionValue value) {
		return value == null ? "" : ExpressionParser.toText(value, null); //$NON-NLS-1$
	}

	private static final class Node {
		final ConditionValue original;
		final Map<String, Node> children = new LinkedHashMap<String, Node>();
		ConditionValue value;

		Node(ConditionValue original) {
			this.original = original;
		}

		int leaves() {
			if (children.isEmpty()) {
				return 1;
			}
			int leaves = 0;
			for (Node child : children.values()) {
				leaves += child.leaves();
			}
			return leaves;
		}
	}

	/**
	 * Builds the layout again from entries.
	 *
	 * @param levels the vertical conditions from outermost to innermost
	 * @param horizontal the horizontal condition, or null
	 * @param entries the rows and column blocks in their new order
	 * @param blockOrder the signatures of the horizontal values in their new order, null for the
	 *            order in which the entries name them
	 */
	void rebuild(List<ConditionStub> levels, ConditionStub horizontal, List<Entry> entries, List<String> blockOrder)
			throws RuleEditorException {
		// The tree of the vertical values, in the order the entries name them.
		Node root = new Node(null);
		LinkedHashMap<String, ConditionValue> blocks = new LinkedHashMap<String, ConditionValue>();
		if (blockOrder != null) {
			for (String signature : blockOrder) {
				blocks.put(signature, null);
			}
		}
		Map<Entry, List<Node>> paths = new IdentityHashMap<Entry, List<Node>>();
		for (Entry entry : entries) {
			Node node = root;
			List<Node> path = new ArrayList<Node>();
			for (ConditionStub level : levels) {
				ConditionValue value = entry.values.get(level);
				if (value == null) {
					throw new RuleEditorException("The condition '" + level.getName() + "' has no value in row " //$NON-NLS-1$ //$NON-NLS-2$
							+ (entry.row + 1));
				}
				String signature = signature(value);
				Node child = node.children.get(signature);
				if (child == null) {
					child = new Node(value);
					node.children.put(signature, child);
				}
				node = child;
				path.add(node);
			}
			paths.put(entry, path);
			if (horizontal != null) {
				ConditionValue value = entry.values.get(horizontal);
				if (value == null) {
					throw new RuleEditorException("The condition '" + horizontal.getName() + "' has no value"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				String signature = signature(value);
				if (blocks.get(signature) == null) {
					blocks.put(signature, value);
				}
			}
		}
		if (horizontal != null) {
			for (Map.Entry<String, ConditionValue> block : new ArrayList<Map.Entry<String, ConditionValue>>(blocks.entrySet())) {
				if (block.getValue() == null) {
					blocks.remove(block.getKey());
				}
			}
		}

		// New condition values, contained by their stubs; new cells pointing at them.
		Map<ConditionStub, List<ConditionValue>> stubValues = new IdentityHashMap<ConditionStub, List<ConditionValue>>();
		Map<ConditionStub, List<Cell>> stubCells = new IdentityHashMap<ConditionStub, List<Cell>>();
		for (ConditionStub level : levels) {
			stubValues.put(level, new ArrayList<ConditionValue>());
			stubCells.put(level, new ArrayList<Cell>());
		}
		createCells(root, levels, 0, stubValues, stubCells);
		Map<String, ConditionValue> blockValues = new LinkedHashMap<String, ConditionValue>();
		List<Cell> blockCells = new ArrayList<Cell>();
		if (horizontal != null) {
			List<ConditionValue> values = new ArrayList<ConditionValue>();
			for (Map.Entry<String, ConditionValue> block : blocks.entrySet()) {
				ConditionValue value = copyValue(block.getValue());
				values.add(value);
				blockValues.put(block.getKey(), value);
				blockCells.add(cell(value, 1));
			}
			stubValues.put(horizontal, values);
			stubCells.put(horizontal, blockCells);
		}

		// New action values: the first entry of each row and block gives the values.
		Map<ActionStub, List<ActionValue>> actionValues = new IdentityHashMap<ActionStub, List<ActionValue>>();
		for (ActionStub action : allActions()) {
			actionValues.put(action, new ArrayList<ActionValue>());
		}
		Set<List<Object>> done = new HashSet<List<Object>>();
		for (Entry entry : entries) {
			List<Node> path = paths.get(entry);
			List<ConditionValue> key = new ArrayList<ConditionValue>();
			List<Object> id = new ArrayList<Object>(path);
			for (Node node : path) {
				key.add(node.value);
			}
			if (horizontal != null) {
				String signature = signature(entry.values.get(horizontal));
				key.add(blockValues.get(signature));
				id.add(signature);
			}
			if (!done.add(id)) {
				continue;
			}
			for (Map.Entry<ActionStub, ActionValue> action : entry.actions.entrySet()) {
				List<ActionValue> target = actionValues.get(action.getKey());
				if (target == null) {
					continue;
				}
				ActionValue value = EcoreUtil.copy(action.getValue());
				value.setId(EcoreUtil.generateUUID());
				value.getCeIdRefs().clear();
				value.getCeIdRefs().addAll(key);
				target.add(value);
			}
		}

		// Write: the stubs take their new values, the layouts their new cells and order.
		TableLayout layout = layout();
		List<ConditionStubLayout> ordered = new ArrayList<ConditionStubLayout>();
		for (ConditionStub level : levels) {
			ordered.add(apply(level, StubLayoutType.VERTICAL, stubValues.get(level), stubCells.get(level)));
		}
		if (horizontal != null) {
			ordered.add(apply(horizontal, StubLayoutType.HORIZONTAL, stubValues.get(horizontal), stubCells.get(horizontal)));
		}
		for (ConditionStubLayout old : new ArrayList<ConditionStubLayout>(layout.getConditionstubLayout())) {
			if (!contains(ordered, old)) {
				layout.getConditionstubLayout().remove(old);
			}
		}
		for (int i = 0; i < ordered.size(); i++) {
			layout.getConditionstubLayout().move(i, ordered.get(i));
		}
		for (ConditionStub stub : new ArrayList<ConditionStub>(table.getConditionstub())) {
			if (!stubValues.containsKey(stub)) {
				table.getConditionstub().remove(stub);
			}
		}
		for (Map.Entry<ActionStub, List<ActionValue>> action : actionValues.entrySet()) {
			action.getKey().getAv().clear();
			action.getKey().getAv().addAll(action.getValue());
		}
		fitActionLayouts(horizontal != null ? blockCells.size() : 1);
	}

	private void createCells(Node node, List<ConditionStub> levels, int depth, Map<ConditionStub, List<ConditionValue>> stubValues,
			Map<ConditionStub, List<Cell>> stubCells) {
		if (depth >= levels.size()) {
			return;
		}
		ConditionStub level = levels.get(depth);
		for (Node child : node.children.values()) {
			child.value = copyValue(child.original);
			stubValues.get(level).add(child.value);
			stubCells.get(level).add(cell(child.value, child.leaves()));
			createCells(child, levels, depth + 1, stubValues, stubCells);
		}
	}

	private static ConditionValue copyValue(ConditionValue original) {
		ConditionValue copy = EcoreUtil.copy(original);
		copy.setId(EcoreUtil.generateUUID());
		return copy;
	}

	static Cell cell(ConditionValue value, int span) {
		Cell cell = TableFactory.eINSTANCE.createCell();
		cell.setRefId(value);
		cell.setSpan(span);
		return cell;
	}

	private ConditionStubLayout apply(ConditionStub stub, StubLayoutType type, List<ConditionValue> values, List<Cell> cells) {
		ConditionStubLayout stubLayout = layoutOf(stub);
		if (stubLayout == null) {
			stubLayout = TableFactory.eINSTANCE.createConditionStubLayout();
			stubLayout.setStubId(stub);
			stubLayout.setWidth(DEFAULT_WIDTH);
			layout().getConditionstubLayout().add(stubLayout);
		}
		stubLayout.setType(type);
		stubLayout.getCell().clear();
		stub.getCv().clear();
		stub.getCv().addAll(values);
		stubLayout.getCell().addAll(cells);
		if (!table.getConditionstub().contains(stub)) {
			table.getConditionstub().add(stub);
		}
		return stubLayout;
	}

	/**
	 * Gives every action one layout per column block (one without a horizontal condition); new
	 * layouts take the width of the action's first layout.
	 */
	void fitActionLayouts(int blocks) {
		TableLayout layout = layout();
		for (ActionStub action : allActions()) {
			List<ActionStubLayout> layouts = layoutsOf(action);
			int width = layouts.isEmpty() ? DEFAULT_WIDTH : layouts.get(0).getWidth();
			while (layouts.size() < blocks) {
				ActionStubLayout added = TableFactory.eINSTANCE.createActionStubLayout();
				added.setStubId(action);
				added.setWidth(width);
				int at = layouts.isEmpty() ? layout.getActionstubLayout().size()
						: layout.getActionstubLayout().indexOf(layouts.get(layouts.size() - 1)) + 1;
				layout.getActionstubLayout().add(at, added);
				layouts.add(added);
			}
			while (layouts.size() > blocks && layouts.size() > 1) {
				layout.getActionstubLayout().remove(layouts.remove(layouts.size() - 1));
			}
		}
		for (ActionStubLayout stubLayout : new ArrayList<ActionStubLayout>(layout.getActionstubLayout())) {
			if (!table.getActionstub().contains(stubLayout.getStubId())) {
				layout.getActionstubLayout().remove(stubLayout);
			}
		}
	}

	/**
	 * Inserts a vertical condition with its first condition value in every cell of the condition
	 * before it.
	 */
	void insertVertical(ConditionStub stub, int position) throws RuleEditorException {
		if (stub.getCv().isEmpty()) {
			throw new RuleEditorException("The condition '" + stub.getName() + "' has no value"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		List<TableGrid.Entry> snapshot = snapshot();
		List<ConditionStub> levels = levelStubs();
		int vertical = vertical().size();
		int at = Math.max(0, Math.min(position, vertical));
		// Every row takes the value; the rebuild gives each cell of the condition before it a
		// copy of its own.
		ConditionValue value = stub.getCv().get(0);
		for (TableGrid.Entry entry : snapshot) {
			entry.values.put(stub, value);
		}
		levels.add(at, stub);
		ConditionStubLayout horizontal = horizontal();
		ConditionStub hStub = horizontal != null ? TableGrid.stubOf(horizontal) : null;
		if (!table.getConditionstub().contains(stub)) {
			table.getConditionstub().add(stub);
		}
		rebuild(levels, hStub, snapshot, hStub != null ? blockOrder() : null);
	}

	/** The stubs of the levels, in order. */
	List<ConditionStub> levelStubs() {
		List<ConditionStub> stubs = new ArrayList<ConditionStub>();
		for (ConditionStubLayout level : levels()) {
			stubs.add(stubOf(level));
		}
		return stubs;
	}

	/** The signatures of the horizontal values, in order. */
	List<String> blockOrder() {
		List<String> order = new ArrayList<String>();
		ConditionStubLayout horizontal = horizontal();
		if (horizontal != null) {
			for (Cell cell : horizontal.getCell()) {
				order.add(signature(valueOf(cell)));
			}
		}
		return order;
	}
}
