/*
 * Edits an ordered list of values in a modal dialog. The constructor's array is copied into a
 * working list, and the user can append typed text, remove selected rows, and reorder rows with
 * move buttons or drag and drop. Every editing path changes orderedElements, refreshes the tree
 * (whose input is that same list) and recomputes which buttons are enabled. Only OK copies the
 * working list back into elements, so getElements returns the edited order after OK and the
 * constructor's array after Cancel, while Reset rebuilds the working list from elements.
 */
package com.sap.ndb.studio.federation.propertygrid;

import com.sap.ndb.studio.federation.propertygrid.i18n.Messages;
import com.sap.ndb.studio.federation.propertygrid.internal.Icons;
import com.sap.ui.controls.swt.common.SelectionHelper;
import com.sap.ui.controls.swt.composites.misc.MoveUpDownButtonsComposite;
import com.sap.ui.controls.swt.composites.misc.MoveUpDownButtonsListener;
import com.sap.ui.controls.swt.jface.ListContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;

public class MultiValueDialog extends Dialog {
	private String title = Messages.DLG_MULTI_VALUE_TITLE;

	private ILabelProvider labelProvider = null;
	/**
	 * Array handed in at construction and replaced by the edited list when OK is pressed; Reset
	 * reads its contents back from here.
	 */
	private Object[] elements = null;
	/**
	 * Working copy that every control edits; the tree viewer takes this very list as its input, so
	 * each change shows once the tree is refreshed.
	 */
	private List<Object> orderedElements = null;

	private ComboViewer comboViewer = null;
	private Button buttonAdd = null;
	private Button buttonRemove = null;
	private TreeViewer tableViewer = null;
	private MoveUpDownButtonsComposite moveUpDownButtonsComposite = null;

