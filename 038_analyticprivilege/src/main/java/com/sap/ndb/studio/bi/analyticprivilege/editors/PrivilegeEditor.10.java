package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.dialogs.AddAttributeDialog;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.providers.AttributesTableContentProvider;
import com.sap.ndb.studio.bi.analyticprivilege.providers.AttributesTableLabelProvider;
import com.sap.ndb.studio.bi.analyticprivilege.providers.UsersRolesNode;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.LogicalOperator;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditor;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ui.controls.swt.common.Colors;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;

public class PrivilegeEditor extends EditorPart {
	/*Attribute filters shown in the restrictions table*/
	private ArrayList<AttributeFilter> attrsFilterList = new ArrayList<AttributeFilter>();
	/*Analytic Privilege meta data, e.g. properties and restrictions*/
	protected AnalyticPrivilege privilege;
	private TableViewer tableViewer;
	private TreeViewer treeViewer;
	private static Color COLOR_WHITE = Colors.White;
	/*Context holding the data models, roles & users*/
	private IPrivilegeContext context;
	public ResourceAgent resourceAgent;
	/*For AP undo\redo in case of Classical AP*/
	private TransactionalEditingDomainImpl editingDomain;

	/**
	 * Keyed by secured model URI string. Used to tell derived column views and dimension
	 * calculation views apart when highlighting models.
	 */
	private Map<String, ColumnView> securedModelColumnViewMap = new HashMap<String, ColumnView>();
	/**
	 * All controls that should be enabled/disabled based on edit mode
	 */
	private ArrayList<Control> controls = new ArrayList<Control>();
	/**
	 * Holds only the restriction table and its buttons, a subset of controls.
	 */
	private ArrayList<Control> restrictionControls = new ArrayList<Control>();
 
	public static String ATTRIBUTES = com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages.ATTRIBUTES_XMSG;
	public static String COUNT = com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages.COUNT_XMSG;
	public static String DESCRIPTION = com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages.DESCRIPTION_XMSG;
	
	private Button attrRestrictionAddButton;
	private Button attrRestrictionRemoveButton;
	
	/*Auto-propagate CV/Dimension AP to secured models checkbox*/
	private Button allInfoCheck; 
	
	/*
	 * Widgets for the "Restrictions" tab
	 */
	private TableViewerColumn shared;
	
	private ToolItem sqlEditToolItem;
	/**
	 * True only while a privilege change notification is handled synchronously; it blocks the add
	 * command during that time.
	 */
	private boolean whileUndoing = false;
	private SQLEditor sqlEditor;
	/*******************************************************/
	private Composite createClassicalAPContents(final Composite restrictionsClient) {
		
		// Builds the restrictions table of a classical privilege along with its Add and Remove
		// buttons. It keeps attrsFilterList, the table and the model in step through undoable
		// commands and a model adapter.
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}
		// The group spans two grid rows. The Add and Remove buttons are added to the same parent
		// after it.
		Group restrictionsGroup = new Group(restrictionsClient, SWT.NULL);
		GridLayout restrictionsClientLayout = new GridLayout();
		restrictionsGroup.setLayout(restrictionsClientLayout);
		restrictionsGroup.setBackground(COLOR_WHITE);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
		gridData.verticalSpan = 2;
		restrictionsGroup.setLayoutData(gridData);

		/**************************************************************************************************************************************************/
		tableViewer = new TableViewer(restrictionsGroup,SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);

