/*
 * Hosts the table-partitions form pages for one ISAPSystem taken from a
 * TablePartitionsEditorInput, with the tab row hidden so one page shows at a time. init registers
 * an IDataModelPublisher service whose callbacks react to refresh or delete events for the same
 * system, re-labelling the header on the UI thread or closing the editor. dispose unregisters that
 * service, cancels jobs and disposes the input. createHeaderContents builds the refresh and
 * copy-as-plain-text toolbar actions; copy asks the active page, as an IPlainTextProvider, for its
 * text. Part activation and deactivation switch a key-binding context on and off, and a schema
 * string and a one-shot status are kept for pages to read.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextProvider;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;

import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.ArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Form editor showing the table partitions of a SAP system.
 */
public class TablePartitionsEditor extends BaseFormEditor implements IPartListener {

	public static final String EDITOR_ID = "com.sap.ndb.studio.sql.editors.tablepartitionseditor"; //$NON-NLS-1$

	/**
	 * Key-binding context turned on by activateKeybindings while this editor is the active part.
	 */
	private static final String CONTEXT_ID = "com.sap.ndb.studio.sql.tablepartitioneditor"; //$NON-NLS-1$

	/**
	 * Enumeration that defines all used pages for this editor instance.
	 */
	public enum PAGE
	{
		/**
		 * Each value's name() also becomes the page id that TablePartitionsFormPage passes to
		 * BaseFormPage.
		 */
		OVERVIEW,
		CALLS,
		SQL_PLANS,
		COLUMN_STORE_PLANS
	}
	
	// List that contains all pages of the editor
	private ArrayList<TablePartitionsFormPage> formPages = new ArrayList<TablePartitionsFormPage>();
	/**
	 * Both actions stay null until createHeaderContents calls makeActions.
	 */
	private Action actionRefresh;
	private Action actionCopyPlainText;
	/**
	 * Single pending status slot, filled by pushStatus and emptied by popStatus.
	 */
	private IStatus status;
	/**
	 * Created on the first copy and reused for later copies.
	 */
	private Clipboard clipboard;
	
	/**
	 * Set together with its registration in init; dispose checks this field before unregistering
	 * the registration.
	 */
	private DataModelPublisherAdapter dataModelPublisher;
	private ServiceRegistration dataModelPublisherRegistration;
	/**
	 * Non-null exactly while the key-binding context is active, which keeps activateKeybindings
	 * from activating it twice.
	 */
	private IContextActivation m_contextActivation;
	
	/**
	 * 
	 * Get Form Pages
	 */
	public TablePartitionsFormPage[] getFormPages() {
		// Returns a fresh array in the order pages were added, which is also the editor's page
		// index order that setActiveFormPage relies on.
		return (TablePartitionsFormPage[]) formPages.toArray(new TablePartitionsFormPage[formPages.size()]);
	}
	
