package com.sap.ndb.studio.admin.volumes;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection;
import com.sap.ndb.studio.admin.hosts.HostElement;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.volumes.details.VolumeDetailsFolder;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.MenuUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewerRestoreExpansionHandler;
import com.sap.ndb.studio.ui.widgets.CheckBoxListDialogCombo;
import com.sap.ui.controls.swt.jface.MultiSelectionProvider;

import java.util.Arrays;
import java.util.Comparator;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Shows volumes either by service or by storage, switched by a read-only combo. Both trees share
 * one host filter selection, one context menu and one details folder that follows whichever tree
 * last reported a selection.
 */
public class VolumesSection extends AdministrationFormSection {

  // The form's toolkit
  private FormToolkit toolkit;

  // Encapsulate conversion of chars and pixels
  private CharsToPixels ctp;

  // The hosts combo
  private CheckBoxListDialogCombo comboHost;

  // The services viewer
  private ServicesViewer servicesViewer;

  // The content to be displayed by the viewers
  private VolumesContent content;

  // Viewer filters for hosts
  private ServicesViewerFilterHosts volumesFilterHosts;
  private StoragesViewerFilterHosts storagesFilterHosts;

  // The storages viewer
  private StoragesViewer storagesViewer;

  // Composites for switching between the two viewers
  private SashForm storageViewContainer;
  private SashForm serviceViewContainer;
  private Composite rootVolumeContainer;

  // Volume root switch
  private CCombo comboVolumeRoot;

  // Details folder
  private VolumeDetailsFolder servicesDetailsFolder;

  // Selection provider combining the viewers
  private MultiSelectionProvider multiSelectionProvider;

  // Handlers restoring the expansion state of the viewers
  private ExtendedTreeViewerRestoreExpansionHandler restoreServicesExpansionHandler;
  private ExtendedTreeViewerRestoreExpansionHandler restoreStoragesExpansionHandler;

  // Indices of the volume root combo
  public static final int VIEW_SERVICE = 0;
  /**
   * These are item indices of comboVolumeRoot, so they must match the order in which the entries
   * are added in createHeader.
   */
  public static final int VIEW_STORAGE = 1;

  // Indicates whether the I/O time distinction feature is not available
  private boolean withoutIOTimeDistinction;

  // Indicates whether M_VOLUME_IO_TOTAL_STATISTICS is available
  private boolean totalIOStatistics;

  // Constructor
  public VolumesSection(AdministrationFormPage page, Composite parent) {
    super(page, parent, 4096);
    return;
  }

  // Create content
  @Override
  protected void createContent(Composite parent, FormToolkit toolkit) {
    // Set parent's layout
    GridLayoutFactory.fillDefaults().applyTo(parent);

    // Check if active features are available
    Engine engine = ((AdministrationEditorInput) this.getPage().getEditorInput()).getEngine();
    // Without an engine or a feature list, I/O time distinction is treated as absent but total I/O
    // statistics as present. These flags must be set before createViewer, which passes them to the
    // details folder.
    this.withoutIOTimeDistinction = true;
    this.totalIOStatistics = true;
    if(engine != null) {
      ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
      if(activeFeaturesElement != null) {
        EList<String> features = activeFeaturesElement.getActiveFeatures();
        // Check if I/O time distinction is available
        if(features != null) {
          this.withoutIOTimeDistinction = (!features.contains(ActiveFeature.M_IO_TIME_DISTINCTION.name()));
        }
        // Check if statistics are available
        if(features != null) {
          this.totalIOStatistics = features.contains(ActiveFeature.M_VOLUME_IO_TOTAL_STATISTICS.name());          
        }
      }      
    }

    // Get our toolkit
    this.toolkit = this.getManagedForm().getToolkit();

    // Set conversion helper
    this.ctp = new CharsToPixels(parent);

    // Set selection provider
    this.multiSelectionProvider = new MultiSelectionProvider();
    // The provider must exist before createViewer, which registers both viewers with it and hands
    // it to the details folder. Viewers, header and combos must exist before the context menu and
    // listeners are attached.
    this.getPage().getSite().setSelectionProvider(this.multiSelectionProvider);

    // Create header area
    this.createHeader(parent);

    // Create viewer
    this.createViewer(parent);

    // Enhance viewer by adding a context menu
    this.initContextMenu();

    // Add listeners
    this.initListener();

    // Done, return
    return;
  }

