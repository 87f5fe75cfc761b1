/*
 * Opens a read-only view of a catalog procedure. For a workspace file input, it builds a
 * connection resource for the file, loads the procedure definition over that connection and writes
 * the definition into the backing file that the source page displays. URI inputs are handled by
 * the base editor. init closes the editor when the resource has no connection. A missing
 * definition clears a flag, and setHeaderInfo turns that flag into a source-not-found message. The
 * file is made writable only while its contents are replaced, then set read-only again.
 */
package com.sap.ndb.studio.sqlscript.procedure.catalog.viewers;

import com.sap.ndb.studio.sql.editor.debug.ISQLScriptDebuggbleEditor;
import com.sap.ndb.studio.sql.editor.editors.AbstractSQLMultiPageEditor;
import com.sap.ndb.studio.sqlscript.procedure.ProcedurePlugin;
import com.sap.ndb.studio.sqlscript.procedure.i18n.Messages;
import com.sap.ndb.studio.tools.common.catalog.CatalogUtil;
import com.sap.ndb.studio.tools.common.filestorage.FileStorageUtil;
import com.sap.ndb.studio.tools.common.filestorage.ObjectData;
import com.sap.ndb.studio.tools.common.filestorage.ObjectsHirarchyContainer;
import com.sap.ndb.studio.tools.common.filestorage.SystemProjectController;
import com.sap.ndb.studio.tools.common.resource.management.CatalogConnectionResource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.FileEditorInput;

/**
 * The editor for catalog procedure files.
 */
public class CatalogMultiPageViewer extends AbstractSQLMultiPageEditor implements ISQLScriptDebuggbleEditor {

	/** The editor ID */
	public static final String EDITOR_ID = "com.sap.ndb.studio.sqlscript.procedure.catalog.viewers.CatalogMultiPageViewer"; //$NON-NLS-1$
	
	/**
	 * Starts true and is cleared only when the catalog returns no definition. setHeaderInfo reads
	 * it.
	 */
	private boolean isSourceFound = true;
	
	@Override
	protected void addPages() {
		super.addPages();
		// Relabels the first page added by the base class with the SQLScript editor title.
		setPageText(0, Messages.SQLSCRIPT_EDITOR_XTIT);
	}

	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {

		super.init(site, input);
		// Without a connection the procedure body is never fetched, so the editor is closed
		// without saving.
		if (getResource().getConnection() == null) {
			close(false);
		}
	
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getTitleToolTip() {
		// Returns null until a resource service exists; otherwise the tooltip shows the qualified
		// name used for debugging.
		if (getPageEditor().getResourceService() != null) {
			return getPageEditor().getResourceService().getDebuggingQualifiedName();
		} else {
			return null;
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getEditorId() {
		return EDITOR_ID;
	}

	@Override
	protected void setCurrentResource(IEditorInput input) {

		if (input instanceof FileEditorInput) {
			IFile file = ((FileEditorInput) input).getFile();

			// For an invalid path, no resource is created and no content is fetched; the error is
			// only logged.
			if (!SystemProjectController.isFilePathValid(file)) {
				ProcedurePlugin.getLogger().error("Catalog file path not valid"); //$NON-NLS-1$
				return;
			}
			try {
				setResource(SystemProjectController.getInstance().createConnectionResource(file));
				// Fetching needs both a resource and a connection. The cast assumes the created
				// resource is a CatalogConnectionResource.
				if (getResource() != null && getResource().getConnection() != null) {
					fetchCatalogProcedureContent(((CatalogConnectionResource) getResource()).getObjectProperties());
				}
			} catch (IOException e) {
				ProcedurePlugin.getLogger().error("could not create resource for file", e); //$NON-NLS-1$
			}
		} else if (input instanceof IURIEditorInput) {
			// URI inputs use the base behaviour; any other input type is ignored.
			super.setCurrentResource(input);
		}
	}
	
	/**
	 * Loads the body of the catalog procedure and stores it as source
	 * in the corresponding file. This file is used by the editor part 
	 * to show the source.
	 * @param objectsProperties
	 */
	private void fetchCatalogProcedureContent(ObjectsHirarchyContainer objectsProperties) {
		try {
			String objSchema = ((ObjectData) objectsProperties.getObjectData()).getSchemaName();

			// Looks up the definition by the resource name and the schema taken from the object
			// properties.
			String objDefinition = CatalogUtil.loadProcedureDefinition(getResource().getName(), objSchema, getResource().getConnection());
			// A null definition still produces an empty file, so the editor opens blank and the
			// cleared flag shows the not-found message.
			if (objDefinition == null) {
				objDefinition = ""; //$NON-NLS-1$
				isSourceFound = false;
			}
			// The text is encoded with the platform default charset.
			byte[] defintionToBytes = objDefinition.getBytes();
			InputStream source = new ByteArrayInputStream(defintionToBytes);

			IFile file = getResource().getFile();
			File fileStore = file.getRawLocation().makeAbsolute().toFile();
			// On first open only, the text is written straight to disk. The system project is then
			// created or opened if needed and refreshed, so the workspace sees the new file.
			if (!fileStore.exists()) {
				FileStorageUtil.storeContentToFile(objDefinition, fileStore);
				IWorkspace ws = ResourcesPlugin.getWorkspace();
				IProject project = ws.getRoot().getProject(".HanaStudioSystemProject"); //$NON-NLS-1$
				if (!project.exists()) {
					project.create(null);
				}
				if (!project.isOpen()) {
					project.open(null);
				}
				project.refreshLocal(IResource.DEPTH_INFINITE, null);
			}
			// Runs on every fetch, so an existing file is overwritten with the current catalog
			// definition.
			updateFileContent(source, fileStore);
		} catch (CoreException e) {			
			IStatus status = e.getStatus();
			// A cancelled operation returns silently; any other core error is logged.
			if (status != null && status.getSeverity() == IStatus.CANCEL) {
				return;
			}
			ProcedurePlugin.getLogger().error(Messages.ErrorText_Save_Editor_XLOG, e);
		} catch (SQLException e) {
			ProcedurePlugin.getLogger().error("Load procedure definition from catalog failed: ", e); //$NON-NLS-1$
		} catch (IOException e) {
			ProcedurePlugin.getLogger().error("Store content to file failed: ", e); //$NON-NLS-1$
		}
	}
	
	private void updateFileContent(InputStream source, File file ) throws CoreException{
		// The file is read-only from earlier updates, so write access is granted just for
		// setContents and removed right after.
		file.setWritable(true);
		getResource().getFile().setContents(source, true, true, null);
		file.setReadOnly();
	}
	
	@Override
	protected void setHeaderInfo() {
		super.setHeaderInfo();
		if (!isSourceFound) {
			sourceNotFoundMessage();
		}
	}
}
