/*
 * Hosts the administration form editor for one database system, adding a different set of tab
 * pages depending on whether the editor input has a connection. Each page is recorded in formPages
 * in the same order it is added to the editor, so page lookups and activation by PAGE constant go
 * through that list. The header toolbar carries a manual refresh, an auto-refresh toggle whose
 * period comes from the interval combo, a last-update label and a copy action; the auto-refresh
 * timer thread hands each refresh to the UI thread. updateState runs the system-state refresh in a
 * Job that belongs to this editor, so only one such job exists at a time, and dispose cancels
 * those jobs, unregisters the data-model listener and stops the timer. init must run before
 * createHeaderContents and addPages, because those read the editor input and expect the toolbar
 * actions and combo to exist.
 */
package com.sap.ndb.studio.admin.editors;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminContentSchedulingRule;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.alert.ui.AlertPage;
import com.sap.ndb.studio.admin.commandline.CommandLinePage;
import com.sap.ndb.studio.admin.configuration.ConfigurationPage;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.emergencyinfo.EmergencyInfoPage;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.landscape.LandscapePage;
import com.sap.ndb.studio.admin.landscape.services.ServicesContent;
import com.sap.ndb.studio.admin.logfiles.LogFilesPage;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.overview.OverviewPage;
import com.sap.ndb.studio.admin.performance.PerformancePage;
import com.sap.ndb.studio.admin.performance.load.ServicesLoadViewer;
import com.sap.ndb.studio.admin.processes.ProcessesPage;
import com.sap.ndb.studio.admin.state.StateContent;
import com.sap.ndb.studio.admin.systemtables.SystemTablesContent;
import com.sap.ndb.studio.admin.systemtables.SystemTablesPage;
import com.sap.ndb.studio.admin.trace.page.TraceEditorPage;
import com.sap.ndb.studio.admin.volumes.VolumesPage;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextProvider;
import com.sap.ndb.studio.ui.forms.ProductionSystemColorDecorator;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import java.io.StringWriter;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Multi-page form editor that also listens to workbench part events, so it can switch its
 * key-binding context on and off as it is activated and deactivated.
 */
public class AdministrationEditor extends BaseFormEditor implements IPartListener
{
   public static final String EDITOR_ID="com.sap.ndb.studio.admin.editors.administrationeditor";

   /**
    * Identifies the pages; lookups compare each page's getPageEnum against these constants, and
    * refreshPages uses a constant's name as the page id for findPage. Not every constant has a
    * page in every editor, because addPages picks pages by connection mode and preference.
    */
   public enum PAGE
   {
      OVERVIEW,
      LANDSCAPE,
      ALERTS,
      PERFORMANCE,
      VOLUMES,
      CONFIGURATION,
      SYSTEM_TABLES,
      LOG_FILES,
      TRACE,
      PROCESSES,
      EMERGENCYINFO,
      CONSOLE
   }

   // All Form Pages of this editor
   private ArrayList<AdministrationFormPage> formPages = new ArrayList<AdministrationFormPage>();

   /**
    * Created lazily by getAdapter and then reused, so every outline request on this editor gets
    * the same object.
    */
   private AdministrationOutlinePage outlinePage;

   // Actions
   private Action actionRefresh;

   // Fields
   private Action             actionAutoRefresh;
   /**
    * Created only when IntervalToolbarItem fills the toolbar; its text is parsed as seconds by
    * resumeAutoRefresh and it is also selected from pageChange, so both need the toolbar to be
    * filled first.
    */
   private CCombo             comboInterval;
   private Action             actionCopyPlainText;
   /**
    * Stays null until LastUpdateToolbarItem fills the toolbar; refreshLastUpdateDate reads its
    * display, so it must not be called before the header toolbar exists.
    */
   private Label labelLastUpdateDate = null;

   // hyperlinks from overview page
   public static final String HREF_DISTRIBUTED_SYSTEMS = "DISTRIBUTED_SYSTEMS";
   /**
    * Hrefs that handleLinkActivated matches against; the three warning levels other than
    * WARNINGS_ALL have no branch there and end in the "no further info" message box.
    */
   public static final String HREF_WARNINGS_HIGH       = "WARNINGS_HIGH";
   public static final String HREF_WARNINGS_MEDIUM     = "WARNINGS_MEDIUM";
   public static final String HREF_WARNINGS_LOW        = "WARNINGS_LOW";
   public static final String HREF_WARNINGS_ALL        = "WARNINGS_ALL";
   public static final String HREF_MORE_INFO_STORAGE   = "MORE_INFO_STORAGE";
   public static final String HREF_MORE_INFO_CPU       = "MORE_INFO_CPU";
   public static final String HREF_MORE_INFO_MEMORY    = "MORE_INFO_MEMORY";
   public static final String HREF_MORE_INFO_RESIDENT  = "MORE_INFO_RESIDENT";
   public static final String HREF_VERSION_HISTORY     = "VERSION_HISTORY";
   public static final String HREF_PLUGIN_DETAIL       = "HREF_PLUGIN_DETAIL";
   public static final String HREF_GET_DIAGNOSIS_FILES_DETAILS = "DIAG_FILES_DETAILS";
   public static final String HREF_HANDLE_DISK_FULL_EVENT = "HANDLE_DISK_FULL_EVENT";
   public static final String HREF_TRACES = "TRACES";
   public static final String HREF_REPLICATION_STATUS = "REPLICATION_STATUS";

   /**
    * Only created in disconnected mode by createMessageAreaTop; in connected mode it stays null.
    */
   private AdministrationVersionHeader versionHeader;

   // constants       --------------------------------------------------------
   private static final String TAG_SHOW_MM_CONSOLE = "SHOW_MM_CONSOLE"; //$NON-NLS-1$

   /**
    * Non-null exactly while this editor's key-binding context is active; the activate and
    * deactivate methods test it to avoid activating twice or deactivating a context that is not
    * active.
    */
   protected IContextActivation m_contextActivation;

