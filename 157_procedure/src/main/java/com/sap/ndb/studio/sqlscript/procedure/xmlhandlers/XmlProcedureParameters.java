/*
 * Holds the metadata of a procedure XML file, while the base class keeps the path, name, script,
 * package, project and type. Most members are plain accessors that override base-class methods.
 * The invoker privilege is kept as a boolean and exposed as the INVOKER or DEFINER string. equals
 * checks the base fields first and then the local ones. It treats the argument's string fields as
 * the values to check, so null or empty ones are skipped. It compares local table types with line
 * breaks, blanks and one trailing semicolon removed, and prints each mismatch to standard output.
 */
package com.sap.ndb.studio.sqlscript.procedure.xmlhandlers;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.parser.rnd.types.Position;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlFileBaseParameters;

/**
 * XmlProcedureParameters hold java data - XML file information and the script it self
 *
 */
public class XmlProcedureParameters extends XmlFileBaseParameters {
	
	/**
	 * Starts as false in both constructors and changes only through the setter.
	 */
	private boolean openScriptAsReadOnly;
	
	/**
	 * Also handed to the base constructor; this copy backs the getters and the privilege string
	 * here.
	 */
	private boolean runWithInvokerPrivileges;

	private String lang;
	
	private String accessMode;
	
	private String fileDescription;
	
	private String changedAt;
	
	private String createdAt;
	
	private String origin;
	
	private String schemaId;
	
	private String viewName;
	
	private String defaultSchema;
	
	private String status;
	
	/**
	 * Set only through setSchemaVersion; both constructors leave it null.
	 */
	private String schemaVersion;
	
	/**
	 * Table type definition text, set only through the setter. equals compares it with whitespace
	 * removed.
	 */
	private String localTableTypes;

	/**
	 * May be null. equals compares it only when the argument has one.
	 */
	private Position startPosition;
	
	/**
	 * Marks the object as a plain procedure; all local fields keep their defaults of null or
	 * false.
	 */
	public XmlProcedureParameters(){
		setProcedureType(XmlConstants.PROCEDURE);
	}
	
	public XmlProcedureParameters(boolean runWithInvokerPrivileges, String fileFullPath, 
								  String procedureName, String lang, String accessMode, String fileDesc, 
								  String changedBy, String changedAt, String createdAt, String createdBy, 
								  String origin, String schemaId, String scriptData, String viewName,
								  String defaultSchema, String active, String status,
								  String schemaVersion, String packageName, String projectName,
								  Position startPosition,
								  String procedureType
								  ) {
		// The base class gets only the privilege flag, path, name, script, package, project and
		// type. The remaining arguments are stored in the fields below, or not kept.
		super(runWithInvokerPrivileges, fileFullPath, procedureName, scriptData, packageName, projectName, procedureType );
		
		
		this.openScriptAsReadOnly = false;
		
		this.runWithInvokerPrivileges = runWithInvokerPrivileges;

		this.lang = lang;
		
		this.accessMode = accessMode;
		
		this.fileDescription = fileDesc;
		
		//TODO: maybe we need to add changedBy, createdBy
		this.changedAt = changedAt;
		
		this.createdAt = createdAt;
		
		this.origin = origin;
		
		this.schemaId = schemaId;

		this.viewName = viewName;
		
		this.defaultSchema = defaultSchema;
		
		this.status = status;

		this.startPosition=startPosition;
		
	}

	public boolean isOpenScriptAsReadOnly() {
		return openScriptAsReadOnly;
	}

	@Override
	public void setOpenScriptAsReadOnly(boolean openScriptAsReadOnly) {
		this.openScriptAsReadOnly = openScriptAsReadOnly;
	}

	public boolean isRunWithInvokerPrivileges() {
		return runWithInvokerPrivileges;
	}
	
	@Override
	public String getInvokersPrivilage() {
		if (isRunWithInvokerPrivileges()){
			return XmlConstants.INVOKER;
		} else {
			return XmlConstants.DEFINER;
		}
	}
	
	@Override
	public void setInvokersPrivilage(String isInvoker) {
		// Any value other than INVOKER, including one that differs only in case, sets false. A
		// null argument throws NullPointerException, because equals is called on it.
		if (isInvoker.equals(XmlConstants.INVOKER))
			this.setRunWithInvokerPrivileges(true);
		else
			this.setRunWithInvokerPrivileges(false);
	}
	
	@Override
	public void setRunWithInvokerPrivileges(boolean runWithInvokerPrivileges) {
		this.runWithInvokerPrivileges = runWithInvokerPrivileges;
	}

	@Override
	public String getLang() {
		return lang;
	}

	@Override
	public void setLang(String lang) {
		this.lang = lang;
	}

	@Override
	public String getAccessMode() {
		return accessMode;
	}

	@Override
	public void setAccessMode(String accessMode) {
		this.accessMode = accessMode;
	}


	@Override
	public String getFileDescription() {
		return fileDescription;
	}
	

