/*
 * Reads the import server configuration from the first row of _SYS_BI.M_IMPORT_SERVER_CONFIG over
 * a JDBC connection into an ImportServerConfigDetail, mapping columns by position. A null
 * connection returns null. Any exception is logged and also returns null, so callers cannot tell a
 * failed read from a missing connection.
 */
package com.sap.ndb.studio.importmetadata.serverconfig;

import com.sap.ndb.studio.importmetadata.Activator;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;

public class ImportServerConfigManager {

	public ImportServerConfigDetail getConfigServerDetails(Connection conn){

		ResultSet resultSet = null;
		String sql_query = null;
		Statement stmt =null;
		ResultSetMetaData rsMD = null;
		ImportServerConfigDetail server_details = new ImportServerConfigDetail();
		
		// SQL query to get data from _SYS_BI.M_IMPORT_SERVER_CONFIG table
		
		if (conn==null) return null;
		
		try{
		sql_query = "SELECT * FROM \"_SYS_BI\".\"M_IMPORT_SERVER_CONFIG\"";
		stmt = conn.createStatement();
		resultSet = stmt.executeQuery(sql_query);
		rsMD = resultSet.getMetaData();
		
		if (resultSet!=null){
			// An empty table leaves the detail at its initial values and still returns it, not
			// null.
			if (resultSet.next()){
				// Columns are taken by position through their metadata names: 1 address, 2
				// repository, 3 port, 5 data source and 6 flag.
				server_details.setIp_address(resultSet.getString(rsMD.getColumnName(1)));
				server_details.setRepo_name(resultSet.getString(rsMD.getColumnName(2)));
				// Port text that is not a number, such as "80a", makes parseInt throw, and the
				// catch then returns null for the whole read.
				if(resultSet.getString(rsMD.getColumnName(3))!=null){
					server_details.setDef_port(Integer.parseInt(resultSet.getString(rsMD.getColumnName(3))));
			    }
				else
					server_details.setDef_port(8080);
				
				if(resultSet.getString(rsMD.getColumnName(5))!=null){
					server_details.setOdbc_datasource(resultSet.getString(rsMD.getColumnName(5)));
				}
				if(resultSet.getString(rsMD.getColumnName(6))!=null){
					// Only "X" or "x" sets the flag; any other text, or a null column, gives
					// false.
					if (resultSet.getString(rsMD.getColumnName(6)).equalsIgnoreCase("X"))
						server_details.setUse_existing_tables(true);
					else
						server_details.setUse_existing_tables(false);
				}
				else
					server_details.setUse_existing_tables(false);
			}
			
			resultSet.close();
		
		}
		}catch(Exception e){
			Activator.getLogger().log(e.getMessage(), e);
			return  null;
		}
		return server_details;
	}
	
	public boolean setImportServerConfigDetails(ImportServerConfigDetail configDetail){
		boolean upd = true;
		return upd;
	}
}
