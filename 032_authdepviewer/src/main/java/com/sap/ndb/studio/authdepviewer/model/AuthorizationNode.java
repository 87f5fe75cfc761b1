/*
 * Represents one database object in the authorization graph. Its identity string comes from
 * typeid, subtypeid and externalobjid through buildId, and connections compare nodes by that
 * string. Most fields are final. Only availablePrivileges and depType can change after
 * construction. This class does not override equals, so two node objects with the same id remain
 * distinct objects.
 */
package com.sap.ndb.studio.authdepviewer.model;

import org.eclipse.osgi.util.NLS;

public class AuthorizationNode  extends AuthorizationElement{
	
	private final int typeid;
	private final String typeidString;
	private final int subtypeid;
	private final String subtypeidString;
	private final int externalobjid;
	private final String schema;
	private final String name;
	private final int ownerOID;
	private final String ownerName;
	
	/**
	 * Unlike the identity fields, depType can be changed later through setDepType, and the copy
	 * constructor carries it over.
	 */
	private int depType;
	
	/**
	 * addAvailablePrivileges concatenates without a separator, so any delimiter has to be part of
	 * the argument.
	 */
	private String availablePrivileges;

	public AuthorizationNode(int typeid, String typeidString,
							 int subtypeid, String subtypeidString,
							 int externalobjid,
							 String schema, String name,
							 int ownerOID, String ownerName,
							 String availablePrivileges, int depType) {

		this.typeid = typeid;
		this.typeidString = typeidString;
		this.subtypeid = subtypeid;
		this.subtypeidString = subtypeidString;
		this.externalobjid = externalobjid;
		this.schema = schema;
		this.name = name;
		this.ownerOID = ownerOID;
		this.ownerName = ownerName;
		this.availablePrivileges = availablePrivileges;
		this.depType = depType;

	}
	
	/**
	 * The copy shares every field value with the source, and its getId is the same. It is still a
	 * separate object, so its toString suffix differs from the source's.
	 */
	public AuthorizationNode(AuthorizationNode node) {
		this.typeid = node.typeid;
		this.typeidString = node.typeidString;
		this.subtypeid = node.subtypeid;
		this.subtypeidString = node.subtypeidString;
		this.externalobjid = node.externalobjid;
		this.schema = node.schema;
		this.name = node.name;
		this.ownerOID = node.ownerOID;
		this.ownerName = node.ownerName;
		this.availablePrivileges = node.availablePrivileges;
		this.depType = node.depType;
	}

	public int getTypeid() {
		return typeid;
	}

	public String getTypeidString() {
		return typeidString;
	}

	public int getSubtypeid() {
		return subtypeid;
	}

	public String getSubtypeidString() {
		return subtypeidString;
	}

	public int getExternalobjid() {
		return externalobjid;
	}

	public String getSchema() {
		return schema;
	}

	public String getName() {
		return name;
	}

	public int getOwnerOID() {
		return ownerOID;
	}

	public String getOwnerName() {
		return ownerName;
	}
	
	public String getAvailablePrivileges(){
		return availablePrivileges;
	}
	
	public void setAvailablePrivileges(String availablePrivileges) {
		this.availablePrivileges = availablePrivileges;
	}
	
	/**
	 * Appends to the current text instead of replacing it. For example, "SELECT" followed by the
	 * argument ",INSERT" gives "SELECT,INSERT".
	 */
	public void addAvailablePrivileges(String availablePrivileges) {
		this.availablePrivileges += availablePrivileges;
	}

	public String getId(){
		return buildId(typeid, subtypeid, externalobjid);
	}
	
	/**
	 * The method is static so callers can compute a lookup key without a node object. For example,
	 * typeid 1, subtypeid 0 and externalobjid 42 give "1.0.42".
	 */
	public static String buildId(int typeid, 
								 int subtypeid, 
								 int externalobjid){
		String id = new StringBuilder().append(typeid).append(".").append(subtypeid).append(".").append(externalobjid).toString();
		
		return id;
	}
	
	/**
	 * The schema and name are each wrapped in double quotes, and the owner OID and numeric typeid
	 * appear in parentheses after their texts.
	 */
	public String getInformation(){
		String information = NLS.bind("Id:\n\t {0}\nSchema.Name:\n\t \"{1}\".\"{2}\"\nOwner:\n\t {3} ({4})\nInformation:\n\t Type: {5}({6})\n", 
				new Object[] {
				getId(),
				getSchema(),
				getName(),
				getOwnerName(),
				Integer.valueOf(getOwnerOID()),
				getTypeidString(),
				Integer.valueOf(typeid)
				});
		
		return information;
	}
	
	/**
	 * Always returns null, the same as AuthorizationConnection.getData.
	 */
	public Object getData(){
		return null;
	}
	
	@Override
	public String toString() {
		// The output is the id followed by the hex identity hash, for example "1.0.42@1b6d3586".
		// Copies that share an id therefore still print differently.
		return new StringBuilder(getId()).append("@").append(Integer.toHexString(System.identityHashCode(this))).toString();
	}

	public int getDepType() {
		return this.depType;
	}

	public void setDepType(int depType) {
		this.depType = depType;
	}
}
