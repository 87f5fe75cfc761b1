/*
 * Base SQL text editor built around a ResourceService. The service is recreated on init and
 * refresh, given the parser once the parser is in use, and consulted on save to rewrite the debug
 * attributes of this file's breakpoint markers. The parser version comes from the editor's dialect
 * together with the resource's SAP system. Secure mode is fetched from the server by
 * SQLEditorParallelTasks. A properties object is created by reflection from a section name.
 */
package com.sap.ndb.studio.sql.editor.editors;

import com.sap.ide.platform.common.ui.async.codecompletion.IClientProposalsProvider;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor;
import com.sap.ndb.studio.editor.editors.ComplitionHelper;
import com.sap.ndb.studio.editor.parser.IParserIntegrationFactory;
import com.sap.ndb.studio.sql.editor.SQLEditorPlugin;
import com.sap.ndb.studio.sql.editor.parser.ParserVersion;
import com.sap.ndb.studio.sql.editor.parser.SQLParserIntegrationFactory;
import com.sap.ndb.studio.sql.editor.properties.SQLEditorProperties;
import com.sap.ndb.studio.sql.editor.resource.services.ProjectResourceService;
import com.sap.ndb.studio.sql.editor.resource.services.ResourceService;
import com.sap.ndb.studio.sql.editor.resource.services.ResourceServiceParameters;
import com.sap.ndb.studio.sql.parser.ParserPlugin;
import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptProperties;
import com.sap.ndb.studio.sql.parser.async.codecompletion.LocalVaribalesProposalProvider;
import com.sap.ndb.studio.sql.parser.common.SQLScriptVariableOccurrenceFinder;
import com.sap.ndb.studio.sql.parser.common.SQLSemanticParser;
import com.sap.ndb.studio.sql.parser.types.LanguageData;
import com.sap.ndb.studio.tools.common.hana.nature.RepositoryUtility;
import com.sap.ndb.studio.tools.common.parallel.execution.framework.ParallelExecutor;
import com.sap.ndb.studio.tools.common.resource.management.IGenericResource;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;

/**
 * SQL Page Editor
 *
 */
