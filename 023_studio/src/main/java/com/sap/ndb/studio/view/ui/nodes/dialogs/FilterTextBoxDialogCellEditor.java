package com.sap.ndb.studio.view.ui.nodes.dialogs;

import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;

import java.text.MessageFormat;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Table cell editor with a text box and a "..." button. Both edit the ValueFilter of the selected
 * table row. The value is held as a Text widget, and updateContents() reads its text.
 */
public class FilterTextBoxDialogCellEditor extends CellEditor {

	 private Text textValue;
	 private TableViewer tableViewer;
	
	/** Indicates if the button was pressed */
	private boolean buttonPressed = false;
	/** The button control */
	private Button button;
	/** The editor layout with two child controls, the text box and the button */
	private Composite editor;
	/** The current contents */
	private Control contents;
	/** The current value */
	private Object value;
	
	private ValueFilter valuefilter;
	
	private IViewContext context;
	
	private VariableDialogData dialogData;
	
	/**
	 * Internal class for laying out the text box and the button.
	 */
	private class DialogCellLayout extends Layout {
		/**
		 * The button keeps its preferred width at the right and the text box takes the rest. For
		 * example, a client width of 200 with a 30-wide button gives the text box 170.
		 */
		public void layout(Composite editor, boolean force) {
			Rectangle bounds = editor.getClientArea();
			Point size = button.computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
			if (contents != null)
				contents.setBounds(0, 0, bounds.width - size.x, bounds.height);
			button.setBounds(bounds.width - size.x, 0, size.x, bounds.height);
		}

		public Point computeSize(Composite editor, int wHint, int hHint, boolean force) {
			// When both hints are given they are returned unchanged.
			if (wHint != SWT.DEFAULT && hHint != SWT.DEFAULT)
				return new Point(wHint, hHint);
			Point contentsSize = contents.computeSize(SWT.DEFAULT, SWT.DEFAULT,
					force);
			Point buttonSize = button.computeSize(SWT.DEFAULT, SWT.DEFAULT,
					force);
			// Just return the button width to ensure the button is not
			// clipped;
			// if the label is long, the contents will be clipped but the
			// button
			// will not. The label can be scrolled.
			Point result = new Point(buttonSize.x, Math.max(contentsSize.y,
					buttonSize.y));
			return result;
		}
	}