  /**
   * Only the services viewer is given the content here. The storages viewer receives it in the
   * update-complete listener, which runs after every services update.
   */
  @Override
  public void refresh() {
    // Check if content is available
    if(this.content != null) {
      // Clear status message
      this.clearStatusMessage();

      // Check if services tree viewer was already initialized
      if(this.servicesViewer.getInput() == null) {
        // Set content
        this.servicesViewer.setInput(this.content);
      }
      else {
        // Save expansion state
        this.restoreServicesExpansionHandler.saveExpansionState();
        // The storages state is saved as well, because the update-complete listener sets the
        // storages input again and then restores both expansion states.
        this.restoreStoragesExpansionHandler.saveExpansionState();
        
        // Don't set content once again. Just refresh viewer
        this.servicesViewer.refresh();
      }
    }

    // Delegate
    super.refresh();

    // Done
    return;
  }

  // Update content
  public void update() {
    // Check if our content is set
    if(this.content == null) {
      // Get volumes content
      AdministrationEditorInput input = (AdministrationEditorInput) this.getPage().getEditorInput();
      // The content is fetched on the first update only. Later updates just mark the same object
      // stale, so both viewers keep the same input instance.
      this.content = (VolumesContent) input.getAdminContentManager()
          .getContent(AdminContentManager.ADMIN_CONTENT.VOLUMES);
    }
    else {
      this.content.markStale();
    }

    // Set new state
    this.updateState(this.content.getRule());

    // Mark section stale
    this.markStale();

    // Done
    return;
  }

