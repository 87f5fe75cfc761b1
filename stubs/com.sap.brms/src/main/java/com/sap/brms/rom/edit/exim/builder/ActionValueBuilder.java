/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.exim.builder): builds the value of an action cell. */
package com.sap.brms.rom.edit.exim.builder;

import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.impl.util.ExpressionParser;
import com.sap.ndb.rules.alias.AliasSet;

/**
 * Reads the value of an action cell from text (an expression over aliases and values), checks
 * that its result fits the action's type and writes it into the cell.
 */
public class ActionValueBuilder {

	private final AliasSet aliasSet;

	/**
	 * @param aliasSet the aliases the value may use
	 */
	public ActionValueBuilder(AliasSet aliasSet) {
		this.aliasSet = aliasSet;
	}

	/**
	 * @param text the value as text; empty clears the cell
	 * @param type the type of the action
	 * @param cell the action cell
	 * @throws RuleEditorException if the text is not a valid value of the type
	 */
	public void buildDynamicAction(String text, String type, CellEntry cell) throws RuleEditorException {
		if (cell == null) {
			throw new RuleEditorException("No cell to write"); //$NON-NLS-1$
		}
		if (text != null && text.trim().length() > 0) {
			ExpressionParser.checkResultType(ExpressionParser.parseExpression(text, aliasSet, type), type);
		}
		cell.setValue(text);
	}
}
