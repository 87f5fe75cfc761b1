/*
 * Shows a landscape reorganization plan in a virtual table, lets the user pick a window of step
 * numbers with a range slider, and tracks execution progress while steps are running. Showing the
 * page loads the step count and the first window through the wizard's separate-thread runner, then
 * fills the viewer, the step-count label and the slider. Releasing the slider either schedules a
 * background Job that reloads the chosen window or, while monitoring runs, leaves the reload to
 * the next timed refresh. Once any step has started, a daemon Timer fires a one-shot
 * MonitoringTask whose refresh Job reloads counts and steps, updates the table and progress bar on
 * the UI thread, and then stops or schedules the next task. The sliderMove flag and the maxStep,
 * maxChunk, numberOfSteps and numberOfAllSteps fields are shared between the UI thread, the timer
 * thread and these jobs.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.forms.FormToolkitExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ui.controls.swt.basic.sliders.ButtonRangeSlider;
import com.sap.ui.controls.swt.basic.sliders.SliderListener;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Implements Listener so that any widget event it is registered for simply revalidates the page.
 */
@SuppressWarnings("restriction")
public class LandscapeReorgWizardPlanPage extends LandscapeReorgWizardBasePage implements Listener {

	// page identifier
	private static final String PAGE_NAME = "PlanPage";

	// UI controls
	private FormToolkitExtension toolkit;
	/**
	 * Holds the plan title, refilled on each initialization.
	 */
	private FormTextExtension textInfo;

	private LandscapeReorgPlanViewer planViewer;

	private Label labelStepsCount;
	/**
	 * The selection is an inclusive, 1-based range of step numbers that picks the window of plan
	 * steps loaded into the table.
	 */
	private ButtonRangeSlider sliderSteps;
	private Composite groupNavigation;

	private Composite groupProgress;
	private ProgressBar progressBar;
	private Label labelProgressStatus;

	/**
	 * Delay in milliseconds between one refresh finishing its UI update and the next timer firing.
	 */
	private static int INTERVAL = 5000; // five seconds
	/**
	 * Set when the slider is released during monitoring, so the next refresh applies maxStep as
	 * the chunk size and replaces the table input instead of only refreshing it.
	 */
	private Boolean sliderMove = false;
	/**
	 * Width of the selected range, end minus begin plus one; a selection of 5..14 gives 10.
	 */
	private int maxStep;
	/**
	 * Chunk maximum read back from the plan by each refresh; it stays zero until a refresh has
	 * run.
	 */
	private long maxChunk;
	/**
	 * Row count of the window loaded most recently.
	 */
	private int numberOfSteps;
	/**
	 * Total step count seen at the last load, used to cap the end of a collapsed slider selection.
	 */
	private long numberOfAllSteps;

	/**
	 * Runs on the timer thread and only schedules a refresh Job; each instance is scheduled once,
	 * because a TimerTask cannot be scheduled twice.
	 */
	private class MonitoringTask extends TimerTask {
		public MonitoringTask() {
		}

		@Override
		public void run() {
			doRefresh();
		}
	}

	/**
	 * Replaced by a fresh instance in startMonitoring before anything is scheduled.
	 */
	private MonitoringTask timerTask = new MonitoringTask();
	private Timer timer;

	public LandscapeReorgWizardPlanPage() {
		super(PAGE_NAME);
		setTitle(Messages.LandscapeReorgWizardPLAN_xtit);
		setDescription(""); //$NON-NLS-1$
	}

	@Override
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(parent);

		toolkit = new FormToolkitExtension(parent.getDisplay());

		textInfo = toolkit.createFormTextExtension(parent, SWT.NONE, false);
		textInfo.setBackground(parent.getBackground());
		GridDataFactory.fillDefaults().grab(true, false).applyTo(textInfo);

		groupProgress = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(groupProgress);