  // Disposes allocated resources
  @Override
  public void dispose() {
    // Check if we have a viewer and a content provider
    if((this.servicesViewer != null) && (this.servicesViewer.getContentProvider() != null)) {
      // Dispose it
      this.servicesViewer.getContentProvider().dispose();
    }

    // Check if we have a viewer and a content provider
    if((this.storagesViewer != null) && (this.storagesViewer.getContentProvider() != null)) {
      // Dispose it
      this.storagesViewer.getContentProvider().dispose();
    }

    // Delegate
    super.dispose();

    // Done, return
    return;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection#write(com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter)
   */
  @Override
  public void write(PlainTextWriter writer) {
    // Increase indent
    writer.increaseIndent();   
    writer.writeLine("");
    
    // Only the tree currently shown is written. An index other than the two views writes no table
    // but still writes the details.
    switch(this.comboVolumeRoot.getSelectionIndex()){
      case VIEW_SERVICE:
        // Write table name
        writer.writeLine(Messages.PERFORMANCE_xtbs);

        // Write structured viewer
        writer.writeStructuredViewer(this.servicesViewer, false);

        break;
      case VIEW_STORAGE:
        // Write table name
        writer.writeLine(Messages.Storages_XFLD);

        // Write structured viewer
        writer.writeStructuredViewer(this.storagesViewer, false);

        break;
      default:
        break;
    }

    // Write empty line
    writer.writeLine("");

    // Check if a details folder is available
    if(this.servicesDetailsFolder != null) {
      // Get active viewer
      ExtendedTreeViewer viewer = this.servicesDetailsFolder.getActiveViewer();

      // Check if a details viewer is available
      if(viewer instanceof ExtendedTreeViewer) {
        // Write table name
        writer.writeLine(this.servicesDetailsFolder.getDetailsDescription());

        // Write structured viewer
        writer.writeStructuredViewer(viewer, false);
      }
    }

    // Write empty line
    writer.writeLine("");

    // Decrease indent
    writer.decreaseIndent();

    // Done, return
    return;
  }

  // Choose a different root volume
  public void chooseVolumeRoot(int rootID) {
    // Check
    switch(rootID) {
      // Any other id is ignored. select() on a CCombo sends no selection event, so the switch is
      // triggered explicitly.
      case VolumesSection.VIEW_SERVICE:
      case VolumesSection.VIEW_STORAGE:
        // Change selection
        this.comboVolumeRoot.select(rootID);

        // Update detail viewer
        this.doSwitchVolumeRoot();
        break;
      default:
        break;
    }

    // Done, return
    return;
  }

  // Create header composite
  private void createHeader(Composite parent) {
    // Create header composite
    Composite container = this.toolkit.createComposite(parent);
    // Four columns: root label, root combo, host label and host combo.
    GridLayoutFactory.fillDefaults().numColumns(4).applyTo(container);

    // Add volume root label
    Label labelVolumeRoot = this.toolkit.createLabel(container, Messages.Show_XFLD);
    GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelVolumeRoot);

    // Add dropdown
    this.comboVolumeRoot = new CCombo(container, SWT.READ_ONLY);
    // With this data key, paintBordersFor on the container draws a tree-style border around the
    // combo.
    this.comboVolumeRoot.setData("FormWidgetFactory.drawBorder", "treeBorder");
    // The add order defines the indices VIEW_SERVICE (0) and VIEW_STORAGE (1). The initial text
    // matches the services container that createViewer puts on top.
    this.comboVolumeRoot.add(Messages.Service_XFLD);
    this.comboVolumeRoot.add(Messages.Storage_XFLD);
    this.comboVolumeRoot.setBackground(parent.getBackground());
    this.comboVolumeRoot.setText(Messages.Service_XFLD);
    this.comboVolumeRoot.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        // Do switch service and storages
        doSwitchVolumeRoot();
      }
    });

    // The combo is 24 characters wide, converted to pixels for the current font.
    GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(this.ctp.convertWidth(24), SWT.DEFAULT)
        .indent(0, 1).applyTo(this.comboVolumeRoot);
    this.toolkit.adapt(this.comboVolumeRoot, false, false);

    // Add host label
    Label labelHost = this.toolkit.createLabel(container, Messages.HOST_xfld);

    GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).indent(8, 0).applyTo(labelHost);

    // Add dropdown
    this.comboHost = new CheckBoxListDialogCombo(container, SWT.FLAT | SWT.READ_ONLY);
    this.comboHost.setData("FormWidgetFactory.drawBorder", "treeBorder");

    GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(this.ctp.convertWidth(24), SWT.DEFAULT)
        .indent(0, 1).applyTo(this.comboHost);
    this.toolkit.adapt(this.comboHost, false, false);

    // Finish layout
    this.toolkit.paintBordersFor(container);

    // The header height is fixed to the host combo's preferred height plus 2 pixels. That leaves
    // room for the combos' 1-pixel top indent plus one more pixel for the painted border.
    GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, this.comboHost.computeSize(SWT.DEFAULT, SWT.DEFAULT).y + 2).applyTo(container);
  }

  // Create viewer
  private void createViewer(Composite parent) {
    // Create sash form for tree viewers and details
    SashForm sashContainer = new SashForm(parent, SWT.VERTICAL);
    sashContainer.setSashWidth(2);
    GridLayoutFactory.fillDefaults().applyTo(sashContainer);
    // The small hint keeps the preferred size from following the tree contents, so the sash fills
    // the space it is given rather than growing with the data.
    GridDataFactory.fillDefaults().grab(false, true).hint(100, 100).applyTo(sashContainer);

    // Create composite which will switch between service and storage trees
    this.rootVolumeContainer = this.toolkit.createComposite(sashContainer);
    GridDataFactory.fillDefaults().grab(false, true).hint(100, 100).applyTo(this.rootVolumeContainer);

    // Create layout for switching between storage and service container
    StackLayout stackLayout = new StackLayout();
    // The stack shows only its topControl. Both sash forms are children of rootVolumeContainer and
    // are swapped by doSwitchVolumeRoot.
    this.rootVolumeContainer.setLayout(stackLayout);

    // Create sash form for the service viewer itself
    this.serviceViewContainer = new SashForm(this.rootVolumeContainer, SWT.VERTICAL);
    this.serviceViewContainer.setSashWidth(2);
    GridLayoutFactory.fillDefaults().applyTo(this.serviceViewContainer);
    GridDataFactory.fillDefaults().grab(true, true).applyTo(this.serviceViewContainer);

    // Create composite for the storage viewer
    this.storageViewContainer = new SashForm(this.rootVolumeContainer, SWT.VERTICAL);
    this.storageViewContainer.setSashWidth(2);
    GridLayoutFactory.fillDefaults().applyTo(this.storageViewContainer);
    GridDataFactory.fillDefaults().grab(true, true).applyTo(this.storageViewContainer);

    // Create the services viewer
    this.servicesViewer = new ServicesViewer(this.serviceViewContainer, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
    GridDataFactory.fillDefaults().hint(50, 50).grab(true, true).applyTo(this.servicesViewer.getTree());
    this.toolkit.adapt(this.serviceViewContainer, false, false);
    
    // Set host filter
    this.volumesFilterHosts = new ServicesViewerFilterHosts();
    this.servicesViewer.setFilters(new ViewerFilter[] {this.volumesFilterHosts});
    
    // Enable multi selection for environment
    final ExtendedTreeViewer tmpServicesViewer = this.servicesViewer;
    this.multiSelectionProvider.addSelectionProvider(tmpServicesViewer);

    // Add a focus listener and re-trigger selection event if viewer focus changed
    tmpServicesViewer.getTree().addFocusListener(new FocusListener() {

      @Override
      public void focusLost(FocusEvent e) {
        // Nothing to be done
        return;
      }

      @Override
      public void focusGained(FocusEvent e) {
        // Re-trigger the selection
        tmpServicesViewer.setSelection(tmpServicesViewer.getSelection());

        // Done
        return;
      }
    }
        );

    // Add expansion handler
    this.restoreServicesExpansionHandler = new ExtendedTreeViewerRestoreExpansionHandler(this.servicesViewer);

    // Create the storage viewer
    this.storagesViewer = new StoragesViewer(this.storageViewContainer, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL
        | SWT.V_SCROLL);
    GridDataFactory.fillDefaults().hint(50, 50).grab(true, true).align(SWT.FILL, SWT.FILL)
        .applyTo(this.storagesViewer.getTree());
    
    // Set host filter
    this.storagesFilterHosts = new StoragesViewerFilterHosts();
    this.storagesViewer.setFilters(new ViewerFilter[] {this.storagesFilterHosts});
    
    // Enable multi selection for environment
    this.multiSelectionProvider.addSelectionProvider(this.storagesViewer);
    final ExtendedTreeViewer tmpStoragesViewer = this.storagesViewer;

    // Add a focus listener and re-trigger selection event if viewer focus changed
    tmpStoragesViewer.getTree().addFocusListener(new FocusListener() {

      @Override
      public void focusLost(FocusEvent e) {
        // Nothing to be done
        return;
      }

      @Override
      public void focusGained(FocusEvent e) {
        // Re-trigger the selection
        tmpStoragesViewer.setSelection(tmpStoragesViewer.getSelection());

        // Done
        return;
      }
    }
        );

    // Add expansion handler
    this.restoreStoragesExpansionHandler = new ExtendedTreeViewerRestoreExpansionHandler(this.storagesViewer);
    
    // Set details folder
    this.servicesDetailsFolder = new VolumeDetailsFolder(sashContainer, SWT.NONE, this.toolkit, this.withoutIOTimeDistinction, this.totalIOStatistics);
    this.toolkit.adapt(this.servicesDetailsFolder);

    // Initially show services container
    stackLayout.topControl = this.serviceViewContainer;

    // Pass selection provider to details folder
    this.servicesDetailsFolder.setMultiSelectionProvider(this.multiSelectionProvider);

    // Let details folder listen to selection changes
    this.servicesViewer.addSelectionChangedListener(this.servicesDetailsFolder);
    // The details folder listens to both trees, so the last tree to fire a selection decides what
    // the details show.
    this.storagesViewer.addSelectionChangedListener(this.servicesDetailsFolder);

    // Relayout
    this.rootVolumeContainer.layout();

    // Done, return
    return;
  }

  // Create the context menu
  private void initContextMenu() {
    // Create menu manager
    MenuManager menuMgr = MenuUtil.createContextMenu();

    // Create context menu
    Menu menu = menuMgr.createContextMenu(this.servicesViewer.getControl());

    // Add it to the viewer that is doing the selection
    this.servicesViewer.getControl().setMenu(menu);

    // Register menu
    this.getPage().getSite().registerContextMenu(menuMgr, this.servicesViewer);
    
    // Add it to the viewer that is doing the selection
    this.storagesViewer.getControl().setMenu(menu);

    // Done, return
    return;
  }

  // Add listeners
  private void initListener() {
    // Add selection listener to hosts combo
    this.comboHost.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        // Do set host
        doSetHosts();
      }
    });

    // Listen to completed updates of the services viewer
    this.servicesViewer.addUpdateCompleteListener(new JobChangeAdapter() {
      // Runs when a services viewer update job finishes. The section may have been disposed while
      // the job ran, so nothing is touched in that case.
      @Override
      public void done(IJobChangeEvent event) {
        // Check if the section is disposed
        if(VolumesSection.this.getSection().isDisposed()) {
          // Done, return
          return;
        }

        // Check if we have a valid viewer input
        if(VolumesSection.this.servicesViewer.getInput() instanceof VolumesContent) {
          // Get the content object and check its status
          VolumesContent content = (VolumesContent) VolumesSection.this.servicesViewer.getInput();
          // On success, the host list is rebuilt before the filters are reapplied. The expansion
          // state is restored only after filtering, so the rows it refers to are present.
          if(content.getStatus().isOK()) {
            // Fill hosts combo box
            VolumesSection.this.fillHostsCombo();

            // Call this method in order to set filter correctly
            VolumesSection.this.doSetHosts();

            // Restore expansion state
            VolumesSection.this.restoreServicesExpansionHandler.restoreExpansionState();
          }
          else {
            // Set status message
            VolumesSection.this.setStatusMessage(content.getStatus());
          }

          // Refresh storages viewer
          VolumesSection.this.storagesViewer.setInput(content);
          // The storages input is set on every completion, even when the status is not OK. Its
          // saved expansion state is restored right after.
          VolumesSection.this.restoreStoragesExpansionHandler.restoreExpansionState();

          // Initialize details
          VolumesSection.this.initializeDetailsViewer();

          // Notify listener
          VolumesSection.this.refreshed();
        }

        // Call super implementation
        super.done(event);

        // Done, return
        return;
      }
    }
        );

    // Done, return
    return;
  }

  /**
   * Initializes the details viewer by selecting the first item of the currently active viewer if nothing is selected
   * there yet.
   */
  protected void initializeDetailsViewer() {

    // Variables
    ExtendedTreeViewer viewer = null;
    // When the visible tree has items but no selection, its first item is selected. Setting the
    // widget selection directly fires no viewer event, so it is then set again through the viewer
    // to notify the details folder and reveal the item. An unknown combo index does nothing.
    ISelection selection = null;

    // Get active viewer
    switch (this.comboVolumeRoot.getSelectionIndex()) {
    case VIEW_SERVICE:
      viewer = this.servicesViewer;
      break;
    case VIEW_STORAGE:
      viewer = this.storagesViewer;
      break;
    default:
      // Do nothing
      return;
    }

    // Get current selection
    selection = viewer.getSelection();

    // Check if the selection is empty while the viewer has items
    if((selection instanceof TreeSelection) //
        && ((TreeSelection) selection).toArray().length == 0 // 
        && (viewer.getItems().length > 0) // 
        && (viewer.getItem(0) != null)) {

      // Select first item of the tree
      viewer.getTree().setSelection(viewer.getTree().getItem(0));
      
      // Select first volume entry
      viewer.setSelection(viewer.getSelection(), true);
    }

    // Done
    return;
  }

  // Do set hosts for filtering volumes
  private void doSetHosts() {
    // Get checked hosts
    HostElement[] elements = this.comboHost.getCheckedElements(HostElement[].class);

    // Set hosts
    this.volumesFilterHosts.setElements(elements);
    
    // Turn off redraw to speed up refresh
    this.servicesViewer.getControl().setRedraw(false);

    // Refresh viewer
    this.servicesViewer.refresh();

    // Turn on redraw again
    this.servicesViewer.getControl().setRedraw(true);
    
    // Set hosts
    this.storagesFilterHosts.setElements(elements);
    
    // Turn off redraw to speed up refresh
    this.storagesViewer.getControl().setRedraw(false);

    // Refresh viewer again
    this.storagesViewer.refresh();

    // Turn on redraw again
    this.storagesViewer.getControl().setRedraw(true);

    // Initialize detail viewer
    this.initializeDetailsViewer();

    // Done, return
    return;
  }

  /**
   * Brings the chosen container to the top and fires its current selection again, so the details
   * follow the visible tree. An index other than the two views returns without touching the
   * details.
   */
  private void doSwitchVolumeRoot() {
    // Select current stack top
    switch(this.comboVolumeRoot.getSelectionIndex()) {
      case VIEW_SERVICE:
        ((StackLayout)this.rootVolumeContainer.getLayout()).topControl = this.serviceViewContainer;
        // Re-trigger the selection
        this.servicesViewer.setSelection(this.servicesViewer.getSelection());
        // Refresh
        this.rootVolumeContainer.layout();
        break;
      case VIEW_STORAGE:
        ((StackLayout)this.rootVolumeContainer.getLayout()).topControl = this.storageViewContainer;
        // Re-trigger the selection
        this.storagesViewer.setSelection(this.storagesViewer.getSelection());
        // Refresh 
        this.rootVolumeContainer.layout();
        break;
      default:
        return;
    }

    // Initialize detail viewer
    this.initializeDetailsViewer();

    // Done, return
    return;
  }

  // Fill the hosts combo box
  private void fillHostsCombo() {
    // Get host elements
    if(this.getHostsContent().getElements().size() != 1) {
      // Remember selected hosts
      HostElement[] checkedHosts = this.comboHost.getCheckedElements(HostElement[].class);

      // Clear combo
      this.comboHost.removeAll();

      // Add hosts
      HostElement[] hosts = this.getHostsContent().getElements()
          .toArray(new HostElement[this.getHostsContent().getElements().size()]);
      // Hosts are shown ordered by name using String.compareTo, which is case-sensitive.
      Arrays.sort(hosts, new Comparator<HostElement>() {
        @Override
        public int compare(HostElement o1, HostElement o2) {
          // Compare hosts
          return o1.getName().compareTo(o2.getName());
        }
      });

      // Add hosts to combo
      boolean check = false;
      // If no host was checked before, as on the first fill, every host is checked. Otherwise only
      // hosts whose names were checked before stay checked, and newly appearing hosts start
      // unchecked. Example: checked {a} and hosts {a, b} give a checked and b unchecked. Hosts no
      // longer in the content disappear from the combo.
      for(HostElement host : hosts) {
        // Check if host was checked before
        if(checkedHosts.length > 0) {
          // Reset for each host so a match found for an earlier host does not carry over.
          check = false;
          for(HostElement checkedHost : checkedHosts) {
            // Matched by name, so previous checks carry over even when the host elements are
            // different objects.
            if(checkedHost.getName().equals(host.getName())) {
              check = true;
            }
          }
        }
        else {
          check = true;
        }

        // Add host
        this.comboHost.add(host.getName(), host, check);
      }
    }
    else {
      // Get host element and check the entry
      this.comboHost.removeAll();
      // Reached only with exactly one host, so next() always finds an element. That single host is
      // always checked. With zero hosts the branch above leaves the combo empty.
      HostElement host = this.getHostsContent().getElements().iterator().next();
      this.comboHost.add(host.getName(), host, true);
    }

    // Done, return
    return;
  }
}