public abstract class AbstractSQLPageEditor  extends AbstractHanaTextEditor 
implements ITabbedPropertySheetPageContributor {

	/**
	 * Parsed into the Float returned by getStaticHighestVersion.
	 */
	private static final String HIGHEST_PARSER_VERSION = "4.0";
	
	private SQLEditorProperties sqlProperties;
		
	/**
	 * Stays false until getSecureModeFromServer finds an open system. After that it keeps the last
	 * value fetched.
	 */
	private boolean secureMode = false;
			 
	
	/** This is service providing auxiliary resources like the default schema or dependent resources. */
	protected ResourceService resourceService;	
		
	/**
	 * Set by addWordComplition to the completion object it installs.
	 */
	private RndWordCompletion rndWordComplition;
	

	/**
	 * Returns resource service of this page editor.
	 * @return
	 */
	public ResourceService getResourceService() {		
		// Every call refreshes the service, so callers that call this repeatedly, such as
		// performSave, refresh it repeatedly.
		if (resourceService != null) {
			resourceService.refresh();
		}
		return resourceService;
	}
	
	
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		// The service is created before the superclass init, so it is already non-null when that
		// init runs.
		setResourceService();
		super.init(site, input);
	}
		

	/**
	 * Recreates the resource service before refreshing the editor.
	 */
	@Override
	protected void refresh() {
		// The new service replaces the old one, so state set on the old service, such as the
		// parser from useParser, is not carried over.
		setResourceService();
		super.refresh();
	}
	

	protected void setResourceService() {
		resourceService = new ProjectResourceService(getParametersForResourceService());
	}

	protected ResourceServiceParameters getParametersForResourceService() {
		ResourceServiceParameters parameters = new ResourceServiceParameters();
		parameters.setResource(getResource());
		// The service is built without requesting parsing; parsing is handled by the editor's own
		// parser.
		parameters.setNeedsParsing(false);
		return parameters;
	}
	
			

	
	/**
	 * With parseExplicit false, this reads whatever properties the editor's parser kept from its
	 * last parse. It returns null when the map is null or empty, or has no entry under the
	 * SQLScriptProperties class name.
	 */
	protected SQLScriptProperties getSqlParserScriptProperties(String scriptData, boolean parseExplicit) {
		
		SQLScriptProperties sqlProperties = null;
		
		SQLSemanticParser parser = (SQLSemanticParser)getParserComponents().getRndParser();
		IPadFileResolver resolver = getParserComponents().getPadFileResolver();
		
		if(parseExplicit)
			parser.parseSource(resolver, scriptData);
		
		Map<String,Object> properties =  parser.getProperties();

		if (properties != null && properties.size() > 0) {
			sqlProperties = (SQLScriptProperties)properties.get(SQLScriptProperties.class.getName());
		}

		return sqlProperties;		
	}
	
		
	
	protected boolean getSecureMode() {
		return secureMode;
	}
		
	/**
	 * The server is asked, by system name, only when the resource has an SAP system that is open;
	 * otherwise the cached value is returned.
	 */
	protected boolean getSecureModeFromServer() {
		ISAPSystem sapSystem = getResource().getSAPSystem();	
		if(sapSystem != null  && sapSystem.isOpen()) {
			//get secure mode from the server
			secureMode = RepositoryUtility.getSecureMode(sapSystem.getName());			
		}				
			
		return secureMode;
	}

	
	
	/**
	 * Execute tasks in parallel.
	 */
	protected void executePEF() {		
		ParallelExecutor<AbstractHanaTextEditor, Void> sqlEditorParallelTasks = new SQLEditorParallelTasks(this);
		sqlEditorParallelTasks.execute(true);
	
	}
	
	
	protected void configureParserIntegrationFactory(
			IParserIntegrationFactory parserIntegrationFactory) {
		super.configureParserIntegrationFactory(parserIntegrationFactory);		
		// The factory must be a SQLParserIntegrationFactory, or this cast throws
		// ClassCastException. init runs after the inherited configuration.
		SQLParserIntegrationFactory sqlParserIntegrationFactory = (SQLParserIntegrationFactory) parserIntegrationFactory;
		sqlParserIntegrationFactory.init();
	}
	
	@Override
	protected void useParser() {
		super.useParser();
		// This relies on resourceService having been created in init or refresh.
		resourceService.setParser(getParserComponents().getRndParser());
	}
	
	protected void addWordComplition() {		
		rndWordComplition = ComplitionHelper.addWordCompletion(this, getSourceViewer(), 
				semanicCodeCompletionVisible, 
				getParserComponents().getRndParser(),
				getParserComponents().getPadFileResolver());
	}
	
	protected void createOccurrenceFinder(ISourceViewer viewer) {		
		new SQLScriptVariableOccurrenceFinder(getParserComponents().getRndParser())
		.install(viewer);
	}
	

	@Override
	protected Float getParserVersion() {
		// The result stays null if any exception occurs; the exception is logged rather than
		// thrown.
		Float version = null;

		ISAPSystem sapSystem = null;		
		try {			
			// The system stays null when there is no resource, and ParserVersion then works from
			// the dialect alone.
			Dialect dialect = Dialect.convert(getEditorConfiguration().getRNDDialect());		
			IGenericResource editorResource = getResource();
			if(editorResource != null) {
				sapSystem = editorResource.getSAPSystem();
			}

			ParserVersion parserVersion = new ParserVersion(sapSystem, dialect);
			version = parserVersion.getRelevantParserVersion();

			// If neither the server nor the dialect gives a version, the superclass default is
			// used.
			if (version == null) {
				version = super.getParserVersion();
			}
		}
		catch (Exception e) {
			ParserPlugin.getLogger().error("Error getting Parser version", e);
		}

		return version;
	}
	
	@Override
	protected Float getHighestParserVersion() {
		Dialect dialect = Dialect.convert(getEditorConfiguration().getRNDDialect());
		if (dialect == null) {
			return super.getHighestParserVersion();
		}

		// With no system, the version depends on the dialect alone, giving the highest version
		// that dialect supports.
		ParserVersion parserVersion = new ParserVersion(null, dialect);
		return parserVersion.getRelevantParserVersion();
	}
	
	
	@Override
	public String getContributorId() {
		return "com.sap.ndb.studio.sql.editor.editors.abstractsqlpageEditor"; //$NON-NLS-1$
	}
	
	protected boolean isPrefQuickDiffAlwaysOn() {
		return false;
	}
	
	@Override
	protected void performSave(boolean overwrite, IProgressMonitor progressMonitor) {
		// The content is saved first, and breakpoint markers are updated only when the service
		// reports changed debugging properties. The flag is then cleared so the next save skips
		// the update.
		super.performSave(overwrite, progressMonitor);
		//Handle debugger properties.
		if (isDebuggingPropertiesChanged()) {
			//Update the breakpoint markers of the edited file
			refreshBreakPoints();
			this.getResourceService().setDebuggingPropertiesChanged(false);
		}
	}
	
	public boolean isDebuggingPropertiesChanged() {
		return getResourceService().isDebuggingPropertiesChanged();
	}
	
	private void refreshBreakPoints(){
		
		ResourceService currentResourceService = this.getResourceService();
		// Name, schema and language are read once and written to every matching marker.
		String procedureQualifiedName = currentResourceService.getProcedureQualifiedName();
		String schemaId = currentResourceService.getSchemaId();
		LanguageData language = currentResourceService.getLanguage();
		
					
		IBreakpoint[] breakpoints = DebugPlugin.getDefault().getBreakpointManager().getBreakpoints();
		try{
			for (int i = 0; i < breakpoints.length; i++) {
				IMarker marker = breakpoints[i].getMarker();
					
				// Only markers on this editor's workspace file are changed.
				if (marker.getResource().equals(this.getResource().getFile())) {
						breakpoints[i].getMarker().setAttribute("namespace", schemaId);
						breakpoints[i].getMarker().setAttribute("name", procedureQualifiedName);
						// The SQLSCRIPT language is written as "sql", and other languages are
						// written as their lowercased enum name. The reassignment holds for the
						// rest of the loop.
						if ( language.equals(LanguageData.SQLSCRIPT)){
							language = LanguageData.sql;
						}
						breakpoints[i].getMarker().setAttribute("language", language.name().toLowerCase());
				}
			}
		}
		catch(CoreException e){SQLEditorPlugin.getLogger().debug("Error occured while setting attribute: ", e);}
	}
	
	public SQLEditorProperties getSqlProperties() {
		return this.sqlProperties;
	}
	
	/**
	 * The section name is mapped to a class, which must have a public constructor taking
	 * AbstractSQLPageEditor. On a caught failure the stack trace is printed and sqlProperties
	 * keeps its previous value. For an unknown name the class name is null, and Class.forName
	 * throws NullPointerException, which none of these catch blocks handles.
	 */
	public void setSqlProperties(String className) {
		Class<?> configurationCls;
		try {
			configurationCls = Class.forName(getPropertyClassName(className));
			sqlProperties = (SQLEditorProperties)configurationCls.getDeclaredConstructor(new Class[] {AbstractSQLPageEditor.class}).newInstance(new Object[]{this});
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}	
	}
	
	private String getPropertyClassName(String className) {
		// Only two section names are recognized; any other name gives null.
		if(className.equals("SQLGeneralPropertySection")) {
			return "com.sap.ndb.studio.sql.editor.properties.SQLEditorProperties"; //$NON-NLS-1$
		} else if(className.equals("ProcedureXmlGeneralProperties")) {
			return "com.sap.ndb.studio.sqlscript.procedure.xml.properties.ProcedureXmlEditorProperties";
		} else {
			return null;
		}
	}
	
	protected List<IClientProposalsProvider> getClientProposalsProviders() {
		// The capacity is 1 because at most one provider is added.
		List<IClientProposalsProvider> clientProviders = new ArrayList<IClientProposalsProvider>(1);
		// The local-variable provider shares the editor's parser and pad resolver.
		if(isLocalVariableCompletionSupportedByEditor())
			clientProviders.add(new LocalVaribalesProposalProvider(getParserComponents().getRndParser(), 
					getParserComponents().getPadFileResolver()));
		return clientProviders;
	}
	
	protected Float getStaticHighestVersion() {
		// Gives 4.0f.
		return new Float(HIGHEST_PARSER_VERSION);
	}
	
	
}