	/**
	 * 
	 * Get the Form Page for the given enum Type
	 * @param pageEnum The page enum 
	 * @return TablePartitionsFormPage The form page
	 */
	public TablePartitionsFormPage getFormPage(PAGE pageEnum) {
		TablePartitionsFormPage result = null;
		
		// Linear scan where the first match wins; the result stays null when no page has that
		// enum.
		for (TablePartitionsFormPage page : formPages) {
			if (page.getPageEnum() == pageEnum) {
				result = page;
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * Get the active form page.
	 * @return The active TablePartitionsFormPage or null
	 */
	public TablePartitionsFormPage getActiveFormPage() {
		TablePartitionsFormPage result = null;

		// A page of another type, or no active page, gives null.
		IFormPage page = getActivePageInstance();
		if (page instanceof TablePartitionsFormPage) {
			result = (TablePartitionsFormPage)page;
		}
		
		return result;
	}
		
	/**
	 * Set active page.
	 * @param pageEnum Enumeration of the page
	 */
	public void setActiveFormPage(PAGE pageEnum) {
		TablePartitionsFormPage[] formPages = getFormPages();
		
		// Uses i as the editor page index, which matches because addPages adds each page to the
		// list and to the editor in the same order. The loop does not break, so with duplicate
		// enums the last match ends up active.
		for (int i = 0; i < formPages.length; i++) {
			if (formPages[i].getPageEnum() == pageEnum) {
				setActivePage(i);
			}
		}
	}

    //====================================================================================================
    // BasePartitiontionEditor Override Methods
    //====================================================================================================

	/**
	 * Initialize the editor. Register as part listener, set the labels and the schema
	 * and register a data model publisher for the SAP system.
	 * 
	 * @param site
	 *            The Editor Site.
	 * @param input
	 *            The Editor Input.
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// super.init must run first so getSite() and getEditorInput() are available to the steps
		// below.
		super.init(site, input);
		
		// Listening on the workbench page is what drives partActivated and partDeactivated, which
		// toggle the key-binding context.
		getSite().getPage().addPartListener(this);
		
		setPartLabel();
		setTitleToolTip(input.getToolTipText());
		// The input must be a TablePartitionsEditorInput; its schema seeds the editor's schema
		// field.
		schema = ((TablePartitionsEditorInput)input).getSchema();

		// Add a data model publisher
		dataModelPublisher = new DataModelPublisherAdapter() {
			@Override
			public void refreshElement(final IElement element) {
				if (element instanceof ISAPSystem) {
					final ISAPSystem sapSystem = (ISAPSystem) element; 
					// Systems are matched by name rather than identity, so an event for another
					// object describing the same system still triggers an update.
					if (sapSystem.getName().equals(getSAPSystem().getName())) {
						// Callbacks may arrive on any thread; asyncExec moves the UI work to the
						// display thread, and the isDisposed check drops it if the editor closed
						// meanwhile.
						getSite().getShell().getDisplay().asyncExec(new Runnable() {
							public void run() {
								if (isDisposed()) {
									return;
								}
								setHeaderLabel();
								refreshPages();
							}
						});
					}
				}
			}

			@Override
			public void updateElement(final IElement element) {
				if (element instanceof ISAPSystem) {
					final ISAPSystem sapSystem = (ISAPSystem) element; 
					if (sapSystem.getName().equals(getSAPSystem().getName())) {
						getSite().getShell().getDisplay().asyncExec(new Runnable() {
							public void run() {
								if (isDisposed()) {
									return;
								}
							}
						});
					}
				}
			}

			@Override
			public void deleteElement(final IElement element) {
				// Deletion matches with equals, unlike the name match above; close(false) closes
				// without prompting to save.
				if (element instanceof ISAPSystem && element.equals(getSAPSystem())) {
					close(false);
				}
			}
			
			@Override
			public void operationAboutToRun(final IDataModelOperation operation)
			{
				// Both operation callbacks forward the operation's element to updateElement.
				updateElement(operation.getElement());
			}

			@Override
			public void operationDone(final IDataModelOperation operation) {
				updateElement(operation.getElement());
			}
		};
		BundleContext bc = SQLStudioUIPlugin.getDefault().getBundle().getBundleContext();
		// Registering under the IDataModelPublisher interface name with no properties makes this
		// adapter an OSGi service; the registration is kept so dispose can unregister it.
		dataModelPublisherRegistration = bc.registerService(IDataModelPublisher.class.getName(), dataModelPublisher, null);
	}

	@Override
	protected void createHeaderContents(IManagedForm headerForm) {
		// Header label, actions and toolbar need the header form the superclass builds, and
		// makeActions must precede fillToolbar because fillToolbar appends the action fields.
		super.createHeaderContents(headerForm);
		setHeaderLabel();
		makeActions();
		fillToolbar();
	}

	/**
	 * Method declared on FormEditor.
	 */
	protected void addPages() {
        // Hide the tabs
        CTabFolder folder = (CTabFolder)getContainer();
        // A tab height of 0 hides the tab row, so pages switch through setActiveFormPage rather
        // than by clicking tabs.
        folder.setTabHeight(0);
        
        // Do not show 'No Connection' message area if we have a connection
        boolean hasConnection = ((TablePartitionsEditorInput)getEditorInput()).hasConnection();
        
        // We add the "All" page by default.
        try {
        	// The page goes into formPages and into the editor in the same order; a
        	// PartInitException is logged and setup continues.
        	TablePartitionsFormPage formPage =  new TablePartitionsAllPage(this);
        	formPages.add(formPage);
            addPage(formPage, getEditorInput());
        } catch (PartInitException e1) {
            IStatus status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, "Workbench part cannot be initialized correctly", e1); //$NON-NLS-1$
            SQLStudioUIPlugin.getLogger().log(status);
        }

		// The top message area is shown only when the input holds no connection.
		setVisibleMessageAreaTop(!hasConnection);
		
		// Activate the page defined by the editor input, otherwise the first page
		PAGE page = ((TablePartitionsEditorInput)getEditorInput()).getPage();
		boolean hasOpenPage = false;
    	if (page != null) {
    		for (TablePartitionsFormPage formPage : formPages) {
    			if (formPage.getPageEnum() == page) {
    				hasOpenPage = true;
    				break;
    			}
    		}
    	}
    	// Falls back to the first page when the requested one is absent or null, e.g. a request
    	// for SQL_PLANS with only the All page added activates that page's enum.
    	if (!hasOpenPage && formPages.size() > 0) {
    		page = formPages.get(0).getPageEnum();
    	}
    	setActiveFormPage(page);
	}

    /**
     * Page change handler for form editor.
     * 
     * @param newPageIndex
     *            The new page index
     */
    protected void pageChange(int newPageIndex) {
        super.pageChange(newPageIndex);
    }

    protected void handleLinkActivated(HyperlinkEvent e) {
		super.handleLinkActivated(e);
	}
	
	/**
	 * Retrieve the adaptable object. For ISAPSystem the SAP system of the editor input is returned.
	 * @param adapter The adapter.
	 * @return The adapted object.
	 */
	public Object getAdapter(Class adapter) {
		Object result = null;
		// Only ISAPSystem requests are answered from the input; other adapter types, or a foreign
		// input, go to the superclass.
		if (ISAPSystem.class.equals(adapter)) {
			IEditorInput input = getEditorInput();
			if (input instanceof TablePartitionsEditorInput) {
				result = ((TablePartitionsEditorInput) input).getSAPSystem();
			} else {
				result = super.getAdapter(adapter);
			}
		} else {
			result = super.getAdapter(adapter);
		}
		return result;
	}

	/**
	 * On editor closed. Cancel the jobs, unregister the data model publisher and dispose the input.
	 */
	public void dispose() {
		// Cancels every job whose family matches this editor.
		Job.getJobManager().cancel(this);
		// Unregistering stops publisher callbacks reaching a disposed editor; nulling the field
		// keeps a second dispose from unregistering twice.
		if (dataModelPublisher != null) {
			dataModelPublisherRegistration.unregister();
			dataModelPublisher = null;
		}
		IEditorInput input = getEditorInput();
		// Disposing the input schedules closing of its connection.
		if (input instanceof TablePartitionsEditorInput) {
			((TablePartitionsEditorInput) input).dispose();
		}
		super.dispose();
	}

    //====================================================================================================
    // Private Editor Methods
    //====================================================================================================
    
    /**
     * Set the title of the editor
     */
	private void setPartLabel() {
		ISAPSystem sapSystem = getSAPSystem();
		if (sapSystem != null) {
			// The part name binds the system name into the TablePartitions_XTBS message.
			setPartName(NLS.bind(Resources.TablePartitions_XTBS, getSAPSystem().getSystemName()));
		}
	}

	private void setHeaderLabel() {
		ISAPSystem sapSystem = getSAPSystem();
		if (sapSystem != null) {
			ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
			setImage(labelProvider.getImage(sapSystem));

			String text = labelProvider.getText(sapSystem);
			// Doubling '&' makes it display literally instead of acting as an SWT mnemonic marker,
			// e.g. 'A&B' stays 'A&B'.
			text = text.replace("&", "&&"); //$NON-NLS-1$ //$NON-NLS-2$
			setText(text);

			// The pattern pads the instance number to two digits, e.g. host 'h1' with instance 3
			// gives 'h1 03'.
			String message = MessageFormat.format("{0} {1,number,00}", sapSystem.getHostName(), sapSystem.getInstanceNumber()); //$NON-NLS-1$
			setMessage(message, IMessageProvider.NONE);
		}
	}

	/**
	 * Gives null when the input is not a TablePartitionsEditorInput; setPartLabel and
	 * setHeaderLabel check for that.
	 */
	private ISAPSystem getSAPSystem() {
		IEditorInput input = getEditorInput();
		if (input instanceof TablePartitionsEditorInput) {
			return ((TablePartitionsEditorInput) input).getSAPSystem();
		}
		return null;
	}

	private void makeActions() {
		// Refresh action
		actionRefresh = new Action(Resources.TablePartitions_REFRESH_XMIT) {
			public void run() {
				// Refresh delegates to the inherited update().
				update();
			}
		};
		actionRefresh.setToolTipText(Resources.TablePartitions_REFRESH_PAGE_XTOL);
		actionRefresh.setImageDescriptor(Images.IMAGES_OBJ16.REFRESH.imageDescriptor());


		actionCopyPlainText = new Action(Resources.TablePartitions_COPY_XMIT) {
			public void run() {
				if (clipboard == null) {
					clipboard = new Clipboard(getEditorSite().getShell().getDisplay());
				}

				StringWriter stringWriter = new StringWriter();
				PlainTextWriter plainTextWriter = new PlainTextWriter(stringWriter);
				IFormPage formPage = getActivePageInstance();
				// Copy does nothing when the active page is not an IPlainTextProvider; every
				// TablePartitionsFormPage is one.
				if (formPage instanceof IPlainTextProvider) {
					((IPlainTextProvider)formPage).write(plainTextWriter);
					setClipboard(stringWriter.toString());
				}
			}
		};

		actionCopyPlainText.setToolTipText(Resources.TablePartitions_COPY_PLAIN_TXT_xtol);
		actionCopyPlainText.setImageDescriptor(Images.IMAGES_OBJ16.COPY.imageDescriptor());
	}

	private void setClipboard(String stringText) {
		try {
			Object[] data = new Object[] {stringText};
			Transfer[] transfers = new Transfer[] {TextTransfer.getInstance()};
			clipboard.setContents(data, transfers);
		} catch (Exception e) {
			SQLStudioUIPlugin.getLogger().log("Error on copy to clipboard", e); //$NON-NLS-1$
		}
	}


	private void fillToolbar() {
		IToolBarManager toolbarManager = getHeaderForm().getForm().getToolBarManager();   
		// appendToGroup needs groups named 'slot1' and 'slot6' to exist already in the header
		// toolbar.
		toolbarManager.appendToGroup("slot1", actionRefresh); //$NON-NLS-1$
		toolbarManager.appendToGroup("slot6", actionCopyPlainText);
		// update(true) forces the toolbar to rebuild so the appended actions appear.
		toolbarManager.update(true);
	}

	private void refreshPages() {
	}


	
	/**
	 * null means no schema is set; init seeds it from the input, and setSchema and clearSchema
	 * change it later.
	 */
	private String schema = null;
	
	 /**
	 * Set the current schema
	 */
	public void setSchema(String schema) {
		this.schema = schema;
	}
	
	/**
	 * Get the current schema
	 */
	public String getSchema() {
		return schema;
	}
	
	/**
	 * Clear the current schema
	 */
	public void clearSchema() {
		schema = null;
	}
	
	public void pushStatus(IStatus status) {
		this.status = status;
	}
	
	/**
	 * Returns the last pushed status once and clears it, so a second call gives null until the
	 * next push.
	 */
	public IStatus popStatus() {
		IStatus status = this.status;
		this.status = null;
		return status;
	}

	
	@Override
	public void partActivated(IWorkbenchPart part) {
		// Only activation of this editor itself turns the context on; other parts are ignored.
		if (part.equals(this)) {
			activateKeybindings();
		}
	}

	/**
	 * enables the keybindings (if they are disabled)
	 */
	public void activateKeybindings() {
		if (m_contextActivation == null) {
			IContextService contextService = (IContextService) getSite().getService(IContextService.class);
			if (contextService != null) {
				m_contextActivation = contextService.activateContext(CONTEXT_ID);
			}
		}
	}

	@Override
	public void partBroughtToTop(IWorkbenchPart part) {
	}

	@Override
	public void partClosed(IWorkbenchPart part) {
	}

	@Override
	public void partDeactivated(IWorkbenchPart part) {
		// Runs for any deactivated part, without checking which one it is.
		deActivateKeybindings();
	}

	/**
	 * disables the keybindings registered for this editor 
	 */
	public void deActivateKeybindings() {
		// The field is cleared only when the context service was found, so without a service the
		// activation stays recorded.
		if (m_contextActivation != null) {
			IContextService contextService = (IContextService) getSite().getService(IContextService.class);
			if (contextService != null) {
				contextService.deactivateContext(m_contextActivation);
				m_contextActivation = null;
			}
		}
	}

	@Override
	public void partOpened(IWorkbenchPart part) {
	}
}
