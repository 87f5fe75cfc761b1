/*
 * Lets the user search the SQL functions returned by Functions.getFunctions() in a filterable
 * three-column table and inserts the chosen one into the expression text. Selecting a row shows
 * the descriptor's tooltip for that function in the lower splitter pane. Pressing OK or
 * double-clicking passes the selected FunctionNode to onFunctionSelected. That method either asks
 * for parameter values in ExpressionFunctionDialog or inserts the descriptor's text directly, and
 * then saves the function name in the preferences. createDialogArea builds the controls before
 * laying them out, because the layout attaches to the label and splitter fields.
 */
package com.sap.ndb.studio.flowgraph.ui.expression.function;

import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.resources.sqlfunctions.Functions;
import com.sap.ndb.studio.flowgraph.ui.expression.ExpressionText;
import com.sap.ndb.studio.flowgraph.ui.expression.IExpressionEditorDescriptor;
import com.sap.ndb.studio.flowgraph.ui.expression.descriptors.FunctionsHelper;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.basic.tooltips.TooltipComposite;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.common.SelectionHelper;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;
import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;
import com.sap.ui.controls.swt.jface.ListContentProvider;
import com.sap.ui.controls.swt.jface.TableLabelProvider;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class ExpressionFunctionSearchDialog extends Dialog {
	private SplitterForm             verticalSplitterForm         = null;
	private Label                    labelSearch                  = null;
	private TableViewerCompositeEx   tableViewerCompositeFunctions = null;
	private TooltipComposite         compositeTooltip             = null;
	private	IExpressionEditorDescriptor descriptor = null;
	private LocalContext localContext = null;
	private ExpressionText expressionText = null;
	private ExpressionFunctionPreferences preference = null;


	public ExpressionFunctionSearchDialog(final Shell parentShell,final IExpressionEditorDescriptor descriptor,
			final LocalContext localContext, final ExpressionText expressionText,
			final ExpressionFunctionPreferences preference) {
		super(parentShell);
		this.descriptor = descriptor;
		this.expressionText = expressionText;
		this.preference = preference;
		this.localContext = localContext;
		// Adding SWT.RESIZE lets the user resize the shell; the splitter follows because its form
		// data is attached to all four edges of the composite.
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	/**
	 * Creates content of parent dialog and returns the main content area of dialog.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		getShell().setText(Messages.DLG_FUNC_SEARCH_TITLE_XTIT);
		// The inherited dialog area uses a GridLayout, which is why the new composite gets
		// GridData.FILL_BOTH rather than form data.
		parent = (Composite) super.createDialogArea(parent);
		Composite composite = new Composite(parent, SWT.FLAT);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		// init
		initializeControls(composite);
		// Must run after initializeControls: the FormData attachments refer to labelSearch and
		// verticalSplitterForm, which are still null before that call.
		initializeLayout(composite);
		return composite;
	}

	/**
	 * Returns initial size for associated shell before initializing it's layout.
	 */
	protected Point getInitialSize() {
		// The width matches the three column widths set in initializeControls: 140 + 80 + 380 =
		// 600.
		return new Point(600, 480);
	}

	/**
	 * Called when the OK button is pressed.
	 */
	@Override
	protected void okPressed() {
		// When nothing is selected, or the selection is not a FunctionNode, function is null and
		// nothing is inserted into the expression.
		FunctionNode function = (FunctionNode) SelectionHelper.getSelectedObject(tableViewerCompositeFunctions.getSelection(), FunctionNode.class);
		if (function != null) {
			super.okPressed();
			onFunctionSelected(function);
		}
		super.okPressed();
	}

	/**
	 * Initializes template controls for a given composite.
	 * 
	 * @param parent - parent composite
	 */
	private void initializeControls(Composite parent) {
		// label search
		labelSearch = new Label(parent, SWT.FLAT);
		labelSearch.setText(Messages.DLG_FUNC_SEARCH_FOR_XMIT);
		// functions table and details tooltip
		verticalSplitterForm = new SplitterForm(parent, SWT.VERTICAL);
		tableViewerCompositeFunctions = new TableViewerCompositeEx(verticalSplitterForm, SWT.BORDER, SWT.FULL_SELECTION);
		TableViewer tableViewerFunctions = tableViewerCompositeFunctions.getTableViewer();
		// Hash lookup lets the viewer map elements to table items by hash instead of scanning the
		// items, which helps with a long function list.
		tableViewerFunctions.setUseHashlookup(true);
		Table tableFunctions = tableViewerFunctions.getTable();
		tableFunctions.setHeaderVisible(true);
		// function column
		TableColumn colFunction = new TableColumn(tableFunctions, SWT.NONE);
		colFunction.setText(Messages.DLG_FUNC_SEARCH_COLUMN_NAME_XCOL);
		colFunction.setWidth(140);
		// category column
		TableColumn colCategory = new TableColumn(tableFunctions, SWT.NONE);
		colCategory.setText(Messages.DLG_FUNC_SEARCH_COLUMN_CATEGORY_XCOL);
		colCategory.setWidth(80);
		// description column
		TableColumn colDescription = new TableColumn(tableFunctions, SWT.NONE);
		colDescription.setText(Messages.DLG_FUNC_SEARCH_COLUMN_DESCRIPTION_XCOL);
		colDescription.setWidth(380);
		// setup viewer
		tableViewerCompositeFunctions.setContentProvider(new ListContentProvider());
		// Maps column 0 to the function name, column 1 to the category display name and column 2
		// to the description; any other index yields an empty string.
		tableViewerCompositeFunctions.setLabelProvider(new TableLabelProvider() {
			public String getColumnText(Object element, int columnIndex) {
				FunctionNode function = (FunctionNode) element;
				switch (columnIndex) {
				case 0 : return function.getName();
				// The category is taken from the function's container node, so every listed
				// function needs one or this column throws.
				case 1 : return FunctionsHelper.getCategoryDisplayName(
						function.getContainerNode().getName());
				case 2 : return FlowgraphUtil.getDescription(function);
				default : return "";
				}
			}
		});
		// Rows are filtered rather than only highlighted, and only the name (0) and description
		// (2) columns are searched, so typing a category name finds nothing.
		tableViewerCompositeFunctions.setSearchMode(SearchMode.FILTER);
		tableViewerCompositeFunctions.setFilterOnCommit(false);
		tableViewerCompositeFunctions.setSearchColumnIndexes(new int[] {0, 2});
		// The input is set after the content and label providers so that the viewer can render the
		// rows as soon as they arrive.
		tableViewerCompositeFunctions.setInput(Functions.getFunctions());
		// A double-click follows the same path as OK: the dialog closes, then the function is
		// inserted.
		tableViewerFunctions.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				FunctionNode function = (FunctionNode) SelectionHelper.getSelectedObject(tableViewerCompositeFunctions.getSelection(), FunctionNode.class);
				if (function != null) {
					close();
					onFunctionSelected(function);
				}				
			}
		});
		tableViewerCompositeFunctions.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				FunctionNode function = (FunctionNode) SelectionHelper.getSelectedObject(tableViewerCompositeFunctions.getSelection(), FunctionNode.class);
				// An empty selection passes null, which clears whatever tooltip was shown for the
				// previous row.
				TooltipDescriptor tooltipDescriptor = (function != null)?descriptor.getTooltipDescriptor(function):null;
				compositeTooltip.setTooltipDescriptor(tooltipDescriptor);				
			}
		});
		// tooltip
		compositeTooltip = new TooltipComposite(verticalSplitterForm, SWT.FLAT);
		compositeTooltip.setBordersWidth(1, 1, 1, 1);				
		verticalSplitterForm.setWeights(new int[]{70, 30});
		verticalSplitterForm.setGradientVisible(false);				
	}	
	
	/**
	 * Initializes layout of dialog controls.
	 * 
	 * @param parent - parent composite
	 */
	private void initializeLayout(Composite parent) {
		parent.setLayout(new FormLayout());
		FormData data = null;
		// label
		data = new FormData();
		data.top = new FormAttachment(0, 0);
		data.left = new FormAttachment(0, 0);
		labelSearch.setLayoutData(data);				
		// vertical splitter
		data = new FormData();
		// The splitter starts 5 pixels below the search label and stretches to the right and
		// bottom edges, so it takes all the remaining space.
		data.top = new FormAttachment(labelSearch, 5);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.bottom = new FormAttachment(100, 0);
		verticalSplitterForm.setLayoutData(data);				
	}
	
	/**
	 * Handles function selection events.
	 * 
	 * @param function - function node
	 */
	private void onFunctionSelected(final FunctionNode function) {
		// A function with parameters needs its values entered in ExpressionFunctionDialog first;
		// if that dialog is cancelled, nothing is inserted and nothing is saved.
		if (function.getFunctionParameters().size() > 0) {
			ExpressionFunctionDialog dlg = new ExpressionFunctionDialog(getShell(), function, descriptor, localContext);
			if (dlg.open() == IDialogConstants.OK_ID) {
				expressionText.insertText(dlg.getTextToInsert());
				// The name is saved only after the text has actually been inserted, so a cancelled
				// function is not recorded.
				preference.save(descriptor.getName(function));
			}				
		}
		else {
			// A function without parameters is inserted at once, using the descriptor's text for
			// that function.
			expressionText.insertText(descriptor.getTextToInsert(function));
			preference.save(descriptor.getName(function));
		}				

	}
}
