/*
 * Builds and runs SQL over a JDBC connection to collect code and description pairs for value help:
 * unit codes from T006A, and currency codes from TCURC with their texts from TCURT. Both getters
 * first check schema and client, then refuse COLUMN and INPUT_PARAMETER client types. For a FIXED
 * client they either filter on one MANDT value or, when the client starts with the dynamic literal
 * or equals "crossClient", gather every distinct MANDT first and filter with an IN list.
 * getDefaultSchema chooses the schema, from the view itself or from a catalog search for TCUR
 * tables. Each query is logged as an INFO status before it runs.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IFoundTable;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.modeler.base.util.SQLSanitizer;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.Vector;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * CurrencyUnitSQL class to create sql query to get the Currency codes/Unit codes and store the list of codes in the list of Currency Code
 */
public class CurrencyUnitSQL {
	/**
	 * getDefaultSchema(Connection), getUnitCodesFromQuery and getDefaultSchema(ColumnView,
	 * Connection) each assign this from their argument, so it holds whichever connection was
	 * passed last.
	 */
	private Connection jdbcConnection;
	private static final String COLON = "'";
	private static final String UNDERSCORE = "_";
	private static final String PERCENTILE = "%";
	
	/**
	 * Create SQL query to get the Unit codes from the default Table (T006A) and push that list to @List of CurrencyCode Class 
	 */
	public List<CurrencyCode> getUnitCodes(String schema,String client,Connection connection,ColumnView view, String clientType) throws Exception{
		// An empty schema is rejected, but an empty client string passes and reaches the query as
		// an empty MANDT literal.
		if(schema==null || schema.isEmpty())
			throw new Exception(Messages.DEFAULT_SCHEMA_MISSING_XMSG);
		if(client==null)
			throw new Exception(Messages.SESSION_CLIENT_MISSING_SQL_YMSG);
		List<CurrencyCode> check=new ArrayList<CurrencyCode>();
		if(clientType.equals(CurrencyUOMType.COLUMN))
		{
			throw new Exception("Client as attribute cannot be used for value help");
		}
		if(clientType.equals(CurrencyUOMType.INPUT_PARAMETER))
		{
			throw new Exception("Client as input parameter cannot be used for value help");
		}
		// Only FIXED produces a query; a clientType matching none of the three values skips every
		// branch and returns the empty list.
		if(clientType.equals(CurrencyUOMType.FIXED))
		{
			// In this case client gives no MANDT value, so the MANDT values found in TCURC and
			// T006A are used together as an IN filter.
			if(client.startsWith(Constants.DYNAMIC.getLiteral()) || client.equals("crossClient"))
			{
				// The sanitized name is wrapped in double quotes, so the table is addressed as a
				// quoted identifier, for example "ABC".TCURC.
				String schema_encoded=SQLSanitizer.sanitizeSchemaName(schema);
				String query_mandt="SELECT DISTINCT MANDT FROM "+"\""+schema_encoded+"\""+".TCURC";
				IStatus mandt_Status=new Status(IStatus.INFO, "com.sap.ndb.studio.view.ui", query_mandt);
				ViewUIActivator.getDefault().getLog().log(mandt_Status);
				ArrayList<String> list_Clients=new ArrayList<String>();
				// With a null connection neither lookup runs, list_Clients stays empty and the
				// method ends with the "does not contain any data" exception.
				if(connection!=null){
				    try{
				 	    // A SQLException here is swallowed, so a missing TCURC still lets the
				 	    // T006A clients be collected.
				 	    Statement stmt=connection.createStatement();
				 	    ResultSet rs=stmt.executeQuery(query_mandt);			
				 	    while(rs.next()){
					       	String clientCode =rs.getString(1);
					      	list_Clients.add(clientCode);					      
				 	    }	       		
			        }catch(SQLException e){
			        }  
				    
				    try
				{
						// T006A clients are merged in without duplicates: TCURC giving 100, 200
						// and T006A giving 200, 300 yields 100, 200, 300. Unlike the TCURC read, a
						// failure here aborts with the missing-tables message.
						query_mandt="SELECT DISTINCT MANDT FROM "+"\""+schema_encoded+"\""+".T006A";    
			     	    Statement stmt=connection.createStatement();
			     	    ResultSet rs=stmt.executeQuery	(query_mandt);
                        while(rs.next())
                        {
				      		String clientCode =rs.getString(1);
				      		if(!	list_Clients.contains(clientCode)){
                                    	list_Clients.add(clientCode);
                                    }
				       	   
                           }
			     	 
				       		             	       		
		         	}catch(SQLException e){
		     	                 throw new Exception("System tables for unit conversion are missing in the schema "+ schema_encoded);
		             	   }
			     	        
				}
				// The list must be non-empty before the loop, because deleteCharAt removes the
				// trailing comma. Clients 100 and 200 give ('100','200').
				if(list_Clients.size()>0){
					StringBuffer sBuffer=new StringBuffer();
					sBuffer.append("(");
					for(String client1:list_Clients){
					  	sBuffer.append("\'"+client1+"\',");					  		
					}
					 sBuffer.deleteCharAt(sBuffer.length()-1);
		             sBuffer.append(")");
					
					// DISTINCT merges a unit that appears under several clients into one row.
					String query= "select DISTINCT MSEHI,MSEHL FROM "+"\""+schema_encoded+"\""+".T006A WHERE SPRAS = 'E' and MANDT IN "+sBuffer.toString();  
					IStatus status=new Status(IStatus.INFO, "com.sap.ndb.studio.view.ui", query);
				    ViewUIActivator.getDefault().getLog().log(status);
				    try{
					// Any failure in getUnitCodesFromQuery is reported as missing system tables,
					// including the message-less Exception it throws.
					check=getUnitCodesFromQuery(connection,query);}
					catch(Exception e)
					{
						throw new Exception("System tables for unit conversion are missing in the schema "+ schema_encoded);
					}
					if(check.size()==0)
				        throw new Exception("The unit table in schema "+ schema_encoded + " does not contain any data");
				
					return check;
				}
				else
				{
					throw new Exception("The unit table in schema "+ schema_encoded + " does not contain any data");
				}
			}
			
		 // The single-client path sanitizes the client with the schema-name routine and compares
		 // it with MANDT as a quoted literal.
		 client=SQLSanitizer.sanitizeSchemaName(client);
		 schema=SQLSanitizer.sanitizeSchemaName(schema);
		 String query= "select MSEHI,MSEHL FROM "+"\""+schema+"\""+".T006A WHERE SPRAS = 'E' and MANDT = "+"\'"+client+"\'";  
		 IStatus status=new Status(IStatus.INFO, "com.sap.ndb.studio.view.ui", query);
		 
		 ViewUIActivator.getDefault().getLog().log(status);
		 try{
		  check=getUnitCodesFromQuery(connection,query);}
		catch(Exception e)
		{
			throw new Exception("System tables for unit conversion are missing in the schema "+ schema);
		}
		if(check.size()==0)
		{
			// An empty result gets a different message when the client string equals the name of
			// one of the view's parameters.
			if(isParameterEnteredForClient(client,view))
			{
				throw new Exception("Client as input parameter cannot be used for value help");
			}
			else
			{
				throw new Exception(Messages.COULD_NOT_FOUND_ENTRIES_WITH_CLIENT_XMSG+client+"'");
			}
		}
		}
		// This is reached when a single FIXED client returns rows, or when clientType matched
		// nothing and check is still empty.
		return check;
	}
	
	
	/**
	 * Finds the schema holding the TCUR tables, preferring SAP_ERP, then SAP_CRM, and falling back to SYSTEM
	 */
	