		Table table=tableViewer.getTable();
		table.setVisible(true);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		gridData=new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL | GridData.GRAB_HORIZONTAL 
				|GridData.GRAB_VERTICAL);
		table.setLayoutData(gridData);

		TableViewerColumn tv1 = new TableViewerColumn(tableViewer, SWT.NONE);
		tv1.setLabelProvider(new ColumnLabelProvider());
		tv1.getColumn().setText(ATTRIBUTES);
		tv1.getColumn().setWidth(120);

		TableViewerColumn modelName = new TableViewerColumn(tableViewer, SWT.NONE);
		modelName.getColumn().setText(Messages.ORIGIN_XMSG);
		modelName.getColumn().setWidth(200);

		// The Shared column exists only for non-SQL privileges. Its check buttons are read-only
		// when the context is not editable. If reading the edit state fails, the column keeps no
		// label provider.
		if(!isSQLTypeAP()){
			shared = new TableViewerColumn(tableViewer, SWT.NONE);
			shared.getColumn().setText(Messages.SHARED_XMSG);
			shared.getColumn().setWidth(50);
			try {
				shared.setLabelProvider(new CheckButtonLabelProvider(!this.context.isEditable()));
			} catch (UnsupportedOperationException e1) {
				AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
			} catch (ResourceException e1) {
				AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
			}
		}

		TableViewerColumn tv2 = new TableViewerColumn(tableViewer, SWT.NONE);

		tv2.getColumn().setText(DESCRIPTION);
		tv2.getColumn().setWidth(120);

		TableViewerColumn tv3 = new TableViewerColumn(tableViewer, SWT.NONE);
		tv3.getColumn().setText(COUNT);
		tv3.getColumn().setWidth(50);

		tableViewer.setContentProvider(new AttributesTableContentProvider());
		AttributesTableLabelProvider attributesTableLabelProvider = new AttributesTableLabelProvider(); 
		attributesTableLabelProvider.setSQLTypeAP(isSQLTypeAP());
		tableViewer.setLabelProvider(attributesTableLabelProvider);
		for (final Restriction r : privilege.getRestriction()) {
		for (Filter aFilter : r.getFilter()) {
				
				// Every filter is cast to AttributeFilter, so any other Filter type stops the
				// editor with a ClassCastException.
				AttributeFilter attrFilter = (AttributeFilter) aFilter;
				attrsFilterList.add(attrFilter);
				if(r.getDimensionUri() == null && r.getOriginInformationModelUri() == null ){
					// restriction without origin: default to the first secured model, not undoable
					RecordingCommand c = new RecordingCommand(editingDomain,Messages.ORIGIN_URI_XTXT) {
						protected void doExecute() {
							r.setOriginInformationModelUri(privilege.getSecuredModels().getModelUri().get(0));
						}
						public boolean canUndo() {
							return false;
						}
						public boolean canRedo() {
							return false;
						}
					};
					editingDomain.getCommandStack().execute(c);
				}
			}
			
		}
		
		// The selection listener is registered further down, so selecting the first row here does
		// not enable the Remove button.
		tableViewer.setInput(attrsFilterList);
		
		if ( tableViewer.getTable().getItems().length>0) {
			TableItem item = tableViewer.getTable().getItem(0);
			tableViewer.setSelection(new StructuredSelection(item.getData()));
		}


		// Controls in these lists are enabled or disabled together with the edit mode.
		controls.add(tableViewer.getTable()); // restrictions table enabled/disabled based on edit mode
		restrictionControls.add(tableViewer.getTable());
		attrRestrictionAddButton  = new Button(restrictionsClient, SWT.PUSH);
		gridData = new GridData(SWT.FILL, SWT.FILL, false, false);
		gridData.widthHint = 50;
		attrRestrictionAddButton.setLayoutData(gridData);
		// The Add button starts disabled and only becomes usable through the edit-mode handling of
		// the controls list.
		attrRestrictionAddButton.setEnabled(false);

		attrRestrictionAddButton.setText(Messages.ADD_BUTTON_XBUT+"...");
		controls.add(attrRestrictionAddButton);
		restrictionControls.add(attrRestrictionAddButton);
		if(!isSQLTypeAP()){
			ColumnViewerToolTipSupport.enableFor(tableViewer,ToolTip.RECREATE);
			getTableToolTip();	
		}
		
		tableViewer.setInput(attrsFilterList);
		
		if ( tableViewer.getTable().getItems().length>0) {
			TableItem item = tableViewer.getTable().getItem(0);
			tableViewer.setSelection(new StructuredSelection(item.getData()));
		}
		
		// Any change notification on the privilege, including undo and redo, rebuilds the table
		// list from the model. The rebuild runs later on the UI thread through asyncExec.
		// whileUndoing is true only during this synchronous part, so it has already been reset to
		// false when the rebuild runs.
		privilege.eAdapters().add(new AdapterImpl() {
			public void notifyChanged(Notification notification) {
					whileUndoing = true;
				Display d=null;
				if(Display.getDefault() != null)
					d = Display.getDefault();
				else if (PlatformUI.getWorkbench().getDisplay() != null)
					d =  PlatformUI.getWorkbench().getDisplay();
				if(d != null) 
					d.asyncExec(new  Runnable() {
						public void run() {
							
								// The list is cleared and refilled rather than patched, so it
								// always mirrors the model's current restriction order.
								attrsFilterList.clear();
								for (final Restriction r : privilege.getRestriction()) {
									for (Filter aFilter : r.getFilter()) {
										
										AttributeFilter attrFilter = (AttributeFilter) aFilter;
										attrsFilterList.add(attrFilter);
									}
									// The related-file lookup for each restriction's URI is done
									// here as well as during the rebuild; its result is not used
									// in this loop.
									if(r.getDimensionUri()!= null)
										getCachedRelatedFiles(r.getDimensionUri());
									else if(r.getOriginInformationModelUri() != null)
										getCachedRelatedFiles(r.getOriginInformationModelUri());
								}
							
							if(tableViewer != null && tableViewer.getControl() != null && !tableViewer.getControl().isDisposed()) {
									tableViewer.refresh();
								
								// After a rebuild the last row is selected, not the previously
								// selected one.
								if ( tableViewer.getTable().getItems().length>0) {
									TableItem item = tableViewer.getTable().getItem(tableViewer.getTable().getItemCount()-1);
									tableViewer.setSelection(new StructuredSelection(item.getData()));
								}
							}

						}
					});
				
				sqlAPUIRefresh(true);
				PrivilegeEditor.this.resetWhereSQL();
				whileUndoing = false;
			}

		});
		
	// Existing restrictions get undo/redo listeners once here. New ones get them when they are
	// created in the add command.
	EList<Restriction> listOfRestrictions = privilege.getRestriction();
