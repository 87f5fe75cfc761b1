/*
 * Provides the source page for procedure artifacts kept in projects. initSupportedFeatures wraps
 * the supported features in a VersionConfig. That config decides compatibility through DDL support
 * and tells the parser whether a default schema is allowed; if the config is not yet built, the
 * parser allows one. New files start from a procedure template named after the resource's
 * qualified name, and the properties view uses a tabbed sheet.
 */
package com.sap.ndb.studio.sqlscript.procedure.hdb.editors;

import com.sap.ndb.studio.editor.common.tools.EditorConstants;
import com.sap.ndb.studio.editor.common.tools.EditorScenario;
import com.sap.ndb.studio.editor.parser.IParserIntegrationFactory;
import com.sap.ndb.studio.sql.editor.editors.AbstractSQLPageEditor;
import com.sap.ndb.studio.sql.editor.resource.services.ProjectResourceService;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptParameters;
import com.sap.ndb.studio.sqlscript.procedure.VersionConfig;
import com.sap.ndb.studio.sqlscript.procedure.i18n.Messages;
import com.sap.ndb.studio.sqlscript.procedure.tools.ProcedureConstants;
import com.sap.ndb.studio.sqlscript.procedure.xmlhandlers.XmlProcedureParameters;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * The procedure editor
 */
public class ProcedurePageEditor  extends AbstractSQLPageEditor {
	/**
	 * Set in initSupportedFeatures; isCompatible dereferences it, so that method must run first.
	 */
	VersionConfig versionConfig;
	XmlProcedureParameters scriptProperties;
	
	public ProcedurePageEditor() {
		super();
		//attach the help context ID to the editor
		setHelpContextId("com.sap.ndb.studio.devhelper.help.f8c952ee3d874d5980067caf5ff3c8b0");
		//initialize the XML structure which will hold the script parameters of this procedure
		scriptProperties = new XmlProcedureParameters();
	}

	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);
	}
	
	@Override
	protected void initializeEditor() {
		super.initializeEditor();
		this.setRulerContextMenuId("com.sap.ndb.studio.sqlscript.editor.ruler");
	}
	
	@Override
	protected void initSupportedFeatures() {
		super.initSupportedFeatures();
		versionConfig = new VersionConfig( getSupportedFeatures());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isCompatible() {
		// Compatibility depends entirely on the DDL support reported for the connected system.
		return versionConfig.isDDLSupported(1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getIncompatibleShortMessage() {
		return Messages.ACTIVITION_IS_NOT_POSSIBLE_XMSG;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getIncompatibleLongMessage() {
		return Messages.ACTIVITION_IS_NOT_POSSIBLE_FULL_MESSAGE_YMSG;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getTemplateFile() {
		
		// The procedure header is named after the resource's debugging qualified name.
		String fileName = ProjectResourceService.getConstructedDebuggingQualifiedName(getResource());
		String defaultSchema = new String();
		// The default schema clause is emitted commented out, for the user to fill in.
		defaultSchema = EditorConstants.LINE_DELIMITER 
			+ "\t--DEFAULT SCHEMA <" + "default_schema_name>";
		// Produces a header with an empty parameter list, SQLSCRIPT language, invoker security,
		// the commented schema line and READS SQL DATA, followed by a BEGIN/END block containing a
		// placeholder comment.
		String header = new String("PROCEDURE " + fileName + " ( ) " + EditorConstants.LINE_DELIMITER
				+ "\tLANGUAGE SQLSCRIPT" + EditorConstants.LINE_DELIMITER
				+ "\tSQL SECURITY INVOKER " +  defaultSchema + ProcedureConstants.LINE_DELIMITER
				+ "\tREADS SQL DATA AS" +EditorConstants.LINE_DELIMITER
				+ "BEGIN" 
				+ "" +EditorConstants.LINE_DELIMITER
				+ "/***************************** "+ EditorConstants.LINE_DELIMITER
				+ "\tWrite your procedure logic "+ EditorConstants.LINE_DELIMITER
				+ " *****************************/" + EditorConstants.LINE_DELIMITER
				+ "END;");
		return header;
	}
	
	@Override
	protected void configureParserIntegrationFactory(IParserIntegrationFactory parserIntegrationFactory) {
		super.configureParserIntegrationFactory(parserIntegrationFactory);
		SQLScriptParameters sqlScriptParameters = new SQLScriptParameters();
		
		boolean isDefaultSchemaSupported = true;
		// versionConfig is null if parser setup runs before initSupportedFeatures; the default
		// schema then stays allowed.
		if (versionConfig != null) {
			isDefaultSchemaSupported =   versionConfig.isDefaultSchemaSupported() ;
		}
		sqlScriptParameters.setDefaultSchema(isDefaultSchemaSupported);
		// A file name is passed only when the resource is not in the file store scenario.
		if (!EditorScenario.isFileStoreScenario(getResource())) {
			sqlScriptParameters.setFileName(ProjectResourceService.getConstructedFileQualifiedName(getResourceService().getResource()));
		}
		// Passes the editor's secure mode to the parser as well.
		sqlScriptParameters.setSecureMode( getSecureMode());
		parserIntegrationFactory.addParserParameter(SQLScriptParameters.class.getName(), sqlScriptParameters);
	}
	
	@Override
	public Object getAdapter(Class adapter) 
	{
	   // The properties view gets a tabbed sheet; every other adapter goes to the base class.
	   if (adapter == IPropertySheetPage.class)
		   return new TabbedPropertySheetPage(this);  
	    
	   return super.getAdapter(adapter);
	}
	
}
