/*
 * Record for one existence check; fields are package-private and isExist starts false.
 */
package com.sap.ndb.studio.parser.rnd.api.types;

import java.util.List;

public class ExistCheckStruct{
	String fullQualifiedName;
	boolean isExist =false;
	List<HanaIdentifierTypes> identifiersTypes;
	IHanaArtifact hanaArtifact;
}
