/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): one operand of an expression. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.ExpressionEntry;
import com.sap.brms.rom.edit.impl.util.ExpressionParser;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.core.SimpleExp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An operand of an expression of the rules model, or a whole expression.
 */
class ExpressionEntryImpl implements ExpressionEntry {

	private final List<SimpleExp> operands;
	private final AliasSet aliasSet;
	private final String type;

	ExpressionEntryImpl(List<SimpleExp> operands, AliasSet aliasSet, String type) {
		this.operands = new ArrayList<SimpleExp>(operands);
		this.aliasSet = aliasSet;
		this.type = type;
	}

	/** One entry per operand. */
	static ExpressionEntry[] of(List<SimpleExp> operands, AliasSet aliasSet) {
		ExpressionEntry[] entries = new ExpressionEntry[operands.size()];
		for (int i = 0; i < entries.length; i++) {
			entries[i] = new ExpressionEntryImpl(Collections.singletonList(operands.get(i)), aliasSet, null);
		}
		return entries;
	}

	@Override
	public String getEntry() {
		if (operands.size() == 1) {
			return ExpressionParser.operandText(operands.get(0), aliasSet);
		}
		return ExpressionParser.toText(operands, aliasSet);
	}

	@Override
	public boolean isStatic() {
		for (SimpleExp operand : operands) {
			if (operand.getPrimitive() == null) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int getCountOfOpenBrackets() {
		return operands.isEmpty() ? 0 : operands.get(0).getOpenbracket();
	}

	@Override
	public int getCountOfCloseBrackets() {
		return operands.isEmpty() ? 0 : operands.get(operands.size() - 1).getClosebracket();
	}

	@Override
	public String getTypeOfExpressionEntry() {
		if (type != null) {
			return type;
		}
		return operands.isEmpty() ? null : operands.get(0).getType();
	}

	@Override
	public String toString() {
		return getEntry();
	}
}
