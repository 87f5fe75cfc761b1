/*
 * Marker type for clause nodes of the syntax tree; adds no members.
 */
package com.sap.ndb.studio.sql.parser.ast.intf;

public interface IASTClause extends IASTElement {

}