   /**
    * Allocated on the first copy action and then reused for later copies.
    */
   private Clipboard clipboard;
   /**
    * Together with timer this is non-null only while auto refresh is running; pauseAutoRefresh
    * nulls both, and changeAutoRefreshInterval treats a non-null timer as "running".
    */
   private AutoRefreshTask timerTask;
   /**
    * Daemon timer created anew on each resume, because a cancelled java.util.Timer cannot schedule
    * new tasks.
    */
   private Timer           timer;

   /**
    * Listener for data-model events about the edited system; dispose tests it for null to decide
    * whether the registration must be undone.
    */
   private DataModelPublisherAdapter dataModelPublisher;
   /**
    * Registration handle from init; dispose unregisters through it so the listener stops getting
    * events after the editor is gone.
    */
   private ServiceRegistration       dataModelPublisherRegistration;

   /**
    * Cached state content: the first updateState fetches it from the content manager, later calls
    * only mark it stale and refresh the same object.
    */
   private StateContent              content;
   /**
    * Context that activateKeybindings switches on while this editor is the active part.
    */
   private static final String CONTEXT_ID = "com.sap.ndb.studio.admin.context.administrationeditor";

   /**
    * Custom toolbar item to display the Time interval box.
    */
   private class IntervalToolbarItem extends ToolBarContributionItem
   {
      /**
       * Cool bars get the standard behaviour; only the tool bar variant below builds the custom
       * control.
       */
      @Override
      public void fill(CoolBar coolBar, int index)
      {
         super.fill(coolBar, index);
      }

      /**
       * Builds a separator tool item that hosts a composite with a label, the interval combo and a
       * unit label, then sizes the item to the packed composite so the whole group fits.
       */
      @Override
      public void fill(ToolBar parent, int index)
      {
         // A SEPARATOR tool item is the SWT item style that can carry an arbitrary control through
         // setControl.
         ToolItem item = new ToolItem(parent, SWT.SEPARATOR, index);
         Composite container = new Composite(parent, 0);
         GridLayoutFactory.fillDefaults().margins(2, 0).numColumns(3).applyTo(container);

         Label labelInterval = new Label(container, 0);
         labelInterval.setText(Messages.INTERVAL_xfld);
         GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelInterval);

         comboInterval = new CCombo(container, SWT.BORDER | SWT.FLAT | SWT.READ_ONLY);
         comboInterval.setToolTipText(Messages.UPD_INT_xtol);
         comboInterval.setData("name", getClass().getSimpleName() + ".comboInterval");
         // Interval choices in seconds; resumeAutoRefresh multiplies the selected text by 1000, so
         // each entry must stay a plain integer.
         comboInterval.add("5");      //$NON-NLS-1$
         comboInterval.add("10");     //$NON-NLS-1$
         comboInterval.add("15");     //$NON-NLS-1$
         comboInterval.add("20");     //$NON-NLS-1$
         comboInterval.add("30");     //$NON-NLS-1$
         comboInterval.add("60");     //$NON-NLS-1$
         comboInterval.add("120");    //$NON-NLS-1$
         comboInterval.add("240");    //$NON-NLS-1$
         comboInterval.add("300");    //$NON-NLS-1$
         comboInterval.add("900");    //$NON-NLS-1$
         // Index 5 is the sixth entry, "60", so the default period is one minute; pageChange
         // relies on index 0 being the shortest period.
         comboInterval.select(5);     // default 60 sec
         GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(comboInterval);
         // Choosing another value restarts a running timer with the new period; if auto refresh is
         // paused, nothing happens until the next resume reads the combo.
         comboInterval.addSelectionListener(new SelectionAdapter()
         {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
               changeAutoRefreshInterval();
            }
         });

