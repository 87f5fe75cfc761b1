/*
 * Builds a read-only editor for the administration node, with query monitoring, connection
 * monitoring and system parameter pages, and a header toolbar for refreshing them.
 * createHeaderContents makes the refresh, auto-refresh and tree-copy actions and then places them
 * in the header toolbar, together with a last-update label and an interval combo. Checking the
 * auto-refresh action starts a daemon Timer whose AutoRefreshTask hands each tick to the display
 * thread, where update() runs. Unchecking the action, changing the interval or disposing the
 * editor cancels that timer. The timer, task and combo fields are state shared by the toolbar
 * items, the actions and these lifecycle methods.
 */
package com.sap.ndb.studio.federation.admin.editor;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.federation.admin.editor.cnx.ConnectionMonitoringPage;
import com.sap.ndb.studio.federation.admin.editor.query.QueryMonitoringPage;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.common.TreeCopyAction;
import com.sap.ndb.studio.federation.editor.AbstractFederationFormEditor;
import com.sap.ndb.studio.federation.editor.IFederationFormPage;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel;
import com.sap.ndb.studio.federation.services.img.FederationImages;
import com.sap.ndb.studio.images.Images;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Editor of "Administration" node
 * 
 */
public class FederationAdminEditor extends AbstractFederationFormEditor {

    /** Editor's id */
    public static final String EDITOR_ID = "com.sap.ndb.studio.federation.AdminEditor"; //$NON-NLS-1$

    /** Interval widget. */
    private CCombo comboInterval;
    /** Actions. */
    private Action actionRefresh, actionAutoRefresh;
    /** Tree header context menu action. */
    private TreeCopyAction actionTreeCopy;
    /** Label showing last update date. */
    private Label labelLastUpdateDate = null;
    /** Timer scheduling auto-refresh task. */
    private Timer timer;
    /** Auto-refresh task. */
    private AutoRefreshTask timerTask;

    /**
     * The constructor.
     */
    public FederationAdminEditor() {
        super(true);
        showTabs(true);
    }

    @Override
    public void init(IEditorSite site, IEditorInput input)
            throws PartInitException {
        super.init(site, input);
    }

    @Override
    protected Composite createPageContainer(Composite parent) {
        Composite container = super.createPageContainer(parent);
        return container;
    }

    @Override
    protected List<IFederationFormPage> createContentPages() {
        // Each page receives this editor; SystemParametersPage, for one, uses it to reach the
        // shared tree-copy action.
        List<IFederationFormPage> ret = new ArrayList<IFederationFormPage>();
        ret.add(new QueryMonitoringPage(this));
        ret.add(new ConnectionMonitoringPage(this));
        ret.add(new SystemParametersPage(this));
        return ret;
    }

    @Override
    protected void createHeaderContents(IManagedForm headerForm) {
        super.createHeaderContents(headerForm);
        // makeActions must run before fillToolbar, which appends the action fields to the toolbar
        // and would otherwise find them null.
        makeActions();
        fillToolbar();
    }

    /**
     * Creates the actions for this Editor.
     */
    private void makeActions() {
        // Manual refresh calls update() directly, because action runs already happen on the UI
        // thread.
        actionRefresh = new Action(FederationMessages.REFRESH_xmit) {
            @Override
            public void run() {
                update();
            }
        };
        actionRefresh.setToolTipText(FederationMessages.REFRESH_PAGE_xtol);
        actionRefresh
                .setImageDescriptor(Images.IMAGES_OBJ16.REFRESH.imageDescriptor());
        // ---------------------------------------------------------
        actionAutoRefresh = new Action(
                FederationMessages.AUTO_REFRESH_xmit, Action.AS_CHECK_BOX) {
            @Override
            public void run() {
                // For an AS_CHECK_BOX action JFace flips the checked state before run is called,
                // so toggleAutoRefresh sees the state after the click.
                toggleAutoRefresh();
            }
        };
        actionAutoRefresh
                .setToolTipText(FederationMessages.START_AUTO_REFRESH_xtol);
        // The resume icon and the start tooltip match the initial unchecked state;
        // pauseAutoRefresh and resumeAutoRefresh swap them later.
        actionAutoRefresh
                .setImageDescriptor(Images.IMAGES_OBJ16.RESUME_ENABLED.imageDescriptor());
        // ---------------------------------------------------------
        actionTreeCopy = new TreeCopyAction(this, false);
    }

