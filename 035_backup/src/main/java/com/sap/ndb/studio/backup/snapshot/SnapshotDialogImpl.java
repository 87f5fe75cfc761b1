/*
 * A JFace title-area dialog in which the user picks one of three snapshot actions (prepare,
 * confirm, abandon) and the choice is reported to PropertyChangeListeners rather than returned.
 * After create() every action area is disabled, the details are hidden, a busy note is shown and
 * "startupAction" is fired, so a listener can load the snapshot state and call back the public
 * setters and enable/disable methods. Each of those callbacks goes through syncExecInUi, and any
 * radio selection, text edit or area change reruns validateInput to set the OK button and the
 * error line. On OK, one event carrying the matching text field is fired before the dialog closes.
 */
package com.sap.ndb.studio.backup.snapshot;

import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Several widget fields and changeSupport are declared at the bottom of the class; all widgets are
 * built in createDialogArea.
 */
public class SnapshotDialogImpl extends TitleAreaDialog implements SnapshotDialog {

	/**
	 * Only plain selection rechecks the input; default selection is ignored.
	 */
	private final class RadioButtonSelectionListener implements SelectionListener {

		@Override
		public void widgetSelected(SelectionEvent e) {
			validateInput();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {

		}

	}

	/**
	 * Validation runs before the flag is set, so the very first edit never shows the empty-ID
	 * error: typing "a" then deleting it validates first with the flag false, then with "" and the
	 * flag true, which shows the error.
	 */
	private final class UserInputListener implements ModifyListener {
		@Override
		public void modifyText(ModifyEvent e) {
			validateInput();
			isModifiedByUser = true;
		}
	}

	/**
	 * Shown at open and shown again by clearErrorMesage.
	 */
	private String defaultMessage = Messages.SnapshotDialog_DIALOG_MESSAGE_xmsg;
	/**
	 * Only PRODUCTION changes the layout, by adding a warning composite at the top.
	 */
	private SAPSystemObject.USAGE_TYPE usageType;
	private Group actionsGroup;
	private Button prepareRadioBtn;
	private Button confirmRadioBtn;
	private Button abandonRadioBtn;

	private Label prepareHintLbl;
	private Label prepareCommentLbl;
	private Text prepareCommentText;

	private Text externalBackupIdText;
	private Label confirmHintLbl;
	private Label externalBackupIdLbl;

	private Label abandonHintLbl;
	private Label abandonCommentLbl;
	private Text abandonCommentText;
	private Button okButton;
	/**
	 * Set by any of the three text fields, not only the external ID field; it only gates whether
	 * the empty-ID error text appears.
	 */
	private boolean isModifiedByUser = false;

	/**
	 * changeSupport is made here, not in create(), so listeners added between construction and
	 * create() receive the "startupAction" event.
	 */
	public SnapshotDialogImpl(Shell parentShell, SAPSystemObject.USAGE_TYPE usageType) {
		super(parentShell);
		changeSupport = new PropertyChangeSupport(this);
		this.usageType = usageType;
	}