         Label labelSeconds = new Label(container, 0);
         labelSeconds.setText(Messages.UNIT_SECONDS_xmsg);
         GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelSeconds);

         // The composite must be packed before its size is read, otherwise the tool item width
         // would be taken from an unlaid-out control.
         container.pack();
         item.setWidth(container.getSize().x);
         item.setControl(container);
         super.fill(parent, index);
      }
   }

   /**
    * Custom toolbar item to display the Time of the last update.
    */
   private class LastUpdateToolbarItem extends ToolBarContributionItem
   {
      /**
       * As with the interval item, only the tool bar variant adds custom content.
       */
      @Override
      public void fill(CoolBar coolBar, int index)
      {
         super.fill(coolBar, index);
      }

      /**
       * Builds a separator tool item holding "last update" text and a date label, and stores that
       * label in labelLastUpdateDate for later updates.
       */
      @Override
      public void fill(ToolBar parent, int index)
      {
         ToolItem item = new ToolItem(parent, SWT.SEPARATOR, index);
         Composite container = new Composite(parent, 0);
         GridLayoutFactory.fillDefaults().numColumns(2).applyTo(container);

         Label labelLastUpdateText = new Label(container, 0);
         labelLastUpdateText.setText(Messages.LAST_UPDATE_xfld);
         GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelLastUpdateText);

         labelLastUpdateDate = new Label(container, 0);
         // Starts out showing the current time in the default locale's date-time format until a
         // page reports its own update time.
         labelLastUpdateDate.setText(DateFormat.getDateTimeInstance().format(GregorianCalendar.getInstance().getTime()));
         GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelLastUpdateDate);

         container.pack();
         // Pushes the labels down by a quarter of the toolbar height minus two pixels: a 24-pixel
         // toolbar gives 24/4-2 = 4, while a 6-pixel one gives 1-2 = -1, which is clamped to 0
         // below.
         int vIndent = (parent.getBounds().height / 4) - 2;
         // Indents are set after pack, so they change only the vertical placement and not the
         // width already handed to the tool item.
         GridDataFactory.fillDefaults().indent(0, vIndent > 0 ? vIndent : 0).applyTo(labelLastUpdateText);
         GridDataFactory.fillDefaults().indent(0, vIndent > 0 ? vIndent : 0).applyTo(labelLastUpdateDate);
         item.setWidth(container.getSize().x);
         item.setControl(container);
         super.fill(parent, index);
      }
   }

   /**
    * Runs on the timer's background thread, so it does no UI work itself and passes each tick on
    * to doAutoRefresh.
    */
   private class AutoRefreshTask extends TimerTask
   {
      public AutoRefreshTask()
      {
      }

      @Override
      public void run()
      {
         doAutoRefresh();
      }
   }

   /**
    * Returns a new array, so callers can iterate it while pages are added or removed;
    * setActiveFormPage uses its indices as editor page indices, which holds because addPages fills
    * formPages in the same order as its addPage calls.
    */
   public AdministrationFormPage[] getFormPages()
   {
      return formPages.toArray(new AdministrationFormPage[formPages.size()]);
   }

   /**
    *
    * @param pageEnum
    * @return AdministrationFormPage or null if not found
    */
   public AdministrationFormPage getFormPage(PAGE pageEnum)
   {
      // Linear search returning the first page whose enum matches, or null when that page was not
      // added in this editor's mode, for example the processes page in connected mode.
      for (AdministrationFormPage formPage : formPages)
      {
         if (formPage.getPageEnum() == pageEnum)
         {
            return formPage;
         }
      }
      return null;
   }

   /**
    * Null when there is no active page or when the active page is not an administration page.
    */
   public AdministrationFormPage getActiveFormPage()
   {
      IFormPage activePage = getActivePageInstance();
      return (activePage instanceof AdministrationFormPage)
            ? (AdministrationFormPage)activePage
            : null;
   }

   /**
    * Converts the enum to the index of the matching entry and activates it; an enum with no page
    * leaves the current page unchanged.
    */
   public void setActiveFormPage(PAGE pageEnum)
   {
      AdministrationFormPage[] pages = getFormPages();

      for (int i=0; i < pages.length; i++)
      {
         if (pages[i].getPageEnum() == pageEnum)
         {
            setActivePage(i);
         }
      }
   }

   /**
    * May be called from any thread: on the label's UI thread it updates at once, otherwise it
    * queues the update on that display.
    */
   public void refreshLastUpdateDate(final java.util.Date lastUpdateDate)
   {
      // do not update if disposing
      if (isDisposed())
      {
         return;
      }

      // only the original thread that created the SWT label should update the label.
      // Otherwise, "SWT invalid thread access" error will occur.

      Thread t  = Thread.currentThread();
      // The label's display thread is the only thread allowed to touch the widget, so the check
      // compares against it rather than assuming the caller is on the UI thread.
      Thread dt = labelLastUpdateDate.getDisplay().getThread();

      if (t.equals(dt))
      {
         doRefreshLastUpdateDate(lastUpdateDate);
      }
      else
      {
         labelLastUpdateDate.getDisplay().asyncExec(new Runnable()
         {
            public void run()
            {
               doRefreshLastUpdateDate(lastUpdateDate);
            }
         });
      }
   }

   /**
    * Updates the system state using the {@link AdminContentManager}.<br/>
    * Schedules a refresh job unless one is already running for this editor.<br/>
    */
   public void updateState(ISchedulingRule rule)
   {
      // do not update if disposing
      if (isDisposed())
      {
         return;
      }

      // Editor input is cast without a check; this editor expects an AdministrationEditorInput.
      AdministrationEditorInput input = (AdministrationEditorInput)getEditorInput();
      // Finds jobs whose belongsTo accepts this editor as family, which is exactly the job created
      // below; if one is waiting or running, a second call returns without scheduling another.
      Job[] jobs = Job.getJobManager().find(this);
      // if a job already exists for this editor, nothing is scheduled

      if (jobs.length > 0)
      {
         return;
      }

      // On the first call the state content is fetched and kept; from then on the same object is
      // marked stale so its next update reloads instead of returning cached data.
      if (content==null)
      {
         // cache the content for performance
         content = (StateContent) input.getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.STATE);
      }
      else
      {
         // stale data for performance
         // a call to populate would return the existing content
         content.markStale();
      }
      // The job is the only code that calls content.update here, so the refresh runs on a worker
      // thread and not on the UI thread.
      final Job job = new Job(Messages.REFRESHING_SYSTEM_STATE_xtxt)
      {
          @Override
          public boolean belongsTo( final Object family )
          {
              // Ties the job to this editor instance, which is what makes the find above and the
              // cancel in dispose pick it up.
              return AdministrationEditor.this.equals( family );
          }

         @Override
         protected IStatus run(IProgressMonitor monitor)
         {
            content.update(monitor,null);
            return Status.OK_STATUS;
         }

      };
      // The scheduling rule built from the content means the job manager will not run this job at
      // the same time as jobs holding a conflicting rule.
      job.setRule(new AdminContentSchedulingRule(content));
      job.schedule();
   }

   /**
    * Only valid in disconnected mode, where createMessageAreaTop created the version header.
    */
   public void setVersionHeader(String version)
   {
      versionHeader.setText(version);
   }

   /**
    * Returns null unless the connection's engine exists and has been populated, so callers must
    * accept a null user.
    */
   public ConnectedUser getConnectedUserFromEngine()
   {
      AdministrationEditorInput adminInput = (AdministrationEditorInput)getEditorInput();
      Engine engine = adminInput.getAdminConnection().getEngine();

      if (engine != null && engine.isPopulated())
      {
         return engine.getConnectedUser();
      }
      else
      {
         return null;
      }
   }

   /**
    * Sets up the editor before any pages exist: part listener for key bindings, tab label and
    * tooltip, and the data-model listener that follows the edited system.
    */
   @Override
   public void init(IEditorSite site, IEditorInput input) throws PartInitException
   {
      // Must come first, because getSite and getEditorInput below are only set up by the base
      // init.
      super.init(site, input);

      // Registers on the whole workbench page, so partActivated and partDeactivated are called for
      // every part, not only this editor.
      getSite().getPage().addPartListener(this);

      setPartLabel();
      setTitleToolTip(input.getToolTipText());

      // Create and register listener for Data Model Publisher change events
      dataModelPublisher = new DataModelPublisherAdapter()
      {
         // Closes the editor without saving when the deleted element is the edited system; auto
         // refresh is paused first so no timer tick reaches a closing editor.
         @Override
         public void deleteElement(IElement element)
         {
            if (element instanceof ISAPSystem && element.equals(getSAPSystem()))
            {
               pauseAutoRefresh();
               AdministrationEditor.this.close(false);
            }
         }

         // Matches the edited system by name rather than identity, then refreshes the header and
         // pages on the UI thread.
         @Override
         public void refreshElement(final IElement element)
         {
            if (element instanceof ISAPSystem)
            {
               ISAPSystem sapSystem = (ISAPSystem)element;
               if (sapSystem.getName().equals(getSAPSystem().getName()))
               {
                  // Data-model events can come from any thread, so the header and page refresh are
                  // queued on the shell's display.
                  AdministrationEditor.this.getSite().getShell().getDisplay().asyncExec(new Runnable()
                  {

                     public void run()
                     {
                        // The editor can be closed between queuing and running, so the runnable
                        // stops when it has already been disposed.
                        if (isDisposed())
                        {
                           return;
                        }
                        setHeaderLabel();
                        refreshPages();
                     }
                  });
               }
            }
         }

         // Same name-based match as refreshElement; the queued runnable only checks for disposal.
         @Override
         public void updateElement(IElement element)
         {
            if (element instanceof ISAPSystem)
            {
               ISAPSystem sapSystem = (ISAPSystem)element;
               if (sapSystem.getName().equals(getSAPSystem().getName()))
               {
                  AdministrationEditor.this.getSite().getShell().getDisplay().asyncExec(new Runnable()
                  {
                     public void run()
                     {
                        if (isDisposed())
                        {
                           return;
                        }
                     }
                  });
               }
            }
         }

         // Both operation events go through updateElement with the operation's element, so they
         // only matter for the edited system.
         @Override
         public void operationAboutToRun(IDataModelOperation operation)
         {
             updateElement(operation.getElement());
         }

         @Override
         public void operationDone(IDataModelOperation operation)
         {
             updateElement(operation.getElement());
         }

         // Same handling as deleteElement: closing the edited system pauses auto refresh and
         // closes the editor without saving.
         @Override
         public void closeElement(IElement element)
         {
            if( element instanceof ISAPSystem && element.equals(getSAPSystem()) )
            {
               pauseAutoRefresh();
               AdministrationEditor.this.close(false);
            }
         }

      };
      // Uses the admin plug-in's bundle context, so the registration belongs to that bundle.
      BundleContext context = AdminPlugin.getDefault().getBundle().getBundleContext();
      // Publishes the listener as an OSGi service under the IDataModelPublisher interface name;
      // the returned registration is what dispose later unregisters.
      dataModelPublisherRegistration = context.registerService(IDataModelPublisher.class.getName(), dataModelPublisher, null);

      // set default image
      if (!((AdministrationEditorInput) getEditorInput()).hasConnection() )
      {
         // Without a connection no status-specific icon is set, so the editor gets the generic
         // administration system image.
         setTitleImage( Images.IMAGES_OBJ16.ADMINISTRATION_SYS.image() );
      }
   }

   /**
    * Builds the header: label first, then actions, then the toolbar that holds them.
    */
   @Override
   protected void createHeaderContents(IManagedForm headerForm)
   {
      super.createHeaderContents(headerForm);

      setHeaderLabel();
      // Must run before fillToolbar, which appends actionRefresh, actionAutoRefresh and
      // actionCopyPlainText; if it ran later those fields would still be null.
      makeActions();
      fillToolbar();
   }

   /**
    * Returning null in connected mode leaves out the top message area; addPages hides or shows
    * that area to match.
    */
   @Override
   protected Composite createMessageAreaTop(Composite parent)
   {
      // only in disconnected mode
      boolean hasConnection = ((AdministrationEditorInput) getEditorInput()).hasConnection();

      if (!hasConnection)
      {
         versionHeader = new AdministrationVersionHeader(parent, SWT.NONE);
         return versionHeader;
      }
      else
      {
         return null;
      }
   }

   @Override
   protected void addPages()
   {
      // Reused for every page; after each one is constructed it is recorded in formPages and then
      // added, keeping list order equal to tab order.
      AdministrationFormPage formPage;
      // put the tabs on the top
      ((CTabFolder)getContainer()).setTabPosition(SWT.TOP);

      // Decides the page set: connected mode gets overview, landscape, alerts, performance,
      // volumes, configuration, system tables, log files, trace and possibly the console;
      // disconnected mode gets processes, log files and emergency info.
      boolean hasConnection = ((AdministrationEditorInput)getEditorInput()).hasConnection();

      try
      {
         // Stays null in disconnected mode, so the log files page below gets a null user there.
         ConnectedUser connectedUser = null;
         if (hasConnection)
         {
            connectedUser = getConnectedUserFromEngine();
         }

         if (hasConnection)
         {
            formPage = new OverviewPage(this);
            formPages.add(formPage);
            addPage(formPage, getEditorInput());
         }

         if (hasConnection)
         {
            formPage = new LandscapePage(this);
            formPages.add(formPage);
            addPage(formPage, getEditorInput());
            ((LandscapePage)formPage).getSection().updateButtonEnabled(connectedUser);
         }

         if (hasConnection)
         {
            formPage = new AlertPage(this);
            formPages.add(formPage);
            addPage(formPage, getEditorInput());
            ((AlertPage)formPage).getSection().updateButtonEnabled(connectedUser);
         }

         if (hasConnection)
         {
            formPage = new PerformancePage(this);
            formPages.add(formPage);
            addPage(formPage, getEditorInput());
         }

         if (hasConnection)
         {
            formPage = new VolumesPage(this);
            formPages.add(formPage);
            addPage(formPage, getEditorInput());
         }

         if (hasConnection)
         {
            formPage = new ConfigurationPage(this);
            formPages.add(formPage);
            addPage(formPage, getEditorInput());
         }

         if (hasConnection)
         {
            formPage = new SystemTablesPage(this);
            formPages.add(formPage);
            addPage(formPage, getEditorInput());
         }

         if (!hasConnection)
         {
            formPage = new ProcessesPage(this);
            formPages.add(formPage);
            addPage(formPage, getEditorInput());
         }

         // log files page, shown with and without connection
         formPage = new LogFilesPage(this);
         // Log files are the only page added in both modes, so it sits between the mode-specific
         // pages in the tab order.
         formPages.add(formPage);
         addPage(formPage, getEditorInput());
         ((LogFilesPage) formPage).getLogFilesSection().getLogFileGroup().updateButtonStatus(connectedUser);

         if (!hasConnection)
         {
            formPage = new EmergencyInfoPage(this);
            formPages.add(formPage);
            addPage(formPage, getEditorInput());
         }

         if (hasConnection)
         {
            formPage = new TraceEditorPage(this, connectedUser);
            formPages.add(formPage);
            addPage(formPage, getEditorInput());
         }

         // Command Line Console
         if (hasConnection)
         {
            // The console flag comes from the navigator plug-in's preference store, not from this
            // plug-in.
            IPreferenceStore prefStore=NavigatorPlugin.getDefault().getPreferenceStore();
            boolean showMM=prefStore.getBoolean(TAG_SHOW_MM_CONSOLE);
            // determine here MM or not
            ISAPSystem sapSystem=getSAPSystem();
            // When there is no system object, the preference value alone decides whether the
            // console is shown.
            if ( (sapSystem!=null) && (showMM==true) )
            {
               // if the user database is specified, the mm console will not be displayed.
               // because of the mm console is using ADM connection.
               showMM=(sapSystem.getDatabaseType()!=SAPSystemObject.DATABASE_TYPE.USER_DB);
            }

            // Example: preference on and a system whose database type is USER_DB gives showMM =
            // false, so no console page is added.
            if (showMM)
            {
               formPage = new CommandLinePage(this);
               formPages.add(formPage);
               addPage(formPage, getEditorInput());
            }
         }
      }
      catch (final PartInitException e)
      {
         // A page that fails to initialise is logged, and later pages in the try block are not
         // added; pages added before it stay.
         IStatus status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, "Workbench part cannot be initialized correctly", e); //$NON-NLS-1$
         AdminPlugin.getLogger().log(status);
      }

      // Matches createMessageAreaTop, which only builds the version header when there is no
      // connection.
      setVisibleMessageAreaTop(!hasConnection);

      // Open the page according to the page the user clicked in the navigator. The default
      // is the first page
      PAGE page = ((AdministrationEditorInput)getEditorInput()).getPage();
      // Example: input asks for ALERTS in disconnected mode, no page matches, so found stays false
      // and the first page, processes, is opened instead.
      boolean found = false;
      if (page != null)
      {
         for (AdministrationFormPage administrationFormPage : formPages)
         {
            if (administrationFormPage.getPageEnum() == page)
            {
               found = true;
               break;
            }
         }
      }
      // With no pages at all the requested enum is kept and setActiveFormPage simply finds nothing
      // to activate.
      if (!found && formPages.size() > 0)
      {
         page = formPages.get(0).getPageEnum();
      }
      setActiveFormPage(page);
   }

   /**
    * Reacts to tab switches only when the input has auto refresh enabled and the new page is an
    * administration page.
    */
   @Override
   protected void pageChange(int newPageIndex)
   {
      super.pageChange(newPageIndex);

      IFormPage page = getActivePageInstance();
      if (page instanceof AdministrationFormPage)
      {
         AdministrationFormPage adminPage = (AdministrationFormPage)page;
         IEditorInput input = getEditorInput();
         // The input is cast before any instanceof test, so a non-administration input would fail
         // here.
         if ( ((AdministrationEditorInput )input).getAutoRefresh() )
         {
            if (adminPage instanceof ProcessesPage)
            {
               // The combo is set to its shortest period before resuming, because
               // resumeAutoRefresh reads the combo text when it schedules the timer.
               comboInterval.select(0);
               if (input instanceof AdministrationEditorInput)
               {
                  actionAutoRefresh.setChecked(true);
                  resumeAutoRefresh();
               }
            }
            // Switching to log files stops auto refresh and unchecks the toggle; other pages leave
            // the timer as it was.
            if (adminPage instanceof LogFilesPage)
            {
               actionAutoRefresh.setChecked(false);
               pauseAutoRefresh();
            }
            // Shows the page's own last update time, so the toolbar label follows the selected
            // tab.
            refreshLastUpdateDate(adminPage.getLastUpdateDate());
         }
      }
   }

   /**
    * Maps overview hyperlinks to pages or commands; anything not matched and not handled by the
    * hint links ends in an information box.
    */
   @Override
   protected void handleLinkActivated(HyperlinkEvent event)
   {
      super.handleLinkActivated(event);

      // The cast assumes every hyperlink href is a String.
      String href = (String)event.getHref();

      PAGE page = null;
      // Example: HREF_MORE_INFO_CPU sets page to LANDSCAPE, which then leads to
      // activateAndRefreshPage and the volume-root handler.
      if (href.equals(HREF_MORE_INFO_STORAGE))
      {
         page = PAGE.VOLUMES;
      }
      else if (   href.equals(HREF_MORE_INFO_CPU)
               || href.equals(HREF_MORE_INFO_MEMORY)
               || href.equals(HREF_MORE_INFO_RESIDENT)
               || href.equals(HREF_DISTRIBUTED_SYSTEMS)
               || href.equals(HREF_REPLICATION_STATUS) )
      {
         page = PAGE.LANDSCAPE;
      }
      else if (href.equals(HREF_WARNINGS_ALL))
      {
         page = PAGE.ALERTS;
      }
      else if (href.equals(HREF_TRACES))
      {
         page = PAGE.TRACE;
      }
      else if (href.equals("2"))
      {
          // link for hint: system with -- unknown -- database has been renamed
          AdministrationEditorInput input = (AdministrationEditorInput)getEditorInput();
         // The rename and password hints act on the input's system only when it really is an
         // ISAPSystem.
         Object currentElement = input.getSAPSystem();
         if (currentElement instanceof ISAPSystem)
         {
            NavigatorPlugin.getDefault().handleRenamedSystem(getSite().getShell(), (ISAPSystem)currentElement);
         }
      }
      else if (href.equals("4"))
      {
          // link for hint: password has expired
          AdministrationEditorInput input = (AdministrationEditorInput)getEditorInput();
         Object currentElement = input.getSAPSystem();
         if (currentElement instanceof ISAPSystem)
         {
            NavigatorPlugin.getDefault().handlePasswordChangeException(getSite().getShell(), (ISAPSystem)currentElement);
         }
         // Returns here, so the password link never reaches the page and command handling below.
         return;
      }
      // Any link that selected a page activates it, then applies a page-specific selection.
      if (page != null)
      {
         IWorkbenchWindow window =  PlatformUI.getWorkbench().getActiveWorkbenchWindow();
         activateAndRefreshPage(page, window);

         // Only the replication link switches the landscape section tab; all other page links go
         // to the volume handler, which does nothing unless the active page is the volumes page.
         if (href.equals(HREF_REPLICATION_STATUS))
         {
            handleReplicationStatusSelection(window.getActivePage().getActivePart());
         }
         else
         {
            // Reads the active part after activation; both handlers check it is an administration
            // editor before using it.
            handleVolumeSectionRootSelection(window.getActivePage().getActivePart());
         }
      }
      else if (href.equals(HREF_VERSION_HISTORY))
      {
         CommandUtil.execute(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), "com.sap.ndb.studio.admin.page.versionhistory", null, null, null);
      }
      else if (href.equals(HREF_HANDLE_DISK_FULL_EVENT))
      {
         CommandUtil.execute(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), "com.sap.ndb.studio.admin.handlediskfullevents", null, null, null);
      }
      else if (href.equals(HREF_GET_DIAGNOSIS_FILES_DETAILS))
      {
         CommandUtil.execute(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), "com.sap.ndb.studio.admin.command.logfilesdetailedmessage", null, null, null);
      }
      else if (href.equals(HREF_PLUGIN_DETAIL))
      {
         CommandUtil.execute(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), "com.sap.ndb.studio.admin.page.hanaplugins", null, null, null);
      }
      else
      {
         // Fallback for hrefs that match no branch above.
         MessageBox mb = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.ICON_INFORMATION);
         mb.setText(Messages.NOT_YET_AVAILABLE_XMSG);
         mb.setMessage(Messages.NO_FURTHER_INFO_AVAILABLE_XMSG);
         mb.open();
      }
   }

   /**
    * Resets the page's first-update flag before switching to it; the window argument is not used.
    */
   private void activateAndRefreshPage(PAGE page, IWorkbenchWindow window)
   {
      // Assumes the page exists in this editor; getFormPage returns null otherwise.
      final AdministrationFormPage formPage = getFormPage(page);
      formPage.resetFirstUpdateExecuted();
      setActiveFormPage(page);
   }

   /**
    * Acts on the active part's editor, not necessarily this one, and only when its active page is
    * the volumes page.
    */
   private void handleVolumeSectionRootSelection(IWorkbenchPart part)
   {
      if (part instanceof AdministrationEditor)
      {
         AdministrationFormPage formPage = ((AdministrationEditor)part).getActiveFormPage();

         if (formPage instanceof VolumesPage)
         {
            ((VolumesPage)formPage).chooseVolumesSectionRoot(1);
         }
      }
   }

   /**
    * Switches the landscape page's section to the replication status tab, without the extra
    * behaviour the second argument would enable.
    */
   private void handleReplicationStatusSelection(IWorkbenchPart part)
   {
      if (part instanceof AdministrationEditor)
      {
         AdministrationFormPage formPage = ((AdministrationEditor)part).getActiveFormPage();
         if (formPage instanceof LandscapePage)
         {
            ((LandscapePage)formPage).getSection().switchToTabItem(ServicesContent.TYPE.REPLICATIONSTATUS, false);
         }
      }
   }

   /**
    * Saves only the system tables content, and only when it is dirty; the base save runs
    * afterwards in every case.
    */
   public void doSave(IProgressMonitor monitor)
   {
      IStatus status = Status.OK_STATUS;

      AdministrationEditorInput input = (AdministrationEditorInput)getEditorInput();
      // The content is cast without a check and assumed non-null.
      SystemTablesContent content = (SystemTablesContent)input.getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.SYSTEM_TABLES);

      // Check if content of SystemTables was modified
      if(content.isDirty() == true)
      {

         // checking if anything has changed
         status = content.checkChanged(monitor);
         // A non-OK result from checkChanged is shown in a question dialog with the status
         // message.
         if( status.isOK() == false )
         {
            // some parameter has been changed now
            MessageDialog.openQuestion( getSite().getShell(), Messages.SystemTablesContent_Save_statement_XTIT, status.getMessage() );
            // Status is reset after the dialog, so the save below runs whatever the dialog
            // returned.
            status = Status.OK_STATUS; // reset status
         }

         // Now really save...
         if( status.isOK() == true )
         {
            // Runs only when status is OK, which after the reset above is every time the content
            // was dirty.
            status = content.save(monitor);
         }

         if (status.isOK() == false)
         {
            MessageDialog.openError(getSite().getShell(), Messages.SystemTablesContent_Save_statement_XTIT, status.getMessage());
         }

         // Tells the active page's form that the dirty state may have changed, so the editor's
         // dirty marker is recomputed after the save attempt.
         getActiveFormPage().getManagedForm().dirtyStateChanged();
      }

      super.doSave(monitor);
   }

   /**
    * Answers two adapter types itself and passes every other request to the base editor.
    */
   @SuppressWarnings("unchecked")
   @Override
   public Object getAdapter(Class adapter)
   {
      if (ISAPSystem.class.equals(adapter))
      {
         IEditorInput input = getEditorInput();
         if( input instanceof AdministrationEditorInput)
         {
            return ( (AdministrationEditorInput)input ).getSAPSystem();
         }
      }
      // The outline adapter returns the same page object every time for this editor instance,
      // creating it on first request.
      if (IContentOutlinePage.class.equals(adapter))
      {
         // the outline page needs to persist over editors
         if (outlinePage == null)
         {
            outlinePage = new AdministrationOutlinePage(this);
         }
         return outlinePage;
      }

      return super.getAdapter(adapter);
   }

   /**
    * Tear-down order matters: background work is stopped and listeners removed before the base
    * dispose, and the input is disposed last.
    */
   @Override
   public void dispose()
   {
      // Cancels the state refresh job of this editor family so it does not keep running for a
      // disposed editor.
      Job.getJobManager().cancel(this);
      if (dataModelPublisher != null)
      {
         // Unregisters the service so data-model events stop reaching the closed editor.
         dataModelPublisherRegistration.unregister();
         dataModelPublisher = null;
      }

      // Stops auto refresh the same way pauseAutoRefresh does, without touching the action, whose
      // widgets may already be gone.
      if (timer != null)
      {
         timer.cancel();
         timer = null;
      }
      if (timerTask != null)
      {
         timerTask.cancel();
         timerTask = null;
      }

      super.dispose();

      // The input is still available after the base dispose, so it is disposed here once the
      // editor is done with it.
      IEditorInput input = getEditorInput();
      if( input instanceof AdministrationEditorInput )
      {
         ((AdministrationEditorInput)input).dispose();
      }
   }

   /**
    * Sets the tab label from the system in tab format; without a system the label is left
    * unchanged.
    */
   private void setPartLabel()
   {
      ISAPSystem sapSystem = getSAPSystem();

      if (sapSystem != null)
      {
         setPartName(LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.TAB));
      }
   }

   /**
    * Sets header image, text, message and tooltip from the system, then colours the header by
    * usage type.
    */
   private void setHeaderLabel()
   {
      ISAPSystem sapSystem = getSAPSystem();

      if (sapSystem != null)
      {
         // Use label provider for item on profile system tree for header to have icon with role
         // decoration like in profile tree
         ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
         setImage(labelProvider.getImage(sapSystem));
         // SWT treats a single ampersand as a mnemonic marker, so each one is doubled: a label
         // "A&B" is passed as "A&&B" and displays as "A&B".
         setText(labelProvider.getText(sapSystem).replace( "&", "&&" ));

         // Displays the short system label, so that the user can find the information in the expanded MessageArea tooltip, if lost it in the label.
         setMessage(LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.SHORT), IMessageProvider.NONE);
         // Looks the system up again through getSAPSystem rather than reusing the local variable.
         setToolTipText(LabelUtil.getToolTipText(getSAPSystem(), null));

         // Production systems get the warning colour and image on the header form; every other
         // usage type gets the normal heading decoration.
         if (SAPSystemObject.USAGE_TYPE.PRODUCTION.name().equals(((SAPSystemObject)sapSystem.getData()).getUsageType()))
         {
            ProductionSystemColorDecorator.setWarningColorAndImage(getHeaderForm().getForm().getForm(), false);
         }
         else
         {
            getHeaderForm().getToolkit().decorateFormHeading(getHeaderForm().getForm().getForm());
         }
      }
   }

   /**
    * Returns null when the input is not an AdministrationEditorInput, which setPartLabel and
    * setHeaderLabel check for.
    */
   private ISAPSystem getSAPSystem()
   {
      ISAPSystem system = null;

      IEditorInput input = getEditorInput();
      if( input instanceof AdministrationEditorInput )
      {
         system = ((AdministrationEditorInput)input).getSAPSystem();
      }
      return system;
   }

   private void makeActions()
   {
      // Manual refresh runs the editor's update on the UI thread, as the action is triggered from
      // the toolbar.
      actionRefresh = new Action(Messages.REFRESH_xmit)
      {
         @Override
         public void run()
         {
            update();
         }
      };
      actionRefresh.setToolTipText(Messages.REFRESH_PAGE_xtol);
      actionRefresh.setImageDescriptor(Images.IMAGES_OBJ16.REFRESH.imageDescriptor());

      // Check-box style: the framework flips the checked state before run, so toggleAutoRefresh
      // reads the new state.
      actionAutoRefresh = new Action(Messages.AUTO_REFRESH_xmit,Action.AS_CHECK_BOX)
      {

         @Override
         public void run()
         {
            toggleAutoRefresh();
         }
      };

      actionAutoRefresh.setToolTipText(Messages.START_AUTO_REFRESH_xtol);
      actionAutoRefresh.setImageDescriptor(Images.IMAGES_OBJ16.RESUME_ENABLED.imageDescriptor());

      // Copies the active page: the services load viewer of the performance page is copied as an
      // image, anything else as plain text.
      actionCopyPlainText = new Action(Messages.COPY_xmit)
      {
         @Override
         public void run()
         {
            // create a new clipboard
            if (clipboard == null)
            {
               // Bound to the editor shell's display and then kept, so later copies reuse it.
               clipboard = new Clipboard(getEditorSite().getShell().getDisplay());
            }
            // The writer collects whatever the page writes; a page that is not a plain-text
            // provider leaves it empty and empty text is copied.
            StringWriter stringWriter = new StringWriter();
            AdministrationPlainTextWriter plainTextWriter = new AdministrationPlainTextWriter(stringWriter);
            // Get the active page and create the plain text message
            final IFormPage page = getActivePageInstance();
            Composite loadControl = null;
            // Only the performance page can supply a load control; for other pages it stays null
            // and the text branch runs.
            if (page instanceof PerformancePage)
            {
                 loadControl = ((PerformancePage)page).getLandscapeContentControl();
            }
            if ((loadControl != null) && loadControl instanceof ServicesLoadViewer)
            {
               ((ServicesLoadViewer)loadControl).copyAsImage();
            }
            else
            {
               if (page instanceof IPlainTextProvider)
               {
                  ((IPlainTextProvider)page).write(plainTextWriter);
               }
               // The text branch always puts the collected text on the clipboard, even when
               // nothing was written.
               setClipboard(stringWriter.toString());
            }
         }
      };
      actionCopyPlainText.setToolTipText(Messages.COPY_PLAIN_TXT_xtol);
      actionCopyPlainText.setImageDescriptor(Images.IMAGES_OBJ16.COPY.imageDescriptor());
   }

   /**
    * Places the header items into named toolbar groups; the group names must already exist in the
    * header form's toolbar manager.
    */
   private void fillToolbar()
   {
      IToolBarManager manager = getHeaderForm().getForm().getToolBarManager();
      manager.appendToGroup("slot1", new LastUpdateToolbarItem());
      manager.appendToGroup("slot1", actionRefresh);
      manager.appendToGroup("slot2", actionAutoRefresh);
      manager.appendToGroup("slot2", new IntervalToolbarItem());
      manager.appendToGroup("slot6", actionCopyPlainText);
      // Forces the toolbar to rebuild, which is when the custom items' fill methods create the
      // combo and the date label.
      manager.update(true);
   }

   /**
    * Runs on the UI thread; the disposal check is repeated because a queued call can run after the
    * editor closed.
    */
   private void doRefreshLastUpdateDate(java.util.Date lastUpdateDate)
   {
      // do not update if disposing
      if (isDisposed())
      {
         return;
      }
      // Uses the same date-time format as the label's initial value.
      labelLastUpdateDate.setText(DateFormat.getDateTimeInstance().format(lastUpdateDate));
   }

   /**
    * Starts or stops the timer according to the action's new checked state.
    */
   private void toggleAutoRefresh()
   {
      if(actionAutoRefresh.isChecked())
      {
         // resume
         resumeAutoRefresh();
      }
      else
      {
         // pause
         pauseAutoRefresh();
      }
   }

   private void changeAutoRefreshInterval()
   {
      // A null timer means auto refresh is paused, so no restart happens; the new combo value is
      // picked up at the next resume.
      if (timer != null) // if active
      {
         pauseAutoRefresh();
         resumeAutoRefresh();
      }
   }

   /**
    * Cancels the timer and its task and resets the action to its "start" icon and tooltip; safe to
    * call when nothing is running.
    */
   private void pauseAutoRefresh()
   {
      if (timer != null)
      {
         timer.cancel();
         timer = null;
      }
      if (timerTask != null)
      {
         timerTask.cancel();
         timerTask = null;
      }

      // The icon and tooltip are reset even when nothing was running, so the action always shows
      // "start" after a pause.
      actionAutoRefresh.setImageDescriptor(Images.IMAGES_OBJ16.RESUME_ENABLED.imageDescriptor());
      actionAutoRefresh.setToolTipText(Messages.START_AUTO_REFRESH_xtol);
   }

   /**
    * Restarts auto refresh from scratch with the combo's current period and switches the action to
    * its "stop" look.
    */
   private void resumeAutoRefresh()
   {
      // stop a running timer so it is not left behind
      pauseAutoRefresh();

      // Seconds to milliseconds: "60" gives 60 * 1000 = 60000. The combo is read-only and
      // preselected, so its text is one of the listed integers.
      long interval = Long.parseLong(comboInterval.getText()) * 1000;

      // Daemon thread, so a running timer does not keep the JVM alive on its own.
      timer = new Timer("Auto Refresh Timer", true); //$NON-NLS-1$
      timerTask = new AutoRefreshTask();
      // The first tick comes one full interval after resuming, not immediately, and later ticks
      // follow at that same period.
      timer.schedule(timerTask, interval, interval);

      actionAutoRefresh.setImageDescriptor(Images.IMAGES_OBJ16.SUSPEND_ENABLED.imageDescriptor());
      actionAutoRefresh.setToolTipText(Messages.STOP_AUTO_REFRESH_xtol);
   }

   /**
    * Called on the timer thread; the update itself is queued on the default display so page code
    * runs on the UI thread.
    */
   private void doAutoRefresh()
   {
      Display.getDefault().asyncExec(new Runnable(){

         public void run()
         {
            update();
         }

      });
   }

   /**
    * Puts the text on the clipboard as the only data flavour; failures are logged instead of being
    * thrown to the action.
    */
   private void setClipboard(String text)
   {
      try
      {
         Object[] data = {text};
         Transfer[] transferTypes = {TextTransfer.getInstance()};
         // Each entry in data is paired with the transfer type at the same index in transferTypes.
         clipboard.setContents(data, transferTypes);
      }
      catch (Exception e)
      {
         AdminPlugin.getLogger().log("Error on copy to clipboard", e); //$NON-NLS-1$
      }
   }

   /**
    * Refreshes the two pages that show system state; a page that does not exist in the current
    * mode is skipped by the instanceof checks.
    */
   private void refreshPages()
   {
      // Looks pages up by page id using the enum constant's name.
      IFormPage page = findPage(PAGE.OVERVIEW.name());
      if (page instanceof OverviewPage)
      {
         OverviewPage overviewPage = (OverviewPage)page;
         // Overview page
         overviewPage.refreshState();
         setHeaderLabel();
      }

      // Only present in disconnected mode; in connected mode findPage returns nothing usable and
      // this step is skipped.
      page = findPage(PAGE.PROCESSES.name());
      if (page instanceof ProcessesPage)
      {
         ProcessesPage processesPage = (ProcessesPage)page;
         // Processes page
         processesPage.refreshState();
      }
   }


   /**
    * Activates the context only for this editor; other parts being activated are ignored.
    */
   public void partActivated(IWorkbenchPart part)
   {
      if (part.equals(this))
      {
         activateKeybindings();
      }
   }

   /**
    * Activates the keybindings <br>
    *
    */
   public void activateKeybindings()
   {
      // Guard against activating the context twice; the handle kept here is what deactivation
      // needs.
      if (m_contextActivation == null)
      {
         IContextService service = (IContextService)getSite().getService(IContextService.class);
         if (service != null)
         {
            m_contextActivation = service.activateContext(CONTEXT_ID);
         }
      }
   }

   public void partBroughtToTop(IWorkbenchPart part)
   {
      // not implemented
   }

   public void partClosed(IWorkbenchPart part)
   {
      // not implemented
   }

   /**
    * Called for any part's deactivation; deActivateKeybindings does nothing when the context is
    * not active.
    */
   public void partDeactivated(IWorkbenchPart part)
   {
      deActivateKeybindings();
   }

   /**
    * Deactivates the keybindings <br>
    *
    */
   public void deActivateKeybindings()
   {
      // Clears the handle only after a successful deactivation, so a missing service leaves it set
      // for a later attempt.
      if (m_contextActivation != null)
      {
         IContextService service = (IContextService)getSite().getService(IContextService.class);
         if (service != null)
         {
            service.deactivateContext(m_contextActivation);
            m_contextActivation = null;
         }
      }
   }

   public void partOpened(IWorkbenchPart part)
   {
      // not implemented
   }

}
