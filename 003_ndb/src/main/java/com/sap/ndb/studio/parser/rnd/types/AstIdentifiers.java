/*
 * Declares an empty class with no fields or methods in the types package.
 */
package com.sap.ndb.studio.parser.rnd.types;

public class AstIdentifiers
{
}
