/*
 * Named search result for a package, carrying its name and PackageType.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.model.base.INamedObject;

public interface FoundPackage extends INamedObject {

	String getName();

	void setName(String value);

	PackageType getType();

	void setType(PackageType value);
}
