/*
 * Form page of the extended storage editor that creates or updates one extended storage through
 * the source registry entry for a single fixed adapter. When the form is built, the page warns if
 * the model has no connection info. On save, the editor's isUpdate flag chooses between create and
 * update. A successful call notifies the editor, reloads metadata into the model, refreshes the
 * property grid and shows a success message. SQL and Core failures are logged and shown as editor
 * error messages.
 */
package com.sap.ndb.studio.federation.catalog.editor.extended;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.editor.source.SourceFormEditor;
import com.sap.ndb.studio.federation.catalog.editor.source.SourcePropertiesPage;
import com.sap.ndb.studio.federation.catalog.ext.CommonSourceCmdsExecutor;
import com.sap.ndb.studio.federation.catalog.ext.SourceEntry;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.model.catalog.ExtendedStorage;
import com.sap.ndb.studio.federation.services.api.ISQLService;
import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.forms.IManagedForm;

@SuppressWarnings("restriction")
public class ExtendedStoragePropertiesPage extends SourcePropertiesPage {

	/**
	 * Fixed adapter id used for every registry lookup, create or update call and grid refresh, so
	 * the page serves only this one adapter.
	 */
	private static final String ADAPTER_ID = "iqodbc";
	
	/**
	 * Resolved once when the class is initialized and shared by all instances of the page.
	 */
	private static final ISQLService sqlService = (ISQLService)CatalogActivator
	.instance().getService(ISQLService.class);

	@Override
	protected boolean withNamesHeader() {
		return false;
	}
	
	@Override
	protected SourceEntry getSelectedSourceEntry() {
		// Ignores any user choice of source and always returns the registry entry for ADAPTER_ID.
		return getSourcesRegistry().getEntry(ADAPTER_ID);			
	}

	/**
	 * Constructor
	 * 
	 * @param editor
	 *            the editor containing this page
	 */
	public ExtendedStoragePropertiesPage(SourceFormEditor editor) {
		super(editor);
	}

	public ExtendedStorageEditor getEditor() {
		// The cast requires the page to have been built with an ExtendedStorageEditor; another
		// SourceFormEditor causes a ClassCastException here.
		return (ExtendedStorageEditor) super.getEditor();
	}
	protected String getAdapterName() {
		// The second id is null, so the lookup goes by adapter id alone.
		return getSourceByIds(ADAPTER_ID, null).getAdapterName();
	}

	@Override
	protected void createFormContent(final IManagedForm managedForm) {
		super.createFormContent(managedForm);

		ExtendedStorage extendedStorage = (ExtendedStorage) getEditor().getFederationCatalogModel();
	
		// Only a warning is added, and the page is still built so the properties can be filled in.
		if(extendedStorage.getConnectionInfo() == null) {
			getEditor().addWarningMessage(CatalogMessages.warn_no_extended_storage);
			
		}
		
	}
	
	@Override
	public void doSave(IProgressMonitor monitor) {

		SourceEntry currentSource = getSourcesRegistry().getEntry(ADAPTER_ID);
		final ExtendedStorage extendedStorage = (ExtendedStorage) getEditor().getFederationCatalogModel();
		IConnectionResource cnx = extendedStorage.getConnectionResource();

		try {
			final CommonSourceCmdsExecutor executor = currentSource
			.createCommandsExecutor();
			String message = null;
			// If isUpdate is false, a new storage is created on the model's connection resource;
			// otherwise the existing model object is updated, each with the values currently in
			// the property section.
			if (!getEditor().isUpdate()) {
				executor.createExtendedStorage(cnx, ADAPTER_ID, pptySection.getNewValues());
				message = CatalogMessages.creation_extended_storage_succeed;
			} else {
				executor.updateExtendedStorage(extendedStorage,ADAPTER_ID, pptySection.getNewValues());
				message = CatalogMessages.update_extended_storage_succeed;
			}
			// Runs after either branch and before the refresh, and only when the executor call did
			// not throw.
			getEditor().extendedStorageCreated(extendedStorage);
			// updateContent catches its own errors, so the info message on the next line is still
			// added when the refresh fails.
			updateContent(extendedStorage);
			getEditor().addInfoMessage(message);
		} catch (SQLException e) {
			CatalogActivator.logger().log(e.getMessage());
			getEditor().addErrorMessage(e.getMessage());
		} catch (final CoreException e) {
			CatalogActivator.logger().log(e.getMessage());
			getEditor().addErrorMessage(e.getMessage());
		}
	}

	protected ExtendedStorage updateContent(ExtendedStorage extendedStorage){
		// Cleared first, so a failed refresh leaves it false; it becomes true only after both
		// steps below succeed.
		createContentCompleted = false;
		try {
			// Metadata must be loaded into the model before the grid is rebuilt from it.
			sqlService.populateMetaData(extendedStorage);
			pptySection.updatePropertyGridById(ADAPTER_ID, null);

			createContentCompleted = true;
		} catch (SQLException e) {
			CatalogActivator.logger().log(e.getMessage());
			getEditor().addErrorMessage(e.getMessage());
		} catch (CoreException e) {
			CatalogActivator.logger().log(e.getMessage());
			getEditor().addErrorMessage(e.getMessage());
		}
		// Returns the same object that was passed in, whether or not the refresh succeeded.
		return extendedStorage;

	}

	@Override
	public List<IStatusMessage> validate() {
		// An empty list means valid; at most one message is added, taken from the property
		// section.
		List<IStatusMessage> ret = new ArrayList<IStatusMessage>();
		IStatusMessage ppty = pptySection.validate();
		if(ppty != null) {
			ret.add(ppty);
		}
		
		return ret;
	}	
}
