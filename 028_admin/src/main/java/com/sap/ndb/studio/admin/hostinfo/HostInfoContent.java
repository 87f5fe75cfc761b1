/*
 * Loads per-host key/value information from the m_host_information view into one HostInfoElement
 * per host and publishes the result. update clears the map, runs one query through SQLExecutor on
 * the inherited connection, and groups the rows by host name. It passes each new element to the
 * optional collector as soon as that element is created. The map is the only state, and
 * getMapOfHosts, getElements and getNames all read it, so their results reflect the last update or
 * clear. After every update, successful or not, the content is marked not stale and listeners get
 * an UPDATE_CONTENT event with the resulting status.
 */
package com.sap.ndb.studio.admin.hostinfo;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Content of all host information values.
 * Data is read through <code>getElements()</code>.
 */
public class HostInfoContent extends AdminContent {

    /**
     * Declared order fixes both the select list and the column labels used to read each row, so
     * renaming a constant changes the SQL.
     */
    public enum COLUMNS_HOSTS {
        HOST,
        KEY,
        VALUE;

        /**
         * Returns all host information columns ("HOST","KEY","VALUE") as comma separated String.
         */
        public static String columnsForSQL(){
            // Puts a comma before every name except the first: HOST, then ",KEY", then ",VALUE"
            // gives "HOST,KEY,VALUE", so SQL_HOST_INFO becomes "select HOST,KEY,VALUE from
            // m_host_information".
            StringBuffer s = new StringBuffer();
            for(COLUMNS_HOSTS column:COLUMNS_HOSTS.values()){
                if ( s.length() > 0 ) s.append(',');
                s.append(column.name());
            }
            return s.toString();
        }
    }

    /** Key for Host information platform */
    public static final String KEY_PLATFORM = "platform"; //$NON-NLS-1$

    /** Host information platform: Windows */
    public static final String VAL_WINDOWS = "windows"; //$NON-NLS-1$

    private static final String M_HOST_INFORMATION = "m_host_information"; //$NON-NLS-1$

    /**
     * SQL query to select all host information values from {@link #M_HOST_INFORMATION}
     */
    private static final String SQL_HOST_INFO =
        new StringBuilder("select ") //$NON-NLS-1$
        .append(COLUMNS_HOSTS.columnsForSQL())
        .append(" from ") //$NON-NLS-1$
        .append(M_HOST_INFORMATION)
        .toString();

    /**
     * Keyed by host name; each element collects every key/value row read for that host.
     */
    private HashMap<String, HostInfoElement> mapOfHosts = new HashMap<String, HostInfoElement>();

    /**
     * @param adminContentManager
     */
    public HostInfoContent(AdminContentManager adminContentManager) {
        super(adminContentManager);
    }

    @Override
    public void clear(){
        mapOfHosts.clear();
    }

    @Override
    public IStatus update(IProgressMonitor monitor, IElementCollector collector){
        // Starts from OK, so a missing connection ends with an OK status and an empty map.
        status = Status.OK_STATUS;

        // remove all old entries
        mapOfHosts.clear();

        // Without a connection nothing is queried, but listeners are still notified below.
        if (connection != null) {
            ResultSet resultSet = null;
            String sql = SQL_HOST_INFO;
            SQLExecutor executor = new SQLExecutor(connection, sql);
            status = executor.execute(monitor);
            if (status.isOK()) {
                resultSet = executor.getResultSet();
                try {
                    while (resultSet.next()) {

                        String hostname = resultSet.getString(COLUMNS_HOSTS.HOST.name());

                        // Rows are not assumed to be sorted by host, so the map lookup groups rows
                        // for the same host into one element wherever they appear.
                        HostInfoElement element = mapOfHosts.get(hostname);
                        //if element does not exist yet, create one.
                        if(element == null){
                            element = new HostInfoElement(hostname);
                            mapOfHosts.put(hostname,element);
                            // The collector is optional and receives each host once, when its
                            // first row is read, before later rows fill in its values.
                            if(collector != null){
                                collector.add(element, monitor);
                            }
                        }
                        element.put(
                                resultSet.getString(COLUMNS_HOSTS.KEY.name()),
                                resultSet.getString(COLUMNS_HOSTS.VALUE.name()));
                    }
                } catch (SQLException e) {
                    // An error part-way through leaves the hosts read so far in the map, while the
                    // returned status reports the failure.
                    status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.HostInfo_SQL_ERROR_ON_HOST_INFO_notr, e);
                } finally {
                    if (resultSet != null) {
                        try {
                            resultSet.close();
                        } catch (SQLException e) {
                            AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                        }
                    }
                }
            }
        }

        // Reached on every path, so a failed query still clears the stale flag and notifies
        // listeners with the error status.
        stale = false;
        notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);
        return status;
    }

    /**
     * Returns the {@link HostInfoElement}s identified by their host name
     *
     * @return the mapOfHosts
     */
    public HashMap<String, HostInfoElement> getMapOfHosts() {
        // Returns the field itself rather than a copy, so the next update or clear empties what a
        // caller holds.
        return mapOfHosts;
    }

    /**
     * Returns the collection of {@link HostInfoElement}.
     *
     * @return the elements
     */
    public Collection<HostInfoElement> getElements() {
        return mapOfHosts.values();
    }

    public String[] getNames(){
        // Order follows HashMap iteration, which is unspecified and not tied to the query order.
        String[] names = new String[mapOfHosts.size()];
        int n = 0;
        for(HostInfoElement element: mapOfHosts.values()){
            names[n] = element.getName();
            n++;
        }
        return names;
    }
}
