/*
 * Dialog with one labelled tree combo for choosing the view's row counter column. createDialogArea
 * fills the combo from the private columns of the view's default node, which the content provider
 * narrows to numeric ones. It also pre-fills the combo text and icon from the current row counter
 * name. okPressed stores the combo's text, not a selected object, as the row counter name in the
 * execution hints through an undoable command, then closes.
 */
package com.sap.ndb.studio.view.ui.properties.rowcount;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.impl.ElementImpl;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.combos.TreeViewerComboEx;
import com.sap.ui.controls.swt.basic.labels.Label;
import com.sap.ui.controls.swt.dialogs.ISelectionBehaviour;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class RowCountColumnSelectionDialog extends TrayDialog {

	private IViewContext context;
	private TreeViewerComboEx rowCountColumnCombo;
	private Button okButton;


	@Override
	public void create() {		
		super.create();
		// The shell and the OK button exist only after super.create, so the size, title and button
		// state must be set after it.
		this.getShell().setSize(550, 150);
		this.getShell().setText(Messages.ROW_COUNT_COLUMN_XTIT);
		okButton = getButton(OK);
		okButton.setEnabled(true);
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * Returning false stops TrayDialog from adding a help control.
	 */
	public boolean isHelpAvailable() {
		return false;
	}


	protected RowCountColumnSelectionDialog(Shell shell,
			IViewContext viewContext) {
		super(shell);
		this.context = viewContext;
	}
	/**
	 *  Executes the Rowcountcolumn command when OK is pressed.
	 */
		protected void okPressed() {
			
			// The command runs before super.okPressed because closing disposes the combo whose
			// text is read in doExecute.
			context.getEditingDomain().getCommandStack().execute(
					new RecordingCommand(context.getEditingDomain(), Messages.MODIFY_XTXT+Messages.ROW_COUNT_COLUMN_XFLD){
					@Override
					protected void doExecute(){						
						// Each part of the chain is checked, so a missing combo or text leaves the
						// row counter name unchanged while the dialog still closes.
						if(rowCountColumnCombo != null && rowCountColumnCombo.getControl() != null &&  rowCountColumnCombo.getControl().getText() != null)
							{
								context.getView().getExecutionHints().setRowCounterName(rowCountColumnCombo.getControl().getText());
							}
						}
						}
				);
			super.okPressed();
		}
		/**
		 * Creates the content shown in the top, center and bottom area of the dialog.
		 */
	@Override
	protected Control createDialogArea(Composite parent) {			
		final Composite mainComposite = new Composite(parent, SWT.NONE);
		
		GridLayout layout = new GridLayout(1, false);
		mainComposite.setLayout(layout);

		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainComposite.setLayoutData(data);
		final Composite composite = new Composite(mainComposite, SWT.NONE);
		GridLayout compositeLayout = new GridLayout(2, false);
		composite.setLayout(compositeLayout);

		// Create the label and text field.
		GridData compositeData = new GridData(SWT.FILL, SWT.FILL, true, false);
		composite.setLayoutData(compositeData);
		Label rowCountColumnLabel = new Label(composite, SWT.NONE);
		rowCountColumnLabel.setText(Messages.SELECT_COUNT_COLUMN_XTXT + ":");
		
		rowCountColumnCombo = new TreeViewerComboEx(composite, SWT.DROP_DOWN | SWT.BORDER);
		rowCountColumnCombo.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		rowCountColumnCombo.setContentProvider(new RowCountColumnContentProvider(context));
		rowCountColumnCombo.setLabelProvider(new RowCountColumnLabelProvider(context));
				
		rowCountColumnCombo.setPopupSize(new Point(100, 200));
		rowCountColumnCombo.getTreeViewer().setAutoExpandLevel(TreeViewer.ALL_LEVELS);
		
		// A column node whose text contains ".description", e.g. "NAME.description", can't be
		// chosen; other column nodes and ElementImpl objects can, and folders or an empty
		// selection can't.
		rowCountColumnCombo.setSelectionBehaviour(new ISelectionBehaviour() {
			@Override
			public boolean canSelect(IStructuredSelection selection) {
				Object obj = selection.getFirstElement();				
				if(obj != null && obj instanceof ColumnNode ){
					if(((ColumnNode) obj).getSimpleText().contains(".description")){
						return false;
					} else{
						return true;
					}
				}else if(obj != null && obj instanceof ElementImpl){
					return true;
				}else {
					return false;
				}
			}
		});
		
		List<FolderNode> inputList = new ArrayList<FolderNode>();
		// A single Columns folder limited to private columns is the only root; the content
		// provider turns the list into that root and filters its children.
		inputList.add(new FolderNode(FolderNodeKind.COLUMNS, context.getView().getDefaultNode(), context, ColumnType.PRIVATE_COLUMNS));
		rowCountColumnCombo.setInput(inputList);
		
		// Pre-fills the combo from the current row counter name: every view element with that
		// exact name sets the text and picks an attribute, measure or plain column icon, so with
		// duplicates the last match wins and with no match the combo stays empty.
		if(context != null && context.getView() != null && context.getView().getExecutionHints()!= null && context.getView().getExecutionHints().getRowCounterName()!=null){
			for(Element e : context.getView().getElements()){						
				if(e!= null && e.getName().equals(context.getView().getExecutionHints().getRowCounterName()) ){
						rowCountColumnCombo.getControl().setText(e.getName());						
						if(Util.isAttribute(e)){
							rowCountColumnCombo.getControl().setImage(FrameworkIcons.Small.getAttribute(true));
						}else if (Util.isMeasure(e)){
							rowCountColumnCombo.getControl().setImage(FrameworkIcons.Small.getMeasure(true));
						}else {
							rowCountColumnCombo.getControl().setImage(FrameworkIcons.Small.getColumnIcon(true));
						}						
					
				}
			}
		}
		
		return composite;
	}
}
