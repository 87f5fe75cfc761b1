/*
 * User resource with an int type and a string type. The codes run from -1 to 6; each of 0 to 6 is
 * paired by name with a string constant, such as TABLE_TYPE_SYSTEM 2 with "SYSTEM TABLE", while -1
 * has none.
 */
package com.sap.ndb.studio.authorization;

public interface IUserResource extends IAuthorizationObjectResource
{
	int TABLE_TYPE_UNKNOWN = -1;

	int TABLE_TYPE_TABLE = 0;
	int TABLE_TYPE_VIEW = 1;
	int TABLE_TYPE_SYSTEM = 2;
	int TABLE_TYPE_SYNONYM = 3;
	int TABLE_TYPE_RESULT = 4;
	int TABLE_TYPE_EXTERNAL = 5;
	int TABLE_TYPE_MONITOR = 6;


	String STRING_TABLE_TYPE_TABLE = "TABLE";
	String STRING_TABLE_TYPE_VIEW = "VIEW";
	String STRING_TABLE_TYPE_SYSTEM = "SYSTEM TABLE";
	String STRING_TABLE_TYPE_SYNONYM = "SYNONYM";
	String STRING_TABLE_TYPE_RESULT = "RESULT";
	String STRING_TABLE_TYPE_EXTERNAL = "EXTERNAL";
	String STRING_TABLE_TYPE_MONITOR = "MONITOR";

	int getUserType();

	String getStringUserType();

}
