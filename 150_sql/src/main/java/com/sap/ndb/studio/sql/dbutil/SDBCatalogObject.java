package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.internal.Index;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.debug.Debug;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.unicode.Utf16Char;
import com.sap.ndb.studio.unicode.Utf16String;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;
import java.util.Vector;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Represents an entry in the MaxDB catalog. Super class to all DB objects.
 * Provides methods for drop, rename and others which use a job to execute SQL
 * statements.
 * 
 */
public class SDBCatalogObject extends SDBTablePart implements IJobChangeListener
{
	/**
	 * Error codes checked in done() when a drop fails. If the schema or table is already unknown,
	 * the object is removed from the catalog tree anyway.
	 */
	public static final int SDB_UNKNOW_SCHEMANAME = -4030;
	public static final int SDB_UNKNOW_TABLENAME = -4004;
	public static final int SDB_UNKNOW_COLUMNNAME = -4005;
	// new
	public static final int MODE_NEW = 0;

	// alter
	public static final int MODE_ALTER = 1;

	// show
	public static final int MODE_SHOW = 2;

	// variables
	protected int m_mode = MODE_NEW;

	protected String m_name;

	protected String m_comment;

	protected String m_schema;

	protected SDBSchema m_newSchema = null;

	private SDBCatalogObject actionObj;

	protected transient Vector<SDBCatalogObjectPaar> m_sqlCmds = new Vector<SDBCatalogObjectPaar>();

	private Vector<SDBCatalogObjectPaar> m_sqlExecCmds;

	private boolean m_executing;

	private SDBCatalogObject m_alterMaxDBCatalogObject = null;

	/**
	 * Returns the name of the object
	 * 
	 * @return Name of the object
	 */
	public String getName()
	{
		return m_name;
	}

	/**
	 * Sets the name of the object
	 * 
	 * @param name
	 *            New name of object
	 */
	public void setName(String name)
	{
		m_name = name;
	}

	/**
	 * Clears the SDBCatalogObject
	 */
	public void clear()
	{
		m_name = "";
		m_comment = "";
		m_mode = MODE_NEW;
	}

	/**
	 * Returns the comment of the object
	 * 
	 * @return Comment of the object
	 */
	public String getComment()
	{
		return m_comment;
	}

	/**
	 * Sets the comment of the object.
	 * 
	 * @param comment
	 *            New comment of the object.
	 */
	public void setComment(String comment)
	{
		m_comment = comment;
	}

	/**
	 * Method to get the mode od the object
	 * 
	 * @return Mode
	 */
	public int getMode()
	{
		return m_mode;
	}

	/**
	 * Method to set the mode of the object
	 * 
	 * @param mode
	 *            mode
	 */
	public void setMode(int mode)
	{
		m_mode = mode;
	}

