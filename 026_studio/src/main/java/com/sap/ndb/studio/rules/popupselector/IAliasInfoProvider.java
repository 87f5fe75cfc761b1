package com.sap.ndb.studio.rules.popupselector;

import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.ndb.rules.alias.Alias;

import java.util.Properties;

/**
 * Provides the details of an alias as properties
 */
public interface IAliasInfoProvider {
	/**
	 * Both overloads give the details of one alias, from an Alias or from an alias holder.
	 */
	Properties getAliasDetails(Alias alias);
	Properties getAliasDetails(IAliasHolder alias);
}
