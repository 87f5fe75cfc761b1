package com.sap.ndb.studio.rules.dialogs;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.AdditionalActionStubEntry;
import com.sap.brms.rom.edit.AdditionalConditionStubEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.images.BRMSImages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * This class focuses on providing functionality for determining a horizontal
 * condition of a decision table and for reordering its conditions and
 * actions.
 * 
 * 
 */
public class ChangeLayoutOfDTDialog extends Dialog {

	private DecisionTableEntry dtable;

	private Button hasHCondition;

	private Label conditionLabel;

	private ListViewer conditionsViewer;

	private Label hCondition;

	private Button conditionUp;

	private Button conditionTopButton;

	private Button actionTopButton;

	private Button conditionDown;

	private Button conditionBottomButton;

	private Button actionBottomButton;

	private Label actionLabel;

	private ListViewer actionsViewer;

	private Button actionUp;

	private Button actionDown;

	private List conditions;

	private List actions;

	private boolean hasHStub = false;

	/**
	 * Constructor
	 * 
	 * @param parentShell
	 * @param dt
	 */
	public ChangeLayoutOfDTDialog(Shell parentShell, DecisionTableEntry dt) {
		super(parentShell);
		dtable = dt;
	}

	/**
	 * Main Purpose is to adjust the shell properties.
	 * 
	 */
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.dialog_changeLayoutOfDT_title_XGRP);
	}

	/**
	 * Adds the UI components of the dialog.
	 */
	public Control createDialogArea(Composite parent) {

		Composite comp = (Composite) super.createDialogArea(parent);
		PlatformUI
				.getWorkbench()
				.getHelpSystem()
				.setHelp(comp,
						"com.sap.ndb.studio.modeling.help.d2e9cb65d97610148413ec3d09e3c3fb");

		Composite composite = new Composite(comp, SWT.NONE);
		GridData gd = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(gd);

		FormLayout fLayout = new FormLayout();
		composite.setLayout(fLayout);

		int hCLabelWidth = 20;

		hasHCondition = new Button(composite, SWT.CHECK);
		hasHCondition.setText(Messages.dialogs_changeLayoutOfDT_hasHCondition_XFLD);
		FormData fd0 = new FormData();
		// The checkbox is indented by hCLabelWidth, and the labels and lists below align to it.
		// This leaves a free column at the left for the hCondition marker.
		fd0.left = new FormAttachment(0, hCLabelWidth);
		fd0.top = new FormAttachment(0, 0);
		hasHCondition.setLayoutData(fd0);

		conditionLabel = new Label(composite, SWT.NONE);
		conditionLabel.setText(Messages.dialogs_changeLayoutOfDT_conditions_XFLD);

		FontRegistry registry = JFaceResources.getFontRegistry();
		Font changeLayoutFont = registry.getBold(conditionLabel.getText());
		conditionLabel.setFont(changeLayoutFont);

		FormData fd1 = new FormData();
		fd1.left = new FormAttachment(hasHCondition, 0, SWT.LEFT);
		fd1.top = new FormAttachment(hasHCondition, 5, SWT.BOTTOM);
		conditionLabel.setLayoutData(fd1);

		ListContentProvider contentProvider = new ListContentProvider();
		ListLabelProvider labelProvider = new ListLabelProvider();

		conditionsViewer = new ListViewer(composite, SWT.BORDER | SWT.V_SCROLL
				| SWT.H_SCROLL);
		conditionsViewer.setContentProvider(contentProvider);
		conditionsViewer.setLabelProvider(labelProvider);

		FormData fd3 = new FormData();
		fd3.left = new FormAttachment(conditionLabel, 0, SWT.LEFT);
		fd3.top = new FormAttachment(conditionLabel, 4);
		fd3.width = 384;
		fd3.height = 100;
		conditionsViewer.getList().setLayoutData(fd3);

		hCondition = new Label(composite, SWT.NONE);
		FormData fd2 = new FormData();
		fd2.left = new FormAttachment(0, 0);
		fd2.width = hCLabelWidth;
		// The marker is attached to the top edge of the conditions list and placed in the
		// hCLabelWidth column to its left, so it stands beside the first row.
		fd2.top = new FormAttachment(conditionsViewer.getList(), 0, SWT.TOP);
		hCondition.setLayoutData(fd2);

		conditionTopButton = new Button(composite, SWT.PUSH);
		FormData fd10 = new FormData();
		// The move buttons form a column 5 px to the right of the list and are stacked with 2 px
		// gaps. Each button is attached to the one above it, so changing the order means changing
		// the attachments.
		fd10.left = new FormAttachment(conditionsViewer.getControl(), 5,
				SWT.RIGHT);
		fd10.top = new FormAttachment(conditionsViewer.getControl(), 2,
				SWT.TOP);
		conditionTopButton.setLayoutData(fd10);
		conditionTopButton.setImage(BRMSImages.getImage("movetotop.gif"));
		conditionTopButton
				.setToolTipText(Messages.BUTTON_MOVE_TOP_CONDITION_XTOL);
		// All move buttons start disabled and are enabled only by the selection listeners once one
		// movable item is selected.
		conditionTopButton.setEnabled(false);

		conditionUp = new Button(composite, SWT.PUSH);
		FormData fd4 = new FormData();
		fd4.left = new FormAttachment(conditionTopButton, 0, SWT.LEFT);
		fd4.top = new FormAttachment(conditionTopButton, 2, SWT.BOTTOM);
		conditionUp.setLayoutData(fd4);
		conditionUp.setImage(BRMSImages.getImage("moveup.gif"));
		conditionUp.setToolTipText(Messages.BUTTON_MOVE_UP_CONDITION_XTOL);
		conditionUp.setEnabled(false);

		conditionDown = new Button(composite, SWT.PUSH);
		FormData fd5 = new FormData();
		fd5.left = new FormAttachment(conditionUp, 0, SWT.LEFT);
		fd5.top = new FormAttachment(conditionUp, 2, SWT.BOTTOM);
		conditionDown.setLayoutData(fd5);
		conditionDown.setImage(BRMSImages.getImage("movedown.gif"));
		conditionDown.setToolTipText(Messages.BUTTON_MOVE_DOWN_CONDITION_XTOL);
		conditionDown.setEnabled(false);

		conditionBottomButton = new Button(composite, SWT.PUSH);
		FormData fd11 = new FormData();
		fd11.left = new FormAttachment(conditionDown, 0, SWT.LEFT);
		fd11.left = new FormAttachment(conditionDown, 0, SWT.LEFT);
		fd11.top = new FormAttachment(conditionDown, 2, SWT.BOTTOM);
		conditionBottomButton.setLayoutData(fd11);
		conditionBottomButton.setImage(BRMSImages.getImage("movetobottom.gif"));
		conditionBottomButton
				.setToolTipText(Messages.BUTTON_MOVE_BOTTOM_CONDITION_XTOL);
		conditionBottomButton.setEnabled(false);

		actionLabel = new Label(composite, SWT.NONE);
		actionLabel.setText(Messages.dialogs_changeLayoutOfDT_actions_XFLD);

		Font font1 = registry.getBold(actionLabel.getText());
		actionLabel.setFont(font1);

		FormData fd6 = new FormData();
		fd6.left = new FormAttachment(conditionLabel, 0, SWT.LEFT);
		// The actions block hangs 20 px below the conditions list, so it moves with the list's
		// fixed 100 px height.
		fd6.top = new FormAttachment(conditionsViewer.getControl(), 20);
		actionLabel.setLayoutData(fd6);

		actionsViewer = new ListViewer(composite, SWT.BORDER | SWT.V_SCROLL
				| SWT.H_SCROLL);
		actionsViewer.setContentProvider(contentProvider);
		actionsViewer.setLabelProvider(labelProvider);

		FormData fd7 = new FormData();
		fd7.left = new FormAttachment(actionLabel, 0, SWT.LEFT);
		fd7.top = new FormAttachment(actionLabel, 4);
		fd7.width = 384;
		fd7.height = 100;
		actionsViewer.getList().setLayoutData(fd7);

		actionTopButton = new Button(composite, SWT.PUSH);
		FormData fd12 = new FormData();
		fd12.left = new FormAttachment(actionsViewer.getControl(), 5,
				SWT.RIGHT);
		fd12.top = new FormAttachment(actionsViewer.getControl(), 2,
				SWT.TOP);
		actionTopButton.setLayoutData(fd12);
		actionTopButton.setImage(BRMSImages.getImage("movetotop.gif"));
		actionTopButton.setToolTipText(Messages.BUTTON_MOVE_TOP_ACTION_XTOL);
		actionTopButton.setEnabled(false);

		actionUp = new Button(composite, SWT.PUSH);
		FormData fd8 = new FormData();
		fd8.left = new FormAttachment(actionTopButton, 0, SWT.LEFT);
		fd8.top = new FormAttachment(actionTopButton, 2, SWT.BOTTOM);
		actionUp.setLayoutData(fd8);
		actionUp.setImage(BRMSImages.getImage("moveup.gif"));
		actionUp.setToolTipText(Messages.BUTTON_MOVE_UP_ACTION_XTOL);
		actionUp.setEnabled(false);

		actionDown = new Button(composite, SWT.PUSH);
		FormData fd9 = new FormData();
		fd9.left = new FormAttachment(actionUp, 0, SWT.LEFT);
		fd9.top = new FormAttachment(actionUp, 2, SWT.BOTTOM);
		actionDown.setLayoutData(fd9);
		actionDown.setImage(BRMSImages.getImage("movedown.gif"));
		actionDown.setToolTipText(Messages.BUTTON_MOVE_DOWN_ACTION_XTOL);
		actionDown.setEnabled(false);

		actionBottomButton = new Button(composite, SWT.PUSH);
		FormData fd13 = new FormData();
		fd13.left = new FormAttachment(actionDown, 0, SWT.LEFT);
		fd13.left = new FormAttachment(actionDown, 0, SWT.LEFT);
		fd13.top = new FormAttachment(actionDown, 2, SWT.BOTTOM);
		actionBottomButton.setLayoutData(fd13);
		actionBottomButton.setImage(BRMSImages.getImage("movetobottom.gif"));
		actionBottomButton
				.setToolTipText(Messages.BUTTON_MOVE_BOTTOM_ACTION_XTOL);
		actionBottomButton.setEnabled(false);

		// The lists are loaded before the listeners are attached, so initial state set in
		// initializeWithDT does not pass through the listeners.
		initializeWithDT();
		addFunctionality();
		return comp;
	}

	private void addFunctionality() {

		hasHCondition.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// The checkbox only sets the marker text and the flag. It does not change the
				// conditions list, so the marker applies to whatever entry is first at that
				// moment.
				if (hasHCondition.getSelection()) {
					hCondition
							.setText(Messages.dialogs_changeLayoutOfDT_hCondition_XFLD);
					hasHStub = true;
				} else {
					hCondition.setText("");
					hasHStub = false;
				}
			}
		});

		// setInput rebuilds the rows from the list. setSelection then fires the viewer's selection
		// listener, which resets the move buttons for the new position, so after moving to the
		// top, Top and Up are disabled.
		conditionTopButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// The button's enabled state is only a hint; the handler checks the selection
				// again. A click with no selection, or with several items selected, does nothing.
				if (conditionsViewer.getList().getSelectionCount() == 1) {

					// This index is the widget's row and is used straight on the conditions list.
					// That only works while the viewer shows the list in list order, so adding a
					// sorter or filter to conditionsViewer would move the wrong entries.
					int index = conditionsViewer.getList().getSelectionIndex();

					if (index != 0) {
						// not selected item is not the top item
						// hence can be moved to up.
						// get the current object
						Object obj = conditions.remove(index);
						// insert it at the top;
						conditions.add(0, obj);
						// refresh the list.
						conditionsViewer.setInput(conditions);
						// current selection is same as original selection.
						conditionsViewer.setSelection(new StructuredSelection(
								obj));
					}

				}
			}
		});

		// Because of the remove, add(index - 1) lands one row higher. For example, index 3 moves
		// to 2, and the item that was at 2 moves to 3.
		conditionUp.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				if (conditionsViewer.getList().getSelectionCount() == 1) {

					int index = conditionsViewer.getList().getSelectionIndex();

					if (index != 0) {
						// not selected item is not the top item
						// hence can be moved to up.
						// get the current object
						Object obj = conditions.remove(index);
						// insert it at index = index-1;
						conditions.add(index - 1, obj);
						// refresh the list.
						conditionsViewer.setInput(conditions);
						// current selection is same as original selection.
						conditionsViewer.setSelection(new StructuredSelection(
								obj));
					}

				}

			}
		});

		// The removed item goes back in at index + 1. For example, index 1 in a 4-item list leaves
		// 3 items after the remove, and adding at 2 puts the item one row lower. lastIndex is
		// taken before the remove, so index + 1 never passes the shrunken size.
		conditionDown.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (conditionsViewer.getList().getSelectionCount() == 1) {

					int index = conditionsViewer.getList().getSelectionIndex();
					int lastIndex = conditions.size() - 1;

					if (index != lastIndex) {
						// not selected item is not the bottom item
						// hence can be moved to down.
						// get the current object
						Object obj = conditions.remove(index);
						// insert it at index = index+1;
						conditions.add(index + 1, obj);
						// refresh the list.
						conditionsViewer.setInput(conditions);
						// current selection is same as original selection.
						conditionsViewer.setSelection(new StructuredSelection(
								obj));
					}

				}

			}
		});

		conditionBottomButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (conditionsViewer.getList().getSelectionCount() == 1) {

					int index = conditionsViewer.getList().getSelectionIndex();
					int lastIndex = conditions.size() - 1;

					if (index != lastIndex) {
						// not selected item is not the bottom item
						// hence can be moved to down.
						// get the current object
						Object obj = conditions.remove(index);
						// insert it to the last;
						conditions.add(obj);
						// refresh the list.
						conditionsViewer.setInput(conditions);
						// current selection is same as original selection.
						conditionsViewer.setSelection(new StructuredSelection(
								obj));
					}

				}

			}
		});

		actionTopButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				if (actionsViewer.getList().getSelectionCount() == 1) {

					int index = actionsViewer.getList().getSelectionIndex();

					if (index != 0) {
						// not selected item is not the top item
						// hence can be moved to up.
						// get the current object
						Object obj = actions.remove(index);
						// insert it at the top;
						actions.add(0, obj);
						// refresh the list.
						actionsViewer.setInput(actions);
						// current selection is same as original selection.
						actionsViewer
								.setSelection(new StructuredSelection(obj));

					}

				}
			}
		});

		actionUp.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				if (actionsViewer.getList().getSelectionCount() == 1) {

					int index = actionsViewer.getList().getSelectionIndex();
					if (index != 0) {
						// not selected item is not the first item
						// hence can be moved to up.
						// get the current object
						Object obj = actions.remove(index);
						// insert it at index = index-1;
						actions.add(index - 1, obj);
						// refresh the list.
						actionsViewer.setInput(actions);
						// current selection is same as original selection.
						actionsViewer
								.setSelection(new StructuredSelection(obj));
					}

				}

			}
		});

		actionDown.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				if (actionsViewer.getList().getSelectionCount() == 1) {

					int index = actionsViewer.getList().getSelectionIndex();
					int lastIndex = actions.size() - 1;

					if (index != lastIndex) {
						// not selected item is not the last
						// hence can be moved to down.
						// get the current object
						Object obj = actions.remove(index);
						// insert it at index = index+1;
						actions.add(index + 1, obj);
						// refresh the list.
						actionsViewer.setInput(actions);
						// current selection is same as original selection.
						actionsViewer
								.setSelection(new StructuredSelection(obj));
					}

				}

			}
		});

		actionBottomButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				if (actionsViewer.getList().getSelectionCount() == 1) {

					int index = actionsViewer.getList().getSelectionIndex();
					int lastIndex = actions.size() - 1;

					if (index != lastIndex) {
						// not selected item is not the last
						// hence can be moved to down.
						// get the current object
						Object obj = actions.remove(index);
						// insert it to the last;
						actions.add(obj);
						// refresh the list.
						actionsViewer.setInput(actions);
						// current selection is same as original selection.
						actionsViewer
								.setSelection(new StructuredSelection(obj));
					}

				}

			}
		});

		conditionsViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {
					public void selectionChanged(SelectionChangedEvent event) {
						IStructuredSelection selection;
						Object selElem;
						selection = (IStructuredSelection) conditionsViewer
								.getSelection();
						if (selection != null) {
							if (!selection.isEmpty() && selection.size() == 1) {
								selElem = selection.getFirstElement();
								// Only plain or additional condition entries affect the buttons.
								// Any other selection returns early and leaves the previous
								// enabled state in place.
								if (!(selElem instanceof ConditionStubEntry)
										&& !(selElem instanceof AdditionalConditionStubEntry)) {
									return;
								}
								boolean isOtherCSSelected = false;
								if (selElem instanceof AdditionalConditionStubEntry) {
									isOtherCSSelected = true;
								}

								int noOfItems = conditionsViewer.getList()
										.getItemCount();
								int lastIndex = noOfItems - 1;
								int idx = conditionsViewer.getList()
										.getSelectionIndex();

								// A single-item list cannot be reordered, and an additional
								// condition entry is never movable. In both cases all four buttons
								// are disabled.
								if (noOfItems != 1 && !isOtherCSSelected) {
									// there are more than 1 elements in the
									// list and
									// OtherCS is not selected from the list.
									if (idx == 0) {
										// First element of a list Hence TOP and
										// UP
										// buttons should be disabled.
										conditionTopButton.setEnabled(false);
										conditionUp.setEnabled(false);
										conditionDown.setEnabled(true);
										conditionBottomButton.setEnabled(true);
									} else if (idx == lastIndex) {
										// the last element of the list.
										// hence Down and bottom buttons should
										// be disabled.
										conditionTopButton.setEnabled(true);
										conditionUp.setEnabled(true);
										conditionDown.setEnabled(false);
										conditionBottomButton.setEnabled(false);
									} else {
										// enable all buttons.
										conditionTopButton.setEnabled(true);
										conditionUp.setEnabled(true);
										conditionDown.setEnabled(true);
										conditionBottomButton.setEnabled(true);
									}

								} else {
									// All buttons should be disabled.
									conditionTopButton.setEnabled(false);
									conditionUp.setEnabled(false);
									conditionDown.setEnabled(false);
									conditionBottomButton.setEnabled(false);
								}

								// The move handlers only guard the ends of the list. These rules
								// are what keep the last slot out of reach when the table has an
								// additional condition. Bottom is always off, and Down is off at
								// the second-to-last row. They run after the block above and
								// override its result.
								boolean hasOtherConditions = dtable
										.hasAdditionalConditionStubEntry();
								if (hasOtherConditions) {
									conditionBottomButton.setEnabled(false);
									if (idx == lastIndex - 1) {
										conditionDown.setEnabled(false);
									}
								}

							}
						}

					}
				});

		actionsViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {
					public void selectionChanged(SelectionChangedEvent event) {
						IStructuredSelection selection;
						Object selElem;
						selection = (IStructuredSelection) actionsViewer
								.getSelection();
						if (selection != null) {
							if (!selection.isEmpty() && selection.size() == 1) {
								selElem = selection.getFirstElement();
								if (!(selElem instanceof ActionStubEntry)
										&& !(selElem instanceof AdditionalActionStubEntry)) {
									return;
								}
								boolean isOtherActionSelected = false;
								if (selElem instanceof AdditionalActionStubEntry) {
									isOtherActionSelected = true;
								}

								int noOfItems = actionsViewer.getList()
										.getItemCount();
								int lastIndex = noOfItems - 1;
								int idx = actionsViewer.getList()
										.getSelectionIndex();

								// A single action or an additional action entry cannot be moved,
								// so all action move buttons are disabled.
								if (noOfItems != 1 && !isOtherActionSelected) {
									// there are more than 1 elements in the
									// list and
									// OtherAction is not selected from the list.
									if (idx == 0) {
										// First element of a list Hence TOP and
										// UP
										// buttons should be disabled.
										actionTopButton.setEnabled(false);
										actionUp.setEnabled(false);
										actionDown.setEnabled(true);
										actionBottomButton.setEnabled(true);
									} else if (idx == lastIndex) {
										// the last element of the list.
										// hence Down and bottom buttons should
										// be disabled.
										actionTopButton.setEnabled(true);
										actionUp.setEnabled(true);
										actionDown.setEnabled(false);
										actionBottomButton.setEnabled(false);
									} else {
										// enable all buttons.
										actionTopButton.setEnabled(true);
										actionUp.setEnabled(true);
										actionDown.setEnabled(true);
										actionBottomButton.setEnabled(true);
									}

								} else {
									// All buttons should be disabled.
									actionTopButton.setEnabled(false);
									actionUp.setEnabled(false);
									actionDown.setEnabled(false);
									actionBottomButton.setEnabled(false);
								}

								// This is the same rule as for conditions. When the table has an
								// additional action, Bottom stays off and Down is off at the
								// second-to-last row, so nothing is moved onto the last row.
								boolean hasOtherAction = dtable
										.hasAdditionalActionStubEntry();
								if (hasOtherAction) {
									actionBottomButton.setEnabled(false);
									if (idx == lastIndex - 1) {
										actionDown.setEnabled(false);
									}
								}

							}
						}

					}
				});
	}

	/**
	 * Retrieves the Horizontal condition stub from the DT and adds it to the
	 * condition list; retrieves all other condition entries and adds them in
	 * the list. Also, adds all the action entries.
	 * 
	 */
	private void initializeWithDT() {

		// LOAD THE CONDITIONS LIST.
		conditions = new ArrayList();

		// GET ALL THE STUB ENTRIES FROM THE DT.
		int verticalConditionCount = dtable.getVConditionStubEntriesCount();
		int totalConditions = verticalConditionCount;
		if (dtable.hasHConditionStubEntry()) {
			totalConditions++;
		}
		boolean hasOtherCondition = dtable.hasAdditionalConditionStubEntry();
		if (hasOtherCondition) {
			totalConditions++;
		}

		// The horizontal option needs at least two conditions in total, counting the horizontal
		// and additional ones. For example, one vertical condition and nothing else gives a total
		// of 1, so the checkbox is disabled.
		if (totalConditions < 2) {
			hasHCondition.setEnabled(false);
		}

		// ADD THE HORIZONTAL CONDITION.
		try {
			// The horizontal stub, if present, is added first, so it occupies the row the
			// hCondition marker is aligned with. Vertical conditions follow in table order.
			ConditionStubEntry hStub = dtable.getHConditionStubEntry();
			if (hStub != null) {
				conditions.add(hStub);
				hCondition
						.setText(Messages.dialogs_changeLayoutOfDT_hCondition_XFLD);
				// setSelection from code raises no selection event, and the listener is not
				// attached yet. Because of that, hasHStub and the marker text are set here by
				// hand.
				hasHCondition.setSelection(true);
				hasHStub = true;
			}

		} catch (RuleEditorException re) {

			String errMessage = "Error while getting the Horizontal condition.";
			RulesActivator.getLogger()
					.log(ChangeLayoutOfDTDialog.class, errMessage, re);
			// disable ok button, because of an exception.
			getButton(0).setEnabled(false);

		}

		ConditionStubEntry vcStub = null;
		// ADD ALL VERTICAL CONDITIONS
		for (int i = 0; i < verticalConditionCount; i++) {
			try {
				vcStub = dtable.getVConditionStubEntryAt(i);
				// The add sits inside the try, so a condition that fails to load is left out. The
				// list can then hold fewer entries than the table reports.
				conditions.add(vcStub);
			} catch (RuleEditorException re) {
				String errMessage = "Error while getting Vertical Conditions.";
				RulesActivator.getLogger().log(ChangeLayoutOfDTDialog.class,
						errMessage, re);
				// disable OK Button, because of an exception.
				getButton(0).setEnabled(false);
			}
		}

		conditionsViewer.setInput(conditions);

		// LOAD THE ACTIONS.
		actions = new ArrayList();

		int actionStubCount = dtable.getActionStubEntriesCount();
		// ADD ALL ACTION ENTRIES
		ActionStubEntry aStub = null;
		for (int i = 0; i < actionStubCount; i++) {

			try {
				// An action that fails to load is logged and skipped. The actions list can end up
				// shorter than actionStubCount.
				aStub = dtable.getActionStubEntryAt(i);

			} catch (RuleEditorException e) {
				RulesActivator.getLogger().log(e.getMessage(), e, IStatus.ERROR);
				continue;
			}
			actions.add(aStub);
		}

		dtable.hasAdditionalActionStubEntry();

		actionsViewer.setInput(actions);
	}

	/**
	 * Get suffled list of condition stubs.
	 * 
	 * @return
	 */
	public List getSuffledConditionStubs() {
		// Returns the same list the move buttons reorder. After the dialog closes it holds the
		// user's final order, with any entries that failed to load left out.
		return conditions;
	}

	/**
	 * Get suffled list of action stubs.
	 * 
	 * @return
	 */
	public List getSuffledActionStubs() {
		// Returns the same list the action move buttons reorder, in its final order.
		return actions;
	}

	/**
	 * Get if the checkbox is checked. If true then horizontal condition is
	 * present in the DT.
	 * 
	 * @return
	 */
	public boolean hasHCondition() {
		// Reflects the checkbox state last set in this dialog, not whether the table had a
		// horizontal condition when it was opened.
		return hasHStub;
	}

	/**
	 * Content provider which supplies list viewer compatible items.
	 * 
	 */
	private class ListContentProvider implements IStructuredContentProvider {

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
		 */
		public void dispose() {
			// do nothing
		}

		/**
		 * The input parameter is a List of elements, either condition or
		 * action stub entries.
		 * 
		 * @see org.eclipse.jface.viewers.IContentProvider#getElements(java.lang.Object)
		 */
		public Object[] getElements(Object inputElement) {

			// Any input that is not a List shows an empty viewer. toArray takes a snapshot, which
			// is why the handlers call setInput again after each move.
			if (inputElement instanceof List) {
				List elements = (List) inputElement;
				return elements.toArray();
			}
			return new Object[] {};

		}

		/**
		 * 
		 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer,
		 *      java.lang.Object, java.lang.Object)
		 */
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

		}

	}

	/**
	 * Label provider for the ListViewer.
	 * 
	 * 
	 */
	private class ListLabelProvider extends LabelProvider {

		/**
		 * Overrides its super class method for getting the text for a list
		 * item.
		 */
		public String getText(Object element) {

			if (element instanceof AdditionalConditionStubEntry) {
				AdditionalConditionStubEntry otherCondition = (AdditionalConditionStubEntry) element;
				return otherCondition.getName();

			} else if (element instanceof ConditionStubEntry) {
				ConditionStubEntry cs = (ConditionStubEntry) element;
				return cs.getName();

			} else if (element instanceof AdditionalActionStubEntry) {
				AdditionalActionStubEntry otherAction = (AdditionalActionStubEntry) element;
				return otherAction.getName();

			} else if (element instanceof ActionStubEntry) {
				ActionStubEntry as = (ActionStubEntry) element;
				return as.getName();
			}
			// Elements that are not condition or action stub entries have no label text.
			return null;

		}
	}

}
