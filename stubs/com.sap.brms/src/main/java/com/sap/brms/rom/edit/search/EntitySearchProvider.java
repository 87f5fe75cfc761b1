/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.search): the search over decision tables. */
package com.sap.brms.rom.edit.search;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.constant.BRMSearchScope;
import com.sap.brms.rom.edit.impl.DecisionTableEntryImpl;
import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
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
import com.sap.ndb.rules.decision.table.ActionValue;
import com.sap.ndb.rules.decision.table.ConditionStub;
import com.sap.ndb.rules.decision.table.ConditionValue;
import com.sap.ndb.rules.decision.table.DecisionTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EObject;

/**
 * Searches the conditions, actions and cells of a decision table for references to aliases.
 */
public class EntitySearchProvider implements IBRMEntitySearchProvider {

	private static final class Location implements IEntryLocationInformation {
		private final String text;

		Location(String text) {
			this.text = text;
		}

		@Override
		public String toString() {
			return text;
		}
	}

	@Override
	public IEntryLocationInformation[] getSearchInformation(SearchScopeHolder scope, String searchText, DecisionTableEntry table,
			boolean nested) throws RuleEditorException {
		if (!(table instanceof DecisionTableEntryImpl)) {
			throw new RuleEditorException("Not a decision table of the rule editor: " + table); //$NON-NLS-1$
		}
		DecisionTable model = ((DecisionTableEntryImpl) table).getDecisionTable();
		AliasSet aliasSet = table.getVocabulary() != null ? table.getVocabulary().getAliasset() : null;
		List<BaseAlias> candidates = candidates(scope, searchText, aliasSet);
		List<IEntryLocationInformation> found = new ArrayList<IEntryLocationInformation>();
		for (ConditionStub condition : model.getConditionstub()) {
			if (scope.has(BRMSearchScope.SEARCH_IN_DT_CONDITIONS) && condition.getLvalue() != null) {
				for (BaseAlias alias : matches(candidates, condition.getLvalue().getSimpleexp(), nested)) {
					found.add(new Location("Condition '" + condition.getName() + "' tests " + name(alias))); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			if (scope.has(BRMSearchScope.SEARCH_IN_DT_CELLS)) {
				for (ConditionValue value : condition.getCv()) {
					for (BaseAlias alias : matches(candidates, operands(value), nested)) {
						found.add(new Location("A value of the condition '" + condition.getName() + "' uses " + name(alias))); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}
		}
		for (ActionStub action : model.getActionstub()) {
			if (scope.has(BRMSearchScope.SEARCH_IN_DT_ACTIONS)) {
				for (BaseAlias alias : candidates) {
					if (sets(action.getAbstractaction(), alias)) {
						found.add(new Location("Action '" + action.getName() + "' sets " + name(alias))); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}
			if (scope.has(BRMSearchScope.SEARCH_IN_DT_CELLS)) {
				for (ActionValue value : action.getAv()) {
					for (BaseAlias alias : matches(candidates, value.getSimpleexp(), nested)) {
						found.add(new Location("A value of the action '" + action.getName() + "' uses " + name(alias))); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}
		}
		return found.toArray(new IEntryLocationInformation[found.size()]);
	}

	private static String name(BaseAlias alias) {
		return "'" + alias.getAliasName(null) + "'"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static List<SimpleExp> operands(ConditionValue value) {
		List<SimpleExp> operands = new ArrayList<SimpleExp>();
		for (Iterator<EObject> it = value.eAllContents(); it.hasNext();) {
			EObject content = it.next();
			if (content instanceof SimpleExp && !(content.eContainer() instanceof com.sap.ndb.rules.core.Argument)) {
				operands.add((SimpleExp) content);
			}
		}
		return operands;
	}

	/** The aliases of the scope (or with a name matching the text) that the operands use. */
	private static List<BaseAlias> matches(List<BaseAlias> candidates, List<SimpleExp> operands, boolean nested) {
		List<BaseAlias> result = new ArrayList<BaseAlias>();
		List<AbstractReference> references = new ArrayList<AbstractReference>();
		for (SimpleExp operand : operands) {
			AbstractReference reference = operand.getAbstractreference();
			if (reference == null) {
				continue;
			}
			references.add(reference);
			if (nested) {
				for (Iterator<EObject> it = reference.eAllContents(); it.hasNext();) {
					EObject content = it.next();
					if (content instanceof AbstractReference) {
						references.add((AbstractReference) content);
					}
				}
			}
		}
		for (BaseAlias alias : candidates) {
			for (AbstractReference reference : references) {
				if (refersTo(reference, alias)) {
					result.add(alias);
					break;
				}
			}
		}
		return result;
	}

	/**
	 * The aliases looked for: those of the scope, or without them all aliases of the vocabulary,
	 * narrowed to the names that match the text if there is one.
	 */
	private static List<BaseAlias> candidates(SearchScopeHolder scope, String searchText, AliasSet aliasSet) {
		List<BaseAlias> result = new ArrayList<BaseAlias>();
		if (scope.has(BRMSearchScope.SEARCH_SCOPE_ALIAS_OBJECT)) {
			result.addAll(scope.aliases());
		} else if (aliasSet != null) {
			result.addAll(aliasSet.getBasealias());
		}
		if (searchText != null) {
			boolean exact = scope.has(BRMSearchScope.SEARCH_SCOPE_EXACT);
			String text = searchText.toLowerCase(Locale.ENGLISH);
			for (Iterator<BaseAlias> it = result.iterator(); it.hasNext();) {
				String name = it.next().getAliasName(null);
				String lower = name != null ? name.toLowerCase(Locale.ENGLISH) : ""; //$NON-NLS-1$
				if (exact ? !lower.equals(text) : !lower.contains(text)) {
					it.remove();
				}
			}
		}
		return result;
	}

	private static boolean refersTo(AbstractReference reference, BaseAlias alias) {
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
				return same(((VariableReference) reference).getVarname(), member.getVarname());
			}
			if (reference instanceof Reference) {
				return member.getVarname() == null && same(((Reference) reference).getMethod(), member.getMembername());
			}
		}
		return false;
	}

	private static boolean sets(AbstractAction action, BaseAlias alias) {
		if (action instanceof TableAction && alias instanceof TableAlias) {
			TableAction column = (TableAction) action;
			TableAlias tableAlias = (TableAlias) alias;
			return same(column.getSchemaName(), tableAlias.getSchemaName())
					&& same(column.getColumnObjectName(), tableAlias.getColumnObjectName())
					&& same(column.getColumnName(), tableAlias.getColumnName());
		}
		if (action instanceof Action && alias instanceof Alias && ((Alias) alias).getMember() != null) {
			return same(((Action) action).getVarname(), ((Alias) alias).getMember().getVarname());
		}
		return false;
	}

	private static boolean same(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}
}
