/*
 * Builds the SWT widgets for the selected-items side of a find dialog and keeps references to the
 * controls that callers later wire up and toggle. createMiddleColumn makes the add and remove
 * buttons, both initially disabled. createRightColumn stacks, in one column, a header with a
 * hidden menu toolbar, a hidden filter text, a selected-items label, a single-column table and a
 * bottom line holding a free-form text field, its add button and a decoration. Both create methods
 * must run before the listener, enable, decorator and column methods, which dereference those
 * fields without null checks; subclasses supply the bottom line's label and tooltip.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.internal.WorkbenchImages;

public abstract class FindDialogSelectionBuilder {

	private Button addButton;
	private Button removeButton;
	private Button addFreeFormButton;
	private Text freeFromText;
	private ControlDecoration freeFromTextDecoration;
	private Composite bottomLine;
	/**
	 * Holds the table's columns, created in createTableviewer; setColumnLabelProvider assigns
	 * providers to them by index.
	 */
	private TableViewerColumn[] cols;

	Control createMiddleColumn(Composite parent) {

		Composite leftRightArea = new Composite(parent, SWT.NONE);
		GridLayoutFactory.swtDefaults().applyTo(leftRightArea);

		addButton = new Button(leftRightArea, SWT.PUSH);
		addButton.setText(Resources.ADD_ITEM_xbut);
		// Both buttons start disabled. The remove button is later toggled by the table's selection
		// listener, and the add button only through addButtonEnable.
		addButton.setEnabled(false);

		removeButton = new Button(leftRightArea, SWT.PUSH);
		removeButton.setText(Resources.DELETE_ITEM_xbut);
		removeButton.setEnabled(false);

		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).applyTo(addButton);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).applyTo(removeButton);

		return leftRightArea;
	}

	TableViewer createRightColumn(Composite parent) {
		// The content area's single-column GridLayout stacks children in creation order, so this
		// order puts the table between the selected-items label and the bottom line.
		Composite content = createContentArea(parent);
		createFirstLineWithMenu(content);
		createSecondLine(content);
		createThirdLine(content);
		TableViewer viewer = createTableviewer(content);
		createBottomLine(content);

		return viewer;
	}

	Composite createContentArea(Composite parent) {
		Composite content = new Composite(parent, SWT.NONE);
		GridData gd = new GridData(GridData.FILL_BOTH);
		content.setLayoutData(gd);
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		// Zero margins let the stacked lines use the full area of the content composite.
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		content.setLayout(layout);

		return content;
	}

	TableViewer createTableviewer(Composite parent) {
		// VIRTUAL creates table items lazily, and MULTI allows several rows to be selected at
		// once.
		TableViewer list = new TableViewer(parent, SWT.VIRTUAL | SWT.V_SCROLL | SWT.BORDER | SWT.MULTI);
		GridData gd = new GridData(GridData.FILL_BOTH);
		// The height hint asks for room for 15 rows; with an item height of 20 pixels the table
		// requests 300 pixels.
		gd.heightHint = list.getTable().getItemHeight() * 15;

		// Enables per-cell tooltips from the column label providers, with NO_RECREATE reusing the
		// tooltip window rather than rebuilding it.
		ColumnViewerToolTipSupport.enableFor(list, ToolTip.NO_RECREATE);

		// Only one column exists, so setColumnLabelProvider uses at most the first provider it is
		// given.
		cols = new TableViewerColumn[1];

		TableViewerColumn col = new TableViewerColumn(list, SWT.NONE);
		col.getColumn().setWidth(100);
		cols[0] = col;
		list.getTable().setLayoutData(gd);

		// enable the remove button only while items are selected
		list.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {

				ISelection sel = event.getSelection();
				// Selections that are not a StructuredSelection leave the button state as it was.
				if (sel instanceof StructuredSelection) {
					if (((StructuredSelection) sel).size() > 0) {
						removeButtonEnable(true);
					} else {
						removeButtonEnable(false);
					}
				}
			}
		});

		return list;
	}

	protected void createFirstLineWithMenu(Composite parent) {

		// create header
		Composite header = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		header.setLayout(layout);

		// create hidden placeholder label
		Label headerLabel = new Label(header, SWT.NONE);
		headerLabel.setVisible(false);
		// The text is never shown. The label's horizontal fill takes the spare width, so the
		// toolbar in the header's second column is pushed to the right edge.
		headerLabel.setText("Just for Fun");
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		headerLabel.setLayoutData(gd);

		// create menu
		createViewMenu(header);

	}

	protected void createViewMenu(Composite parent) {
		ToolBar toolBar = new ToolBar(parent, SWT.FLAT);
		ToolItem toolItem = new ToolItem(toolBar, SWT.PUSH, 0);

		// For Privileges we don't have a menu yet.
		// Lets display it only if we add a menu item;
		toolBar.setVisible(false);

        // END alignment places the toolbar at the right of its cell.
        GridData data = new GridData();
        data.horizontalAlignment = GridData.END;
        toolBar.setLayoutData(data);

		// The menu icon comes from the workbench's internal image registry.
		toolItem.setImage(WorkbenchImages.getImage(org.eclipse.ui.internal.IWorkbenchGraphicConstants.IMG_LCL_VIEW_MENU));

	}

	protected void createSecondLine(Composite parent) {

		// create the filtertext
		Text text = new Text(parent, SWT.SINGLE | SWT.BORDER | SWT.SEARCH | SWT.ICON_CANCEL);

		// GridLayout still reserves space for a control hidden with setVisible(false), so this
		// line keeps its height although the text never appears.
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// there is no filter right now
		text.setVisible(false);
	}

	private void createThirdLine(Composite parent) {
		// create header
		Composite header = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		header.setLayout(layout);

		// create selected items label
		Label headerLabel = new Label(header, SWT.NONE);
		// This header holds only the label, although its layout declares two columns.
		headerLabel.setText(Resources.SELECTED_ITEMS_xmsg);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		headerLabel.setLayoutData(gd);

	}

	Composite createBottomLine(Composite parent) {
		bottomLine = new Composite(parent, SWT.NONE);
		// Grabs horizontal space only, so the bottom line keeps its natural height below the
		// table.
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).grab(true, false).applyTo(bottomLine);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(bottomLine);

		Label inputLabel = new Label(bottomLine, SWT.NONE);
		inputLabel.setToolTipText(getBottomLineToolTip());
		inputLabel.setText(getBottomLineLabel());

		freeFromText = new Text(bottomLine, SWT.BORDER);
		// The text takes the middle of the three columns, fills the free width and asks for a
		// width of 150 pixels. The -1 leaves the height to the default.
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).hint(150, -1).applyTo(freeFromText);

		addFreeFormButton = new Button(bottomLine, SWT.PUSH);
		addFreeFormButton.setText(Resources.ADD_ITEM_xbut);

		// The decoration sits at the text's top left with a 2-pixel margin. It shows nothing until
		// setFreeTextDecorator gives it text and an image.
		freeFromTextDecoration = new ControlDecoration(freeFromText, (SWT.LEFT | SWT.TOP));
		freeFromTextDecoration.setMarginWidth(2);

		return bottomLine;
	}

	public abstract String getBottomLineToolTip();

	public abstract String getBottomLineLabel();

	public void addAddButtonListener(SelectionListener listener) {
		addButton.addSelectionListener(listener);
	}

	public void addRemoveButtonListener(SelectionListener listener) {
		removeButton.addSelectionListener(listener);
	}

	public void addFreeFormButtonListener(SelectionListener listener) {
		addFreeFormButton.addSelectionListener(listener);
	}

	public String getFreeFormText() {
		if (freeFromText != null) {
			// Surrounding whitespace is trimmed, so input of only spaces yields an empty string.
			// Null means the bottom line was never created.
			return freeFromText.getText().trim();
		}
		return null;
	}

	public void setFreeTextDecorator(String warning) {
		if (warning == null) {
			// A null message hides the decoration; any other text becomes its description, shown
			// with the standard information icon.
			freeFromTextDecoration.hide();
		} else {
			freeFromTextDecoration.setDescriptionText(warning);
			freeFromTextDecoration.setImage(FieldDecorationRegistry.getDefault().
					getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
			freeFromTextDecoration.show();
		}
	}

	public void hideBottomLine(boolean hide) {
		// Delegates to WidgetUtil.setExclude with the bottom line and the given flag.
		WidgetUtil.setExclude(bottomLine, hide);
	}

	public void addButtonEnable(boolean enabled) {
		// The disposed check lets callers toggle the button after its widget is gone, where
		// setEnabled would otherwise throw an SWTException.
		if (!addButton.isDisposed()) {
			addButton.setEnabled(enabled);
		}
	}

	public void removeButtonEnable(boolean enabled) {
		if (!removeButton.isDisposed()) {
			removeButton.setEnabled(enabled);
		}
	}

	public void setColumnLabelProvider(ColumnLabelProvider... columnLableProvider) {
		// Stops at the shorter of the two arrays, so extra providers are ignored and missing ones
		// leave columns unchanged.
		for (int i = 0; i < cols.length && i < columnLableProvider.length; i++) {
			cols[i].setLabelProvider(columnLableProvider[i]);
		}
	}

}
