/*
 * Builds a wizard page that shows a three-column table of component updates (name, current version
 * and target version) and lets the user pick a target version for each row from a read-only combo.
 * The table is backed by a model built from the controller's available updates. Selecting a row
 * loads that row's target versions into the single shared combo editor, and editing writes the
 * chosen index back into the row item. Each time an editor closes, page completion is recomputed
 * from whether the model holds any selected update. On Next or Finish the selected updates are
 * handed to the controller before the base page continues.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.wizard;

import com.sap.lm.hana.updateui.util.misc.Closer;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import java.io.InputStream;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CellNavigationStrategy;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationListener;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ColumnViewerEditorDeactivationEvent;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TableViewerEditor;
import org.eclipse.jface.viewers.TableViewerFocusCellManager;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Wizard page whose table editing, completion state and Next/Finish handling all read and write
 * one ComponentUpdatesModel.
 */
public class SelectUpdatesPage extends BaseWizardPage {

	final static String PAGE_NAME = "SELECT_UPDATES_PAGE";
	
	/**
	 * Passed as the viewer's column properties, so their order must match the column order: name,
	 * current version, target version.
	 */
	private static final String[] COLUMN_TITLES = new String[] {Messages.COMPONENT_NAME_COLUMN_XTIT, Messages.CURRENT_VERSION_COLUMN_XTIT, Messages.TARGET_VERSION_COLUMN_XTIT};
	
	private CheckUpdatesController controller;
	private ComponentUpdatesModel updatesModel;
	/**
	 * Created in createPageContent and then reused for every row; the selection listener swaps its
	 * item list, so it must exist before any row is selected.
	 */
	private ComboBoxCellEditor cbVersionCellEditor;

	public SelectUpdatesPage(CheckUpdatesController controller) {
		super(PAGE_NAME, 512);
		this.controller = controller;
		// The model is built once, here, and the same instance later becomes the viewer input and
		// the source of the selected updates.
		this.updatesModel = new ComponentUpdatesModel(controller.getAvailableUpdates());
	}

	@Override
	protected void createPageContent(Composite parent) {
		setTitle(Messages.SELECT_UPDATES_TITLE_XTIT);
		
		// create TableViewer
		final TableViewer tv = new TableViewer(parent, SWT.FULL_SELECTION);
		
		// set the content and label providers, as well as the selectionListener
		tv.setContentProvider(new ComponentUpdatesContentProvider());
		// This table label provider supplies text for any column that has no column-specific
		// provider.
		tv.setLabelProvider(new ComponentUpdatesLabelProvider());
		// The combo editor is shared by all rows, so its items are replaced with the selected
		// row's target versions; the indexes used by TargetVersionEditingSupport refer to this
		// list.
		tv.addSelectionChangedListener(new ISelectionChangedListener(){
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// update the available target versions to be displayed in the combobox of the versions column
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				ComponentUpdateItem updateItem = (ComponentUpdateItem) selection.getFirstElement();
				cbVersionCellEditor.setItems(updateItem.getTargetVersions());
			}
		});
		
		// create the control columns with needed layout and properties
		final Table table = tv.getTable();
		
		final TableColumn componentNameColumn = new TableColumn(table, SWT.CENTER);
		componentNameColumn.setText(Messages.COMPONENT_NAME_COLUMN_XTIT);
		
		final TableColumn currentVersionColumn = new TableColumn(table, SWT.CENTER);
		currentVersionColumn.setText(Messages.CURRENT_VERSION_COLUMN_XTIT);
		
		final TableColumn targetVersionColumn = new TableColumn(table, SWT.CENTER);
		targetVersionColumn.setText(Messages.TARGET_VERSION_COLUMN_XTIT);
		
		// Widths are split by weight, for example 60/20/20 of a 500-pixel table gives 300, 100 and
		// 100 pixels.
		final TableColumnLayout layout = new TableColumnLayout();
		layout.setColumnData(componentNameColumn, new ColumnWeightData(60));
		layout.setColumnData(currentVersionColumn, new ColumnWeightData(20));
		layout.setColumnData(targetVersionColumn, new ColumnWeightData(20));
		parent.setLayout(layout);
		
		// Needed for the tooltip methods of the name column's label provider to take effect;
		// NO_RECREATE reuses the tooltip window rather than rebuilding it.
		ColumnViewerToolTipSupport.enableFor(tv, ToolTip.NO_RECREATE);
		