	public MultiValueDialog(Shell parentShell, ILabelProvider labelProvider, Object[] elements) {
		super(parentShell);
		this.labelProvider = labelProvider;
		this.elements = elements;
		// Copied entry by entry so that edits leave the caller's array untouched until OK is
		// pressed.
		orderedElements = new ArrayList<Object>();
		for (Object element : elements) {
			orderedElements.add(element);
		}
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	protected Control createDialogArea(Composite parent) {
		getShell().setText(title);

		parent = (Composite) super.createDialogArea(parent);

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		initializeControls(composite);
		initializeLayout(composite);

		return composite;
	}

	@Override
	protected Point getInitialSize() {
		// Fixed starting size of 450 by 300 pixels, whatever the content; the shell style set in
		// the constructor lets the user resize from there.
		return new Point(450, 300);
	}

	@Override
	protected void okPressed() {
		// Taken before super.okPressed, which closes the dialog; Cancel never reaches this, so
		// elements keeps the array passed in.
		elements = orderedElements.toArray();
		super.okPressed();
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Id 9 is the reset button
		createButton(parent, 9, "Reset", false); //$NON-NLS-1$
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Reset refills the working list from elements and then falls through to
		// super.buttonPressed, which in JFace only acts on the OK and Cancel ids, so the dialog
		// stays open.
		if (buttonId == 9) {
			orderedElements.clear();
			for (Object element : elements) {
				orderedElements.add(element);
			}
			tableViewer.refresh();
			updateButtonsEnablement();
		}
		super.buttonPressed(buttonId);
	}

	protected void initializeControls(Composite parent) {
		comboViewer = new ComboViewer(parent, SWT.NONE);
		comboViewer.setContentProvider(new ListContentProvider());
		comboViewer.getCombo().addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Keeps Add disabled while the combo text is empty, so only non-empty strings are
				// ever added.
				buttonAdd.setEnabled(comboViewer.getCombo().getText().length() > 0);
			}
		});

		buttonAdd = new Button(parent, SWT.NONE);
		buttonAdd.setText(Messages.DLG_MULTI_VALUE_BTN_ADD);
		buttonAdd.setEnabled(false);
		buttonAdd.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The typed text is appended as a String at the end, duplicates included; clearing
				// the combo afterwards fires the modify listener above, which disables Add again.
				orderedElements.add(comboViewer.getCombo().getText());
				tableViewer.refresh();
				updateButtonsEnablement();
				comboViewer.getCombo().setText(""); //$NON-NLS-1$
			}
		});

		buttonRemove = new Button(parent, SWT.NONE);
		buttonRemove.setImage(Icons.getDelete(true));
		buttonRemove.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				List<Object> selectedElements = SelectionHelper.getSelectedObjects(tableViewer.getSelection(), Object.class);
				// removeAll drops every entry equal to any selected one, so when two equal strings
				// are listed and one is selected, both go.
				orderedElements.removeAll(selectedElements);
				tableViewer.refresh();
				updateButtonsEnablement();
			}
		});

		tableViewer = new TreeViewer(parent, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		tableViewer.setContentProvider(new ListContentProvider());
		tableViewer.setLabelProvider(labelProvider);
		tableViewer.setInput(orderedElements);
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				updateButtonsEnablement();
			}
		});

		// Drag and drop...
		DragSourceAdapter dragSourceAdapter = new DragSourceAdapter() {
			public void dragStart(DragSourceEvent e) {
				// A drag starts only when something is selected; the selection is parked in
				// LocalSelectionTransfer so the drop handler on this same tree can read it back.
				e.doit = SelectionHelper.getSelectedObject(tableViewer.getSelection()) != null;
				if (e.doit) {
					((LocalSelectionTransfer) LocalSelectionTransfer.getTransfer()).setSelection(tableViewer.getSelection());
				}
			}

			// Clears the shared transfer selection after every drag, dropped or not, so a later
			// drop cannot pick up an old selection.
			@Override
			public void dragFinished(DragSourceEvent e) {
				((LocalSelectionTransfer) LocalSelectionTransfer.getTransfer()).setSelection(StructuredSelection.EMPTY);
			}
		};
		tableViewer.addDragSupport(DND.DROP_MOVE, new Transfer[] {LocalSelectionTransfer.getTransfer()}, dragSourceAdapter);

		// Drop...
		DropTargetAdapter dropTargetAdapter = new DropTargetAdapter() {

			@Override
			public void dragOver(DropTargetEvent event) {
				// Insert-before feedback matches what drop does, which places the element in front
				// of the row under the pointer.
				event.feedback = DND.FEEDBACK_INSERT_BEFORE | DND.FEEDBACK_SCROLL;
			}

			@Override
			public void drop(DropTargetEvent event) {
				// -1 means append to the end; it stays -1 when no row is under the pointer at drop
				// time.
				int newIndex = -1;
				if (event.item != null) {
					newIndex = orderedElements.indexOf(((TreeItem) event.item).getData());
				}

				Object element = SelectionHelper.getSelectedObject(((LocalSelectionTransfer) LocalSelectionTransfer.getTransfer()).getSelection());

				// Removing the dragged element first shifts later rows up by one, so the target
				// index is decremented when the element sits before it. Example with [A,B,C,D]: A
				// dropped on C gives newIndex 2, then 1, removal gives [B,C,D] and insertion gives
				// [B,A,C,D]; D dropped on B keeps newIndex 1 and gives [A,D,B,C].
				if (orderedElements.indexOf(element) < newIndex) {
					newIndex--;
				}

				orderedElements.remove(element);

				if (newIndex != -1) {
					orderedElements.add(newIndex, element);
				} else {
					orderedElements.add(element);
				}

				tableViewer.refresh();
				updateButtonsEnablement();
			}
		};
		tableViewer.addDropSupport(DND.DROP_MOVE, new Transfer[] {LocalSelectionTransfer.getTransfer()}, dropTargetAdapter);

		moveUpDownButtonsComposite = new MoveUpDownButtonsComposite(parent, SWT.NONE);
		moveUpDownButtonsComposite.addMoveUpDownListener(new MoveUpDownButtonsListener() {
			@Override
			public void buttonPressed(Object source, boolean isMovingUp) {
				// The row is found with indexOf, which returns the first equal entry.
				Object element = SelectionHelper.getSelectedObject(tableViewer.getSelection());
				if (element != null) {
					int index = orderedElements.indexOf(element);

					// get(index - 1) and get(index + 1) stay in range because
					// updateButtonsEnablement enables Up only for index above 0 and Down only
					// below the last index; the swap via set keeps the list size unchanged.
					if (isMovingUp) {
						Object temp = orderedElements.get(index -1);
						orderedElements.set(index - 1, element);
						orderedElements.set(index, temp);
					} else {
						Object temp = orderedElements.get(index +1);
						orderedElements.set(index + 1, element);
						orderedElements.set(index, temp);
					}

					tableViewer.refresh();
					updateButtonsEnablement();
				}
			}
		});
	}

	protected void updateButtonsEnablement() {
		// Up and Down need exactly one selected row, while Remove needs at least one.
		IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
		if (selection.size() == 1) {
			Object element = selection.getFirstElement();
			if (element != null) {
				int index = orderedElements.indexOf(element);
				// Example with three rows: index 0 enables only Down, index 2 only Up, index 1
				// both.
				moveUpDownButtonsComposite.setUpEnabled(index > 0);
				moveUpDownButtonsComposite.setDownEnabled(index < orderedElements.size() - 1);
			} else {
				moveUpDownButtonsComposite.setUpEnabled(false);
				moveUpDownButtonsComposite.setDownEnabled(false);
			}
		} else {
			moveUpDownButtonsComposite.setUpEnabled(false);
			moveUpDownButtonsComposite.setDownEnabled(false);
		}
		buttonRemove.setEnabled(selection.size() > 0);
	}

	protected void initializeLayout(Composite parent) {
		// The combo sits top left at 160 pixels wide with Add to its right, centred on it; the
		// tree fills the space below down to the bottom edge and ends 10 pixels left of the move
		// buttons, which sit at the right edge with Remove beneath them.
		parent.setLayout(new FormLayout());

		FormData data = null;

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.width = 160;
		data.top = new FormAttachment(0, 0);
		comboViewer.getControl().setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(comboViewer.getControl(), 5);
		data.top = new FormAttachment(comboViewer.getControl(), 0, SWT.CENTER);
		buttonAdd.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(moveUpDownButtonsComposite, -10);
		data.top = new FormAttachment(comboViewer.getControl(), 5);
		data.bottom = new FormAttachment(100, 0);
		tableViewer.getControl().setLayoutData(data);

		data = new FormData();
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(comboViewer.getControl(), 5);
		moveUpDownButtonsComposite.setLayoutData(data);

		data = new FormData();
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(moveUpDownButtonsComposite, 5);
		buttonRemove.setLayoutData(data);
	}

	public ILabelProvider getLabelProvider() {
		return labelProvider;
	}

	/**
	 * Returns the constructor's array until OK is pressed, and after that a new array in the
	 * edited order.
	 */
	public Object[] getElements() {
		return elements;
	}

	public void setTitle(String title) {
		// Takes effect only if called before the dialog is created, since createDialogArea reads
		// title once when it sets the shell text.
		this.title = title;
	}
}