    @Override
    protected void save(IProgressMonitor monitor) {
        // no save for read-only editor
    }

    @Override
    protected Image getPartImage() {
        return FederationImages.IMAGES_OBJ16.ADMIN.image();
    }

    @Override
    protected String getPartTitle() {
        // The title joins the connected system's name with the catalog model's name, reaching the
        // system through the model's connection resource.
        IFederationCatalogModel federationCatalogModel = getFederationCatalogModel();

        IConnectionResource connectionResourceInput = federationCatalogModel
                .getConnectionResource();
        ISAPSystem system = connectionResourceInput.getSAPSystem();
        return NLS.bind(CatalogMessages.editor_catalog_title,
                system.getSystemName(), federationCatalogModel.getName());
    }

    @Override
    protected Image getHeaderImage() {
        // No image in the form header; the tab image comes from getPartImage instead.
        return null;
    }

    @Override
    protected String getHeaderText() {
        IConnectionResource connectionResourceInput = getFederationCatalogModel()
                .getConnectionResource();
        ISAPSystem system = connectionResourceInput.getSAPSystem();
        return NLS.bind(CatalogMessages.editor_catalog_header,
                system.getSystemName(), system.getUserName());
    }

    @Override
    protected String getHeaderMessage() {
        IConnectionResource connectionResourceInput = getFederationCatalogModel()
                .getConnectionResource();
        ISAPSystem system = connectionResourceInput.getSAPSystem();
        // Shows the host followed by the instance number padded to two digits, so a numeric
        // instance number 3 reads as "03" after the host name.
        String msg = MessageFormat.format("{0} {1,number,00}", //$NON-NLS-1$
                system.getHostName(), system.getInstanceNumber());
        return msg;
    }

    @Override
    public void dispose() {
        // Cancel all pending jobs belonging to this editor's job family
        Job.getJobManager().cancel(this);

        // Cancelling the timer here stops further ticks from posting update() to the display
        // thread once the editor is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // The task is cancelled and both fields are nulled, the same teardown that
        // pauseAutoRefresh performs.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        super.dispose();
    }

    public TreeCopyAction getActionTreeCopy() {
        // Shared with the pages. A page points it at its own tree or, as SystemParametersPage
        // does, clears and disables it.
        return actionTreeCopy;
    }

    /**
     * Adds the toolbar items to manager.
     */
    private void fillToolbar() {
        // The groups slot1, slot2 and slot3 must already exist in the header form's toolbar
        // manager, since appendToGroup rejects unknown group names.
        IToolBarManager manager = this.getHeaderForm().getForm()
                .getToolBarManager();
        manager.appendToGroup("slot1", //$NON-NLS-1$
                new LastUpdateToolbarItem());
        manager.appendToGroup("slot1", //$NON-NLS-1$
                actionRefresh);
        manager.appendToGroup("slot2", //$NON-NLS-1$
                actionAutoRefresh);
        manager.appendToGroup("slot2", //$NON-NLS-1$
                new IntervalToolbarItem());
        manager.appendToGroup("slot3", //$NON-NLS-1$
                actionTreeCopy);
        // update(true) makes the manager create the contributed items now, which runs the fill
        // methods below and so creates comboInterval and labelLastUpdateDate.
        manager.update(true);
    }

    /**
     * Toggle the automatic refresh.
     */
    private void toggleAutoRefresh() {
        // A checked action starts the timer and an unchecked one stops it.
        if (actionAutoRefresh.isChecked()) {
            resumeAutoRefresh();
        } else {
            pauseAutoRefresh();
        }
    }

