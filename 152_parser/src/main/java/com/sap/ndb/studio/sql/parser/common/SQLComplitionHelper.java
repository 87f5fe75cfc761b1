/*
 * Empty class with no fields or methods.
 */
package com.sap.ndb.studio.sql.parser.common;

public class SQLComplitionHelper
{

}
