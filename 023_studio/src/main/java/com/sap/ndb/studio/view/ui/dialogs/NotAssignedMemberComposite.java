/*
 * Builds the unassigned member section of the hierarchy dialog and keeps the
 * UnassignedMemberProperties held by HierarchyDialogData in step with its widgets. createControl
 * lays out a mode combo, name and label fields, two checkboxes and a null member group, and fills
 * them with defaults. It then either loads the stored properties when editing, or attaches a fresh
 * properties object with the mode set to the second combo entry. Only after that does it attach
 * listeners, each of which writes one widget's value into the properties through a non-undoable
 * RecordingCommand on the view's transactional editing domain. Changing the mode combo rewrites
 * every property at once, updates the owning dialog's messages and asks it to re-check page
 * completion.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.bi.model.dimension.HierarchyType;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.NodeStyle;
import com.sap.ndb.studio.model.base.UnassignedMemberMode;
import com.sap.ndb.studio.model.base.UnassignedMemberProperties;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class NotAssignedMemberComposite extends Composite {

	/**
	 * Every listener writes to this object's UnassignedMemberProperties, so that must be non-null
	 * before any listener fires; createControl and loadDialogData create it whenever it is absent.
	 */
	private final HierarchyDialogData dialogData;
	IViewContext viewContext;
	private Label name;
	private Text nameTextValue;
	private Label label;
	private Text labelTextValue;
	private Button includeNulls;
	private Button enableDrillDown;
	private Label nullLabel;
	private Text nullLabelTextValue;
	private Label nullName;
	private Text nullNameTextValue;
	private Group nameLabelGroup;
	private Group nullMemberGroup;
	/**
	 * True when an existing hierarchy is edited; it chooses between loading stored properties and
	 * creating new ones, and which info message the mode combo shows.
	 */
	private boolean isEdit;
	private Combo enableNA;
	/**
	 * Set through setDialog; the mode combo listener uses it for messages and page completion, so
	 * it must be set before the user can change the mode.
	 */
	private NewHierarchyDialog dialog;

	/**
	 * Entry order fixes what a combo index means: 0 is UnassignedMemberMode.TRUE, 1 is FALSE and 2
	 * is AUTO, both in the selection listener and in loadDialogData.
	 */
	private String[] enableNAItems = {

			Messages.HIERARCHY_ENABLE_COMBO_XFLD, Messages.HIERARCHY_DISABLE_COMBO_XFLD,
			Messages.HIERARCHY_AUTO_COMBO_XFLD};

	/**
	 * Only stores its arguments; no widgets exist until createControl runs, and
	 * initializeControls, loadDialogData and enableAll all depend on them.
	 */
	public NotAssignedMemberComposite(final Composite parent, final int style,
									  final HierarchyDialogData hierarchyDialogData,
									  final IViewContext viewContext, final boolean edit) {
		super(parent, style);
		this.dialogData = hierarchyDialogData;
		this.viewContext = viewContext;
		this.isEdit = edit;
	}

	public void setDialog(NewHierarchyDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Needs the widgets built by createControl. It is called there before any listener is
	 * attached, so these defaults are only shown and are not written to the properties until a
	 * listener fires.
	 */
	public void initializeControls() {
		nameTextValue.setText("_NA_");
		labelTextValue.setText("Not Assigned");
		includeNulls.setSelection(true);
		enableDrillDown.setSelection(true);
		nullNameTextValue.setText("_#_");
		nullLabelTextValue.setText("Null");
	}

	public Composite createControl() {

		GridLayout g = new GridLayout();
		this.setLayout(g);
		this.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Captured once for all listeners; each change runs as a RecordingCommand on this domain's
		// command stack, so the model is changed inside a write transaction.
		final TransactionalEditingDomain editingDomain =
				TransactionUtil.getEditingDomain(this.viewContext.getView());

		Composite c = new Composite(this, SWT.NONE);
		c.setLayout(new GridLayout(2, false));
		c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		Label enableNALabel = new Label(c, SWT.NONE);
		enableNALabel.setText(Messages.HIERARCHY_ENABLE_NA_XFLD);

		enableNA = new Combo(c, SWT.DROP_DOWN);
		enableNA.setItems(enableNAItems);
		enableNA.setLayout(g);
		enableNA.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		nameLabelGroup = new Group(this, SWT.NONE);
		nameLabelGroup.setText(Messages.HIERARCHY_NA_NOT_ASSIGNED_GRP_XFLD);
		g = new GridLayout(2, false);
		nameLabelGroup.setLayout(g);
		nameLabelGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		// Name Label
		name = new Label(nameLabelGroup, SWT.NONE);
		name.setText(Messages.HIERARCHY_NA_NAME_XFLD);

		// Name Text value
		nameTextValue = new Text(nameLabelGroup, SWT.BORDER);
		nameTextValue.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		// Label label
		label = new Label(nameLabelGroup, SWT.NONE);
		label.setText(Messages.HIERARCHY_NA_LABEL_XFLD);

		// Label Text value
		labelTextValue = new Text(nameLabelGroup, SWT.BORDER);
		labelTextValue.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		// create a composite - to put checkboxes side by side
		Composite checkboxComp = new Composite(this, SWT.NONE);
		checkboxComp.setLayout(new GridLayout(2, true));
		checkboxComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		// Enable Drill Down checkbox
		enableDrillDown = new Button(checkboxComp, SWT.CHECK);
		enableDrillDown.setText(Messages.HIERARCHY_NA_ENABLE_DRILL_DOWN_XFLD);

		// Include Nulls Checkbox
		includeNulls = new Button(checkboxComp, SWT.CHECK);
		includeNulls.setText(Messages.HIERARCHY_NA_INCLUDE_NULLS_XFLD);

		// creating a NULL member group
		nullMemberGroup = new Group(this, SWT.NONE);
		nullMemberGroup.setText(Messages.HIERARCHY_NA_NULL_MEMBER_XFLD);
		nullMemberGroup.setLayout(new GridLayout(2, false));
		nullMemberGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		// NULL Member Name Label
		nullName = new Label(nullMemberGroup, SWT.NONE);
		nullName.setText(Messages.HIERARCHY_NA_NAME_XFLD);

		// NULL Member Name text value
		nullNameTextValue = new Text(nullMemberGroup, SWT.BORDER);
		nullNameTextValue.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		// NULL Member label label
		nullLabel = new Label(nullMemberGroup, SWT.NONE);
		nullLabel.setText(Messages.HIERARCHY_NA_LABEL_XFLD);

		// NULL Member Label text value
		nullLabelTextValue = new Text(nullMemberGroup, SWT.BORDER);
		nullLabelTextValue.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		// Defaults go in before loading so that stored values overwrite them and absent values
		// keep them.
		initializeControls();

		// Listeners are attached only after this branch, so the setText and select calls made here
		// and in initializeControls emit no commands.
		if (isEdit) {
			loadDialogData(dialogData);
		} else {
			// A new hierarchy starts with empty properties, the combo on its second entry (FALSE)
			// and every other input disabled; the default texts shown are not copied into the
			// properties here.
			dialogData.setUnassignedMemberProperties
					(BaseFactory.eINSTANCE.createUnassignedMemberProperties());
			enableNA.select(1);
			enableAll(false);
		}

		// Each keystroke replaces the null caption with a new EndUserTexts holding the full
		// current text instead of editing the existing one.
		nullLabelTextValue.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(final ModifyEvent e) {
				editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

					// Returning false for canUndo and canRedo marks each of these edits as neither
					// undoable nor redoable on the shared command stack.
					@Override
					public boolean canRedo() {
						return false;
					}

					@Override
					public boolean canUndo() {
						return false;
					}

					@Override
					protected void doExecute() {
						EndUserTexts nullCaption = BaseFactory.eINSTANCE.createEndUserTexts();
						nullCaption.setLabel(nullLabelTextValue.getText());
						dialogData.getUnassignedMemberProperties().setNullCaption(nullCaption);

					}
				});
			}
		});

		includeNulls.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

					@Override
					public boolean canRedo() {
						return false;
					}

					@Override
					public boolean canUndo() {
						return false;
					}

					@Override
					protected void doExecute() {

						// The four null member widgets follow the checkbox, so unchecking Include
						// Nulls greys out only the null member name and label while the rest stays
						// enabled.
						nullName.setEnabled(includeNulls.getSelection());
						nullNameTextValue.setEnabled(includeNulls.getSelection());
						nullLabel.setEnabled(includeNulls.getSelection());
						nullLabelTextValue.setEnabled(includeNulls.getSelection());
						dialogData.getUnassignedMemberProperties().setIncludeNulls
								(includeNulls.getSelection());

					}
				});
			}

		});

		enableDrillDown.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

					@Override
					public boolean canRedo() {
						return false;
					}

					@Override
					public boolean canUndo() {
						return false;
					}

					@Override
					protected void doExecute() {
						dialogData.getUnassignedMemberProperties().setDrillable
								(enableDrillDown.getSelection());
					}
				});
			}
		});

		// add modify listeners
		nameTextValue.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(final ModifyEvent e) {
				editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

					@Override
					public boolean canRedo() {
						return false;
					}

					@Override
					public boolean canUndo() {
						return false;
					}

					@Override
					protected void doExecute() {
						// The name is stored as a plain string, unlike the label, which is wrapped
						// in EndUserTexts below.
						dialogData.getUnassignedMemberProperties().setName
								(nameTextValue.getText());

					}
				});
			}
		});

		labelTextValue.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(final ModifyEvent e) {
				editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

					@Override
					public boolean canRedo() {
						return false;
					}

					@Override
					public boolean canUndo() {
						return false;
					}

					@Override
					protected void doExecute() {
						EndUserTexts caption = BaseFactory.eINSTANCE.createEndUserTexts();
						caption.setLabel(labelTextValue.getText());
						// As with the null caption, a new EndUserTexts replaces the caption on
						// every change.
						dialogData.getUnassignedMemberProperties().setCaption(caption);

					}
				});
			}
		});

		nullNameTextValue.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(final ModifyEvent e) {
				editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

					@Override
					public boolean canRedo() {
						return false;
					}

					@Override
					public boolean canUndo() {
						return false;
					}

					@Override
					protected void doExecute() {
						// The null member's Name field is stored as the null convert value, not as
						// a separate name.
						dialogData.getUnassignedMemberProperties().setNullConvertValue
								(nullNameTextValue.getText());

					}
				});
			}
		});

		enableNA.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Read once and reused inside the command, so the UI branch taken and the stored
				// mode agree.
				final int selection = enableNA.getSelectionIndex();
				if (selection == 0) {
					enableAll(true);
					// Enabled mode is an error only for a LEVELED hierarchy whose node style is
					// NAMEONLY; LEVELED with any other style, or any other hierarchy type, clears
					// the error.
					if (dialogData.
							getHierarchyType().
							equals(HierarchyType.LEVELED)
							&& dialogData.
							getNodeStyle().
							equals(NodeStyle.NAMEONLY)) {

						dialog.setErrorMessage(Messages.HIERARCHY_UNASSIGNED_NAMEONLEY_EROR_XMSG);
					} else {
						dialog.setErrorMessage(null);
					}
					if (isEdit) {
						dialog.setMessage(Messages.EDIT_HIERARCHY_DEFINITION_XMSG);
					} else {
						dialog.setMessage(Messages.CREATE_A_NEW_HIERARCHY_AND_DEFINE_A_PROPERTIES_XMSG);
					}
				} else if (selection == 1) {
					enableAll(false);
					// Disabling clears the error only when the node style is NAMEONLY; otherwise
					// an existing error message is left as it is.
					if (dialogData.
							getNodeStyle()
							.equals(NodeStyle.NAMEONLY)) {

						dialog.setErrorMessage(null);
					}
					if (isEdit) {
						dialog.setMessage(Messages.EDIT_HIERARCHY_DEFINITION_XMSG);
					} else {
						dialog.setMessage(Messages.CREATE_A_NEW_HIERARCHY_AND_DEFINE_A_PROPERTIES_XMSG);
					}
				} else if (selection == 2) {
					enableAll(true);
					// Auto mode flags NAMEONLY node style as an error whatever the hierarchy type,
					// and shows the auto warning in place of the info message.
					if (dialogData.
							getNodeStyle()
							.equals(NodeStyle.NAMEONLY)) {
						dialog.setErrorMessage(Messages.HIERARCHY_UNASSIGNED_NAMEONLEY_EROR_XMSG);
					} else {
						dialog.setErrorMessage(null);
					}
					dialog.setMessage(Messages.HIERARCHY_AUTO_WARNING_XMSG, IMessageProvider.WARNING);
				}
				// Writes every field, not just the mode, so properties created empty for a new
				// hierarchy pick up the defaults still shown in the widgets, even ones that were
				// disabled.
				editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

					@Override
					public boolean canRedo() {
						return false;
					}

					@Override
					public boolean canUndo() {
						return false;
					}

					@Override
					protected void doExecute() {
						UnassignedMemberProperties prop = dialogData.getUnassignedMemberProperties();

						if (selection == 0) {
							prop.setMode(UnassignedMemberMode.TRUE);
						} else if (selection == 1) {
							prop.setMode(UnassignedMemberMode.FALSE);
						} else {
							// Any index other than 0 or 1 lands here and stores AUTO.
							prop.setMode(UnassignedMemberMode.AUTO);
						}

						prop.setName(nameTextValue.getText());

						EndUserTexts caption = BaseFactory.eINSTANCE.createEndUserTexts();
						caption.setLabel(labelTextValue.getText());
						prop.setCaption(caption);
						prop.setIncludeNulls(includeNulls.getSelection());

						prop.setDrillable(enableDrillDown.getSelection());

						EndUserTexts nullText = BaseFactory.eINSTANCE.createEndUserTexts();
						nullText.setLabel(nullLabelTextValue.getText());
						prop.setNullCaption(nullText);
						prop.setNullConvertValue(nullNameTextValue.getText());
					}
				});

				// Called after the command has run, so the properties already hold the new mode
				// when the dialog re-checks the page.
				dialog.checkPageCompleted();
			}
		});

		return this;
	}

	/**
	 * Copies stored properties into the widgets, selecting the combo entry that matches the mode
	 * and enabling inputs for TRUE and AUTO. A null name, caption or convert value leaves that
	 * default in place. The null member widgets then follow Include Nulls, overriding enableAll
	 * for those four. When the mode is null nothing is loaded: the defaults stay, enabled, with no
	 * combo entry selected. When no properties exist yet, it creates them and falls back to the
	 * disabled state used for a new hierarchy.
	 */
	private void loadDialogData(final HierarchyDialogData data) {
		UnassignedMemberProperties unAssignedMember = data.getUnassignedMemberProperties();

		if (unAssignedMember != null) {
			UnassignedMemberMode mode = unAssignedMember.getMode();

			if (mode != null) {
				if (mode.equals(UnassignedMemberMode.TRUE)) {
					enableNA.select(0);
					enableAll(true);
				} else if (mode.equals(UnassignedMemberMode.FALSE)) {
					enableNA.select(1);
					enableAll(false);
				} else if (mode.equals(UnassignedMemberMode.AUTO)) {
					enableNA.select(2);
					enableAll(true);
				}

				if (unAssignedMember.getName() != null) {
					nameTextValue.setText(unAssignedMember.getName());
				}

				EndUserTexts caption = unAssignedMember.getCaption();

				if (caption != null && caption.getLabel() != null) {
					labelTextValue.setText(caption.getLabel());
				}

				includeNulls.setSelection(unAssignedMember.isIncludeNulls());

				enableDrillDown.setSelection(unAssignedMember.isDrillable());

				EndUserTexts nullCaption = unAssignedMember.getNullCaption();

				if (nullCaption != null && nullCaption.getLabel() != null) {
					nullLabelTextValue.setText(nullCaption.getLabel());
				}

				if (unAssignedMember.getNullConvertValue() != null) {
					nullNameTextValue.setText(unAssignedMember.getNullConvertValue());
				}

				nullName.setEnabled(includeNulls.getSelection());
				nullNameTextValue.setEnabled(includeNulls.getSelection());
				nullLabel.setEnabled(includeNulls.getSelection());
				nullLabelTextValue.setEnabled(includeNulls.getSelection());
			}
		} else {
			dialogData.setUnassignedMemberProperties(BaseFactory.
					eINSTANCE.createUnassignedMemberProperties());

			enableNA.select(1);
			enableAll(false);
		}

	}

	/**
	 * Enables or disables every input of the section and both groups, but not the mode combo,
	 * which stays usable so the section can be switched back on. Enabling also turns on the null
	 * member widgets even when Include Nulls is unchecked.
	 */
	public void enableAll(final boolean selection) {
		name.setEnabled(selection);
		nameTextValue.setEnabled(selection);
		label.setEnabled(selection);
		labelTextValue.setEnabled(selection);
		includeNulls.setEnabled(selection);
		enableDrillDown.setEnabled(selection);
		nullLabel.setEnabled(selection);
		nullLabelTextValue.setEnabled(selection);
		nullName.setEnabled(selection);
		nullNameTextValue.setEnabled(selection);
		nameLabelGroup.setEnabled(selection);
		nullMemberGroup.setEnabled(selection);
	}
}
