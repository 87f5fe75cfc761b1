/*
 * Holds a database user's SAML identity mappings as a map from provider name to external identity,
 * and turns edits of that map into ALTER USER identity clauses. populate reloads the map from
 * SYS.SAML_USER_MAPPINGS for the owning user. prepareForModify snapshots the map into
 * originalMethod, and the DDL methods and isModified then compare the current map against that
 * snapshot. Without a snapshot, every entry counts as new and nothing is dropped.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlAuthentication;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.emf.ecore.EClass;

public class SamlAuthenticationImpl extends AuthenticationMethodImpl implements SamlAuthentication
{
	private final String SQL_IP_USER = "select SAML_PROVIDER_NAME, EXTERNAL_IDENTITY FROM \"SYS\".\"SAML_USER_MAPPINGS\" WHERE USER_NAME = ?";
	
	
	/**
	 * Stored as the external identity when a mapping row has a null identity; credentialsToString
	 * writes it as the keyword ANY instead of a quoted string.
	 */
	public static final String SAML_WILD_CARD = "\u0012";
	
	public SamlAuthenticationImpl()
	{
		// Starting with an empty HashMap keeps the Map casts in populate and getCredentials valid
		// before any data is loaded.
		credentials = new HashMap<String, String>();
	}
	
	public void populate(Connection connection) throws SQLException
	{
		String query = SQL_IP_USER;
		PreparedStatement stmt = null;
		ResultSet result = null;
		
		((Map<String, String>) credentials).clear();
		
		try 
		{
			stmt = connection.prepareStatement(query);
			stmt.setString(1, getUser().getName());
			
			result = stmt.executeQuery();
			while(result.next()) {
				// A null identity column becomes the wildcard marker, so every stored value is
				// non-null; the equals call in credentialsToString relies on that.
				String externalId =result.getString(2) == null ? SAML_WILD_CARD : result.getString(2);
				((Map<String, String>) credentials).put(result.getString(1), externalId);
			}
		}
		catch (SQLException sqle) {
			SQLCoreModelPlugin.getLogger().log(query, sqle);
			return;
		} finally {
			closeSqlResource(stmt, result);
		}
	}

	protected EClass eStaticClass()
	{
		return AccesscontrolPackage.Literals.SAML_AUTHENTICATION;
	}
	
	public void prepareForModify()
	{
		// The snapshot is a separate object holding a copy of the map, so later puts and removes
		// on credentials leave the baseline unchanged.
		originalMethod = AccesscontrolFactoryImpl.eINSTANCE.createSamlAuthentication();
		originalMethod.setCredentials(new HashMap<String, String>(getCredentials()));
		
	}
	
	public String getCreateDDL()
	{
		// Returns only the identity clause, not a full statement. It is null when SAML is inactive
		// for the user, or when there is no entry to add.
		if (getUser().isSamlActive())
			return credentialsToString();
		
		return null;
	}

	public String getModifyDDL()
	{
		String credentials = credentialsToString();
		// A null clause means no entry is new or changed against the snapshot, so no statement is
		// produced.
		if (credentials != null)
		{
			StringBuffer ddl = new StringBuffer("ALTER USER ");
			ddl.append(getUser().getName());
			ddl.append(" ADD IDENTITY ");
			ddl.append(credentials);
  	  		
  	  		return ddl.toString();
		}
		return null;
	}

	public String getDropDDL()
	{
		// The clause lists providers from the snapshot whose mapping was removed or changed, e.g.
		// " FOR SAML PROVIDER P1".
		String credentials = dropCredentialsToString();
		if (credentials != null)
		{
			StringBuffer ddl = new StringBuffer("ALTER USER ");
			ddl.append(getUser().getName());
			ddl.append(" DROP IDENTITY ");
			ddl.append(credentials);
  	  		
  	  		return ddl.toString();
		}
		return null;
	}

	public Map<String, String> getCredentials()
	{
		if (credentials == null)
			credentials = new HashMap<String, String>();
		return (Map<String, String>) credentials;
	}

	private String credentialsToString()
	{
		// Stays null until the first qualifying entry, so null tells callers there is nothing to
		// add. Example: {P1 → wildcard, P2 → "o'x"} with no snapshot gives " ANY FOR SAML PROVIDER
		// P1 'o''x' FOR SAML PROVIDER P2", in HashMap iteration order.
		String sqlRepresentation = null;
		
		Map<String, String> map = getCredentials();
		
		// Retrieve the original map
		Map<String, String> oldMap = null;
		if (originalMethod != null)
			oldMap = (Map<String, String>) originalMethod.getCredentials();
		
		for (Entry<String, String> entry : map.entrySet())
		{
			String externalID = entry.getValue();
			// This field has been modified. Otherwise ID will be equal to the original
			// identity
			if (oldMap == null || !(externalID.equals(oldMap.get(entry.getKey()))))
			{
			
				if (sqlRepresentation == null)
					sqlRepresentation = "";
				
				//External id is saml wild card sign. Set ANY
				if(SAML_WILD_CARD.equals(externalID)) {
					externalID = "ANY";
				} else {//External id needs to be escaped
					// Doubling single quotes keeps an identity like o'x inside the SQL string
					// literal.
					externalID = externalID.replaceAll("'", "''");
					externalID = "'" + externalID+ "'";
				} 
				
				sqlRepresentation+=" "+externalID+" FOR SAML PROVIDER "+entry.getKey();
			}
		}
		
		return sqlRepresentation;
	}

	private String dropCredentialsToString()
	{
		// With no snapshot there is nothing that existed before, so nothing can be dropped.
		if(originalMethod == null)
			return null;
			
		String sqlRepresentation = null;
		
		// Retrieve the original map
		Map<String, String> oldMap = (Map<String, String>) originalMethod.getCredentials();
		
		if(oldMap == null)
			return null;
		
		for (Entry<String, String> entry : oldMap.entrySet())
		{
			String externalId = getCredentials().get(entry.getKey());
			// A provider qualifies when it is missing from the current map or its identity
			// differs. A changed identity therefore yields both a DROP clause here and an ADD
			// clause in credentialsToString for the same provider.
			if(!(externalId != null && externalId.equals(entry.getValue())))
			{ 
				if (sqlRepresentation == null)
					sqlRepresentation = "";
				
				sqlRepresentation+=" FOR SAML PROVIDER "+entry.getKey();
			}
		}
		
		return sqlRepresentation;
	}

	@Override
	public boolean isModified()
	{	
		if (originalMethod == null)
		{
			// With no baseline, any mapping at all counts as a change.
			if ((getCredentials().size() > 0))
				return true;
			else return false;
		}
		else
		{
			Map<String, String> userContent = getCredentials();
			Map<String, String> origMapping = (Map<String, String>) originalMethod.getCredentials();
			
			// Comparing sizes first catches added providers; the loop below then catches removed
			// or changed ones among equal-sized maps.
			if (origMapping.size() != userContent.size())
				return true;

			for (Entry<String, String> entry : origMapping.entrySet())
			{
				if (userContent.get(entry.getKey()) == null)
					return true;
				
				if (!(userContent.get(entry.getKey()).equals(entry.getValue())))
					return true;
			} // for 
			
			return false;
		}
		
	}	
	

}
