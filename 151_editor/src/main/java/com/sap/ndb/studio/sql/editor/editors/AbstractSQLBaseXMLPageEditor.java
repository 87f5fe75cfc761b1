/*
 * Base page editor for XML SQLScript input. After the superclass init it calls a hook that
 * subclasses can override, disables compatibility and Save As, supplies a tabbed property sheet,
 * and adds a synchronous pad-loading parameter to the parser factory.
 */
package com.sap.ndb.studio.sql.editor.editors;

import com.sap.ndb.studio.editor.parser.IParserIntegrationFactory;
import com.sap.ndb.studio.sql.editor.debug.SQLScriptDbgLineBreakpoint;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public abstract class AbstractSQLBaseXMLPageEditor extends AbstractSQLPageEditor {
	
	
	/**
	 * Initializes the editor and then handles the XML SQLScript specific input.
	 * 
	 * @param site
	 *            The site for this editor
	 * @param input
	 *            The editor's input
	 * @throws PartInitException
	 *             If this editor was unable to initialize properly.
	 */
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		// The superclass init runs first, so the hook sees a fully initialized editor.
		super.init(site, input);		
		handleXMLSQLScriptInit(input);		
	}
	
	/**
	 * Does nothing by default; subclasses override it to read their XML input.
	 */
	protected void handleXMLSQLScriptInit(IEditorInput input) {

	}
	
	
	/**
	 * Does nothing by default.
	 */
	protected void handleXMLSQLScriptrSave(IProgressMonitor progressMonitor) {
	}	

	
	private void refreshBreakpoints(final IFile editedFileResource, List<SQLScriptDbgLineBreakpoint> breakpointRowList, AbstractSQLBaseXMLPageEditor abstractSQLBaseXMLPageEditor) {
	}
	
	private List<SQLScriptDbgLineBreakpoint> saveBreakpoints(IFile editedFileResource) {
		return null;
	}

	public boolean isCompatible() {
		return false;
	}


	/**
	 * Save As is always refused for these editors.
	 */
	public boolean isSaveAsAllowed() {
		return false;
	}
	
	
	@Override	
	public Object getAdapter(Class adapter) {

		if (adapter == IPropertySheetPage.class) {
			// A new tabbed page is created on each request, with this editor as the contributor
			// whose ID comes from getContributorId.
			return new TabbedPropertySheetPage(this);
		}

		return super.getAdapter(adapter);
	}
	
	@Override
	protected void configureParserIntegrationFactory(
			IParserIntegrationFactory parserIntegrationFactory) {
		super.configureParserIntegrationFactory(parserIntegrationFactory);
		// The parameter is added after the superclass has configured the factory, so it adds to
		// the inherited setup.
		parserIntegrationFactory.addParserParameter( 
				"LOAD_PAD_SYNCHRONIC", Boolean.TRUE); //$NON-NLS-1$
	}
}
