/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.exim.builder): builds the calculation of a calculated attribute. */
package com.sap.brms.rom.edit.exim.builder;

import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.impl.DefinitionEntryImpl;
import com.sap.brms.rom.edit.impl.util.ExpressionParser;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.Variable;

import java.util.List;

/**
 * Reads the calculation of a calculated attribute from text, checks it against the alias set and
 * the attribute's type, and writes it into the attribute.
 */
public class CalculatedAttributeBuilder {

	private final AliasSet aliasSet;
	private final StringBuilder errors = new StringBuilder();

	/**
	 * @param aliasSet the aliases the calculation may use
	 */
	public CalculatedAttributeBuilder(AliasSet aliasSet) {
		this.aliasSet = aliasSet;
	}

	/**
	 * Checks a calculation.
	 *
	 * @param expression the calculation as text
	 * @param type the type of the attribute
	 * @throws RuleEditorException if the calculation is not valid; the reason is also kept in
	 *             {@link #getErrorMessages()}
	 */
	public void doParseAndValidate(String expression, String type) throws RuleEditorException {
		parse(expression, type);
	}

	/**
	 * Writes a calculation into a calculated attribute.
	 *
	 * @param expression the calculation as text
	 * @param type the type of the attribute
	 * @param definition the calculated attribute
	 * @throws RuleEditorException if the calculation is not valid
	 */
	public void buildDynamicExpression(String expression, String type, DefinitionEntry definition) throws RuleEditorException {
		if (!(definition instanceof DefinitionEntryImpl)) {
			throw new RuleEditorException("Not a definition of the rule editor: " + definition); //$NON-NLS-1$
		}
		List<SimpleExp> operands = parse(expression, type);
		Variable variable = ((DefinitionEntryImpl) definition).getVariable();
		variable.getSimpleexp().clear();
		variable.getSimpleexp().addAll(operands);
		if (type != null) {
			variable.setType(type);
		}
	}

	private List<SimpleExp> parse(String expression, String type) throws RuleEditorException {
		try {
			List<SimpleExp> operands = ExpressionParser.parseExpression(expression, aliasSet, type);
			ExpressionParser.checkResultType(operands, type);
			return operands;
		} catch (RuleEditorException e) {
			if (errors.length() > 0) {
				errors.append(System.getProperty("line.separator")); //$NON-NLS-1$
			}
			errors.append(e.getMessage());
			throw e;
		}
	}

	/**
	 * @return the reasons the checked calculations were not valid, empty if they were
	 */
	public String getErrorMessages() {
		return errors.toString();
	}
}
