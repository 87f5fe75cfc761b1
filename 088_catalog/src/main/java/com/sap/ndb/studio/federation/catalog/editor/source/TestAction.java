/*
 * Toolbar action that tests the connection of the source shown in a catalog editor. The test runs
 * in a background job and its result is reported as an info or error message on the editor. The
 * action is enabled only while the editor is saved and in update mode; the check runs at
 * construction and on each editor property change.
 */
package com.sap.ndb.studio.federation.catalog.editor.source;

import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.editor.AbstractFederationCatalogEditor;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.services.api.IDataProvisioningService;
import com.sap.ndb.studio.federation.services.img.FederationImages;

import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IPropertyListener;

public class TestAction extends Action implements IPropertyListener {

	protected AbstractFederationCatalogEditor editor;
	/**
	 * When true, each run clears the editor's messages before testing; callers can turn this off
	 * to keep earlier messages.
	 */
	private boolean clearMessage = true;
	
	
	@Override
	public void propertyChanged(Object source, int propId) {
		this.setEnabled(editor.isDirty() == false && editor.isUpdate());
		// Forces the header toolbar to redraw so the new enabled state becomes visible.
		editor.getHeaderForm().getForm().getToolBarManager().update(true);		
	}

	public TestAction(AbstractFederationCatalogEditor editor) {
		this.editor = editor;
		this.setImageDescriptor(FederationImages.IMAGES_OBJ16.TEST_CONNECTION.imageDescriptor());
		setName(CatalogMessages.test_source);
		setId("TEST_SOURCE");
		this.setEnabled(editor.isDirty() == false && editor.isUpdate());
	}


	private void setName(String name) {
		this.setText(name);
		this.setToolTipText(name);
	}

	@Override
	public void run() {
		// Runs off the UI thread, so the connection test does not block the editor.
		Job job = new Job(CatalogMessages.test_source) {
			
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				IDataProvisioningService service = (IDataProvisioningService) CatalogActivator.instance().getService(IDataProvisioningService.class);
				if (clearMessage) {
					editor.clearMessage();
				}
				try {
					// Assumes the editor's model is a SourceObject, which holds for editors in
					// update mode on a source.
					service.testSource((SourceObject) editor.getFederationCatalogModel());
					editor.addInfoMessage(CatalogMessages.connection_succeed);
				} catch (SQLException e) {
					CatalogActivator.logThrowable(e);
					editor.addErrorMessage(e.getMessage());
				}
				// Returns OK even when the test fails, because the outcome is shown as an editor
				// message and not as the job status.
				return Status.OK_STATUS;
			}
		};
		// A user job, so the platform shows its progress to the user.
		job.setUser(true);
		job.schedule();		
	}

	public boolean isClearMessage() {
		return clearMessage;
	}

	public void setClearMessage(boolean clearMessage) {
		this.clearMessage = clearMessage;
	}
	
	
}
