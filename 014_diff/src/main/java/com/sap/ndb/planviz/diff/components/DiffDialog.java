/*
 * Dialog that asks for two plan files, a network-data display mode and a node grouping type. It
 * then parses both files into ActivePlans and opens them side by side in the diff editor. The
 * radio-button listeners write the mode fields on the UI thread. okPressed captures the two chosen
 * files and schedules a background Job. That job reads the mode fields through createActivePlan,
 * parses the left and then the right file, and hands the opening of the editor back to the UI
 * thread. Subclasses change where the files come from by overriding createTopComposite,
 * getLeftFile and getRightFile.
 */
package com.sap.ndb.planviz.diff.components;

import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.ParserException;
import com.sap.ndb.planviz.common.model.parser.ParserGroupingType;
import com.sap.ndb.planviz.common.model.parser.PlanModelParser;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.diff.editor.DiffEditorInput;
import com.sap.ndb.planviz.diff.i18n.Messages;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.swt.component.FileChooser;

import java.io.File;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PartInitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiffDialog extends TitleAreaDialog {

	private static final Logger logger = LoggerFactory.getLogger(DiffDialog.class.getName());

	protected FileChooser fileChooser1;
	protected FileChooser fileChooser2;

	/**
	 * Written by the radio listeners and read by createActivePlan on the job thread.
	 * createDialogArea sets the defaults to match the initially selected buttons.
	 */
	protected boolean networkNodeAsEdge;
	protected ParserGroupingType groupingType;
	/**
	 * When true, the editor is opened through syncExec instead of asyncExec, and okPressed blocks
	 * in job.join() until the job has finished.
	 */
	protected boolean isSyncExec = false;

	public DiffDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	public void create() {
		// The title and message are set only after super.create(), because the title area widgets
		// they write into exist only from then on.
		super.create();
		setTitle(Messages.DIFF_VIEW_OPEN_DIALOG_MSG_XTXT);
		setMessage(Messages.DIFF_VIEW_OPEN_DIALOG_XTXT, IMessageProvider.INFORMATION);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setLayout(new GridLayout(1, false));

		createTopComposite(parent);

		Composite bottomComposite = new Composite(parent, SWT.NONE);
		bottomComposite.setLayout(new GridLayout(2, false));
		bottomComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Network Data Group
		Group networkDataGroup = new Group(bottomComposite, SWT.NONE);
		networkDataGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		networkDataGroup.setLayout(new GridLayout(2, true));
		networkDataGroup.setText(Messages.NETWORK_GROUP_XTXT);

		// Node and Edge
		createNetworkDataTransferModeButton(networkDataGroup, Messages.NODE_XFLD, false);
		createNetworkDataTransferModeButton(networkDataGroup, Messages.EDGE_XFLD, true).setSelection(true);
		// Calling setSelection in code does not fire the SWT selection listener, so the field has
		// to be set by hand to match the preselected Edge button.
		networkNodeAsEdge = true;

		// Grouping Group
		Group nodeGroupingGroup = new Group(bottomComposite, SWT.NONE);
		nodeGroupingGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		nodeGroupingGroup.setLayout(new GridLayout(2, true));
		nodeGroupingGroup.setText(Messages.OPEN_DIALOG_NODE_GROUPING_XTXT);

		// None
		createGroupingModeButton(nodeGroupingGroup, Messages.DIFF_VIEW_NONE_XBUT, ParserGroupingType.NONE);
		// Operation
		createGroupingModeButton(nodeGroupingGroup, Messages.DIFF_VIEW_OPERATION_XBUT, ParserGroupingType.OPERATION).setSelection(true);
		// Same reason as for networkNodeAsEdge: the preselected Operation button fires no event,
		// so the default is assigned here.
		groupingType = ParserGroupingType.OPERATION;

		return super.createDialogArea(parent);
	}

	/**
	 * Hook that builds the file-selection area. A subclass that replaces it without creating
	 * fileChooser1 and fileChooser2 must also override getLeftFile and getRightFile, which read
	 * those fields.
	 */
	protected void createTopComposite(Composite parent) {
		Composite topComposite = new Composite(parent, SWT.NONE);
		topComposite.setLayout(new GridLayout(2, false));
		topComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		fileChooser1 = createFileChooser(topComposite, Messages.DIFF_VIEW_FILE1_XFLD);
		fileChooser2 = createFileChooser(topComposite, Messages.DIFF_VIEW_FILE2_XFLD);
	}

	private Button createGroupingModeButton(Group groupingModeGroup, String msg, final ParserGroupingType type) {
		Button button = new Button(groupingModeGroup, SWT.RADIO);
		button.setText(msg);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A radio group fires widgetSelected both for the button losing selection and for
				// the one gaining it. Returning on the deselect event means only the newly chosen
				// type is stored.
				if (!((Button) e.widget).getSelection()) {
					return;
				}

				groupingType = type;
			}
		});
		return button;
	}

	private Button createNetworkDataTransferModeButton(Group group, String text, final boolean isNetworkNodeAsEdge) {
		final Button button = new Button(group, SWT.RADIO);
		button.setText(text);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same deselect filter as in createGroupingModeButton, so switching from Node to
				// Edge leaves the field true rather than false.
				if (!((Button) e.widget).getSelection()) {
					return;
				}

				networkNodeAsEdge = isNetworkNodeAsEdge;
			}
		});
		return button;
	}

	/**
	 * Adds a label and a chooser; in the two-column top grid each call fills one row.
	 */
	private FileChooser createFileChooser(Composite parent, String name) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(name);
		label.setLayoutData(new GridData(GridData.BEGINNING));

		FileChooser fileChooser = new FileChooser(parent);
		fileChooser.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		return fileChooser;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		GridData gridData = new GridData();
		gridData.verticalAlignment = GridData.FILL;
		// Spans three columns and centers the bar, so the Diff and Cancel buttons sit in the
		// middle of the dialog.
		gridData.horizontalSpan = 3;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.CENTER;
		parent.setLayoutData(gridData);

		createButton(parent, IDialogConstants.OK_ID, Messages.DIFF_VIEW_DIFF_XBUT, true);
		createButton(parent, IDialogConstants.CANCEL_ID, Messages.DIFF_VIEW_CANCEL_XBUT, false);
	}

	@Override
	protected void okPressed() {

		final File file1 = getLeftFile();
		final File file2 = getRightFile();
		// If either file is missing, the method returns without calling super.okPressed, so the
		// dialog stays open for the user to complete the input.
		if (file1 == null || file2 == null) {
			return;
		}

		// Parsing runs off the UI thread. The task has two units of work, one per file, and
		// cancellation is checked before each parse.
		Job job = new Job("Plan Comparison") {
			@Override
			protected IStatus run(IProgressMonitor monitor) {

				monitor.beginTask("Parsing the given PLV files...", 2);

				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}

				monitor.subTask("Parsing file #1 (" + file1.getName() + ")");

				// createActivePlan returns null when no BaseActivator is available or when parsing
				// failed; in the second case the error has already gone to ExceptionManager.
				final ActivePlan planLeft = createActivePlan(file1);
				monitor.worked(1);

				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}

				monitor.subTask("Parsing file #2 (" + file2.getName() + ")");

				final ActivePlan planRight = createActivePlan(file2);
				monitor.worked(1);

				monitor.done();

				// The workbench page may only be touched on the UI thread. syncExec makes the job
				// wait until openEditor returns, while asyncExec only queues the call and lets the
				// job finish at once.
				if (isSyncExec) {
					Display.getDefault().syncExec(new Runnable() {
						@Override
						public void run() {
							try {
								PlatformUtil.getActivePage().openEditor(new DiffEditorInput(planLeft, planRight), "com.sap.ndb.planviz.diff.editor.DiffEditor");
							} catch (PartInitException e) {
								ExceptionManager.getInstance().handleException(e, logger);
							}
						}
					});
				} else {
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							try {
								PlatformUtil.getActivePage().openEditor(new DiffEditorInput(planLeft, planRight), "com.sap.ndb.planviz.diff.editor.DiffEditor");
							} catch (PartInitException e) {
								ExceptionManager.getInstance().handleException(e, logger);
							}
						}
					});
				}
				return Status.OK_STATUS;
			}
		};

		// Marks the job as started by the user, so the platform shows its progress to the user.
		job.setUser(true);
		job.schedule();
		if (isSyncExec) {
			try {
				job.join();
			} catch (InterruptedException e) {
				ExceptionManager.getInstance().handleException(e, logger);
			}
		}

		// Closes the dialog right after scheduling. This is possible because the job works on the
		// captured File objects, not on the dialog's widgets.
		super.okPressed();

	}

	protected File getRightFile() {
		return fileChooser2.getFile();
	}

	protected File getLeftFile() {
		return fileChooser1.getFile();
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.DIFF_VIEW_DIALOG_XTIT);
	}

	/**
	 * Builds a diff-mode ParserConfig from the dialog's current modes and the plug-in preferences,
	 * then parses the file. Without a preference store, both skip flags stay false, so timeline
	 * and details are parsed.
	 */
	private ActivePlan createActivePlan(File file) {
		try {
			// Create ActivePlan
			BaseActivator baseActivator = BaseActivator.getDefault();
			if (baseActivator == null) {
				return null;
			}

			boolean skipTimeline = false;
			boolean skipDetails = false;
			if (baseActivator.getPreferenceStore() != null) {
				skipTimeline = baseActivator.getPreferenceStore().getBoolean("skip_timeline_parsing");
				skipDetails = baseActivator.getPreferenceStore().getBoolean("skip_detail_parsing");
			}

			ParserConfig parserConfig = ParserConfig.newInstance().setFromFile(true).setFile(file).setDiffMode(true)
					.setShowTcpIpNodeAsEdge(networkNodeAsEdge).setGroupingType(groupingType)
					.setRemoveChildOfCeSqlPop(baseActivator.isRemoveChildOfCeSqlpop()).setSkipTimeline(skipTimeline).setSkipDetails(skipDetails);

			return PlanModelParser.newInstance(file, parserConfig).parse();
		} catch (ParserException e) {
			// Only ParserException is caught; it is reported with the file name, and the method
			// falls through to return null.
			ExceptionManager.getInstance().handleException(new PlanVizException(PlanVizErrorCode.FAILED_OPEN_XML_FILE, file.getName(), e), logger);
		}
		return null;
	}

}