	/**
	 * The parent must be a TableViewer. It is cast here and its table hosts the editor.
	 */
	public FilterTextBoxDialogCellEditor(Object parent,IViewContext context,VariableDialogData dialogData) {
		super(((TableViewer) parent).getTable());
		tableViewer = (TableViewer) parent;
		this.context=context;
		this.dialogData=dialogData;
		
	}
	protected  Button createButton(Composite parent){
		Button result = new Button(parent, SWT.DOWN);
		result.setText("..."); //$NON-NLS-1$
		result.setToolTipText(Messages.OPEN_VALUE_HELP_DIALOG_XTOL);
		button = result;
		return result;
		
	}
	protected Control createContents(Composite cell) {
		
		textValue = new Text(cell,SWT.NONE);
		textValue.addListener(SWT.FocusOut, new Listener() {
			public void handleEvent(Event event) {
				
				if (buttonPressed!= true){
					setFilterValue(textValue.getText());
				}
				setValue(textValue);
				fireApplyEditorValue();
			}
		});
		
		textValue.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
					// The button handler sets the flag just before calling setText(). The
					// resulting modification applies the dialog value once and clears the flag
					// again.
					if (buttonPressed== true){
					buttonPressed=false;
					setValue(textValue);
					fireApplyEditorValue();
				}
			}
		});
		textValue.addKeyListener(new KeyListener() {
			
			public void keyReleased(KeyEvent e) {
				
				
			}
			
			public void keyPressed(KeyEvent e) {
				// Enter commits the text the same way losing focus does.
				if (e.keyCode == SWT.CR) { 
					if (buttonPressed!= true){
						setFilterValue(textValue.getText());
					}
					setValue(textValue);
					fireApplyEditorValue();
				}


			}
		});
		return textValue;
	}
	protected Control createControl(Composite parent) {

		Font font = parent.getFont();
		Color bg = parent.getBackground();
		
		editor = new Composite(parent, getStyle());
		editor.setFont(font);
		editor.setBackground(bg);
		editor.setLayout(new DialogCellLayout());
		
		contents = createContents(editor);
		updateContents(value);
		
		button = createButton(editor);
		button.setFont(font);
		button.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (e.character ==  SWT.ESC) {
					fireCancelEditor();
				}
			}
		});
		button.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent event) {
				Object newValue = openDialogBox(editor);
				// Null means the dialog was cancelled, and nothing changes.
				if (newValue != null) {
					boolean newValidState = isCorrect(newValue);						
					if (newValidState) {					
						markDirty();
						doSetValue(newValue);
					} else {					
						setErrorMessage(MessageFormat.format(getErrorMessage(),
								newValue.toString()));
					}
					// Set before setText() so the Modify listener sees it.
					buttonPressed=true;
					textValue.setText(((Text) newValue).getText());
					textValue.forceFocus();
				}
					
			}
			
				

			
			public void widgetDefaultSelected(SelectionEvent event) {				
				// do nothing
			}
		});
	
		setValueValid(true);

		return editor;
	}
	
	protected void doSetFocus() {
		
		// Focus goes to the button, not the text box.
		button.setFocus();
	

		
		
	}

	/**
	 * Opens the column selection dialog and returns a text holding the selected column name.
	 * 
	 * @param cellEditorWindow the cell editor panel whose parent hosts the returned text
	 * @return the text with the selected column name or null if the dialog was cancelled
	 */
	protected Object openDialogBox(Control cellEditorWindow) {
		Text newValue =new Text(cellEditorWindow.getParent(),SWT.NONE) ;
		TableColumnsDialog dialog = new TableColumnsDialog(Display.getDefault().getActiveShell(), context,dialogData);
		dialog.create();
		// Sizing needs the shell, which exists only after create().
		dialog.getShell().setSize(400, 500);
		if (dialog.open() == IDialogConstants.OK_ID) {
			
			newValue.setText(((TableColumnsDialog) dialog).getColumnName());
			
		}else {
			newValue = null;
		}
			
		return newValue;
	}
	
	/**
	 * Updates the contents of this cell editor's controls
	 * to display the given value. Subclasses may override.
	 * The default implementation assumes that the contents is
	 * a Text and sets its text string as the value string.
	 *
	 * @param value the value to display in this cell editor's control
	 */
	protected void updateContents(Object value) {
		// Before the text box exists there is nothing to display.
		if (textValue == null) {
			return;
		}
			
		// A null value shows as empty text.
		String text = ""; //$NON-NLS-1$
		if (value != null) {
			if ((value instanceof Text)) {
				text =((Text )  value).getText(); 
			} else {
				text = value.toString();
			}
		}
				
		textValue.setText(text);
	}
	
	/**
	 * The <code>CellEditor</code> framework method returning
	 * the current value.
	 *
	 * @return the current value
	 */
	protected Object doGetValue() {
		return value;
	}
	
	/**
	 * The <code>CellEditor</code> framework method storing
	 * the value and showing it in the text box.
	 *
	 * @param value the new value
	 */
	protected void doSetValue(Object value) {
		this.value = value;
		updateContents(value);
	}
	private void setFilterValue(String valueHelp) {
		// With several selected rows, the last ValueFilter wins. With none, the previously found
		// filter is edited.
		TableItem[] selections = tableViewer.getTable().getSelection();
		
		for (TableItem tableItem : selections) {
			if (tableItem.getData() instanceof ValueFilter) {
				valuefilter= (ValueFilter)tableItem.getData();
			}
		}
		if (valuefilter != null) {
			// BETWEEN expects "low-high". For example, "10 - 20" gives low "10" and high "20". An
			// empty first part, as in "" or "-5", clears both bounds. Any other number of parts,
			// such as "10" or "1-2-3", leaves the filter unchanged.
			if(valuefilter.getOperator().equals(ValueFilterOperator.BETWEEN)) {
				RangeValueFilter filter = (RangeValueFilter) valuefilter;
				String[] values =valueHelp.split("-"); //$NON-NLS-1$
				if (values[0].equals(""))  { //$NON-NLS-1$
					filter.setLowValue(null);
					filter.setHighValue(null);
				}else {
					if(values.length != 2) {
						return;
				}
				filter.setLowValue((String) values[0].trim());
				filter.setHighValue((String) values[1].trim());

			}

			}
			else {
				// All other operators are treated as single-value filters, and the whole text is
				// stored untrimmed.
				SingleValueFilter filter = (SingleValueFilter) valuefilter;
				filter.setValue((String) valueHelp);
			}
		}
	}
	
}
