/*
 * Implements a check-box action that switches a view editor between normal editing and performance
 * analysis mode. The overridden setChecked keeps the context's performance flag, the text and the
 * tooltip in step with the checked state. A run first requires a database connection, then
 * switches the detail view's panel. If checked, it schedules a job that gathers partition details
 * and reloads the detail viewer when done. Otherwise it reloads the view nodes and the viewer on
 * the UI thread. isRunning prevents a second job from starting while one is pending.
 */
package com.sap.ndb.studio.view.ui.actions;

import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.graphiti.ConfiguredFPWrapper;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.job.PerformanceWorkbenchJob;
import com.sap.ndb.studio.view.ui.panes.DetailView;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * The Class PerformanceWorkBenchAction.
 * 
 */
public class PerformanceWorkBenchAction extends Action {

	/**
	 * Null when built from the multi-page editor; it is then resolved from the active view editor
	 * on first use, and setEditor can replace it.
	 */
	private ViewEditor viewEditor;
	private ViewMultiPageEditor multiPageEditor;
	private IViewContext context;
	/**
	 * Captured before the job is scheduled and read by the job's completion callback.
	 */
	private DetailsViewer detailsViewer;
	/**
	 * True from scheduling until the UI refresh after the job finishes.
	 */
	private boolean isRunning = false;

	/**
	 * Instantiates a new performance workbench action.
	 * 
	 * @param viewEditor
	 *            the view editor
	 * @param context
	 *            the context
	 */
	public PerformanceWorkBenchAction(ViewEditor viewEditor,
			IViewContext context) {
		super(Messages.SWITCH_TO_PERFORMANCE_ANALYSIS_MODE_XTOL,
				Action.AS_CHECK_BOX);
		this.viewEditor = viewEditor;
		this.context = context;
		setToolTipText(Messages.SWITCH_TO_PERFORMANCE_ANALYSIS_MODE_XTOL);

		// The initial checked state follows the context; setChecked(true) also rewrites the flag
		// and switches the text to editor mode.
		if (context.isPerformanceEnabled()) {
			setChecked(true);
			setToolTipText(Messages.SWITCH_TO_VIEW_EDITOR_MODE_XTOL);
		}
	}

	/**
	 * Instantiates a new performance workbench action.
	 * 
	 * @param multiPageEditor
	 *            the multi page editor
	 * @param context
	 *            the context
	 */
	public PerformanceWorkBenchAction(ViewMultiPageEditor multiPageEditor,
			IViewContext context) {
		super(Messages.SWITCH_TO_PERFORMANCE_ANALYSIS_MODE_XTOL,
				Action.AS_CHECK_BOX);
		this.multiPageEditor = multiPageEditor;
		this.context = context;
		setToolTipText(Messages.SWITCH_TO_PERFORMANCE_ANALYSIS_MODE_XTOL);

		if (context.isPerformanceEnabled()) {
			setChecked(true);
			setToolTipText(Messages.SWITCH_TO_VIEW_EDITOR_MODE_XTOL);
		}
	}

	/**
	 * Updates text, tool tip and performance mode of the context when the
	 * action is checked/unchecked.
	 * 
	 * @param checked
	 *            the new checked
	 */
	@Override
	public void setChecked(boolean checked) {
		// Calling super first makes isChecked below report the new value.
		super.setChecked(checked);
		if (isChecked()) {
			setToolTipText(Messages.SWITCH_TO_VIEW_EDITOR_MODE_XTOL);
			setText(Messages.SWITCH_TO_VIEW_EDITOR_MODE_XTOL);
			context.setPerformanceEnabled(true);
		} else {
			if (context != null) {
				context.setPerformanceEnabled(false);
			}
			setToolTipText(Messages.SWITCH_TO_PERFORMANCE_ANALYSIS_MODE_XTOL);
			setText(Messages.SWITCH_TO_PERFORMANCE_ANALYSIS_MODE_XTOL);
		}

	}

