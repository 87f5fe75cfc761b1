/*
 * Form editor that shows one browser page for the SAP system carried by a BrowserEditorInput,
 * labels its tab and header from that system, and offers a refresh action in the toolbar. During
 * init it registers a data model listener as an OSGi service. That listener closes the editor when
 * its system is deleted and relabels the header when the system is refreshed. Dispose cancels the
 * editor's jobs, unregisters the service and disposes the input. The header is built in
 * createHeaderContents, and addPages builds the single page and hides the tab bar.
 */
package com.sap.ndb.studio.browser.editors;

import com.sap.ndb.studio.browser.BrowserPlugin;
import com.sap.ndb.studio.browser.i18n.Messages;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import java.text.MessageFormat;
import java.util.ArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * A form editor showing a browser page for an SAP system.
 *
 */
@SuppressWarnings("restriction")
public class BrowserEditor extends BaseFormEditor
{

  /**
   * ID of the editor.
   */
  public static final String EDITOR_ID = "com.sap.ndb.studio.admin.ui5.editors.browser"; //$NON-NLS-1$

  /**
   * Holds the pages created in addPages, which adds a single BrowserPage.
   */
  private ArrayList<BrowserFormPage> formPages;

  private Action actionRefresh;
  
  private DataModelPublisherAdapter dataModelPublisher;
  /**
   * Kept so that dispose can unregister the listener service registered in init.
   */
  private ServiceRegistration dataModelPublisherRegistration;

  public BrowserEditor() {
    super();

    formPages = new ArrayList<BrowserFormPage>();
  }

  /**
   * getConfiguration and getSAPSystem dereference this result, so they need the editor input to be
   * a BrowserEditorInput.
   */
  public BrowserEditorInput getBrowserEditorInput() {
    IEditorInput input = getEditorInput();
    if (input instanceof BrowserEditorInput)
      return (BrowserEditorInput) input;

    return null;
  }

  public BrowserEditorConfiguration getConfiguration() {
    return getBrowserEditorInput().getConfiguration();
  }

