package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.modeler.base.uielements.TextWithToolTip;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ui.controls.swt.basic.combos.TableViewerComboEx;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.common.Colors;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;

public class PrivilegeEditor extends EditorPart {
	
	private String name;
	private String description;
	
	private TableViewer tableViewer;
	protected AnalyticPrivilege privilege;
	
	private static Color COLOR_WHITE = Colors.White;
	private ArrayList<Control> controls = new ArrayList<Control>();
	
	protected FiltersComposite filtersComposite;
	
	private IPrivilegeContext context;
	
	private Text descriptionTxt;

	//flag how to handle description change
	private boolean whileUndoing = false;
	
	private Button allInfoCheck;

	private Combo typeCombo;
	
	private boolean isAttributeRadioButtonSelected=false;
	private boolean isSQLEditorRadioButtonSelected=false;
	private boolean isDynamicRadioButtonSelected=false;

	private Label sqlDescriptionLabel;

	private StackLayout sqlAPRadioStackLayout;

	private Composite sharedSQLAPRadioComposite;

	private Button attributesRadioButton;

	private Button sqlEditorRadioButton;

	private Button dynamicRadioButton;

	private ButtonText conditionalProcedureButtontext;

	private Composite attributesSQLPrivilegeComposite;

	private Composite sqlEditorSQLPrivilegeComposite;

	private Composite dynamicSQLPrivilegeComposite;

	private TableViewerComboEx sqlProcedureTypesTableViewerComboEx;