		// create table viewer columns and add label providers, as well as editing support needed
		final TableViewerColumn tvComponentNameColumn = new TableViewerColumn(tv, componentNameColumn);
		tvComponentNameColumn.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				ComponentUpdateItem item = (ComponentUpdateItem) element;
				return item.getComponentName();
			}
			
			@Override
	        public String getToolTipText(Object element) {
				ComponentUpdateItem item = (ComponentUpdateItem) element;
	            return item.getTooltip();
	        }
	 
			@Override
	        public Point getToolTipShift(Object object) {
				// The tooltip is offset by 5 pixels on each axis, appears after 100 ms and stays
				// for 5000 ms.
				return new Point(5, 5);
			}
			
			@Override
			public int getToolTipDisplayDelayTime(Object object) {
				return 100;
			}
	 
			@Override
			public int getToolTipTimeDisplayed(Object object) {
				return 5000;
			}
		});
		
		final TableViewerColumn tvTargetVersionColumn = new TableViewerColumn(tv, targetVersionColumn);
        // The icon stream is closed in the finally block whether or not the image is created; the
        // image is created once and is shared by every cell in the target-version column as an
        // edit marker.
        InputStream resourceStream = null;
        try {
            resourceStream = SelectUpdatesPage.class.getClassLoader().getResourceAsStream("icons/edit.png");
            final Image editImage = new Image(null, resourceStream);
            tvTargetVersionColumn.setLabelProvider(new ColumnLabelProvider(){
    			@Override
    			public String getText(Object element) {
    				ComponentUpdateItem item = (ComponentUpdateItem) element;
    				return item.getSelectedVersion();
    			}
    			
    			@Override
    			public Image getImage(Object element) {
    				return editImage;
    			}
    		});
        } finally {
            Closer.close(resourceStream);
        }
        
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		
		// create the cell editors
		CellEditor[] editors = new CellEditor[3];
		// Columns 0 and 1 get read-only text editors, so they can be activated but not changed.
		editors[0] = new TextCellEditor(table, SWT.NONE | SWT.READ_ONLY);
		editors[1] = new TextCellEditor(table, SWT.NONE | SWT.READ_ONLY);
		// The editor starts with a single not-available entry until a row selection loads real
		// versions; the drop-down flags open the list as soon as the editor is activated by mouse,
		// key, traversal or code.
		cbVersionCellEditor = new ComboBoxCellEditor(table, new String[]{Messages.NA_OPTION_XFLD}, SWT.NONE | SWT.READ_ONLY);
		cbVersionCellEditor.setActivationStyle(ComboBoxCellEditor.DROP_DOWN_ON_MOUSE_ACTIVATION | 
				ComboBoxCellEditor.DROP_DOWN_ON_KEY_ACTIVATION | ComboBoxCellEditor.DROP_DOWN_ON_PROGRAMMATIC_ACTIVATION |
				ComboBoxCellEditor.DROP_DOWN_ON_TRAVERSE_ACTIVATION);
		editors[2] = cbVersionCellEditor;
		
		// The target-version column also receives the same combo through its editing support,
		// which reads and writes the row's selected version index.
		tvTargetVersionColumn.setEditingSupport(new TargetVersionEditingSupport(tv, cbVersionCellEditor));
		
        tv.setColumnProperties(COLUMN_TITLES);
        // The modifier is given this page, and it identifies columns by the property names set
        // just above.
        tv.setCellModifier(new ComponentUpdateCellModifier(tv, this));
        tv.setCellEditors(editors);
        
        // scroll the column of the newly selected cell into view
		CellNavigationStrategy naviStrat = new CellNavigationStrategy() {
		      @Override
		      public ViewerCell findSelectedCell(ColumnViewer viewer, ViewerCell currentSelectedCell, Event event) {
		        ViewerCell cell = super.findSelectedCell(viewer, currentSelectedCell, event);
		        
		        if (cell != null) {
		          tv.getTable().showColumn(tv.getTable().getColumn(cell.getColumnIndex()));
		        }
		        return cell;
		      }
		};
		TableViewerFocusCellManager focusCellManager = new TableViewerFocusCellManager(tv, new FocusCellOwnerDrawHighlighter(tv), naviStrat);
		ColumnViewerEditorActivationStrategy actSupport = new ColumnViewerEditorActivationStrategy(tv) {
	      @Override
	      protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
	        // Editing starts on traversal, a double-click, Enter, a programmatic request, or any
	        // event whose key code is Insert, since that test does not check the event type; a
	        // single click does not start editing.
	        if (event.eventType == ColumnViewerEditorActivationEvent.TRAVERSAL 
	            || event.eventType == ColumnViewerEditorActivationEvent.MOUSE_DOUBLE_CLICK_SELECTION
	            || (event.eventType == ColumnViewerEditorActivationEvent.KEY_PRESSED && event.keyCode == SWT.CR)
	            || event.keyCode == SWT.INSERT
	            || event.eventType == ColumnViewerEditorActivationEvent.PROGRAMMATIC) {
	          return true;
	        }
	        return false;
	      }
	    };
	    // Installs the focus-cell handling and the activation rules above on the viewer; the last
	    // argument is a raw bitmask of editor features.
	    TableViewerEditor.create(tv, focusCellManager, actSupport, 58);
		
	    tv.getColumnViewerEditor().addEditorActivationListener(new ColumnViewerEditorActivationListener () {

			@Override
			public void afterEditorActivated(ColumnViewerEditorActivationEvent event) {
			}

			@Override
			public void afterEditorDeactivated(ColumnViewerEditorDeactivationEvent event) {
				// Each finished edit can change whether an update is selected, so completion is
				// recomputed here instead of only once when the page is built.
				contentChanged();
			}

			@Override
			public void beforeEditorActivated(ColumnViewerEditorActivationEvent event) {
				ViewerCell cell = (ViewerCell) event.getSource();
	            // Brings the cell's column into view before its editor opens, as the navigation
	            // strategy does for keyboard moves.
	            tv.getTable().showColumn(tv.getTable().getColumn(cell.getColumnIndex()));
			}

			@Override
			public void beforeEditorDeactivated(ColumnViewerEditorDeactivationEvent event) {				
			}
	    });
		
	    // set input to the tableViewer and setPageComplete according to the current updates model state
		tv.setInput(updatesModel);
		// Sets the starting completion state, since no editor has closed yet.
		setPageComplete(updatesModel.isUpdateSelected());
	}

	@Override
	public boolean handelFinishPressed() {
		// Selections are pushed to the controller before the base class handles the button, so
		// later steps see the current choice.
		controller.setSelectedUpdates(updatesModel.getSelectedUpdates());
		return super.handelFinishPressed();
	}
	
	/**
	 * Updates the page completion state after the cell content has changed
	 */
	public void contentChanged() {
		// The page is complete only while the model reports at least one update selected.
		setPageComplete(updatesModel.isUpdateSelected());
	}
	
	@Override
	public boolean handelNextPressed() {
		// Does the same handoff as Finish, so Next and Finish both pass the current selection to
		// the controller.
		controller.setSelectedUpdates(updatesModel.getSelectedUpdates());
		return super.handelNextPressed();
	}
	
	/**
	 * Provides model items that will be shown in the table viewer based on the given input element
	 */
	private class ComponentUpdatesContentProvider implements IStructuredContentProvider {

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		@Override
		public Object[] getElements(Object inputElement) {
			// Expects the viewer input to be a ComponentUpdatesModel, the type that
			// createPageContent passes to setInput.
			return ((ComponentUpdatesModel) inputElement).getUpdateItems();
		}
	}
	
	/**
	 * Provides labels for the table viewer, its columns and column items
	 */
	private class ComponentUpdatesLabelProvider implements ITableLabelProvider {

		@Override
		public void addListener(ILabelProviderListener listener) {
		}

		@Override
		public void dispose() {
		}

		@Override
		public boolean isLabelProperty(Object element, String property) {
			// Returning false means no property change relabels a row by itself;
			// TargetVersionEditingSupport refreshes the row explicitly after each edit.
			return false;
		}

		@Override
		public void removeListener(ILabelProviderListener listener) {
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			ComponentUpdateItem item = (ComponentUpdateItem) element;
			// Any column index other than 0, 1 or 2 yields this empty string.
			String text = "";
			
			switch (columnIndex) {
				case 0:
					text = item.getComponentName();
					break;
				case 1:
					// Index 1 is the current-version column, which gets no TableViewerColumn of
					// its own in createPageContent.
					text = item.getCurrentVersion();
					break;
				case 2:
					text = item.getSelectedVersion();
					break;
			}
			
			return text;
		}
	}
	
	/**
	 * Provides editing support for the target version column
	 */
	private class TargetVersionEditingSupport extends EditingSupport {

		private final ComboBoxCellEditor editor;

		public TargetVersionEditingSupport(TableViewer viewer, ComboBoxCellEditor editor) {
			super(viewer);
			this.editor = editor;
		}

		@Override
		protected boolean canEdit(Object element) {
			// Every row is editable, including one whose combo holds only the not-available entry.
			return true;
		}

		@Override
		protected CellEditor getCellEditor(Object element) {
			return editor;
		}

		@Override
		protected void setValue(Object element, Object value) {
			doSetValue(element, value);
			// Passing null properties refreshes the whole row, so the new selected version shows
			// at once.
			getViewer().update(element, null);
		}

		@Override
		protected Object getValue(Object element) {
			// The combo editor works with a zero-based index into its current items, so the stored
			// index is boxed as an Integer.
			return new Integer(((ComponentUpdateItem) element).getSelectedVersionIndex());
		}

		protected void doSetValue(Object element, Object value) {
			// The combo reports -1 when nothing is selected; such values are dropped, so the row
			// keeps its previous version.
			int index = (Integer) value;
			if(index >= 0){
				((ComponentUpdateItem) element).setSelectedVersionIndex(index);
			}
		}
	}
}
