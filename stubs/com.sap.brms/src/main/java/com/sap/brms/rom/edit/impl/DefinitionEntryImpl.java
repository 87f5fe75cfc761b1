/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): a variable of a vocabulary. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.brms.rom.edit.ExpressionEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.impl.util.ExpressionParser;
import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.core.CoreFactory;
import com.sap.ndb.rules.core.ValueDomain;
import com.sap.ndb.rules.core.Variable;
import com.sap.ndb.rules.core.VariableType;
import com.sap.ndb.rules.utils.RomFactory;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;

/**
 * A definition over a variable of the rules model.
 */
public class DefinitionEntryImpl implements DefinitionEntry {

	private final VocabularyEntryImpl vocabulary;
	private final Variable variable;

	DefinitionEntryImpl(VocabularyEntryImpl vocabulary, Variable variable) {
		this.vocabulary = vocabulary;
		this.variable = variable;
	}

	/**
	 * @return the variable of the rules model
	 */
	public Variable getVariable() {
		return variable;
	}

	@Override
	public String getName() {
		return variable.getName();
	}

	@Override
	public String getDescription() {
		Descriptions descriptions = variable.getDescriptions();
		String description = descriptions != null ? descriptions.getDefaultDescription() : null;
		return description != null ? description : ""; //$NON-NLS-1$
	}

	@Override
	public void setDescription(String description) {
		Descriptions descriptions = variable.getDescriptions();
		if (descriptions == null) {
			descriptions = BaseFactory.eINSTANCE.createDescriptions();
			variable.setDescriptions(descriptions);
		}
		descriptions.setDefaultDescription(description);
	}

	@Override
	public String getReturnType() {
		return variable.getType();
	}

	@Override
	public void setReturnType(String returnType) {
		variable.setType(returnType);
		for (Alias alias : vocabulary.aliasesOf(variable.getName())) {
			alias.getMember().setReturntype(returnType);
		}
	}

	@Override
	public void setVariableType(String variableType) {
		VariableType type = VariableType.get(variableType);
		if (type == null) {
			type = VariableType.getByName(variableType);
		}
		if (type == null) {
			throw new IllegalArgumentException("Unknown variable type " + variableType); //$NON-NLS-1$
		}
		variable.setVartype(type);
	}

	@Override
	public Short getLength() {
		return Short.valueOf(variable.getLength());
	}

	@Override
	public void setLength(Short length) {
		if (length == null) {
			variable.unsetLength();
		} else {
			variable.setLength(length.shortValue());
		}
	}

	@Override
	public Short getScale() {
		return Short.valueOf(variable.getScale());
	}

	@Override
	public void setScale(Short scale) {
		if (scale == null) {
			variable.unsetScale();
		} else {
			variable.setScale(scale.shortValue());
		}
	}

	@Override
	public String getValueType() {
		return variable.getValueDomain() != null ? variable.getValueDomain().getType() : null;
	}

	@Override
	public void setValueType(String valueType) {
		if (valueType == null || valueType.length() == 0) {
			variable.setValueDomain(null);
		} else {
			ValueDomain valueDomain = CoreFactory.eINSTANCE.createValueDomain();
			valueDomain.setType(valueType);
			variable.setValueDomain(valueDomain);
		}
	}

	@Override
	public void setDefaultValue(String value) {
		variable.getSimpleexp().clear();
		if (value != null && value.length() > 0) {
			variable.getSimpleexp().add(RomFactory.createPrimitiveExpression(value, primitiveType()));
		}
	}

	/** The type of the variable, or the base type when its type is a value list of the vocabulary. */
	private String primitiveType() {
		String type = variable.getType();
		AliasSet aliasSet = vocabulary.aliasSetOrNull();
		if (aliasSet != null && type != null) {
			for (DataType dataType : aliasSet.getDatatype()) {
				if (type.equals(dataType.getName())) {
					return dataType.getBasetype();
				}
			}
		}
		return type;
	}

	@Override
	public boolean isCalculatedAttribute() {
		return variable.isSetVartype() && variable.getVartype() == VariableType.CALCULATED;
	}

	@Override
	public boolean isMultiLine() {
		return variable.getSelection() != null && variable.getSelection().isIsMultiLine();
	}

	@Override
	public String getValueString() {
		return ExpressionParser.toText(variable.getSimpleexp(), vocabulary.aliasSetOrNull());
	}

	/**
	 * The default value or calculation of the variable is one expression, so index 0 gives all
	 * of it.
	 */
	@Override
	public ExpressionEntry getExpression(int index) throws RuleEditorException {
		if (index != 0 || variable.getSimpleexp().isEmpty()) {
			throw new RuleEditorException("The definition '" + getName() + "' has no expression " + index); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return new ExpressionEntryImpl(variable.getSimpleexp(), vocabulary.aliasSetOrNull(), variable.getType());
	}

	@Override
	public void save() throws RuleEditorException {
		String name = getName();
		if (name == null || name.trim().length() == 0) {
			throw new RuleEditorException("A definition needs a name"); //$NON-NLS-1$
		}
		if (variable.getType() == null) {
			throw new RuleEditorException("The definition '" + name + "' needs a type"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		vocabulary.touch();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof DefinitionEntryImpl && ((DefinitionEntryImpl) obj).variable == variable;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(variable);
	}

	@Override
	public String toString() {
		return getName();
	}
}
