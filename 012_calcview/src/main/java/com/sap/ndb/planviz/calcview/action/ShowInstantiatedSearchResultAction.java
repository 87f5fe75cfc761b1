/*
 * Runs a background job that creates a temporary column view from a configured create statement,
 * reads a preview from it with a second statement, and shows the fetched table in a non-blocking
 * dialog for the selected calculation runtime node. The caller must set the selected node, the
 * create query and the select query before run, because the job reads all three from fields. The
 * view name is parsed from the create statement so that the finally block can drop the view
 * whenever its creation succeeded, even if a later step fails. In test mode the dialog is opened
 * synchronously and closed at once, and run waits for the job to finish.
 */
package com.sap.ndb.planviz.calcview.action;

import com.sap.ndb.planviz.calcview.dialog.InstSearchResultDialog;
import com.sap.ndb.planviz.calcview.graph.GraphFigureCanvas;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationRuntimeNode;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.table.TableWrapper;
import com.sap.ndb.studio.common.planviz.PlanVizConstant;

import java.io.IOException;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShowInstantiatedSearchResultAction extends Action {

	private static final Logger logger = LoggerFactory
			.getLogger(ShowInstantiatedSearchResultAction.class.getName());

	private GraphFigureCanvas figureCanvas;
	private CalculationRuntimeNode selected;
	/**
	 * Expected to contain CREATE COLUMN VIEW and WITH on one line; the text between them becomes
	 * viewName.
	 */
	private String createQuery;
	/**
	 * Run on the same connection right after the create statement; the connection's result table
	 * afterwards is what the dialog shows.
	 */
	private String query;
	private IEditorPart editorpart;
	/**
	 * Set to true only after the create statement returns, so the finally block drops a view only
	 * when one was made.
	 */
	private boolean isViewCreated;
	private static final String DROP_STMT = "DROP VIEW";
	private String viewName;

	/**
	 * Simple constructor.
	 */
	public ShowInstantiatedSearchResultAction(GraphFigureCanvas figureCanvas) {
		super(Messages.ShowSearchResultAction_SHOW_INTERMEDIATE_RESULTS_XMIT);
		this.figureCanvas = figureCanvas;
	}

	/**
	 * When invoked, the action fetches the input intermediate result of the
	 * selected CalculationRuntimeNode; the temporary view created
	 * during the instantiation is removed from the database before
	 * closing the action or in case of any error.
	 */
	public void run() {
		IWorkbenchWindow wbwindow = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		if (wbwindow == null) {
			return;
		}

		IWorkbenchPage page = wbwindow.getActivePage();
		if (page == null) {
			return;
		}

		// The editor is kept in a field because the job reads its input later, on another thread.
		this.editorpart = page.getActiveEditor();
		if (this.editorpart == null) {
			return;
		}

		// The job name reads the selected node, so setSelected must have been called before run.
		Job job = new Job("Retrieving intermediate results for " //$NON-NLS-1$
				+ this.selected.getName()) {

			private void openResultDialog(final TableWrapper wrapper) {
				if (wrapper != null) {
					final InstSearchResultDialog dlg = new InstSearchResultDialog(
							ShowInstantiatedSearchResultAction.this.figureCanvas
									.getShell(),
									ShowInstantiatedSearchResultAction.this.selected,
									wrapper);
					// Opening without blocking keeps the UI thread free; in test mode the dialog
					// is then closed straight away.
					dlg.setBlockOnOpen(false);
					dlg.open();
					if (PlanVizConstant.TEST_MODE_ENABLED) {
						dlg.close();
					}
				}
			}

			protected IStatus run(IProgressMonitor monitor) {
				IStatus rStatus = Status.OK_STATUS;
				ConnectionContainer connection = null;

				IEditorInput input = ShowInstantiatedSearchResultAction.this.editorpart
						.getEditorInput();

				if (input instanceof IConnectionContainable) {
					connection = ((IConnectionContainable) input)
							.getConnectionContainer();
				}

				// Without a connection from the editor input, the job cancels before any SQL runs.
				if (connection == null) {
					return Status.CANCEL_STATUS;
				}

				// The group is greedy and '.' does not cross line breaks, so on one line it
				// captures everything between CREATE COLUMN VIEW and the last WITH.
				final Pattern p = Pattern.compile("CREATE COLUMN VIEW(.*)WITH");

				final Matcher m = p
						.matcher(
								ShowInstantiatedSearchResultAction.this.createQuery);

				// the last match names the view to drop afterwards
				while (m.find()) {
					ShowInstantiatedSearchResultAction.this.viewName = m
							.group(1);
				}

				// Reset on each run so that a true value from an earlier run cannot trigger a
				// drop.
				ShowInstantiatedSearchResultAction.this.isViewCreated = false;
				try {
					// Three units of work: create the view, run the select, hand the result to the
					// UI.
					monitor.beginTask("Retrieving intermediate results for "
							+ ShowInstantiatedSearchResultAction.this.selected
							.getName(), 3);

					//execute create query to create the temporary view
					connection
					.runExecuteWithoutPreparation(ShowInstantiatedSearchResultAction.this.createQuery);
					ShowInstantiatedSearchResultAction.this.isViewCreated = true;
					monitor.worked(1);

					//execute select query to retrieve preview of intermediate result
					connection
					.runExecuteWithoutPreparation(ShowInstantiatedSearchResultAction.this.query);
					monitor.worked(1);

					//open last result in a new dialog
					final TableWrapper wrapper = connection.getResultTable();

					// In test mode, syncExec makes the job wait until the dialog has been opened
					// and closed; otherwise asyncExec returns at once and the job moves on to drop
					// the view without waiting for the UI.
					if (PlanVizConstant.TEST_MODE_ENABLED) {
						Display.getDefault().syncExec(new Runnable() {
							@Override
							public void run() {
								openResultDialog(wrapper);
							}
						});
					} else {
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								openResultDialog(wrapper);
							}
						});
					}
					monitor.worked(1);

					monitor.done();
				} catch (SQLException e) {
					ShowInstantiatedSearchResultAction.logger
					.error("Cannot retrieve intermediate results from calculation runtime node "
							+ ShowInstantiatedSearchResultAction.this.selected
							.getName(), e);
					// SQL and I/O failures are both logged and reported as CANCEL_STATUS; the
					// finally block still runs.
					rStatus = Status.CANCEL_STATUS;
				} catch (IOException e) {
					ShowInstantiatedSearchResultAction.logger
					.error("Cannot retrieve intermediate results from calculation runtime node "
							+ ShowInstantiatedSearchResultAction.this.selected
							.getName(), e);
					rStatus = Status.CANCEL_STATUS;
				} finally {
					//remove temporary view
					if (ShowInstantiatedSearchResultAction.this.isViewCreated) {
						try {
							// The captured text keeps its surrounding spaces, e.g. 'CREATE COLUMN
							// VIEW "V1" WITH ...' yields ' "V1" ', which gives 'DROP VIEW "V1" '
							// here.
							connection
							.runExecuteWithoutPreparation(ShowInstantiatedSearchResultAction.DROP_STMT
									+ ShowInstantiatedSearchResultAction.this.viewName);
						} catch (SQLException e) {
							ShowInstantiatedSearchResultAction.logger
							.error("Cannot remove temp view "
									+ ShowInstantiatedSearchResultAction.this.viewName,
									e);
							// A failed drop also turns an otherwise successful run into
							// CANCEL_STATUS.
							rStatus = Status.CANCEL_STATUS;
						} catch (IOException e) {
							ShowInstantiatedSearchResultAction.logger
							.error("Cannot remove temp view "
									+ ShowInstantiatedSearchResultAction.this.viewName,
									e);
							rStatus = Status.CANCEL_STATUS;
						}
					}
				}
				return rStatus;
			}
		};
		job.schedule();

		// In test mode run blocks until the job ends, so the caller sees the dialog handled and
		// the view dropped; an interrupt is only logged.
		if (PlanVizConstant.TEST_MODE_ENABLED) {
			try {
				job.join();
			} catch (InterruptedException e) {
				ShowInstantiatedSearchResultAction.logger
				.error(e.getMessage(), e);
			}
		}
	}

	/**
	 * Sets the create query that creates the temporary view for the input of a
	 * CalculationRuntimeNode
	 */
	public void setCreateQuery(String createQuery) {
		this.createQuery = createQuery;
	}

	/**
	 * Sets the query that returns a preview of the intermediate result that
	 * executes on the temporary view
	 */
	public void setQuery(String query) {
		this.query = query;
	}

	/**
	 * Set the selected CalculationRuntimeNode
	 *
	 * @param selected
	 *            the selected CalculationRuntimeNode
	 */
	public void setSelected(CalculationRuntimeNode selected) {
		this.selected = selected;
	}
}
