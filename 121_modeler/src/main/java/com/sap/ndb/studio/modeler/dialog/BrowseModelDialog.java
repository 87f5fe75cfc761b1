/*
 * A modal picker that shows one system's analytical objects as a tree, filtered to a single
 * resource type, and returns the object the user chose. The constructor resolves which system to
 * browse, createDialogArea and createModelsGroup build the tree with that system as input, and a
 * selection listener turns the OK button on or off. okPressed copies the tree selection into a
 * field before the dialog closes. getSelectedObject and getSelectedObjectURI read only that stored
 * selection, so callers use them after the dialog has ended with OK.
 */
package com.sap.ndb.studio.modeler.dialog;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StandaloneAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The BrowseModelDialog lets the user pick a model of a given resource type
 * from the tree of a system's analytical objects.
 * 
 */
public class BrowseModelDialog extends TrayDialog {

  /**
   * The mainComposite for the widgets.
   */
  private Composite mainComposite = null;

  /**
   * The TreeViewer object, that shows the system's objects on the dialog.
   */
  private TreeViewer sourceTreeViewer = null;

  /**
   * Text field for the folder location.
   */
  public Text folderLocationText = null;

  /**
   * System whose objects fill the tree; it stays null when the constructor cannot parse the given
   * URI, because the exception is only logged.
   */
  private URI systemURI = null;

  /**
   * Selection copied from the tree in okPressed and read by both getters; it is null until OK has
   * been pressed.
   */
  private IStructuredSelection iStructuredSelection;

  /**
   * Single type used twice: as the content provider's display filter and as the only type the
   * selection listener accepts for enabling OK.
   */
  private ResourceType resourceType;

  /**
   * The constructor accepts the parent shell and the model information URI.
   * If no URI is given, the first available system is browsed.
   * 
   * @param parentShell
   *          the parent shell
   * @param informationModelsURI
   *          the information model URI
   * @param resourceType
   *          the resource type
   */
  public BrowseModelDialog(Shell parentShell, URI informationModelsURI,
      ResourceType resourceType) {
    super(parentShell);
    if (informationModelsURI == null) {
      // With no model URI given, the first system known to ConnectionUtil is browsed instead.
      systemURI = ConnectionUtil.getFirstSAPSystemURI();
    } else {
      try {
        // Reduces the model URI to its system part; on an invalid URI the error is logged and
        // systemURI keeps its null value.
        systemURI = URIToolKit.getSystemURI(informationModelsURI);
      } catch (InvalidURIException e) {
        ModelerEditorActivator.getLogger().log(e.getMessage(), e);
      }
    }
    this.resourceType = resourceType;
  }

  /*
   * (non-Javadoc)
   * @see
   * org.eclipse.jface.dialogs.TrayDialog#createDialogArea(org.eclipse.swt.widgets
   * .Composite)
   */
  @Override
  protected Control createDialogArea(Composite parent) {
    // The superclass builds the standard dialog area; the tree is nested one level deeper in
    // mainComposite so it can grab the spare space in both directions.
    Composite dialogArea = (Composite) super.createDialogArea(parent);
    dialogArea.setLayout(new GridLayout());
    mainComposite = new Composite(dialogArea, SWT.NONE);
    mainComposite.setLayout(new GridLayout());
    GridData gridData1 = new GridData();
    gridData1.horizontalAlignment = GridData.FILL;
    gridData1.verticalAlignment = GridData.FILL;
    gridData1.grabExcessHorizontalSpace = true;
    gridData1.grabExcessVerticalSpace = true;
    mainComposite.setLayoutData(gridData1);
    createModelsGroup();
    return dialogArea;
  }