	/**
	 * description modify listener
	 */
	private final class DecriptionModifyListener implements ModifyListener {
		public void modifyText(ModifyEvent e) {
			// A non-null description text from the model is pushed into this field while this flag
			// is set, so the resulting modify event must not record a second command on the stack.
			if (!whileUndoing) {
				// Every keystroke becomes its own command on the editing domain's stack, so undo
				// reverts the description one edit at a time.
				RecordingCommand command = new RecordingCommand(editingDomain,
						Messages.DESSCTIPTION_XTXT) {
					
					protected void doExecute() {
						 privilege.getDescriptions().setDefaultDescription(descriptionTxt.getText());
					}
				};
				editingDomain.getCommandStack().execute(command);
			}
		}
	}
	
	
	/**
	 * refresh UI after privilege has loaded into the editor
	 */
	private void sqlAPIUIContentRefresh()
	{
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}
		// A non-null where-SQL takes precedence over a condition procedure; with neither set, the
		// attributes mode is shown.
		if(privilege!=null && privilege.getWhereSql()!=null)
		{
			if(this.sqlEditorRadioButton!=null)
			{
				this.sqlEditorRadioButton.setSelection(true);
			}
			if(this.dynamicRadioButton!=null)
			{
				this.dynamicRadioButton.setSelection(false);
			}
			if(this.attributesRadioButton!=null)
			{
				this.attributesRadioButton.setSelection(false);
			}
			isAttributeRadioButtonSelected=false;
			isSQLEditorRadioButtonSelected=true;
			isDynamicRadioButtonSelected=false;
			
			// Each widget may still be null and is then skipped, but the three selection flags are
			// always updated.
			if(sqlAPRadioStackLayout!=null)
			{
				sqlAPRadioStackLayout.topControl=sqlEditorSQLPrivilegeComposite;
				
			}
			// The stack layout only shows the new top control after the parent is laid out again.
			if(sharedSQLAPRadioComposite!=null)
			{
				sharedSQLAPRadioComposite.layout();
			}
			if(this.sqlDescriptionLabel!=null)
			{
				this.sqlDescriptionLabel.setText(Messages.SQL_EDITOR_BTN_DESCRIPTION_XFLD);
			}
			
		}else if(privilege!= null && privilege.getConditionProcedureName()!=null)
		{
			if(conditionalProcedureButtontext!=null)
			{
				conditionalProcedureButtontext.setText(privilege.getConditionProcedureName());
			}
			// A procedure name starting with a double quote selects the second combo entry, so the
			// combo needs at least two elements here.
			if(privilege.getConditionProcedureName()!=null &&privilege.getConditionProcedureName().startsWith("\""))//$NON-NLS-1$
			{
				sqlProcedureTypesTableViewerComboEx.setSelection((new StructuredSelection(sqlProcedureTypesTableViewerComboEx.getTableViewer().getElementAt(1))),true);
			}else
			{			
				// Without a leading quote, an existing selection is kept and the first entry is
				// used only when nothing is selected yet.
				if(sqlProcedureTypesTableViewerComboEx.getSelection()==null)
				{
					sqlProcedureTypesTableViewerComboEx.setSelection((new StructuredSelection(sqlProcedureTypesTableViewerComboEx.getTableViewer().getElementAt(0))),true);
				}
			}
			if(this.sqlEditorRadioButton!=null)
			{
				this.sqlEditorRadioButton.setSelection(false);
			}
			if(this.dynamicRadioButton!=null)
			{
				this.dynamicRadioButton.setSelection(true);
			}
			if(this.attributesRadioButton!=null)
			{
				this.attributesRadioButton.setSelection(false);
			}
			isAttributeRadioButtonSelected=false;
			isSQLEditorRadioButtonSelected=false;
			isDynamicRadioButtonSelected=true;
			
			if(sqlAPRadioStackLayout!=null)
			{
				sqlAPRadioStackLayout.topControl=dynamicSQLPrivilegeComposite;
				
			}
			if(sharedSQLAPRadioComposite!=null)
			{
				sharedSQLAPRadioComposite.layout();
			}
			if(this.sqlDescriptionLabel!=null)
			{
				this.sqlDescriptionLabel.setText(Messages.DYNAMIC_BTN_DESCRIPTION_XFLD);
			}
			
		}else
		{
			
			if(this.sqlEditorRadioButton!=null)
			{
				this.sqlEditorRadioButton.setSelection(false);
			}
			if(this.dynamicRadioButton!=null)
			{
				this.dynamicRadioButton.setSelection(false);
			}
			if(this.attributesRadioButton!=null)
			{
				this.attributesRadioButton.setSelection(true);
			}
			isAttributeRadioButtonSelected=true;
			isSQLEditorRadioButtonSelected=false;
			isDynamicRadioButtonSelected=false;
			if(sqlAPRadioStackLayout!=null)
			{
				sqlAPRadioStackLayout.topControl=attributesSQLPrivilegeComposite;
				
			}
			if(sharedSQLAPRadioComposite!=null)
			{
				sharedSQLAPRadioComposite.layout();
			}
			if(this.sqlDescriptionLabel!=null)
			{
				this.sqlDescriptionLabel.setText(Messages.ATTRIBUTES_BTN_DESCRIPTION_XFLD);
			}
		}
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}

	}
	
	/**
	 * Undo redo listener for filters
	 * 
	 * @param attributeFilter
	 */
	public void setUndoRedoFilterListner(final AttributeFilter attributeFilter) {
		AdapterImpl adapterImpl = null;
		// A null filter gets no adapter, so its changes never refresh the viewers.
		if (attributeFilter != null) {
			adapterImpl = new AdapterImpl() {

				public void notifyChanged(Notification notification) {
					// The flag covers only this synchronous part of the handler; the queued
					// refresh below runs after it is cleared again.
					filtersComposite.filterUndoing = true;

					Display display = null;
					// Display.getDefault() is tried first; the workbench display is only a
					// fallback.
					if (Display.getDefault() != null) {
						display = Display.getDefault();

					} else if (PlatformUI.getWorkbench().getDisplay() != null) {
						display = PlatformUI.getWorkbench().getDisplay();
					}

					if (display != null) {
						// The refresh is queued on the UI thread because the model notification
						// may arrive on another thread.
						display.asyncExec(new Runnable() {
							public void run() {

								// Refresh filter table viewer
								if (filtersComposite.filterTableViewer != null) {
									filtersComposite.filterTableViewer.refresh();
								}

								// Refresh hierarchy table viewer
								if (filtersComposite.hierarchyTableViewer != null) {
									filtersComposite.hierarchyTableViewer.refresh();
								}
								
								// Restore the selected attribute filter after an input type change
								if(filtersComposite.filtersTableCellModifier!=null && filtersComposite.filtersTableCellModifier.inputTypeFlag && filtersComposite.selectedAttributeFilter!=null 
										&& tableViewer!=null){
									tableViewer.setSelection(new StructuredSelection(filtersComposite.selectedAttributeFilter));
								}
								if(tableViewer!=null)
									tableViewer.refresh();
							}
						});
					}

					filtersComposite.filterUndoing = false;
				}
			};
		}
		if (adapterImpl != null) {
			attributeFilter.eAdapters().add(adapterImpl);
		}
	}
	
	//Disable all UI controls
	private void disableUIControls(){
		Control uiControl;
		// Disables every control registered in the controls list; widgets not added there stay
		// enabled.
		for(Iterator iter = controls.iterator(); iter.hasNext();){
			uiControl = (Control)iter.next();
			uiControl.setEnabled(false);
		}
	}

	//General tab
	private void createGeneralContents(Composite generalClient) {
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}
		GridLayout layout = new GridLayout();
		// Four columns: name label, name text, then the check box spanning two.
		layout.numColumns = 4;
		layout.horizontalSpacing = 10;
		generalClient.setLayout(layout);

		Label nameLbl = new Label(generalClient, SWT.NONE);
		nameLbl.setText(Messages.NAME_LABEL_XFLD + ":");
		GridData gridData = new GridData(SWT.NONE, SWT.BEGINNING, false, true);
		nameLbl.setLayoutData(gridData);
		nameLbl.setBackground(COLOR_WHITE);

		Text nameTxt = new Text(generalClient, SWT.READ_ONLY | SWT.BORDER);
		gridData = new GridData(SWT.NONE, SWT.BEGINNING, false, true);
		gridData.heightHint = 15;
		gridData.widthHint = 200;
		nameTxt.setLayoutData(gridData);

		if (name != null) {
			nameTxt.setText(name);
		}

		// All info models check box
		if (Util.isSP7ModelerFeature(context)) {

			// In this branch the check box is created before the type combo, so the visibility
			// calls below find it.
			allInfoCheck = new Button(generalClient, SWT.CHECK);
			allInfoCheck.setText(Messages.ALL_INFO_MODELS_XCKL);
			GridData gridData1 = new GridData();
			gridData1.horizontalSpan = 2;
			allInfoCheck.setLayoutData(gridData1);
			
			allInfoCheck.setBackground(COLOR_WHITE);
			controls.add(allInfoCheck);
			// The model value is applied only when it was explicitly set; otherwise the box starts
			// unchecked.
			if (privilege.getSecuredModels().isSetAllInformationModels()) {
				allInfoCheck.setSelection(privilege.getSecuredModels()
						.isAllInformationModels());
			}

			allInfoCheck.addSelectionListener(new InfoCheckSelectionListener(
					allInfoCheck));
			
			Label descriptionLbl = new Label(generalClient, SWT.NONE);
			descriptionLbl.setText(Messages.DESCRIPTION_LABEL_XFLD + ":");
			gridData = new GridData(SWT.NONE, SWT.BEGINNING, false, true);
			gridData.verticalIndent=10;
			descriptionLbl.setLayoutData(gridData);
			descriptionLbl.setBackground(COLOR_WHITE);
						
			// Navigator-based editors get a text with tooltip bound to the file URI of the
			// privilege resource.
			if (context.isNavigatorBased()) {
				URI objectUri = EmfURIToolkit.getFileURI(privilege.eResource()
						.getURI());
				descriptionTxt = new TextWithToolTip(generalClient, SWT.BORDER
						| SWT.V_SCROLL | SWT.MULTI | SWT.WRAP, objectUri);
				// A failure to set the package is logged and the editor is still built.
				try {
					((TextWithToolTip) descriptionTxt).setPackage(context
							.getPackageName());
				} catch (Exception e1) {
					AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
				}
			} else {
				descriptionTxt = new Text(generalClient, SWT.BORDER | SWT.V_SCROLL
						| SWT.MULTI | SWT.WRAP);
			}

			gridData = new GridData(GridData.FILL, GridData.BEGINNING, true, true);
			gridData.heightHint = 50;
			gridData.widthHint = 200;
			gridData.horizontalSpan = 3;
			gridData.verticalIndent=10;
			gridData.verticalAlignment=SWT.CENTER;
			descriptionTxt.setLayoutData(gridData);

			if (description != null) {
				// The initial text is set before the modify listener is attached, so loading the
				// editor records no command.
				descriptionTxt.setText(description);
			}
			controls.add(descriptionTxt);
			descriptionTxt.addModifyListener(new DecriptionModifyListener());
			
			privilege.getDescriptions().eAdapters().add(new AdapterImpl(){
				public void notifyChanged(Notification notification) {
					// Setting the text fires the modify listener; raising the flag first keeps an
					// undo or redo from being recorded again as a new edit.
					whileUndoing = true;
					descriptionTxt.setText(privilege.getDescriptions().getDefaultDescription());
					whileUndoing = false;
				}				
			});

		
			// Type related context change
			if (Util.isSP10ServerFeatureSupported(context)) {
				Label typeLabel = new Label(generalClient, SWT.NONE);
				typeLabel.setText(Messages.TYPE_XFLD + ":");
				typeCombo = new Combo(generalClient, SWT.READ_ONLY);

				if (Util.isSP11ServerFeatureSupported(context)) {
					typeCombo.setItems(Util.privilegeTypes_sp11);
				} else {
					typeCombo.setItems(Util.privilegeTypes);
				}

				// The type is shown read-only; it is derived from the privilege and never edited
				// here.
				typeCombo.setEnabled(false);
				typeCombo.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true,
						false));
				// The two type lists order the entries differently: with the newer list a SQL
				// privilege is index 0, with the older one index 1.
				if (Util.isSP11ServerFeatureSupported(context)) {

					// The check box is hidden for SQL privileges and shown otherwise.
					if (isSQLTypeAP()) {
						typeCombo.select(0);
						allInfoCheck.setVisible(false);
					} else {
						typeCombo.select(1);
						allInfoCheck.setVisible(true);
					}
				} else {
					if (isSQLTypeAP()) {
						typeCombo.select(1);
						allInfoCheck.setVisible(false);
					} else {
						typeCombo.select(0);
						allInfoCheck.setVisible(true);
					}
				}

			}
		} else {

			Label descriptionLbl = new Label(generalClient, SWT.NONE);
			descriptionLbl.setText(Messages.DESCRIPTION_LABEL_XFLD + ":");
			gridData = new GridData(SWT.NONE, SWT.BEGINNING, false, true);
			descriptionLbl.setLayoutData(gridData);
			descriptionLbl.setBackground(COLOR_WHITE);
			
			if (context.isNavigatorBased()) {
				URI objectUri = EmfURIToolkit.getFileURI(privilege.eResource()
						.getURI());
				descriptionTxt = new TextWithToolTip(generalClient, SWT.BORDER
						| SWT.V_SCROLL | SWT.MULTI | SWT.WRAP, objectUri);
				try {
					((TextWithToolTip) descriptionTxt).setPackage(context
							.getPackageName());
				} catch (Exception e1) {
					AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
				}
			} else {
				descriptionTxt = new Text(generalClient, SWT.BORDER | SWT.V_SCROLL
						| SWT.MULTI | SWT.WRAP);
			}

			gridData = new GridData(GridData.FILL, GridData.BEGINNING, true, true);
			gridData.heightHint = 50;
			gridData.widthHint = 200;
			// Spanning two rows places the description beside the type row and the check box that
			// follow.
			gridData.verticalSpan = 2;
			gridData.verticalAlignment=SWT.CENTER;
			descriptionTxt.setLayoutData(gridData);

			if (description != null) {
				// Set before the listener is added, so the loaded description is not recorded as a
				// user edit.
				descriptionTxt.setText(description);
			}
			controls.add(descriptionTxt);
			descriptionTxt.addModifyListener(new DecriptionModifyListener());
			
			privilege.getDescriptions().eAdapters().add(new AdapterImpl(){
				public void notifyChanged(Notification notification) {
					// Raised around setText so the modify listener skips recording; it must be
					// cleared again on the same path, or later typing would no longer reach the
					// model.
					whileUndoing = true;
					descriptionTxt.setText(privilege.getDescriptions().getDefaultDescription());
					whileUndoing = false;
				}				
			});
			
			if (Util.isSP10ServerFeatureSupported(context)) {
				Label typeLabel = new Label(generalClient, SWT.NONE);
				typeLabel.setText(Messages.TYPE_XFLD + ":");
				typeCombo = new Combo(generalClient, SWT.READ_ONLY);
				typeCombo.setEnabled(false);
				if (Util.isSP11ServerFeatureSupported(context)) {
					typeCombo.setItems(Util.privilegeTypes_sp11);
				} else {
					typeCombo.setItems(Util.privilegeTypes);
				}
				if (Util.isSP11ServerFeatureSupported(context)) {

					if (isSQLTypeAP()) {
						typeCombo.select(0);
						allInfoCheck.setVisible(false);
					} else {
						typeCombo.select(1);
						allInfoCheck.setVisible(true);
					}
				} else {
					if (isSQLTypeAP()) {
						typeCombo.select(1);
						allInfoCheck.setVisible(false);
					} else {
						typeCombo.select(0);
						allInfoCheck.setVisible(true);
					}
				}
			}
			allInfoCheck = new Button(generalClient, SWT.CHECK);
			allInfoCheck.setText(Messages.ALL_INFO_MODELS_XCKL);
			GridData gridData1 = new GridData();
			gridData1.horizontalSpan = 2;
			allInfoCheck.setLayoutData(gridData1);
			
			allInfoCheck.setBackground(COLOR_WHITE);
			controls.add(allInfoCheck);
			if (privilege.getSecuredModels().isSetAllInformationModels()) {
				allInfoCheck.setSelection(privilege.getSecuredModels()
						.isAllInformationModels());
			}

			allInfoCheck.addSelectionListener(new InfoCheckSelectionListener(
					allInfoCheck));
			
		}
			
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}
	}

}
