package com.sap.ndb.studio.fuzzysearch.searchruleset.editor.help;

/**
 * Contains help context IDs for fuzzy search editor.
 */
public interface IFuzzyHelpContextIds {
	
	/**
	  * Help id prefix 
	  */
	public static final String HELP_ID_PREFIX = "com.sap.ndb.studio.devhelper." + "help" + ".";
};
