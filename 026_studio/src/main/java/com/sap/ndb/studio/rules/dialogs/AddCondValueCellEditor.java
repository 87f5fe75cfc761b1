package com.sap.ndb.studio.rules.dialogs;

import com.sap.ndb.rules.core.ModelerType;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.view.context.DTViewContext;

import java.sql.Connection;

import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

/**
 * A cell editor that shows the input of a combination
 * of a WRITE and READ operation.
 * 
 * The WRITE operation uses a simple text box, to modify the cell's value, and
 * the READ operation shows the values of the column in the database, from
 * which the user can select an value and copy it to the WRITE operation.
 */
public class AddCondValueCellEditor extends DialogCellEditor {

	private Text cellText;
	private String[] selection;
	protected final static int defaultStyle = SWT.NONE;
	private Composite composite;
	private Button btnPopup;
	private DTViewContext dtViewCtx = null;
	private String fullyQualifiedColumnName;

	private ModelerType modelerType;
	
	public AddCondValueCellEditor(final Composite cellEditorParent, 
			final DTViewContext viewCtx, final String fullyQualifiedColumnName, ModelerType modelerType) {
		// The superclass constructor builds the controls through createButton and createContents,
		// so btnPopup already exists below.
		super(cellEditorParent);
		setStyle(defaultStyle);
		// the view context supplies the database connection used
		// to query the column values
		if (viewCtx == null) {
			throw new IllegalArgumentException("IViewContext cannot be null");
		}
		if (fullyQualifiedColumnName == null) {
			throw new IllegalArgumentException("Column name cannot be null");
		}
		dtViewCtx = viewCtx;
		this.fullyQualifiedColumnName = fullyQualifiedColumnName;
		this.modelerType = modelerType;
		// the value help button is only offered for table based models
		if (!ModelerType.TABLE.equals(modelerType))
			btnPopup.setVisible(false);
	}

	protected Control createContents(Composite cell) {

		// we imitate the same look n feel as the non-editor
		// state (i.e. hard-coding the background color)...
		Color bg = cell.getBackground();
		composite = new Composite(cell, getStyle());
		composite.setBackground(bg);
		composite.setLayout(
				new FillLayout());
		cellText = new Text(composite, getStyle());
		cellText.setBackground(bg);
		cellText.setFont(cell.getFont());
		// a selection (e.g. ENTER in the text box) applies the value
		// and deactivates the cell editor
		cellText.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				Object newValue = cellText.getText();
				if (newValue != null) {
					doSetValue(newValue);
					applyEditorValueAndDeactivate();
				}

			}

			public void widgetDefaultSelected(final SelectionEvent e) {
				Object newValue = cellText.getText();
				if (newValue != null) {
					doSetValue(newValue);
					applyEditorValueAndDeactivate();
				}
			}
		});
		// Leaving the text for the '...' button must not apply and close the editor. The cursor
		// check covers a click, where the button may not hold focus yet.
		cellText.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e) {
				// apply the value only if focus is not moving to the
				// popup button
				if (btnPopup != null && !(btnPopup.isFocusControl()) 
						&& Display.getCurrent().getCursorControl() != btnPopup) { 
					doSetValue(cellText.getText());
					applyEditorValueAndDeactivate();
				}
			}
		});
		// Keep escape and return from traversing out of the text box.
		cellText.addTraverseListener(new TraverseListener() {

			public void keyTraversed(final TraverseEvent e) {
				// Stopping these keys here leaves ESC and RETURN to the text box rather than
				// moving focus away.
				if (e.detail == SWT.TRAVERSE_ESCAPE || e.detail == SWT.TRAVERSE_RETURN) {
					e.doit = false;
				}
			}
		});
		return composite;
	}

	protected Button createButton(Composite parent) {	
		btnPopup = new Button(parent, 1024);
		//TODO: i18n
		btnPopup.setText("..."); //$NON-NLS-1$
		//Add ToolTip to the Button
		btnPopup.setToolTipText(Messages.CHOOSE_DB_VALUES_XMSG);
		return btnPopup;
	}

	private void applyEditorValueAndDeactivate() {
		fireApplyEditorValue();
		deactivate();
	}

	/**
	 * This returns an empty string both on cancel and on a failure, never null.
	 */
	protected Object openDialogBox(Control cellEditorWindow) {
		// Over-ridden here as a callback for when the user hits on the '...'
		// button which shows the UI for populating values from a DB column.

		try {
			
			Connection con = dtViewCtx.getConnection();
			CellValueHelpDialog cvd = new CellValueHelpDialog(cellEditorWindow.getShell(), 
					con, fullyQualifiedColumnName, true);
			cvd.create();
			// The size is set after create, when the shell exists, and before open shows it.
			cvd.getShell().setSize(300, 350);
			int selRC = cvd.open();
			if (selRC != Window.OK) {
				// if the user presses the cancel button on the popup
				// UI, then return nothing.
				return ""; //$NON-NLS-1$
			}
			return cvd.getSelection();
		} catch (Exception e) {
			// The failure is only logged; the user sees no message.
			RulesActivator.getLogger().log(e.getLocalizedMessage(), e, 4);
		}
		// ensure that this is not null or else the editor will fail.
		return ""; //$NON-NLS-1$
	}

	protected void updateContents(Object value) {
		// an array of values only updates the selection; any other
		// value is shown in the text box as well
		if (value instanceof String[]) {
			String[] values = (String[]) value;
			if (values != null && values.length >= 1) {
				selection = values;
			}
		} else {
			if (cellText.getText() != null) {
				String text = ""; //$NON-NLS-1$
				// Null or blank values become an empty string, so the text and selection never
				// hold whitespace only.
				if (value != null && !value.toString().trim().equals("")) { //$NON-NLS-1$
					text = value.toString();
				}
				cellText.setText(text);
				selection = new String[] { text };
			}
		}
	}

	protected void doSetFocus() {
		this.cellText.setFocus();
	}

	protected Object doGetValue() {
		return this.cellText.getText();
	}

	/**
	 * This returns null until updateContents has stored a selection.
	 */
	public String[] getValues() {
		return this.selection;
	}
}