	/**
	 * Returns true if specific identifiers (Name, Schema) would be encoded
	 * 
	 * @return true if encoded
	 */
	public boolean getHasLowerCaseIdentifers()
	{
		// The schema is checked only when the name is non-null. A null name returns false even if
		// the schema has lower-case characters.
		if (m_name != null)
		{
			if (!m_name.equals(EngineUtf8Handling.toUpperByCodePoint(m_name)))
			{
				return true;
			}

			if (m_schema != null)
			{
				if (!m_schema.equals(EngineUtf8Handling.toUpperByCodePoint(m_schema)))
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Returns the SQL-Command for the catalog object.
	 * 
	 * @return SQL-Command for the catalog object.
	 */
	public String getSQL() throws Exception
	{
		throw new Exception(Resources.Not_Implemented_YMSG);
	}

	/**
	 * Adds SQL-Command to execute.
	 * 
	 * @param sql
	 *            SQL-Command.
	 */
	public void addSQL(String sql)
	{
		// Commands run in the order they were added. executeStatements schedules the first one,
		// and done() schedules each following one after its predecessor finishes.
		m_sqlCmds.add(new SDBCatalogObjectPaar(this, sql));
	}

	/**
	 * Returns the SQL-Command for the catalog object and executes this command
	 * to create the object.
	 * 
	 * @param dbCon
	 *            Connection to database.
	 * @param catObj
	 *            Catalog object.
	 */
	public void executeCatalogSQL(Connection dbCon, ICatalogObject catObj) throws Exception
	{
		// Prepare SQL string for statement. The generated SQL string
		// can be changed throug method addSQL(String sql);
		getSQL();

		// Create execute job
		executeStatements(1000, dbCon, catObj);
	}

	/**
	 * Method calls all needed methods to create an execute job.
	 * 
	 * @param theJob
	 *            Type of job to create, UI-Jobs should get the execute type
	 *            (1000). All needed information must be in the catalogObject.
	 * @param dbCon
	 *            connection to use by this action
	 * @param catObj
	 *            catalog object.
	 */
	public void executeStatements(int theJob, Connection dbCon, ICatalogObject catObj)
	{
		// Works on a copy so that running a chain consumes m_sqlExecCmds while m_sqlCmds keeps the
		// queued commands. Both hold the same pair objects.
		m_sqlExecCmds = new Vector<SDBCatalogObjectPaar>();
		for (int i = 0; i < m_sqlCmds.size(); i++)
		{
			m_sqlExecCmds.add(i, m_sqlCmds.get(i));
		}

		if (m_sqlExecCmds.size() > 0)
		{
			String tmp = m_sqlExecCmds.get(0).getCurrentSQL();
			// A null or empty first statement schedules nothing, and the remaining commands are
			// not run either.
			if (tmp != null && tmp.length() > 0)
			{
				// The action object is taken from the first pair only. Follow-up statements
				// scheduled in done() keep it.
				setActionObj(m_sqlExecCmds.get(0).getCatObj());
				m_sqlExecCmds.remove(0);
				createExecuteJob(theJob, catObj, dbCon, tmp, (m_sqlExecCmds.size() > 0));
			}
		}
	}

	/**
	 * Method creates new ExecuteJob.
	 * 
	 * @param theJob
	 *            Type of job.
	 * @param catObj
	 *            Catalog object.
	 * @param dbCon
	 *            Connection to use by this action.
	 * @param sql
	 *            SQL statement to execute.
	 * @param hasFollowUpJob
	 *            Whether further statements follow this one.
	 */
	public void createExecuteJob(int theJob, ICatalogObject catObj, Connection dbCon, String sql,
			boolean hasFollowUpJob)
	{
		// m_executing is set in running() and cleared in done(), so a second job for this object
		// is refused while one runs.
		if (m_executing)
		{
			SQLStudioUIPlugin.displayErrorMessage(Resources.Job_Is_Running_YMSG);
			return;
		}
		// Attach the JobChangeListener
		Job.getJobManager().addJobChangeListener(this);
		Statement newStmt = null;
		try
		{
			newStmt = dbCon.createStatement();
		}
		catch (SQLException ex)
		{
			SQLStudioUIPlugin.displayErrorMessage(Resources.Error_Job_Execute_YMSG, ex);

			try
			{
				// Test for autocommit on
				if (!(dbCon.getAutoCommit()))
				{
					// Rollsback if any error occurs
					dbCon.rollback();
				}
			}
			catch (SQLException ex2)
			{
				SQLStudioUIPlugin.displayErrorMessage(Resources.Error_Rollback_YMSG, ex2);
			}

			// the connection of an execute job (1000) is not returned here
			if (theJob != 1000)
				SQLStudioUIPlugin.putConnection(dbCon);
			return;
		}
		if (Debug.DEBUG)
			SQLStudioUIPlugin.debug("CatalogExecuteJob:" + sql + (hasFollowUpJob ? "; hasFollowUpJob" : ""));
		// Create the Job
		CatalogExecuteJob newObj = new CatalogExecuteJob(this, theJob, catObj, getActionObj(), dbCon, newStmt, sql,
				hasFollowUpJob);

		// Start the Job
		newObj.setSystem(false);
		// Runs asynchronously. Commit or rollback, error messages and the next queued statement
		// are handled in done().
		newObj.schedule();
	}

	/**
	 * Method to delete all rows of the table.
	 * 
	 * @param catObj
	 *            Catalog object.
	 * @param schemaName
	 *            Schema name.
	 * @param table
	 *            Table name.
	 */
	public void deleteAllRows(ICatalogObject catObj, String schemaName, String table)
	{
		// Get the MaxDB connection
		Connection dbCon = null;

		try
		{
			// On failure dbCon is still null when it is passed to putConnection.
			dbCon = catObj.getConnection(false);
		}
		catch (Exception specialExc)
		{
			SQLStudioUIPlugin.displayErrorMessage(Resources.CatalogObject_Operation_YMSG, specialExc);
			SQLStudioUIPlugin.putConnection(dbCon);
			return;
		}

		String sql = "delete from ";
		if (schemaName != null && schemaName.length() > 0)
			sql += "\"" + SQLStudioUIPlugin.escapeIdentifier(schemaName) + "\".";

		// The table name comes from m_name, not from the table parameter.
		sql += "\"" + SQLStudioUIPlugin.escapeIdentifier(m_name) + "\"";

		// Create the job (1024: delete all rows)
		createExecuteJob(1024, catObj, dbCon, sql, false);
	}

	public String getDropSQL(ICatalogObject catObj, String schemaName, String table, String catType,
			boolean restrict) throws SQLException
	{
		// Example: catType "TABLE", schema S, m_name T and an ITableSDB with restrict true give:
		// drop table "S"."T" restrict
		String sql = "drop ";
		if (catType.equals("TABLE"))
		{
			sql += catType.toLowerCase(Locale.ENGLISH) + " ";
			if (schemaName != null && schemaName.length() > 0)
				sql += "\"" + SQLStudioUIPlugin.escapeIdentifier(schemaName) + "\".";
		}
		else if (catType.equals("GLOBAL TEMPORARY")
				|| catType.equals("VOLATILE TEMPORARY"))
		{
			sql += "table ";
			if (schemaName != null && schemaName.length() > 0)
				sql += "\"" + SQLStudioUIPlugin.escapeIdentifier(schemaName) + "\".";
		}
		else if (catType.equalsIgnoreCase("NO LOGGING"))
		{
			// NO LOGGING is matched ignoring case and never gets a schema prefix.
			sql += "table ";
		}
		else if (catType.equals("USER DEFINED"))
		{
			sql += " type ";
			if (schemaName != null && schemaName.length() > 0)
				sql += "\"" + SQLStudioUIPlugin.escapeIdentifier(schemaName) + "\".";
		}
		else if (catType.equals("SYNONYM"))
		{
			if (schemaName != null && schemaName.length() > 0)
			{
				sql += catType.toLowerCase(Locale.ENGLISH) + " ";
				sql += "\"";
				sql += SQLStudioUIPlugin.escapeIdentifier(schemaName);
				sql += "\".";
			}
			else
			{
				// Without a schema a synonym is dropped as public, e.g. drop public synonym "T".
				sql += "public ";
				sql += catType.toLowerCase(Locale.ENGLISH) + " ";
			}
		}
		else if (catType.equals("INDEX"))
		{
			// catObj is cast to Index before the instanceof test below, so INDEX requires an Index
			// object.
			MainIndex.INDEX_TYPE iType = MainIndex.INDEX_TYPE.getTypeByName(((Index) catObj).getType());
			String typeString = "";
			if (iType == MainIndex.INDEX_TYPE.FULLTEXT_INDEX)
			{
				typeString = "FULLTEXT";
			}
			if (catObj instanceof Index && typeString.equals("FULLTEXT"))
			{
				sql += typeString.toLowerCase(Locale.ENGLISH) + " ";
				sql += catType.toLowerCase(Locale.ENGLISH) + " ";
				// A fulltext index always gets the schema prefix, even when the schema is null or
				// empty.
				sql += "\"" + SQLStudioUIPlugin.escapeIdentifier(schemaName) + "\".";
			}
			else if (schemaName != null && schemaName.length() > 0)
			{
				sql += catType.toLowerCase(Locale.ENGLISH) + " ";
				sql += "\"";
				sql += SQLStudioUIPlugin.escapeIdentifier(schemaName);
				sql += "\".";
			}
		}
		else if (catType.equals("COLUMN VIEW")
				|| catType.equals("OLAP VIEW")
				|| catType.equals("CALC VIEW")
				|| catType.equals("JOIN VIEW")
				|| catType.equals("HIERARCHY VIEW")
				|| catType.equals("ROW VIEW"))
		{
			// '<drop> view ...'
			sql += "view ";
			if (schemaName != null && schemaName.length() > 0)
				sql += "\"" + SQLStudioUIPlugin.escapeIdentifier(schemaName) + "\".";
		}
		else
		{
			sql += catType.toLowerCase(Locale.ENGLISH) + " ";

			if (schemaName != null && schemaName.length() > 0)
				sql += "\"" + SQLStudioUIPlugin.escapeIdentifier(schemaName) + "\".";
		}

		// object.
		sql += "\"" + SQLStudioUIPlugin.escapeIdentifier(m_name) + "\"";

		// restrict/cascade is appended only for tables and schemas. All other types get no drop
		// behaviour clause.
		if (catObj instanceof ITableSDB || catObj instanceof ISchemaSDB)
		{
			// Apply restrict rule to path
			if (restrict)
			{
				sql += " restrict";
			}
			else
			{
				sql += " cascade";
			}
		}

		return sql;
	}

	/*******************************************************************************************************************
	 * implements IJobChangeListener
	 ******************************************************************************************************************/

	public void aboutToRun(IJobChangeEvent event)
	{

	}

	public void awake(IJobChangeEvent event)
	{
	}

	public void done(IJobChangeEvent event)
	{
		// Only CatalogExecuteJob instances scheduled by this object are handled here.
		if (event.getJob() instanceof CatalogExecuteJob)
		{
			// Cast to own job object.
			CatalogExecuteJob job = (CatalogExecuteJob) event.getJob();

			// Test for correct object
			if (job.getIdentifier() == this)
			{
				Connection dbCon = job.getConnection();

				// Cleared before commit or rollback so that createExecuteJob below can schedule
				// the next statement.
				m_executing = false;

				try
				{
					Throwable theException = job.getResult().getException();
					if (theException != null)
					{
						// Test for autocommit on
						if (!(dbCon.getAutoCommit()))
						{
							// Rollback;
							dbCon.rollback();
						}
						// job types: 1020 rename, 1021 drop, 1024 delete all rows,
						// 1026 load, 1027 unload, 1028 merge
						if (job.getType() == 1020)
						{
							SQLStudioUIPlugin.displayErrorMessage(Resources.Rename_Object_XMSG, job.getResult()
									.getMessage());
							// A failed rename restores the name from m_name.
							job.getCatalogObject().setName(m_name);
						}
						else if (job.getType() == 1021)
						{
							SQLStudioUIPlugin.displayErrorMessage(Resources.Drop_Object_XTIT, job.getResult()
									.getMessage());
							if ((theException instanceof SQLException)
									&& (((SQLException) theException).getErrorCode() == SDB_UNKNOW_SCHEMANAME || ((SQLException) theException)
											.getErrorCode() == SDB_UNKNOW_TABLENAME))
							{
								// Drop failed because the object no longer exists, so it is
								// removed from the tree as a successful drop would be.
								CatalogUIPlugin.remove(job.getCatalogObject());
							}
						}
						else if (job.getType() == 1024)
							SQLStudioUIPlugin.displayErrorMessage(Resources.Delete_All_Rows_XMSG, job.getResult()
									.getMessage());
						else if (job.getType() == 1026)
							SQLStudioUIPlugin.displayErrorMessage(Resources.Load_XTIT, job.getResult().getMessage());
						else if (job.getType() == 1027)
							SQLStudioUIPlugin.displayErrorMessage(Resources.Unload_XTIT, job.getResult().getMessage());
						else if (job.getType() == 1028)
							SQLStudioUIPlugin.displayErrorMessage(Resources.Merge_XTIT, job.getResult().getMessage());

						// Emptying both queues stops the chain. The code below then skips
						// scheduling and returns the connection.
						if (m_sqlCmds != null)
							m_sqlCmds.removeAllElements();
						if (m_sqlExecCmds != null)
							m_sqlExecCmds.removeAllElements();
					}
					else if (!job.getHasFollowUpJob())
					{
						// Test for autocommit on
						if (!(dbCon.getAutoCommit()))
						{
							// Commit
							dbCon.commit();
						}
						if (job.getType() == 1020)
						{
							job.getCatalogObject().setName(job.getCatalogObject().getName());
							CatalogUIPlugin.refresh(job.getCatalogObject());
						}
						else if (job.getType() == 1021)
						{
							CatalogUIPlugin.remove(job.getCatalogObject());
						}
					}

					// execute next command if available
					if (m_sqlExecCmds != null && m_sqlExecCmds.size() > 0)
					{

						String tmp = m_sqlExecCmds.get(0).getCurrentSQL();
						if (tmp != null && tmp.length() > 0)
						{
							m_sqlExecCmds.remove(0);
							// Every follow-up statement reuses the type, catalog object and
							// connection of the finished job.
							createExecuteJob(job.getType(), job.getCatalogObject(), dbCon, tmp,
									(m_sqlExecCmds.size() > 0));
						}
						else
							Job.getJobManager().removeJobChangeListener(this);

					}
					else
					{
						try
						{
							// connections of execute (1000) and query (1030) jobs are kept
							if (job.getType() != 1000 && job.getType() != 1030)
								SQLStudioUIPlugin.putConnection(dbCon);
						}
						catch (Exception specialExc)
						{
							SQLStudioUIPlugin.displayErrorMessage(Resources.Error_SQL_Operation_YMSG, specialExc);
						}
					}
				}
				catch (SQLException ex)
				{
					// Remove the JobChangeListener
					Job.getJobManager().removeJobChangeListener(this);
					try
					{
						// Test for autocommit on
						if (!(dbCon.getAutoCommit()))
						{
							// Rollsback if any error occurs
							dbCon.rollback();
						}
					}
					catch (SQLException e)
					{
						SQLStudioUIPlugin.displayErrorMessage(Resources.Error_Rollback_YMSG, e);
					}
				}
			}
		}
	}

	public void running(IJobChangeEvent event)
	{
		if (event.getJob() instanceof CatalogExecuteJob)
		{
			// Cast to own job object.
			CatalogExecuteJob job = (CatalogExecuteJob) event.getJob();

			// Test for correct object
			if (job.getIdentifier() == this)
			{
				// Makes createExecuteJob refuse new jobs for this object until done() resets the
				// flag.
				m_executing = true;
			}
		}
	}

	public void scheduled(IJobChangeEvent event)
	{

	}

	public void sleeping(IJobChangeEvent event)
	{
	}

	/**
	 * Set a new schema to the object
	 * 
	 * @param theSchema
	 *            the new schema.
	 */
	public void setNewSchema(SDBSchema theSchema)
	{
		m_newSchema = theSchema;
	}

	/**
	 * Set the schema.
	 * 
	 * @param theSchema
	 *            schema to set.
	 */
	public void setSchema(String theSchema)
	{
		m_schema = theSchema;
	}

	/**
	 * Get the schema
	 * 
	 * @return the schema name
	 */
	public final String getSchema()
	{
		return m_schema;
	}

	String getAlterNameSQL(String theSQLCat, String theName, String theSchema, String theAlterName)
	{
		// theAlterName is the current name and theName the new one. Example with theSQLCat
		// "table": rename table "S"."OLD" to "NEW"
		return "rename "
				+ theSQLCat
				+ " \""
				+ SQLStudioUIPlugin.escapeIdentifier(theSchema)
				+ "\".\""
				+ SQLStudioUIPlugin.escapeIdentifier(theAlterName)
				+ "\" to \""
				+ SQLStudioUIPlugin.escapeIdentifier(theName) + "\"";
	}

	String getAlterFulltextIndexSQL(String theSQLCat, String theName, String theSchema)
	{
		// The keyword is fixed to FULLTEXT, and theSQLCat does not affect the result. Example:
		// ALTER FULLTEXT INDEX "S"."I"
		return "ALTER " + "FULLTEXT" + " INDEX \"" + SQLStudioUIPlugin.escapeIdentifier(theSchema) + "\".\""
				+ SQLStudioUIPlugin.escapeIdentifier(theName) + "\"";
	}

	String getAlterFulltextIndexQueueStatusSQL(String theSQLCat, String theName, String theSchema,
			boolean theQueueStatusIsActive)
	{
		// Example: theSQLCat "FULLTEXT" and false give: ALTER FULLTEXT INDEX "S"."I" SUSPEND QUEUE
		String addToSQLBuffer = " ACTIVATE QUEUE ";
		if (!theQueueStatusIsActive)
		{
			addToSQLBuffer = " SUSPEND QUEUE ";
		}
		return "ALTER " + theSQLCat + " INDEX \"" + SQLStudioUIPlugin.escapeIdentifier(theSchema) + "\".\""
				+ SQLStudioUIPlugin.escapeIdentifier(theName) + "\"" + addToSQLBuffer;
	}

	/**
	 * This method creates an internal MaxDBCatalogObject which is stored in a
	 * field of the original object. The goal of this is to provide the
	 * possibility to have two catalog objects for comparison purpose. In
	 * practice the object victim of an Alter execution can store an original
	 * peer objects and compare both before and after the execution.
	 */
	public void prepareForAlter()
	{
		// The snapshot holds only name, schema and comment. Mode and queued SQL are not copied.
		m_alterMaxDBCatalogObject = new SDBCatalogObject();
		m_alterMaxDBCatalogObject.setName(m_name);
		m_alterMaxDBCatalogObject.setSchema(m_schema);
		m_alterMaxDBCatalogObject.setComment(m_comment);
	}

	public SDBCatalogObject getAlterMaxDBCatalogObject()
	{
		return m_alterMaxDBCatalogObject;
	}

	/**
	 * Clear SQL statements.
	 */
	public final void clearSQL()
	{
		m_sqlCmds.removeAllElements();
	}

	/**
	 * Method to encode a string for jdbc like expressions.
	 * 
	 * @param escapeChar
	 *            the escape character to use.
	 * @param theObjectID
	 *            the identifier string to convert.
	 * @return the converted String
	 */
	protected String escapeMatchCharsForJDBC(String escapeChar, String theObjectID)
	{
		// null in gives null out. escapeChar must be non-empty, since its first character is read.
		if (theObjectID == null)
		{
			return null;
		}

		String newidentifier = "";
		int start = 0;
		int theChar = 0;
		// Steps by code point, so a supplementary character is read whole and never matched as '%'
		// or '_'.
		for (int i = 0; i < theObjectID.length(); i += Utf16Char.characterLength(theChar))
		{
			theChar = Utf16String.charAt(theObjectID, i);

			// Example: escapeChar "\" turns A_B% into A\_B\%. Occurrences of the escape character
			// itself are doubled the same way.
			if (theChar == '%' || theChar == '_' || theChar == escapeChar.charAt(0))
			{
				if (i > 0)
				{
					newidentifier += theObjectID.substring(start, i);
				}
				newidentifier += escapeChar + (new String(Character.toChars(theChar)));
				// i + 1 is correct here because every matched character is a single UTF-16 unit.
				start = i + 1;
			}

		}
		if (start < theObjectID.length())
		{
			newidentifier += theObjectID.substring(start);
		}
		return newidentifier;
	}

	public SDBCatalogObject getActionObj()
	{
		return actionObj;
	}

	public void setActionObj(SDBCatalogObject actionObj)
	{
		this.actionObj = actionObj;
	}

}
