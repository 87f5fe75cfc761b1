/*
 * Handles the merge-partitions command for the table selected in the table partitions editor. When
 * the table's partitions sit at more than one location, the user first picks a target host. The
 * partitions held elsewhere are then size-checked and moved there under a busy cursor. The merge
 * itself runs later in a background MergeTableJob. It is scheduled only if that move step ends OK,
 * or, for a single location, after the user confirms. The status field carries the move result
 * from move back to execute.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions.handlers;

import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dialogs.ChooseServiceHostDialog;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.TablePartitionInfo;
import com.sap.ndb.studio.sql.editor.tabledefeditor.runtime.TableSingleLevelPartitionInfo;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditor;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditorInput;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsObject;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsSQL;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IProgressService;

public class MergePartitionsHandler extends AbstractHandler {

	/**
	 * Outcome of the current execution; set to OK before the move step, overwritten by move or by
	 * a dialog cancel, and then read by execute to decide whether the merge job is scheduled.
	 */
	protected IStatus				status;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands
	 * .ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection selection = HandlerUtil.getCurrentSelection(event);
		TablePartitionsEditor tabPartEditor = null;
		// Only the table partitions editor is served; with any other active editor the command
		// ends without doing anything.
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor instanceof TablePartitionsEditor) {
			tabPartEditor = (TablePartitionsEditor) editor;
		} else {
			return null; // no valid editor, unexpected case
		}

		TablePartitionsEditorInput editorInput = (TablePartitionsEditorInput) tabPartEditor.getEditorInput();
		if (selection instanceof IStructuredSelection) {
			List<TablePartitionInfo> listPartitions = new ArrayList<TablePartitionInfo>();
			// Only the first selected element is used, and it is expected to be the table node; a
			// null first element ends the command.
			Object element = ((IStructuredSelection) selection).getFirstElement();
			TablePartitionsObject tabObject = (TablePartitionsObject) element;
			if (tabObject == null)
				return null; // unexpected case, e.g. root node shall be empty
			status = Status.OK_STATUS;
			Connection connection = editorInput.getResource().getConnection();
			// Keys are service locations, and each value lists the partition ids, as text, stored
			// at that location.
			HashMap<String, List<String>> locationWithPartitions = tabObject.getLocationWithPartitions();
			// Merging needs all partitions on one location, so with more than one location the
			// move step runs first and the host dialog takes the place of the confirmation prompt
			// below.
			if (locationWithPartitions.size() > 1) {
				ChooseServiceHostDialog dialog = new ChooseServiceHostDialog(Display.getCurrent().getActiveShell(), Resources.MergePartitions_XTIT,
						NLS.bind(Resources.MergePartitions_MOVE_PARTITIONS_FIRST_XTXT + "\n" + Resources.MergePartitions_SELECT_HOST_XTXT, tabObject.getSchema() + "." + tabObject.getName()).replace("&", "&&"), tabObject.getContent().getLocations()); //$NON-NLS-3$ 
				if (dialog.open() == Window.OK) {
					String selectedHost = dialog.getSelectedServiceHost();
					// Partitions already on the chosen host stay where they are; only those at
					// every other location are collected for the move.
					for (String key : locationWithPartitions.keySet()) {
						if (!key.equals(selectedHost)) {
							for (String partitionIdText : locationWithPartitions.get(key)) {
								// The value -1 stays when parsing fails, so the text is logged and
								// then dropped by the positive check; for example "4" becomes
								// partition 4, while "0" or "x" adds nothing.
								long partitionId = -1;
								try {
									partitionId = Long.parseLong(partitionIdText);
								} catch (NumberFormatException ex) {
									SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
								}
								if (partitionId > 0) {
									TableSingleLevelPartitionInfo partitionInfo = new TableSingleLevelPartitionInfo(partitionId);
									listPartitions.add(partitionInfo);
								}
							}
						}
					}
					// Blocks until all moves finish or are cancelled and leaves the combined
					// result in status.
					move(connection, listPartitions, tabObject, selectedHost);
				} else {
					status = Status.CANCEL_STATUS;
				}
				// A cancelled dialog or cancelled move is silent; only real failures reach the
				// editor header and the error log.
				if (!status.isOK() && status.getSeverity() != IStatus.CANCEL) {
					if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
						tabPartEditor.pushStatus(status);
					}
					// The logged status is rebuilt from the exception alone, with no message
					// passed.
					IStatus niceStatus = SQLStudioUIPlugin.getStatusUtil().getStatus(status.getSeverity(), null, status.getException());
					SQLStudioUIPlugin.getLogger().log(niceStatus);
				}
			}
			if (status.isOK()) {
				// With exactly one location no move was needed, so the user confirms the merge
				// here; declining ends the command.
				if (locationWithPartitions.size() == 1) {
					if (!MessageDialog.openConfirm(HandlerUtil.getActiveShell(event), Resources.MergePartitions_XTIT, NLS.bind(
							Resources.MergePartitions_QUESTION_XTXT, tabObject.getSchema() + "." + tabObject.getName()).replace("&", "&&"))) {
						return null; // if user does not confirm, return
					}
				}

				// The merge runs as a background job that reports its own result into the editor.
				MergeTableJob job = new MergeTableJob(Resources.MergePartitions_XTIT, connection, tabObject, tabPartEditor);

				job.schedule();
			} else if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
				tabPartEditor.getActiveFormPage().markStale();
			}
		}
		return null;
	}

	/**
	 * Move all partitions to selected host
	 * 
	 * @param connection database connection
	 * @param elements partitions to move
	 * @param tableObject container of TABLE_PARTITION object
	 * @param destination selected host
	 */
	private void move(Connection connection, List<TablePartitionInfo> elements, TablePartitionsObject tableObject, String destination) {

		// busyCursorWhile blocks the calling UI thread, showing a busy cursor and then a progress
		// dialog if the work takes long.
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();

		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() {

				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

					Callable<IStatus> callable = new Callable<IStatus>() {

						public IStatus call() throws Exception {
							// This local status shadows the handler field, which is set only from
							// the callable's return value below.
							IStatus status = Status.OK_STATUS;
							status = TablePartitionsSQL.sizeCheckOfTable(monitor, connection, tableObject, destination);
							// A size failure is reported with the text after the first ":-" in the
							// check's message; for "...SIZE_ERROR:-detail" the user sees "detail"
							// bound with the destination host.
							if (!status.isOK() && status.getMessage().contains("SIZE_ERROR")) {
								status = SQLStudioUIPlugin
										.getStatusUtil()
										.getStatus(
												IStatus.ERROR,
												NLS.bind(Resources.TablePartitions_size_error_XMSG, destination,
														status.getMessage().substring(status.getMessage().indexOf(":-") + 2, status.getMessage().length())));

							}
							if (status.isOK()) {
								// The moves start only after a passing size check. Each move
								// result is merged into one MultiStatus, whose severity becomes
								// the worst of its children.
								status = SQLStudioUIPlugin.getStatusUtil().getMultiStatus(Resources.MOVE_PARTITIONS_ERROR_DETAILS_XMSG + " " + Resources.SEE_ERROR_LOG_VIEW_XMSG); //$NON-NLS-1$
								for (TablePartitionInfo partition : elements) {
									// Partitions with a null or zero id are skipped.
									if (partition.getPartitionId() != null && partition.getPartitionId() != 0) {
										((MultiStatus) status).merge(TablePartitionsSQL.moveTablePartition(connection, tableObject, partition.getPartitionId(), destination));
									}
									// Cancellation is checked after each partition, so moves
									// already done stay done and the rest are skipped.
									if (monitor.isCanceled()) {
										break;
									}
								}
							}
							monitor.worked(1);
							return status;
						}

					};

					status = CallableUtil.executeCallable(callable, null, monitor);
					monitor.done();

				}
			});
		} catch (InterruptedException e) {
			// An interrupt is turned into a CANCEL status, which execute treats as silent.
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Resources.MergePartitions_MOVE_CANCELED_XMSG, e);
		} catch (InvocationTargetException e) {
			// The wrapped exception's own message and cause become the ERROR status.
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException());
		}
	}

}
