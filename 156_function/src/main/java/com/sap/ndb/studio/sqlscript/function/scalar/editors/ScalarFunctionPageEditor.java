/*
 * Single-page SQLScript editor for scalar functions. Once the base class has initialized the
 * supported features, they are wrapped in a VersionConfig, which isCompatible then asks whether
 * scalar functions are supported. When they are not, the two message getters supply the short and
 * long activation texts. getTemplateFile builds a skeleton FUNCTION statement named after the
 * edited resource.
 */
package com.sap.ndb.studio.sqlscript.function.scalar.editors;

import com.sap.ndb.studio.editor.common.tools.EditorConstants;
import com.sap.ndb.studio.sql.editor.editors.AbstractSQLPageEditor;
import com.sap.ndb.studio.sql.editor.resource.services.ProjectResourceService;
import com.sap.ndb.studio.sqlscript.function.i18n.Messages;
import com.sap.ndb.studio.sqlscript.procedure.VersionConfig;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

public class ScalarFunctionPageEditor extends AbstractSQLPageEditor {
	
	public static final String EDITOR_ID = "com.sap.ndb.studio.sqlscript.function.scalar.editors.HDBPageEditor";
	/**
	 * Set only in initSupportedFeatures, so isCompatible must not be called before that hook has
	 * run.
	 */
	private VersionConfig versionConfig;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
	}	
	
	@Override
	protected void initSupportedFeatures() {
		super.initSupportedFeatures();
		// Created after the super call, so it wraps whatever getSupportedFeatures holds once the
		// base class has finished.
		versionConfig = new VersionConfig(getSupportedFeatures());
	}
	
	/*
	 * 1 is argument for the Scalar function supported flag.
	 */
	public boolean isCompatible() {
		return versionConfig.isScalarFunctionSupported(1);	
	}
	
	public String getIncompatibleShortMessage() {
		return Messages.ACTIVITION_IS_NOT_POSSIBLE_XMSG;
	}
	
	public String getIncompatibleLongMessage() {
		return Messages.ACTIVITION_IS_NOT_POSSIBLE_FULL_MESSAGE_YMSG;
	}

	protected String getTemplateFile() {
		
		String fileName = ProjectResourceService.getConstructedDebuggingQualifiedName(getResource());
		
		// For a resource whose qualified name is N, the buffer yields nine lines joined by
		// LINE_DELIMITER: "FUNCTION N ( ) ", then tab-indented RETURNS, LANGUAGE and SQL SECURITY
		// lines, BEGIN, a block comment around the placeholder text, and "END;", with no delimiter
		// after the last line.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("FUNCTION ");
		stringBuffer.append(fileName);
		stringBuffer.append(" ( ) ");
		stringBuffer.append(EditorConstants.LINE_DELIMITER);
		stringBuffer.append("\t");
		stringBuffer.append("RETURNS <return_parameter_list>");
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
	
	public String getContributorId() {
		return EDITOR_ID;
	}
	
}