  /**
   * Creates the tree viewer that lists the objects of the system, restricted
   * to the requested resource type.
   */
  private void createModelsGroup() {
    GridData gridData2 = new GridData();
    gridData2.grabExcessHorizontalSpace = true;
    gridData2.verticalAlignment = GridData.FILL;
    // Keeps the tree at least 165 pixels wide while still filling the available width and height.
    gridData2.minimumWidth = 165;
    gridData2.verticalSpan = 2;
    gridData2.grabExcessVerticalSpace = true;
    gridData2.horizontalAlignment = GridData.FILL;
    /**
     * Initialize the source tree viewer.
     */

    sourceTreeViewer = new TreeViewer(mainComposite, SWT.BORDER | SWT.MULTI
        | SWT.H_SCROLL | SWT.V_SCROLL);

    // Expands the first three tree levels when input is set, so matching objects show without
    // manual expanding.
    sourceTreeViewer.setAutoExpandLevel(3);
    // create the fetch options for the content provider
    Map<Object, List<Object>> sourceProviderOptions = new HashMap<Object, List<Object>>();

    // Option values are typed as List<Object>, so even a single Boolean is wrapped in a
    // one-element list by getOptionsAsArray.
    sourceProviderOptions.put(
        "OPTION_ENABLE_INITIAL_LOAD",
        getOptionsAsArray(Boolean.TRUE));

    sourceProviderOptions
        .put(
            "OPTION_INITIAL_LOAD_REPOSITORY",
            getOptionsAsArray(Boolean.TRUE));

    sourceProviderOptions.put(
        "OPTION_ENABLE_LOCAL_REFRESH",
        getOptionsAsArray(Boolean.TRUE));

    // only objects of the requested resource type are shown
    List<Object> objectTypes = new ArrayList<Object>();
    // A one-entry list, so the content provider shows only resources of the requested type.
    objectTypes
        .add(resourceType);
    sourceProviderOptions.put(
        "OPTION_SHOW_RESOURCE_TYPE",
        objectTypes);

    // The content provider receives the options map and the viewer itself; the map must be
    // complete before this call.
    sourceTreeViewer
        .setContentProvider(new StandaloneAnalyticalObjectsContentProvider(
            sourceProviderOptions, sourceTreeViewer));
    sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(
        new AnalyticalObjectsLabelProvider()));
    sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());

    // If the system cannot be resolved from systemURI, the error is logged and the viewer's input
    // is set to null.
    ISAPSystem sourceTreeSystem = null;
    try {
      sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
    } catch (InvalidURIException e) {
      ModelerEditorActivator.getLogger().log(e.getMessage(), e);
    }
    sourceTreeViewer.setInput(sourceTreeSystem);

    sourceTreeViewer.getTree().setLayoutData(gridData2);
    // Registered after the input is set; OK starts disabled from createButtonsForButtonBar and
    // changes only through this listener.
    sourceTreeViewer.addSelectionChangedListener(getSelectionChangedListener());
  }

  /**
   * Selection Changed Listener for the Source Tree Viewer.
   */
  private ISelectionChangedListener getSelectionChangedListener() {
    ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {
      public void selectionChanged(SelectionChangedEvent event) {
        ISelection selection = event.getSelection();
        if (selection instanceof IStructuredSelection) {
          IStructuredSelection iStructuredSelection = (IStructuredSelection) selection;
          Object element = iStructuredSelection.getFirstElement();
          // Folders disable OK, and a resource enables it only when its type equals resourceType.
          // A resource with a null type also disables it. An empty selection, or an element of any
          // other kind, leaves the button as it was.
          if (element instanceof IAnalyticalObjectsFolder) {
            getButton(IDialogConstants.OK_ID).setEnabled(false);
          } else if (element instanceof IAnalyticalObjectsResource) {
            IAnalyticalObjectsResource objectsResource = (IAnalyticalObjectsResource) element;
            if (objectsResource.getResourceType() != null) {
              if (objectsResource.getResourceType().equals(resourceType)) {
                getButton(IDialogConstants.OK_ID).setEnabled(true);
              } else {
                getButton(IDialogConstants.OK_ID).setEnabled(false);
              }
            } else {
              getButton(IDialogConstants.OK_ID).setEnabled(false);
            }
          }
        }
      }
    };
    return selectionChangedListener;
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.dialogs.Dialog#okPressed()
   */
  @Override
  protected void okPressed() {
    // The selection must be read before super.okPressed closes the dialog and disposes the tree,
    // since the getters run after the widgets are gone.
    iStructuredSelection = (IStructuredSelection) sourceTreeViewer
        .getSelection();
    super.okPressed();
  }

  /**
   * Returns the selected object.
   * 
   * @return the selected object
   */
  public final String getSelectedObject() {

    // Only the first selected element counts, even though the tree allows multiple selection.
    Object element = iStructuredSelection.getFirstElement();
    URI uri = null;
    if (element instanceof IAnalyticalObjectsResource) {
      IAnalyticalObjectsResource analyticalObjectsResource = (IAnalyticalObjectsResource) element;
      uri = analyticalObjectsResource.getURI();
    }
    if (uri != null) {
      String packageName = null;
      String objectName = null;
      try {
        packageName = URIToolKit.getPackageNameFromURI(uri);
        objectName = URIToolKit.getObjectNameFromURI(uri);
      } catch (InvalidURIException e) {
        ModelerEditorActivator.getLogger().log(e.getMessage(), e);
      }
      // Joins the two URI parts with a dot, so package p and object n give "p.n". The result is
      // null when the first element is not a resource or has no URI.
      return packageName + "." + objectName; //$NON-NLS-1$
    }
    return null;
  }

  /**
   * Returns the selected object URI.
   * 
   * @return the selected object URI
   */
  public final URI getSelectedObjectURI() {
    // Same lookup as getSelectedObject, but the URI is returned whole, without parsing it.
    Object element = iStructuredSelection.getFirstElement();
    URI uri = null;
    if (element instanceof IAnalyticalObjectsResource) {
      IAnalyticalObjectsResource analyticalObjectsResource = (IAnalyticalObjectsResource) element;
      uri = analyticalObjectsResource.getURI();
    }
    return uri;
  }

  /*
   * (non-Javadoc)
   * @see
   * org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt
   * .widgets.Composite)
   */
  @Override
  protected void createButtonsForButtonBar(Composite parent) {
    super.createButtonsForButtonBar(parent);

    // OK starts disabled so the dialog cannot be confirmed until a matching resource is selected.
    getButton(IDialogConstants.OK_ID).setEnabled(false);
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.dialogs.Dialog#create()
   */
  @Override
  public void create() {
    super.create();
    // Sets a fixed 300 by 350 shell size after creation, which replaces the size computed by the
    // layout.
    getShell().setSize(300, 350);
    getShell().setText(Messages.BROWSE_MODEL_XTIT);
  }

  /**
   * Returns a new mutable one-element list holding the given value, as the options map expects.
   */
  private List<Object> getOptionsAsArray(Object obj) {
    ArrayList<Object> options = new ArrayList<Object>();
    options.add(obj);
    return options;
  }
}
