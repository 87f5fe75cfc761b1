/*
 * Base for the form editors of federation catalog objects. It builds the tab title, header text
 * and header message from the SAP system carried by the FederationCatalogEditorInput, and puts a
 * SaveAction into the header toolbar. The update flag separates an existing object, whose title
 * uses the model name, from a new one, whose title uses the subclass's getNewCalatogObjectName.
 * The dirty flag backs isDirty and the save action's enablement. The save hook is empty here for
 * subclasses to override, and getTableBKGColor returns null until createPageContainer has run.
 */
package com.sap.ndb.studio.federation.catalog.editor;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.editor.AbstractFederationFormEditor;
import com.sap.ndb.studio.federation.editor.FederationCatalogEditorInput;
import com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel;
import com.sap.ndb.studio.federation.services.api.ILabelProviderService;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public abstract class AbstractFederationCatalogEditor extends AbstractFederationFormEditor {

  private static final RGB         DEFAULT_NEW_ITEM_COLOR = new RGB(192, 192, 192);
  protected ILabelProviderService  labelProvider          = (ILabelProviderService) CatalogActivator.instance().getService(ILabelProviderService.class);
  private boolean                  update;
  private boolean                  dirty;
  private SaveAction               saveAction;
  private Color                    m_alterColor           = new Color(null, DEFAULT_NEW_ITEM_COLOR);
  private Color                    m_tableBKGColor;

  public AbstractFederationCatalogEditor(boolean transactionMode) {
    super(transactionMode);
  }

  protected Image getPartImage() {
    return labelProvider.getImage(getFederationCatalogModel());
  }

  protected String getPartTitle() {
    IFederationCatalogModel federationCatalogModel = getFederationCatalogModel();
    FederationCatalogEditorInput input = (FederationCatalogEditorInput) getEditorInput();
    ISAPSystem system = input.getSAPSystem();
    if (update) {
      return NLS.bind(CatalogMessages.editor_catalog_title, system.getSystemName(), federationCatalogModel.getName());
    } else {
      return NLS.bind(CatalogMessages.editor_catalog_title, system.getSystemName(), getNewCalatogObjectName());
    }
  }

  abstract protected String getNewCalatogObjectName();

  protected Image getHeaderImage() {
    return labelProvider.getImage(getFederationCatalogModel());
  }

  protected void createHeaderContents(IManagedForm headerForm) {
    super.createHeaderContents(headerForm);
    IToolBarManager manager = getHeaderForm().getForm().getToolBarManager();
    // The action goes into the toolbar group slot1 and is also registered as a listener object, so
    // its propertyChanged can re-read isDirty when the editor reports property changes.
    saveAction = new SaveAction(this);
    manager.appendToGroup("slot1", saveAction);
    manager.update(false);
    addListenerObject(saveAction);
  }

  protected Composite createPageContainer(Composite parent) {
    // Taken from the display reached through the parent composite when the page container is
    // built.
    m_tableBKGColor = parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND);
    return super.createPageContainer(parent);
  }

  protected void save(IProgressMonitor monitor) {
  }

  protected String getHeaderText() {
    FederationCatalogEditorInput input = (FederationCatalogEditorInput) getEditorInput();
    ISAPSystem system = input.getSAPSystem();
    return NLS.bind(CatalogMessages.editor_catalog_header, system.getSystemName(), system.getUserName());
  }

  protected String getHeaderMessage() {
    FederationCatalogEditorInput input = (FederationCatalogEditorInput) getEditorInput();
    ISAPSystem system = input.getSAPSystem();
    // Pads the instance number to two digits; for example, instance 5 gives the host name followed
    // by 05.
    return MessageFormat.format("{0} {1,number,00}", system.getHostName(), system.getInstanceNumber());
  }

  protected void setUpdate(boolean update) {
    this.update = update;
  }

  public boolean isUpdate() {
    return this.update;
  }

  public boolean isDirty() {
    return dirty;
  }

  /**
   * Stores the flag before editorDirtyStateChanged reports the change, so isDirty already returns
   * the new value when listeners react.
   */
  public void setDirty(boolean dirty) {
    this.dirty = dirty;
    editorDirtyStateChanged();
  }

  public Color getTableBKGColor() {
    return m_tableBKGColor;
  }

  public Color getAlterColor() {
    return m_alterColor;
  }

}