  /**
   * super.init must run first because it stores the input that setPartLabel and the tooltip read.
   */
  @Override
  public void init(IEditorSite site, IEditorInput input) throws PartInitException {
    super.init(site, input);

    setPartLabel();

    // Title image & tooltip
    setTitleImage(input.getImageDescriptor().createImage());
    setTitleToolTip(input.getToolTipText());
    
    // Start DataModel listener
    dataModelPublisher = new DataModelPublisherAdapter() {
       
      // Deletion is matched with equals on the system object, while refresh and update below match
      // by system name.
      @Override
      public void deleteElement(IElement element) {
        if (element instanceof ISAPSystem) {
          if (element.equals(getSAPSystem())) {
            // Close tab
            BrowserEditor.this.close(false);
          }
        }
      }
      
      @Override
      public void refreshElement(IElement element) {
        if (element instanceof ISAPSystem) {
          ISAPSystem sapSystem = (ISAPSystem) element;
          if (sapSystem.getName().equals(getSAPSystem().getName())) {
            // asyncExec runs the label work on the UI thread whatever thread delivered the event;
            // the disposed check covers an editor closed before the runnable gets its turn.
            getSite().getShell().getDisplay().asyncExec(new Runnable() {
              public void run() {
                if (isDisposed()) {
                  return;
                }
                
                // Set form label
                setHeaderLabel();

                // Update form pages
                refreshPages();
              }
            });
          }
        }
      }

      @Override
      public void updateElement(IElement element) {
        if (element instanceof ISAPSystem) {
          ISAPSystem sapSystem = (ISAPSystem) element;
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

      // Operations that are about to run and operations that are done both go to updateElement for
      // the element they act on.
      @Override
      public void operationAboutToRun(IDataModelOperation operation) {
        updateElement(operation.getElement());
      }

      @Override
      public void operationDone(IDataModelOperation operation) {
        updateElement(operation.getElement());
      }
    };
    

    BundleContext context = BrowserPlugin.getDefault().getBundle().getBundleContext();
    // Registered from this plug-in's bundle context under the IDataModelPublisher interface name,
    // with no service properties.
    dataModelPublisherRegistration = context.registerService(
      IDataModelPublisher.class.getName(),
      dataModelPublisher,
      null);
    
    // Add part listener
    getSite().getPage().addPartListener(new IPartListener() {
      // Firing PROP_TITLE when this editor becomes active makes the workbench read its title and
      // tooltip again.
      public void partActivated(IWorkbenchPart part) {
        if (part.equals(getSite().getPart())) {
          firePropertyChange(IWorkbenchPart.PROP_TITLE);
        }
      }
      
      public void partBroughtToTop(IWorkbenchPart part) {
      }
      
      public void partClosed(IWorkbenchPart part) {
      }
      
      public void partDeactivated(IWorkbenchPart part) {
      }
      
      public void partOpened(IWorkbenchPart part) {
      }
    });
  }
  
  /**
   * makeActions must run before fillToolbar, because fillToolbar appends actionRefresh to the
   * header toolbar.
   */
  @Override
  protected void createHeaderContents(IManagedForm headerForm) {
    super.createHeaderContents(headerForm);

    // Set header label
    setHeaderLabel();
    // Make actions
    makeActions();
    // Fill toolbar
    fillToolbar();
  }

  @Override
  protected void addPages() {
    // Hide tab bar
    ((CTabFolder) getContainer()).setTabHeight(0);

    // If page creation throws PartInitException, the error is logged and no page is added, but
    // setActivePage(0) is still called.
    try {
      BrowserFormPage page = null;

      page = new BrowserPage(this);
      formPages.add(page);
      addPage(page, getEditorInput());

    } catch (PartInitException e) {
      IStatus status =
        BrowserPlugin.getStatusUtil().getStatus(
          IStatus.ERROR,
          Messages.WORKBENCH_CANNOT_INITIALIZED_notr,
          e);
      BrowserPlugin.getLogger().log(status);
    }

    setActivePage(0);
  }

  @Override
  protected void pageChange(int newPageIndex) {
    super.pageChange(newPageIndex);
  }

  @Override
  protected void handleLinkActivated(HyperlinkEvent e) {
    super.handleLinkActivated(e);
  }

  @SuppressWarnings("rawtypes")
  @Override
  public Object getAdapter(Class adapter) {

    // Answers ISAPSystem adapter requests with the input's system, which may be null; other types
    // go to the superclass.
    if (ISAPSystem.class.equals(adapter)) {
      IEditorInput input = getEditorInput();
      if (input instanceof BrowserEditorInput) {
        return ((BrowserEditorInput) input).getSAPSystem();
      }
    }

    return super.getAdapter(adapter);
  }

  /**
   * Job.getJobManager().cancel(this) cancels every job whose belongsTo returns true for this
   * editor; the listener service is unregistered and the input disposed before super.dispose runs
   * last.
   */
  @Override
  public void dispose() {
    // Cancel jobs
    Job.getJobManager().cancel(this);

    // Stop DataModel listener
    if (dataModelPublisher != null) {
      // The guard tests dataModelPublisher, and setting it to null keeps a second dispose from
      // unregistering again.
      dataModelPublisherRegistration.unregister();
      dataModelPublisher = null;
    }

    // Dispose editor input
    IEditorInput input = getEditorInput();
    if (input instanceof BrowserEditorInput) {
      ((BrowserEditorInput) input).dispose();
    }

    // Super dispose
    super.dispose();
  }
  
  /**
   * Sets the editor name.
   */
  private void setPartLabel() {
    IEditorInput input = getEditorInput();
    if (input instanceof BrowserEditorInput) {
      ISAPSystem sapSystem = ((BrowserEditorInput) input).getSAPSystem();
      BrowserEditorConfiguration configuration = ((BrowserEditorInput) input).getConfiguration();

      if (sapSystem != null && configuration != null) {
        // The tab name is the system's TAB-format label, a dash and the configuration title, e.g.
        // label L with title Browser Test gives L - Browser Test; nothing is set when the system
        // or the configuration is null.
        setPartName(new StringBuilder(String.valueOf(LabelUtil.getSAPSystemLabel(getSAPSystem(), LabelUtil.LABEL_FORMAT.TAB))).append(" - ").append(configuration.getTitle()).toString()); //$NON-NLS-1$
      }
    }
  }
  
  /**
   * Sets the editor header label
   */
  protected void setHeaderLabel() {
    ISAPSystem sapSystem = getSAPSystem();
    if (sapSystem != null) {
      ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
      setImage(labelProvider.getImage(sapSystem));
  
      setText(labelProvider.getText(sapSystem));
      // The pattern pads the instance number to two digits, so host h with instance 7 gives h 07.
      setMessage(MessageFormat.format("{0} {1,number,00}", sapSystem.getHostName(), sapSystem.getInstanceNumber()), IMessageProvider.NONE); //$NON-NLS-1$
    }
  }
  
  private ISAPSystem getSAPSystem() {
    return getBrowserEditorInput().getSAPSystem();
  }

  /**
   * Defines actions and their properties.
   */
  protected void makeActions() {
    // Toolbar action - Refresh
    actionRefresh = new Action(Messages.REFRESH_xmit) {
      @Override
      public void run() {
        update();
      }
    };
    actionRefresh.setToolTipText(Messages.REFRESH_PAGE_xtol);
    actionRefresh.setImageDescriptor(Images.IMAGES_OBJ16.REFRESH.imageDescriptor());
  }
  
  /**
   * Fills the toolbar with actions.
   */
  protected void fillToolbar() {
    IToolBarManager toolbarManager = getHeaderForm().getForm().getToolBarManager();
    // appendToGroup needs the header toolbar to already contain a group with id slot1.
    toolbarManager.appendToGroup("slot1", actionRefresh);//$NON-NLS-1$
    toolbarManager.update(true);
  }
  
  private void refreshPages() {
  }
  
}
