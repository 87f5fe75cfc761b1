package com.sap.ndb.studio.modeler.base.variables.wrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One member row of a hierarchy value help query: the member, its caption,
 * level and parent, and the child members attached to it while the value help
 * tree is built.
 */
public class VariableHierarchyValueHelpWrapper {

	private String memberName;
	private String memberUniqueName;
	private String memberDescription;
	private String levelName;
	private String parent;
	private int levelNumber;
	private final List<VariableHierarchyValueHelpWrapper> children = new ArrayList<VariableHierarchyValueHelpWrapper>();

	public String getmemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getMemberUniqueName() {
		return memberUniqueName;
	}

	public void setMemberUniqueName(String memberUniqueName) {
		this.memberUniqueName = memberUniqueName;
	}

	public String getMemberDescription() {
		return memberDescription;
	}

	public void setMemberDescription(String memberDescription) {
		this.memberDescription = memberDescription;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	/**
	 * @return the unique name of the parent member, null or empty for a root
	 */
	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public int getLevelNumber() {
		return levelNumber;
	}

	public void setLevelNumber(int levelNumber) {
		this.levelNumber = levelNumber;
	}

	/**
	 * @return the live list of child members
	 */
	public List<VariableHierarchyValueHelpWrapper> getChildren() {
		return children;
	}
}