    /**
     * Called when the combo selection is changed. Changes the frequency of the
     * auto refresh
     */
    private void changeAutoRefreshInterval() {
        // Reschedules only while auto-refresh is running; otherwise the newly selected value is
        // simply read by the next resumeAutoRefresh. Pausing first cancels the old timer, so it is
        // not left running next to the new one.
        if (timer != null) {
            pauseAutoRefresh();
            resumeAutoRefresh();
        }
    }

    /**
     * Stops refreshing this editor
     */
    private void pauseAutoRefresh() {
        // A null timer is what marks auto-refresh as off for changeAutoRefreshInterval.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // A cancelled TimerTask cannot be scheduled again, which is why resumeAutoRefresh creates
        // a fresh one on every call.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        actionAutoRefresh.setImageDescriptor(Images.IMAGES_OBJ16.RESUME_ENABLED
                .imageDescriptor());
        actionAutoRefresh
                .setToolTipText(FederationMessages.START_AUTO_REFRESH_xtol);
    }

    /**
     * Refreshes this editor at the interval selected in the combo.
     */
    private void resumeAutoRefresh() {
        // The combo is read-only and holds whole seconds, so its text parses directly. With the
        // default "60" this gives 60 * 1000 = 60000 ms.
        long interval = Long.parseLong(comboInterval.getText()) * 1000L;
        // A daemon thread, so the timer does not keep the JVM alive on its own.
        timer = new Timer("Auto Refresh Timer", true); //$NON-NLS-1$
        timerTask = new AutoRefreshTask();
        // The first tick comes one full interval after starting, not immediately, and later ticks
        // repeat at the same period.
        timer.schedule(timerTask, interval, interval);

        actionAutoRefresh
                .setImageDescriptor(Images.IMAGES_OBJ16.SUSPEND_ENABLED.imageDescriptor());
        actionAutoRefresh
                .setToolTipText(FederationMessages.STOP_AUTO_REFRESH_xtol);
    }

    private void doAutoRefresh() {
        // TimerTask.run executes on the timer thread, and SWT widgets may only be touched on the
        // UI thread, so update() is posted there asynchronously.
        Display.getDefault().asyncExec(new Runnable() {
            public void run() {
                update();
            }
        });
    }

    /**
     * Updates this editor's page content.
     */
    private class AutoRefreshTask extends TimerTask {

        /**
         * The constructor.
         */
        public AutoRefreshTask() {
            super();
        }

        /*
         * (non-Javadoc)
         * @see java.util.TimerTask#run()
         */
        @Override
        public void run() {
            // Each tick only delegates to doAutoRefresh, which keeps UI work off the timer thread.
            doAutoRefresh();
        }
    }

    /**
     * Auto-refresh interval toolbar item.
     * 
     */
    private class IntervalToolbarItem extends ToolBarContributionItem {

        /**
         * The constructor.
         * 
         */
        public IntervalToolbarItem() {
            super();
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.jface.action.ToolBarContributionItem#fill(org.eclipse.swt.widgets.CoolBar, int)
         */
        @Override
        public void fill(CoolBar coolBar, int index) {
            super.fill(coolBar, index);
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.jface.action.ToolBarContributionItem#fill(org.eclipse.swt.widgets.ToolBar, int)
         */
        @Override
        public void fill(ToolBar parent, int index) {
            // A separator ToolItem can host any control. Its width is set to the packed composite
            // and the composite becomes its control, which is how the label, combo and unit appear
            // in the toolbar.
            final ToolItem item = new ToolItem(parent, SWT.SEPARATOR, index);
            Composite container = new Composite(parent, SWT.NONE);
            // Three columns put the interval label, the combo and the seconds label in one row.
            GridLayoutFactory.fillDefaults().margins(2, 0).numColumns(3)
                    .applyTo(container);
            Label labelInterval = new Label(container, SWT.NONE);
            labelInterval.setText(FederationMessages.INTERVAL_xfld);
            GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER)
                    .applyTo(labelInterval);
            // ---------------------------------------------------------
            comboInterval = new CCombo(container, SWT.BORDER
                    | SWT.READ_ONLY | SWT.FLAT);
            comboInterval.setToolTipText(FederationMessages.UPD_INT_xtol);
            comboInterval.setData("name", this.getClass().getSimpleName() //$NON-NLS-1$
                    + ".comboInterval"); //$NON-NLS-1$
            // Values are seconds, and resumeAutoRefresh parses the selected text as is, so each
            // entry must stay a plain integer string.
            comboInterval.add("5"); //$NON-NLS-1$
            comboInterval.add("10"); //$NON-NLS-1$
            comboInterval.add("15"); //$NON-NLS-1$
            comboInterval.add("20"); //$NON-NLS-1$
            comboInterval.add("30"); //$NON-NLS-1$
            comboInterval.add("60"); //$NON-NLS-1$
            comboInterval.add("120"); //$NON-NLS-1$
            comboInterval.add("240"); //$NON-NLS-1$
            comboInterval.add("300"); //$NON-NLS-1$
            comboInterval.add("900"); //$NON-NLS-1$
            // Index 5 preselects "60", so the combo has a number to parse before the user picks
            // one.
            comboInterval.select(5);
            GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER)
                    .applyTo(comboInterval);
            // Picking a new value reschedules a running timer through changeAutoRefreshInterval.
            comboInterval.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    changeAutoRefreshInterval();
                }
            });
            // ---------------------------------------------------------
            Label labelSeconds = new Label(container, SWT.NONE);
            labelSeconds.setText(FederationMessages.UNIT_SECONDS_xmsg);
            GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER)
                    .applyTo(labelSeconds);
            // ---------------------------------------------------------
            container.pack();
            // The item takes the width the composite packed to: the three widgets plus the 2-pixel
            // side margins.
            item.setWidth(container.getSize().x);
            item.setControl(container);
            super.fill(parent, index);
        }
    }

    /**
     * Last update label toolbar item.
     * 
     */
    private class LastUpdateToolbarItem extends ToolBarContributionItem {

        /**
         * The constructor.
         * 
         */
        public LastUpdateToolbarItem() {
            super();
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.jface.action.ToolBarContributionItem#fill(org.eclipse.swt.widgets.CoolBar, int)
         */
        @Override
        public void fill(CoolBar coolBar, int index) {
            super.fill(coolBar, index);
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.jface.action.ToolBarContributionItem#fill(org.eclipse.swt.widgets.ToolBar, int)
         */
        @Override
        public void fill(ToolBar parent, int index) {
            final ToolItem item = new ToolItem(parent, SWT.SEPARATOR, index);
            Composite container = new Composite(parent, SWT.NONE);
            GridLayoutFactory.fillDefaults().numColumns(2)
                    .applyTo(container);
            Label labelLastUpdateText = new Label(container, SWT.NONE);
            labelLastUpdateText.setText(FederationMessages.LAST_UPDATE_xfld);
            GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER)
                    .applyTo(labelLastUpdateText);
            // Stored in the editor's field; it shows the date and time at which this toolbar item
            // was filled.
            labelLastUpdateDate = new Label(container, SWT.NONE);
            labelLastUpdateDate.setText(DateFormat.getDateTimeInstance().format(
                    GregorianCalendar.getInstance().getTime()));
            GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER)
                    .applyTo(labelLastUpdateDate);
            container.pack();
            // Pushes both labels down by a quarter of the toolbar height minus 2 pixels, clamped
            // at 0. A 24-pixel toolbar gives 24 / 4 - 2 = 4, while any height below 12 gives 0.
            int vIndent = (parent.getBounds().height / 4) - 2;
            GridDataFactory.fillDefaults()
                    .indent(0, vIndent > 0 ? vIndent : 0)
                    .applyTo(labelLastUpdateText);
            GridDataFactory.fillDefaults()
                    .indent(0, vIndent > 0 ? vIndent : 0)
                    .applyTo(labelLastUpdateDate);
            item.setWidth(container.getSize().x);
            item.setControl(container);
            super.fill(parent, index);
        }
    }
}
