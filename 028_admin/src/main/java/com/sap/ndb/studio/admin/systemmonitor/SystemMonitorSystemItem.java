/*
 * Represents one monitored database system as a row of the system monitor table, holding the
 * overview values from its last refresh and turning them into column values, texts, state and
 * alert images and gauge data. A refresh runs as a background Job that opens a connection, reloads
 * the overview rows into the values map, adds a dump count row and repopulates host utilization
 * for each engine instance. The job's listener records the completion time, clears the refresh
 * flags and notifies the publisher. Automatic refresh timing comes from per-system preferences,
 * falling back to the general monitor preferences.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.PopulatorOperation;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Instance;
import com.sap.ndb.studio.admin.overview.HANAOverviewContent;
import com.sap.ndb.studio.admin.overview.OverviewRow;
import com.sap.ndb.studio.admin.systemmonitor.SystemMonitorViewer.SYSTEMMONITOR_COLUMNS;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.datamodel.util.LabelUtil.LABEL_FORMAT;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.ui.widgets.GaugeWidgetDataProvider;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.swt.graphics.Image;

/**
 * Suppresses raw type warnings, which arise from the raw Class parameter of getAdapter among
 * others.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SystemMonitorSystemItem extends SystemMonitorItem {
    
    // Keys for getProperty: LAST_REFRESH, NEXT_REFRESH and REFRESH_INTERVAL are computed on each
    // call, while the other keys are read from the properties store under the constant's name.
    public enum SYSTEM_ITEM_PROPERTY {
        SYSTEM_NAME,
        HOST_NAME,
        INSTANCE_NUMBER,
        LAST_REFRESH,
        NEXT_REFRESH,
        REFRESH_INTERVAL,
    }

    private SystemMonitor monitor;

    private SAPSystemObject sapSystemObject;
    
    // Built lazily by getInstanceItems and kept from then on, so instances added to the system
    // object later do not appear here.
    private SystemMonitorInstanceItem[] systemMonitorInstanceItems;

    private SystemMonitorSystemItemPreferences preferences;

    // Epoch milliseconds at which the last refresh job finished; 0 until the first refresh
    // completes, which makes mustRefresh return true on its first call when refresh is automatic.
    private long lastRefresh;

    // Set by scheduleRefresh and cleared when a refresh job finishes; it forces mustRefresh to
    // return true even in manual mode.
    private boolean refreshScheduled;

    private boolean queued;

    // True from the start of refresh until the job's done callback, so further refresh calls made
    // meanwhile return without starting a second job.
    private boolean inRefresh;
    
    private Properties properties;
    
    // Overview rows keyed by "group:id", replaced on each successful content update and cleared
    // when the connection cannot be opened; null until the first successful update.
    private HashMap<String, OverviewRow> values;
    
    // Outcome of the most recent refresh step, written only by the refresh job.
    private IStatus status;
    
    // Used as both group and ID of the extra dump count row, so its key in values is this text
    // twice, joined by a colon.
    public static String SystemMonitorViewer_DUMP_COUNT = "SystemMonitorViewer_DUMP_COUNT"; //$NON-NLS-1$

    
    public SystemMonitorSystemItem(SystemMonitor monitor, SAPSystemObject sapSystemObject) {
        this.monitor = monitor;
        this.sapSystemObject = sapSystemObject;
        this.preferences = new SystemMonitorSystemItemPreferences(sapSystemObject);
        this.lastRefresh = 0;
        this.refreshScheduled = false;
        this.queued = false;
        this.properties = new Properties();
    }

    public SystemMonitor getMonitor() {
        return this.monitor;
    }

    public SAPSystemObject getSAPSystemObject() {
        return this.sapSystemObject;
    }
    
    // For example, a system object with two instances yields an array of two items, each linked
    // back to this system item and to the same monitor.
    public SystemMonitorInstanceItem[] getInstanceItems() {
        if(this.systemMonitorInstanceItems == null) {
            ArrayList<SystemMonitorInstanceItem> list = new ArrayList<SystemMonitorInstanceItem>();
            for(SAPInstanceObject sapInstanceObject : sapSystemObject.getInstances()) {
                list.add(new SystemMonitorInstanceItem(monitor, this, sapInstanceObject));
            }
            this.systemMonitorInstanceItems = list.toArray(new SystemMonitorInstanceItem[list.size()]);
        }
        return this.systemMonitorInstanceItems;
    }

    public SystemMonitorSystemItemPreferences getPreferences() {
        return this.preferences;
    }
    
    public long getLastRefresh() {
        return this.lastRefresh;
    }
    
    public Date getLastRefreshDate() {
        return new Date(this.lastRefresh);
    }

    // Adds the effective interval in seconds to the last refresh time, e.g. lastRefresh 1,000,000
    // ms and interval 30 give 1,030,000 ms; null in manual mode.
    public Date getNextRefreshDate() {
        if(isManualRefresh()) {
            return null;
        }
        return new Date(this.lastRefresh + (getInterval() * 1000));
    }


    // A per-system interval of 0 means "use the general monitor interval"; any other value,
    // including -1 for manual mode, is returned as is, so callers check isManualRefresh first.
    public int getInterval() {
        if(this.preferences.getInterval() == 0) {
            return this.monitor.getGeneralPreferences().getInterval();
        }
        else {
            return this.preferences.getInterval();
        }
    }

    // Only the per-system preference is checked, so the general preferences cannot put a system
    // into manual mode.
    public boolean isManualRefresh() {
        if(this.preferences.getInterval() == -1) {
            return true;
        }
        return false;
    }

    // In manual mode only an explicit scheduleRefresh triggers a refresh; otherwise a refresh is
    // due when scheduled or when more than the interval has passed, e.g. with interval 60 and
    // 61,000 ms since the last refresh.
    public boolean mustRefresh() {
        if(isManualRefresh()) {
            return this.refreshScheduled;
        }
        else {
            if(this.refreshScheduled) {
                return true;
            }
            else {
                if((System.currentTimeMillis() - this.lastRefresh) > (getInterval() * 1000)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setQueued(boolean queued) {
        this.queued = queued;
    }
    
    public boolean isQueued() {
        return this.queued;
    }

    public boolean isInRefresh() {
        return this.inRefresh;
    }

    public void scheduleRefresh() {
        this.refreshScheduled = true;
    }

    public String getName() {
        return this.sapSystemObject.getName();
    }

    // Before the first refresh, LAST_REFRESH formats Date(0) because lastRefresh is still 0; an
    // unset stored property returns null.
    public String getProperty(SYSTEM_ITEM_PROPERTY property) {
        switch (property) {
            case LAST_REFRESH: {
                return SimpleDateFormat.getDateTimeInstance().format(getLastRefreshDate());
            }
            case NEXT_REFRESH: {
                if(isManualRefresh()) {
                    return ""; //$NON-NLS-1$
                }
                else {
                   return SimpleDateFormat.getDateTimeInstance().format(getNextRefreshDate());
                }
            }
            case REFRESH_INTERVAL: {
                if(isManualRefresh()) {
                    return ""; //$NON-NLS-1$
                }
                else {
                    // For example, an interval of 30 gives "30 sec.".
                    return new StringBuilder(Integer.toString(getInterval())).append(" sec.").toString(); //$NON-NLS-1$
                }
            }
        }
        return this.properties.getProperty(property.name());
    }

    public void setProperty(SYSTEM_ITEM_PROPERTY property, String value) {
        this.properties.setProperty(property.name(), value);
    }

    // Returns at once when a refresh is already running or the system is not open, leaving
    // lastRefresh and refreshScheduled untouched, so a scheduled refresh stays pending.
    public synchronized void refresh() {
        if(this.inRefresh) {
            return;
        }
        if(!this.sapSystemObject.isOpen()) {
            return;
        }

        this.inRefresh = true;
        // Reset before the job starts so that a stale failure from an earlier run is not seen
        // while the new job is scheduled.
        this.status = Status.OK_STATUS;
        Job job = new Job(new StringBuilder(Messages.SystemMonitorSystemItem_REFRESHING_xtit).append(LabelUtil.getSAPSystemLabel(this.sapSystemObject, LABEL_FORMAT.FULL)).toString()) {
            @Override
            protected IStatus run(IProgressMonitor monitor) {
                AdminConnection adminConnection = null;
                try {
                    ISAPSystem sapSystem = DataModel.createSAPSystem(sapSystemObject);
                    adminConnection = new AdminConnection(sapSystem);
                    // The connection result decides the path: on success the overview content is
                    // loaded, on failure the system object is updated and old values are cleared.
                    status = adminConnection.openConnection(monitor);
                    if(status.isOK()) {
                        HANAOverviewContent hanaContent = new HANAOverviewContent(adminConnection);
                        // The null second argument is passed on to the content update unchanged.
                        status = hanaContent.update(monitor, null);
                        if(status.isOK()) {
                            // When the update fails, values keeps the rows from the previous
                            // refresh; only a failed connection clears them.
                            values = hanaContent.getAllValues();
                        }
                        if(status.isOK()) {
                            Integer dumpCount = hanaContent.numerofDumps(monitor, null);
                            if (dumpCount != null) {
                                // The dump count is not part of the overview values, so it is added as an extra row
                                OverviewRow abc = OverviewRow.newOverviewRowText(SystemMonitorViewer_DUMP_COUNT,
                                        Messages.SystemMonitorViewer_DUMP_COUNT_xcol, dumpCount.toString());
                                abc.setData(dumpCount);
                                // The key repeats the row ID on both sides of the colon so that
                                // getValue(SystemMonitorViewer_DUMP_COUNT,
                                // SystemMonitorViewer_DUMP_COUNT) finds it.
                                values.put(abc.getID() + ":" + abc.getID(), abc);
                            }
                        }
                    }
                    else {
                        // Runs when the connection could not be opened, so the system object can
                        // be updated from its current state before the table shows it again.
                        UpdateSAPSystemOperation updateOperation = new UpdateSAPSystemOperation(sapSystem);
                        updateOperation.execute();
                        if(values != null) {
                            values.clear();
                        }
                    }
                    if(status.isOK()) {
                        // Utilization history
                        if(status.isOK()) {
                            Engine engine = (Engine)sapSystemObject.getAdapter(Engine.class);

                            // Instances are populated over the open connection before their hosts'
                            // utilization can be loaded.
                            engine.getInstances().populate(adminConnection.getConnection());
                            Instance[] aInstances = (Instance[]) engine.getInstances().getInstances().toArray(new Instance[engine.getInstances().getInstances().size()]);
                            for(int i=0; i<aInstances.length; i++) {
                                Instance instance = aInstances[i];
                                PopulatorOperation operation = new PopulatorOperation("", instance.getHost().getUtilization()); //$NON-NLS-1$
                                // Loads each instance host's utilization history; the loop stops
                                // at the first failing instance and leaves the failure in status.
                                status = operation.execute(adminConnection.getConnection(), monitor);
                                if(!status.isOK()) {
                                    break;
                                }
                            }
                        }
                    }
                }
                finally {
                    // Disposed in finally so the connection is released whether the steps succeed,
                    // fail or throw.
                    if(adminConnection != null) {
                        adminConnection.dispose();
                        adminConnection = null;
                    }
                }
                // The job always reports OK to the job framework; the actual outcome of the steps
                // is kept in the status field.
                return Status.OK_STATUS;
            }
        };
        job.addJobChangeListener(new JobChangeAdapter() {
            @Override
            public void aboutToRun(IJobChangeEvent event) {
                SystemMonitorPublisher.getInstance().aboutToRun(SystemMonitorSystemItem.this);
                super.aboutToRun(event);
            }

            @Override
            public void done(IJobChangeEvent event) {
                // Runs for both success and failure, so the next automatic refresh is timed from
                // the end of this job, and inRefresh is cleared only here.
                lastRefresh = System.currentTimeMillis();
                refreshScheduled = false;
                inRefresh = false;
                SystemMonitorPublisher.getInstance().done(SystemMonitorSystemItem.this);
                super.done(event);
            }
        });
        job.schedule();
    }

    // Returns typed values for sorting: the instance number as Integer, gauge percentages as
    // Double, start times as the row's data object and other columns as strings. Gauge columns
    // without gauge data break out of the switch and give null.
    public Object getColumnValue(SYSTEMMONITOR_COLUMNS column) {
        switch (column) {
            case ID:
                return this.sapSystemObject.getSystemName();
            case STATE:
                return getStateText();
            case ALERTS:
                return getAlertsText();
            case HOST:
                return this.sapSystemObject.getShortHostname();
            case NUMBER:
                return new Integer(this.sapSystemObject.getInstanceNumber());
                
            case HANA_DATA_DISK_GAUGE:
            case HANA_LOG_DISK_GAUGE:
            case HANA_TRACE_DISK_GAUGE:
            case HANA_RESIDENT_MEMORY_GAUGE:
            case SYSTEM_RESIDENT_MEMORY_GAUGE:
            case HANA_PHYSICAL_MEMORY_GAUGE:
            case HANA_CPU_GAUGE:
            case SYSTEM_DATA_DISK_GAUGE:
            case SYSTEM_LOG_DISK_GAUGE:
            case SYSTEM_TRACE_DISK_GAUGE:
            case SYSTEM_CPU_GAUGE:
            {
                GaugeWidgetDataProvider gaugeData = getGaugeData(column);
                if(gaugeData != null) {
                    return new Double(gaugeData.getPercent());
                }
            } break;
                
            case DISTRIBUTED:
                return getValueText("General System Information", "HANA_DISTRIB_SYSTEM"); //$NON-NLS-1$ //$NON-NLS-2$
            case START_TIME_FIRST: {
                // getValueData returns an empty string rather than null when the row is missing,
                // so this column can hold either the row's data or "".
                return getValueData("General System Information", "HANA_FIRST_START_TIME"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            case START_TIME_LATEST: {
                return getValueData("General System Information", "HANA_LAST_START_TIME"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            case VERSION:
                return getValueText("General System Information", "HANA_VERSION"); //$NON-NLS-1$ //$NON-NLS-2$
            case PLATFORM:
                return getValueText("General System Information", "HANA_PLATFORM"); //$NON-NLS-1$ //$NON-NLS-2$
            case DUMP_COUNT:
                // Looks up the extra row that the refresh job adds under the dump count key.
                return getValueData(SystemMonitorViewer_DUMP_COUNT, SystemMonitorViewer_DUMP_COUNT);
        }
        return null;
    }

    // Gauge columns without gauge data and columns not handled in the switch give an empty string
    // instead of null.
    public String getColumnText(SYSTEMMONITOR_COLUMNS column) {
        switch (column) {
            case ID:
                return (String)getColumnValue(column);
            case STATE:
                return getStateText();
            case ALERTS:
                return getAlertsText();
            case HOST:
                return (String)getColumnValue(column);
            case NUMBER:
                // Pads the instance number to two digits, e.g. 2 becomes "02".
                return MessageFormat.format("{0,number,00}",this.sapSystemObject.getInstanceNumber()); //$NON-NLS-1$
            
            case HANA_DATA_DISK_GAUGE:
            case HANA_LOG_DISK_GAUGE:
            case HANA_TRACE_DISK_GAUGE:
            case HANA_RESIDENT_MEMORY_GAUGE:
            case SYSTEM_RESIDENT_MEMORY_GAUGE:
            case HANA_PHYSICAL_MEMORY_GAUGE:
            case HANA_CPU_GAUGE:
            case SYSTEM_DATA_DISK_GAUGE:
            case SYSTEM_LOG_DISK_GAUGE:
            case SYSTEM_TRACE_DISK_GAUGE:
            case SYSTEM_CPU_GAUGE:
            {
                GaugeWidgetDataProvider gaugeData = getGaugeData(column);
                if(gaugeData != null) {
                    return gaugeData.getTextOnGauge();
                }
            } break;
                
            case DISTRIBUTED: {
                return getValueText("General System Information", "HANA_DISTRIB_SYSTEM"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            case START_TIME_FIRST: {
                return getValueText("General System Information", "HANA_FIRST_START_TIME"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            case START_TIME_LATEST: {
                return getValueText("General System Information", "HANA_LAST_START_TIME"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            case VERSION: {
                return getValueText("General System Information", "HANA_VERSION"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            case PLATFORM: {
                return getValueText("General System Information", "HANA_PLATFORM"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            case DUMP_COUNT:
                return getValueText(SystemMonitorViewer_DUMP_COUNT, SystemMonitorViewer_DUMP_COUNT);
        }
        
        return ""; //$NON-NLS-1$
    }
    
    // A known state color from the system state takes precedence; when the color is null or not
    // one of the four handled colors, the image of the overview's operational state row is used,
    // and without that row the unknown LED.
    public Image getStateImage() {
        STATE_COLOR stateColor = getSAPSystemObject().getSystemState().getStateColor();
        if(stateColor != null) {
            switch (stateColor) {
                case SAP_CONTROL_GRAY: {
                    return Images.IMAGES_OBJ16.LED_UNKNOWN.image();
                }
                case SAP_CONTROL_GREEN: {
                    return Images.IMAGES_OBJ16.LED_GREEN.image();
                }
                case SAP_CONTROL_YELLOW: {
                    return Images.IMAGES_OBJ16.LED_YELLOW.image();
                }
                case SAP_CONTROL_RED: {
                    return Images.IMAGES_OBJ16.LED_RED.image();
                }
            }
        }

        OverviewRow value = getValue("General System Information", "HANA_OP_STATE"); //$NON-NLS-1$ //$NON-NLS-2$
        if(value != null) {
            return value.getImage();
        }
        return Images.IMAGES_OBJ16.LED_UNKNOWN.image();
    }

    // For yellow, green services combined with a non-OK control status give the service-process
    // message, and all other yellow cases show "starting". Red shows "starting" when services were
    // found and "no services" otherwise; a null color gives an empty string.
    public String getStateText() {
        STATE_COLOR stateColor = getSAPSystemObject().getSystemState().getStateColor();
        if(stateColor != null) {
            switch (stateColor) {
                case SAP_CONTROL_GRAY: {
                    return Messages.ADM_OV_STATE_TXT_UNKNOWN_XTXT;
                }
                case SAP_CONTROL_GREEN: {
                    return Messages.ADM_OV_STATE_TXT_ONLINE_XTXT;
                }
                case SAP_CONTROL_YELLOW: {
                    if(getSAPSystemObject().getSystemState().getServicesStateColor() == STATE_COLOR.SAP_CONTROL_GREEN &&
                       !getSAPSystemObject().getSystemState().getStatusSAPControl().isOK()) {
                        return Messages.ADM_OV_STATE_TXT_SAPSTARTSRV_XTXT;
                    }
                    else {
                        return Messages.ADM_OV_STATE_TXT_STARTING_XTXT;
                    }
                }
                case SAP_CONTROL_RED: {
                    if(getSAPSystemObject().getSystemState().isServicesFound()) {
                        return Messages.ADM_OV_STATE_TXT_STARTING_XTXT;
                    }
                    else {
                        return Messages.ADM_OV_STATE_TXT_NO_SERVICES_XTXT;
                    }
                }
            }
        }
        return ""; //$NON-NLS-1$
    }

    // Returns the image of the first visible warning row in order high, medium, low, so the most
    // severe visible level decides the icon; null when none is visible.
    public Image getAlertImage() {
        OverviewRow value = getValue("Recent Warnings", "HANA_HIGH"); //$NON-NLS-1$ //$NON-NLS-2$
        if(value != null && value.isVisible()) {
            return value.getImage();
        }
        value = getValue("Recent Warnings", "HANA_MEDIUM"); //$NON-NLS-1$ //$NON-NLS-2$
        if(value != null && value.isVisible()) {
            return value.getImage();
        }
        value = getValue("Recent Warnings", "HANA_LOW"); //$NON-NLS-1$ //$NON-NLS-2$
        if(value != null && value.isVisible()) {
            return value.getImage();
        }
        return null;
    }
    
    // Joins the texts of the visible high, medium and low warning rows and the timestamp row with
    // commas, skipping hidden or missing rows; e.g. visible high "2" and low "5" give "2,5".
    private String getAlertsText() {
        StringBuffer s = new StringBuffer();
        OverviewRow value = getValue("Recent Warnings", "HANA_HIGH"); //$NON-NLS-1$ //$NON-NLS-2$
        if(value != null && value.isVisible()) {
            s.append(value.getText());
        }
        value = getValue("Recent Warnings", "HANA_MEDIUM"); //$NON-NLS-1$ //$NON-NLS-2$
        if(value != null && value.isVisible()) {
            if(s.length() > 0) {
                s.append(","); //$NON-NLS-1$
            }
            s.append(value.getText());
        }
        value = getValue("Recent Warnings", "HANA_LOW"); //$NON-NLS-1$ //$NON-NLS-2$
        if(value != null && value.isVisible()) {
            if(s.length() > 0) {
                s.append(","); //$NON-NLS-1$
            }
            s.append(value.getText());
        }
        value = getValue("Recent Warnings", "HANA_TIMESTAMP"); //$NON-NLS-1$ //$NON-NLS-2$
        if(value != null && value.isVisible()) {
            if(s.length() > 0) {
                s.append(","); //$NON-NLS-1$
            }
            s.append(value.getText());
        }
        return s.toString();
    }

    // SYSTEM columns are mapped to their HANA counterpart by name, e.g. SYSTEM_CPU_GAUGE becomes
    // "HANA" + "_CPU_GAUGE" = HANA_CPU_GAUGE, so they read the same row; valueOf throws
    // IllegalArgumentException if a SYSTEM column has no counterpart. Returns null when values is
    // empty or the row has no gauge data.
    public GaugeWidgetDataProvider getGaugeData(SYSTEMMONITOR_COLUMNS column) {
        OverviewRow value = null;
        if(values != null) {
            SYSTEMMONITOR_COLUMNS thisColumn = column;
            if(column.name().startsWith("SYSTEM")) { //$NON-NLS-1$
                thisColumn = SYSTEMMONITOR_COLUMNS.valueOf("HANA" + column.name().substring(6)); //$NON-NLS-1$
            }
            switch (thisColumn) {
                case HANA_DATA_DISK_GAUGE: {
                    value = getValue("Global and Database Data", "HANA_USED_SPACE_DATA"); //$NON-NLS-1$ //$NON-NLS-2$
                    break;
                }
                case HANA_LOG_DISK_GAUGE: {
                    value = getValue("Global and Database Data", "HANA_USED_SPACE_LOG"); //$NON-NLS-1$ //$NON-NLS-2$
                    break;
                }
                case HANA_TRACE_DISK_GAUGE: {
                    value = getValue("Global and Database Data", "HANA_USED_SPACE_TRACE"); //$NON-NLS-1$ //$NON-NLS-2$
                    break;
                }
                case HANA_RESIDENT_MEMORY_GAUGE: {
                    value = getValue("Resident Memory", "SYSTEM_USED_PHYSICAL_MEMORY"); //$NON-NLS-1$ //$NON-NLS-2$
                    break;
                }
                case HANA_PHYSICAL_MEMORY_GAUGE: {
                    value = getValue("Database Memory", "HANA_USED_MEMORY"); //$NON-NLS-1$ //$NON-NLS-2$
                    break;
                }
                case HANA_CPU_GAUGE: {
                    value = getValue("Global and Database CPU", "HANA_USAGE"); //$NON-NLS-1$ //$NON-NLS-2$
                    break;
                }
            }
        }
        if(value != null) {
            GaugeWidgetDataProvider gaugeData = value.getGaugeData();
            if(gaugeData != null) {
                // These settings are applied to the row's own gauge data object, so they also
                // affect later readers of that row.
                gaugeData.setDisplayPeak(false);
                gaugeData.setTwoValueGauge(false);
                // SYSTEM columns show the peak values on a copy of the gauge data
                if(column.name().startsWith("SYSTEM") && value != null && value.getGaugeData() != null) { //$NON-NLS-1$
                    try {
                        // A clone is changed so that the peak value and peak percent become the
                        // current ones, leaving the shared gauge data for the HANA column
                        // unchanged; if cloning fails, null is returned.
                        gaugeData = (GaugeWidgetDataProvider)gaugeData.clone();
                        gaugeData.setCurrentValue(gaugeData.getPeakValue());
                        gaugeData.setPercent(gaugeData.getPeakPercent());
                    }
                    catch (CloneNotSupportedException e) {
                        gaugeData = null;
                        e.printStackTrace();
                    }
                }
            }
            return gaugeData;
        }
        return null;
    }
    
    public int getTotal() {
        return 100;
    }
    
    public int getUsed() {
        return 33;
    }
    
    // Rows are stored under "group:id", e.g. "Recent Warnings:HANA_HIGH"; null when there are no
    // values yet or no such row.
    private OverviewRow getValue(String group, String id) {
        if(values != null) {
            return values.get(group + ":" + id); //$NON-NLS-1$
        }
        return null;
    }
    
    private String getValueText(String group, String id) {
        OverviewRow value = getValue(group, id);
        if(value != null) {
            return value.getText();
        }
        return ""; //$NON-NLS-1$
    }
    
    // Returns an empty string, not null, when the row is missing, so callers get a non-null value
    // in both cases.
    private Object getValueData(String group, String id) {
        OverviewRow value = getValue(group, id);
        if(value != null) {
            return value.getData();
        }
        return ""; //$NON-NLS-1$

    }
    
    @Override
    public Object getAdapter(Class adapter) {
        if(ISAPSystem.class.equals(adapter)) {
            Collection<ISAPSystem> sapSystems = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class, sapSystemObject.getName());
            if(!sapSystems.isEmpty()) {
                return sapSystems.iterator().next();
            }
        }
        return super.getAdapter(adapter);
    }

    
}
