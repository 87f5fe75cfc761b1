package com.sap.ndb.studio.sql.parser.ast.intf;

/**
 * Super Class of all expressions.
 * 
 * 
 */

public interface IASTExpression extends IASTElement {

}
