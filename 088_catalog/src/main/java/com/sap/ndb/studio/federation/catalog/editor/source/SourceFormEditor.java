/*
 * Form editor for a federation source: it builds one properties page, saves through that page and
 * puts a test-connection action in the header toolbar. An editor opened on an existing
 * SourceObject starts in update mode. A new-source editor switches to update mode once the page
 * reports the created source through sourceCreated. The test action is registered as a listener,
 * so its enabled state follows the editor's dirty and update flags.
 */
package com.sap.ndb.studio.federation.catalog.editor.source;

import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.editor.AbstractFederationCatalogEditor;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.editor.FederationCatalogEditorInput;
import com.sap.ndb.studio.federation.editor.IFederationFormPage;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.services.api.IRCPService;
import com.sap.ndb.studio.federation.services.img.FederationImages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;

public class SourceFormEditor extends AbstractFederationCatalogEditor {
	
	/**
	 * Also used by getNewCalatogObjectName to find other open source editors.
	 */
	public static final String EDITOR_ID = "com.sap.ndb.studio.federation.editor.SourceEditor";
	
	private SourcePropertiesPage page;
	protected TestAction testAction;

	public SourceFormEditor( ) {
		super(true);
	}
	
	
	// If onOpen -> force update mode
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		
		// Any other model leaves the editor in create mode, where the test action stays disabled.
		if (getFederationCatalogModel() instanceof SourceObject) {
			setUpdate(true);
		}
	}


	@Override
	protected List<IFederationFormPage> createContentPages() {
		List<IFederationFormPage> ret = new ArrayList<IFederationFormPage>();
		
		// Kept in a field because save delegates to it, so save must not run before
		// createContentPages.
		page = new SourcePropertiesPage(this);
		ret.add(page);
		
		return ret;
		
	}

	@Override
	protected void save(IProgressMonitor monitor) {
		page.doSave(monitor);
		
	}

	@Override
	protected Image getPartImage() {
		return FederationImages.IMAGES_OBJ16.CNX.image();
	}
	
	@Override
	protected void createHeaderContents(IManagedForm headerForm) {
		super.createHeaderContents(headerForm);
		
		IToolBarManager manager = getHeaderForm().getForm().getToolBarManager();
		
		testAction = getTestAction();
		// Relies on the header toolbar from super.createHeaderContents already having a "slot1"
		// group.
		manager.appendToGroup("slot1", testAction);
		manager.update(false);
		
		// Registers the action as a property listener, so dirty or update changes re-run its
		// enable check.
		addListenerObject(testAction);
		
	}


	/**
	 * Overridable factory, so subclasses can put a different TestAction in the toolbar.
	 */
	protected TestAction getTestAction() {
		return new TestAction(this);
	}


	/**
	 * Rebinds the editor to the newly created source and marks it clean and in update mode. The
	 * order matters: setUpdate and setDirty must come before the header refresh and before
	 * enabling the test. testAction is set only after createHeaderContents has run.
	 */
	void sourceCreated(SourceObject createdSource) {
		FederationCatalogEditorInput newInput = new FederationCatalogEditorInput(createdSource);
		setInput(newInput);
		setUpdate(true);
		setDirty(false);
		editorDirtyStateChanged();
		setHeaderLabel();
		testAction .setEnabled(true);
		
	}
	
	@Override
	protected String getNewCalatogObjectName() {
		IRCPService service = (IRCPService) CatalogActivator.instance().getService(IRCPService.class);
		List<IEditorPart> editors = service.getOpenedEditors(SourceFormEditor.EDITOR_ID);
		// Counts every open SourceFormEditor when this editor's own model is not a SourceObject.
		// For example, three open source editors with this one holding a new model give 3; if this
		// one holds a SourceObject the count is 0.
		int newSourceEditorsCount = 0;
		for(IEditorPart editor : editors) {
			if (editor instanceof SourceFormEditor) {
				if (!(this.getFederationCatalogModel() instanceof SourceObject)) {
					newSourceEditorsCount++;
				}
			}
		}
		return NLS.bind(CatalogMessages.new_source_title, newSourceEditorsCount);
	}


}
