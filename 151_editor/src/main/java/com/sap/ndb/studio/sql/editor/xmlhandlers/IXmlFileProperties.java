/*
 * Contract for a mutable bag of procedure or view file metadata that IXmlParser returns and
 * IXmlBuilder turns back into XML: path and names, creation and change strings, privileges,
 * language, schema settings, script text, template parameters and an editor start position. Most
 * members are get/set pairs; a few derived queries sit at the end.
 */
package com.sap.ndb.studio.sql.editor.xmlhandlers;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.parser.rnd.types.Position;

import java.util.List;

public interface IXmlFileProperties {
	
	String getFileFullPath();
	void setFileFullPath(String fileFullPath);
	
	String getProcedureName();
	void setProcedureName(String procedureName);
	
	String getChangedAt();
	void setChangedAt(String changedAt);
	
	boolean isRunWithInvokerPrivileges();
	void setRunWithInvokerPrivileges(boolean runWithInvokerPrivileges);
	
	String getInvokersPrivilage();
	void setInvokersPrivilage(String invokersPrivilage);
	
	String getLang();
	void setLang(String lang);
	
	String getFileDescription();
	void setFileDescription(String fileDescription);
	
	String getCreatedAt();
	void setCreatedAt(String createdAt);
	
	String getCreatedBy();
	void setCreatedBy(String createdBy);

	String getOrigin();
	void setOrigin(String origin);
	
	String getSchemaId();
	void setSchemaId(String schemaId);
	
	String getDdlSqlScript();
	void setDdlSqlScript(String ddlSqlScript);
	
	String getAccessMode();
	void setAccessMode(String accessMode);
	
	String getViewName();
	void setViewName(String viewName);
	
	/**
	 * Return PROCEDURE/VIEW etc.
	 * @return
	 */
	String getStatus();
	void setStatus(String status);
	
	/**
	 * Does not take default from given user
	 * @return Returns Default schema from property
	 */
	String getDefaultSchema();
	/**
	 * Overload that takes a system; how the system is used is left to implementations.
	 */
	String getDefaultSchema(ISAPSystem sys);
	/**
	 * 
	 * @return Default schema from property or user name.
	 */
	String getUserSchemaId(ISAPSystem sys);
	void setDefaultSchema(String defaultSchema);
	
	String getSchemaVersion();
	void setSchemaVersion(String schemaVersion);
	
	String getPackageName();
	void setPackageName(String packageName);
	
	String getProjectName();
	void setProjectName(String projectName);
	
	Position getStartPosition();
	void setStartPosition(Position startPosition);
	
	boolean isOpenScriptAsReadOnly();
	void setOpenScriptAsReadOnly(boolean isOpenAsRead);

	String getLocalTableTypes();
	void setLocalTableTypes(String localTableTypes);
	
	String getProcedureType();
	void setProcedureType(String procedureType);
	
	List<String> getTemplateParameters();
	void setTemplateParameters(List<String> templateParameters);
	/**
	 * Appends one entry, whereas setTemplateParameters replaces the whole list.
	 */
	void addTemplateParameters(String templateParameter);

	/**
	 * Redeclaring equals does not force implementations to override it, since Object already
	 * supplies one.
	 */
	public boolean equals(final Object obj);
	
	String getPackageNameSperatorDobuleColonOrSlash();
	
	/**
	 * Together with the next two, asks about the procedure kind; nothing here says whether the
	 * three are mutually exclusive.
	 */
	boolean isProcedureRegular();
	
	boolean isProcedureTemplate();
	
	boolean isTemplateInstance();
	

}