	@Override
	protected Control createDialogArea(final Composite parent) {
		setMessage(defaultMessage);
		setTitle(Messages.SnapshotDialogImpl_MANAGE_SNAPSHOT_TITLE_AREA_xtit);
		Composite area = (Composite) super.createDialogArea(parent);
		Composite container = new Composite(area, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		if (SAPSystemObject.USAGE_TYPE.PRODUCTION.equals(usageType)) {
			Composite productionSystemComposite = new WarningProductionSystemComposite(container);
			productionSystemComposite.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());
		}

		// Two columns hold caption/value label pairs; full-width rows use span(2, 1).
		Group grpPreparedSnapshotDetails = new Group(container, SWT.NONE);
		grpPreparedSnapshotDetails.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		grpPreparedSnapshotDetails.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		grpPreparedSnapshotDetails.setText(Messages.SnapshotDialog_PREPARED_SNAPSHOT_DETAILS_xgrp);

		// Fills the whole row; hideSnapshotDetails shows it and showSnapshotDetails swaps it for
		// the comment row.
		noPreparedSnapshotLabel = new Label(grpPreparedSnapshotDetails, SWT.NONE);
		noPreparedSnapshotLabel.setText(Messages.SnapshotDialogImpl_NO_SNAPSHOT_PREPARED_XMSG);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(noPreparedSnapshotLabel);

		commentLabel = new Label(grpPreparedSnapshotDetails, SWT.NONE);
		commentLabel.setText(Messages.SnapshotDialogImpl_PREPARED_SNAPSHOT_XFLD);

		comment = new Label(grpPreparedSnapshotDetails, SWT.NONE);
		GridData gd_lblNewLabel_0 = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_lblNewLabel_0.horizontalIndent = 6;
		comment.setLayoutData(gd_lblNewLabel_0);

		startTimeLabel = new Label(grpPreparedSnapshotDetails, SWT.NONE);
		startTimeLabel.setText(Messages.SnapshotDialog_START_TIME_xfld);

		startTime = new Label(grpPreparedSnapshotDetails, SWT.NONE);
		GridData gd_lblNewLabel = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_lblNewLabel.horizontalIndent = 6;
		startTime.setLayoutData(gd_lblNewLabel);
		sizeLabel = new Label(grpPreparedSnapshotDetails, SWT.NONE);
		sizeLabel.setText(Messages.SnapshotDialog_SIZE_xfld);

		size = new Label(grpPreparedSnapshotDetails, SWT.NONE);
		GridData gd_lblNewLabel_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_lblNewLabel_1.horizontalIndent = 6;
		size.setLayoutData(gd_lblNewLabel_1);

		// Wrapping, full-width line shared by the busy note and warnings; the decoration at its
		// top-left holds the pending or warning icon.
		warningAndBusyLabel = new Label(grpPreparedSnapshotDetails, SWT.WRAP);
		GridData gd_lblNewLabel_2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		gd_lblNewLabel_2.horizontalIndent = 10;
		warningAndBusyLabel.setLayoutData(gd_lblNewLabel_2);
		warningAndBusyDecoration = new ControlDecoration(warningAndBusyLabel, SWT.LEFT | SWT.TOP);
		warningAndBusyDecoration.setDescriptionText("");

		actionsGroup = new Group(container, SWT.NONE);
		actionsGroup.setLayout(new GridLayout(2, false));
		actionsGroup.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true, 1, 1));
		actionsGroup.setText(Messages.SnapshotDialogImpl_ACTIONS_xgrp);

		// Radios with the same parent form one SWT group; prepare starts selected, though create()
		// disables it at once.
		prepareRadioBtn = new Button(actionsGroup, SWT.RADIO);
		prepareRadioBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		prepareRadioBtn.setText(Messages.SnapshotDialogImpl_PREPARE_xbut);
		prepareRadioBtn.setSelection(true);
		prepareRadioBtn.addSelectionListener(new RadioButtonSelectionListener());

		// Hint labels span both columns indented, option labels take the first column indented,
		// and the text field fills the second.
		prepareHintLbl = new Label(actionsGroup, SWT.WRAP);
		createSubItemDescriptionLayoutData().applyTo(prepareHintLbl);
		prepareHintLbl.setText(Messages.SnapshotDialogImpl_PREPARE_DESCRIPTION_xmsg);

		prepareCommentLbl = new Label(actionsGroup, SWT.NONE);
		prepareCommentLbl.setText(Messages.SnapshotDialogImpl_COMMENT_OPTIONAL_xfld);
		createSubItemLabelLayoutData().applyTo(prepareCommentLbl);

		prepareCommentText = new Text(actionsGroup, SWT.BORDER);
		prepareCommentText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		prepareCommentText.setToolTipText(Messages.SnapshotDialogImpl_PREPARE_COMMENT_DESCRIPTION_xmsg);
		prepareCommentText.addModifyListener(new UserInputListener());

		confirmRadioBtn = new Button(actionsGroup, SWT.RADIO);
		confirmRadioBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		confirmRadioBtn.setText(Messages.SnapshotDialogImpl_CONFIRM_xbut);
		confirmRadioBtn.addSelectionListener(new RadioButtonSelectionListener());

		confirmHintLbl = new Label(actionsGroup, SWT.WRAP);
		confirmHintLbl.setText(Messages.SnapshotDialogImpl_CONFIRM_DESCRIPTION_xmsg);
		createSubItemDescriptionLayoutData().applyTo(confirmHintLbl);

