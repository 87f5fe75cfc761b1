/*
 * Builds the list of hosts of a system, one HostElement per host, plus a map from host name to the
 * instance object of each instance node under the system in the data model tree. With a
 * connection, host names come from the nameserver rows of m_services, and the instance map is
 * filled afterwards for fallback use. Without a connection, both maps are built from the instance
 * nodes alone. update clears both maps first, hands each new host element to the optional
 * collector, then marks the content not stale and notifies listeners with the resulting status.
 * The getters return the live maps or a view of them.
 */
package com.sap.ndb.studio.admin.hosts;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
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
 * Content of all hosts of the system.
 * Data is read through <code>getElements()</code>.
 */
public class HostsContent extends AdminContent {

    /**
     * Only HOST is selected, so SQL_HOSTS is "select HOST from m_services where service_name =
     * 'nameserver'".
     */
    public enum COLUMNS_HOSTS {
        HOST
        ;

        /**
         * Returns all host columns ("HOST") as comma separated String.
         */
        public static String columnsForSQL(){
            StringBuffer s = new StringBuffer();
            for(COLUMNS_HOSTS column:COLUMNS_HOSTS.values()){
                if ( s.length() > 0 ) s.append(',');
                s.append(column.name());
            }
            return s.toString();
        }
    }

    private static final String M_SERVICES = "m_services"; //$NON-NLS-1$

    /**
     * SQL query to select the hosts of all nameserver services from {@link #M_SERVICES}
     */
    private static final String SQL_HOSTS =
        new StringBuilder("select ") //$NON-NLS-1$
        .append(COLUMNS_HOSTS.columnsForSQL())
        .append(" from ") //$NON-NLS-1$
        .append(M_SERVICES)
        .append(" where service_name = 'nameserver'") //$NON-NLS-1$
        .toString();

    private HashMap<String, HostElement> mapOfHosts = new HashMap<String, HostElement>();

    /** We need the instances for fall back */
    private HashMap<String, SAPInstanceObject> mapOfInstances = new HashMap<String, SAPInstanceObject>();

    /**
     * @param adminContentManager
     */
    public HostsContent(AdminContentManager adminContentManager) {
        super(adminContentManager);
    }

    /* (non-Javadoc)
     * @see com.sap.ndb.studio.admin.AdminContent#clear()
     */
    @Override
    public void clear() {
        // Both maps are cleared together so the instance map does not outlive the host list it
        // accompanies.
        mapOfHosts.clear();
        mapOfInstances.clear();
    }

    /* (non-Javadoc)
     * @see com.sap.ndb.studio.admin.AdminContent#update()
     */
    @Override
    public IStatus update(IProgressMonitor monitor, IElementCollector collector){
        // OK is the starting status; only the query in the connected branch can change it.
        status = Status.OK_STATUS;

        // remove all old entries
        mapOfHosts.clear();
        mapOfInstances.clear();

        if (connection != null) {
            ResultSet resultSet = null;
            String sql = SQL_HOSTS;
            SQLExecutor executor = new SQLExecutor(connection, sql);
            status = executor.execute(monitor);
            if (status.isOK()) {
                resultSet = executor.getResultSet();
                try {
                    // Each row produces a new element, and the collector, when given, receives it
                    // immediately.
                    while (resultSet.next()) {

                        String hostname = resultSet.getString(COLUMNS_HOSTS.HOST.name());

                        HostElement newElement = new HostElement(hostname);
                        mapOfHosts.put(hostname, newElement);

                        if(collector != null){
                            collector.add(newElement, monitor);
                        }
                    }
                } catch (SQLException e) {
                    // Hosts read before the error stay in the map, and the instance map is still
                    // filled below.
                    status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.HostInfo_SQL_ERROR_ON_HOSTS_notr, e);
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

            // also read nodes of this system we can fall back to:
            Collection<ISAPInstance> children = DataModel.getTree().getChildren(sapSystem, ISAPInstance.class);

            // need host name
            for(ISAPInstance sapInstance: children){
                // Runs whether or not the query succeeded, so the instance map is filled even when
                // the host list is empty; nodes whose data is not an instance object are skipped.
                String hostname = sapInstance.getHostName();
                Object data = sapInstance.getData();
                if(data instanceof SAPInstanceObject){
                    // Keyed by the node's host name, so two nodes with the same host name leave
                    // only the later one.
                    mapOfInstances.put(hostname, (SAPInstanceObject)data);
                }
            }
        } else {
            // we need to fall back on instance data:
            Collection<ISAPInstance> children = DataModel.getTree().getChildren(sapSystem, ISAPInstance.class);

            // need host name
            for(ISAPInstance sapInstance: children){
                // Every instance node becomes a host here, including one whose data is not an
                // instance object; in that case the node's own host name names the element.
                String hostname = sapInstance.getHostName();
                Object data = sapInstance.getData();
                if(data instanceof SAPInstanceObject){
                    // For instance objects, the element name and the instance map key come from
                    // the object's host name, while the host map below stays keyed by the node's
                    // host name.
                    hostname = ((SAPInstanceObject)data).getHostName();
                    mapOfInstances.put(hostname, (SAPInstanceObject)data);
                }

                HostElement newElement = new HostElement(hostname);
                mapOfHosts.put(sapInstance.getHostName(), newElement);

                if(collector != null){
                    collector.add(newElement, monitor);
                }
            }
        }

        // Reached after either branch, so listeners are notified with the query status or with OK.
        stale = false;
        notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);
        return status;
    }

    /**
     * Returns the {@link HostElement}s identified by their host name
     *
     * @return the mapOfHosts
     */
    public HashMap<String, HostElement> getMapOfHosts() {
        return mapOfHosts;
    }

    /**
     * Returns the collection of {@link HostElement}.
     *
     * @return the elements
     */
    public Collection<HostElement> getElements() {
        return mapOfHosts.values();
    }

    /**
     * Returns the mapOfInstances
     *
     * @return the mapOfInstances
     */
    public HashMap<String, SAPInstanceObject> getMapOfInstances() {
        // Filled only by update, and cleared by clear and at the start of every update.
        return mapOfInstances;
    }

    public String[] getNames(){
        // Names come out in HashMap iteration order, not in query or tree order.
        String[] names = new String[mapOfHosts.size()];
        int n = 0;
        for(HostElement element: mapOfHosts.values()){
            names[n] = element.getName();
            n++;
        }
        return names;
    }
}
