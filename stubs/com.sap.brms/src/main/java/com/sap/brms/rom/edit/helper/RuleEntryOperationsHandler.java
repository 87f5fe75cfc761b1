/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.helper): renames and usage searches across entries. */
package com.sap.brms.rom.edit.helper;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.brms.rom.edit.impl.DecisionTableEntryImpl;
import com.sap.brms.rom.edit.impl.DefinitionEntryImpl;
import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.core.Action;
import com.sap.ndb.rules.core.VariableReference;
import com.sap.ndb.rules.core.operations.RenameVariableOperation;
import com.sap.ndb.rules.decision.table.ActionStub;
import com.sap.ndb.rules.decision.table.ConditionStub;
import com.sap.ndb.rules.decision.table.DecisionTable;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Changes that reach over several entries: renaming a definition or a data type everywhere it is
 * used, and finding where a definition is used.
 */
public final class RuleEntryOperationsHandler {

	private RuleEntryOperationsHandler() {
	}

	/**
	 * Renames a definition, its aliases, the other definitions' references to it and the
	 * references and actions of the decision table.
	 *
	 * @param table the decision table
	 * @param definition the definition
	 * @param newName the new name
	 * @throws RuleEditorException if the name is empty or taken
	 */
	public static void renameDefinition(DecisionTableEntry table, DefinitionEntry definition, String newName)
			throws RuleEditorException {
		if (newName == null || newName.trim().length() == 0) {
			throw new RuleEditorException("A definition needs a name"); //$NON-NLS-1$
		}
		if (!(definition instanceof DefinitionEntryImpl)) {
			throw new RuleEditorException("Not a definition of the rule editor: " + definition); //$NON-NLS-1$
		}
		String oldName = definition.getName();
		if (newName.equals(oldName)) {
			return;
		}
		VocabularyEntry[] vocabulary = table != null && table.getVocabulary() != null ? table.getVocabulary().getVocabulatyEntries()
				: new VocabularyEntry[0];
		for (VocabularyEntry entry : vocabulary) {
			for (DefinitionEntry other : entry.getDefinitions()) {
				if (other != definition && newName.equalsIgnoreCase(other.getName()) && !other.equals(definition)) {
					throw new RuleEditorException("A definition named '" + newName + "' already exists"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
		((DefinitionEntryImpl) definition).getVariable().doRecursive(new RenameVariableOperation(oldName, newName));
		for (VocabularyEntry entry : vocabulary) {
			for (DefinitionEntry other : entry.getDefinitions()) {
				if (!other.equals(definition) && other instanceof DefinitionEntryImpl) {
					((DefinitionEntryImpl) other).getVariable().doRecursive(new RenameVariableOperation(oldName, newName));
				}
			}
			for (BaseAlias alias : entry.getAliasSet().getBasealias()) {
				if (alias instanceof Alias && ((Alias) alias).getMember() != null) {
					Member member = ((Alias) alias).getMember();
					if (oldName.equals(member.getVarname())) {
						member.setVarname(newName);
						if (oldName.equals(alias.getAliasName(null))) {
							alias.setAliasName(newName, null);
						}
					}
				}
			}
		}
		if (table instanceof DecisionTableEntryImpl) {
			((DecisionTableEntryImpl) table).getDecisionTable().doRecursive(new RenameVariableOperation(oldName, newName));
		}
	}

	/**
	 * Renames a data type and the types of the definitions and aliases that use it.
	 *
	 * @param vocabulary the vocabulary entry
	 * @param oldName the current name
	 * @param newName the new name
	 * @throws RuleEditorException if there is no such data type or the new name is taken
	 */
	public static void renameDataType(VocabularyEntry vocabulary, String oldName, String newName) throws RuleEditorException {
		if (newName == null || newName.trim().length() == 0) {
			throw new RuleEditorException("A data type needs a name"); //$NON-NLS-1$
		}
		AliasSet aliasSet = vocabulary.getAliasSet();
		DataType renamed = null;
		for (DataType dataType : aliasSet.getDatatype()) {
			if (dataType.getName() != null && dataType.getName().equals(oldName)) {
				renamed = dataType;
			} else if (newName.equals(dataType.getName())) {
				throw new RuleEditorException("A data type named '" + newName + "' already exists"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (renamed == null) {
			throw new RuleEditorException("There is no data type named '" + oldName + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		renamed.setName(newName);
		for (DefinitionEntry definition : vocabulary.getDefinitions()) {
			if (oldName.equals(definition.getReturnType())) {
				definition.setReturnType(newName);
			}
		}
		for (BaseAlias alias : aliasSet.getBasealias()) {
			if (alias instanceof Alias && ((Alias) alias).getMember() != null) {
				Member member = ((Alias) alias).getMember();
				if (oldName.equals(member.getReturntype())) {
					member.setReturntype(newName);
				}
				if (oldName.equals(member.getDatatype())) {
					member.setDatatype(newName);
				}
			}
		}
	}

	/**
	 * Finds where the decision table uses a definition.
	 *
	 * @param definition the definition
	 * @param table the decision table
	 * @return the places that use it, null if none does
	 * @throws RuleEditorException if the table can not be searched
	 */
	public static String searchDefinitionUsage(DefinitionEntry definition, DecisionTableEntry table) throws RuleEditorException {
		if (definition == null) {
			throw new RuleEditorException("No definition given"); //$NON-NLS-1$
		}
		if (!(table instanceof DecisionTableEntryImpl)) {
			return null;
		}
		String name = definition.getName();
		DecisionTable model = ((DecisionTableEntryImpl) table).getDecisionTable();
		Set<String> places = new LinkedHashSet<String>();
		for (ConditionStub condition : model.getConditionstub()) {
			if (uses(condition, name)) {
				places.add("condition '" + condition.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		for (ActionStub action : model.getActionstub()) {
			if (uses(action, name)) {
				places.add("action '" + action.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (places.isEmpty()) {
			return null;
		}
		StringBuilder b = new StringBuilder("'").append(name).append("' is used in "); //$NON-NLS-1$ //$NON-NLS-2$
		for (Iterator<String> it = places.iterator(); it.hasNext();) {
			b.append(it.next());
			if (it.hasNext()) {
				b.append(", "); //$NON-NLS-1$
			}
		}
		return b.toString();
	}

	private static boolean uses(EObject stub, String name) {
		if (stub instanceof ActionStub && ((ActionStub) stub).getAbstractaction() instanceof Action
				&& name.equals(((Action) ((ActionStub) stub).getAbstractaction()).getVarname())) {
			return true;
		}
		for (Iterator<EObject> it = stub.eAllContents(); it.hasNext();) {
			EObject content = it.next();
			if (content instanceof VariableReference && name.equals(((VariableReference) content).getVarname())) {
				return true;
			}
			if (content instanceof Action && name.equals(((Action) content).getVarname())) {
				return true;
			}
		}
		return false;
	}
}
