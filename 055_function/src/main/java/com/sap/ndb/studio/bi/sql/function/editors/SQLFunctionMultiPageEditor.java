/*
 * Opens a stored SQL function as a modeler editor page and shows its warnings in the form header.
 * init stores the input, sets the title, and calls initializeProcedure. That method loads the
 * Procedure and builds the SQLFunctionContext that the script page and the property sheet share. A
 * template instance, or a schema version of 3 or higher, instead gets an error dialog and a
 * force-close flag. Once that flag is set, page creation, page switching, getEditor and the
 * tooltip override all back off while closeEditor closes the part asynchronously.
 */
package com.sap.ndb.studio.bi.sql.function.editors;

import com.sap.ndb.studio.bi.sql.function.SQLFunctionPlugin;
import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.bi.sql.function.properties.SQLFunctionPropertySourceProvider;
import com.sap.ndb.studio.bi.sql.function.providers.SQLFunctionContext;
import com.sap.ndb.studio.bi.sql.function.wizards.SQLFunctionObjectInfo;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.ModelerEditorInput;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.command.handlers.WhereUsedHandler;
import com.sap.ndb.studio.modeler.editor.IContext;
import com.sap.ndb.studio.modeler.editor.impl.ModelerEditor;
import com.sap.ndb.studio.modeler.editor.impl.WarningMessageDialog;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.ConfigurationType;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.AbstractResourceController;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.MDResourceController;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.sql.model.ude.Procedure;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xml.type.AnyType;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IFormColors;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.internal.forms.widgets.FormHeading;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetSorter;

/**
 * 
 * (Multi page editor for SQL Functions)
 * 
 */
@SuppressWarnings("restriction")
public class SQLFunctionMultiPageEditor extends ModelerEditor {

	/**
	 * Model object shown by the page; set by initializeProcedure or setNewModelInfo, and still
	 * null if loading failed.
	 */
	Procedure procedure;
	/**
	 * When true, addPages clears it and marks the freshly added page as not dirty.
	 */
	private boolean openEditor = false;
	/**
	 * Created lazily by getPropertySheetPage and reused afterwards.
	 */
	private MyPropertySheetPage propertySheetPage;
	private SQLFunctionEditor functionEditor;
	private ModelerEditorInput editorInput;
	private IContext context;
	private SQLFunctionContext sqlFunctionContext;
	/**
	 * Controller of the opened resource; the IContext built in initializeProcedure fetches it
	 * again if it is null.
	 */
	private IResourceController resource;
	private HyperlinkAdapter headerHyperLinkAdapter;
	/**
	 * Insertion order is kept, so the dialog and tooltip list warnings in the order they were put;
	 * keying by ID means putting the same warning again replaces it rather than adding a
	 * duplicate.
	 */
	private Map<HeaderMessageID,String> headerMessages = new LinkedHashMap<HeaderMessageID, String>();
	

	private enum HeaderMessageID {READ_ONLY_PROCEDURE};
	
	/**
	 * super.init must run first so getEditorInput returns this input; setPartName and
	 * initializeProcedure both read it through getEditorInput and the editorInput field.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);

		editorInput = (ModelerEditorInput) getEditorInput();
		super.setObjectURI(getEditorInput().getURI());
		setPartName(editorInput.getName());
		initializeProcedure();

	}

	/**
	 * These overrides return false so the data preview, auto document, history, XML, version
	 * switch, activate and validate actions are turned off for this editor.
	 */
	protected boolean enableDataPreviewAction() {
		return false;
	}
	
	protected boolean enableAutoDocumentAction() {
		return false;
	}
	
	protected boolean enableHistoryAction() {
		return false;
	}

	protected boolean enableDisplayXmlAction() {
		return false;
	}

	protected boolean enableSwitchVersionAction() {
		return false;
	}
	
	protected boolean enableActivateAction() {
		return false;
	}