	public void setFileDescription(String fileDescription) {
		this.fileDescription = fileDescription;
	}

	@Override
	public String getChangedAt() {
		return changedAt;
	}

	@Override
	public void setChangedAt(String changedAt) {
		this.changedAt = changedAt;
	}

	@Override
	public String getCreatedAt() {
		return createdAt;
	}

	@Override
	public void setCreatedAt(java.lang.String createAt) {
		this.createdAt = createAt;
	}

	@Override
	public String getOrigin() {
		return origin;
	}

	@Override
	public void setOrigin(String origin) {
		this.origin = origin;
	}

	@Override
	public String getSchemaId() {
		return schemaId;
	}

	@Override
	public void setSchemaId(String schemaId) {
		this.schemaId = schemaId;
	}

	@Override
	public String getViewName() {
		return viewName;
	}

	@Override
	public void setViewName(String viewName) {
		this.viewName = viewName;
	}


	
	@Override
	public String getDefaultSchema() {
		// Returns the raw field, which may be null or empty.
		if (defaultSchema == null)
			return null;
		return defaultSchema;
	}
	
	@Override
	public String getDefaultSchema(ISAPSystem sapSystem) {
		// A null or empty default schema falls back to the base class's user schema id for the
		// given system.
		if ((defaultSchema != null) && (defaultSchema.length() != 0))
			return defaultSchema;

		return getUserSchemaId(sapSystem);
	}
	
