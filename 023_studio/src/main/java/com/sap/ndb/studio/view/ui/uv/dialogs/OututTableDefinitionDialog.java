/*
 * Runs a resizable title-area dialog for editing a list of output column Elements, laid out as a
 * toolbar above an OutputContainer table. Toolbar buttons and the public move, add and remove
 * methods delegate to that container, which is created inside createDialogArea, so
 * container-dependent calls only work after the dialog area exists. setViewAttributesWrapper loads
 * the columns and enables row actions depending on whether any column exists and whether copied
 * rows wait in ScriptViewCopyElementAction.mapContextObject. On OK the container's check must
 * pass, and a trailing unnamed row is dropped before the dialog closes.
 */
package com.sap.ndb.studio.view.ui.uv.dialogs;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.pattern.ScriptBasedCalculationViewPattern;
import com.sap.ndb.studio.view.ui.providers.ScriptViewCopyElementAction;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.uv.actions.ExtractColumnInformationAction;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog used to edit table definition.
 */
public class OututTableDefinitionDialog extends TitleAreaDialog {
	private Button createButton;
	/**
	 * Passed unchanged to the OutputContainer built in createDialogArea; the constructor fills it
	 * from its parameter named caseSensitive.
	 */
	private boolean caseInsensitive = false;
	private OutputContainer outputContainer;
	public IViewContext viewContext = null;
	
	/**
	 * Created in createDialogArea; conditionalToolItemEnablement walks its items.
	 */
	ToolBar tb;

	/**
	 * Constructor.
	 *
	 * @param parentShell
	 *            parent shell
	 */
	public OututTableDefinitionDialog(Shell parentShell) {
		super(parentShell);
	}

	public OututTableDefinitionDialog(Shell parentShell, boolean caseSensitive, IViewContext viewContext) {
		super(parentShell);
		caseInsensitive = caseSensitive;
		this.viewContext = viewContext;
	}

