/*
 * Proposes related tables and joins for a given schema from the rows of its DD08L table (TABNAME,
 * FIELDNAME, CHECKTABLE, CARD, CARDLEFT). proposeTables reads the rows in which the requested
 * tables appear on either side. It keeps only partners that JDBC metadata lists as a TABLE and
 * that PUBLIC.TABLES marks as COLUMN type. It groups them per requested table with prepareModel,
 * then attaches DD02T descriptions. proposeJoins returns a flat list of the links among the given
 * tables only. No state is kept between calls, and each method works on the caller's connection.
 */
package com.sap.ndb.studio.view.ui.proposals;

import com.sap.ndb.studio.modeler.base.util.SQLSanitizer;
import com.sap.ndb.studio.sdk.base.proposals.IConnectedTableInfo;
import com.sap.ndb.studio.sdk.base.proposals.IJoinInfo;
import com.sap.ndb.studio.sdk.base.proposals.ITableInfo;
import com.sap.ndb.studio.sdk.base.proposals.JoinProperties;
import com.sap.ndb.studio.sdk.base.proposals.impl.ConnectedTableInfo;
import com.sap.ndb.studio.sdk.base.proposals.impl.JoinInfo;
import com.sap.ndb.studio.sdk.base.proposals.impl.TableInfo;
import com.sap.ndb.studio.view.ui.ViewUIActivator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ProposalsManager {

	@SuppressWarnings("unchecked")
	public Collection<ITableInfo> proposeTables(Connection connection, List<String> masterTables, String schemaName) throws SQLException {
		// Builds one "?," per master table, and the trailing comma is cut below, so three tables
		// give "?,?,?". An empty list makes substring(0, -1) throw
		// StringIndexOutOfBoundsException, so callers must pass at least one table.
		StringBuffer masterTabs = new StringBuffer();
		for(int i =0; i< masterTables.size(); i++) {
			masterTabs = masterTabs.append("?");
			masterTabs.append(",");
		}
		@SuppressWarnings("rawtypes")
		List fetchAllTableNames = fetchAllTableNames(connection, schemaName);
		HashMap<String, ITableInfo> masterTablesMap = new HashMap<String, ITableInfo>();
		String tabList = masterTabs.substring(0, masterTabs.lastIndexOf(","));
		// The schema goes into the SQL text because an identifier cannot be bound as a parameter,
		// while the table names are bound values.
		schemaName = SQLSanitizer.sanitizeSchemaName(schemaName);
		String selectQuery = "SELECT TABNAME,FIELDNAME,CHECKTABLE,CARD,CARDLEFT FROM "+schemaName+".DD08L"+" WHERE TABNAME IN("+tabList+")";
		ResultSet result = null;
		try {
				PreparedStatement stmt = connection.prepareStatement(selectQuery);
				for(int i =0; i< masterTables.size(); i++) {
					stmt.setString(i+1, masterTables.get(i));
				}
				result = stmt.executeQuery();
			} catch (SQLException e) {
				throw e;
			}

			if (result != null) {
				try {
					while (result.next()) {
						String srcTable = result.getString("TABNAME");
						String fieldName = result.getString("FIELDNAME");
						String targetTable = result.getString("CHECKTABLE");
						String cardinality = result.getString("CARD");
						String cardLeft    = result.getString("CARDLEFT");
						// Outgoing links: the requested table is TABNAME and the partner is
						// CHECKTABLE. A row linking a table to itself, in any letter case, is
						// skipped.
						if(fetchAllTableNames.contains(targetTable) && !srcTable.equalsIgnoreCase(targetTable)) {
							if(isColumnTypeTable(connection,schemaName,targetTable)){
							// The cardinality key is "C_" + CARDLEFT + CARD, so CARDLEFT "1" and
							// CARD "CN" give "C_1CN". Both columns must be non-null here, since
							// concat throws on null.
							prepareModel(masterTablesMap, srcTable,targetTable,fieldName,"C_".concat(cardLeft.concat(cardinality)),false);
							}
						}
					}
				} catch (SQLException e) {
					// A read failure is logged and the links collected so far are kept.
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}

			}

			// Incoming links: the requested table is CHECKTABLE. prepareModel gets the arguments
			// swapped so the requested table stays the map key, and isCheck=true restores the
			// join's left side to TABNAME. In both queries a join therefore runs TABNAME to
			// CHECKTABLE, as in the row.
			String selectQueryCheckTable = "SELECT TABNAME,FIELDNAME,CHECKTABLE,CARD,CARDLEFT FROM "+schemaName+".DD08L"+" WHERE CHECKTABLE IN("+tabList+")";
			ResultSet checkResult = null;
			try {
				PreparedStatement stmt = connection.prepareStatement(selectQueryCheckTable);
				for(int i =0; i< masterTables.size(); i++) {
					stmt.setString(i+1, masterTables.get(i));
				}
				checkResult = stmt.executeQuery();
			} catch (SQLException e) {
				throw e;
			}
			
			if (checkResult != null) {
				try {
					while (checkResult.next()) {
						String srcTable = checkResult.getString("TABNAME");
						String fieldName = checkResult.getString("FIELDNAME");
						String targetTable = checkResult.getString("CHECKTABLE");
						String cardinality = checkResult.getString("CARD");
						String cardLeft    = checkResult.getString("CARDLEFT");
						
						if(fetchAllTableNames.contains(srcTable)& !srcTable.equalsIgnoreCase(targetTable)){
							if(isColumnTypeTable(connection,schemaName,srcTable)){
							prepareModel(masterTablesMap, targetTable,srcTable,fieldName,"C_".concat(cardLeft.concat(cardinality)),true);
							}
						}
					}
				} catch (SQLException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}

			}
			// Descriptions are only fetched when some partner was found; with none, the
			// placeholder list would be empty and the substring below would throw.
			if(masterTablesMap.size() != 0)
			{
				StringBuffer connectedTablesString = new StringBuffer();
				// The names are collected in the same order as the placeholders, so parameter i+1
				// matches entry i. A partner linked to several requested tables is listed more
				// than once.
				List<String> connectedTableNames = new ArrayList<String>();
				Collection<ITableInfo> values = masterTablesMap.values();
				for (ITableInfo iTableInfo : values) {
					Set<IConnectedTableInfo> connectedTables = iTableInfo.getConnectedTables();
					for (IConnectedTableInfo iConnectedTableInfo : connectedTables) {
						connectedTablesString.append("?");
						connectedTablesString.append(",");
						connectedTableNames.add(iConnectedTableInfo.getTableName());
					}
				}
				String connectedTablesStr =connectedTablesString.substring(0, connectedTablesString.lastIndexOf(","));
				// Only texts with DDLANGUAGE 'E' are read, and a partner without such a row keeps
				// no description.
				String descriptionSelectQry = "SELECT TABNAME,DDTEXT FROM "+schemaName+".DD02T"
						+ " WHERE DDLANGUAGE = 'E'"
						+ " AND TABNAME IN("+connectedTablesStr+" )";
				ResultSet descriptionResult = null;
				try {
					PreparedStatement stmt = connection.prepareStatement(descriptionSelectQry);
					for(int i =0; i< connectedTableNames.size(); i++) {
						stmt.setString(i+1, connectedTableNames.get(i));
					}
					descriptionResult = stmt.executeQuery();
				} catch (SQLException e) {
					// Unlike the DD08L queries, a failure here is logged and not thrown, so the
					// proposals are still returned without descriptions.
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
				HashMap<String,String> descriptionMap = new HashMap<String,String>();
				if (descriptionResult != null) {
					try {
						while (descriptionResult.next()) {
							String srcTable = descriptionResult.getString("TABNAME");
							String description= descriptionResult.getString("DDTEXT");
							descriptionMap.put(srcTable, description);
						}
					} catch (SQLException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}

				}
				Collection<ITableInfo> masterValues = masterTablesMap.values();
				for (ITableInfo iTableInfo : masterValues) {
					Set<IConnectedTableInfo> connectedTables = iTableInfo.getConnectedTables();
					for (IConnectedTableInfo iConnectedTableInfo : connectedTables) {
						String tableName = iConnectedTableInfo.getTableName();
						if(descriptionMap.containsKey(tableName)){
						((ConnectedTableInfo) iConnectedTableInfo).setTableDescription(descriptionMap.get(tableName));
						}
					}
				}
				
			}
		// The result is the map's values view and is empty when no partner passed the filters.
		return masterTablesMap.values();
	}

	/**
	 * Gets or creates the TableInfo keyed by srcTable, finds its connected entry for targetTable
	 * by exact name or creates one, and appends one JoinInfo per DD08L row. A pair with several
	 * rows thus collects several joins under one connected entry.
	 */
	private void prepareModel(HashMap<String, ITableInfo> masterTablesMap,String srcTable,String targetTable,String fieldName,String cardinality,boolean isCheck) {
		
		
		if(!masterTablesMap.containsKey(srcTable)){
			TableInfo tableInfo = new TableInfo();
			tableInfo.setTableName(srcTable);
			masterTablesMap.put(srcTable, tableInfo);
		}
		TableInfo tableInfo = (TableInfo)masterTablesMap.get(srcTable);
		
		ConnectedTableInfo connectedTableInfo = null;
		Set<IConnectedTableInfo> connectedTables = tableInfo.getConnectedTables();
		for (IConnectedTableInfo iConnectedTableInfo : connectedTables) {
			if(iConnectedTableInfo.getTableName().equals(targetTable)){
				connectedTableInfo = (ConnectedTableInfo) iConnectedTableInfo;
				break;
			}
		}
		if(connectedTableInfo == null){
			connectedTableInfo = new ConnectedTableInfo();
			connectedTableInfo.setTableName(targetTable);
		}
		
		/*
		 * JoinInfos
		 */
		JoinProperties joinProperties = new JoinProperties();
		joinProperties.setCardinality(cardinality);
		
		JoinInfo joinInfo = new JoinInfo();
		joinInfo.setJoinProperties(joinProperties);
		// FIELDNAME is used on both sides, so the join assumes the column has the same name in
		// both tables.
		joinInfo.getLeftColumns().add(fieldName);
		joinInfo.getRightColumns().add(fieldName);
		// Left and right are swapped for incoming rows so the join keeps the TABNAME-to-CHECKTABLE
		// direction of the row.
		if(isCheck){
			joinInfo.setLeftTable(targetTable);
			joinInfo.setRightTable(srcTable);
		}else{
			joinInfo.setLeftTable(srcTable);
			joinInfo.setRightTable(targetTable);
		}
		
		/*
		 * Connect the child with parent
		 */
		connectedTableInfo.getJoins().add(joinInfo);
		tableInfo.getConnectedTables().add(connectedTableInfo);
	}
	
	/**
	 * Returns true only if a PUBLIC.TABLES row has TABLE_TYPE exactly "COLUMN". It returns false
	 * for a null connection, no matching row or an SQLException, which is logged. It runs one
	 * query for each DD08L row that passes the name filter.
	 */
	private boolean isColumnTypeTable(Connection connection,String schemaName,String tableName){
		
		schemaName = SQLSanitizer.sanitizeSchemaName(schemaName);
		// The bound values are the sanitized forms, so they must match the names as PUBLIC.TABLES
		// stores them.
		tableName  = SQLSanitizer.sanitizeSchemaName(tableName);
		String stmtQuery = "SELECT TABLE_TYPE FROM  PUBLIC.TABLES WHERE SCHEMA_NAME = ? AND TABLE_NAME = ?";
		PreparedStatement stmt;
		if(connection != null){
			try {
				stmt = connection.prepareStatement(stmtQuery);
				stmt.setString(1, schemaName);
				stmt.setString(2, tableName);
				ResultSet rs = stmt.executeQuery();
					while(rs.next()){
						String tableType = rs.getString(1);
						if(tableType.equals("COLUMN")){
							return true;
						}
					}
			} catch (SQLException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return false;
	}

	/**
	 * Method for fetching the joins between tables
	 * @param connection
	 * @param tables
	 * @param schemaName
	 * @return the joins found between the given tables
	 * @throws SQLException
	 */
	public List<IJoinInfo> proposeJoins(Connection connection, List<String> tables, String schemaName) throws SQLException {
	
		// The same placeholder list is used for both IN clauses, giving 2n parameters for n
		// tables.
		StringBuilder questionStrBuilder = new StringBuilder();
		for(int i =0; i< tables.size(); i++) {
			questionStrBuilder.append("?,");
		}
		
		ArrayList<IJoinInfo> joinInfoList = new ArrayList<IJoinInfo>();
		
		String questionStr = questionStrBuilder.substring(0, questionStrBuilder.lastIndexOf(","));
		schemaName = SQLSanitizer.sanitizeSchemaName(schemaName);
		// For tables [A, B] this reads "TABNAME IN (?,?) AND CHECKTABLE IN (?,?)", so only links
		// whose both ends are in the list are returned.
		String selectQuery = "SELECT TABNAME,FIELDNAME,CHECKTABLE,CARD,CARDLEFT FROM "+schemaName+".DD08L"+" WHERE TABNAME IN (" + questionStr+")"+" AND CHECKTABLE IN (" + questionStr+")";
		ResultSet result = null;
		try {
			PreparedStatement stmt = connection.prepareStatement(selectQuery);
			int i;
			for(i =0; i< tables.size(); i++){
				stmt.setString(i+1, tables.get(i));
			}
			// j starts at n, so the second loop fills parameters n+1 to 2n with the same names;
			// for [A, B] these are 3=A and 4=B.
			int j = i;
			for(int k=0;k< tables.size();k++){
				stmt.setString(j+1, tables.get(k));
				j = j+1;
			}
			result = stmt.executeQuery();
		} catch (SQLException e) {
			throw e;
		}
		if (result != null) {
			try {
				while (result.next()) {
					String srcTable = result.getString("TABNAME");
					String fieldName = result.getString("FIELDNAME");
					String targetTable = result.getString("CHECKTABLE");
					String cardinality = result.getString("CARD");
					String cardinalityleft = result.getString("CARDLEFT");
					
					// Self links are dropped, as in proposeTables, but no table-type or existence
					// filter is applied here.
					if(!srcTable.equalsIgnoreCase(targetTable))
						prepareJoins(joinInfoList, srcTable,targetTable,fieldName,"C_".concat(cardinalityleft.concat(cardinality)));
				}
				// On a read failure the exception is logged and the joins built so far are
				// returned below.
				return joinInfoList;
			} catch (SQLException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}

		}
		return joinInfoList;
	}

	/**
	 * Builds one flat JoinInfo per row, with TABNAME on the left, CHECKTABLE on the right and the
	 * same column on both sides.
	 */
	private void prepareJoins(ArrayList<IJoinInfo> joinInfoList,String srcTable,String targetTable,String fieldName,String cardinality) {
		JoinProperties joinProperties = new JoinProperties();
		joinProperties.setCardinality(cardinality);
		
		JoinInfo joinInfo = new JoinInfo();
		joinInfo.setJoinProperties(joinProperties);
		joinInfo.getLeftColumns().add(fieldName);
		joinInfo.getRightColumns().add(fieldName);
		joinInfo.setLeftTable(srcTable);
		joinInfo.setRightTable(targetTable);
		joinInfoList.add(joinInfo);		
	}
	
	private List<String> fetchAllTableNames(Connection connection,String schemaName){
		List<String> tableNames = new ArrayList<String>();
		// Only the JDBC type "TABLE" is requested, so views and other object types never count as
		// partners.
		String types[] = { "TABLE" };
		ResultSet result = null;
		try {
			// The schema is passed as a JDBC schema pattern, unsanitized, and the catalog is not
			// restricted.
			result = connection.getMetaData().getTables(null, schemaName, null,
					types);
			while (result.next()) {
				String tableName = result.getString("TABLE_NAME");
				tableNames.add(tableName);
			}
			return tableNames;
		} catch (SQLException e) {
			// On failure the names gathered so far are returned, possibly none, which leaves
			// proposeTables with no partners to keep.
			return tableNames;
		} finally {
			try {
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
		}
	}
	
}
