/*
 * Models one node of a users-and-roles tree. Each node links to its parent and adds itself to that
 * parent's child list when it is built. Constructors derive the display name from a plain string,
 * from an object URI, or from a full qualified name string. Resource type and data source type are
 * filled in afterwards through setters, and the tree label provider reads them to choose icons.
 * The no-argument constructor leaves every field null and attaches to no parent.
 */
package com.sap.ndb.studio.bi.analyticprivilege.providers;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class UsersRolesNode {

	private String name;
	/**
	 * Created lazily by addChild, so getChildren returns null rather than an empty list for a node
	 * that never received a child.
	 */
	private List<UsersRolesNode> children;
	private UsersRolesNode parent;
	private ResourceType resourceType;
	private DataSourceType dataSourceType;
	private ResourceAgent resourceAgent;
	private URI objectUri;
	private String fullQualifiedNameString;

	public UsersRolesNode(String name, UsersRolesNode parent) {
		this.name = name;
		this.parent = parent;
		if (parent != null)
			parent.addChild(this);
	}

	public UsersRolesNode(URI objectUri, UsersRolesNode parent,
			ResourceAgent resourceAgent) {
		this.objectUri = objectUri;
		this.resourceAgent = resourceAgent;
		// The label becomes the object name plus the package in parentheses. If extracting either
		// part throws, the error is logged and name stays null, but the node is still attached to
		// its parent.
		try {
			this.name = new StringBuilder(String.valueOf(URIToolKit
					.getObjectNameFromURI(objectUri))).append(" ").append(
					Util.bracketUtil(URIToolKit
							.getPackageNameFromURI(objectUri),
							Util.BracketType.PARENTHESES)).toString();
		} catch (InvalidURIException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		} catch (UnsupportedOperationException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		this.parent = parent;
		if (parent != null)
			parent.addChild(this);
	}

	public UsersRolesNode(String fullQualifiedNameString, UsersRolesNode parent,
			ResourceAgent resourceAgent) {
		this.fullQualifiedNameString = fullQualifiedNameString;
		this.resourceAgent = resourceAgent;
		try {
			FullQualifiedName fullQualifiedName = null;
			// A leading quote marks a catalog object. The part before the first dot has its quotes
			// removed, and the part after it keeps any quotes, so "MY_SCHEMA".T1 passes MY_SCHEMA
			// and T1 to createForCatalogObject.
			if (fullQualifiedNameString.startsWith("\"")) {
				fullQualifiedName = FullQualifiedName.createForCatalogObject(
						fullQualifiedNameString.substring(0,
								fullQualifiedNameString.indexOf(".")).replaceAll("\"", ""),
						fullQualifiedNameString.substring(fullQualifiedNameString.indexOf(".")+1));
			} else {
				fullQualifiedName = FullQualifiedName
						.create(fullQualifiedNameString);
			}
			if (fullQualifiedName != null) {
				// With a suffix the label is name.suffix followed by the qualifier in parentheses,
				// otherwise just the name and the qualifier.
				if (fullQualifiedName.getSuffix() != null)
					this.name = new StringBuilder(String.valueOf(fullQualifiedName.getName()))
							.append(".").append(fullQualifiedName.getSuffix())
							.append(" ")
							.append(
									Util.bracketUtil(fullQualifiedName
											.getNameQualifier(),
											Util.BracketType.PARENTHESES)).toString();
				else
					this.name = new StringBuilder(String.valueOf(fullQualifiedName.getName()))
							.append(" ").append(
									Util.bracketUtil(fullQualifiedName
											.getNameQualifier(),
											Util.BracketType.PARENTHESES)).toString();
			}
		} catch (UnsupportedOperationException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		} catch (InvalidInputException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		this.parent = parent;
		if (parent != null)
			parent.addChild(this);
	}

	public UsersRolesNode() {
	}

	public List<UsersRolesNode> getChildren() {
		return children;
	}

	/**
	 * Duplicates are skipped using equals, which this class inherits from Object, so the same
	 * instance is never listed twice.
	 */
	private void addChild(UsersRolesNode child) {
		if (children == null) {
			children = new ArrayList<UsersRolesNode>();
		}
		if (!children.contains(child))
			children.add(child);
	}

	/**
	 * Removes the child from this list only; the child's parent reference is left as it was.
	 */
	public void removeChild(UsersRolesNode child) {
		if (children == null) {
			return;
		}
		if (children.contains(child))
			children.remove(child);
	}

	public String getName() {
		return name;
	}

	public UsersRolesNode getParent() {
		return parent;
	}

	public ResourceType getResourceType() {
		return resourceType;
	}

	public ResourceAgent getResourceAgent() {
		return resourceAgent;
	}

	public void setResourceAgent(ResourceAgent resourceAgent) {
		this.resourceAgent = resourceAgent;
	}

	public void setResourceType(ResourceType resourceType) {
		this.resourceType = resourceType;
	}

	public URI getObjectUri() {
		return objectUri;
	}

	public DataSourceType getDataSourceType() {
		return dataSourceType;
	}

	public void setDataSourceType(DataSourceType dataSourceType) {
		this.dataSourceType = dataSourceType;
	}

	public String getFullQualifiedNameString() {
		return fullQualifiedNameString;
	}

}
