/*
 * Shows a wizard page that loads integrity rules from a data provider supplied by a subclass, lets
 * the user pick rules, and runs the picked rules against one checked object. createControl builds
 * the rule composite, a run button and a check-all/uncheck-all link, then defers loadRules to the
 * UI queue. loadRules fetches the checked object and rules on a worker thread and hands the built
 * UI rules back to the UI thread. runCheckIntegrity runs a rule scheduler inside the wizard's
 * progress dialog using that stored checkedObject, so loading must finish before a run is
 * meaningful.
 */
package com.sap.ndb.studio.bi.integrity.ui.dialog;

import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.IRuleScheduler;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.ui.CheckIntegrityComposite;
import com.sap.ndb.studio.bi.integrity.ui.UIRule;
import com.sap.ndb.studio.bi.integrity.ui.UIRuleController;
import com.sap.ndb.studio.bi.integrity.ui.helpers.CheckIntegrityHelper;
import com.sap.ndb.studio.bi.integrity.ui.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.ui.providers.CheckIntegrityDataProvider;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.ErrorDialogHelper;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Link;

/**
 * Subclasses supply getDataProvider and may call setMaxThread to change how many threads the
 * scheduler uses.
 */
public abstract class CheckIntegrityPage extends BaseWizardPage {

	/** Link */
	private static final String LNK_CHECKUNCHECKALL_PATTERN = "<a href=\"%s\">%s</a> / <a href=\"%s\">%s</a>"; //$NON-NLS-1$
	/** Check token */
	private static final String CHECK_TOKEN = "0"; //$NON-NLS-1$
	/** Uncheck token */
	private static final String UNCHECK_TOKEN = "1"; //$NON-NLS-1$

	/** CheckIntegrity composite */
	private CheckIntegrityComposite checkIntegrityComposite;
	/** Checked object */
	private Object checkedObject;

	/** Maximum thread count for computation (default one thread) */
	private int maxThread = 1;

