/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): operations on decision tables. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.impl.util.ExpressionParser;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.ConditionComparator;
import com.sap.ndb.rules.core.CoreFactory;
import com.sap.ndb.rules.core.Lvalue;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.decision.table.ActionStub;
import com.sap.ndb.rules.decision.table.ConditionStub;
import com.sap.ndb.rules.decision.table.ConditionValue;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.rules.decision.table.TableFactory;
import com.sap.ndb.rules.parser.ParseException;
import com.sap.ndb.rules.utils.RomFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Makes the parts of decision tables of the rules model and puts them in place.
 */
public final class DecisionTableOperationsHelper {

	private DecisionTableOperationsHelper() {
	}

	/**
	 * @param name the name of the table
	 * @return a new decision table with a new id, no conditions, no actions and an empty layout
	 */
	public static DecisionTable createEmptyDecisionTable(String name) {
		DecisionTable table = TableFactory.eINSTANCE.createDecisionTable();
		table.setName(name);
		table.setGuid(EcoreUtil.generateUUID());
		table.setTablelayout(TableFactory.eINSTANCE.createTableLayout());
		return table;
	}

	/**
	 * Makes a condition that tests an alias.
	 *
	 * @param aliasSet the alias set of the alias
	 * @param alias the alias
	 * @param name the name of the condition, null for the alias name
	 * @return a new condition without values
	 * @throws RuleEditorException if the alias can not be tested
	 */
	public static ConditionStub createConditionStub(AliasSet aliasSet, BaseAlias alias, String name) throws RuleEditorException {
		if (alias == null) {
			throw new RuleEditorException("A condition needs an alias"); //$NON-NLS-1$
		}
		SimpleExp tested = RomFactory.createExpression(alias);
		if (tested == null) {
			throw new RuleEditorException("The alias '" + alias.getAliasName(null) + "' can not be tested"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		ConditionStub stub = TableFactory.eINSTANCE.createConditionStub();
		stub.setId(EcoreUtil.generateUUID());
		stub.setName(name != null ? name : alias.getAliasName(null));
		stub.setType(alias.getReturnType());
		Lvalue lvalue = CoreFactory.eINSTANCE.createLvalue();
		lvalue.getSimpleexp().add(tested);
		stub.setLvalue(lvalue);
		return stub;
	}

	/**
	 * Reads a condition value of a condition from text. The condition is not in a table yet, so
	 * the text holds values, not alias names.
	 *
	 * @param text the text
	 * @param condition the condition, which gives the type
	 * @return a new condition value
	 * @throws ParseException if the text is not a valid value
	 */
	public static ConditionValue createConditionValue(String text, ConditionStub condition) throws ParseException {
		try {
			return ExpressionParser.parseConditionValue(text, null, condition != null ? condition.getType() : null);
		} catch (RuleEditorException e) {
			throw new ParseException(e.getMessage());
		}
	}

	/**
	 * Makes a condition value from operands.
	 *
	 * @param operands the operands
	 * @param comparator the comparator, null for equals
	 * @return a new condition value
	 * @throws ParseException if there is no operand
	 */
	public static ConditionValue createConditionValue(EList<SimpleExp> operands, ConditionComparator comparator)
			throws ParseException {
		if (operands == null || operands.isEmpty()) {
			throw new ParseException("A condition value needs a value"); //$NON-NLS-1$
		}
		return ExpressionParser.conditionValue(new ArrayList<SimpleExp>(operands), comparator);
	}

	/**
	 * Adds a condition as vertical condition: every cell of the condition before it gets the
	 * condition's first value.
	 *
	 * @param table the table
	 * @param condition the condition, with at least one value
	 * @param index the position among the vertical conditions
	 * @param message receives the reason when the condition can not be added
	 * @return true if the condition was added
	 */
	public static boolean addVConditionStub(DecisionTable table, ConditionStub condition, int index, StringBuffer message) {
		try {
			new TableGrid(table).insertVertical(condition, index);
			return true;
		} catch (RuleEditorException e) {
			if (message != null) {
				message.append(e.getMessage());
			}
			return false;
		}
	}

	/**
	 * Makes an action that sets an alias.
	 *
	 * @param aliasSet the alias set of the alias
	 * @param alias the alias
	 * @return a new action without values
	 * @throws RuleEditorException if the alias can not be set
	 */
	public static ActionStub createEmptyActionStub(AliasSet aliasSet, BaseAlias alias) throws RuleEditorException {
		if (alias == null) {
			throw new RuleEditorException("An action needs an alias"); //$NON-NLS-1$
		}
		AbstractAction action = alias.getAction();
		if (action == null) {
			throw new RuleEditorException("The alias '" + alias.getAliasName(null) + "' can not be set"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		ActionStub stub = TableFactory.eINSTANCE.createActionStub();
		stub.setId(EcoreUtil.generateUUID());
		stub.setName(alias.getAliasName(null));
		stub.setAbstractaction(action);
		return stub;
	}

	/**
	 * Adds an action after the other actions (before the additional action), with one layout per
	 * column block.
	 *
	 * @param table the table
	 * @param action the action
	 */
	public static void addActionStub(DecisionTable table, ActionStub action) {
		TableGrid grid = new TableGrid(table);
		ActionStub additional = grid.additionalAction();
		if (additional != null && !TableGrid.isAdditional(action)) {
			table.getActionstub().add(table.getActionstub().indexOf(additional), action);
		} else {
			table.getActionstub().add(action);
		}
		grid.fitActionLayouts(grid.horizontal() != null ? grid.horizontal().getCell().size() : 1);
	}

	/**
	 * Tells whether text is a valid value of a condition.
	 *
	 * @param text the text
	 * @param condition the condition
	 * @return true if it is
	 * @throws ParseException if the text is not a valid value
	 * @throws RuleEditorException if the condition can not be read
	 */
	public static boolean isValidConditionValue(String text, ConditionStubEntry condition) throws ParseException,
			RuleEditorException {
		if (condition == null) {
			throw new RuleEditorException("No condition given"); //$NON-NLS-1$
		}
		AliasSet aliasSet = null;
		if (condition.getParent() instanceof DecisionTableEntry) {
			IVocabulary vocabulary = ((DecisionTableEntry) condition.getParent()).getVocabulary();
			aliasSet = vocabulary != null ? vocabulary.getAliasset() : null;
		}
		try {
			ExpressionParser.parseConditionValue(text, aliasSet, condition.getType());
			return true;
		} catch (RuleEditorException e) {
			throw new ParseException(e.getMessage());
		}
	}

	/**
	 * @param type a type
	 * @return the explanation of what values of the type look like
	 */
	public static String getParseExceptionMessage(String type) {
		List<String> hints = new ArrayList<String>();
		if (ExpressionParser.isText(type)) {
			hints.add("text in single quotes, e.g. 'ABC'"); //$NON-NLS-1$
		} else if (type != null && type.toUpperCase(java.util.Locale.ENGLISH).contains("DATE")) { //$NON-NLS-1$
			hints.add("a date in single quotes, e.g. '2012-12-31'"); //$NON-NLS-1$
		} else {
			hints.add("a number, e.g. 42 or 3.5"); //$NON-NLS-1$
		}
		hints.add("an alias name"); //$NON-NLS-1$
		return "The value is not valid for type '" + type + "'. Enter " + hints.get(0) + " or " + hints.get(1) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ ", optionally after a comparator such as >=, !=, In a, b or Between a and b."; //$NON-NLS-1$
	}
}
