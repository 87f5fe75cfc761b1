/*
 * Background job that opens a procedure, function or trigger in the UDE form editor. run creates a
 * model object for the resource from UdeFactory and attaches a new Schema that carries the
 * resource's schema name. It then fetches a connection through getConnection, fills the model with
 * PopulateIRetrievableCallable via executeCallable and passes a CatalogEditorInput to
 * OpenEditorHelper. The connection goes back through putConnection as soon as population ends,
 * before the editor opens. A missing page, another resource kind or a failed population ends the
 * job with OK status and no editor.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IFunction;
import com.sap.ndb.studio.catalog.IProcedure;
import com.sap.ndb.studio.catalog.ITrigger;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.CatalogEditorInput;
import com.sap.ndb.studio.sql.editor.OpenEditorHelper;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.sql.model.ude.Function;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.Trigger;
import com.sap.ndb.studio.sql.model.ude.UdeFactory;

import java.sql.Connection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IWorkbenchPage;

public class UDEDefActionJob extends StatusCallableJob {
	private IConnectionResource resource;
	private IWorkbenchPage page;

	/**
	 * resource must not be null (asserted after assignment); a null page makes run return OK at
	 * once.
	 */
	public UDEDefActionJob(String name, IConnectionResource resource, IWorkbenchPage page) {
		super(name);
		this.resource = resource;
		Assert.isNotNull(resource);
		this.page = page;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		if (page == null) {
			return Status.OK_STATUS;
		}
		// Three units, one each for the connection, population and opening the editor, reported
		// through worked on the success path.
		monitor.beginTask(Resources.PREPARATION_XFLD, 3);
		try {
			Connection connection = null;
			IStatus executeStatus = null;
			CatalogEditorInput editorInput = null;
			// One cached pool per run, used by both the connection callable and the population
			// callable.
			ExecutorService executor = Executors.newCachedThreadPool();

			// The three branches differ only in model type, resource cast and subtask text; each
			// keeps the same order: name the model, open a connection, populate, release.
			if (resource instanceof IProcedure) {
				Procedure procedureModel = UdeFactory.eINSTANCE.createProcedure();
				IProcedure functionResource = (IProcedure) resource;
				procedureModel.setName(functionResource.getName());
				// A fresh Schema object holds just the schema name, since the resource supplies
				// that name as a string.
				Schema schema = TablesFactory.eINSTANCE.createSchema();
				schema.setName(functionResource.getSchema());
				procedureModel.setSchema(schema);

				monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
				connection = getConnection(monitor, functionResource, executor);
				monitor.worked(1);

				// With no connection, population is skipped and editorInput stays null when the
				// editor is opened below.
				if (connection != null) {
					try {
						Connection tmpConnection = connection;
						monitor.subTask(Resources.PREPARATION_POPULATING_PROCEDURE_ymsg);
						PopulateIRetrievableCallable retrievableCallable = new PopulateIRetrievableCallable(
								procedureModel,
								tmpConnection);
						executeStatus = executeCallable(retrievableCallable, executor, monitor);
						// A failed population returns OK without an editor; the inner finally
						// still releases the connection before the method exits.
						if (!executeStatus.isOK()) {
							return Status.OK_STATUS;
						} else {
							monitor.worked(1);
							editorInput = new CatalogEditorInput(functionResource, procedureModel);
						}

					} finally {
						// Release happens straight after population, so the editor is opened
						// without holding the connection.
						SQLStudioUIPlugin.putConnection(connection);
					}
				}
			} else if (resource instanceof IFunction) {
				Function functionModel = UdeFactory.eINSTANCE.createFunction();
				IFunction functionResource = (IFunction) resource;
				functionModel.setName(functionResource.getName());
				Schema schema = TablesFactory.eINSTANCE.createSchema();
				schema.setName(functionResource.getSchema());
				functionModel.setSchema(schema);

				monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
				connection = getConnection(monitor, functionResource, executor);
				monitor.worked(1);

				if (connection != null) {
					try {
						Connection tmpConnection = connection;
						monitor.subTask(Resources.PREPARATION_POPULATING_FUNCTION_ymsg);
						PopulateIRetrievableCallable retrievableCallable = new PopulateIRetrievableCallable(
								functionModel,
								tmpConnection);
						executeStatus = executeCallable(retrievableCallable, executor, monitor);
						if (!executeStatus.isOK()) {
							return Status.OK_STATUS;
						} else {
							monitor.worked(1);
							editorInput = new CatalogEditorInput(functionResource, functionModel);
						}

					} finally {
						SQLStudioUIPlugin.putConnection(connection);
					}
				}
			} else if (resource instanceof ITrigger) {
				Trigger triggerModel = UdeFactory.eINSTANCE.createTrigger();
				ITrigger triggerResource = (ITrigger) resource;
				triggerModel.setName(triggerResource.getName());
				Schema schema = TablesFactory.eINSTANCE.createSchema();
				schema.setName(triggerResource.getSchema());
				triggerModel.setSchema(schema);

				monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
				connection = getConnection(monitor, triggerResource, executor);
				monitor.worked(1);

				if (connection != null) {
					try {
						Connection tmpConnection = connection;
						monitor.subTask(Resources.PREPARATION_POPULATING_FUNCTION_ymsg);
						PopulateIRetrievableCallable retrievableCallable = new PopulateIRetrievableCallable(
								triggerModel,
								tmpConnection);
						executeStatus = executeCallable(retrievableCallable, executor, monitor);
						if (!executeStatus.isOK()) {
							return Status.OK_STATUS;
						} else {
							monitor.worked(1);
							editorInput = new CatalogEditorInput(triggerResource, triggerModel);
						}

					} finally {
						SQLStudioUIPlugin.putConnection(connection);
					}
				}
			} else {
				// Any other resource kind ends here; the outer finally still calls monitor.done.
				return Status.OK_STATUS;
			}
			monitor.subTask(Resources.OPENING_EDITOR_xfld);
			// All three kinds open under the same editor id with the input built above.
			OpenEditorHelper.openEditorPartInUI(editorInput, "com.sap.ndb.studio.sql.editor.udeeditor.UDEFormEditor", //$NON-NLS-1$
					page);
			monitor.worked(1);
		} finally {
			// Runs on every exit after beginTask, including the early returns inside each branch.
			monitor.done();
		}
		return Status.OK_STATUS;
	}

	/**
	 * Works as TableDefResourceJob.getConnection does: it returns the callable's connection only
	 * when executeCallable reports a non-null OK status, and null otherwise.
	 */
	private Connection getConnection(IProgressMonitor monitor, IConnectionResource table, ExecutorService executor) {
		GetConnectionCallable connectionCallable = new GetConnectionCallable(table);
		IStatus executeStatus = executeCallable(connectionCallable, executor, monitor);
		Connection connection = null;
		if (executeStatus != null && executeStatus.isOK()) {
			connection = connectionCallable.getConnection();
		}
		return connection;
	}
}
