/*
 * Hosts the merged trace view as a form editor with a single page and a hidden tab row. On init it
 * registers itself as a part listener and names itself after the system and the input. The header
 * shows the system's label, image, host and instance number. A key-binding context is active only
 * while this editor is the active part. Closing the editor also disposes its input.
 */
package com.sap.ndb.studio.admin.mergedtrace.fast;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;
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

public class MergedTraceFastEditor extends MessageHeaderFormEditor implements IPartListener {

	public static final String EDITOR_ID = "com.sap.ndb.studio.admin.mergedtrace.mergedtracefasteditor"; //$NON-NLS-1$
	private static final String CONTEXT_ID = "com.sap.ndb.studio.admin.context.mergedtracefasteditor"; //$NON-NLS-1$
	
	private MergedTraceFastFormPage page;
	protected IContextActivation m_contextActivation;

	public MergedTraceFastFormPage getPage() {
		return page;
	}

	@Override
	public MergedTraceFastEditorInput getEditorInput() {
		return (MergedTraceFastEditorInput) super.getEditorInput();
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		getSite().getPage().addPartListener(this);
		// Sets the part name in the form "system name - editor name".
		setPartName(NLS.bind("{0} - {1}", getEditorInput().getSAPSystem().getSystemName(), getEditorInput().getName())); //$NON-NLS-1$
	}

	@Override
	protected void createHeaderContents(IManagedForm headerForm) {
		super.createHeaderContents(headerForm);
		setHeaderLabel();
	}

	private void setHeaderLabel() {
		MergedTraceFastEditorInput input = (MergedTraceFastEditorInput) getEditorInput();
		ISAPSystem sapSystem = input.getSAPSystem();
		if (sapSystem != null) {
			ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
			setImage(labelProvider.getImage(sapSystem));
			// Ampersands are doubled so SWT shows them literally rather than as mnemonic markers.
			setText(labelProvider.getText(sapSystem).replace("&", "&&")); //$NON-NLS-1$ //$NON-NLS-2$
			// The pattern 00 pads the instance number to two digits, e.g. 2 shows as "02".
			setMessage(MessageFormat.format("{0} {1,number,00}", sapSystem.getHostName(), Integer.valueOf(sapSystem.getInstanceNumber())), 0); //$NON-NLS-1$
		}

	}

	@Override
	protected void addPages() {
		super.addPages();
		CTabFolder tabFolder = (CTabFolder) getContainer();
		// A tab height of 0 hides the tab row, since only one page is added.
		tabFolder.setTabHeight(0);
		page = new MergedTraceFastFormPage(this);
		try {
			addPage(page);
		} catch (PartInitException e) {
			IStatus status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, "Workbench part cannot be initialized correctly", e); //$NON-NLS-1$
			AdminPlugin.getLogger().log(status);
		}
		setActivePage(0);
	}

	@Override
	public void dispose() {
		super.dispose();
		getEditorInput().dispose();
	}

	/*
	 * @see org.eclipse.ui.forms.editor.FormEditor#pageChange(int)
	 */
	@Override
	protected void pageChange(int newPageIndex) {
		// Always switches to page 0, whatever index is requested, and then refreshes the page.
		super.pageChange(0);
		page.update();
	}

	public void partActivated(IWorkbenchPart part) {
        // The listener is told about every part on the page, so the context is activated only when
        // the part is this editor.
        if (part.equals(this)) {
            activateKeybindings();
        }
	}

	public void partBroughtToTop(IWorkbenchPart part) {
		// Will not be needed
	}

	public void partClosed(IWorkbenchPart part) {

	}

	public void partDeactivated(IWorkbenchPart part) {
        // Deactivates on any deactivation notice; the null reset lets the next activation register
        // the context again.
        deActivateKeybindings();
	}

	public void partOpened(IWorkbenchPart part) {
	}
    
	private void activateKeybindings() {
        // The stored activation guards against activating the same context twice.
        if (m_contextActivation == null) {
            IContextService contextService = (IContextService) getSite().getService(IContextService.class);
            if (contextService != null) {
                m_contextActivation = contextService.activateContext(CONTEXT_ID);
            }
        }						
    }

    private void deActivateKeybindings() {
        if (m_contextActivation != null) {
            IContextService contextService = (IContextService) getSite().getService(IContextService.class);
            if (contextService != null) {
                contextService.deactivateContext(m_contextActivation);
                m_contextActivation = null;
            }
        }
    }
    
}