	protected boolean enableValidateAction() {
		return false;
	}
	// Set the input dialog information in procedure model object
	protected void setNewModelInfo() {
		SQLFunctionObjectInfo info = (SQLFunctionObjectInfo) editorInput
				.getNewObjectInfo();
		EObject object = null;
		try {
			IResourceObject modelObject = getResource().getModelObject();
			if (modelObject instanceof Procedure && modelObject != null) {
				procedure = (Procedure) modelObject;
				procedure.setName(info.getName());
				procedure.getDescriptions().setDefaultDescription(
						info.getDescription());
				// For a copy, only the name and description are replaced; schema, privileges,
				// access mode and language stay as copied.
				if (editorInput.getCopyFrom() != null) {
					return;
				}
				Schema schema = TablesFactory.eINSTANCE.createSchema();
				schema.setName(info.getFunctionSchema());
				procedure.setSchema(schema);
				SchemaMappingBasedObject schemaBasedObject = BaseFactory.eINSTANCE
						.createSchemaMappingBasedObject();
				schemaBasedObject.setSchemaName(info.getMappingObject()
						.getAuthoringSchemaName());
				schemaBasedObject.setPhysicalSchemaName(info.getMappingObject()
						.getPhysicalSchemaName());
				procedure.setDefaultSchema(schemaBasedObject);
				// Any run-with value containing the substring "Invoker" turns invoker privileges
				// on; every other value turns them off.
				if (info.getRunWithValue().contains("Invoker")) {
					procedure.setRunWithInvokerPrivileges(true);
				} else {
					procedure.setRunWithInvokerPrivileges(false);
				}
				procedure.setAccessMode(info.getAccessMode());
				procedure.setLanguage(info.getLanguage());
			} else {
				throw new InformationModelException();
			}
		} catch (InformationModelException e) {
			SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
		}
	}

	@Override
	protected void createPages() {
		// The flag can already be set by initializeProcedure during init, in which case no pages
		// are built and closing is scheduled instead.
		if (isForceCloseInProgress()) {
			closeEditor();
		} else
			super.createPages();
	}

	@Override
	protected void setActivePage(int pageIndex) {
		if (isForceCloseInProgress()) {
		} else {
			super.setActivePage(pageIndex);
		}
	}

	@Override
	protected Composite createPageContainer(Composite parent) {
		// A throwaway composite satisfies the superclass during force close without building the
		// real container.
		if (isForceCloseInProgress()) {
			return new Composite(parent, SWT.DEFAULT);
		}
		return super.createPageContainer(parent);
	}

	@Override
	public void setPartName(String partName) {
		StringBuilder editorName = new StringBuilder("");
		ISAPSystem myUsedSAPSystem = getMyUsedSAPSystem();
		// Covers calls that arrive before init has stored the field.
		if (editorInput == null) {
			editorInput = (ModelerEditorInput) getEditorInput();
		}
		try {
			if (myUsedSAPSystem == null) {
				editorName.append(partName);
			} else {
				String objectName = editorInput.getPackageName() + "."+ partName;
				try {
					objectName = FullQualifiedName.createForRepositoryObject(editorInput.getPackageName(), partName, null).getFullQualifiedName();
				} catch (InvalidInputException e) {
					SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
				}
				editorName.append(objectName);
				editorName.append(" ");
				editorName.append(myUsedSAPSystem.getSystemName());
				editorName.append(" (");
				editorName.append(myUsedSAPSystem.getUserName());
				editorName.append(")");
			}
		} catch (Exception e) {
			SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
		}
		super.setPartName(editorName.toString());
	}

	/**
	 * Does nothing during force close; otherwise builds the single function page from the
	 * procedure and SQLFunctionContext prepared in initializeProcedure.
	 */
	protected void addPages() {
		if (isForceCloseInProgress()) {
			return;
		}
		if (isForceCloseInProgress()) {
			return;
		}
		functionEditor = new SQLFunctionEditor(procedure, getSite(),
				sqlFunctionContext);
		try {
			int page1 = addPage(functionEditor, getEditorInput());
			setPageImage(page1, FrameworkIcons.Studio.getProcedure(true));
			setPageText(page1, Messages.SQL_FUNCTION_XTIT);

			if (openEditor) {
				openEditor = false;
				this.functionEditor.setDirty(false);
			}
		} catch (PartInitException e) {
			SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
		}
	}
	
