/*
 * Represents one edge of the authorization dependency graph, linking a dependent node (dep) to the
 * node it depends on (und). Along with the two nodes, it holds the user, the dependency type, the
 * privilege, a validity code and a status text. getInformation and toString pull text from both
 * nodes. equals and hashCode compare the nodes by their getId strings rather than by object
 * identity, so an edge rebuilt from fresh node objects with the same ids counts as the same edge.
 */
package com.sap.ndb.studio.authdepviewer.model;

import org.eclipse.osgi.util.NLS;

public class AuthorizationConnection extends AuthorizationElement{
	
	
	private final AuthorizationNode dep;
	/**
	 * und is the only reference field that can change after construction. equals and hashCode read
	 * und's id, so reassign it through setUnd before the connection goes into a hash-based
	 * collection, never while it is in one.
	 */
	private AuthorizationNode und;
	private final int depUser;
	private final String depUserName;
	private final int depType;
	private final String depTypeString;
	private final int privilegeid;
	private final String privilegeName;
	private final int validity;
	private final String dependencyStatus;
	
	public AuthorizationConnection(AuthorizationNode dep,
								   AuthorizationNode und, int depUser, String depUserName,
								   int depType, String depTypeString, int privilegeid,
								   String privilegeName, int validity, String dependencyStatus) {
		super();
		this.dep = dep;
		this.und = und;
		this.depUser = depUser;
		this.depUserName = depUserName;
		this.depType = depType;
		this.depTypeString = depTypeString;
		this.privilegeid = privilegeid;
		this.privilegeName = privilegeName;
		this.validity = validity;
		this.dependencyStatus = dependencyStatus;

	}

	public AuthorizationNode getDep() {
		return dep;
	}

	public AuthorizationNode getUnd() {
		return und;
	}

	public void setUnd(AuthorizationNode und) {
		this.und = und;
	}

	public int getDepUser() {
		return depUser;
	}

	public String getDepUserName() {
		return depUserName;
	}

	public int getDepType() {
		return depType;
	}

	public String getDepTypeString() {
		return depTypeString;
	}
		
	public int getPrivilegeid() {
		return privilegeid;
	}

	public String getPrivilegeName() {
		return privilegeName;
	}
	
	public int getValidity() {
		return validity;
	}
	
	public String getDependencyStatus() {
		return dependencyStatus;
	}

	/**
	 * The text is built from placeholders {0} to {7}. The user and privilege ids appear in
	 * parentheses after their names, and the Dep and Und sections embed each node's own
	 * getInformation text. Both nodes must be non-null here.
	 */
	public String getInformation(){
		String information = NLS.bind("Info:\n\t User: \t\t\t{0}  ({1})\n\t DependencyType: \t{2}\n\t Privilege: \t\t{3} ({4})\n\t Dependency Status: \t\t{5}\n\nDep:\n{6} \nUnd:\n{7}\n", 
				new Object[] {
				   depUserName,
				   Integer.valueOf(depUser),
				   depTypeString,
				   privilegeName,
				   Integer.valueOf(privilegeid),
				   dependencyStatus,
				   dep.getInformation(),
				   und.getInformation()
				});
		return information;
	}
	
	/**
	 * The label is always empty, so the edge is drawn without a caption.
	 */
	public String getLabel(){
		String label = "";
		return label;
	}
	
	public Object getData(){
		return null;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(dep.getName()).append("->").append(und.getName());
		return sb.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dep == null) ? 0 : dep.getId().hashCode());
		result = prime * result + depType;
		result = prime * result + depUser;
		result = prime
				* result
				+ ((dependencyStatus == null) ? 0 : dependencyStatus.hashCode());
		result = prime * result
				+ ((privilegeName == null) ? 0 : privilegeName.hashCode());
		result = prime * result + privilegeid;
		result = prime * result + ((und == null) ? 0 : und.getId().hashCode());
		result = prime * result + validity;
		
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AuthorizationConnection other = (AuthorizationConnection) obj;
		// A null node matches only a null node. A non-null node matches only a node with an equal
		// getId string, for example "1.0.5" against "1.0.5".
		if (dep == null) {
			if (other.dep != null)
				return false;
		} else if (other.dep == null || !dep.getId().equals(other.dep.getId()))
			return false;
		if (depType != other.depType)
			return false;
		if (depUser != other.depUser)
			return false;
		if (dependencyStatus == null) {
			if (other.dependencyStatus != null)
				return false;
		} else if (!dependencyStatus.equals(other.dependencyStatus))
			return false;
		if (privilegeName == null) {
			if (other.privilegeName != null)
				return false;
		} else if (!privilegeName.equals(other.privilegeName))
			return false;
		if (privilegeid != other.privilegeid)
			return false;
		if (und == null) {
			if (other.und != null)
				return false;
		} else if (other.und == null || !und.getId().equals(other.und.getId()))
			return false;
		if (validity != other.validity)
			return false;
		return true;
	}
	
	
	
}
