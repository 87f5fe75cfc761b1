/*
 * Chooses the schema that holds a repository object's deployed runtime object, returning _SYS_BIC
 * by default. Only when the -customDeploymentSchema command-line parameter is present does it read
 * _SYS_BI.BIMC_CONFIGURATION, preferring an entry named for the object over the general
 * DEPLOYMENT_SCHEMA entry. Query failures and missing rows also give _SYS_BIC, so only bad input
 * or a bad connection raise exceptions.
 */
package com.sap.ndb.studio.sdk.base.deploymentschema.impl;

import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class BIMCConfBasedDeploymentSchemaService implements IDeploymentSchemaService {

	private static final String FQNAME_PARAM = "$FQName$";

	/**
	 * Sorting NAME descending puts DEPLOYMENT_SCHEMA_<name> before DEPLOYMENT_SCHEMA, because a
	 * string sorts after its own prefix, so the object-specific value wins when both exist.
	 */
	private static final String SQL = 
		"SELECT * FROM \"_SYS_BI\".\"BIMC_CONFIGURATION\" WHERE NAME IN ('DEPLOYMENT_SCHEMA', 'DEPLOYMENT_SCHEMA_" + FQNAME_PARAM + "') ORDER BY NAME DESC";

	protected static final String VALUE_FIELD_NAME = "VALUE";
	
	protected static final String SYS_BIC = "_SYS_BIC";
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService#getDeploymentSchemaName(java.sql.Connection, java.lang.String)
	 */
	@Override
	public String getDeploymentSchemaName(Connection connection, String objectFQName) 
	throws ConnectionException, InvalidInputException {

		try
		{
			if(connection == null || connection.isClosed())
			{
				throw new ConnectionException();
			}
			if(objectFQName == null)
			{
				throw new InvalidInputException();
			}
		}
		catch (SQLException e)
		{
			throw new ConnectionException(e);
		}

		ResultSet rs = null;
		PreparedStatement ps = null;

		String deploymentSchemaName = null;

		if (Configuration.existsCommandLineParameter("-customDeploymentSchema")) 
		{
			FullQualifiedName fqNameObj = FullQualifiedName.create(objectFQName);

			try 
			{
				String sql = SQL;
				// Quotes are doubled because the name is placed inside an SQL string literal
				sql = sql.replace(FQNAME_PARAM, fqNameObj.getFullQualifiedName().replace("'", "''"));
				ps = connection.prepareStatement(sql);
				rs = ps.executeQuery();

				// Only the first row is read: the object-specific VALUE if present, else the
				// general one.
				if(!(rs.isAfterLast()) && rs.next())
				{
					deploymentSchemaName = rs.getString(VALUE_FIELD_NAME);
				}
				else
				{
					deploymentSchemaName = SYS_BIC;
				}
			}
			catch (SQLException e) 
			{
				// Any SQL error while querying gives the default instead of an exception.
				deploymentSchemaName = SYS_BIC;
			}
			finally 
			{
				// Close failures are ignored so they cannot replace the chosen name.
				try
				{
					if(rs != null && !rs.isClosed())
					{
						rs.close();
					}
					if(ps != null && !ps.isClosed())
					{
						ps.close();
					}
				}
				catch (SQLException e)
				{
					// Nothing to be done here 
				}
			}
		} 
		else 
		{
			deploymentSchemaName = SYS_BIC;
		}

		return deploymentSchemaName;
	}

	/**
	 * Fills the placeholder with the name exactly as passed, with no quote doubling.
	 */
	protected String getSQL(String objectFQName)
	{
		return SQL.replace(FQNAME_PARAM, objectFQName);
	}
	
}
