/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): the vocabulary of a decision table. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.DataTypeEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.DataType;

import java.util.ArrayList;
import java.util.List;

/**
 * A vocabulary made of vocabulary entries.
 */
public class Vocabulary implements IVocabulary {

	private final VocabularyEntry[] entries;

	/**
	 * @param entries the entries; the first holds the alias set of the decision table
	 */
	public Vocabulary(VocabularyEntry[] entries) {
		this.entries = entries != null ? entries.clone() : new VocabularyEntry[0];
	}

	@Override
	public AliasSet getAliasset() {
		for (VocabularyEntry entry : entries) {
			try {
				if (entry != null) {
					return entry.getAliasSet();
				}
			} catch (RuleEditorException e) {
				// An entry without alias set gives way to the next one.
			}
		}
		return null;
	}

	@Override
	public VocabularyEntry[] getVocabulatyEntries() {
		return entries.clone();
	}

	@Override
	public DataTypeEntry getDataType(String name) throws RuleEditorException {
		for (VocabularyEntry entry : entries) {
			DataTypeEntry dataType = entry.getDataType(name);
			if (dataType != null) {
				return dataType;
			}
		}
		return null;
	}

	@Override
	public DataTypeEntry[] getDataTypeEntries() throws RuleEditorException {
		List<DataTypeEntry> result = new ArrayList<DataTypeEntry>();
		for (VocabularyEntry entry : entries) {
			for (DataType dataType : entry.getAliasSet().getDatatype()) {
				result.add(entry.getDataType(dataType.getName()));
			}
		}
		return result.toArray(new DataTypeEntry[result.size()]);
	}

	@Override
	public List<IAliasHolder> getAliases() {
		List<IAliasHolder> result = new ArrayList<IAliasHolder>();
		for (VocabularyEntry entry : entries) {
			try {
				for (BaseAlias alias : entry.getAliasSet().getBasealias()) {
					result.add(new AliasHolder(alias, true));
				}
			} catch (RuleEditorException e) {
				// An entry without alias set has no aliases.
			}
		}
		return result;
	}

	@Override
	public boolean removeAliases(List<IAliasHolder> aliases) {
		boolean all = true;
		for (IAliasHolder holder : aliases) {
			boolean removed = false;
			if (holder instanceof AliasHolder) {
				BaseAlias alias = ((AliasHolder) holder).getAlias();
				for (VocabularyEntry entry : entries) {
					try {
						if (entry.getAliasSet().getBasealias().remove(alias)) {
							removed = true;
							break;
						}
					} catch (RuleEditorException e) {
						// An entry without alias set holds no alias.
					}
				}
			}
			all &= removed;
		}
		return all;
	}
}
