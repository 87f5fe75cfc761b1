package com.sap.ndb.studio.modeler.base.helper;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.MassCopyObject;
import com.sap.ndb.studio.modeler.base.util.MassCopyUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is a singleton class to initialize the source target mapping from M_CONTENT_MAPPING table. 
 * It also presents a method to get the source target mapping.
 */

public class SourceTargetMappingHelper
{
	private static SourceTargetMappingHelper instance = null;	
    /**
     * Keys are source packages and values are target packages.
     */
    private Map<String, String> srcTrgtMapping = new HashMap<String, String>();
    private List<String> srcPackagesList = new ArrayList<String>();
    private Connection connection;
    private Statement stmt;	

	private SourceTargetMappingHelper(Connection connection) {
		this.connection=connection;
	}
	
	/**
	 * This method initializes and returns instance of this class 
	 * @param connection Connection
	 * @return SourceTargetMappingHelper instance
	 */
	public static SourceTargetMappingHelper getInstance(Connection connection) {
		// The first connection is kept. Later calls return the same helper and ignore their
		// argument until destroy() clears the instance.
		if(instance==null) {
			instance = new SourceTargetMappingHelper(connection);
		}
		return instance;
	}

	/**
	 * This method is to initialize the source target mapping
	 * Based on the setting in preference, it fills value either from preference store or from db
	 * If preference store is not supported then fills values from DB, otherwise from preferences
	 */
	public void initializeSourceTargetMapping(URI systemURI) {
		
		// Both collections are cleared before refilling, so entries from an earlier system do not
		// remain. If the URI is invalid they stay empty.
		srcTrgtMapping.clear();
		srcPackagesList.clear();
		if (MassCopyUtil.isPreferenceStoreAllowed())
		{
			fillMappingUsingPreferences(systemURI);
		}
		else
		{
			fillMappingUsingTable();
		}	
	}
	
	/**
	 * This method returns the target source mapping map
	 */
	public Map<String, String> getSrcTrgtMapping() {
		// This is the internal map itself, so its contents change when the mapping is
		// re-initialised.
		return srcTrgtMapping;
	}
	
	/**
	 * This method returns list of source packages
	 */
	public List<String> getSrcPackagesList() {
		return srcPackagesList;
	}
	
	/**
	 * This method is used for closing connections and disposing fields
	 */
	public void destroy() {
	   try {
	       // The instance is cleared before the close calls, so the next getInstance builds a
	       // fresh helper even if closing throws.
	       instance=null;
	       
	       if(stmt!=null) {
	    	   stmt.close();
	       }
	    	   
	       if(connection!=null) {
	    	   connection.close();
	       }
		   connection=null;
	   }
	   catch (SQLException e) {
			 ModelerBaseActivator.getLogger().log(e.getMessage(), e);
	   }
	}	
	
	/**
	 * Inserts the data in preference store only if preference store is supported.
	 * Otherwise inserts data in the system
	 */
	public void insert(Map<String, String> insertObjects, URI systemURI) {
		MassCopyObject object;		
		if (!MassCopyUtil.isPreferenceStoreAllowed()) {
			
			// The whole table is wiped and refilled from insertObjects. If the delete fails, the
			// inserts still run.
			String deleteQuery = "DELETE FROM _SYS_BI.M_CONTENT_MAPPING";
			try {
				// Kept in the field because fillMappingUsingTable queries through it and destroy()
				// closes it.
				stmt = connection.createStatement();
				stmt.execute(deleteQuery);
			} catch (SQLException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}			
			
			Iterator<Map.Entry<String, String>> iterator = insertObjects.entrySet().iterator();
			
			while(iterator.hasNext()) {
			
				Map.Entry<String, String> entry = iterator.next();
				// Positional values, with the source first and the target second, matching the
				// column order read back in fillMappingUsingTable.
				String bimcQuery = "INSERT INTO _SYS_BI.M_CONTENT_MAPPING VALUES(?,?)";
				try (PreparedStatement insertStatement = connection.prepareStatement(bimcQuery)) {
					insertStatement.setString(1, entry.getKey());
					insertStatement.setString(2, entry.getValue());
					insertStatement.execute();
				} catch (SQLException e) {
					// A failed row is logged and skipped, and the remaining entries are still
					// inserted.
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
				
			}
			
		}

		else {
			String systemName;

			try {
				systemName = URIToolKit.getSystemNameFromURI(systemURI);
				// The whole map is stored under the system name taken from the URI. An invalid URI
				// is logged and nothing is stored.
				object=new MassCopyObject(systemName);
				object.setMapping(insertObjects);
				MassCopyUtil.storeMassCopyObjectInPreference(object);
			} catch (InvalidURIException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
			
		}

	}
	
	
	/**
	 * This method initializes the source target mapping from the M_CONTENT_MAPPING table
 	 */
	public void fillMappingUsingTable()
	{	
		try 
		{
			   ResultSet resultSet=stmt.executeQuery("select * from \"_SYS_BI\".\"M_CONTENT_MAPPING\"");   
			   ResultSetMetaData metaData = resultSet.getMetaData();
			
			   while(resultSet.next())
			   {
				      // Column 1 is the source and column 2 the target. A repeated source
				      // overwrites its map entry but is added to the list again.
				      srcTrgtMapping.put(resultSet.getString(metaData.getColumnLabel(1)), resultSet.getString(metaData.getColumnLabel(2)));
				      srcPackagesList.add(resultSet.getString(metaData.getColumnLabel(1)));
			   } 	
		} catch (SQLException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	}
	
	/**
	 * This method initializes the source target mapping from PreferenceStore
	 */
	public void fillMappingUsingPreferences(URI systemURI) {
		String sourcePackage;
		String targetPackage;		
		String systemName;
		
		Map<String, String> map;
		try {
			systemName = URIToolKit.getSystemNameFromURI(systemURI);							
			map=MassCopyUtil.getMassCopyObjectFromString(systemName);
			// An empty preference mapping for this system falls back to the table.
			if(!map.isEmpty()){
				Set<String> keySet=map.keySet();
				
				for(String object :keySet)
				{
					sourcePackage = object.toString();
					targetPackage = map.get(object);
					srcTrgtMapping.put(sourcePackage, targetPackage);
					srcPackagesList.add(sourcePackage);
				}
			}

			else{
				fillMappingUsingTable();
			}
		} catch (InvalidURIException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	}
	
	
}
