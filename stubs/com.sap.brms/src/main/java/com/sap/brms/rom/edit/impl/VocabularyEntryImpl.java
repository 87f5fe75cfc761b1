/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): a vocabulary entry. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.DataTypeEntry;
import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasFactory;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.core.CoreFactory;
import com.sap.ndb.rules.core.Variable;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A vocabulary entry over an alias set and a list of variables of the rules model. A definition
 * is a variable; its alias is an {@link Alias} whose member names the variable.
 */
public class VocabularyEntryImpl implements VocabularyEntry {

	private final AliasSet aliasSet;
	private final List<Variable> variables;

	/**
	 * @param aliasSet the alias set
	 * @param variables the variables (the live list of the model, changed in place)
	 */
	public VocabularyEntryImpl(AliasSet aliasSet, List<Variable> variables) {
		this.aliasSet = aliasSet;
		this.variables = variables != null ? variables : new ArrayList<Variable>();
	}

	AliasSet aliasSetOrNull() {
		return aliasSet;
	}

	void touch() {
		Resource resource = aliasSet != null ? aliasSet.eResource() : null;
		if (resource != null && !resource.isModified()) {
			resource.setModified(true);
		}
	}

	/** The aliases whose member names the variable. */
	List<Alias> aliasesOf(String variableName) {
		List<Alias> result = new ArrayList<Alias>();
		if (aliasSet != null && variableName != null) {
			for (BaseAlias alias : aliasSet.getBasealias()) {
				if (alias instanceof Alias) {
					Member member = ((Alias) alias).getMember();
					if (member != null && variableName.equals(member.getVarname())) {
						result.add((Alias) alias);
					}
				}
			}
		}
		return result;
	}

	private Variable variableOf(DefinitionEntry definition) throws RuleEditorException {
		if (definition instanceof DefinitionEntryImpl) {
			return ((DefinitionEntryImpl) definition).getVariable();
		}
		throw new RuleEditorException("Not a definition of this vocabulary: " + definition); //$NON-NLS-1$
	}

	@Override
	public AliasSet getAliasSet() throws RuleEditorException {
		if (aliasSet == null) {
			throw new RuleEditorException("The vocabulary has no alias set"); //$NON-NLS-1$
		}
		return aliasSet;
	}

	@Override
	public DefinitionEntry[] getDefinitions() {
		DefinitionEntry[] result = new DefinitionEntry[variables.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = new DefinitionEntryImpl(this, variables.get(i));
		}
		return result;
	}

	@Override
	public DefinitionEntry addDefinition(String name) throws RuleEditorException {
		if (name == null || name.trim().length() == 0) {
			throw new RuleEditorException("A definition needs a name"); //$NON-NLS-1$
		}
		for (Variable variable : variables) {
			if (name.equalsIgnoreCase(variable.getName())) {
				throw new RuleEditorException("A definition named '" + name + "' already exists"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		Variable variable = CoreFactory.eINSTANCE.createVariable();
		variable.setId(EcoreUtil.generateUUID());
		variable.setName(name);
		Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
		descriptions.setDefaultDescription(""); //$NON-NLS-1$
		variable.setDescriptions(descriptions);
		variables.add(variable);
		return new DefinitionEntryImpl(this, variable);
	}

	@Override
	public void addDefinitionAliases(DefinitionEntry definition) throws RuleEditorException {
		Variable variable = variableOf(definition);
		AliasSet set = getAliasSet();
		List<Alias> existing = aliasesOf(variable.getName());
		if (!existing.isEmpty()) {
			for (Alias alias : existing) {
				alias.getMember().setReturntype(variable.getType());
				alias.getMember().setDatatype(variable.getType());
			}
			return;
		}
		Member member = AliasFactory.eINSTANCE.createMember();
		member.setVarname(variable.getName());
		member.setReturntype(variable.getType());
		member.setDatatype(variable.getType());
		Alias alias = AliasFactory.eINSTANCE.createAlias();
		alias.setId(EcoreUtil.generateUUID());
		alias.setMember(member);
		Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
		descriptions.setDefaultDescription(uniqueAliasName(variable.getName()));
		alias.setDescriptions(descriptions);
		set.getBasealias().add(alias);
	}

	private String uniqueAliasName(String name) {
		String candidate = name;
		int index = 1;
		while (nameTaken(candidate)) {
			candidate = name + index++;
		}
		return candidate;
	}

	private boolean nameTaken(String name) {
		for (BaseAlias alias : aliasSet.getBasealias()) {
			if (name.equalsIgnoreCase(alias.getAliasName(null))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void deleteDefinition(DefinitionEntry definition) throws RuleEditorException {
		Variable variable = variableOf(definition);
		if (aliasSet != null) {
			aliasSet.getBasealias().removeAll(aliasesOf(variable.getName()));
		}
		variables.remove(variable);
	}

	@Override
	public void removeChildFromParent(DefinitionEntry definition) throws RuleEditorException {
		Variable variable = variableOf(definition);
		variables.remove(variable);
		EcoreUtil.remove(variable);
	}

	@Override
	public DataTypeEntry getDataType(String name) throws RuleEditorException {
		if (name == null || name.trim().length() == 0) {
			return null;
		}
		for (DataType dataType : getAliasSet().getDatatype()) {
			if (name.equals(dataType.getName())) {
				return new DataTypeEntryImpl(this, dataType);
			}
		}
		return null;
	}

	@Override
	public DataTypeEntry addDataType(String name, String baseType) throws RuleEditorException {
		if (name == null || name.trim().length() == 0) {
			throw new RuleEditorException("A data type needs a name"); //$NON-NLS-1$
		}
		if (getDataType(name) != null) {
			throw new RuleEditorException("A data type named '" + name + "' already exists"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		DataType dataType = AliasFactory.eINSTANCE.createDataType();
		dataType.setGuid(EcoreUtil.generateUUID());
		dataType.setName(name);
		dataType.setBasetype(baseType);
		getAliasSet().getDatatype().add(dataType);
		return new DataTypeEntryImpl(this, dataType);
	}

	@Override
	public void removeDataType(DataTypeEntry dataType) throws RuleEditorException {
		if (!(dataType instanceof DataTypeEntryImpl) || !getAliasSet().getDatatype().remove(((DataTypeEntryImpl) dataType).dataType)) {
			throw new RuleEditorException("Not a data type of this vocabulary: " + dataType); //$NON-NLS-1$
		}
	}

	@Override
	public void save() throws RuleEditorException {
		List<String> names = new ArrayList<String>();
		for (Variable variable : variables) {
			String name = variable.getName();
			if (name == null || name.trim().length() == 0) {
				throw new RuleEditorException("A definition has no name"); //$NON-NLS-1$
			}
			if (names.contains(name.toUpperCase(java.util.Locale.ENGLISH))) {
				throw new RuleEditorException("Two definitions are named '" + name + "'"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			names.add(name.toUpperCase(java.util.Locale.ENGLISH));
		}
		touch();
	}
}
