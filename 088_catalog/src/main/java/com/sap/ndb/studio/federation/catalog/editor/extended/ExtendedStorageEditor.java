/*
 * Editor for the extended storage of an SAP system, with one properties page and test and disable
 * actions in its header toolbar. It starts in update mode only when the model is an
 * ExtendedStorage with connection info. Two transitions switch that mode: extendedStorageCreated
 * after a storage is created, and extendedStorageDisabled after it is switched off. Each
 * transition rebuilds the editor input, sets the update flag, clears dirty, refreshes the header
 * label and sets the test and disable actions' enablement to match.
 */
package com.sap.ndb.studio.federation.catalog.editor.extended;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.federation.catalog.editor.source.SourceFormEditor;
import com.sap.ndb.studio.federation.catalog.editor.source.TestAction;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.editor.FederationCatalogEditorInput;
import com.sap.ndb.studio.federation.editor.IFederationFormPage;
import com.sap.ndb.studio.federation.model.catalog.ExtendedStorage;
import com.sap.ndb.studio.federation.services.img.FederationImages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;

public class ExtendedStorageEditor extends SourceFormEditor {

  public static final String         EDITOR_ID = "com.sap.ndb.studio.federation.editor.ExtendedStorageEditor";

  private ExtendedStoragePropertiesPage page;
  private DisableExtendedStorageAction disable;

  protected List<IFederationFormPage> createContentPages() {
    List<IFederationFormPage> ret = new ArrayList<IFederationFormPage>();
    page = new ExtendedStoragePropertiesPage(this);
    ret.add(page);
    return ret;
  }

  public void init(IEditorSite site, IEditorInput input) throws PartInitException {
    super.init(site, input);
    // Starts as new; only a model that is an ExtendedStorage with non-null connection info counts
    // as existing, which also sets the disable action's initial enablement.
    setUpdate(false);
    if (getFederationCatalogModel() instanceof ExtendedStorage) {
      ExtendedStorage extendedStorage = (ExtendedStorage) getFederationCatalogModel();
      if (extendedStorage.getConnectionInfo() != null) {
        setUpdate(true);
      }
    }
  }

  protected void createHeaderContents(IManagedForm headerForm) {
    super.createHeaderContents(headerForm);
    IToolBarManager manager = getHeaderForm().getForm().getToolBarManager();
    disable = new DisableExtendedStorageAction(this);
    manager.appendToGroup("slot1", disable);
    manager.update(false);
    // Only testAction is registered as a listener here; the disable action's enablement is set
    // directly in the two transition methods below.
    addListenerObject(testAction);
  }

  void extendedStorageCreated(ExtendedStorage extendedStorage) {
    FederationCatalogEditorInput newInput = new FederationCatalogEditorInput(extendedStorage);
    setInput(newInput);
    setUpdate(true);
    setDirty(false);
    editorDirtyStateChanged();
    setHeaderLabel();
    testAction.setEnabled(true);
    disable.setEnabled(true);
  }

  /**
   * Saving is delegated entirely to the properties page.
   */
  protected void save(IProgressMonitor monitor) {
    page.doSave(monitor);
  }

  protected String getNewCalatogObjectName() {
    return CatalogMessages.extendedstorage_title;
  }

  protected Image getPartImage() {
    return FederationImages.IMAGES_OBJ16.EXTENDED_STORAGE.image();
  }

  /**
   * Both branches give the same text, because getNewCalatogObjectName returns
   * extendedstorage_title; unlike the base class, the model name is never used.
   */
  protected String getPartTitle() {
    FederationCatalogEditorInput input = (FederationCatalogEditorInput) getEditorInput();
    ISAPSystem system = input.getSAPSystem();
    if (isUpdate()) {
      return NLS.bind(CatalogMessages.editor_catalog_title, system.getSystemName(),
          CatalogMessages.extendedstorage_title);
    } else {
      return NLS.bind(CatalogMessages.editor_catalog_title, system.getSystemName(), getNewCalatogObjectName());
    }
  }

  protected TestAction getTestAction() {
    return new ExtendedStorageTestAction(this);
  }

  protected void extendedStorageDisabled() {
    ExtendedStorage extendedStorage = (ExtendedStorage) getFederationCatalogModel();
    FederationCatalogEditorInput newInput = new FederationCatalogEditorInput(extendedStorage);
    setInput(newInput);
    setUpdate(false);
    setDirty(false);
    editorDirtyStateChanged();
    setHeaderLabel();
    // Hands the current model back to the page so its content is refreshed for the new mode.
    page.updateContent(extendedStorage);
    disable.setEnabled(false);
    testAction.setEnabled(false);

  }

}