	/**
	* Constructor with page name.
	*
	* @param pageName Page name
	*/
	public CheckIntegrityPage(String pageName) {
		super(pageName);
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public void createControl(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		this.setControl(composite);

		checkIntegrityComposite = new CheckIntegrityComposite(composite, SWT.NONE);

		Button runButton = new Button(composite, SWT.NONE);
		runButton.setText(Messages.SHD_DLG_CHECKINTEGRITY_BTN_RUNCHECK_XTXT);
		runButton.setImage(FrameworkIcons.Small.getRefresh(true));
		runButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				runCheckIntegrity();
			}
		});

		Link linkCheckAll = new Link(composite, SWT.LEFT_TO_RIGHT);
		// Each anchor's href is a token, and SWT reports the clicked href in the event's text,
		// which the listener below uses to tell the two links apart.
		linkCheckAll.setText(String.format(LNK_CHECKUNCHECKALL_PATTERN,
		CHECK_TOKEN, Messages.SHD_DLG_CHECKINTEGRITY_LINKS_CHECKALL_XTXT,
		UNCHECK_TOKEN, Messages.SHD_DLG_CHECKINTEGRITY_LINKS_UNCHECKALL_XTXT));
		linkCheckAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only the token "0" selects all rules, so a click on any other href, including
				// "1", clears all selections.
				boolean hasToCheck = e.text.compareTo(CHECK_TOKEN) == 0;
				checkIntegrityComposite.setCheckAll(hasToCheck);
			}
		});

		composite.setLayout(new FormLayout());

		FormData layoutData = new FormData();
		layoutData.left = new FormAttachment(0, 0);
		layoutData.right = new FormAttachment(100, 0);
		layoutData.top = new FormAttachment(0, 0);
		// The rule composite fills the page down to 5 pixels above the run button, which is pinned
		// to the bottom-right corner.
		layoutData.bottom = new FormAttachment(runButton, -5);
		checkIntegrityComposite.setLayoutData(layoutData);

		layoutData = new FormData();
		layoutData.right = new FormAttachment(100, 0);
		layoutData.bottom = new FormAttachment(100, 0);
		runButton.setLayoutData(layoutData);

		layoutData = new FormData();
		layoutData.left = new FormAttachment(0, 5);
		// The link sits 5 pixels below the composite on the left, on the same bottom band as the
		// run button.
		layoutData.top = new FormAttachment(checkIntegrityComposite, 5);
		linkCheckAll.setLayoutData(layoutData);

		// Queuing loadRules lets createControl return first, so the container's progress run
		// starts only once the page control exists.
		getShell().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				loadRules();
			}
		});

	}

	/**
	* Returns a CheckIntegrity data provider.
	*
	* @return Data provider
	*/
	protected abstract CheckIntegrityDataProvider getDataProvider();

	/**
	* Returns the maximum thread count for rule execution.
	*
	* @return Maximum thread count for rule execution
	*/
	protected int getMaxThread() {
		return maxThread;
	}

	/**
	* Sets the maximum thread count for rule execution.
	*
	* @param maxThread Maximum thread count for rule execution
	*/
	protected void setMaxThread(int maxThread) {
		this.maxThread = maxThread;
	}

	/**
	* Load rules from data provider.
	*/
	private void loadRules() {

		IRunnableWithProgress runnable = new IRunnableWithProgress() {

			@Override
			public void run(IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {

				try {
					monitor.beginTask(Messages.LOAD_DOCUMENT_XTXT, IProgressMonitor.UNKNOWN);

					// Get data provider
					CheckIntegrityDataProvider dataProvider = getDataProvider();

					// Get checked object and rules
					SubMonitor subMonitor = SubMonitor.convert(monitor);
					// Stored in the field so that a later runCheckIntegrity passes the same object
					// to the scheduler.
					checkedObject = dataProvider.getCheckedObject(subMonitor);
					subMonitor.done();
					Collection<? extends Rule> rules = dataProvider.getRules();

					// Create uiRules
					final List<UIRule> uiRules = CheckIntegrityHelper.buildUIRules(rules);

					// Set uiRules (UI thread)
					getShell().getDisplay().asyncExec(new Runnable() {
						@Override
						public void run() {
							// The dialog may be closed before this queued runnable executes, so a
							// disposed composite is left untouched.
							if (checkIntegrityComposite.isDisposed()) {
								// Nothing to do
								return;
							}
							// Set uiRules
							checkIntegrityComposite.setUiRules(uiRules);
						}
					});

				} finally {
					// Runs even if the provider throws, so the progress indicator always ends.
					monitor.done();
				}

			}

		};

		try {
			// Forked so loading stays off the UI thread, and not cancelable; any failure,
			// including a wrapped provider exception, is shown in an error dialog.
			getContainer().run(true, false, runnable);
		} catch (Exception e) {
			ErrorDialogHelper.openError(getShell(), null, e);
		}
	}

	/**
	* Execute CheckIntegrity in a progress bar.
	*/
	private void runCheckIntegrity() {

		final List<UIRule> uiRules = checkIntegrityComposite.getSelectedRules();
		// An empty selection returns before any progress dialog opens.
		if (uiRules.isEmpty()) {
			// Nothing to do
			return;
		}

		try {

			// Forked and cancelable; the total work equals the number of selected rules, so
			// selecting 4 rules gives 4 ticks, one per finished rule.
			getContainer().run(true, true, new IRunnableWithProgress() {
				@Override
				public void run(final IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {

					// Start progress bar
					monitor.beginTask(Messages.SHD_DLG_CHECKINTEGRITY_XTIT, uiRules.size());

					// Get data provider
					getDataProvider();

					// Create rule scheduler
					final IRuleScheduler scheduler = IRuleScheduler.Factory.create();
					// Defaults to 1, so rules run one at a time unless a subclass raised the
					// limit.
					scheduler.setMaxThread(getMaxThread());

					// Create rule manager
					UIRuleController manager = new UIRuleController(checkIntegrityComposite) {

						/** Cancel monitor job */
						private Job cancelMonitor;


						/**
						* {@inheritDoc}
						*/
						@Override
						public void scheduleStart() {

							// Create cancel monitor job
							super.scheduleStart();
							// Cancelling the progress dialog does not reach the scheduler by
							// itself, so this job checks the dialog monitor every 1000 ms. When
							// that monitor is cancelled it cancels the scheduler and stops
							// rescheduling. When the job itself is cancelled it returns CANCEL.
							// Otherwise it schedules itself again.
							cancelMonitor = new Job("Check integrity cancel monitor") { //$NON-NLS-1$
								@Override
								protected IStatus run(IProgressMonitor jobMonitor) {
									if (monitor.isCanceled()) {
										// Cancel scheduler
										scheduler.cancel();
									} else if (jobMonitor.isCanceled()) {
										return Status.CANCEL_STATUS;
									} else {
										// Monitor it again in 1 second
										schedule(1000);
									}
									return Status.OK_STATUS;
								}
							};
							// A system job does not appear in the user's progress views.
							cancelMonitor.setSystem(true);
							cancelMonitor.schedule();
						}

						/**
						* {@inheritDoc}
						*/
						@Override
						public void ruleDone(Rule rule, IRuleExecutor executor, Object checkedObject,
							com.torvevia.dsl.commons.status.IStatus status) {

							super.ruleDone(rule, executor, checkedObject, status);
							// One tick per completed rule advances the bar toward the rule count.
							monitor.worked(1);
						}


						/**
						* {@inheritDoc}
						*/
						@Override
						public void scheduleDone(com.torvevia.dsl.commons.status.IStatus status) {
							// Stop monitor job
							cancelMonitor.cancel();
							// scheduleDone expects scheduleStart to have created the job first.
							// Clearing the field drops the finished job.
							cancelMonitor = null;
							super.scheduleDone(status);
						}

					};

					// Initialize rules
					List<Rule> rules = manager.initializeRules(uiRules);

					// Initialize scheduler
					scheduler.addListener(manager);
					// The same controller serves as listener, context provider and monitor
					// provider, so it must be fully set up by initializeRules before execute is
					// called.
					scheduler.setContextProvider(manager);
					scheduler.setMonitorProvider(manager);

					// Execute scheduler
					scheduler.execute(rules, checkedObject);

					// Stop progress bar
					monitor.done();

				}

			});
		} catch (Exception e) {
			// Nothing to do
		}

	}

}