	public String getDefaultSchema(Connection connection)
	{
		this.jdbcConnection=connection;
		String searchTerm="TCUR";
		String sf = PERCENTILE;
		String prioSchema1="SAP_ERP";
		String prioSchema2="SAP_CRM";
		String prvSchema,schemaName;
		int maxlen = 200;
		try
		{
			// The url argument is the connection URL with "_TCUR" appended. The table pattern is
			// %TCUR%, limited to 200 matches of types TABLE and SYSTEM TABLE.
			String url = jdbcConnection.getMetaData().getURL() + UNDERSCORE + searchTerm;
			String [] tableTypes = new String[] { "TABLE" , "SYSTEM TABLE" };
			
			Vector<IFoundTable> foundTableList = CatalogUIPlugin.getTableNamesNoProgressService(jdbcConnection,url,sf+searchTerm+sf,tableTypes, null, maxlen);
			int foundTableCount = foundTableList.size();
			if(foundTableCount > 0)
			{
				boolean isAllFromOnceSchema = false;
				prvSchema = null;
				// The loop checks whether every match shares one schema. The first differing
				// schema breaks out with isAllFromOnceSchema false.
				for (IFoundTable iFoundTable : foundTableList) {
					schemaName = iFoundTable.getSchemaName();
					if(prvSchema == null || iFoundTable.getSchemaName().equals(prvSchema))
					{
						isAllFromOnceSchema = true;
						prvSchema=schemaName;
					
					}
					else
					{
						isAllFromOnceSchema = false;
						break;
					}
				}
				if(isAllFromOnceSchema)
				{
					// If all matches lie in schema ABC, ABC is returned directly, even though it
					// is neither preferred schema.
					return prvSchema;
				}
				else
				{HashSet<String> schemaSet = new HashSet<String>();
				  for (IFoundTable iFoundTable : foundTableList) {
									
					 schemaSet.add(iFoundTable.getSchemaName());
									
    			  }
				//find a schema with preference as in sequence of prioSchemas
				  if(schemaSet.contains(prioSchema1))
				  	return prioSchema1;
				  else if(schemaSet.contains(prioSchema2))
				  	return prioSchema2;
				  else
				  {
					  // HashSet iteration order is unspecified, so when several schemas match and
					  // neither preferred one is present, the schema returned is not fixed.
					  Iterator iterator = schemaSet.iterator();
				        //Iterate through schemaSet
					  if (iterator.hasNext()){
						  schemaName= (String) iterator.next();
						  return schemaName;
					  }
					  
					return "SYSTEM";
				  }
	
				}
			}
			else
			return "SYSTEM";
			
		}
		catch(Exception e)
		{
			// Any exception from the metadata call or the catalog search is logged, and the method
			// falls through to SYSTEM.
			ViewUIActivator.getLogger().log(e.getMessage(),e);		}
		return "SYSTEM";
		}
	
	
	
	
	/**
	 * Runs a query whose first two columns are a code and a description, and turns each row into a
	 * CurrencyCode. A null connection yields an empty list. A SQLException is replaced by an
	 * Exception with no message, and getUnitCodes supplies its own message.
	 */
	private List<CurrencyCode> getUnitCodesFromQuery(Connection connection,String query) throws Exception{
		ArrayList<CurrencyCode> currencyList = new ArrayList<CurrencyCode>();
		this.jdbcConnection=connection;
		if(jdbcConnection!=null){	
		    try{
		 	    Statement stmt=jdbcConnection.createStatement();
		 	    ResultSet rs=stmt.executeQuery(query);			
		 	    while(rs.next()){
			       	String currencyCode =rs.getString(1);
			      	String currencyCodeDecription =rs.getString(2);
			      	currencyList.add(new CurrencyCode(currencyCode,currencyCodeDecription));
				       		             	       		
		 			
		 	    }
	       		
	        }
		    catch(SQLException e){
		  	     throw new Exception();
	        }

		}
        return currencyList;
    }
	

	
	/**
	 * Resolves the schema for value-help queries. It tries the view's default schema name, then
	 * its physical schema name. It runs the catalog search in getDefaultSchema(Connection) only
	 * when getPhysicalSchemaName throws UnsupportedOperationException, and it returns null if the
	 * physical name is null.
	 */
	public String getDefaultSchema(ColumnView view,Connection connection){
		try{
		jdbcConnection=connection;
		}
		
		catch(Exception e)
		{
			IStatus status=new Status(IStatus.ERROR, "com.sap.ndb.studio.view.ui", Messages.CONNECTION_LOST_XMSG);
			ViewUIActivator.getDefault().getLog().log(status);
		}
		SchemaMappingBasedObject defaultSchema=view.getDefaultSchema();
	
		String authoringSchemaName = null;
		if(defaultSchema==null)
		{
			authoringSchemaName=null;
		}
		else
		{
			authoringSchemaName = defaultSchema.getSchemaName();
		}
		if (authoringSchemaName == null)	{
			try
			{
				authoringSchemaName = view.getPhysicalSchemaName();
			} catch (UnsupportedOperationException e)
			{
			    	//catching exception in the case we don't have an authoring schema
				authoringSchemaName=getDefaultSchema(connection);
			}
		}
		if (authoringSchemaName == null)
			return null;
		return authoringSchemaName;
	}
	
	
	
