package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.unicode.Utf16String;

/**
 * Folder created with the single type SYNONYM.
 */
public class SynonymTables extends Tables {

	/*
	 * Creates a Synonyms folder under schema with the default synonyms name
	 */
	public SynonymTables(IConnectionResource parent) {
		super(parent,Resources.Synonyms_XTND,new String[] {"SYNONYM"}); //$NON-NLS-1$
	}
	
	
	public SynonymTables(IConnectionResource parent,String name) {
		super(parent,name,new String[] {"SYNONYM"}); //$NON-NLS-1$
	}

	/**
	 * @return String which is added to the label
	 * return the filter in string format
	 */
	public String getLabel() {
		String tmp = ""; //$NON-NLS-1$
		String tmpFilter = getFilter();

		// A null or empty filter shows the bare folder name.
		if (tmpFilter == null || tmpFilter.equals("")) //$NON-NLS-1$
			return m_name;

		// Unless whole-word search is set, the filter is wrapped in asterisks when it does not
		// already start with one. A folder "Synonyms" with filter AB reads "Synonyms - Filter :
		// *AB*", while *AB stays as it is.
		if (getCatalogFilter().getIsWholeWord() == false ) { // not whole word search
			if (tmpFilter.startsWith("*") == false) //$NON-NLS-1$
				tmpFilter = "*" + tmpFilter + "*";	//$NON-NLS-1$	 //$NON-NLS-2$   	
		}
		tmp = new StringBuilder(" - Filter : ").append(Utf16String.limitLength(tmpFilter,tmpFilter.length())).toString(); //$NON-NLS-1$
		return new StringBuilder(String.valueOf(m_name)).append(tmp).toString();	
	}

}
