package com.sap.ndb.studio.migration.migrationstep.impl;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This Bo object holds one granted privilege entry.
 */

public class GrantedPrivilegesBO {

	
	/**
	 * Grantee can be either user or role.
	 */
	private String grantee;
	/**
	 * Type of the grantee
	 */
	private GranteeType granteeType;

	/**
	 * Object name in the table
	 */
	private String objectNameInTable;
	/**
	 * URI form of the object name getting privileged.this object uri
	 * is created from the object name string  stored in sql table .
	 */
	private URI objectURI;
	
	private String sytemName;
	
	/**
	 * Every URI derived in setObjectURI uses this analytic privilege resource type.
	 */
	private ResourceType analyticPrivilegeResourceType = ResourceType
			.getByName("ANALYTIC_PRIVILEGE");

	/**
	 * @param list of granttedPrivileges objects
	 * @param granteType type of to match
	 * @return return new list of privileges matched to giver granteType
	 * 
	 */
	public static List<GrantedPrivilegesBO> getGrantedPrivilegesBasedonType(Collection<GrantedPrivilegesBO> list,
			GranteeType granteType) {
		// An entry with a null grantee type never matches and is left out.
		List<GrantedPrivilegesBO> matchedGrantedPrivileges = new ArrayList<GrantedPrivilegesBO>();
		for (GrantedPrivilegesBO grantedPrivilegesBO : list) {
			if (grantedPrivilegesBO.getGranteeType() != null
					&& grantedPrivilegesBO.getGranteeType().equals(granteType)) {
				matchedGrantedPrivileges.add(grantedPrivilegesBO);
			}

		}
		return matchedGrantedPrivileges;
	}

	

	

	


	/**
	 * @param list
	 *            of granted privileges objects
	 * @param uri2match
	 *            search objects whose object name is contained in the
	 *            package/object name of this uri.
	 * @return list object which are matched with uri names.
	 * 
	 */
	public static List<GrantedPrivilegesBO> getGrantedPrivilegesBasedonNameMatch(
			Collection<GrantedPrivilegesBO> list, URI uri2match) {
		String packageObjectNameFromURI = PrivilegeMigrationUtil.getPackageObjectNameFromURI(uri2match);
		List<GrantedPrivilegesBO> listOfMatchingGrantedPrivileges = new ArrayList<GrantedPrivilegesBO>();
		for (GrantedPrivilegesBO grantedPrivilegesBO : list) {
			if (null != grantedPrivilegesBO && null != packageObjectNameFromURI) {
				// This is a substring match, not equality. A stored name that is part of a longer
				// one also matches, so "AP1" matches "pkg/AP10".
				if (packageObjectNameFromURI.contains(grantedPrivilegesBO.getObjectNameInTable())) {
					listOfMatchingGrantedPrivileges.add(grantedPrivilegesBO);
				}
			}
		}
		return listOfMatchingGrantedPrivileges;
	}

	
	/**
	 * 
	 * @param systemName
	 *            system name of this business obect.
	 */
	public GrantedPrivilegesBO(String systemName) {

		sytemName = systemName;

	}

/**
 * 
 * @return returns grantee
 */
	public String getGrantee() {
		return grantee;
	}

	/**
	 * 
	 * @param string
	 *            represents grantee
	 */
	public void setGrantee(String string) {
		grantee = string;
	}

	/**
	 * 
	 * @return return grantee type
	 */
	public GranteeType getGranteeType() {
		return granteeType;
	}

	public void setGranteeType(GranteeType granteeType2) {
		granteeType = granteeType2;

	}

	public String getObjectNameInTable() {
		return objectNameInTable;
	}

	/**
	 * Setting the name also derives objectURI. It uses the system name that was given to the
	 * constructor.
	 */
	public void setObjectNameInTable(String objectNameInTable) {
		this.objectNameInTable = objectNameInTable;
		setObjectURI(objectNameInTable);
	}

	public URI getObjectURI() {
		return objectURI;
	}

	private void setObjectURI(String apString) {
		// A name without "/" leaves objectURI unchanged. The split is at the last slash: "a/b/AP1"
		// gives package "a/b" and object "AP1".
		if (apString.contains("/")) {

			String packageName = apString.substring(0, apString.lastIndexOf("/"));
			String objectName = apString.substring(apString.lastIndexOf("/") + 1, apString.length());
			try {
				URI createdAPURI = URIToolKit.getURI(sytemName, packageName, analyticPrivilegeResourceType, objectName,
						false);
				// If getURI throws InvalidInputException, this assignment is skipped and objectURI
				// keeps its previous value.
				objectURI = createdAPURI;
			} catch (InvalidInputException e) {

			}
		}
	}

	@Override
	public String toString() {
		return "Grantee: " + grantee + PrivilegeMigrationUtil.NEW_LINE + "GranteeType: " + granteeType
				+ PrivilegeMigrationUtil.NEW_LINE + "objectNameInTable: " + objectNameInTable
				+ PrivilegeMigrationUtil.NEW_LINE + "objectURI: " + objectURI;
	}

	
	/**
	 * 
	 * This Enum defines types for granted  package tables.
	 */
	public static enum ObjectType {
		ANALYTICALPRIVILEGE("ANALYTICALPRIVILEGE");

		private String typeString;

		 ObjectType(String string) {
			typeString = string;
		}

		public String getTypeString() {
			return typeString;
		}
	}

	/**
	 * 
	 * This Enum defines user types for granted privileges.
	 */

	public static enum GranteeType {
		USER("USER"), ROLE("ROLE");
		private String typeString;

		private GranteeType(String string) {
			typeString = string;
		}

		public String getTypeString() {
			return typeString;
		}
	}
}