		externalBackupIdLbl = new Label(actionsGroup, SWT.NONE);
		externalBackupIdLbl.setText(Messages.SnapshotDialogImpl_EXTERNAL_BACKUP_ID2_xfld);
		createSubItemLabelLayoutData().applyTo(externalBackupIdLbl);

		externalBackupIdText = new Text(actionsGroup, SWT.BORDER);
		externalBackupIdText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		externalBackupIdText.setToolTipText(Messages.SnapshotDialogImpl_EXTERNAL_BACKUP_ID_DESCRIPTION_xmsg);
		externalBackupIdText.addModifyListener(new UserInputListener());

		abandonRadioBtn = new Button(actionsGroup, SWT.RADIO);
		abandonRadioBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		abandonRadioBtn.setText(Messages.SnapshotDialogImpl_ABANDON_xbut);
		abandonRadioBtn.addSelectionListener(new RadioButtonSelectionListener());

		abandonHintLbl = new Label(actionsGroup, SWT.WRAP);
		abandonHintLbl.setText(Messages.SnapshotDialogImpl_ABANDON_DESCRIPTION_xmsg);
		createSubItemDescriptionLayoutData().applyTo(abandonHintLbl);

		abandonCommentLbl = new Label(actionsGroup, SWT.NONE);
		abandonCommentLbl.setText(Messages.SnapshotDialogImpl_COMMENT_OPTIONAL_xfld);
		createSubItemLabelLayoutData().applyTo(abandonCommentLbl);

		abandonCommentText = new Text(actionsGroup, SWT.BORDER);
		abandonCommentText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		abandonCommentText.addModifyListener(new UserInputListener());

