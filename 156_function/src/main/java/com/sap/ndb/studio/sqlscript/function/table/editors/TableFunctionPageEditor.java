/*
 * Single-page SQLScript editor for table functions. The constructor registers the table-function
 * help topic. After the base class initializes supported features, they are wrapped in a
 * VersionConfig that isCompatible queries for table-function support, with the message getters
 * giving the activation texts. getTemplateFile produces a skeleton FUNCTION statement for the
 * resource that declares a table return type.
 */
package com.sap.ndb.studio.sqlscript.function.table.editors;

import com.sap.ndb.studio.editor.common.tools.EditorConstants;
import com.sap.ndb.studio.sql.editor.editors.AbstractSQLPageEditor;
import com.sap.ndb.studio.sql.editor.resource.services.ProjectResourceService;
import com.sap.ndb.studio.sqlscript.function.help.ISqlFuncHelpContextIds;
import com.sap.ndb.studio.sqlscript.function.i18n.Messages;
import com.sap.ndb.studio.sqlscript.procedure.VersionConfig;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

public class TableFunctionPageEditor extends AbstractSQLPageEditor {
	
	public static final String EDITOR_ID = "com.sap.ndb.studio.sqlscript.function.table.editors.HDBPageEditor";
	/**
	 * Assigned only in initSupportedFeatures; isCompatible depends on that hook having run first.
	 */
	private VersionConfig versionConfig;
	
	public TableFunctionPageEditor() {
		super();
		// Sets the help topic at construction, before init is called, using the table-function
		// wizard help id.
		setHelpContextId(ISqlFuncHelpContextIds.HELP_ID_CREATE_TABLEFUNC_WIZARD);
	}	
	
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
	}
	
	@Override
	protected void initSupportedFeatures() {
		super.initSupportedFeatures();	
		// Built after the super call, so it wraps the features as they stand once the base class
		// has finished.
		versionConfig = new VersionConfig(getSupportedFeatures());
	}
	
	public boolean isCompatible() {
		// The argument 1 is passed through unchanged to VersionConfig, just as in the scalar
		// editor's check.
		return versionConfig.isTableFunctionSupported(1);	
	}
	
	public String getIncompatibleShortMessage() {
		return Messages.ACTIVITION_IS_NOT_POSSIBLE_XMSG;
	}
	
	public String getIncompatibleLongMessage() {
		return Messages.ACTIVITION_IS_NOT_POSSIBLE_FULL_MESSAGE_YMSG;
	}

	protected String getTemplateFile() {
		
		String fileName = ProjectResourceService.getConstructedDebuggingQualifiedName(getResource());
		
		// For a resource qualified name N, the result is nine lines: "FUNCTION N ( ) ",
		// tab-indented RETURNS, LANGUAGE and SQL SECURITY lines, BEGIN, a commented placeholder,
		// and "END;" with no trailing delimiter.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("FUNCTION ");
		stringBuffer.append(fileName);
		stringBuffer.append(" ( ) ");		
		stringBuffer.append(EditorConstants.LINE_DELIMITER);
		stringBuffer.append("\t");
		// This is the only line where the template differs from the scalar one; here the return is
		// a table type placeholder.
		stringBuffer.append("RETURNS return_table_type");
		stringBuffer.append(EditorConstants.LINE_DELIMITER);
		stringBuffer.append("\t");
		stringBuffer.append("LANGUAGE SQLSCRIPT");
		stringBuffer.append(EditorConstants.LINE_DELIMITER);
		stringBuffer.append("\t");
		stringBuffer.append("SQL SECURITY INVOKER AS");
		stringBuffer.append(EditorConstants.LINE_DELIMITER);	
		stringBuffer.append("BEGIN");
		stringBuffer.append(EditorConstants.LINE_DELIMITER);
		stringBuffer.append("/***************************** ");
		stringBuffer.append(EditorConstants.LINE_DELIMITER);
		stringBuffer.append("\t");
		stringBuffer.append("Write your function logic");
		stringBuffer.append(EditorConstants.LINE_DELIMITER);
		stringBuffer.append(" *****************************/");
		stringBuffer.append(EditorConstants.LINE_DELIMITER);
		stringBuffer.append("END;");
		
		return stringBuffer.toString();
	}

}
