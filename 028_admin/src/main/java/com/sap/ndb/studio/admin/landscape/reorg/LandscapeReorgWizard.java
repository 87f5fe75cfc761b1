/*
 * Drives the landscape reorganization wizard in one of two modes, chosen by the selection passed
 * to init. In action mode an options page lets the user compute a plan, which can then be
 * executed. In item mode the plan page alone shows the plan of an existing reorganization. The
 * pages reach the selected action, item, system and algorithm through the getters here. Finishing
 * schedules a background job, hides the dialog and reacts on the UI thread when the job ends,
 * closing and refreshing on success or showing the error and reshowing the dialog otherwise.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.landscape.LandscapePage;
import com.sap.ndb.studio.admin.landscape.services.ServicesContent;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizard;
import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class LandscapeReorgWizard extends BaseWizard implements IExportWizard {

	// ####################
	// ### ATTRIBUTES
	// ####################
	public static final String KEY_LOCATION_CLIENT = "LocationClient";

	private LandscapeReorgWizardOptionsPage pageOptions;
	private LandscapeReorgWizardPlanPage pagePlan;

	private ISAPSystem sapSystem;
	/**
	 * In action mode action is set, in item mode item is set; getPlan and getPlanTitle fall back
	 * to item whenever action is null.
	 */
	private LandscapeReorgAction action;
	private LandscapeReorgItem item;

	/**
	 * Turned on only when the options page is added, because that page computes the plan in a
	 * separate thread with a progress monitor.
	 */
	private boolean needsProgressMonitor = false;

	// ##################
	// ### CONSTRUCTOR
	// ##################
	public LandscapeReorgWizard() {
		super();
		setWindowTitle(Messages.LNDS_REORG_xtit);
	}

	// ###################
	// ### GET and SET
	// ###################
	public ISAPSystem getSAPSystem() {
		return sapSystem;
	}

	public void setSAPSystem(ISAPSystem sapSystem) {
		this.sapSystem = sapSystem;
	}

	public LandscapeReorgAction getAction() {
		return action;
	}

	public LandscapeReorgItem getItem() {
		return item;
	}

	/**
	 * Dereferences action directly, so it is meant for action mode; setHelpContext checks
	 * getAction before calling it.
	 */
	public LandscapeReorgAlgorithm getAlgorithm() {
		return action.getAlgorithm();
	}

	/**
	 * Prefers the action's plan and otherwise uses the item's plan, so init must have set at least
	 * one of them.
	 */
	public LandscapeReorgPlan getPlan() {
		if (action != null)
			return action.getPlan();

		return item.getPlan();
	}

	/**
	 * Builds form-text markup for the plan header. In action mode, algorithms other than 4 and 5
	 * get a leading info paragraph recommending a save, followed by the operation line with the
	 * description in bold. For id 1 both paragraphs appear; for id 4 only the operation line does.
	 * In item mode a single line shows the reorg id followed by the item's operation.
	 */
	public String getPlanTitle() {
		StringBuffer s = new StringBuffer();

		if (action != null) {
			if ((getAlgorithm().getAlgorithmId() != 4L)
					&& (getAlgorithm().getAlgorithmId() != 5L)) {
				s.append("<p>");
				s.append("<img href=\"");
				s.append(FormTextExtension.IMAGE.INFO.name());
				s.append("\"/>");
				s.append(Messages.REORG_SAVE_RECOMMENDED_xtxt);
				s.append("</p>");
			}

			s.append("<p>");
			s.append(Messages.REORG_OP_XFLD);
			s.append(" ");
			s.append("<b>");
			s.append(getAlgorithm().getDescription());
			s.append("</b>");
			s.append("</p>");
		}

		else {
			s.append("<p>");
			s.append(Messages.REORG_ID_XFLD);
			s.append(" ");
			s.append(item.getReorgId());
			s.append(" ");
			s.append(Messages.REORG_OP_XFLD);
			s.append(" ");
			s.append("<b>");
			s.append(item.getAlgorithm().getDescription());
			s.append("</b>");
			s.append("</p>");
		}

		return s.toString();

	}

	// ###########################
	// ### CONFIGURE PAGES BEFORE RUN
	// ###

	public void setPlanButtons() {
		if (action != null) {
			((BaseWizardDialog) getDialog()).setButtonText(IDialogConstants.FINISH_ID, "Execute");
		}

		else {
			((BaseWizardDialog) getDialog()).setButtons(false, false, true, "", "Close");
		}
	}

	public void setHelpContext() {
		// Default help context, also set on the dialog shell; it stays when there is no action or
		// algorithm, or when the algorithm id is not 1, 4, 5, 6 or 7.
		String contextId = "com.sap.ndb.studio.admin.c6579b60d9761014ae59c8c868e6e054";

		// The action check must come first because getAlgorithm dereferences action.
		if ((getAction() == null) || (getAlgorithm() == null)) {
			// nothing
		} else {
			long id = getAlgorithm().getAlgorithmId();

			if (id == 1L)
				contextId = "com.sap.ndb.studio.admin.c8654f1fd976101481ddb20589f56ad0";
			else if (id == 4L)
				contextId = "com.sap.ndb.studio.admin.c8967125d97610149529aa4af46acc75";
			else if (id == 5L)
				contextId = "com.sap.ndb.studio.admin.c88b4887d9761014a923d35a2f0291e8";
			else if (id == 6L)
				contextId = "com.sap.ndb.studio.admin.c8493358d9761014b9dca8c5af2068eb";
			else if (id == 7L)
				contextId = "com.sap.ndb.studio.admin.c8548c23d976101480a4a7f22fd71f24";

		}

		PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), contextId);
	}

	// ################
	// ### init
	// ################
	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);

		// Only the first selected element is used; it may both adapt to an ISAPSystem and be an
		// action or item, so the checks are independent rather than an else chain.
		Object element = selection.getFirstElement();
		if (element instanceof IAdaptable) {
			Object adapter = ((IAdaptable) element).getAdapter(ISAPSystem.class);
			if (adapter instanceof ISAPSystem) {
				sapSystem = (ISAPSystem) adapter;
			}
		}

		if (element instanceof LandscapeReorgAction)
			action = (LandscapeReorgAction) element;

		if (element instanceof LandscapeReorgItem)
			item = (LandscapeReorgItem) element;
	}

	// #############
	// ### PAGES
	// ##############
	@Override
	public void addPages() {
		super.addPages();

		// Pages are added in order, so in action mode the options page comes first and the plan
		// page follows; in item mode the plan page is the only page.
		if (action != null) {
			pageOptions = new LandscapeReorgWizardOptionsPage();
			addPage(pageOptions);

			needsProgressMonitor = true;
		}

		pagePlan = new LandscapeReorgWizardPlanPage();
		addPage(pagePlan);
	}

	public boolean needsProgressMonitor() {
		return needsProgressMonitor;
	}

	// ################
	// ### FINISH
	// ################
	@Override
	public boolean canFinish() {
		// Finish is enabled only while the plan page is showing and complete, so the options page
		// can never finish directly.
		if (pagePlan.equals(getDialog().getCurrentPage())) {
			if (pagePlan.isPageComplete()) {
				return true;
			}

		}

		return false;
	}

	@Override
	public boolean performFinish() {
		LandscapeReorgJob job = new LandscapeReorgJob(action);

		// The listener runs on whatever thread ends the job, so all widget work is posted to the
		// display thread through asyncExec.
		job.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				Shell shell = ((LandscapeReorgJob) event.getJob()).getShell();
				final IStatus status = ((LandscapeReorgJob) event.getJob()).getStatus();

				// The dialog may be closed while the job runs; the check is repeated inside the
				// runnable because the shell can also be disposed before that runnable executes.
				if (shell.isDisposed())
					return;

				shell.getDisplay().asyncExec(new Runnable() {

					@Override
					public void run() {
						if (shell.isDisposed())
							return;

						// On success the wizard dialog is closed, and a further asyncExec defers a
						// refresh command until a later turn of the event loop, issued only when
						// the active landscape page shows its reorganization section.
						if (status.isOK()) {
							shell.close();

							final IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
							window.getShell().getDisplay().asyncExec(new Runnable() {
								public void run() {
									AdministrationEditor editor = (AdministrationEditor) window.getActivePage()
											.getActiveEditor();

									if (editor.getActiveFormPage() instanceof LandscapePage) {
										LandscapePage page = (LandscapePage) editor.getActiveFormPage();

										if (page.getSection().getSectionType() == ServicesContent.TYPE.REORG) {
											// trigger refresh command
											CommandUtil.execute(window, "com.sap.ndb.studio.admin.refresh", null, null,
													null);
										}
									}
								}
							});
						}

						else {
							// On failure the job's status is shown in the wizard and the hidden
							// dialog is made visible again.
							setStatus(status);
							showStatusMessage();

							// reactivate shell
							shell.setVisible(true);
						}

					}
				});

			}
		});

		// The job carries the wizard shell so the listener above can find it after the job
		// finishes.
		job.setShell(getShell());
		job.setUser(true);
		job.schedule();

		// hide current
		getShell().setVisible(false);

		// Returning false keeps the dialog open but hidden while the job runs; the listener then
		// closes or reshows it.
		return false;
	}

	@Override
	public void dispose() {
		super.dispose();
	}

}
