/*
 * First page of the reorganization wizard in action mode: it summarizes the selected operation,
 * collects a parameter string when the algorithm needs one, and on Next computes the plan.
 * Controls are built in createPageContent. initializePage fills them the first time the page
 * becomes visible, and the page is revalidated on every show and every text change.
 * prepareForNextPage sets the parameters field on the UI thread, then hands plan generation to a
 * separate thread with a progress monitor and stores the returned status on the page.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.forms.FormToolkitExtension;
import com.sap.ndb.studio.ui.misc.ValidateControler;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class LandscapeReorgWizardOptionsPage extends LandscapeReorgWizardBasePage implements Listener {

	private static final String PAGE_NAME = "OptionsPage";

	private FormToolkitExtension toolkit;

	private Text textParameters;
	private Label labelParameters;
	private FormTextExtension textInfo;
	/**
	 * Parameter string passed to generate; it is reset on each Next press and read by the
	 * background runnable.
	 */
	private String parameters;

	/**
	 * Tracks the parameter field; validatePage reports an empty parameter only when isValidate
	 * returns true for it.
	 */
	private ValidateControler validateControler;
	private FormTextExtension textNext;

	public LandscapeReorgWizardOptionsPage() {
		super(PAGE_NAME);

		setTitle(Messages.LandscapeReorgWizardOPTIONS_xtit);
		// Stays empty until initializePage replaces it with the system label.
		setDescription(""); //$NON-NLS-1$
	}

	@Override
	public void createControl(Composite parent) {

		super.createControl(parent);

	}

	@Override
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(parent);

		this.toolkit = new FormToolkitExtension(parent.getDisplay());

		validateControler = new ValidateControler();

		// Widgets stack top to bottom in creation order: the info text, the parameter label and
		// field, then the hint about the next step.
		textInfo = toolkit.createFormTextExtension(parent, SWT.NONE, false);
		textInfo.setBackground(parent.getBackground());
		GridDataFactory.fillDefaults().grab(true, false).applyTo(textInfo);

		labelParameters = new Label(parent, SWT.NONE);
		labelParameters.setText("Parameters:");
		GridDataFactory.fillDefaults().grab(true, false).applyTo(labelParameters);

		textParameters = new Text(parent, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(textParameters);
		// Each edit revalidates, so page completeness follows the field contents.
		textParameters.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validatePage();
			}
		});

		validateControler.addTextWidget(textParameters);

		textNext = toolkit.createFormTextExtension(parent, SWT.NONE, false);
		textNext.setBackground(parent.getBackground());
		GridDataFactory.fillDefaults().grab(true, false).applyTo(textNext);

		textNext.beginText();
		textNext.append(Messages.LandscapeReorgWizard_YMSG, true);
		textNext.finishText();
	}

	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			// Content depends on the wizard's selection, so it is filled on the first show rather
			// than at creation, and before super.setVisible so it is ready when the page appears.
			if (!isInitialized())
				initializePage();

			validatePage();
		}

		super.setVisible(visible);
	}

	@Override
	public void handleEvent(Event event) {
		// Any event delivered to this listener only revalidates the page.
		validatePage();
	}

	/**
	 * Returns the result of prepareForNextPage, which is false when the separate-thread run does
	 * not succeed.
	 */
	public boolean handelNextPressed() {
		return prepareForNextPage();
	}

	@Override
	protected void initializePage() {
		setDescription(LabelUtil.getSAPSystemLabel(getLandscapeReorgWizard().getSAPSystem()));

		LandscapeReorgAlgorithm algorithm = getLandscapeReorgWizard().getAlgorithm();

		StringBuffer s = new StringBuffer();

		s.append(getLandscapeReorgWizard().getPlanTitle());

		// Algorithm id 5 is treated as a restore, whose parameter is the reorg id of the action's
		// item; instead of asking for input, the page lists that item's id, start time and end
		// time.
		boolean isRestore = (algorithm.getAlgorithmId() == 5L);
		if (isRestore) {
			LandscapeReorgItem item = getLandscapeReorgWizard().getAction().getItem();

			s.append("<li style=\"text\" indent=\"24\">");
			s.append(Messages.REORG_ID_XFLD);
			s.append(" ");
			s.append("<b>");
			s.append(item.getReorgId());
			s.append("</b>");
			s.append("</li>");

			s.append("<li style=\"text\" indent=\"24\">");
			s.append(Messages.REORG_START_TIME_xcol);
			s.append(": ");
			s.append("<b>");
			// DateFormat.getInstance uses the default short date and time format of the default
			// locale.
			s.append(DateFormat.getInstance().format(item.getStartDate()));
			s.append("</b>");
			s.append("</li>");

			s.append("<li style=\"text\" indent=\"24\">");
			s.append(Messages.REORG_END_TIME_xcol);
			s.append(": ");
			s.append("<b>");
			s.append(DateFormat.getInstance().format(item.getEndDate()));
			s.append("</b>");
			s.append("</li>");
		}

		else if (algorithm.needParameters()) {
			s.append("<p>");
			s.append(Messages.REORG_PARAM_xtxt);
			s.append("</p>");

			s.append("<li style=\"text\" indent=\"24\">");
			s.append(Messages.REORG_PARAM_HINT_xtxt);
			s.append("<b>");
			s.append(algorithm.getParameters());
			s.append("</b>");
			s.append("</li>");
		}

		textInfo.beginText();
		textInfo.append(s.toString(), true);
		textInfo.finishText();
		textInfo.reflow();

		// The parameter controls are shown only when the user must type a value, and focus goes to
		// the field or to Next. Focus is posted with asyncExec because this runs from setVisible
		// before the page is shown.
		if (algorithm.needParameters() && !isRestore) {
			WidgetUtil.setExclude(labelParameters, false);
			WidgetUtil.setExclude(textParameters, false);

			getShell().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					textParameters.setFocus();
				}
			});

		} else {
			WidgetUtil.setExclude(labelParameters, true);
			WidgetUtil.setExclude(textParameters, true);

			getShell().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					getDialog().getButtonNext().setFocus();
				}
			});

		}

		// The help context is chosen here because the algorithm is known by now.
		getLandscapeReorgWizard().setHelpContext();

		// Reflows after changing which controls are excluded, so the layout matches the new set.
		reflow();

		getDialog().setButtonText(IDialogConstants.FINISH_ID, "Execute");

		validatePage();

		super.initializePage();
	}

	/**
	 * Whitespace-only input counts as empty: "   " trims to length 0, which for an algorithm that
	 * needs parameters sets the error and keeps the page incomplete. Algorithms without parameters
	 * always leave the page complete.
	 */
	private void validatePage() {
		String params = textParameters.getText().trim();

		if (getLandscapeReorgWizard().getAlgorithm().needParameters()) {
			if ((validateControler.isValidate(textParameters)) && (params.length() == 0)) {
				setErrorMessage(Messages.REORG_PARAM_ERR_xtxt);
				setPageComplete(false);
				return;
			}
		}

		setErrorMessage(null);

		setPageComplete(true);
	}

	private boolean prepareForNextPage() {
		LandscapeReorgAction action = getLandscapeReorgWizard().getAction();
		LandscapeReorgAlgorithm algorithm = getLandscapeReorgWizard().getAlgorithm();

		boolean isRestore = algorithm.getAlgorithmId() == 5L;

		// Reset on every press so that a value from an earlier attempt is not reused when the
		// algorithm needs none.
		parameters = "";

		if (action.getAlgorithm().needParameters()) {
			// For a restore, the reorg id becomes the parameter as its decimal string, so 42 gives
			// "42"; otherwise the trimmed field text is used.
			if (isRestore)
				parameters = Long.toString(action.getItem().getReorgId());
			else
				parameters = textParameters.getText().trim();
		}

		// calculate plan based on parameter

		IRunnableWithProgress runnable = new IRunnableWithProgress() {
			@Override
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				try {
					monitor.beginTask("", 1); //$NON-NLS-1$
					monitor.worked(1);

					setStatus(getLandscapeReorgWizard().getAction().generate(parameters, monitor));

					monitor.worked(1);
				} finally {
					monitor.done();
				}
			}
		};

		// A false result from executeRunnableInSeparateThread is passed back so the caller can
		// keep the wizard on this page.
		if (!getLandscapeReorgWizard().executeRunnableInSeparateThread(runnable, true))
			return false;

		return true;
	}

}
