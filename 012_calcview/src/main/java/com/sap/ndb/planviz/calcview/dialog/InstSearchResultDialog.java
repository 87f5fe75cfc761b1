/*
 * Shows the rows of a TableWrapper as a table, titled with the name of a calculation runtime node,
 * with a count label below it and a single OK button. createTable adds one column per wrapper
 * column name and sets the rows as input. Each row is a List read by column index, and the label
 * provider turns each cell into text. Double-clicking a cell opens an image in a new shell or any
 * other non-null value in a text dialog, through the overridable openShell and openDialog.
 */
package com.sap.ndb.planviz.calcview.dialog;

import com.sap.ndb.planviz.calcview.model.calcnode.CalculationRuntimeNode;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.swt.component.ExportableTable;
import com.sap.ndb.planviz.table.TableWrapper;
import com.sap.ui.controls.swt.dialogs.TextDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class InstSearchResultDialog extends TitleAreaDialog {

	private CalculationRuntimeNode selected;
	private TableWrapper wrapper;
	private Label resultLabel;
	private Font font;
	
	public InstSearchResultDialog(Shell parentShell, CalculationRuntimeNode selected, TableWrapper wrapper) {
		super(parentShell);
		this.selected = selected;
		this.wrapper = wrapper;
		font = FontManager.getInstance().getFont(FontSize.LARGE, SWT.BOLD);
		setShellStyle(SWT.DIALOG_TRIM|SWT.MIN|SWT.MAX|SWT.RESIZE);
	}
	
	protected Point getInitialSize() {
		return new Point(500, 400);
	}
	
	@Override
	public void create() {
		super.create();
		
		String nodeName = selected.getName();
		getShell().setText("Search Result");
		setTitle("Search Results for Calculation View \"" + nodeName + "\"");
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		
		//the main body
		Composite body = new Composite(composite, SWT.NONE);
		body.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout layout = new GridLayout();
		layout.marginHeight=0;
		layout.marginWidth=0;
		body.setLayout(layout);
		
		//result table
		Composite resultComposite = new Composite(body, SWT.NONE);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true); 
		// Sets both the preferred and the minimum height to 120, so the table keeps at least that
		// much room when the dialog is resized.
		gd.heightHint = 120;
		gd.minimumHeight = 120;
		resultComposite.setLayoutData(gd);
		resultComposite.setLayout(new FillLayout());
		
		createTable(resultComposite, wrapper);
		
		//result label
		resultLabel = new Label(body, SWT.NONE);
		gd = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd.horizontalIndent = 5;
		gd.verticalIndent = 0;
		resultLabel.setLayoutData(gd);
		// The count comes from wrapper.getSize(), not from the table's item count.
		resultLabel.setText("Showing "+wrapper.getSize()+" Results");
		
		return composite;
	}
	
	private void createTable(Composite parent, final TableWrapper result) {
		ExportableTable table = new ExportableTable(parent, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI, true);
		List<String> columnNames = result.getColumnNames();
		
		for (String columnName : columnNames) {
			table.addColumn(columnName);
		}
		
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		
		table.setContentProvider(new IStructuredContentProvider(){

			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
				
			}

			public void dispose() {
				
			}

			public Object[] getElements(Object inputElement) {
				// The input is the array built by resultList.toArray() in createTable, so each
				// element is one row List.
				return (Object[]) inputElement;
			}
			
		});
		
		table.setLabelProvider(new ITableLabelProvider(){

			public void removeListener(ILabelProviderListener listener) {
				
			}

			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			public void dispose() {
				
			}

			public void addListener(ILabelProviderListener listener) {
				
			}

			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}

			public String getColumnText(Object element, int columnIndex) {
				// Picks the cell by column position. A row ["A", 3, img] shows "A", "3" and the
				// literal text "Image"; a null cell shows nothing.
				Object value = ((List)element).get(columnIndex);
				if (value instanceof String) {
					return (String)value;
				}
				if (value instanceof Number) {
					return value.toString();
				}
				if (value instanceof Image) {
					return "Image";
				}
				if (value!=null) {
					return value.toString();
				}
				return null;
			}
			
		});
		
		table.addCursorMouseListener(new MouseListener(){

			public void mouseDoubleClick(MouseEvent e) {
				TableCursor cursor = (TableCursor)e.getSource();
				// The row's data is cast to ArrayList, so this path needs the wrapper's rows to be
				// ArrayList instances. The cursor's column index picks both the value and the
				// column name used as the window title.
				ArrayList<Object> arr = (ArrayList<Object>)cursor.getRow().getData();
				Object data = arr.get(cursor.getColumn());
				String colName = (String)result.getColumnNames().get(cursor.getColumn());
				
				if (data!=null) {
					if ((data instanceof Image)) {
						Image image = (Image)data;
						// Shows the image on a push button in a new top-level shell; pack sizes
						// that shell to the image.
						Shell shell= new Shell();
						shell.setLayout(new FillLayout());
						shell.setText(colName);
						Button button = new Button(shell, SWT.PUSH);
						button.setImage(image);
						shell.pack();
						openShell(shell);
					} else {
						String dataStr = data.toString();
						// The text dialog is parented to whichever shell is active at the moment
						// of the double-click.
						Shell shell = Display.getCurrent().getActiveShell();
						TextDialog dlg = new TextDialog(shell, colName, dataStr);
						openDialog(dlg);
					}
				}
			}


			public void mouseDown(MouseEvent e) {
				
			}

			public void mouseUp(MouseEvent e) {
				
			}
			
		});
		
		List<List<Object>> resultList = result.getElements();
		if (resultList != null) {
			// When the wrapper returns no element list, setInput is never called and the table
			// stays empty.
			table.setInput(resultList.toArray());
		}
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		// Creates only an OK button, which is also the default button, so the dialog has no cancel
		// button.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
	}
	
	protected void okPressed() {
		super.okPressed();
	}
	
	public boolean close() {
		return super.close();
	}
	
	/**
	 * openShell and openDialog are protected, so a subclass can change how the image shell and the
	 * text dialog are opened.
	 */
	protected void openShell(Shell shell) {
		shell.open();
	}
	
	protected void openDialog(TextDialog dlg){
		dlg.open();
	}
}
