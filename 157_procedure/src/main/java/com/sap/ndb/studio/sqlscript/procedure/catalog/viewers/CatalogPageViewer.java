/*
 * Provides the source page for catalog procedures. It reads through a catalog resource service,
 * never reports unsaved changes and always reports itself compatible. The parser runs with
 * semantic checks and annotations turned off, and the source is parsed once more after the base
 * parser setup. On dispose, the backing file is deleted on the display thread unless a registered
 * breakpoint refers to it, and its read-only attribute is cleared first so the forced delete can
 * proceed.
 */
package com.sap.ndb.studio.sqlscript.procedure.catalog.viewers;

import com.sap.ndb.studio.editor.parser.IParserIntegrationFactory;
import com.sap.ndb.studio.sql.editor.editors.AbstractSQLPageEditor;
import com.sap.ndb.studio.sql.editor.resource.services.CatalogResourceService;
import com.sap.ndb.studio.sql.editor.tools.SQLUtility;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptParameters;
import com.sap.ndb.studio.sqlscript.procedure.ProcedurePlugin;

import org.eclipse.core.internal.resources.File;
import org.eclipse.core.resources.ResourceAttributes;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

/**
 * The editor for catalog procedure files.
 */
public class CatalogPageViewer extends AbstractSQLPageEditor {

	@Override
	protected void initializeEditor() {
		super.initializeEditor();
		// Uses the same ruler context menu ID as the project procedure editor.
		this.setRulerContextMenuId("com.sap.ndb.studio.sqlscript.editor.ruler");
	}

	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {

		super.init(site, input);
	
	}
	
	protected void setResourceService() {
		// Builds a catalog-backed service from the base class parameters. Its file name and
		// resource are later used by dispose.
		resourceService = new CatalogResourceService(getParametersForResourceService());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isCompatible() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getIncompatibleShortMessage() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getIncompatibleLongMessage() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isDirty() {
		// Always false, so closing never prompts to save a catalog definition.
		return false;
	}
	
    /**
	 * {@inheritDoc}
	 */
	@Override
	public void dispose() {
		//Delete the temporary file, except when the file contains one (or more) breakpoints
		IBreakpoint[] breakpoints = DebugPlugin.getDefault()
		.getBreakpointManager().getBreakpoints();
		// A file that still holds breakpoints is kept, so those breakpoints keep a file to refer
		// to.
		if (!SQLUtility.isFileContainBreakPoints(breakpoints, this
				.getResourceService().getFileName())) {
		 // Deletion is queued on the display thread rather than run inline.
		 Display.getDefault().asyncExec(new Runnable() {
			 public void run() {
					try {
						if (resourceService.getResource() != null) {
							// Assumes the workspace hands back its internal File implementation.
							File file = (File) resourceService.getResource().getFile();
							ResourceAttributes attributes = file.getResourceAttributes();
							// A null result is replaced with a fresh attribute object, so
							// read-only can still be cleared.
							if (attributes == null) {
								attributes = new ResourceAttributes();
							}
							// Clears the read-only flag that the multi-page viewer sets after
							// writing the content.
							attributes.setReadOnly(false);
							file.setResourceAttributes(attributes);
							file.delete(true, null);
						}
					} catch (CoreException e) {
						ProcedurePlugin.getLogger().error("Failed to delete file", e); //$NON-NLS-1$
					}
				}
			});
		}
		super.dispose();
	}
	
	@Override
	protected void configureParserIntegrationFactory(IParserIntegrationFactory parserIntegrationFactory) {
		super.configureParserIntegrationFactory(parserIntegrationFactory);
		SQLScriptParameters sqlScriptParameters = new SQLScriptParameters();
		parserIntegrationFactory.addParserParameter(SQLScriptParameters.class.getName(), sqlScriptParameters);
		// Catalog sources are viewed rather than activated, so semantic checks are switched off.
		parserIntegrationFactory.addParserParameter("disable_semantic_check", Boolean.TRUE); //$NON-NLS-1$
		parserIntegrationFactory.addParserParameter("disable_annotations", Boolean.TRUE); //$NON-NLS-1$
	}
	
	@Override
	protected void useParser() {
		super.useParser();
		// Parses the current editor text with the parser component's resolver right after the base
		// setup.
		getParserComponents().getRndParser().parseSource(getParserComponents().getPadFileResolver(), getEditorContent());
	}
	
	@Override
	protected boolean isAddWordCompletionAllowed() {
		// Word completion is not offered in this view.
		return false;
	}
}
