/*
 * Defines a contract for writing join-view DDL into a caller's buffer, plus static helpers that
 * wrap schema, object and column identifiers in double quotes.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.ddl;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;

public interface DdlRenderer {

	class DdlUtil {
		
		/**
		 * Example: schema SALES and object ORDERS yield "SALES"."ORDERS", quoted so SQL keeps
		 * their exact case.
		 */
		public static String getTableName(QualifiedColumnObjectName table) {
			StringBuilder sb = new StringBuilder(String.valueOf('\"'));
			sb.append(table.getPhysicalSchemaName());
			sb.append('\"');
			sb.append('.');
			sb.append('\"');
			sb.append(table.getColumnObjectName());
			sb.append('\"');
			return sb.toString();
		}
		
		public static String getColumnName(String column) {
			StringBuilder sb = new StringBuilder();
			sb.append('\"').append(column).append('\"');
		    return sb.toString();
		}
		
	}
	
	public void renderJoinViewDdl(StringBuffer sb);
	
}