	@Override
	protected void createHeaderContents(IManagedForm headerForm) {
		getHeaderForm().getForm().setImage(FrameworkIcons.Studio.getProcedure(false));
		if (editorInput == null) {
			editorInput = (ModelerEditorInput) getEditorInput();
		}
		String packageName = editorInput.getPackageName();
		String objectName = packageName + "." + editorInput.getName();
		try {
			objectName = FullQualifiedName.createForRepositoryObject(
					editorInput.getPackageName(), editorInput.getName(), null).getFullQualifiedName();
		} catch (InvalidInputException e) {
			SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
		}
		super.createHeaderContents(headerForm);
		getHeaderForm().getForm().setText(objectName + " " + getHeaderText()) ;
		IToolBarManager manager = getHeaderForm().getForm().getToolBarManager();
        // A named "additions" group gives later toolbar contributions a place to attach.
        manager.add(new Separator("additions"));
        manager.update(true); 
        updateHeaderMessages(headerForm);
	}
	
	private void updateHeaderMessages(final IManagedForm headerForm){
        // The gradient colors are registered before decorateFormHeading so the heading picks up
        // the red tint.
        headerForm.getToolkit()
                .getColors()
                .createColor(IFormColors.H_GRADIENT_START,
                        new RGB(245, 193, 193));//finer red
        headerForm.getToolkit()
                .getColors()
                .createColor(IFormColors.H_GRADIENT_END,
                        new RGB(247, 235, 235));
        getToolkit().decorateFormHeading(headerForm.getForm().getForm());
     // Get the heading area and set the tooltip-text for the warning area
        FormHeading formHeading =(FormHeading)getHeaderForm().getForm().getForm()
                .getChildren()[0];
        headerMessages.put(HeaderMessageID.READ_ONLY_PROCEDURE, Messages.EDITOR_TO_CREATE_PROCEDURES_IS_DEPRECATED_IN_THE_MODELER_XMSG);
        if(!headerMessages.isEmpty()){
//          remove the old listener
            if (headerHyperLinkAdapter != null) {
                getHeaderForm().getForm().getForm()
                        .removeMessageHyperlinkListener(headerHyperLinkAdapter);
            }
            // Clicking the header message opens a dialog listing the messages held at click time,
            // not at creation time.
            headerHyperLinkAdapter = new HyperlinkAdapter() {
                @Override
                public void linkActivated(HyperlinkEvent e) {

                    WarningMessageDialog warningDialog =
                        new WarningMessageDialog(Display
                            .getDefault()
                            .getActiveShell(), "Warning", new ArrayList<String>(
                                SQLFunctionMultiPageEditor.this.headerMessages.values()));
                    warningDialog.open();


                }
            };
            getHeaderForm().getForm().getForm()
                    .addMessageHyperlinkListener(headerHyperLinkAdapter);

            // The count comes from the map, so the one deprecation warning yields "1 Warning(s)
            // found.".
            getHeaderForm().getForm().setMessage(new StringBuilder().append(
                    headerMessages.size()).append(" ").append(
                    "Warning(s) found.").toString(),
                    IMessageProvider.WARNING);
            // Index 3 of the heading's children is taken to be the message hyperlink; its tooltip
            // is the collection's bracketed text, such as "[message]".
            final Hyperlink messageHyperlink = (Hyperlink)formHeading
                    .getChildren()[3];

            messageHyperlink.setToolTipText(headerMessages.values()
                    .toString());
        }
        
    }

