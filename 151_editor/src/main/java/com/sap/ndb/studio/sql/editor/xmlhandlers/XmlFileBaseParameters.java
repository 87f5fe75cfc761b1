/*
 * Holds the core properties of one procedure file (path, name, DDL script, project and procedure
 * type) and implements the rest of IXmlFileProperties with fixed results: those getters return
 * null or false and those setters discard their argument. The procedure type drives the three is*
 * classification checks. equals checks only the fields the argument has set, skipping null and
 * empty ones, and compares scripts with spaces and line breaks removed. getUserSchemaId is the
 * only method that touches the database: it opens a connection, asks for the current schema and
 * closes the connection again.
 */
package com.sap.ndb.studio.sql.editor.xmlhandlers;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.parser.rnd.types.Position;
import com.sap.ndb.studio.sql.editor.SQLEditorPlugin;
import com.sap.ndb.studio.tools.common.connections.ConnectionUtility;
import com.sap.ndb.studio.tools.common.query.executer.IQueryExecuter;
import com.sap.ndb.studio.tools.common.query.executer.QueryExecutionFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public class XmlFileBaseParameters implements IXmlFileProperties {
	private String fileFullPath;
	private String procedureName;
	private String ddlSqlScript;
	private String projectName;
	private String procedureType;
	
	/**
	 * Reads the session's current schema from the single-row DUMMY table.
	 */
	private static final String GET_CURRENT_SCHEMA_QUERY			= 	"SELECT current_schema FROM DUMMY";
	/**
	 * Replaced by getUserSchemaId on every call, and also mixed into hashCode.
	 */
	IQueryExecuter QueryExecuter = null;

	/**
	 * The default type is PROCEDURE, so a new object counts as a regular procedure.
	 */
	public XmlFileBaseParameters() {
		this.fileFullPath 	= null;
		this.procedureName 	= null;
		this.ddlSqlScript 	= null;
		this.projectName	= null;
		this.procedureType = XmlConstants.PROCEDURE;
	}

	/**
	 * runWithInvokerPrivileges and packageName are not stored; isRunWithInvokerPrivileges still
	 * returns false and getPackageName still returns null.
	 */
	public XmlFileBaseParameters(boolean runWithInvokerPrivileges, String fileFullPath, String procedureName, String scriptData,
			String packageName, String projectName, String procedureType) {
		this.fileFullPath 		= fileFullPath;
		this.procedureName 		= procedureName;
		this.ddlSqlScript 		= scriptData;
		this.projectName 		= projectName;
		this.procedureType = procedureType;

	}
	
	@Override
	public String getFileFullPath() {
		return this.fileFullPath;
	}

	@Override
	public void setFileFullPath(String fileFullPath) {
		this.fileFullPath = fileFullPath;
	}

	@Override
	public String getProcedureName() {
		return this.procedureName;
	}

	@Override
	public void setProcedureName(String procedureName) {
		this.procedureName = procedureName;
	}


	@Override
	public String getDdlSqlScript() {
		return this.ddlSqlScript;
	}

	@Override
	public void setDdlSqlScript(String ddlScript) {
		this.ddlSqlScript = ddlScript;

	}

	@Override
	public String getProjectName() {
		return this.projectName;
	}

	@Override
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	
	@Override
	public String getProcedureType() {
		return procedureType;
	}

	/**
	 * @param procedureType the procedureType to set
	 */
	@Override
	public void setProcedureType(String procedureType) {
		this.procedureType = procedureType;
	}

	/**
	 * Returns a slash whatever the object's state.
	 */
	@Override
	public String getPackageNameSperatorDobuleColonOrSlash() {
		
		return "/";

	}

	/**
	 * A null type, an empty type or exactly "procedure" counts as regular. Any other value does
	 * not: "hdbprocedure" and "Procedure" both return false.
	 */
	@Override
	public boolean isProcedureRegular() {
		if (procedureType == null || 
				(procedureType != null &&
				(procedureType.equals(XmlConstants.PROCEDURE)
				
				|| procedureType.isEmpty())))  {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean isProcedureTemplate() {
		// Exact, case-sensitive match; "proceduretemplate" in lower case returns false.
		if (procedureType != null && procedureType.equals(XmlConstants.PROCEDURE_TEMPLATE))  {
			return true;
		}
		return false;
	}

	@Override
	public boolean isTemplateInstance() {
		if (procedureType != null && procedureType.equals(XmlConstants.TEMPLATE_INSTANCE))  {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((QueryExecuter == null) ? 0 : QueryExecuter.hashCode());
		result = prime * result + ((ddlSqlScript == null) ? 0 : ddlSqlScript.hashCode());
		result = prime * result + ((fileFullPath == null) ? 0 : fileFullPath.hashCode());
		result = prime * result + ((procedureName == null) ? 0 : procedureName.hashCode());
		result = prime * result + ((procedureType == null) ? 0 : procedureType.hashCode());
		result = prime * result + ((projectName == null) ? 0 : projectName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {

		// instanceof is false for null, so equals(null) returns false.
		if (!(obj instanceof XmlFileBaseParameters)) {
			return false;
		}

		XmlFileBaseParameters scriptParams = (XmlFileBaseParameters) obj;

		String strippedScource	= null;
		String strippedTarget	= null;


		// The type check is skipped only when the argument's type is null. It ignores case, so
		// "PROCEDURE" matches "procedure", but an empty argument type never matches a null type
		// here.
		if(scriptParams.procedureType != null && !scriptParams.procedureType.equalsIgnoreCase(this.procedureType)){
			System.out.println("Equal failed for attribute procedureType. value of soucre = " + this.procedureType + "value of target = "+ scriptParams.procedureType);

			return false;
		}

		// Path, name and project are skipped when the argument's value is null or empty; otherwise
		// they must match exactly, and a null value on this side fails.
		if(scriptParams.fileFullPath != null && (!scriptParams.fileFullPath.isEmpty()) && !scriptParams.fileFullPath.equals(this.fileFullPath)){
			System.out.println("Equal failed for attribute fileFullPath. value of soucre = " + this.fileFullPath + "value of target = "+ scriptParams.fileFullPath);

			return false;
		}

		if(scriptParams.procedureName != null && (!scriptParams.procedureName.isEmpty()) && !scriptParams.procedureName.equals(this.procedureName)){
			System.out.println("Equal failed for attribute procedureName. value of soucre = " + this.procedureName + "value of target = "+ scriptParams.procedureName);

			return false;
		}
		// The script check needs this object's script to be non-null whenever the argument has
		// one. Example: "SELECT  *\r\nFROM T" and "SELECT * FROM T" both reduce to "SELECT*FROMT"
		// and match; tabs are not removed.
		if(scriptParams.ddlSqlScript != null && (!scriptParams.ddlSqlScript.isEmpty()))
		{
			// Removing white space so in case if the SQL script is the same but elements has different number of white spaces it will pass
			strippedScource = scriptParams.ddlSqlScript.replaceAll("(\\r|\\n| )", "");
			strippedTarget= this.ddlSqlScript.replaceAll("(\\r|\\n| )", "");
			if (!strippedScource.equals(strippedTarget))
			{
				System.out.println("Equal failed for attribute ddlSqlScript. value of soucre = " + strippedScource + " -> Value of target = "+ strippedTarget);
				return false;
			}

		}

		if(scriptParams.projectName != null && (!scriptParams.projectName.isEmpty()) && !scriptParams.projectName.equals(this.projectName)){
			System.out.println("Equal failed for attribute projectName. value of soucre = " + this.projectName + "value of target = "+ scriptParams.projectName);

			return false;
		}

		return true;
	}
	
	/**
	 * Returns the session's current schema, or EMPTY_STRING when no connection, executor or result
	 * set is available, when the result set is already past its last row, or when an SQLException
	 * occurs.
	 */
	@Override
	public String getUserSchemaId(ISAPSystem sapSystem) {

		String schemaId = XmlConstants.EMPTY_STRING;
		String currentSchemaQuery = GET_CURRENT_SCHEMA_QUERY;
		Connection connection = ConnectionUtility.getConnection(sapSystem );
		if(connection == null)
			return XmlConstants.EMPTY_STRING;
		
		QueryExecuter = QueryExecutionFactory.getInstance();

		try{

			ResultSet resultSet;
			
			if(QueryExecuter == null)
				return XmlConstants.EMPTY_STRING;
			resultSet = QueryExecuter.executeQuery(currentSchemaQuery, connection);
			if(resultSet == null)
			{
				return XmlConstants.EMPTY_STRING;

			}
			// Checked before next() so that a result set already positioned past its end returns
			// EMPTY_STRING after being closed.
			if(resultSet.isAfterLast())
			{
				resultSet.close();
				return XmlConstants.EMPTY_STRING;
			}
			
			// Moves to the first row; column 1 is the single current_schema column of the query.
			resultSet.next();

			schemaId = resultSet.getString(1);

		}
		catch (SQLException e ) {
			SQLEditorPlugin.getLogger().error("ERROR in getUserSchemaId: " +e);
			return XmlConstants.EMPTY_STRING;
		} finally {
        	// The early returns above all sit inside the try, so the connection is closed on every
        	// path once it has been obtained.
        	try {
				if (connection != null) {
					connection.close();
				}
			} catch (SQLException e) {
				SQLEditorPlugin.getLogger().error("getUserSchemaId failed to close connection",e);
			}
        }


		return schemaId;
	}

	/**
	 * From here to the end, each getter returns a fixed null or false and each setter keeps
	 * nothing, so a value set through them cannot be read back.
	 */
	@Override
	public String getChangedAt() {
		return null;
	}

	@Override
	public void setChangedAt(String changedAt) {
	}

	@Override
	public boolean isRunWithInvokerPrivileges() {
		return false;
	}


	@Override
	public void setRunWithInvokerPrivileges(boolean runWithInvokerPrivileges) {
	}

	@Override
	public String getInvokersPrivilage() {
		return null;
	}

	@Override
	public void setInvokersPrivilage(String isInvoker) {
	}

	@Override
	public String getLang() {
		return null;
	}

	@Override
	public void setLang(String lang) {
	}

	@Override
	public String getFileDescription() {
		return null;
	}

	@Override
	public void setFileDescription(String fileDesc) {
	}

	@Override
	public String getCreatedAt() {
		return null;
	}

	@Override
	public void setCreatedAt(String createdAt) {
	}
	
	@Override
	public String getCreatedBy() {
		return null;
	}

	@Override
	public void setCreatedBy(String createdBy) {
	}
	
	@Override
	public void setOrigin(String origin) {

	}
	
	@Override
	public String getSchemaId() {
		return null;
	}

	@Override
	public void setSchemaId(String schemaId) {
	}

	@Override
	public String getAccessMode() {
		return null;
	}
	
	@Override
	public void setAccessMode(String accessMode) {
	}

	@Override
	public String getViewName() {
		return null;
	}

	@Override
	public void setViewName(String viewName) {
	}
	
	@Override
	public String getDefaultSchema() {
		return null;
	}
	
	@Override
	public String getDefaultSchema(ISAPSystem sapSystem) { 
		return null;
	}
	
	@Override
	public void setDefaultSchema(String defaultSchema) {
	}

	@Override
	public String getSchemaVersion() {
		return null;
	}

	@Override
	public void setSchemaVersion(String schemaVersion) {
	}
	
	@Override
	public String getPackageName() {
		return null;
	}

	@Override
	public void setPackageName(String packageName) {
	}


	@Override
	public Position getStartPosition() {
		return null;
	}

	@Override
	public void setStartPosition(Position startPosition) {
	}
	
	@Override
	public String getLocalTableTypes() {
		return null;
	}

	@Override
	public void setLocalTableTypes(String localTableTypes) {
	}
	
	@Override
	public List<String> getTemplateParameters() {
		return null;
	}

	@Override
	public void setTemplateParameters(List<String> templateParameters) {
	}
	
	@Override
	public void addTemplateParameters(String templateParameter) {
	}

	@Override
	public boolean isOpenScriptAsReadOnly() {
		return false;
	}

	@Override
	public void setOpenScriptAsReadOnly(boolean openScriptAsReadOnly) {
	}

	@Override
	public void setStatus(String status) {	
	}

	@Override
	public String getStatus() {
		return null;
	}

	@Override
	public String getOrigin() {
		return null;
	}
	
}