	@Override
	public void setDefaultSchema(String defaultSchema) {
		this.defaultSchema = defaultSchema;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getSchemaVersion() {
		return schemaVersion;
	}
	
	@Override
	public void setSchemaVersion(String schemaVersion) {
		this.schemaVersion = schemaVersion;
	}
	
	@Override
	public String getLocalTableTypes() {
		return localTableTypes;
	}

	@Override
	public void setLocalTableTypes(String localTableTypes) {
		this.localTableTypes = localTableTypes;
	}

	public Position getStartPosition() {
		return startPosition;
	}

	@Override
	public void setStartPosition(Position startPosition) {
		this.startPosition = startPosition;
	}
	
	@Override
	public int hashCode() {
		// Follows the usual multiply-by-31 scheme. A null field counts as 0 and a boolean counts
		// as 1231 or 1237, as Boolean.hashCode does.
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((accessMode == null) ? 0 : accessMode.hashCode());
		result = prime * result + ((changedAt == null) ? 0 : changedAt.hashCode());
		result = prime * result + ((createdAt == null) ? 0 : createdAt.hashCode());
		result = prime * result + ((defaultSchema == null) ? 0 : defaultSchema.hashCode());
		result = prime * result + ((fileDescription == null) ? 0 : fileDescription.hashCode());
		result = prime * result + ((lang == null) ? 0 : lang.hashCode());
		result = prime * result + ((localTableTypes == null) ? 0 : localTableTypes.hashCode());
		result = prime * result + (openScriptAsReadOnly ? 1231 : 1237);
		result = prime * result + ((origin == null) ? 0 : origin.hashCode());
		result = prime * result + (runWithInvokerPrivileges ? 1231 : 1237);
		result = prime * result + ((schemaId == null) ? 0 : schemaId.hashCode());
		result = prime * result + ((schemaVersion == null) ? 0 : schemaVersion.hashCode());
		result = prime * result + ((startPosition == null) ? 0 : startPosition.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result + ((viewName == null) ? 0 : viewName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
				
		// instanceof is false for null, so equals(null) returns false without reaching the casts.
		if(!(obj instanceof XmlProcedureParameters)){
			return false;
		}
		
		XmlProcedureParameters scriptParams = (XmlProcedureParameters) obj;
		
		String 	strippedScource = null,
				strippedTarget = null;
		
		// Base-class fields are checked before any local field, and a base mismatch prints nothing
		// here.
		if(!super.equals(obj)){
			return false;
		}
		
		// The two boolean fields must match exactly, unlike the string fields.
		if(scriptParams.openScriptAsReadOnly != this.openScriptAsReadOnly){
			System.out.println("Equal failed for attribute openScriptAsReadOnly. value of soucre = " 
						+ this.openScriptAsReadOnly + "value of target = " + scriptParams.openScriptAsReadOnly);
			return false;
		}
		
		if(scriptParams.runWithInvokerPrivileges != this.runWithInvokerPrivileges){
			System.out.println("Equal failed for attribute runWithInvokerPrivileges. value of soucre = " 
					+ this.runWithInvokerPrivileges + "value of target = " + scriptParams.runWithInvokerPrivileges);
			return false;			
		}
		
		// Each string check runs only when the argument's value is non-empty. For example, when
		// this has "X" and the argument has "", the check passes, but with the roles swapped it
		// fails. So a.equals(b) and b.equals(a) can give different results.
		if(scriptParams.accessMode != null && !scriptParams.accessMode.isEmpty() && !scriptParams.accessMode.equals(this.accessMode)){
			System.out.println("Equal failed for attribute accessMode. value of soucre = " 
					+ this.accessMode + "value of target = " + scriptParams.accessMode);
			return false;
		}
		
		if(scriptParams.lang != null && !scriptParams.lang.isEmpty() && !scriptParams.lang.equals(this.lang)){
			System.out.println("Equal failed for attribute lang. value of soucre = " 
					+ this.lang + "value of target = " + scriptParams.lang);			
			return false;			
		}
		
		if(scriptParams.fileDescription != null && !scriptParams.fileDescription.isEmpty() && !scriptParams.fileDescription.equals(this.fileDescription)){
			System.out.println("Equal failed for attribute fileDescription. value of soucre = " 
					+ this.fileDescription + "value of target = " + scriptParams.fileDescription);
			return false;
		}
		
		if(scriptParams.changedAt != null && !scriptParams.changedAt.isEmpty() && !scriptParams.changedAt.equals(this.changedAt)){
			System.out.println("Equal failed for attribute changedAt. value of soucre = " 
					+ this.changedAt + "value of target = " + scriptParams.changedAt);
			return false;
		}
		
		if(scriptParams.createdAt != null && !scriptParams.createdAt.isEmpty() && !scriptParams.createdAt.equals(this.createdAt)){
			System.out.println("Equal failed for attribute createdAt. value of soucre = " 
					+ this.createdAt + "value of target = " + scriptParams.createdAt);
			return false;	
		}
		
		if(scriptParams.origin != null && !scriptParams.origin.isEmpty() && !scriptParams.origin.equals(this.origin)){
			System.out.println("Equal failed for attribute origin. value of soucre = " 
					+ this.origin + "value of target = " + scriptParams.origin);
			return false;	
		}
		
		if(scriptParams.schemaId != null && !scriptParams.schemaId.isEmpty() && !scriptParams.schemaId.equals(this.schemaId)){
			System.out.println("Equal failed for attribute schemaId. value of soucre = " 
					+ this.schemaId + "value of target = " + scriptParams.schemaId);
			return false;	
		}
		
		if(scriptParams.viewName != null && !scriptParams.viewName.isEmpty() && !scriptParams.viewName.equals(this.viewName)){
			System.out.println("Equal failed for attribute viewName. value of soucre = " 
					+ this.viewName + "value of target = " + scriptParams.viewName);
			return false;	
		}
		
		if(scriptParams.defaultSchema != null && !scriptParams.defaultSchema.isEmpty() && !scriptParams.defaultSchema.equals(this.defaultSchema)){
			System.out.println("Equal failed for attribute defaultSchema. value of soucre = " 
					+ this.defaultSchema + "value of target = " + scriptParams.defaultSchema);
			return false;	
		}
		
		if(scriptParams.status != null && !scriptParams.status.isEmpty() && !scriptParams.status.equals(this.status)){
			System.out.println("Equal failed for attribute status. value of soucre = " 
					+ this.status + "value of target = " + scriptParams.status);
			return false;	
		}
		
		if(scriptParams.schemaVersion != null  && !scriptParams.schemaVersion.isEmpty() && !scriptParams.schemaVersion.equals(this.schemaVersion)){
			System.out.println("Equal failed for attribute schemaVersion. value of soucre = " 
					+ this.schemaVersion + "value of target = " + scriptParams.schemaVersion);
			return false;	
		}
		
		if(scriptParams.localTableTypes != null && !scriptParams.localTableTypes.isEmpty()){
			// compare ignoring line breaks, blanks and a trailing semicolon of the other side
			strippedScource = scriptParams.localTableTypes.replaceAll("(\\r|\\n| )", "");
			// Worked example: "TYPE T (A INT);\n" becomes "TYPET(AINT);" and then "TYPET(AINT)".
			// This matches a local value of "TYPE T(A INT)", because only the argument side loses
			// its semicolon.
			if (strippedScource.endsWith(";")) strippedScource = strippedScource.substring(0, strippedScource.length()-1);
			// A null local value compares as the empty string, so it fails against any argument
			// text that is non-empty after stripping.
			strippedTarget = this.localTableTypes == null ? "" : this.localTableTypes.replaceAll("(\\r|\\n| )","");
			if(!strippedScource.equals(strippedTarget)){
				System.out.println("Equal failed for attribute localTableTypes. value of soucre = " 
						+ strippedScource + " -> Value of target = " + strippedTarget);
					return false;
			}
		}

		// Compared with Position.equals, and only when the argument has a start position.
		if (scriptParams.startPosition!=null && !scriptParams.startPosition.equals(this.startPosition)) {
			System.out.println("Equal failed for attribute startPosition. value of soucre = "
					+ this.startPosition + "value of target = " + scriptParams.startPosition);
			return false;
		}

		// Reached only when no check above found a difference.
		return true;
	}
	
	
	
	
}
