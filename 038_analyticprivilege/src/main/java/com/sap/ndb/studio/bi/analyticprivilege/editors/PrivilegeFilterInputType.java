package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;

/**
 * Where the values of an attribute restriction come from: fixed values, a procedure of the
 * repository or of the catalog that returns them, or nodes of a hierarchy. The name is the text
 * shown in the input type column.
 */
public enum PrivilegeFilterInputType {

	FIXED(Messages.FIXED_XMSG),
	REPOSITORY_PROCEDURE("Repository " + Messages.PROCEDURE_XFLD), //$NON-NLS-1$
	CATALOG_PROCEDURE("Catalog " + Messages.PROCEDURE_XFLD), //$NON-NLS-1$
	HIERARCHY_NODE(Messages.HIERARCHY_NODE_XMSG);

	private final String name;

	PrivilegeFilterInputType(String name) {
		this.name = name;
	}

	/**
	 * @return the text shown for the input type
	 */
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
