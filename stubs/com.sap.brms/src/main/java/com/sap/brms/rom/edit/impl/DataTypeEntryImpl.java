/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): a data type of a vocabulary. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.DataTypeEntry;
import com.sap.brms.rom.edit.EnumeratedDataEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.rules.alias.AliasFactory;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.alias.EnumeratedData;
import com.sap.ndb.rules.alias.StaticValueAlias;

import com.sap.ndb.studio.model.base.Descriptions;

import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A data type of the alias set of a vocabulary entry.
 */
class DataTypeEntryImpl implements DataTypeEntry {

	private final VocabularyEntryImpl vocabulary;
	final DataType dataType;

	DataTypeEntryImpl(VocabularyEntryImpl vocabulary, DataType dataType) {
		this.vocabulary = vocabulary;
		this.dataType = dataType;
	}

	@Override
	public String getName() {
		return dataType.getName();
	}

	@Override
	public String getBaseType() {
		return dataType.getBasetype();
	}

	@Override
	public EnumeratedDataEntry[] getEnumeratedDatas() {
		List<EnumeratedData> values = dataType.getEnumdata();
		EnumeratedDataEntry[] entries = new EnumeratedDataEntry[values.size()];
		for (int i = 0; i < entries.length; i++) {
			entries[i] = new EnumeratedDataEntryImpl(values.get(i));
		}
		return entries;
	}

	@Override
	public EnumeratedDataEntry getEnumeratedDataWithAliasName(String aliasName) {
		if (aliasName == null) {
			return null;
		}
		for (EnumeratedData data : dataType.getEnumdata()) {
			StaticValueAlias alias = data.getStaticalias();
			if (alias != null && aliasName.equals(alias.getAliasName(null))) {
				return new EnumeratedDataEntryImpl(data);
			}
		}
		return null;
	}

	@Override
	public EnumeratedDataEntry addEnumeratedData(String value, Descriptions descriptions) {
		StaticValueAlias alias = AliasFactory.eINSTANCE.createStaticValueAlias();
		alias.setValue(value);
		String aliasName = descriptions != null ? descriptions.getDefaultDescription() : null;
		alias.setAliasName(null, aliasName != null && aliasName.length() > 0 ? aliasName : value);
		if (descriptions != null) {
			alias.setDescriptions(EcoreUtil.copy(descriptions));
		}
		EnumeratedData data = AliasFactory.eINSTANCE.createEnumeratedData();
		data.setStaticalias(alias);
		dataType.getEnumdata().add(data);
		return new EnumeratedDataEntryImpl(data);
	}

	@Override
	public void save() throws RuleEditorException {
		if (dataType.getName() == null || dataType.getName().trim().length() == 0) {
			throw new RuleEditorException("A data type needs a name"); //$NON-NLS-1$
		}
		if (dataType.getBasetype() == null) {
			throw new RuleEditorException("The data type '" + dataType.getName() + "' needs a base type"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		vocabulary.touch();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof DataTypeEntryImpl && ((DataTypeEntryImpl) obj).dataType == dataType;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(dataType);
	}

	@Override
	public String toString() {
		return getName();
	}
}
