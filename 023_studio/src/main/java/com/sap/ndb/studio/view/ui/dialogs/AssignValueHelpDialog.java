/*
 * Lets the user choose a source object, either a catalog table or a repository view (possibly the
 * view being edited), and one of its columns as value help for an element, and optionally manage
 * parameter mappings to that source. createDialogArea builds a source picker that opens a find
 * dialog, a tree combo of the source's columns, a reset button and a manage-mapping button. Every
 * listener writes its choice into the shared static dialogData and then refreshes the OK and
 * manage-mapping buttons through isPageComplete and validateManageMappingButton. okPressed refuses
 * proxy elements and hands any mapping information to dialogData. The static
 * updateParameterMappings then copies that information onto an attribute and the edited view.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.ui.view.FindModelingObjectDialogue;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.impl.ElementImpl;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.nodes.actions.ManageInputParameterMappingAction;
import com.sap.ndb.studio.view.ui.objects.MappingInformationObject;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.pattern.ScriptBasedCalculationViewPattern;
import com.sap.ndb.studio.view.ui.projectexplorer.util.SearchService;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.providers.VariablesAssignmentContentProvider;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.ParameterUtil;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.combos.TreeViewerComboEx;
import com.sap.ui.controls.swt.basic.labels.Label;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.dialogs.ISelectionBehaviour;

import java.io.IOException;
import java.net.URI;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.SelectionDialog;

/**
 * A Dialog which provides a UI to assign Value help for an Attribute
 */

public class AssignValueHelpDialog extends TitleAreaDialog {
	
	/**
	 * Read-only text with a button; code alone sets its text to the fully qualified name of the
	 * chosen source, and resetButtonValidation compares that text with the current-view string.
	 */
	protected ButtonText viewsComboBox;
	
	

	/**
	 * Element whose value help is being assigned; reset restores it as the selection, and its
	 * parameter mappings seed the first manage-mapping session.
	 */
	private final Element element;

	private final IViewContext context;
	
	private Button managemappingbtn;
	
	/**
	 * Qualifier and name of the edited view, captured once in the constructor; comparing them with
	 * packagename and viewName decides whether a picked column is stored as element or as
	 * external-like element.
	 */
	private String currentPackageName;

	private String currentViewName;

	/**
	 * Editing domain whose command stack runs the command that loads a selected external view's
	 * model.
	 */
	private TransactionalEditingDomain editingDomain ;
	 /**
	  * Tree combo listing the selectable columns; its input is always currentViewInput, rebuilt
	  * whenever the source changes.
	  */
	 protected TreeViewerComboEx attributeCombo;
	 private ColumnView view;
	 private boolean readOnly;
	 /**
	  * Folder nodes shown in attributeCombo; each source change clears the list and then refills
	  * it with column and calculated-column folders, or an entity-columns folder for tables.
	  */
	 List<FolderNode> currentViewInput = new ArrayList<FolderNode>();
	 /**
	  * Built from the search result as "/" + package + "/" + objectType + "s/" + name, e.g.
	  * package "p", type "calculationview", name "V" gives "/p/calculationviews/V".
	  */
	 protected URI modelURI;
	 /**
	  * Holds exactly one URI, modelURI, when the required objects are requested.
	  */
	 private List<URI> objectsURI = new ArrayList<URI>();
	 /**
	  * Models of the chosen source; only the entry at index 0 is read by the manage-mapping
	  * handler and validateManageMappingButton.
	  */
	 private  List<EObject> informationModels= new ArrayList<EObject>();
	 /**
	  * Package of a repository view or schema of a catalog object; for catalog objects it is
	  * replaced by the derived authoring schema when that differs.
	  */
	 String packagename;
	 String viewName;
	 /**
	  * Static, so every instance shares it and each constructor overwrites it; the dialog's whole
	  * result is written here.
	  */
	 protected static VariableDialogData dialogData; 
	 /**
	  * True when the source is a catalog object (search result carrying a "Schema" attribute);
	  * okPressed uses it to choose between the table-missing and view-missing messages.
	  */
	 boolean isTable=false;
	 /**
	  * Suffix appended to the edited view's qualified name; resetButtonValidation needs the exact
	  * same suffix to recognise the default state.
	  */
	 protected String currentViewText = " (Current View)";
	 /**
	  * Cleared when the dialog opens with neither an element nor an external-like element in
	  * dialogData.
	  */
	 protected boolean isAttributeAssigned = true;
	 private Button okButton;
	 
	 /**
	  * Created on the first manage-mapping click and reused by later clicks; okPressed passes it
	  * to dialogData only if it exists.
	  */
	 private  MappingInformationObject mappingInformationObject;
	 /**
	  * When set through the setter, this find dialog is reused instead of a new one being built on
	  * each button press.
	  */
	 private FindModelingObjectDialogue findModelingObjectDialogue;
	 protected Composite composite;

	private Button resetButton;
	