		Label labelProgress = new Label(groupProgress, SWT.NONE);
		labelProgress.setText(Messages.REORG_PROGRESS_XFLD);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelProgress);

		progressBar = new ProgressBar(groupProgress, SWT.SMOOTH);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(progressBar);

		// Empty cell in the first column, so the status label sits under the progress bar in the
		// two-column grid.
		new Label(groupProgress, SWT.NONE);

		labelProgressStatus = new Label(groupProgress, SWT.NONE);
		labelProgressStatus.setText("..."); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, false).applyTo(labelProgressStatus);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(groupProgress);

		// With SWT.VIRTUAL, rows are created on demand, so every place that sets the input also
		// sets the item count.
		planViewer = new LandscapeReorgPlanViewer(parent, SWT.VIRTUAL | SWT.FULL_SELECTION | SWT.BORDER);
		// The small size hint keeps the table from requesting its full preferred size; it grows
		// into whatever space is left.
		GridDataFactory.fillDefaults().hint(50, 50).grab(true, true).applyTo(planViewer.getControl());

		groupNavigation = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(groupNavigation);

		Label labelSteps = new Label(groupNavigation, SWT.NONE);
		labelSteps.setText(Messages.REORG_STEPS_XFLD);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelSteps);

		labelStepsCount = new Label(groupNavigation, SWT.NONE);
		labelStepsCount.setText("0/0"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelStepsCount);

		// Placeholder range 1..100 until applyPlanToPage sets the real maximum from the plan's
		// step count.
		sliderSteps = new ButtonRangeSlider(groupNavigation, SWT.HORIZONTAL);
		sliderSteps.setMinValue(1);
		sliderSteps.setMaxValue(100);
		sliderSteps.setSelectionRange(1, 100);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(sliderSteps);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(groupNavigation);

		// Dragging only updates the label; data is reloaded only when the slider is released.
		sliderSteps.addSliderListener(new SliderListener() {
			@Override
			public void sliderMoving(Object source, int value) {
				handleSliderMoving(value);
			}

			@Override
			public void sliderMoved(Object source, int value) {
				handleSliderMoved(value);
			}
		});
	}

	/**
	 * The first showing builds the page; later showings reload the plan so it reflects the current
	 * state.
	 */
	@Override
	public void setVisible(boolean visible) {
		if (visible == true) {
			if (isInitialized() == false) {
				initializePage();
			} else {
				applyPlanToPage();
			}
			validatePage();
		}
		super.setVisible(visible);
	}

	@Override
	public void handleEvent(Event event) {
		validatePage();
	}

	/**
	 * Cancels the timer and task so no further refresh is scheduled after the page is gone.
	 */
	@Override
	public void dispose() {
		stopMonitoring();
		super.dispose();
	}

	@Override
	protected void initializePage() {
		ISAPSystem sapSystem = getLandscapeReorgWizard().getSAPSystem();

		setDescription(LabelUtil.getSAPSystemLabel(sapSystem));

		textInfo.beginText();
		textInfo.append(getLandscapeReorgWizard().getPlanTitle(), true);
		textInfo.finishText();
		textInfo.reflow();

		// The status, error, start time and end time columns are shown only when the wizard has no
		// action; otherwise they are hidden.
		boolean hidden = true;
		if (getLandscapeReorgWizard().getAction() == null) {
			hidden = false;
		}
		LandscapeReorgPlanViewer.REORGPLAN_VIEW_COLUMNS.STATUS.description().setHidden(hidden);
		LandscapeReorgPlanViewer.REORGPLAN_VIEW_COLUMNS.ERROR.description().setHidden(hidden);
		LandscapeReorgPlanViewer.REORGPLAN_VIEW_COLUMNS.START_TIME.description().setHidden(hidden);
		LandscapeReorgPlanViewer.REORGPLAN_VIEW_COLUMNS.END_TIME.description().setHidden(hidden);

		// The descriptions are passed to the viewer after the hidden flags are set, so the new
		// flags take effect.
		ExtendedViewerColumnDescription[] descriptions = LandscapeReorgPlanViewer.REORGPLAN_VIEW_COLUMNS.descriptions();
		planViewer.getColumns().setDescriptions(descriptions);

		applyPlanToPage();

		getLandscapeReorgWizard().setHelpContext();

		reflow();

		getLandscapeReorgWizard().setPlanButtons();

		validatePage();

		super.initializePage();
	}

	// Plan

	private void applyPlanToPage() {
		// Two units of work: the step count is loaded first, and the steps starting at step 1 are
		// loaded only if that succeeded.
		IRunnableWithProgress runnable = new IRunnableWithProgress() {
			@Override
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				try {
					monitor.beginTask("", 2); //$NON-NLS-1$
					monitor.worked(1);
					setStatus(getLandscapeReorgWizard().getPlan().updatePlanStepCount(monitor));
					if (getStatus().isOK()) {
						setStatus(getLandscapeReorgWizard().getPlan().updatePlan(monitor, 1));
					}
					monitor.worked(1);
				} finally {
					monitor.done();
				}
			}
		};

		// The content provider has to be in place before setInput.
		planViewer.setContentProvider(new LandscapeReorgPlanContentProvider(planViewer));
		// When the runnable does not report success, the page keeps its previous contents.
		if (getLandscapeReorgWizard().executeRunnableInSeparateThread(runnable, true) == true) {
			LandscapeReorgPlan plan = getLandscapeReorgWizard().getPlan();

			LandscapeReorgStep[] model = plan.getSteps();
			planViewer.setInput(model);
			planViewer.setItemCount(model.length);

			// pack the columns
			doPackColumns(planViewer);
			if (plan.getPlanStepCount() == 0) {
				labelStepsCount.setText(Messages.Reorg_no_plan_xtxt);
				WidgetUtil.setExclude(sliderSteps, true);
			} else {
				// With the first step 1, 50 steps loaded and 200 in total, the label reads "1 - 50
				// / 200".
				labelStepsCount.setText(MessageFormat
						.format(
								"{0,number,#} - {1,number,#} / {2,number,#}", plan.getPlanStepFirst(), plan.getPlanStepFirst() + plan.getSteps().length - 1, plan.getPlanStepCount())); //$NON-NLS-1$
				sliderSteps.setMaxValue(plan.getPlanStepCount() == 0 ? 1 : (int) plan.getPlanStepCount());
				// The initial selection covers the loaded window but at least 2% of all steps;
				// with 1000 steps and 10 loaded it is max(min(1000, 10), 20), giving 1..20.
				long rangeMax = Math.min(plan.getPlanStepCount(), plan.getPlanStepFirst() + plan.getSteps().length - 1);
				rangeMax = Math.max(rangeMax, (long) (plan.getPlanStepCount() * 0.02));
				sliderSteps.setSelectionRange(1, rangeMax == 0 ? 1 : (int) rangeMax);

				WidgetUtil.setExclude(sliderSteps, false);
			}

			// The progress group stays hidden until some step has started; after that the bar is
			// filled and polling begins.
			if (plan.getPlanStepStarted() == 0) {
				WidgetUtil.setExclude(groupProgress, true);
			} else {
				updateProgress();
				startMonitoring();
			}
		}
	}

	/**
	 * No input on this page can be invalid, so it is always complete and has no error message.
	 */
	private void validatePage() {
		setErrorMessage(null);
		setPageComplete(true);
	}

	/**
	 * Shows the range being dragged; the navigation row is laid out again because the label text
	 * changes width.
	 */
	private void handleSliderMoving(int value) {
		LandscapeReorgPlan plan = getLandscapeReorgWizard().getPlan();

		labelStepsCount.setText(MessageFormat.format("{0,number,#} - {1,number,#} / {2,number,#}", //$NON-NLS-1$
				sliderSteps.getSelectionBegin(), sliderSteps.getSelectionEnd(), plan.getPlanStepCount()));
		groupNavigation.layout(true, true);
	}

	private void handleSliderMoved(int value) {
		// A collapsed selection is widened to one chunk: begin 40, maxChunk 100, 50 loaded steps
		// and 60 in total give 40 + 50 - 1 = 89, capped to 60.
		if (sliderSteps.getSelectionBegin() == sliderSteps.getSelectionEnd()) {
			int end = (int) (sliderSteps.getSelectionBegin() + Math.min(maxChunk, numberOfSteps) - 1);
			if (end > numberOfAllSteps) {
				end = (int) numberOfAllSteps;
			}
			// An end of zero or less means there is nothing to load, so the slider is left as it
			// is.
			if (end <= 0) {
				return;
			}
			sliderSteps.setSelectionEnd(end);
		}

		maxStep = sliderSteps.getSelectionEnd() - sliderSteps.getSelectionBegin() + 1;

		// Without a running timer the window is loaded at once; with one, only the flag is set and
		// the next timed refresh reloads it.
		if (timer == null) {
			LandscapeReorgPlan plan = getLandscapeReorgWizard().getPlan();
			final long fromStep = sliderSteps.getSelectionBegin();

			Job job = new Job("Table Redistribution Update Job") //$NON-NLS-1$
			{
				@Override
				protected IStatus run(IProgressMonitor monitor) {
					try {
						monitor.beginTask("", 2); //$NON-NLS-1$
						// The chunk size is set to the selected width before loading from the
						// first selected step.
						plan.setPlanChunkMax(maxStep);
						setStatus(plan.updatePlan(monitor, fromStep));
						monitor.worked(1);
						// A null display means the shell is gone, so the UI update is skipped.
						Display display = getDisplay();
						if (getStatus().isOK() && display != null) {
							final LandscapeReorgStep[] model = plan.getSteps();
							numberOfSteps = model.length;
							numberOfAllSteps = plan.getPlanStepCount();
							// UI update (non-blocking)
							display.asyncExec(new Runnable() {
								@Override
								public void run() {
									// The selection is cleared before the input is replaced, then
									// restored by step id if that step is still within the loaded
									// window.
									LandscapeReorgStep currentSelection = getSelection();

									if (currentSelection != null) {
										planViewer.setSelection(null);
									}
									planViewer.setInput(model);
									planViewer.setItemCount(model.length);
									if (planViewer.getSorter() != null) {
										planViewer.getSorter().sort(planViewer, model);
									}
									planViewer.refresh();
									if (currentSelection != null && model.length > 0
											&& currentSelection.getStepId() >= model[0].getStepId()
											&& currentSelection.getStepId() <= fromStep + model.length) {
										setSelection(currentSelection);
									}
								}
							});
						}
						monitor.worked(1);
					} finally {
						monitor.done();
					}
					return getStatus();
				}
			};
			job.schedule();
		} else {
			synchronized (sliderMove) {
				sliderMove = true;
			}
		}
	}

	// Helpers

	private void doPackColumns(final IExtendedViewer viewer) {
		// Deferred with asyncExec so packing runs after the current event, once the new input is
		// in the table.
		getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				viewer.getColumns().packColumns();
			}
		});
	}

	// Monitoring

	private void startMonitoring() {
		// A daemon timer does not keep the JVM alive; the task fires once, and each refresh
		// schedules the next.
		timer = new Timer("Auto Refresh Timer", true); //$NON-NLS-1$
		timerTask = new MonitoringTask();
		timer.schedule(timerTask, INTERVAL);
	}

	/**
	 * The timer field is set to null so handleSliderMoved knows monitoring is off and loads data
	 * directly.
	 */
	private void stopMonitoring() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
	}

	private void doRefresh() {
		// The start step and plan are captured when the timer fires and used for the whole
		// refresh.
		final long fromStep = sliderSteps.getSelectionBegin();
		final LandscapeReorgPlan plan = getLandscapeReorgWizard().getPlan();

		Job job = new Job("Table Redistribution Update Job") //$NON-NLS-1$
		{
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// The flag is read and cleared together, so a slider release is applied by exactly
				// one refresh.
				final boolean reset;
				synchronized (sliderMove) {
					if (sliderMove == true) {
						plan.setPlanChunkMax(maxStep);
						reset = true;
						sliderMove = false;
					} else {
						reset = false;
					}
				}
				// The counts are refreshed before the steps, and the steps are loaded only if that
				// succeeded.
				setStatus(plan.updatePlanStepCount(monitor));
				if (getStatus().isOK()) {
					setStatus(plan.updatePlan(monitor, fromStep));
				}

				Display display = getDisplay();
				if (getStatus().isOK() && display != null) {
					try {
						maxChunk = plan.getPlanChunkMax();

						final LandscapeReorgStep[] model = plan.getSteps();
						numberOfSteps = model.length;
						numberOfAllSteps = plan.getPlanStepCount();

						// UI update (non-blocking)
						display.asyncExec(new Runnable() {
							@Override
							public void run() {
								// Runs on the UI thread, where the widgets may be touched.
								updateProgress();
								LandscapeReorgStep currentSelection = getSelection();

								if (currentSelection != null) {
									planViewer.setSelection(null);
								}
								// After a slider change the input is replaced; otherwise
								// refresh(true) updates the labels of the existing rows.
								if (reset == true) {
									planViewer.setInput(model);
									planViewer.setItemCount(model.length);
									if (planViewer.getSorter() != null) {
										planViewer.getSorter().sort(planViewer, model);
									}
									planViewer.refresh();
								} else {
									planViewer.refresh(true);
								}
								if (currentSelection != null && model.length > 0
										&& currentSelection.getStepId() >= model[0].getStepId()
										&& currentSelection.getStepId() <= fromStep + model.length) {
									setSelection(currentSelection);
								}
								// stop once every step has ended, otherwise schedule the next refresh
								if (plan.getPlanStepCount() == plan.getPlanStepFinished() + plan.getPlanStepFailed()
										+ plan.getPlanStepUnknown()) {
									// With 200 steps, of which 180 finished, 15 failed and 5 are
									// unknown, all steps have ended and polling stops.
									stopMonitoring();
								} else {
									// A new task is needed each cycle because the previous one has
									// already run.
									timerTask = new MonitoringTask();
									timer.schedule(timerTask, INTERVAL);
								}

							}
						});
					} catch (Exception e) {
						// When reading the plan or posting the update throws, the error is logged
						// and no next refresh is scheduled.
						AdminPlugin.getLogger().log(Messages.Reorg_SQL_ERROR_ON_STEPS_notr, e, 4);
					}
				} else {
					// A failed load or a disposed display ends polling.
					stopMonitoring();
				}
				return getStatus();
			}
		};
		job.schedule();
	}

	/**
	 * Returns the first selected step, or null when nothing is selected.
	 */
	private LandscapeReorgStep getSelection() {
		return (LandscapeReorgStep) ((StructuredSelection) planViewer.getSelection()).getFirstElement();
	}

	/**
	 * Searches the table rows by step id; rows whose data is not yet filled in have null data and
	 * are skipped.
	 */
	private void setSelection(LandscapeReorgStep currentSelection) {
		if (currentSelection != null) {
			long currentStepId = currentSelection.getStepId();
			Table table = planViewer.getTable();
			for (TableItem item : table.getItems()) {
				LandscapeReorgStep step = (LandscapeReorgStep) item.getData();
				if (step != null && step.getStepId() == currentStepId) {
					table.setSelection(item);
					break;
				}
			}
		}
	}

	/**
	 * The bar counts finished plus failed steps against the total; with 200 steps, 120 finished
	 * and 5 failed it stands at 125 of 200, and unknown steps are not counted.
	 */
	private void updateProgress() {
		LandscapeReorgPlan plan = getLandscapeReorgWizard().getPlan();
		progressBar.setMaximum((int) plan.getPlanStepCount());
		progressBar.setSelection((int) (plan.getPlanStepFinished() + plan.getPlanStepFailed()));
		labelProgressStatus.setText(MessageFormat.format(Messages.REORG_FINISHED_XFLD + " {0,number,#} / {1,number,#} " //$NON-NLS-1$
				+ Messages.REORG_FAILED_XFLD + " {2,number,#}", plan.getPlanStepFinished(), plan.getPlanStepCount(), //$NON-NLS-1$
				plan.getPlanStepFailed()));
	}

	/**
	 * Returns null when the shell or its display is missing or disposed; the background jobs use
	 * this to skip UI work.
	 */
	private Display getDisplay() {
		Shell shell = getShell();
		if (shell != null && shell.isDisposed() == false) {
			Display display = shell.getDisplay();
			if (display.isDisposed() == false) {
				return display;
			}
		}
		return null;
	}

}
