/*
 * Tests the connection of the extended storage open in the editor. run schedules a user job that
 * calls the SQL service's testExtendedStorage with the editor's model, then clears the editor
 * messages and shows a success message. An SQLException is logged and shown as an error. The job
 * reports OK in both cases, so the result appears only as editor messages.
 */
package com.sap.ndb.studio.federation.catalog.editor.extended;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.editor.AbstractFederationCatalogEditor;
import com.sap.ndb.studio.federation.catalog.editor.source.TestAction;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.services.api.ISQLService;

import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

@SuppressWarnings("restriction")
public class ExtendedStorageTestAction extends TestAction {

	public ExtendedStorageTestAction(AbstractFederationCatalogEditor editor) {
		super(editor);
	}

	public void run() {
		Job job = new Job(CatalogMessages.test_source) {

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				ISQLService sqlService = (ISQLService)CatalogActivator
				.instance().getService(ISQLService.class);
				try {
					// The model must be an IConnectionResource for this cast to succeed.
					sqlService.testExtendedStorage((IConnectionResource) editor.getFederationCatalogModel());
					// Messages are cleared only on success, so earlier messages remain after a
					// failed test.
					editor.clearMessage();
					editor.addInfoMessage(CatalogMessages.connection_succeed);
				} catch (SQLException e) {
					CatalogActivator.logThrowable(e);
					editor.addErrorMessage(e.getMessage());
				}
				return Status.OK_STATUS;
			}
		};
		// Marks the job as started by the user, so the platform shows its progress.
		job.setUser(true);
		job.schedule();
	}
}
