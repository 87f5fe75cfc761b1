/*
 * Find composite for scan-path table selection. It builds a name column and a type column, where
 * the type column shows each ImportTableElement's type name. It limits the filter text to 128
 * characters and filters with ImportTableFilter. A space pressed in the result table is re-sent to
 * handleEvent as an SWT.KeyDown event, the same form the wizard page's listener treats as an add
 * request.
 */
package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.widgets.FilteredItemsSelectionComposite;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class ImportScanTableFindComposite extends ImportTableFindComposite{

	
	private TableViewerColumn columnType;

	private class TypeLabelProvider extends CellLabelProvider{
		public void update(ViewerCell cell){
			Object element = cell.getElement();
			if(element instanceof ImportTableElement){
				ImportTableElement table = (ImportTableElement) element;
				cell.setText(table.getType().getName());
			}
		}
	}	
	
	public ImportScanTableFindComposite(Composite parent, int style, Listener client){
		super(parent, style, client);	
	}
	
	@Override
	protected void createContent(Composite parent) {
		super.createContent(parent);
		
		// The label provider is attached only if columnType already exists when
		// super.createContent returns.
		if (columnType != null){
			columnType.setLabelProvider(new TypeLabelProvider());
		}
		
		((Text)getPatternControl()).setTextLimit(128);
		((Text)getPatternControl()).setData("name", "ImportScanTableFindComposite.Filter"); //$NON-NLS-1$ //$NON-NLS-2$
		getViewer().getTable().addKeyListener(new KeyAdapter(){

			public void keyPressed(KeyEvent e){
				if(e.character == ' '){
					// The new event copies the key's character and code, with this composite as
					// item.
					Event event = new Event();
					event.type = SWT.KeyDown;
					event.character = e.character;
					event.keyCode = e.keyCode;
					event.item = ImportScanTableFindComposite.this;
					handleEvent(event);
				}
			}
			
		});
	}
	

	
	@Override
	protected void createColumns(TableViewer viewer){
		// Assigns the inherited columnName field; both header adapters sort by their column
		// identifier.
		columnName = new TableViewerColumn(viewer, SWT.NONE);
		columnName.getColumn().setText(Messages.ImportTable_NAME_XCOL);
		columnName.getColumn().setWidth(250);
		columnName.getColumn().addSelectionListener(getSelectionAdapter(viewer, columnName.getColumn(), ImportTableElementComparator.COLUMN_ID.NAME));
		
		columnType = new TableViewerColumn(viewer, SWT.NONE);
		columnType.getColumn().setText(Messages.ImportTable_TYPE_XCOL);
		columnType.getColumn().setWidth(60);
		columnType.getColumn().addSelectionListener(getSelectionAdapter(viewer, columnType.getColumn(), ImportTableElementComparator.COLUMN_ID.TYPE));

		
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(false);
		
		// Scrolling or selecting in the table calls this composite's pack().
		viewer.getTable().getVerticalBar().addSelectionListener(new SelectionListener(){
			
			public void widgetSelected(SelectionEvent e){
				pack();

			}
			
			public void widgetDefaultSelected(SelectionEvent e){				
			}
		});
		
		viewer.getTable().addSelectionListener(new SelectionListener(){
			public void widgetSelected(SelectionEvent e){
				pack();
			}
			public void widgetDefaultSelected(SelectionEvent e){}
		});
	}
	
	@Override
	protected Control createExtendedContentArea(Composite parent){

		// No extended content area is created.
		return null;
	}
	@Override
	protected FilteredItemsSelectionComposite.ItemsFilter createFilter(){
		// Stored in the inherited filter field as well as being returned.
		filter = new ImportTableFilter();
		return filter;
	}
}