	/**
	 * Create SQL query to get the Currency codes from the default Table (TCUR) and push that list to @List of CurrencyCode Class 
	 */
	
	public List<CurrencyCode> getCurrencyCodes(String schema,String client,String clientType,Connection jdbcConnection,ColumnView view) throws Exception{
		if(schema==null || schema.isEmpty())
		throw new Exception("Default Schema missing.");
		if(client==null)
			throw new Exception(Messages.SESSION_CLIENT_MISSING_SQL_YMSG);
		else
		{
			// The connection is checked before clientType: a null connection returns an empty list
			// without any clientType being refused.
			if(jdbcConnection!=null)
			{
				
				if(clientType.equals(CurrencyUOMType.COLUMN))
				{
					throw new Exception("Client as attribute cannot be used for value help");
				}
				if(clientType.equals(CurrencyUOMType.INPUT_PARAMETER))
				{
					throw new Exception("Client as input parameter cannot be used for value help");
				}
				if(clientType.equals(CurrencyUOMType.FIXED))
				{
					// As for units, a dynamic or cross-client setting uses every MANDT found, but
					// here the MANDT values come only from TCURC.
					if(client.startsWith(Constants.DYNAMIC.getLiteral()) || client.equals("crossClient"))
					{
						String schema_encoded=SQLSanitizer.sanitizeSchemaName(schema);
						String query_mandt="SELECT DISTINCT MANDT FROM "+"\""+schema_encoded+"\""+".TCURC ";  
						IStatus mandt_Status=new Status(IStatus.INFO, "com.sap.ndb.studio.view.ui", query_mandt);
						ViewUIActivator.getDefault().getLog().log(mandt_Status);
						ArrayList<String> list_Clients=new ArrayList<String>();
						// A TCURC failure aborts at once, because TCURC is the only source of
						// client values on this path.
						try{
							Statement stmt=jdbcConnection.createStatement();
							ResultSet rs=stmt.executeQuery(query_mandt);			
							while(rs.next()){
								String clientCode =rs.getString(1);
								list_Clients.add(clientCode);				
								}
						}catch(SQLException e){
							throw new Exception("System tables for currency conversion are missing in the schema "+ schema_encoded);
						}
						// If TCURC has no rows, deleteCharAt removes the "(" and the buffer
						// becomes a lone ")". The next query then fails and is reported as missing
						// system tables.
						StringBuffer sBuffer=new StringBuffer();
						sBuffer.append("(");
						for(String client1:list_Clients){
						  	sBuffer.append("\'"+client1+"\',");					  		
						}
						sBuffer.deleteCharAt(sBuffer.length()-1);
						sBuffer.append(")");
						String query_tcurc="SELECT DISTINCT WAERS FROM "+"\""+schema_encoded+"\""+".TCURC WHERE MANDT IN "+sBuffer.toString();
						IStatus status=new Status(IStatus.INFO, "com.sap.ndb.studio.view.ui", query_tcurc);
						ViewUIActivator.getDefault().getLog().log(status);
						// The TreeMap keeps codes unique and in ascending order, so the returned
						// list is sorted by code. Each code starts with an empty description that
						// TCURT may fill.
						SortedMap<String,String> currencyMap=new TreeMap<String, String>();
						 try{
						 	Statement stmt=jdbcConnection.createStatement();
						 	ResultSet rs=stmt.executeQuery(query_tcurc);
							
							
							
						 	while(rs.next()){
						       	String currencyCode =rs.getString(1);
						      	String currencyCodeDecription ="";
						      	currencyMap.put(currencyCode, currencyCodeDecription);
							       		             	       		
								
						 	}
					       		
					    }
						 catch(SQLException e){
						  	     throw new Exception("System tables for currency conversion are missing in the schema "+ schema_encoded);
					    }
						
						if(currencyMap.size()==0)
						{
							throw new Exception("The currency table in schema "+ schema_encoded + " does not contain any data");
						}
						else
						{
						
						String query_tcurt="SELECT DISTINCT WAERS,LTEXT from "+"\""+schema_encoded+"\""+".TCURT where SPRAS = 'E' and MANDT IN "+sBuffer.toString();
						IStatus status_text=new Status(IStatus.INFO, "com.sap.ndb.studio.view.ui", query_tcurt);
						ViewUIActivator.getDefault().getLog().log(status_text);
						// A text is taken only for a code already read from TCURC whose
						// description is still empty, so the first TCURT row seen for a code wins
						// across clients. Codes with no text keep "", and errors while reading
						// TCURT are ignored.
						Statement textTblStmt = jdbcConnection.createStatement();
						try{
							ResultSet textTblRs = textTblStmt.executeQuery(query_tcurt);
							while(textTblRs.next()){
								String currCode = textTblRs.getString(1);
								String currDesc = textTblRs.getString(2);
								boolean containsKey = currencyMap.containsKey(currCode);
								if(containsKey && currencyMap.get(currCode) != null && currencyMap.get(currCode).equals("")){
									currencyMap.put(currCode, currDesc);
								}
							}
						}catch(Exception e){
							//In case tcurt is not present
						}
						}
						ArrayList<CurrencyCode> currencyList = new ArrayList<CurrencyCode>();
				        Set<String> keySet= currencyMap.keySet();
				        for(String key:keySet){
				        	currencyList.add(new CurrencyCode(key, currencyMap.get(key)));   	      	
				        					        
				        }

				        return currencyList;
						

					}
					// Single-client path: codes for one MANDT are read from TCURC, then texts for
					// that same MANDT from TCURT.
					String schema_encoded=SQLSanitizer.sanitizeSchemaName(schema);
					String client_encoded=SQLSanitizer.sanitizeSchemaName(client);
					String query_tcurc="SELECT WAERS FROM "+"\""+schema_encoded+"\""+".TCURC WHERE MANDT = "+"\'"+client_encoded+"\'";
					IStatus status=new Status(IStatus.INFO, "com.sap.ndb.studio.view.ui", query_tcurc);
					ViewUIActivator.getDefault().getLog().log(status);
					SortedMap<String,String> currencyMap=new TreeMap<String, String>();
					try{
						Statement stmt=jdbcConnection.createStatement();
						ResultSet rs=stmt.executeQuery(query_tcurc);
							
							
					   		while(rs.next()){
					       	    String currencyCode =rs.getString(1);
					      		String currencyCodeDecription ="";
					      		currencyMap.put(currencyCode, currencyCodeDecription);
							       		             	       		
								
					       }
					    
				    
					}
					catch(SQLException e){
					  	     throw new Exception("System tables for currency conversion are missing in the schema "+ schema);
					
					}
					// The message appends the raw client value, not its sanitized form.
					if(currencyMap.size()==0)
					{
						throw new Exception(Messages.COULD_NOT_FOUND_ENTRIES_IN_CURRENCY_TABLE_XMSG+client+"'");
					}
					else
					{
										
					    
					    
					    String query_tcurt="select WAERS,LTEXT from "+"\""+schema_encoded+"\""+".TCURT where SPRAS = 'E' and MANDT = "+"\'"+client_encoded+"\'";
					   	IStatus status_text=new Status(IStatus.INFO, "com.sap.ndb.studio.view.ui", query_tcurt);
					   	ViewUIActivator.getDefault().getLog().log(status_text);
							
						
					  
						Statement textTblStmt = jdbcConnection.createStatement();
						try{
							ResultSet textTblRs = textTblStmt.executeQuery(query_tcurt);
							while(textTblRs.next()){
								// Here every matching TCURT row overwrites the description, so the
								// last row returned for a code wins. Read errors are logged rather
								// than ignored.
								boolean containsKey = currencyMap.containsKey(textTblRs.getString(1));
								if(containsKey){
									currencyMap.put(textTblRs.getString(1), textTblRs.getString(2));
								}
									
							}
						}catch(Exception e){
							ViewUIActivator.getLogger().log(e.getMessage(), e);
						}
						
						
						ArrayList<CurrencyCode> currencyList = new ArrayList<CurrencyCode>();
				        Set<String> keySet= currencyMap.keySet();
				        for(String key:keySet){
					    	currencyList.add(new CurrencyCode(key, currencyMap.get(key)));               	      	

				        }
				        
					    return currencyList;
				         
					}
				
				}
			}
			else
			{
				return new ArrayList<CurrencyCode>();
			}
		}
	
		// This is reached only with a non-null connection and a clientType that is none of COLUMN,
		// INPUT_PARAMETER or FIXED.
		return new ArrayList<CurrencyCode>();
		
	}
	
	/**
	 * True when the client string is the name of a parameter of the view. getUnitCodes uses it to
	 * choose the message for an empty result.
	 */
	private boolean isParameterEnteredForClient(String client, ColumnView view) {
		if(view.getParameterByName(client)!=null)
		{
			return true;
		}
		
		
		return false;
	}
}
