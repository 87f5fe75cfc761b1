/*
 * Single-page form editor for a merged trace. init names the tab after the system and the input,
 * creates a MergedTrace model with its row limit set to 8000, and registers the editor as a part
 * listener. addPages then builds the one MergedTraceFormPage with the tab strip hidden. The model,
 * the page and the start and end line items are reached through public getters and setters.
 * Activating this editor turns on a command context, so key bindings for CONTEXT_ID apply, and any
 * part deactivation turns it off again.
 */
package com.sap.ndb.studio.admin.mergedtrace.editor;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.mergedtrace.editor.ui.MergedTraceFormPage;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTrace;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceLineItem;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFactory;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * The Class MergedTraceEditor.
 */
public class MergedTraceEditor extends MessageHeaderFormEditor implements IPartListener {

	/** The Constant EDITOR_ID. */
	public final static String EDITOR_ID = "com.sap.ndb.studio.admin.mergedtrace.mergedtraceeditor"; //$NON-NLS-1$
	/**
	 * Context id switched on in activateKeybindings and off in deActivateKeybindings; key bindings
	 * declared for it apply only while it is active.
	 */
	private static final String CONTEXT_ID = "com.sap.ndb.studio.admin.context.mergedtraceeditor"; //$NON-NLS-1$

	/** The page. */
	private MergedTraceFormPage page;

	/** The merged trace model object. */
	private MergedTrace mergedTraceModelObject;

	/**
	 * Start and end line items are only stored and returned by this class.
	 */
	private MergedTraceLineItem startItem;
	private MergedTraceLineItem endItem;

	/**
	 * Gets the merged trace model object.
	 * 
	 * @return the merged trace model object
	 */
	public MergedTrace getMergedTraceModelObject() {
		return mergedTraceModelObject;
	}

	/**
	 * Gets the page.
	 * 
	 * @return the page
	 */
	public MergedTraceFormPage getPage() {
		return page;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
    @Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// Registers for the page's part events, which drive partActivated and partDeactivated
		// below.
		getSite().getPage().addPartListener(this);
		// Tab title is "<system label> - <input name>"; getEditorInput is the casting override, so
		// an input that is not a MergedTraceEditorInput throws ClassCastException here.
		setPartName(NLS.bind("{0} - {1}",
		              LabelUtil.getSAPSystemLabel(getEditorInput().getSAPSystem(), LabelUtil.LABEL_FORMAT.TAB),
		              getEditorInput().getName()));
		// A fresh model is created per editor instance, with its row limit set to 8000.
		mergedTraceModelObject = TraceFactory.eINSTANCE.createMergedTrace();
		mergedTraceModelObject.setRowLimit(8000);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor#createHeaderContents(org.eclipse.ui.forms.IManagedForm)
	 */
	@Override
    protected void createHeaderContents(IManagedForm headerForm) {
		super.createHeaderContents(headerForm);
		setHeaderLabel();
	}

	/**
	 * Sets the header label.
	 */
	private void setHeaderLabel() {
		MergedTraceEditorInput input = (MergedTraceEditorInput) getEditorInput();
		ISAPSystem sapSystem = input.getSAPSystem();
		if (sapSystem != null) {
			ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
			setImage(labelProvider.getImage(sapSystem));
			// Ampersands are doubled so the label shows them literally instead of as mnemonic
			// markers.
			String text = labelProvider.getText(sapSystem).replace("&", "&&");
            setText(text); 
            // Shows host and instance number, the number padded to two digits, e.g. host "h1" with
            // instance 2 gives "h1 02".
            setMessage(MessageFormat.format("{0} {1,number,00}", sapSystem.getHostName(), sapSystem.getInstanceNumber()), IMessageProvider.NONE);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#addPages()
	 */
	@Override
    protected void addPages() {
		super.addPages();
		// The container is a CTabFolder; a tab height of 0 hides the tab strip because the editor
		// has just this one page.
		CTabFolder folder = (CTabFolder) getContainer();
		folder.setTabHeight(0);

		page = new MergedTraceFormPage(this);
		try {
			addPage(page);
		} catch (PartInitException e) {
			// If the page can't be added the error is logged and the editor still opens, with
			// setActivePage still run.
			IStatus status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, "Workbench part cannot be initialized correctly", e);
			AdminPlugin.getLogger().log(status);
		}

		setActivePage(0);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#dispose()
	 */
	@Override
    public void dispose() {
		// Disposing the editor also disposes its input, which in turn disposes the admin
		// connection.
		super.dispose();
		((MergedTraceEditorInput) getEditorInput()).dispose();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormEditor#pageChange(int)
	 */
	@Override
    protected void pageChange(int newPageIndex) {
		// Whatever index is requested, page 0 is activated, and the form page is then asked to
		// update.
		super.pageChange(0);
		page.update();
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor#getEditorInput()
	 */
	@Override
    public MergedTraceEditorInput getEditorInput() {
		return (MergedTraceEditorInput) super.getEditorInput();
	}

	public void setStartItem(MergedTraceLineItem type) {
		startItem = type;
	}

	public MergedTraceLineItem getStartItem() {
		return startItem;
	}

	public MergedTraceLineItem getEndItem() {
		return endItem;
	}

	public void setEndItem(MergedTraceLineItem type) {
		this.endItem = type;
	}

    @Override
    public void partActivated(IWorkbenchPart part) {
        // Only activation of this editor turns the context on; other parts' activation is ignored.
        if (part.equals(this)) {
            activateKeybindings();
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
        // Deactivation of any part turns the context off, not only this editor's.
        deActivateKeybindings();
    }

    @Override
    public void partOpened(IWorkbenchPart part) {
    }

    /**
     * Handle of the active context, non-null while the context is on; it keeps activate and
     * deactivate from acting twice.
     */
    protected IContextActivation m_contextActivation;

    public void activateKeybindings() {
        // The guard stops a second activation, which would leave a handle that is never
        // deactivated.
        if (m_contextActivation == null) {
            IContextService service = (IContextService) getSite().getService(IContextService.class);
            if (service != null) {
                m_contextActivation = service.activateContext(CONTEXT_ID);
            }
        }
    }

    public void deActivateKeybindings() {
        if (m_contextActivation != null) {
            IContextService service = (IContextService) getSite().getService(IContextService.class);
            if (service != null) {
                service.deactivateContext(m_contextActivation);
                // Reset so that the next activateKeybindings call activates the context again.
                m_contextActivation = null;
            }
        }
    }
}