	@Override
	public void doSave(IProgressMonitor monitor) {
		super.doSave(monitor);
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	/**
	 * Focuses the script editor, then on a later UI event starts a where-used job for the
	 * resource; the job runs only when the whole resource-manager and repository chain is present,
	 * otherwise a debug trace is written.
	 */
	public void setFocus() {
		// Delegate setFocus to the script editor
		if(this.functionEditor!=null){
			this.functionEditor.getScriptEditor().setFocus();
		}
		
		Display.getDefault().asyncExec(new Runnable() {

			public void run() {
				{
					if (context == null || context.getModelerResource() == null
							|| context.getModelerResource().getResourceManager() == null
							|| context.getModelerResource().getResourceManager()
									.getInput() == null
							|| context.getModelerResource().getResourceManager()
									.getRepository() == null) {
						if (ModelerBaseActivator.isDebug()) {
							ModelerBaseActivator.getTracer().traceEntry(
									"repository is null.... ", "/debug");
						}
					} else {
						WhereUsedHandler whereUsed = new WhereUsedHandler(
								context.getModelerResource().getURI(), context
										.getModelerResource().getResourceManager()
										.getRepository());
						whereUsed.runWhereusedJob();

					}

				}

			}

		});
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Object getAdapter(Class adapter) {
		// ISAPSystem is resolved from the input URI on every request; the property sheet page is
		// the lazily built one.
		if(ISAPSystem.class.equals(adapter)){
			return getMyUsedSAPSystem();
		}
		if(adapter==IPropertySheetPage.class){
			return getPropertySheetPage();
		}
		return super.getAdapter(adapter);
	}

	/**
	 * Returns null when the URI cannot be resolved to a system; callers such as setPartName branch
	 * on that.
	 */
	private ISAPSystem getMyUsedSAPSystem() {
		try {
			ISAPSystem mySystem = ConnectionUtil.getSAPSystem(getEditorInput().getURI());
			return mySystem;
		} catch (InvalidURIException e) {
			SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
		}
		return null;
	}
	/**
	 * Every pair compares equal, so entries keep the order the property source supplies instead of
	 * being re-sorted.
	 */
	private class MyPropertySheetSorter extends PropertySheetSorter {
		public int compare(IPropertySheetEntry entryA, IPropertySheetEntry entryB) {
			return 0;
		}
	}

	/**
	 * Exists only to reach the protected setSorter of PropertySheetPage.
	 */
	private class MyPropertySheetPage extends PropertySheetPage {

		protected void mySetSorter(PropertySheetSorter sorter) {
			super.setSorter(sorter);

		}
	}
	/**
	 * The page's property sources read from the same SQLFunctionContext as the script page.
	 */
	public IPropertySheetPage getPropertySheetPage() {
		if (propertySheetPage == null) {
			propertySheetPage = new MyPropertySheetPage();
			SQLFunctionPropertySourceProvider sqlFPropertySourceProvider = new SQLFunctionPropertySourceProvider(
					sqlFunctionContext);
			propertySheetPage
					.setPropertySourceProvider(sqlFPropertySourceProvider);
			propertySheetPage.mySetSorter(new MyPropertySheetSorter());
		}
		return propertySheetPage;
	}

	/**
	 * Forwards job results to the script editor; functionEditor is only set once addPages has run.
	 */
	public void handleErrors(ModelerJob job) {
		functionEditor.getScriptEditor().handleErrors(job);
	}

	@Override
	protected void pageChange(int newPageIndex) {
        // With no pages, as after a force-closed start, the superclass page change is skipped.
        if (pages.size() < 1)
            return;
        super.pageChange(newPageIndex);
    }

	

	/**
	 * Builds the IContext and SQLFunctionContext, rejects template-instance procedures, and loads
	 * the Procedure if none is set. Every early return shows an error and leaves later fields
	 * unset.
	 */
	private void initializeProcedure() {
		resource = getResource();
		// getConnection returns null on any failure rather than throwing.
		context = new IContext() {

			public IResourceController getModelerResource() {
				if (resource == null)
					resource = getResource();
				return resource;
			}
			

			public Connection getConnection() {
				Connection conn = null;
				try {
					conn = getResourceManager().getInput()
							.getDBConnectionProvider().getConnection();
				} catch (Exception e) {
					return null;
				}
				return conn;
			}
		};
		
		//Check the procedure type so that a templateInstance procedure
		//is not opened.
		Map<EObject, AnyType> mapUnknownFeatures = null;
		// Scans the unknown XML attributes kept for each model object for "procedureType";
		// "templateInstance" triggers the error and close, and any other value moves on to the
		// next object.
		if (resource instanceof MDResourceController)
		{
		  
		  mapUnknownFeatures = ((MDResource)
			((MDResourceController)resource).getResource()).getEObjectToExtensionMap();
		
		  if (mapUnknownFeatures != null && mapUnknownFeatures.size() > 0) {
			  
			  entryLoop:
	    			for (Map.Entry<EObject, AnyType> entryUnknownFeature : mapUnknownFeatures.entrySet()) {
	    				
	        			EObject containerEObject = entryUnknownFeature.getKey();
	        			
	        			if (mapUnknownFeatures.containsKey(containerEObject)) {
	        				AnyType val = mapUnknownFeatures.get(containerEObject);
	        				FeatureMap anyAttributeMap = val.getAnyAttribute();
	        				for (Iterator iterator = anyAttributeMap.iterator(); iterator.hasNext();) {
							FeatureMap.Entry entry = (FeatureMap.Entry) iterator.next();
							
							if (entry.getEStructuralFeature() instanceof EAttribute) {
								if (((EAttribute) entry
										.getEStructuralFeature()).getName().equals(
										"procedureType")) {
									String attrValue = (String) entry.getValue();
									if (attrValue.equals("templateInstance")) {
										errorMsg();
										return;
									}
									continue entryLoop;
								}
							}
	    				}
	    			}
	    		}
		  }
		}
		// Read-only mode is the inverse of the editor's editability; the repository's SQLScript
		// mode setting is passed on to the context.
		sqlFunctionContext = new SQLFunctionContext(context);
		INewDBRepository repository = (INewDBRepository) getResourceManager().getRepository();
		sqlFunctionContext.setReadOnly(!super.isEditable());
		sqlFunctionContext.setConfigValue(repository.getConfigurationValue(ConfigurationType.SQLSCRIPT_MODE));
		if (procedure == null) {
			
			IResourceObject modelObject;
			try {
				// A load failure is logged and reported in a dialog, and procedure stays null.
				modelObject = resource.getModelObject();
			} catch (ResourceException e) {
				SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
				MessageDialog.openError(Display.getDefault()
						.getActiveShell(), Messages.ERROR_XTIT,
						Messages.ERROR_ENCOUNTERED_FUNCTION_YMSG);
				return;
			}
			if (modelObject != null
					&& modelObject instanceof Procedure) {

				procedure = (Procedure) modelObject;
				// The version string is parsed as a number: "2" continues loading, while "3" or
				// higher shows the unsupported message and closes.
				int schemaVer = Integer.valueOf(procedure.getSchemaVersion());
				if (schemaVer >= 3){
					errorMsg(); 
	    			return; 
				}
				try {
					((AbstractResourceController)resource).fetchRequiredObjects();
					procedure.eResource().setModified(false);
				} catch (ResourceException e) {
					SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
					MessageDialog.openError(Display.getDefault()
							.getActiveShell(), Messages.ERROR_XTIT,
							Messages.ERROR_ENCOUNTERED_FUNCTION_YMSG);
					return;
				}

			} else {
				MessageDialog.openError(Display.getDefault()
						.getActiveShell(), Messages.ERROR_XTIT,
						Messages.ERROR_ENCOUNTERED_FUNCTION_YMSG);
				return;

			}
		}
		
	
		
	}

	@Override
	protected IEditorPart getEditor(int pageIndex) {
		if (isForceCloseInProgress()) {
			return null;
		}
		return super.getEditor(pageIndex);
	}

	/**
	 * Builds "system (user) " with a trailing space; when no system resolves, the first append
	 * throws and the caught exception leaves the text empty.
	 */
	private String getHeaderText() {
		StringBuffer buffer = new StringBuffer();
		ISAPSystem myUsedSAPSystem = getMyUsedSAPSystem();
		try {
			buffer.append(myUsedSAPSystem.getSystemName());
			buffer.append(" (");
			buffer.append(myUsedSAPSystem.getUserName());
			buffer.append(") ");
		} catch (Exception e) {
			SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
		}
		return buffer.toString();
	}

	@Override
	public String getTitleToolTip() {
		if (isForceCloseInProgress()) {
			return "";
		}
		return super.getTitleToolTip();
	}
	
	/**
	 * The dialog appears on every call, but only the first call sets the flag and schedules the
	 * close.
	 */
	private void errorMsg(){
		MessageDialog.openError(Display.getDefault()
				.getActiveShell(), Messages.ERROR_XTIT,
					 Messages.PROC_NOT_SUPPORT_XMSG);
		if (isForceCloseInProgress()) {
			return;
		}
		setForceCloseInProgress(true);
		closeEditor();
	}
	
	/**
	 * Closing runs on a later UI event so the current init or page creation finishes first; the
	 * page closes this part without prompting to save.
	 */
	private void closeEditor() {
        if (isForceCloseInProgress()) {
            Display.getDefault().asyncExec(new Runnable() {
                public void run() {
                	try {
						IEditorSite editorSite = getEditorSite();
						if (editorSite != null) {
							IWorkbenchPage page = editorSite.getPage();
							if (page != null) {
								page.closeEditor(SQLFunctionMultiPageEditor.this,false);
							}
						}
					} catch (Exception e) {
						SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
					}

                }
            });
        }
    }
}