	@SuppressWarnings("unused")
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite mainControl = (Composite) super.createDialogArea(parent);
		final Composite mainComposite = new Composite(mainControl, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(mainComposite);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(mainComposite);
		
		//Tool bar and tool items start
		Composite toolBarComposite = new Composite(mainComposite, SWT.NONE);
		toolBarComposite.setLayout(new FillLayout());
		// Items are added in the order move down, move up, copy, paste, remove, an optional
		// extract item, then add column; enablement later finds them by tool tip, not by position.
		tb = new ToolBar(toolBarComposite, SWT.RIGHT);
		
		ToolItem moveRowDown = new ToolItem(tb, SWT.PUSH);
		moveRowDown.setToolTipText(Messages.MOVE_DOWN_XTOL);
		moveRowDown.setImage(FrameworkIcons.Misc.getMoveDn(true));
		moveRowDown.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The listener reads outputContainer only when clicked, which works because the
				// container is assigned further down in this method, before the dialog is shown.
				outputContainer.moveSelectedColumnDown();
			}
		});
		
		ToolItem moveRowUp = new ToolItem(tb, SWT.PUSH);
		moveRowUp.setToolTipText(Messages.MOVE_UP_XTOL);
		moveRowUp.setImage(FrameworkIcons.Misc.getMoveUp(true));
		moveRowUp.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				outputContainer.moveSelectedColumnUp();
			}
		});
		
		ToolItem copyRow = new ToolItem(tb, SWT.PUSH);
		copyRow.setToolTipText(Messages.COPY_ROW_XMIT);
		copyRow.setImage(FrameworkIcons.Small.getcreateTargetCopy(true));
		copyRow.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				outputContainer.copySelectedRow();
			}
		});

		ToolItem pasteRow = new ToolItem(tb, SWT.PUSH);
		pasteRow.setToolTipText(Messages.PASTE_ROW_XMIT);
		pasteRow.setImage(FrameworkIcons.Small.getPaste(true));
		pasteRow.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				outputContainer.pasteSelectedRow();
			}
		});

		ToolItem removeRow = new ToolItem(tb, SWT.PUSH);
		removeRow.setToolTipText(Messages.REMOVE_XTOL);
		removeRow.setImage(FrameworkIcons.Small.getCancel(true));
		removeRow.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				outputContainer.removeSelectedColumn();
			}
		});

		// The extract item exists only when a view context is given and its execution pattern is
		// script based; its action receives this dialog as an argument.
		if(viewContext != null && viewContext.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern){
			ToolItem extractColumnInformation = new ToolItem(tb, SWT.PUSH);
			extractColumnInformation.setToolTipText(Messages.ADD_COLUMNS_FROM_XMSG);
			extractColumnInformation.setImage(FrameworkIcons.Misc.getImport(true));
			extractColumnInformation.setEnabled(true);
			extractColumnInformation.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent evt) {
					ExtractColumnInformationAction extractColumnInformationAction = new ExtractColumnInformationAction(viewContext, Util.getResourceAgent(), OututTableDefinitionDialog.this);
					extractColumnInformationAction.run();
				}
			});
		}
		
		ToolItem addColumn = new ToolItem(tb, SWT.PUSH);
		addColumn.setToolTipText(Messages.ADD_COLUMN_XTOL);
		addColumn.setImage(FrameworkIcons.Small.getAddObject(true));
		addColumn.setEnabled(true);
		addColumn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent evt) {
				outputContainer.insertNewColumn();
			}
		});
		//Tool bar and tool items end

		// Table for target
		Composite outputContainerComposite = new Composite(mainComposite, SWT.NONE);
		GridLayoutFactory.swtDefaults().applyTo(outputContainerComposite);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(outputContainerComposite);
		// The container is stored on the dialog first, then builds its table inside
		// outputContainerComposite.
		setOutputContainer(new OutputContainer(this, outputContainerComposite, caseInsensitive));
		outputContainer.createContainerArea();
		
		// Attaches a workbench help context to the main composite, so the platform help action
		// opens this dialog's topic.
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.d6fc2f98bb5710148c64b1edcbcc778b");
		return mainComposite;
	}
	
	public void addColumn() {
		outputContainer.addColumn();
	}
	
	public void moveSelectedColumnDown(){
		outputContainer.moveSelectedColumnDown();
	}

	public void moveSelectedColumnUp(){
		outputContainer.moveSelectedColumnUp();
	}

	public void removeSelectedColumn(){
		outputContainer.removeSelectedColumn();
	}
	
	public void setViewAttributesWrapper(ViewAttributesWrapper cols, boolean readOnly) {
		// Before createDialogArea the container and toolbar are absent, so the call is ignored.
		if (outputContainer == null) {
			return;
		}
		// With columns present every row action is enabled; with none, only the add items and
		// paste stay usable, paste only while mapContextObject holds copied rows.
		if (!cols.getEList().isEmpty()) {
			conditionalToolItemEnablement(tb.getItems(), true);
			outputContainer.removeMenuItem.setEnabled(true);
			outputContainer.moveUpColumn.setEnabled(true);
			outputContainer.moveDownColumn.setEnabled(true);
			outputContainer.copyMenuItem.setEnabled(true);
			outputContainer.pasteMenuItem.setEnabled(true);
		} else {// disable the toolbar icons as there are no target columns to do any operation
			conditionalToolItemEnablement(tb.getItems(), false);
			outputContainer.removeMenuItem.setEnabled(false);
			outputContainer.moveUpColumn.setEnabled(false);
			outputContainer.moveDownColumn.setEnabled(false);
			outputContainer.copyMenuItem.setEnabled(false);
			if(ScriptViewCopyElementAction.mapContextObject.values().isEmpty()){
				outputContainer.pasteMenuItem.setEnabled(false);
			}else{
				outputContainer.pasteMenuItem.setEnabled(true);
			}
		}
		// The columns and read-only state are handed over after the enablement, so readOnly does
		// not affect the toolbar or menu items set here.
		outputContainer.setNDBTable(cols, readOnly);
	}
	
	/**
	 * Conditionally enable the tool bar items based on its tool tip
	 * @param toolItems - items in the tool bar
	 * @param enable boolean, whether to enable or disable
	 */
	public void conditionalToolItemEnablement(ToolItem[] toolItems, boolean enable){
		// Items are matched by tool tip text, which every item created in createDialogArea sets;
		// the two add items are never changed.
		for(ToolItem toolItem : toolItems){
			if(!toolItem.getToolTipText().equals(Messages.ADD_COLUMNS_FROM_XMSG)
					&& !toolItem.getToolTipText().equals(Messages.ADD_COLUMN_XTOL)){
				toolItem.setEnabled(enable);
			}
			// The paste item is then set again from mapContextObject, so with enable true but no
			// copied rows it ends disabled, and with enable false but copied rows it ends enabled.
			if(toolItem.getToolTipText().equals(Messages.PASTE_ROW_XMIT)){
				if(ScriptViewCopyElementAction.mapContextObject.values().isEmpty()){
					toolItem.setEnabled(false);
				} else {
					toolItem.setEnabled(true);
				}
			}
		}
	}

	public ViewAttributesWrapper getViewAttributes() {
		return outputContainer.getViewAttributesWrapper();
	}

	public void setMenu(Menu menu) {
		// A menu set before the container exists is ignored.
		if(outputContainer!=null) outputContainer.setMenu(menu);
	}
	
	public Element getSelectedTablePart() {
		return outputContainer.getSelectedColumn();
	}
	
	public TableViewer getTableViewer() {
		return outputContainer.getTableViewer();
	}

	protected int getSelectedColumnIndex() {
		// Without a table cursor the index is -1, and that value is what copy passes on to the
		// clipboard routine.
		if (outputContainer.getTableCursor() == null)
			return -1;
		// When copying the whole table this might not be a column in the table.
		return outputContainer.getTableCursor().getColumn();
	}

	/**
	 * Copies rows / part of the rows to clip board.
	 * 
	 */
	protected void copy(boolean copyCell) {
		SQLStudioUIPlugin.copyTableDataToClipBoard(outputContainer.getTableViewer().getTable(),
				getSelectedColumnIndex(), copyCell, true);
	}

	public void clearMessage() {
		setMessage(""); //$NON-NLS-1$
		setErrorMessage(null);

	}
	
	public void logError(String msg) {
		setErrorMessage(msg);		
	}

	public void setDirty(boolean bDirty) {
	}

	public void logError(String msg, Exception e) {
		setErrorMessage(msg);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// setOkButtonEnabled relies on this field, so it works only after the button bar has been
		// created.
		createButton = createButton(parent, IDialogConstants.OK_ID, Messages.OK_XBUT, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}

	@Override
	protected void okPressed() {
		// Clears the container's error before validating, so an earlier error does not linger.
		this.outputContainer.logError(null);
		
		// When the container reports a problem the method returns and the dialog stays open with
		// nothing removed.
		if(!outputContainer.isOk()){
			return;
		}
		
		ViewAttributesWrapper viewAttributesWrapper = getViewAttributes();

		/*
		 * Delete last row, if it is EMPTY
		 */
		if (viewAttributesWrapper != null && viewAttributesWrapper.getEList() != null && viewAttributesWrapper.getEList().size() > 0) {
			Element lastAttribute = (Element) viewAttributesWrapper.getEList().get(viewAttributesWrapper.getEList().size() - 1);
			
			if (lastAttribute != null && (lastAttribute.getName() == null || lastAttribute.getName().isEmpty())) {
				viewAttributesWrapper.getEList().remove(lastAttribute);
			}
		}
		
		super.okPressed();
	}

	protected void setOkButtonEnabled(boolean enable) {
		createButton.setEnabled(enable);
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	public void setOutputContainer(OutputContainer m_columnContainer) {
		this.outputContainer = m_columnContainer;
	}

	public OutputContainer getOutputContainer() {
		return outputContainer;
	}

}