	/**
	 * The constructor sets readOnly from the context; createDialogArea reads it once at its end,
	 * so changing it after the area exists does not change the pickers.
	 */
	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}
	/**
	 * Constructor for Assign Value Help Dialog Class
	 * @param parentShell Parent shell for the dialog
	 * @param element Input Element which is calling the dailog
	 * @param  variableDialogData Dailog data which specifies for which element we want to set value help
	 * @param context view Context
	 * 
	 */

	public AssignValueHelpDialog(Shell parentShell, Element element, VariableDialogData variableDialogData, IViewContext context) {
		// Captures everything the dialog compares against later: the edited view, its qualifier
		// and name, the editing domain and whether editing is allowed.
		super(parentShell);
		this.element = element;
		this.context = context;
		this.view=context.getView();
		//editable
		this.readOnly =!context.isEditable();
		this.editingDomain = context.getEditingDomain();
		currentPackageName =this.context.getView().getNameQualifier();
		currentViewName =this.context.getView().getName();
		// Replaces the static dialogData for all instances with this caller's data.
		dialogData = variableDialogData;
		if(ViewUIActivator.isDebug())
		{
			ViewUIActivator.getTracer().trace("/debug", "Is Read Only:"+ readOnly);
		}
	}

	/**
	 * To Create the Dialog
	 */

	public void create(){
		// super.create builds the dialog area and button bar, so the OK button can only be fetched
		// after it returns; isPageComplete dereferences okButton and must not run earlier.
		super.create();
		// Fixed 550 by 300 size; the shell title appends the element's name.
		getShell().setSize(550, 300);
		getShell().setText(Messages.SEMANTIC_VALUE_HELP_XTIT +" "+element.getName());
        okButton =getButton(IDialogConstants.OK_ID);
        setMessage(Messages.ASSIGN_SEMANTIC_VALUE_HELP_XMSG);
		setTitle(Messages.ASSIGN_SEMANTIC_VALUE_HELP_XTIT);
	}

	/**
	 * Returns Whether Help is available or not
	 * @return boolean flag to indicte whether help is available or not
	 * @see TrayDialog#isHelpAvailable()
	 */
	
	public boolean isHelpAvailable() {
		// Returning false keeps the help control out of the dialog.
		return false;
	}

	/**
	 *
	 * To Create a Dailog Area
	 */
	
	@Override
  protected Control createDialogArea(Composite parent) {
		 // Two-column grid: each label sits left of its control, and the reset and manage-mapping
		 // buttons share the last row.
		 composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2,false);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		composite.setLayout(layout);

		
		Label valueHelpViewlbl = new Label(composite, SWT.WRAP);
		
		
		valueHelpViewlbl.setText(Messages.VIEW_TAB_VAL_HELP_XFLD+":*");
		
		viewsComboBox = new ButtonText(composite,SWT.BORDER);
		GridData valueHelpData = new GridData();
		valueHelpData.grabExcessHorizontalSpace = true;
		valueHelpData.horizontalAlignment = GridData.FILL;
		viewsComboBox.setLayoutData(valueHelpData);
		// Typing is disabled, so the source can only be chosen through the find dialog opened by
		// the button.
		viewsComboBox.setEditEnabled(false);
		// Runs the whole source-selection flow: find an object, derive its display name, store
		// package and view in dialogData, clear any previous column choice and rebuild the column
		// tree.
		viewsComboBox.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e)
			{
				 // Object types the find dialog searches: tables, attribute views, analytic views
				 // and calculation views.
				 List<String> allObjTypes = new ArrayList<String>();
				 allObjTypes.add("Table");
				 allObjTypes.add("attributeview");
				 allObjTypes.add("analyticview");
				 allObjTypes.add("calculationview");
				 FindModelingObjectDialogue dlg = null;
				 // Navigator-based contexts search through the system URI, others through the
				 // connection; an injected find dialog takes precedence in both branches.
				 if( context.isNavigatorBased()) {
					 try{
						 if (findModelingObjectDialogue != null) {
							 dlg = findModelingObjectDialogue;
						 } else {
								dlg = new FindModelingObjectDialogue(
										PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),allObjTypes,context.getSystemURI());						
								((SelectionDialog) dlg).setTitle(Messages.FIND_XMSG);
							}							
						 // Row tables and virtual tables stay in the results.
						 dlg.setFilterOutRowTables(false); 
						 dlg.setFilterOutVirtualTables(false);							
					} 
					catch(Exception ex)
					{
						// On failure dlg can stay null, and the null check below then skips the
						// rest of the flow.
						ViewUIActivator.getLogger().log(ex.getMessage(), ex);
						
					}
				 }else {
					 if(findModelingObjectDialogue != null) {
						 dlg = findModelingObjectDialogue;
					 }else {
							dlg = new FindModelingObjectDialogue(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
									context.getConnection(),null,null,allObjTypes);
					 }					
					  ((SelectionDialog) dlg).setTitle(Messages.FIND_XMSG);
					  dlg.setFilterOutRowTables(false);
					  dlg.setFilterOutVirtualTables(false);		
						}
				// Only a dialog closed with OK continues; the protected hook lets a subclass
				// replace how the dialog is opened.
				if (dlg != null && openFindModelingDialog(dlg) == Window.OK) {
					attributeCombo.getControl().setEnabled(true);
					currentViewInput.clear();
					 // Only the first search result is used.
					 SearchResult rs =(SearchResult)dlg.getFirstResult();
			    	 // A "Schema" attribute marks a catalog object and a "Package" attribute a
			    	 // repository view; with neither, only the button refresh at the end runs.
			    	 if (rs.hasAttribute("Schema")){
			    		 isTable = true;
						 packagename =(String) rs.getAttributeValues("Schema").get(0);
						 viewName = rs.name;

						 if(ViewUIActivator.isDebug())
						 {
							 ViewUIActivator.getTracer().trace("/debug", "Selected catalog Object: "+viewName+" ("+packagename+")");
						 }

						String authoringSchemaName=null;
						ISchemaMapping schemaMapping =context.getSchemaMapping();
						try {
							
						// Maps the physical schema to its authoring schema for the context
						// package; a failure is logged and leaves the name null, which falls
						// through to the plain physical name.
						authoringSchemaName = schemaMapping.deriveAuthoringSchemaFor(packagename,context.getPackageName());
						if(ViewUIActivator.isDebug())
						{
							ViewUIActivator.getTracer().trace("/debug", "Authoring Schema:"+authoringSchemaName);
						}
						 }catch(Exception ex)
						 {
							 ViewUIActivator.getLogger().log(ex.getMessage(), ex);
						 }
						// When the authoring schema differs, the text is built from
						// "authoring(physical)" and packagename becomes the authoring schema, e.g.
						// authoring "A" and physical "P" give qualifier "A(P)" and packagename
						// "A".
						if(authoringSchemaName != null && !authoringSchemaName.equals(packagename))
						{
							try {
								viewsComboBox.setText(FullQualifiedName.createForCatalogObject(authoringSchemaName+"("+packagename+")",viewName).getFullQualifiedName());
								} catch (InvalidInputException e1) {
									ViewUIActivator.getLogger().log(e1.getMessage(), e1);
								}				
							packagename = authoringSchemaName;
						}
						else
						{
							try {
							viewsComboBox.setText(FullQualifiedName.createForCatalogObject(packagename,viewName).getFullQualifiedName());
							} catch (InvalidInputException e1) {
								ViewUIActivator.getLogger().log(e1.getMessage(), e1);
							}		
						}
						 // Stores the new source and clears both selections, so OK stays disabled
						 // until a column of this table is picked.
						 dialogData.setPackageName(packagename);
						 dialogData.setViewName(viewName);
						 attributeCombo.getControl().setText("");
						 dialogData.setExternalLikeElement(null);
				         dialogData.setElement(null);
				     	// Reset is enabled because the source is now a table and not the edited
				     	// view.
				     	if (resetButton != null) {
			   			   resetButton.setEnabled(true);
			   		    }
				     	// Fetches the table entity and shows its columns in a single
				     	// entity-columns folder; a CoreException is logged and the tree gets no
				     	// new input.
				     	SearchService service = getSearchService();
				 		if(service != null){
				 			try{
				 				Entity fetchEntity = service.fetchEntity(packagename, viewName);
				    			currentViewInput.add(new FolderNode(FolderNodeKind.ENTITY_COLUMNS, fetchEntity,context));
								attributeCombo.setInput(currentViewInput);
				 			}catch(CoreException e1){
				 				ViewUIActivator.getLogger().log(e1.getMessage(), e1);
				 			}
				 		}


			    	 }


			    	 else if (rs.hasAttribute("Package")){
			    		 // Repository-view branch: the display name uses the package, and no
			    		 // schema mapping applies.
			    		 isTable = false;
				    	    packagename =(String) rs.getAttributeValues("Package").get(0);
				    		viewName = rs.name;

				    		if(ViewUIActivator.isDebug())
							 {
								 ViewUIActivator.getTracer().trace("/debug", "Selected View: "+viewName+"("+packagename+")");
							 }
				    		try {
				    			viewsComboBox.setText(FullQualifiedName.createForRepositoryObject(packagename,viewName,null).getFullQualifiedName());
							} catch (InvalidInputException e1) {
								ViewUIActivator.getLogger().log(e1.getMessage(), e1);
							}
						        dialogData.setPackageName(packagename);
						    	 dialogData.setViewName(viewName);
						    	 String objectType = rs.getObjectType();
						    	 modelURI = URIToolKit
										.getURIfromString("/" + packagename + "/"	+ objectType + "s/" + viewName);

					    		 // The list is cleared first so that only this view's URI is
					    		 // requested below.
					    		 objectsURI.clear();
						         objectsURI.add(modelURI);

				                 // Any previous column choice is dropped for the new source.
				                 dialogData.setExternalLikeElement(null);
						         dialogData.setElement(null);
				    		 // Choosing the edited view itself needs no loading: its own default
				    		 // node supplies private attributes, and reset is disabled as for the
				    		 // default state.
				    		 if(packagename.equals(currentPackageName) && viewName.equals(currentViewName))
				    		 {			
				    			 try {
				    				viewsComboBox.setText(FullQualifiedName.createForRepositoryObject(packagename,viewName,null).getFullQualifiedName()+currentViewText);
								 } catch (InvalidInputException e1) {
								 	ViewUIActivator.getLogger().log(e1.getMessage(), e1);
							      }

					    		 attributeCombo.getControl().setText(" ");

					 		     informationModels.clear();
						         informationModels.add(context.getView());
								 attributeCombo.setInput(informationModels);



						    	  currentViewInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(),context,ColumnType.PRIVATE_ATTRIBUTES));
						    	  // Calculated-column folders are left out for script-based
						    	  // calculation views.
						    	  if(!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern))
						    	  {
						    		  currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(), context,ColumnType.PRIVATE_ATTRIBUTES));
						    	  }
						    	  attributeCombo.setInput(currentViewInput);
						    	  if (resetButton != null) {
					   			   resetButton.setEnabled(false);
					   		 }
					    	 }
				    		 else
				    		 {
				    		   // Any other view is loaded inside the editing domain's command
				    		   // stack; the command reports neither undo nor redo.
				    		   RecordingCommand command =
									  new RecordingCommand(editingDomain , Messages.GET_REQUIRED_OBJECT_XTXT) {
										@Override
										protected void doExecute() {

								    		attributeCombo.getControl().setText(" ");

											// The active editor must be a ViewMultiPageEditor; its
											// resource agent loads the models for objectsURI into
											// informationModels.
											ViewMultiPageEditor activeEditor =(ViewMultiPageEditor)PlatformUI.
							                getWorkbench().getActiveWorkbenchWindow()
							                .getActivePage().getActiveEditor();

										try{
											informationModels.clear();
								    	    if(activeEditor!=null)
								    	    {
								    	    	informationModels.addAll(activeEditor.getResourceAgent().getNewRequiredObjects(objectsURI));
								    	    }

										} catch (UnsupportedOperationException e) {

											ViewUIActivator.getLogger().log(e.getMessage(), e);
										} catch (IOException e) {
											ViewUIActivator.getLogger().log(e.getMessage(), e);
										} catch (InformationModelException e) {
											ViewUIActivator.getLogger().log(e.getMessage(), e);
										}

										}
										@Override
										public boolean canUndo()
										{
											return false;
										}
										@Override
										public boolean canRedo()
										{
											return false;
										}
									  };
									  editingDomain.getCommandStack().execute(command);
					    		 // Folders are built only if loading produced a model; the first
					    		 // model is treated as a ColumnView and its ATTRIBUTES, not
					    		 // private ones, are listed.
					    		 if(!informationModels.isEmpty())
					    		 {
					    	    currentViewInput.add(new FolderNode(FolderNodeKind.COLUMNS, ((ColumnView)informationModels.get(0)).getDefaultNode(),context,ColumnType.ATTRIBUTES));
					    	    if(!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern))
					    	    {
					    	         currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, ((ColumnView)informationModels.get(0)).getDefaultNode(), context,ColumnType.ATTRIBUTES));
					    	    }
					    		 }
						    	 attributeCombo.setInput(currentViewInput);
					    	 	 if (resetButton != null) {
						   			 resetButton.setEnabled(true);
						   		 }
								 }
				    		 }
				// After any branch, OK and manage-mapping availability are recomputed from
				// dialogData.
				isPageComplete();
				validateManageMappingButton();
						}
			   }
		});
		Label attributelbl = new Label(composite, SWT.WRAP);
		attributelbl.setText(Messages.ATTRIBUTE_XTXT +":*");
		attributeCombo = new TreeViewerComboEx(composite,SWT.SINGLE | SWT.READ_ONLY | SWT.BORDER);
		// The content provider starts with an empty list; the folder nodes set as input decide
		// what appears.
		attributeCombo.setContentProvider(new VariablesAssignmentContentProvider(context, new ArrayList<>()));
		attributeCombo.setLabelProvider(new OutputPaneLabelProvider(context));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);

		attributeCombo.setPopupSize(new Point(150, 400));

		gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		attributeCombo.getControl().setLayoutData(gridData);
		// All levels are expanded, so columns are visible without opening folders.
		attributeCombo.getTreeViewer().setAutoExpandLevel(TreeViewer.ALL_LEVELS);
		// Limits what can be chosen to column nodes and elements; see getSelectionBehaviour.
		attributeCombo.setSelectionBehaviour(getSelectionBehaviour());
		currentViewInput.clear();
		// Restores the initial state from dialogData; an existing external-like element means a
		// source other than the edited view was chosen earlier.
		if(dialogData.getExternalLikeElement() != null)
		{
			attributeCombo.getControl().setEnabled(true);

			    // An element whose container is a ViewNode belongs to a view, whose own container
			    // is the ColumnView; otherwise its container is the table Entity.
			    if(dialogData.getExternalLikeElement().eContainer() instanceof ViewNode)
			    {
			    	isTable = false;
			    	informationModels.add(dialogData.getExternalLikeElement().eContainer().eContainer());
			    	 currentViewInput.add(new FolderNode(FolderNodeKind.COLUMNS, ((ColumnView)informationModels.get(0)).getDefaultNode(),context,ColumnType.ATTRIBUTES));
			    	  if(!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern))
			    	  {
			    	     currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, ((ColumnView)informationModels.get(0)).getDefaultNode(), context,ColumnType.ATTRIBUTES));
			    	  }
					 attributeCombo.setInput(currentViewInput);
			    }
			    else
			    {
			    	 isTable = true;
			    	 informationModels.add(dialogData.getExternalLikeElement().eContainer());
			    	 currentViewInput.add(new FolderNode(FolderNodeKind.ENTITY_COLUMNS, (Entity)informationModels.get(0),context ));
			    	 attributeCombo.setInput(currentViewInput);
			    }

			// The display name is rebuilt from dialogData in the same way as after a search, but
			// the schema mapping comes from SchemaMappingService for the connection.
			packagename =dialogData.getPackageName();
			viewName = dialogData.getViewName();
			String authoringSchemaName=null;
			try{
				ISchemaMapping schemaMapping = SchemaMappingService.getSchemaMapping(context.getConnection());
				try {
				authoringSchemaName = schemaMapping.deriveAuthoringSchemaFor(packagename,context.getPackageName());
				if(ViewUIActivator.isDebug())
				{
					ViewUIActivator.getTracer().trace("/debug", "Authoring Schema:"+authoringSchemaName);
				}
				 }catch(Exception ex)
				 {
					 ViewUIActivator.getLogger().log(ex.getMessage(), ex);
				 }
			 }catch(SQLException ex)
			 {
				 // A SQLException leaves authoringSchemaName null, so the physical schema name is
				 // shown.
				 ViewUIActivator.getLogger().log(ex.getMessage(), ex);
			 }

			if(isTable)
			{
				if(ViewUIActivator.isDebug())
				 {
					 ViewUIActivator.getTracer().trace("/debug", "External Catalog Object: "+viewName+" ("+packagename+")");
				 }
				if(authoringSchemaName != null && !authoringSchemaName.equals(packagename))
				{
					try {
						viewsComboBox.setText(FullQualifiedName.createForCatalogObject(authoringSchemaName+"("+packagename+")",viewName).getFullQualifiedName());

						} catch (InvalidInputException e1) {
							ViewUIActivator.getLogger().log(e1.getMessage(), e1);
						}	
					packagename = authoringSchemaName;
				}
				else
				{
					try{
						viewsComboBox.setText(FullQualifiedName.createForCatalogObject(packagename,viewName).getFullQualifiedName());

					} catch (InvalidInputException e1) {
						ViewUIActivator.getLogger().log(e1.getMessage(), e1);
					}	
				}
			}
			else
			{
				  try {
					  viewsComboBox.setText(FullQualifiedName.createForRepositoryObject(packagename,viewName,null).getFullQualifiedName());

					  if(ViewUIActivator.isDebug())
					   {
						 ViewUIActivator.getTracer().trace("/debug", "External View: "+viewName+" ("+packagename+")");
					   }

				} catch (InvalidInputException e1) {
					ViewUIActivator.getLogger().log(e1.getMessage(), e1);
				}

			}
		}
		else
		{
			 // Without an external-like element the source defaults to the edited view and the
			 // attribute text starts as the element's display text.
			 informationModels.add(context.getView());
			packagename = currentPackageName;
			viewName =currentViewName;
			if(ViewUIActivator.isDebug())
			 {
				 ViewUIActivator.getTracer().trace("/debug", "Current View: "+viewName+" ("+packagename+")");
			 }
	     	ColumnNode node = new ColumnNode(element);
	     	attributeCombo.getControl().setText(node.getDisplayText());
	     	try {
	     		viewsComboBox.setText(FullQualifiedName.createForRepositoryObject(packagename,viewName,null).getFullQualifiedName()+currentViewText);

	     	} catch (InvalidInputException e1) {
				ViewUIActivator.getLogger().log(e1.getMessage(), e1);
			}

		    currentViewInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(),context,ColumnType.PRIVATE_ATTRIBUTES));
		    if(!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern))
		    {
		      currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(), context, ColumnType.PRIVATE_ATTRIBUTES));
		    }
		    attributeCombo.setInput(currentViewInput);

		}

		// Picked columns become the dialog result: for the edited view they are stored as element,
		// otherwise as external-like element, and the other field is cleared so at most one is
		// set.
		attributeCombo.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				 if (event.getSelection() instanceof IStructuredSelection) {
					 setErrorMessage(null);
					 Object firstElement = ((IStructuredSelection) event.getSelection()).getFirstElement();
			         if (firstElement != null	&& firstElement instanceof ColumnNode) {
			        	    // Nodes whose text contains ".description" change nothing;
			        	    // getSelectionBehaviour rejects them as well.
			        	    if(((ColumnNode)firstElement).getSimpleText().contains(".description"))
				    		{

				    		}
			        	    else
			        	    {
			        	    	if(currentPackageName.equals(packagename) && currentViewName.equals(viewName))
					    		{
								dialogData.setElement((Element)((ColumnNode)firstElement).getValue());
								dialogData.setExternalLikeElement(null);
					    		}
					    		else
					    		{
					    			dialogData.setExternalLikeElement((Element)((ColumnNode)firstElement).getValue());
					    		   dialogData.setElement(null);
					    		}
				                 attributeCombo.getControl().setText(((ColumnNode)firstElement).getDisplayText());
					    		 attributeCombo.getControl().setImage(null);
			        	    }

			           }
			           else if (firstElement != null	&& firstElement instanceof CalculatedColumnNode) {
			        	   if(((CalculatedColumnNode)firstElement).getSimpleText().contains(".description"))
			        	   {

			        	   }
			        	   else
			        	   {
			        		   if(packagename.equals(currentPackageName) && viewName.equals(currentViewName))
			        		   {
				        	   dialogData.setElement((Element)((CalculatedColumnNode)firstElement).getValue());
				        	   dialogData.setExternalLikeElement(null);
			        		   }
			        		   else
			        		   {
			        			   dialogData.setExternalLikeElement((Element)((CalculatedColumnNode)firstElement).getValue());
					        	   dialogData.setElement(null);
			        		   }
			        	      attributeCombo.getControl().setText(((CalculatedColumnNode)firstElement).getDisplayText());
					          attributeCombo.getControl().setImage(null);
			        	   }

		                }

				    }
			        // Runs for every selection change, including ignored nodes.
			        resetButtonValidation();
			        isPageComplete();
			        validateManageMappingButton();
				}
		});
		// The display name gains the input structure as a prefix when the element belongs to the
		// related input's entity; an ElementMapping (not an InputMapping) whose source name
		// matches gives "S.A(B)" for structure S, source A and target B, overriding the plain
		// prefix.
		if (dialogData.getElement() != null){
				String displayName = dialogData.getElement().getName();
				Input relativeInput = ParameterUtil.getRelativeInput(dialogData.getElement() , this.view.getDefaultNode());
				if (relativeInput != null && relativeInput.getEntity() != null){
					for (Element inputElement : relativeInput.getEntity().getElements()){
						if (inputElement.equals(dialogData.getElement())){
							displayName = relativeInput.getStructure().getName() + "." + displayName;
							break;
						}
					}
					List<AbstractElementMapping> abstractMappings = relativeInput.getMappings();
					for (AbstractElementMapping abstractMapping : abstractMappings){
						if (abstractMapping instanceof ElementMapping && !(abstractMapping instanceof InputMapping)){
							ElementMapping mapping = (ElementMapping) abstractMapping;
							if (mapping.getSourceName().equals(dialogData.getElement().getName())){
								displayName = relativeInput.getStructure().getName() + "." + mapping.getSourceName() +
										      "(" + mapping.getTargetName() + ")";
								break;
							}
						}
					}
				}
				attributeCombo.getControl().setText(displayName);
		}
		else if (dialogData.getExternalLikeElement() != null){
		    // Same naming rules as above, applied to the external-like element.
		    String displayName = dialogData.getExternalLikeElement().getName();
		    Input relativeInput = ParameterUtil.getRelativeInput(dialogData.getExternalLikeElement(), this.view.getDefaultNode());
		    	if (relativeInput != null && relativeInput.getEntity() != null){
		    		for (Element inputElement : relativeInput.getEntity().getElements()){
		    			if (inputElement.equals(dialogData.getExternalLikeElement())){
		    		    	displayName = relativeInput.getStructure().getName() + "."+ displayName;
		    			    break;
		    		    }
		    	    }
		    	    List<AbstractElementMapping> abstractMappings = relativeInput.getMappings();
		    		for (AbstractElementMapping abstractMapping : abstractMappings){
		    	    	if (abstractMapping instanceof ElementMapping && !(abstractMapping instanceof InputMapping)){
		    				ElementMapping mapping = (ElementMapping) abstractMapping;
		    			    if (mapping.getSourceName().equals(dialogData.getExternalLikeElement().getName())){
		    			        displayName = relativeInput.getStructure().getName() + "." + mapping.getSourceName()
                                                + "(" + mapping.getTargetName() + ")";
		    					 break;
		    			    }
		    			}
		    	    }
		        }
		    	attributeCombo.getControl().setText(displayName);
		}
		else
		{
			// Neither element nor external-like element was preset.
			isAttributeAssigned = false;
		}
		// Both pickers exist by now, which resetButtonValidation needs to compare their texts.
		resetButton = new Button(composite,SWT.PUSH);
        resetButton.setText(Messages.RESET_XBUT);
        GridData data = new GridData();
 		data.widthHint = 120;
 		data.heightHint = 25;
 		data.verticalIndent = 20;
 		resetButton.setLayoutData(data);
 	    resetButtonValidation();
 		// Returns to the edited view: rebuilds its folder tree and selects the original element.
 		resetButton.addSelectionListener(new SelectionAdapter(){
 			public void widgetSelected(SelectionEvent e) {

 				currentViewInput.clear();
 				informationModels.add(context.getView());
 				packagename = currentPackageName;
 				viewName =currentViewName;
 				if(ViewUIActivator.isDebug())
 				{
 					ViewUIActivator.getTracer().trace("/debug", "Current View: "+viewName+" ("+packagename+")");
 				}
 				                attributeCombo.getControl().setText(element.getName());
 				                try {
 				                	viewsComboBox.setText(FullQualifiedName.createForRepositoryObject(packagename,viewName,null).getFullQualifiedName()+currentViewText);
 				                } catch (InvalidInputException e1) {
 				                	ViewUIActivator.getLogger().log(e1.getMessage(), e1);
 				                }			               
 				                // The attribute-views folder appears only for patterns that are
 				                // neither calculation-view nor script-based; the calculation-views
 				                // folder needs the SP7 check and the pattern's consent.
 				                if((!(context.getExecutionPattern() instanceof CalculationViewExecutionPattern)) 
 				                		&& (!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)))
 				                {
 				                	currentViewInput.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, view.getDefaultNode(),context,true,false));
 				                 }
 				                 if(isSP7ModelerFeatureSupported(context) && context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode())){	
 				                 currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, view.getDefaultNode(),context,true,false));	
 				                 }	
 				    	         currentViewInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(),context,ColumnType.PRIVATE_ATTRIBUTES));
 				    	         if(! (context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern) ){
									currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(),context,ColumnType.PRIVATE_ATTRIBUTES));
 				    	         }
 				                attributeCombo.setInput(currentViewInput);
 				                // With package and view cleared, validateManageMappingButton
 				                // disables manage mapping, and OK is enabled because element is
 				                // set.
 				                dialogData.setElement(element);
 				                dialogData.setExternalLikeElement(null);
 				                dialogData.setPackageName(null);
 				                dialogData.setViewName(null);
 				                resetButton.setEnabled(false);
 				                isPageComplete();
 				                validateManageMappingButton();
 			}
 		});
 		managemappingbtn = new Button(composite,SWT.PUSH);
 		managemappingbtn.setText(Messages.MANAGE_MAPPING_XBUT);
 		data = new GridData();
 		data.horizontalSpan = 1;
 		data.verticalSpan = 1;
 		data.widthHint = 110;
 		data.heightHint = 25;
 		data.horizontalIndent=-30;
 		data.verticalIndent = 20;
 		managemappingbtn.setLayoutData(data);
 		validateManageMappingButton();
 		// Builds a fresh attribute carrying the element's name and the chosen external-like
 		// element, then opens the parameter-mapping action on it.
 		managemappingbtn.addSelectionListener(new SelectionAdapter(){
 			public void widgetSelected(SelectionEvent e) {
 				 EntityWithParameters valueHelpView = null;
				 List<Parameter> targetList = null;
				 Element attribute = TypeFactory.eINSTANCE.createElement();
				 attribute.setName(element.getName());
				 attribute.setExternalTypeOfElement(dialogData.getExternalLikeElement());
				 // valueHelpView is set only when the first information model matches the stored
				 // package and view and is not the edited view.
				 if(dialogData.getPackageName() !=null && dialogData.getViewName() != null)
				 {
					 EObject eObject = informationModels.get(0);
					 if(eObject instanceof EntityWithParameters)
					 {
						 EntityWithParameters columnView = (EntityWithParameters)eObject;
						 if(dialogData.getPackageName().equals((columnView.getNameQualifier())) &&
								 dialogData.getViewName().equals((columnView.getName())) && !context.getView().equals(columnView))
						 {
							 valueHelpView = columnView;
						 }
					 }
				 }
				 // The first click copies the element's mappings with EcoreUtil.copy, so the
				 // mapping action edits copies and not the element's own mapping objects.
				 if(mappingInformationObject == null)
				 {
					        attribute.getParameterMappings().clear();
		    		   	    for(AbstractParameterMapping parameterMapping:element.getParameterMappings())
		    		   	    {
		    		   	    	AbstractParameterMapping copiedMapping = (AbstractParameterMapping) EcoreUtil.copy(parameterMapping);
		    		   	    	attribute.getParameterMappings().add(copiedMapping);
		    		   	    	
		    		   	    }
		    		   	    mappingInformationObject = new MappingInformationObject();
				 }
				 else
				 {
					     // Later clicks reuse earlier mappings only for the same value-help view
					     // by qualifier and name or, with no view recorded, for external elements
					     // sharing a container; otherwise the new attribute starts without
					     // mappings.
					     if(mappingInformationObject != null && mappingInformationObject.getParamaterMappings() != null )
					     {
					    	 Element dialogDataElement =dialogData.getExternalLikeElement();
					    	 if(mappingInformationObject.getTargetParameters() != null)
							 {
								   // Target parameters from an earlier session are carried over
								   // whenever they exist.
								   targetList = mappingInformationObject.getTargetParameters();
							 }
							 Element manageInformationElement = mappingInformationObject.getAttribute().getExternalTypeOfElement();
							 if(mappingInformationObject.getValueHelpView() !=null)
							 {
								 EntityWithParameters manageInformationView = (EntityWithParameters)mappingInformationObject.getValueHelpView();
								 if(manageInformationView.getNameQualifier() != null && manageInformationView.getName() != null &&
										 manageInformationView.getNameQualifier().equals(valueHelpView.getNameQualifier()) && 
										 manageInformationView.getName().equals(valueHelpView.getName()))
								 {
									 attribute.getParameterMappings().clear();
									 attribute.getParameterMappings().addAll(mappingInformationObject.getParamaterMappings());							 
								 }
							 }
							 else  if(dialogDataElement != null && manageInformationElement != null && dialogDataElement.eContainer().equals(manageInformationElement.eContainer()))
							 {
								        attribute.getParameterMappings().clear();
								   		attribute.getParameterMappings().addAll(mappingInformationObject.getParamaterMappings());	
							 }
					     }
				 }
				 // The same information object is updated on every click, so okPressed hands over
				 // the state left by the last mapping session.
				 mappingInformationObject.setAttribute(attribute);
				 if(valueHelpView != null)
				 {
					 mappingInformationObject.setValueHelpView(valueHelpView);
				 }
				 if(targetList != null)
				 {
					 mappingInformationObject.setTargetParameters(targetList);
				 }
				 ManageInputParameterMappingAction inputParameterMappingAction = new ManageInputParameterMappingAction(context,editingDomain,null);
				 inputParameterMappingAction.run(mappingInformationObject,null);
 		}
 		});
		
		// Read-only mode disables both pickers after they have been filled, so the existing
		// assignment stays visible.
		if (isReadOnly() && viewsComboBox != null && attributeCombo != null) 
		{
			viewsComboBox.setEnabled(false);
			attributeCombo.getControl().setEnabled(false);		
		
		}
		return composite;
    }

	protected boolean isSP7ModelerFeatureSupported(IViewContext context)
	{
		// Delegates to Util and only adds a debug trace.
		boolean isSP7UISupported = Util.isSP7ModelerFeatureSupported(context);
		if(ViewUIActivator.isDebug())
		{
			ViewUIActivator.getTracer().trace("/debug", "IS SP7 UI Feature Supported: "+isSP7UISupported);
		}
		return isSP7UISupported;
	}
	
  protected boolean isSP8ServerFeatureSupported(IViewContext context)
	{
		boolean isSP8ServerSupported = Util.isSP8ServerFeatureSupported(context);
		if(ViewUIActivator.isDebug())
		{
			ViewUIActivator.getTracer().trace("/debug", "IS SP8 Server Feature Supported: "+isSP8ServerSupported);
		}
		return isSP8ServerSupported;
	}
	
	/**
	 * Protected so a subclass can change how the find dialog is opened; the caller continues only
	 * on Window.OK.
	 */
	protected int openFindModelingDialog(FindModelingObjectDialogue dlg) {
		return dlg.open();
	}
	
	public Input getRelativeInput(EObject eObject, ViewNode viewNode){
		return ParameterUtil.getRelativeInput(eObject, viewNode);
	}

	
	/**
	 * Creates a new search service for the context's connection on every call.
	 */
	protected SearchService getSearchService(){
  	SearchService service = new SearchService(context.getConnection());
		return service;
  }
	/**
	 * OK is enabled exactly when element or external-like element is set in dialogData.
	 */
	public void isPageComplete()
	{

		 if(dialogData.getElement() == null && dialogData.getExternalLikeElement() == null)
		 {
			okButton.setEnabled(false);	
		 }	
		 else
		 {
			 okButton.setEnabled(true);	
		 }		
	}
	
	public void resetButtonValidation()
	{
	 try{
		// Reset is disabled only when the source text equals the edited view's name plus
		// currentViewText and the attribute text equals the element's name; any other combination
		// enables it.
		if(viewsComboBox.getText().equals(FullQualifiedName.createForRepositoryObject(currentPackageName,currentViewName,null).getFullQualifiedName()+currentViewText) && attributeCombo.getControl().getText().equals(element.getName())){
 			resetButton.setEnabled(false);
		}
		else
		{
			resetButton.setEnabled(true);
		}
	 }catch(InvalidInputException e){
	        // If the qualified name cannot be built, the reset button keeps its previous state.
	        ViewUIActivator.getLogger().log(e.getMessage(), e);
	 }
		
	}

	protected ISelectionBehaviour getSelectionBehaviour() {
		return new ISelectionBehaviour() {
			// Column and calculated-column nodes are selectable unless their text contains
			// ".description"; ElementImpl values are selectable; folders, null and everything else
			// are not.
			public boolean canSelect(IStructuredSelection selection) {
				Object firstElement = selection.getFirstElement();

				if (firstElement != null && firstElement instanceof ColumnNode) {
					if(((ColumnNode)firstElement).getSimpleText().contains(".description"))
					{
						return false;
					}
					return true;
				}
				if (firstElement != null && firstElement instanceof CalculatedColumnNode) {
					if(((CalculatedColumnNode)firstElement).getSimpleText().contains(".description"))
					{
						return false;
					}
					return true;
				}
				if (firstElement != null && firstElement instanceof ElementImpl){
					return true;
				}
				return false;
			}
		};
	}
	
	private void validateManageMappingButton()
	{
		// Does nothing until the button exists.
		if(managemappingbtn != null)
		{
			boolean enable = true;
			// Without an external-like element, the button is enabled only when dialogData names a
			// source, the first model is an EntityWithParameters with that qualifier and name, and
			// that model is not the edited view.
			if(dialogData.getExternalLikeElement() == null)
			{
				if(dialogData.getPackageName() !=null && dialogData.getViewName() != null)
				 {
					 if(informationModels.size()>0)
					 {
						 EObject eObject = informationModels.get(0);
						 if(eObject instanceof EntityWithParameters)
						 {
							 if(dialogData.getPackageName().equals((((EntityWithParameters)eObject).getNameQualifier())) &&
									 dialogData.getViewName().equals((((EntityWithParameters)eObject).getName())))
							 {				
								 if(currentPackageName !=null && currentPackageName.equals((((EntityWithParameters)eObject).getNameQualifier())) && currentViewName != null 
										 && currentViewName.equals((((EntityWithParameters)eObject).getName())))
								 {							
									 enable = false;
								 }
							 }
							else
							 {
								enable = false;
							 }
						 }
						 else
						 {
							 enable = false;
						 }
					 }
					 else
					 {
						 enable = false;
					 }
				 }
				else
				 {
					enable = false;
				 }
			}
			else
			{
				// With an external-like element, the button is enabled only when the element's
				// container's container is an EntityWithParameters other than the edited view.
				Element element= dialogData.getExternalLikeElement();
			    if(!(element.eContainer().eContainer() instanceof EntityWithParameters))
			    {
			    	enable = false;			
			    }
			    if(element.eContainer().eContainer() != null && element.eContainer().eContainer().equals(view))
  			    {
			    	enable = false;
  			    }
			}
			managemappingbtn.setEnabled(enable);
		}
		
	}
  
	@Override
	protected void okPressed() {
		// A proxy element cannot be accepted: the dialog shows an error naming the element and the
		// source text, disables OK and stays open.
		if(dialogData.getElement() instanceof ElementProxy || dialogData.getExternalLikeElement() instanceof ElementProxy){
			String elementName;
				if(dialogData.getElement() != null){
					elementName = dialogData.getElement().getName();
				} else {
					elementName = dialogData.getExternalLikeElement().getName();
				}
			if ( isTable) {
				setErrorMessage(Messages.InputParameterDialog_ELEMENT_YMSG + elementName
						+ Messages.InputParameterDialog_TABLE_MISSING_YMSG
						+ viewsComboBox.getText()
						+ Messages.InputParameterDialog_CHOOSE_DIFFERENT_YMSG);
			} else {
				setErrorMessage(Messages.InputParameterDialog_ELEMENT_YMSG + elementName
						+ Messages.InputParameterDialog_VIEW_MISSING_YMSG
						+ viewsComboBox.getText()
						+ Messages.InputParameterDialog_CHOOSE_DIFFERENT_YMSG);
			}
			okButton.setEnabled(false);
			return;
		}
		// Mapping information is handed over only if the manage-mapping button was used.
		if(mappingInformationObject !=null)
		{
			dialogData.setManageMappingInformation(mappingInformationObject);
		}
		super.okPressed();
	}
	/**
	 * @param findModelingObjectDialogue the findModelingObjectDialogue to set
	 */
	protected void setFindModelingObjectDialogue(
			FindModelingObjectDialogue findModelingObjectDialogue) {
		this.findModelingObjectDialogue = findModelingObjectDialogue;
	}
	/**
	 * @param context : view Context
	 * Updates Parameter mapping during value help
	 */
	public static void updateParameterMappings(VariableDialogData dialogData,Element selectedAttribute,IViewContext context)
	{
		 // Acts only when the mapping information, its mappings and its target parameters are all
		 // non-null; otherwise selectedAttribute keeps its mappings.
		 MappingInformationObject mappingInfoObject = dialogData.getManageMappingInformation();
		 if(mappingInfoObject != null && mappingInfoObject.getParamaterMappings() != null && mappingInfoObject.getTargetParameters() != null)
		 {
		    // The attribute's mappings are replaced, skipping null entries, not merged.
		    selectedAttribute.getParameterMappings().clear();
			for(AbstractParameterMapping mapping:mappingInfoObject.getParamaterMappings())
			{
				if(mapping != null)
				{
					selectedAttribute.getParameterMappings().add(mapping);
				}
			}
			if(context != null && context.getView() != null)
			{
				ColumnView view = context.getView();
				// Each target parameter with non-null end-user texts that the view lacks is added
				// to the view's parameters, so a parameter already present is never added twice.
				for(Parameter targetParameter : mappingInfoObject.getTargetParameters())
			    {
			    	if(targetParameter.getEndUserTexts() != null && !view.getParameters().contains(targetParameter))
			    	{
			    		 view.getParameters().add(targetParameter);
			    	}
			    	
			    }
			}			
		 }
		
	}
	
}