	@Override
	public void run() {
		try {

			// Without a connection the action unchecks itself, which also clears the performance
			// flag and restores the analysis-mode text.
			if (!checkConnectionAvailable()) {
				setChecked(false);
				return;
			}

			updateUi();
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

	}

	/**
	 * Runs the performance workbench job when checked, otherwise reloads the
	 * view nodes and refreshes the detail view.
	 * 
	 */
	public void runJob() {

		// Same as run except that the panel is not switched and the unchecked branch also
		// refreshes the detail view.
		try {

			if (!checkConnectionAvailable()) {
				setChecked(false);
				return;
			}
			if (viewEditor == null) {
				viewEditor = multiPageEditor.getActiveViewEditor();
			}
			// The detail view is expected to be a DetailView.
			final DetailView detailView = (DetailView) viewEditor
					.getDetailView();
			detailsViewer = detailView.getViewer();
			if (isChecked()) {
				addListenerAndRunJob();
			} else {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						((ConfiguredFPWrapper) context.getFeatureProvider())
								.updateViewNodesonStartup(context.getView());


						DetailsViewer viewer = detailView.getViewer();
						// Only ViewNode input is unloaded and reloaded, rebuilding the viewer from
						// the updated model.
						if (viewer.getInput() instanceof ViewNode) {
							viewer.unloadFromUI((EObject) viewer.getInput());
							viewer.loadFromModel((EObject) viewer.getInput());
						}
						detailView.refresh();
					}
				});

			}

		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

	}

	/**
	 * Check if a connection is available, shows an error if not.
	 * 
	 * @return true, if a connection is available
	 */
	private boolean checkConnectionAvailable() {
		// A null context counts as having a connection; only a context without one shows the
		// error.
		if (context != null && context.getConnection() == null) {
			MessageDialog.openError(Display.getDefault().getActiveShell(),
					Messages.ERROR_XTIT,
					Messages.PERFORMANCE_ANALYSIS_CANNOT_BE_PERFORMED_XMSG);

			return false;
		}
		return true;
	}

	/**
	 * Update the ui.
	 */
	private void updateUi() {
		if (viewEditor == null) {
			viewEditor = multiPageEditor.getActiveViewEditor();
		}
		final DetailView detailView = (DetailView) viewEditor.getDetailView();
		detailsViewer = detailView.getViewer();

		// The panel is switched before either branch, whatever the checked state.
		detailView.switchPanelEditingZone(); 

		if (isChecked()) {
			addListenerAndRunJob();
		} else {
			Display.getDefault().asyncExec(new Runnable() {

				public void run() {
					((ConfiguredFPWrapper) context.getFeatureProvider())
							.updateViewNodesonStartup(context.getView());


					DetailsViewer viewer = detailView.getViewer();
					if (viewer.getInput() instanceof ViewNode) {
						viewer.unloadFromUI((EObject) viewer.getInput());
						viewer.loadFromModel((EObject) viewer.getInput());
					}
				}
			});

		}
	}

	/**
	 * Runs the job collecting partition details and refreshes the UI when it
	 * is done.
	 * 
	 */
	protected void addListenerAndRunJob() {
		// Calls made while a job is pending do nothing; no second job is queued.
		if (!this.isRunning) {
			this.isRunning = true;
			PerformanceWorkbenchJob partitionDetailsJob = new PerformanceWorkbenchJob(
					Messages.COLLECTING_PARTITION_DETAILS_JOB_XMSG, context);

			partitionDetailsJob.addJobChangeListener(new JobChangeAdapter() {
				@Override
				public void done(IJobChangeEvent event) {
					// done is called on the job's thread, so the UI work is posted to the display
					// thread.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							if (context.getFeatureProvider() != null) {
								((ConfiguredFPWrapper) context
										.getFeatureProvider())
										.updateViewNodesonStartup(context
												.getView());
							}


							if (detailsViewer.getInput() instanceof ViewNode) {
								detailsViewer.unloadFromUI((EObject) detailsViewer
										.getInput());
								detailsViewer.loadFromModel((EObject) detailsViewer
										.getInput());
							}

							if (viewEditor != null) {
								viewEditor.getDetailView().refresh();
							}

							// Cleared only after the UI refresh, so a new job can start once this
							// one's results are shown.
							isRunning = false;

						}
					});
				}
			});
			// The job runs asynchronously; this method returns at once.
			partitionDetailsJob.schedule();
		}
	}

	/**
	 * Later runs use this editor instead of resolving one from the multi-page editor.
	 */
	public void setEditor(ViewEditor activeViewEditor) {
		this.viewEditor = activeViewEditor;

	}

}
