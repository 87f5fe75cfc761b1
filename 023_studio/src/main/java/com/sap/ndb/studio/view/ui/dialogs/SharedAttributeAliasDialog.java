/*
 * Shows a read-only two-column table of element mappings in a titled dialog, with each row pairing
 * a mapping's source name with its target name. The caller passes the list to the constructor, and
 * the dialog framework later calls createDialogArea. That method sets the title, message and
 * context help, then builds the table with an inline content provider that turns a List input into
 * rows and an inline label provider that reads one name per column. configureShell puts the same
 * title on the window frame.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.List;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;

public class SharedAttributeAliasDialog extends TitleAreaDialog {

	private Table table;
	/**
	 * Mappings supplied by the caller, kept as the same list object and read only when the dialog
	 * area is built, so changes made to it before the dialog opens appear in the table.
	 */
	private List<ElementMapping> aliasMappings;

	
	/**
	 * Create the dialog.
	 * @param parent
	 */	
	public SharedAttributeAliasDialog(Shell parent, List<ElementMapping> mappingList) {
		super(parent);
		aliasMappings = mappingList;
	}

	
	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle(Messages.ALIAS_PROPOSAL_DIALOG_XTIT);
		setMessage(Messages.ALIAS_PROPOSAL_DIALOG_XMSG);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.bi.help.aliases_proposal_dialog");
		Composite topComposite = new Composite(parent, SWT.BORDER);
		GridLayout gl_topComposite = new GridLayout();
		// Two grid columns let the two empty labels below form one spacer row, with the table
		// spanning both columns beneath them.
		gl_topComposite.numColumns = 2;
		topComposite.setLayout(gl_topComposite);
		topComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		new Label(topComposite, SWT.NONE);
		new Label(topComposite, SWT.NONE);

		TableViewer tableViewer = new TableViewer(topComposite, SWT.FULL_SELECTION | SWT.BORDER);

		table = tableViewer.getTable();
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		// Preferred width in pixels; the table also grabs spare space in both directions.
		gd_table.widthHint = 459;
		table.setLayoutData(gd_table);
		
		
		
		TableViewerColumn tableViewerColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmnAttributeName = tableViewerColumn.getColumn();
		tblclmnAttributeName.setWidth(245);
		tblclmnAttributeName.setText(Messages.ATTRIBUTE_NAME_XTIT);
		
		TableViewerColumn aliasViewerColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmnAliasesName = aliasViewerColumn.getColumn();
		tblclmnAliasesName.setWidth(247);
		tblclmnAliasesName.setText(Messages.ALIAS_NAME_XFLD);

		tableViewer.setContentProvider(new IStructuredContentProvider() {

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			public void dispose() {
				
			}

			// A List input gives one row per mapping, in list order; any other input gives no
			// rows.
			public Object[] getElements(Object inputElement) {
				if(inputElement instanceof List) {
					return ((List<ElementMapping>) inputElement).toArray();
				} else {
					return new Object[] {};
				}
			}});

		tableViewer.setLabelProvider(new ITableLabelProvider() {

			public void removeListener(ILabelProviderListener listener) {
				
			}

			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			public void dispose() {
				
			}

			public void addListener(ILabelProviderListener listener) {
				
			}

			// Column 0 shows the source name and column 1 the target name; any other column index
			// gets null.
			public String getColumnText(Object element, int columnIndex) {
				ElementMapping mapping = null;
				if (element instanceof ElementMapping) {
					mapping = (ElementMapping) element;
				}
				if(columnIndex == 0) {
					return mapping.getSourceName();
				} else if (columnIndex == 1){
					return mapping.getTargetName();
				}
				return null;
			}

			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}			
		});
		
		// Input is set only when there is at least one mapping, so an empty list leaves the viewer
		// with no input and no rows.
		if( aliasMappings.size() >= 1) {
		  tableViewer.setInput(aliasMappings);
		}
		
		return topComposite;
	}

	@Override
	protected void configureShell(Shell newShell) {
		// The window frame repeats the heading shown in the title area.
		super.configureShell(newShell);
		newShell.setText(Messages.ALIAS_PROPOSAL_DIALOG_XTIT);
	}

}