		return area;
	}

	/**
	 * super.create() must come first because it builds the widgets and okButton that the next
	 * calls use. PropertyChangeSupport fires even though old and new are both null, so the startup
	 * listener is always notified.
	 */
	@Override
	public void create() {
		super.create();

		disableAllButtons();
		validateInput();
		hideSnapshotDetails();
		showBusyMessage(Messages.SnapshotDialogImpl_RETRIEVING_SNAPSHOT_DETAILS_xmsg);
		changeSupport.firePropertyChange("startupAction", null, null);
	}

	/**
	 * Result per case: prepare or abandon selected gives OK enabled; confirm with a non-empty ID
	 * gives OK enabled; confirm with an empty ID gives OK disabled, plus an error only once the
	 * user has edited; no enabled selection gives OK disabled. A null error is also passed on, so
	 * each run clears any error set through showErrorMessage. Needs okButton, so it must not run
	 * before the button bar exists.
	 */
	private void validateInput() {
		String errorMessage = null;
		boolean okEnabled = false;

		if (isSelected(prepareRadioBtn)) {
			okEnabled = true;
		} else if (isSelected(confirmRadioBtn)) {
			// Confirm is selected -> the External Backup ID should not be empty.
			if ("".equals(externalBackupIdText.getText())) {
				if (isModifiedByUser) {
					errorMessage = "External Backup ID is empty";
				}
			} else {
				okEnabled = true;
			}
		} else if (isSelected(abandonRadioBtn)) {
			okEnabled = true;
		}

		setErrorMessage(errorMessage);
		okButton.setEnabled(okEnabled);
	}

	/**
	 * A disabled radio counts as unselected even with its selection flag on; after create(),
	 * prepare is selected but disabled, so this returns false.
	 */
	private boolean isSelected(Button button) {
		if (button.isEnabled() && button.getSelection()) {
			return true;
		}
		return false;
	}

	private GridDataFactory createSubItemDescriptionLayoutData() {
		return GridDataFactory.fillDefaults()
			.align(SWT.LEFT, SWT.CENTER)
			.grab(true, false)
			.span(2, 1)
			.indent(LayoutConstants.getIndent(), 0);
	}

	private GridDataFactory createSubItemLabelLayoutData() {
		return GridDataFactory.fillDefaults()
			.align(SWT.LEFT, SWT.CENTER)
			.grab(false, false)
			.span(1, 1)
			.indent(LayoutConstants.getIndent(), 0);
	}

	// overriding this methods allows you to set the
	// desired size of the dialog
	@Override
	protected Point getInitialSize() {
		// Fixed start size of 640 by 640 pixels; the user can still resize since isResizable is
		// true.
		return new Point(640, 640);
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * The checks match isSelected, so the event sent is the one validation allowed. Each event's
	 * old value is null, so it always fires, with the prepare comment, external backup ID or
	 * abandon comment as its new value. The event goes out before super.okPressed() closes the
	 * dialog. If nothing enabled is selected, no event is sent but the dialog still closes.
	 */
	@Override
	protected void okPressed() { // When OK button is pressed
		if (getShell().isDisposed()) {
			return;
		}
		// fire the proper event and deliver the comment if any.
		if (prepareRadioBtn.isEnabled() && prepareRadioBtn.getSelection()) {
			changeSupport.firePropertyChange("prepareAction", null, prepareCommentText.getText());
		} else if (confirmRadioBtn.isEnabled() && confirmRadioBtn.getSelection()) {
			changeSupport.firePropertyChange("confirmAction", null, externalBackupIdText.getText());
		} else if (abandonRadioBtn.isEnabled() && abandonRadioBtn.getSelection()) {
			changeSupport.firePropertyChange("abandonAction", null, abandonCommentText.getText());
		}

		super.okPressed();
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// OK is made the default button, so Enter runs okPressed when it is enabled; the reference
		// is kept so validateInput can toggle it.
		okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}

	@Override
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}

	// Using GUI thread, disable button 'Prepare', ..., 'Abandon'.
	private void disableAllButtons() {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				enablePrepareArea(false);
				enableConfirmArea(false);
				enableAbandonArea(false);
			}

		});
	}

	/**
	 * Unlike the other two areas, selection is left as is; a disabled but selected abandon radio
	 * is ignored by isSelected.
	 */
	private void enableAbandonArea(boolean enable) {
		abandonRadioBtn.setEnabled(enable);
		abandonCommentLbl.setEnabled(enable);
		abandonCommentText.setEnabled(enable);
		abandonHintLbl.setEnabled(enable);
		validateInput();
	}

	/**
	 * Disabling moves the selection to prepare even when prepare itself is disabled, so OK may end
	 * up disabled.
	 */
	private void enableConfirmArea(boolean enable) {
		confirmRadioBtn.setEnabled(enable);
		confirmHintLbl.setEnabled(enable);
		externalBackupIdLbl.setEnabled(enable);
		externalBackupIdText.setEnabled(enable);
		if (!enable) {
			confirmRadioBtn.setSelection(false);
			prepareRadioBtn.setSelection(true);
		}
		validateInput();
	}

	/**
	 * Disabling hands the selection to confirm even if confirm is disabled; for example
	 * disableButtonPrepare after enableButtonConfirm leaves confirm active with an empty ID, so OK
	 * stays off until an ID is typed.
	 */
	private void enablePrepareArea(boolean enable) {
		prepareRadioBtn.setEnabled(enable);
		prepareHintLbl.setEnabled(enable);
		prepareCommentLbl.setEnabled(enable);
		prepareCommentText.setEnabled(enable);
		if (enable) {
			prepareRadioBtn.setSelection(true);
			confirmRadioBtn.setSelection(false);
		} else {
			prepareRadioBtn.setSelection(false);
			confirmRadioBtn.setSelection(true);
		}
		validateInput();
	}

	@Override
	public void setSnapshotDate(final String dateString) {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				startTime.setText(dateString);
			}
		});
	}

	@Override
	public void setSnapshotSize(final String sizeString) {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				size.setText(sizeString);
			}
		});
	}

	/**
	 * A null or empty comment leaves the previous text unchanged; otherwise it is quoted, so
	 * nightly shows as 'nightly'.
	 */
	@Override
	public void setSnapshotComment(final String comment) {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				if (comment != null && comment.length() > 0) {
					SnapshotDialogImpl.this.comment.setText("'" + comment + "'");
				}
			}
		});
	}

	/**
	 * Caption labels are only re-enabled while value labels are made visible; the comment row and
	 * the no-snapshot label get opposite WidgetUtil.setExclude flags so they trade places, and the
	 * group is laid out again to reflow.
	 */
	@Override
	public void showSnapshotDetails() {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				startTimeLabel.setEnabled(true);
				startTime.setVisible(true);
				sizeLabel.setEnabled(true);
				size.setVisible(true);
				WidgetUtil.setExclude(SnapshotDialogImpl.this.commentLabel, false);
				WidgetUtil.setExclude(SnapshotDialogImpl.this.comment, false);
				WidgetUtil.setExclude(SnapshotDialogImpl.this.noPreparedSnapshotLabel, true);
				startTimeLabel.getParent().layout();
			}
		});
	}

	/**
	 * Mirror of showSnapshotDetails, with each flag inverted.
	 */
	@Override
	public void hideSnapshotDetails() {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				startTimeLabel.setEnabled(false);
				startTime.setVisible(false);
				sizeLabel.setEnabled(false);
				size.setVisible(false);
				WidgetUtil.setExclude(SnapshotDialogImpl.this.comment, true);
				WidgetUtil.setExclude(SnapshotDialogImpl.this.commentLabel, true);
				WidgetUtil.setExclude(SnapshotDialogImpl.this.noPreparedSnapshotLabel, false);
				startTimeLabel.getParent().layout();
			}
		});
	}

	/**
	 * The message stays only until the next validateInput run, which sets its own error or clears
	 * it.
	 */
	@Override
	public void showErrorMessage(final String message) {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				setErrorMessage(message);
			}
		});
	}

	/**
	 * "Cancel" here refers to the abandon area, not the dialog's Cancel button.
	 */
	@Override
	public void enableButtonCancel() {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				enableAbandonArea(true);
			}
		});
	}

	@Override
	public void enableButtonConfirm() {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				enableConfirmArea(true);
			}
		});
	}

	@Override
	public void disableButtonPrepare() {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				enablePrepareArea(false);
			}
		});
	}

	@Override
	public void disableButtonCancel() {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				enableAbandonArea(false);
			}
		});
	}

	@Override
	public void disableButtonConfirm() {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				enableConfirmArea(false);
			}
		});
	}

	@Override
	public void enableButtonPrepare() {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				enablePrepareArea(true);
			}
		});
	}

	/**
	 * Puts back the message set at open; it does not call setErrorMessage.
	 */
	@Override
	public void clearErrorMesage() {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				setMessage(defaultMessage);
			}
		});
	}

	/**
	 * Shows the pending icon and lays out the group again, since the wrapped text may change the
	 * label's height.
	 */
	private void showBusyMessage(final String message) {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				warningAndBusyLabel.setText(message);
				warningAndBusyLabel.setVisible(true);
				warningAndBusyDecoration.setImage(Images.IMAGES_OBJ16.PENDING.image());
				warningAndBusyDecoration.show();
				warningAndBusyLabel.getParent().layout();
			}
		});
	}

	/**
	 * Same label and decoration as the busy note, with the warning icon, and without a new layout.
	 */
	@Override
	public void showWarning(final String message) {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				warningAndBusyLabel.setText(message);
				warningAndBusyLabel.setVisible(true);
				warningAndBusyDecoration.setImage(Images.IMAGES_OBJ16.WARNING.image());
				warningAndBusyDecoration.show();
			}
		});
	}

	/**
	 * The text is emptied and both label and icon are hidden, but the label keeps its space in the
	 * layout.
	 */
	@Override
	public void clearWarningsAndBusyInfo() {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				warningAndBusyLabel.setText("");
				warningAndBusyLabel.setVisible(false);
				warningAndBusyDecoration.hide();
			}
		});
	}

	/**
	 * Calls arriving before create() or after the dialog area is disposed are silently dropped, so
	 * for instance a setSnapshotDate sent after close has no effect.
	 */
	private void syncExecInUi(final Runnable runnable) {
		if ((getDialogArea() != null) && !getDialogArea().isDisposed()) {
			DisplayShellHelper.syncExec(runnable);
		}
	}

	/**
	 * Closes through the same guard; once the area is disposed, further calls from the controller
	 * do nothing.
	 */
	@Override
	public void closeDlg() {
		syncExecInUi(new Runnable() {

			@Override
			public void run() {
				SnapshotDialogImpl.this.close();
			}
		});
	}

	private Label warningAndBusyLabel;
	/**
	 * The only route for events out of the dialog; created in the constructor, unlike the widget
	 * fields below.
	 */
	private PropertyChangeSupport changeSupport;
	private ControlDecoration warningAndBusyDecoration;
	private Label noPreparedSnapshotLabel;
	private Label startTimeLabel;
	private Label startTime;
	private Label sizeLabel;
	private Label size;
	private Label commentLabel;
	private Label comment;
}
