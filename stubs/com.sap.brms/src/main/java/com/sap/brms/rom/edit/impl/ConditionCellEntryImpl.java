/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): a cell of a condition. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.AdditionalConditionCellEntry;
import com.sap.brms.rom.edit.ExpressionEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.brms.rom.edit.impl.util.ExpressionParser;
import com.sap.brms.rom.edit.impl.util.RuleEditorHelper;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.SimpleRangeExpression;
import com.sap.ndb.rules.decision.table.Cell;
import com.sap.ndb.rules.decision.table.ConditionStubLayout;
import com.sap.ndb.rules.decision.table.ConditionValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The cell of a condition covering a row (vertical) or a column block (horizontal); its value
 * is the condition value the layout cell points at, shared by all rows the cell covers.
 */
class ConditionCellEntryImpl implements AdditionalConditionCellEntry {

	private final ConditionStubEntryImpl condition;
	private final int index;

	ConditionCellEntryImpl(ConditionStubEntryImpl condition, int index) {
		this.condition = condition;
		this.index = index;
	}

	private ConditionStubLayout layout() throws RuleEditorException {
		return condition.layout();
	}

	private int cellIndex() throws RuleEditorException {
		ConditionStubLayout layout = layout();
		int cellIndex = TableGrid.isHorizontal(layout) ? index : TableGrid.cellAt(layout, index);
		if (cellIndex < 0 || cellIndex >= layout.getCell().size()) {
			throw new RuleEditorException("The condition '" + condition.getName() + "' has no cell " + index); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return cellIndex;
	}

	private ConditionValue value() throws RuleEditorException {
		Cell cell = layout().getCell().get(cellIndex());
		ConditionValue value = TableGrid.valueOf(cell);
		if (value == null) {
			throw new RuleEditorException("A cell of the condition '" + condition.getName() + "' has no value"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return value;
	}

	@Override
	public String getValue() throws RuleEditorException {
		return ExpressionParser.toText(value(), condition.table.aliasSet());
	}

	@Override
	public void setValue(String value) throws RuleEditorException {
		ConditionValue parsed = ExpressionParser.parseConditionValue(value, condition.table.aliasSet(), condition.getType());
		replace(parsed);
	}

	@Override
	public void setValue(IAliasHolder value) throws RuleEditorException {
		if (!(value instanceof AliasHolder)) {
			throw new RuleEditorException("Not an alias of the vocabulary: " + value); //$NON-NLS-1$
		}
		SimpleExp reference = ExpressionParser.valueExpression(((AliasHolder) value).getAlias(), condition.getType());
		if (reference == null) {
			throw new RuleEditorException("The alias '" + value.getAliasName() + "' can not be a value"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		List<SimpleExp> operands = new ArrayList<SimpleExp>();
		operands.add(reference);
		replace(ExpressionParser.conditionValue(operands, null));
	}

	private void replace(ConditionValue parsed) throws RuleEditorException {
		ConditionValue target = value();
		if (target.getFact() != null) {
			target.setFact(null);
		}
		target.setRangeexpression(parsed.getRangeexpression());
	}

	@Override
	public int getSpan() throws RuleEditorException {
		ConditionStubLayout layout = layout();
		int cellIndex = cellIndex();
		int span = TableGrid.span(layout.getCell().get(cellIndex));
		if (TableGrid.isHorizontal(layout)) {
			return span;
		}
		int start = TableGrid.startOf(layout, cellIndex);
		return index == start ? span : start - index;
	}

	@Override
	public Object getParent() {
		return condition;
	}

	@Override
	public IAliasHolder[] getDynamicChoices() throws RuleEditorException {
		return condition.table.dynamicChoices(condition.getType());
	}

	@Override
	public boolean canTakeStaticValue() throws RuleEditorException {
		return getDynamicChoices().length == 0;
	}

	@Override
	public ExpressionEntry[] getValueEntries() throws RuleEditorException {
		ConditionValue value = value();
		if (value.getRangeexpression() instanceof SimpleRangeExpression) {
			return ExpressionEntryImpl.of(((SimpleRangeExpression) value.getRangeexpression()).getSimpleexp(),
					condition.table.aliasSet());
		}
		return new ExpressionEntry[0];
	}

	@Override
	public void setInitialValue() throws RuleEditorException {
		setValue(RuleEditorHelper.getDefaultValueForType(condition.table.aliasOf(condition.stub), condition.table.getVocabulary()));
	}

	@Override
	public void save() throws RuleEditorException {
		if (getValue().trim().length() == 0) {
			throw new RuleEditorException("A cell of the condition '" + condition.getName() + "' is empty"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		condition.table.touch();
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