for (Restriction restriction : listOfRestrictions) {
		setUndoRedoRestrictionListner(restriction);
	
	}	
		attrRestrictionAddButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				{	
					AddAttributeDialog dialog = new AddAttributeDialog(
							restrictionsClient.getShell(), context,resourceAgent,editingDomain,PrivilegeEditor.this);

					dialog.create();
					// The size is set after create() and before open(), so the dialog first
					// appears at 400 by 500.
					dialog.getShell().setSize(400, 500);
					// The add command is skipped while a privilege notification is being handled,
					// so adding never starts a new command in the middle of an undo or redo.
					if (dialog.open() == Dialog.OK && !whileUndoing) {
						// All restrictions and filters from one dialog are added inside a single
						// RecordingCommand, so one undo removes the whole addition.
						RecordingCommand c = new RecordingCommand(editingDomain,"Add Attribute") {
							protected void doExecute() {
								boolean dimURIExists = false;
								boolean attrExists = false;
							// When restrictions already exist, dialog entries are merged into
							// them; otherwise (the else branch) every entry becomes a new
							// restriction without any duplicate check.
							if(privilege.getRestriction() != null && privilege.getRestriction().size() > 0){
								for (Restriction restriction : privilege.getRestriction()) {
									setUndoRedoRestrictionListner(restriction);
								}
								
							if(dialog.getDimAttrsList().size() > 0 ){
										for (Iterator<Map.Entry<String, List<String>>> i = (dialog.getDimAttrsList().entrySet().iterator());i.hasNext();) {
												Map.Entry<String, List<String>> entry = i.next();
												// These flags are reset for every entry and every
												// attribute, so a match found for one does not
												// suppress the next.
												dimURIExists = false;						
												for (final Restriction restriction : privilege.getRestriction()) {

													// A dimension entry joins the restriction with the
													// same dimension URI. Attribute names are compared
													// ignoring case, so "Region" is not added again next
													// to "REGION".
													if(restriction.getDimensionUri() != null && restriction.getDimensionUri().equals(entry.getKey())){
				
														for (String attrName : entry.getValue()) {
															attrExists = false;
															for (Filter f : restriction.getFilter()) {
																AttributeFilter attrFilterTmp = (AttributeFilter) f;
																if (attrFilterTmp.getAttributeName().equalsIgnoreCase(attrName)) {
																	attrExists = true;
																	break;
																}
															}
															if(!attrExists ){
																AttributeFilter attrFilter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
																
																attrFilter.setAttributeName(attrName);
																attrsFilterList.add(attrFilter);
																restriction.getFilter().add(attrFilter);
															}
														}
														
														dimURIExists = true;
														break;
													}
												}
												if(!dimURIExists ){
													Restriction newR = PrivilegeFactory.eINSTANCE.createRestriction();
													setUndoRedoRestrictionListner(newR);

													newR.setLogicalOperator(LogicalOperator.AND);
													// For a SQL-type privilege the dialog key is stored
													// as the origin model URI instead of the dimension
													// URI.
													if(!isSQLTypeAP()){
													newR.setDimensionUri(entry.getKey());
													newR.setOriginInformationModelUri(null);
													newR.setAttributeName(null);
													}else{
													newR.setOriginInformationModelUri(entry.getKey());
													}
													for (String attrName : entry.getValue()) {
														AttributeFilter attrFilter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
														
														attrFilter.setAttributeName(attrName);
														attrsFilterList.add(attrFilter);
														newR.getFilter().add(attrFilter);
													}
	
													privilege.getRestriction().add(newR);
													}
												
											} 
									}
						
								// In this map the key is the attribute name and the value is the
								// origin model URI. An entry is only added when no restriction
								// without a dimension already has that attribute and origin.
								if(dialog.getOriginIMAttrsList().size() > 0 ){
									for (Iterator<Map.Entry<String, String>> i = (dialog.getOriginIMAttrsList().entrySet().iterator());i.hasNext();) {
										
											Map.Entry<String, String> entry = i.next();
											attrExists = false;						
											for (final Restriction restriction : privilege.getRestriction()) {
												if(restriction.getDimensionUri() == null && restriction.getAttributeName() != null && restriction.getAttributeName().equals(entry.getKey())
												&& restriction.getDimensionUri() == null && restriction.getOriginInformationModelUri().equals(entry.getValue())){
													restriction.setOriginInformationModelUri(entry.getValue());
													
													attrExists = true;
													break;
												} else if(isSQLTypeAP() && restriction.getDimensionUri() == null && restriction.getFilter() != null && !restriction.getFilter().isEmpty()){
													for(Filter f :restriction.getFilter()){
														if(f instanceof AttributeFilter){
														String attributeName = ((AttributeFilter) f).getAttributeName();
															if(attributeName != null && attributeName.equals(entry.getKey())
																&& restriction.getOriginInformationModelUri().equals(entry.getValue())){
																attrExists = true;
															}
														}
													}
												}
												}
												if(!attrExists ){
													Restriction newR = PrivilegeFactory.eINSTANCE.createRestriction();
													setUndoRedoRestrictionListner(newR);

													newR.setLogicalOperator(LogicalOperator.AND);
													if(!isSQLTypeAP()){
														newR.setDimensionUri(null);
														newR.setAttributeName(entry.getKey());
														}
													
													newR.setOriginInformationModelUri(entry.getValue());
														AttributeFilter attrFilter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
														
														attrFilter.setAttributeName(entry.getKey());
														attrsFilterList.add(attrFilter);
														newR.getFilter().add(attrFilter);
	
													privilege.getRestriction().add(newR);
												
											} 
										}
									}
							
						}else{
								if(dialog.getDimAttrsList().size() > 0 ){
									for (Iterator<Map.Entry<String, List<String>>> i = (dialog.getDimAttrsList().entrySet().iterator());i.hasNext();) {
										Map.Entry<String, List<String>> entry = i.next();
										Restriction newR = PrivilegeFactory.eINSTANCE.createRestriction();
										setUndoRedoRestrictionListner(newR);

										newR.setLogicalOperator(LogicalOperator.AND);
										if(!isSQLTypeAP()){
										newR.setDimensionUri(entry.getKey());
										newR.setOriginInformationModelUri(null);
										newR.setAttributeName(null);
										}else{
											newR.setOriginInformationModelUri(entry.getKey());
										}
										for (String attrName : entry.getValue()) {
											AttributeFilter attrFilter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
											
											attrFilter.setAttributeName(attrName);
											attrsFilterList.add(attrFilter);
											newR.getFilter().add(attrFilter);
										}

										privilege.getRestriction().add(newR);
										
									}
							}
						
						if(dialog.getOriginIMAttrsList().size() > 0 ){
							for (Iterator<Map.Entry<String, String>> i = (dialog.getOriginIMAttrsList().entrySet().iterator());i.hasNext();) {
								
									Map.Entry<String, String> entry = i.next();
							
										Restriction newR = PrivilegeFactory.eINSTANCE.createRestriction();
										setUndoRedoRestrictionListner(newR);

										newR.setLogicalOperator(LogicalOperator.AND);
										if(!isSQLTypeAP()){
											newR.setDimensionUri(null);
											newR.setAttributeName(entry.getKey());
											}
										newR.setOriginInformationModelUri(entry.getValue());
											AttributeFilter attrFilter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
											
											attrFilter.setAttributeName(entry.getKey());
											attrsFilterList.add(attrFilter);
											newR.getFilter().add(attrFilter);
											
		
										privilege.getRestriction().add(newR);
									}
									
								}
								
								}
								// The new filters were appended to attrsFilterList, so selecting
								// the last row selects the most recently added attribute.
								tableViewer.refresh();
								if ( tableViewer.getTable().getItems().length>0) {
									TableItem item = tableViewer.getTable().getItem(tableViewer.getTable().getItemCount()-1);
									tableViewer.setSelection(new StructuredSelection(item.getData()));
								}
								// Undo/redo listeners are registered on the filters of every
								// restriction, not only the new ones.
								EList<Restriction> listOfRestrictions = privilege.getRestriction();
								for (Restriction restriction : listOfRestrictions) {
										for (Filter f : restriction.getFilter()){
											AttributeFilter attrFilter= (AttributeFilter) f;
											setUndoRedoFilterListner(attrFilter);
										}
								}
								
								// Once restrictions exist, the SQL edit tool item is enabled and
								// the SQL editor is made read-only.
								if(PrivilegeEditor.this.sqlEditToolItem != null && !PrivilegeEditor.this.sqlEditToolItem.isEnabled()){
									PrivilegeEditor.this.sqlEditToolItem.setEnabled(true);
									if(sqlEditor !=null)
									sqlEditor.setEditable(false);
								}
							}

						};
						editingDomain.getCommandStack().execute(c);
					}
					
					
					if (AnalyticPrivilegePlugin.isDebug()) {
						AnalyticPrivilegePlugin.getTracer().traceExit("/debug", "List of restriction after added: " + privilege.getRestriction());
					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		attrRestrictionRemoveButton  = new Button(restrictionsClient, SWT.PUSH);
		attrRestrictionRemoveButton.setText(Messages.REMOVE_BUTTON_XBUT);
		gridData = new GridData(SWT.FILL, SWT.FILL, false, false);
		gridData.verticalAlignment = GridData.BEGINNING;
		attrRestrictionRemoveButton.setLayoutData(gridData);
		attrRestrictionRemoveButton.setEnabled(false);
		controls.add(attrRestrictionRemoveButton);
		restrictionControls.add(attrRestrictionRemoveButton);
		
		attrRestrictionRemoveButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				removeRestriction();
				// After removal, the SQL edit tool item is enabled again only if restrictions
				// remain.
				if(PrivilegeEditor.this.sqlEditToolItem != null){
					if(!PrivilegeEditor.this.sqlEditToolItem.isEnabled()){
						if(!privilege.getRestriction().isEmpty()){
							PrivilegeEditor.this.sqlEditToolItem.setEnabled(true);
							if(sqlEditor !=null)
								sqlEditor.setEditable(false);
						}
					}
				}
				
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// The Delete key removes the selection like the Remove button but does not update the SQL
		// edit tool item.
		tableViewer.getControl().addKeyListener(new KeyListener(){
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.DEL) {
					removeRestriction();
				}
			}
			public void keyPressed(KeyEvent e) {}
		});

		tableViewer.addSelectionChangedListener(new ISelectionChangedListener(){

			public void selectionChanged(SelectionChangedEvent event) {
				if (tableViewer.getTable().getSelectionCount() > 0) {
					attrRestrictionRemoveButton.setEnabled(true);
				} else {
					attrRestrictionRemoveButton.setEnabled(false);
				}
				// For SQL-type privileges the selection only controls the Remove button; no
				// secured models are highlighted.
				if(isSQLTypeAP()) return;
				if(treeViewer != null && treeViewer.getTree() != null)
					treeViewer.getTree().deselectAll();
				// When auto-propagation is checked, no secured models are highlighted for the
				// selected attribute.
				if(allInfoCheck!=null && allInfoCheck.getSelection())
					return;
				/* select the secured models related to the selected attribute */
				if(tableViewer != null && tableViewer.getTable()!= null)
					if(tableViewer.getSelection() != null){
						TableItem[] selectedAttributes = tableViewer.getTable().getSelection();
						// With more than one attribute selected, the tree has already been cleared
						// and no models are highlighted.
						if(selectedAttributes.length > 1) return;
						List<Restriction> allSelectedRestrictions = new ArrayList<Restriction>();
						List<String> securedModelsToSelectURIString = new ArrayList<String>();
						List<TreeItem> selectedTreeNodes = new ArrayList<TreeItem>();
						for (TableItem tableItem : selectedAttributes) {
							if(tableItem.getData() instanceof AttributeFilter){ 
								AttributeFilter atrrFilter = (AttributeFilter) tableItem.getData();
								// The restriction is found as the filter's EMF container.
								allSelectedRestrictions.add((Restriction) atrrFilter.eContainer());
							}	
						}
						for( Restriction restriction : allSelectedRestrictions) {
							if(restriction != null){
									if(restriction.getDimensionUri() != null ){
										// A set is used because the related URIs and the dimension
										// itself may overlap.
										Set<String> allURIStrSet = new HashSet<String>();
										List<String> allSecuredModelRelURIs = privilege.getSecuredModels().getModelUri();
										List<String> relativeURIStrList = getCachedRelatedFiles(restriction.getDimensionUri());
										// The dimension itself is highlighted when it is one of
										// the secured models, even if it is not among its related
										// files.
										if(allSecuredModelRelURIs.contains(restriction.getDimensionUri()) && !relativeURIStrList.contains(restriction.getDimensionUri()))
											relativeURIStrList.add(restriction.getDimensionUri());	
												for(String s : relativeURIStrList) {
													if(securedModelColumnViewMap != null){
														if(securedModelColumnViewMap.containsKey(s)) {
															ColumnView columnView = securedModelColumnViewMap.get(s);
															// Derived column views are skipped unless they are
															// the dimension itself. URIs with no entry in the
															// map are always kept.
															if(s.equals(restriction.getDimensionUri()) || !(columnView instanceof DerivedColumnView)) 
																allURIStrSet.add(s);
														} else allURIStrSet.add(s);
													}
												}
										securedModelsToSelectURIString.addAll(allURIStrSet);
									} else if(restriction.getOriginInformationModelUri() != null){
										if(securedModelColumnViewMap != null){
											if(securedModelColumnViewMap.containsKey(restriction.getOriginInformationModelUri())){
												ColumnView modelColumnView = securedModelColumnViewMap.get(restriction.getOriginInformationModelUri());
												if(Util.isDimensionCalcView(modelColumnView))
													securedModelsToSelectURIString.add(restriction.getOriginInformationModelUri());
												else {
													List<String> allSecuredModelRelURIs = privilege.getSecuredModels().getModelUri();
													List<String> relativeURIStrList = getCachedRelatedFiles(restriction.getOriginInformationModelUri());
													if(allSecuredModelRelURIs.contains(restriction.getOriginInformationModelUri()) && !relativeURIStrList.contains(restriction.getOriginInformationModelUri()))
														relativeURIStrList.add(restriction.getOriginInformationModelUri());
													securedModelsToSelectURIString.addAll(relativeURIStrList);
												}
											}
										}
									}

							}

						}
						// Only children of top-level UsersRolesNode items are matched, by
						// comparing their object URI string with the collected URIs. The tree
						// selection is replaced, not extended.
						if (treeViewer.getTree().getItemCount() > 0) {
							for (TreeItem next : treeViewer.getTree().getItems()) {
								if (!(next.getData() instanceof UsersRolesNode)) {
									continue;
								}
								for (final TreeItem userRoleTreeItem : children(next)) {
									if (!(userRoleTreeItem.getData() instanceof UsersRolesNode)) continue;
									UsersRolesNode cvNode =  (UsersRolesNode) userRoleTreeItem.getData();
									if(cvNode.getObjectUri()!=null) {
										Object[] foo = securedModelsToSelectURIString.toArray(); 
										for (Object firstRef : foo) {
											String stringMember = (String) firstRef;
											if(cvNode.getObjectUri().toString().equals(stringMember)){
												selectedTreeNodes.add(userRoleTreeItem);
												break;
											}
										}
									}
								}
							}
							treeViewer.getTree().setSelection(toTreeItemArray(selectedTreeNodes));
						}
					}
			}
		});
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}
		// The caller's composite is returned, not the group built inside it.
		return restrictionsClient;
	}

	/**********************************************************/
}
