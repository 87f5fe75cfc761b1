/*
 * Holds the type lists and flags used when proposing local variables and local tables. The
 * constructor and the variables-types setter pass lists through StringUtil.cloneTypes, while
 * setLocalTablesTypes keeps the given list itself.
 */
package com.sap.ndb.studio.parser.rnd.api.types;

import com.sap.ndb.studio.parser.rnd.utils.StringUtil;

import java.util.List;

public class LocalVariablesCodeCompletionInformation {
	/**this is the list which the grammer puts to*/
	private List<String> localVariablesTypes;
	private List<String> localTablesTypes;
	private boolean isLocalTablesRelevant;
	private boolean isLocalVariablesRelevant;
	private boolean isStartsWithColon;
	
	/**
	 * All three flags are stored as given; both lists go through cloneTypes first.
	 */
	public LocalVariablesCodeCompletionInformation(
			List<String> localVariablesTypes, List<String> localTablesTypes,
			boolean isLocalTablesRelevant, boolean isLocalVariablesRelevant,boolean isStartsWithColon) {
		this.localVariablesTypes = StringUtil.cloneTypes(localVariablesTypes);
		this.localTablesTypes = StringUtil.cloneTypes(localTablesTypes);
		this.isLocalTablesRelevant = isLocalTablesRelevant;
		this.isLocalVariablesRelevant = isLocalVariablesRelevant;
		this.isStartsWithColon = isStartsWithColon;
	}

	
	public List<String> getLocalTablesTypes() {
		return localTablesTypes;
	}

	/**
	 * Keeps the argument itself, so later changes the caller makes to that list show up here.
	 */
	public void setLocalTablesTypes(List<String> type) {
		this.localTablesTypes = type;
	}

	public List<String> getLocalVariablesTypes() {
		return localVariablesTypes;
	}

	/**
	 * Stores the result of cloneTypes rather than the argument.
	 */
	public void setLocalVariablesTypes(List<String> type) {
		this.localVariablesTypes = StringUtil.cloneTypes(type);
	}

	
	public boolean isLocalTablesRelevant() {
		return isLocalTablesRelevant;
	}

	public void setLocalTablesRelevant(boolean isLocalTablesRelevant) {
		this.isLocalTablesRelevant = isLocalTablesRelevant;
	}

	public boolean isLocalVariablesRelevant() {
		return isLocalVariablesRelevant;
	}

	public void setLocalVariablesRelevant(boolean isLocalVariablesRelevant) {
		this.isLocalVariablesRelevant = isLocalVariablesRelevant;
	}

	public boolean isStartsWithColon() {
		return isStartsWithColon;
	}


	public void setStartsWithColon(boolean isStartsWithColon) {
		this.isStartsWithColon = isStartsWithColon;
	}
}
