/*
 * Shared string constants naming two node kinds, ceLjitPop and ceSqlPop.
 */
package com.sap.ndb.planviz.model.operator;

public class OperatorConstant {
	public static final String NODE_NAME_CE_LJIT_POP = "ceLjitPop";
	public static final String NODE_NAME_CE_SQL_POP = "ceSqlPop";
}
