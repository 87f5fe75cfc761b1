/*
 * Qualified SQL name that can also carry an optional alias.
 */
package com.sap.ndb.studio.model.base;

public interface QualifiedColumnObjectName extends QualifiedSQLObjectName {

	String getAlias();

	void setAlias(String value);

	/**
	 * Lets a caller clear the alias and check whether one was ever set.
	 */
	void unsetAlias();

	boolean isSetAlias();

}
