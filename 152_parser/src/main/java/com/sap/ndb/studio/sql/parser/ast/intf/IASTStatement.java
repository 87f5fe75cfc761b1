/*
 * Marker type for statement nodes; adds nothing to IASTElement.
 */
package com.sap.ndb.studio.sql.parser.ast.intf;

public interface IASTStatement extends IASTElement {

}
