/*
 * Holds the utilization figures for one database host as an EMF model object: a plain engine
 * reference, the containing host, and four contained children (a CPU plus physical, swap and
 * virtual memory). populate runs populateMemory and then, only if that returned OK, populateCPU.
 * Each of those formats a SQL query with the host's upper-cased short name, runs it through
 * PopulatorSQLUtil, and writes the first result row into child objects, creating them through the
 * factory when absent. Virtual memory is computed from the physical and swap children just
 * written, so it must come after them. The typed setters, reflective accessors and inverse methods
 * keep EMF containment and change notifications consistent on both ends, and SQL errors are
 * returned as an ERROR IStatus rather than thrown.
 */
package com.sap.ndb.studio.admin.model.utilization.impl;

import com.sap.ndb.studio.admin.model.PopulatorSQLUtil;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.utilization.CPU;
import com.sap.ndb.studio.admin.model.utilization.Memory;
import com.sap.ndb.studio.admin.model.utilization.Utilization;
import com.sap.ndb.studio.admin.model.utilization.UtilizationPackage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class UtilizationImpl extends EObjectImpl implements Utilization {

    /**
     * Columns are read by index in populateMemory: 1 is free physical, 2 used physical, 3 free
     * swap, 4 used swap, so reordering them changes the figures. MessageFormat turns each doubled
     * quote into a single quote, so host db01 yields upper("HOST") = 'DB01'.
     */
    private static final String SQL_MEMORY_USAGE_NEW = "select \"FREE_PHYSICAL_MEMORY\", \"USED_PHYSICAL_MEMORY\", \"FREE_SWAP_SPACE\", \"USED_SWAP_SPACE\" from SYS.M_HOST_RESOURCE_UTILIZATION where upper(\"HOST\") = ''{0}''"; //$NON-NLS-1$

    /**
     * populateCPU reads only the first column of the first row, as an int, and stores it as the
     * CPU count.
     */
    private static final String SQL_NUMBER_CPUS = "select \"VALUE\" from M_HOST_INFORMATION where upper(\"HOST\") = ''{0}''"
            + "and upper(\"KEY\") = ''CPU_CORES'' ";

    /**
     * Takes the largest TOTAL_CPU among the host's service rows, grouped per host, and populateCPU
     * stores it as the usage figure.
     */
    private static final String SQL_CPU_USAGE = "select MAX(\"TOTAL_CPU\") "
            + "from SYS.M_SERVICE_STATISTICS " //$NON-NLS-1$
            + "where upper(\"HOST\") = ''{0}''" //$NON-NLS-1$
            + "group by \"HOST\""; //$NON-NLS-1$

    /**
     * Plain reference with no inverse: setEngine only swaps the field and notifies, and eIsSet
     * treats any non-null value as set.
     */
    protected Engine engine;

    /**
     * Contained child: the setters, proxy resolution and eInverseRemove link it with
     * EOPPOSITE_FEATURE_BASE minus the feature ID, which is EMF's encoding for a containment
     * without a declared opposite.
     */
    protected CPU cpu;

    /**
     * Contained child holding used and total physical memory as written by populateMemory.
     */
    protected Memory physicalMemory;

    /**
     * Contained child for swap space, filled the same way as the physical child.
     */
    protected Memory swapMemory;

    /**
     * Contained child whose figures are sums of the physical and swap children; it is never read
     * from the database directly.
     */
    protected Memory virtualMemory;

    /**
     * Gives EMF the EClass it uses to map the feature IDs handled by the reflective methods below.
     */
    @Override
    protected EClass eStaticClass() {
        return UtilizationPackage.Literals.UTILIZATION;
    }

    /**
     * Resolves a proxy engine on first access and stores the resolved object in the field. A
     * RESOLVE notification is sent only when resolution produced a different object;
     * basicGetEngine skips this step.
     */
    @Override
    public Engine getEngine() {
        if (engine != null && engine.eIsProxy()) {
            InternalEObject oldEngine = (InternalEObject) engine;
            engine = (Engine) this.eResolveProxy(oldEngine);
            if (engine != oldEngine) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, UtilizationPackage.UTILIZATION__ENGINE,
                            oldEngine, engine));
            }
        }
        return engine;
    }

    public Engine basicGetEngine() {
        return engine;
    }

    /**
     * Non-containment, so there is no inverse bookkeeping; a SET notification carrying the old and
     * new values is sent even when both are the same.
     */
    @Override
    public void setEngine(Engine newEngine) {
        Engine oldEngine = engine;
        engine = newEngine;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, UtilizationPackage.UTILIZATION__ENGINE, oldEngine, engine));
    }

    /**
     * The host is not kept in a field; it is this object's EMF container. It is returned only when
     * the containing feature is the host feature, and otherwise null, as when this object is
     * uncontained or held through another feature.
     */
    @Override
    public Host getHost() {
        if (this.eContainerFeatureID() != UtilizationPackage.UTILIZATION__HOST) {
            return null;
        }
        return (Host) this.eContainer();
    }

    /**
     * Same test as getHost, but eInternalContainer returns the container without resolving a
     * proxy; eGet with resolve false and eIsSet depend on that.
     */
    public Host basicGetHost() {
        if (this.eContainerFeatureID() != UtilizationPackage.UTILIZATION__HOST) {
            return null;
        }
        return (Host) this.eInternalContainer();
    }

    /**
     * Only records the container and feature ID and appends the notification to msgs; the caller
     * must do the host-side inverse add and dispatch the chain.
     */
    public NotificationChain basicSetHost(Host newHost, NotificationChain msgs) {
        msgs = this.eBasicSetContainer((InternalEObject) newHost, UtilizationPackage.UTILIZATION__HOST, msgs);
        return msgs;
    }

    /**
     * The move path runs when the new host differs from the current container, or is the same
     * object but currently holds this through another feature. Otherwise only a touch
     * notification, with old equal to new, is sent.
     */
    @Override
    public void setHost(Host newHost) {
        if (newHost != this.eInternalContainer()
                || (this.eContainerFeatureID() != UtilizationPackage.UTILIZATION__HOST && newHost != null)) {
            // Rejects a host that sits inside this object's own containment tree, which would form
            // a containment cycle.
            if (EcoreUtil.isAncestor(this, newHost)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + this.toString()); //$NON-NLS-1$
            }
            NotificationChain msgs = null;
            // Detaches from the old container first so this object is never in two containment
            // lists at once.
            if (this.eInternalContainer() != null)
                msgs = this.eBasicRemoveFromContainer(msgs);
            if (newHost != null)
                // 9 is the host's utilization feature
                msgs = ((InternalEObject) newHost).eInverseAdd(this, 9, Host.class, msgs);
            // Notifications from removal, inverse add and the container change are gathered in one
            // chain and dispatched together, so listeners only see the final state.
            msgs = basicSetHost(newHost, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, UtilizationPackage.UTILIZATION__HOST, newHost, newHost));
    }

    /**
     * When the stored CPU is a proxy, it is resolved and the old proxy is unlinked. The resolved
     * object is linked as a child only if it has no container yet, so an object already owned
     * elsewhere is not pulled away. A RESOLVE notification follows.
     */
    @Override
    public CPU getCPU() {
        if (cpu != null && cpu.eIsProxy()) {
            InternalEObject oldCPU = (InternalEObject) cpu;
            cpu = (CPU) this.eResolveProxy(oldCPU);
            if (cpu != oldCPU) {
                InternalEObject newCPU = (InternalEObject) cpu;
                NotificationChain msgs = oldCPU.eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__CPU, null, null);
                if (newCPU.eInternalContainer() == null) {
                    msgs = newCPU.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__CPU, null, msgs);
                }
                if (msgs != null)
                    msgs.dispatch();
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, UtilizationPackage.UTILIZATION__CPU, oldCPU, cpu));
            }
        }
        return cpu;
    }

    public CPU basicGetCPU() {
        return cpu;
    }

    /**
     * Low-level field swap used by setCPU and eInverseRemove. The SET notification is appended to
     * msgs, or becomes the chain when msgs is null, and is not sent here; dispatch is left to the
     * caller.
     */
    public NotificationChain basicSetCPU(CPU newCPU, NotificationChain msgs) {
        CPU oldCPU = cpu;
        cpu = newCPU;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UtilizationPackage.UTILIZATION__CPU,
                    oldCPU, newCPU);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Replacing the child unlinks the old one and links the new one before the field changes.
     * Setting the same object again only emits a touch notification, as happens when populateCPU
     * re-sets its CPU.
     */
    @Override
    public void setCPU(CPU newCPU) {
        if (newCPU != cpu) {
            NotificationChain msgs = null;
            if (cpu != null)
                msgs = ((InternalEObject) cpu).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__CPU,
                        null, msgs);
            if (newCPU != null)
                msgs = ((InternalEObject) newCPU).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__CPU,
                        null, msgs);
            msgs = basicSetCPU(newCPU, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, UtilizationPackage.UTILIZATION__CPU, newCPU, newCPU));
    }

    /**
     * Same proxy-resolution pattern as getCPU, applied to the physical memory child.
     */
    @Override
    public Memory getPhysicalMemory() {
        if (physicalMemory != null && physicalMemory.eIsProxy()) {
            InternalEObject oldPhysicalMemory = (InternalEObject) physicalMemory;
            physicalMemory = (Memory) this.eResolveProxy(oldPhysicalMemory);
            if (physicalMemory != oldPhysicalMemory) {
                InternalEObject newPhysicalMemory = (InternalEObject) physicalMemory;
                NotificationChain msgs = oldPhysicalMemory.eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__PHYSICAL_MEMORY, null, null);
                if (newPhysicalMemory.eInternalContainer() == null) {
                    msgs = newPhysicalMemory.eInverseAdd(this,
                            EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__PHYSICAL_MEMORY, null, msgs);
                }
                if (msgs != null)
                    msgs.dispatch();
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            UtilizationPackage.UTILIZATION__PHYSICAL_MEMORY, oldPhysicalMemory, physicalMemory));
            }
        }
        return physicalMemory;
    }

    public Memory basicGetPhysicalMemory() {
        return physicalMemory;
    }

    /**
     * Field swap with a deferred notification, like basicSetCPU; eInverseRemove calls it with null
     * when the child is taken away.
     */
    public NotificationChain basicSetPhysicalMemory(Memory newPhysicalMemory, NotificationChain msgs) {
        Memory oldPhysicalMemory = physicalMemory;
        physicalMemory = newPhysicalMemory;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    UtilizationPackage.UTILIZATION__PHYSICAL_MEMORY, oldPhysicalMemory, newPhysicalMemory);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same unlink, link and deferred-dispatch sequence as setCPU; populateMemory calls it with a
     * reused child, which leads only to a touch notification.
     */
    @Override
    public void setPhysicalMemory(Memory newPhysicalMemory) {
        if (newPhysicalMemory != physicalMemory) {
            NotificationChain msgs = null;
            if (physicalMemory != null)
                msgs = ((InternalEObject) physicalMemory).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__PHYSICAL_MEMORY, null, msgs);
            if (newPhysicalMemory != null)
                msgs = ((InternalEObject) newPhysicalMemory).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__PHYSICAL_MEMORY, null, msgs);
            msgs = basicSetPhysicalMemory(newPhysicalMemory, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, UtilizationPackage.UTILIZATION__PHYSICAL_MEMORY,
                    newPhysicalMemory, newPhysicalMemory));
    }

    /**
     * Same proxy-resolution pattern as getCPU, applied to the swap child.
     */
    @Override
    public Memory getSwapMemory() {
        if (swapMemory != null && swapMemory.eIsProxy()) {
            InternalEObject oldSwapMemory = (InternalEObject) swapMemory;
            swapMemory = (Memory) this.eResolveProxy(oldSwapMemory);
            if (swapMemory != oldSwapMemory) {
                InternalEObject newSwapMemory = (InternalEObject) swapMemory;
                NotificationChain msgs = oldSwapMemory.eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__SWAP_MEMORY, null, null);
                if (newSwapMemory.eInternalContainer() == null) {
                    msgs = newSwapMemory.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__SWAP_MEMORY,
                            null, msgs);
                }
                if (msgs != null)
                    msgs.dispatch();
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, UtilizationPackage.UTILIZATION__SWAP_MEMORY,
                            oldSwapMemory, swapMemory));
            }
        }
        return swapMemory;
    }

    public Memory basicGetSwapMemory() {
        return swapMemory;
    }

    /**
     * Field swap with a deferred notification; the caller dispatches msgs.
     */
    public NotificationChain basicSetSwapMemory(Memory newSwapMemory, NotificationChain msgs) {
        Memory oldSwapMemory = swapMemory;
        swapMemory = newSwapMemory;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    UtilizationPackage.UTILIZATION__SWAP_MEMORY, oldSwapMemory, newSwapMemory);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same containment handling as setCPU, applied to the swap child.
     */
    @Override
    public void setSwapMemory(Memory newSwapMemory) {
        if (newSwapMemory != swapMemory) {
            NotificationChain msgs = null;
            if (swapMemory != null)
                msgs = ((InternalEObject) swapMemory).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__SWAP_MEMORY, null, msgs);
            if (newSwapMemory != null)
                msgs = ((InternalEObject) newSwapMemory).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__SWAP_MEMORY, null, msgs);
            msgs = basicSetSwapMemory(newSwapMemory, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, UtilizationPackage.UTILIZATION__SWAP_MEMORY,
                    newSwapMemory, newSwapMemory));
    }

    /**
     * Same proxy-resolution pattern as getCPU, applied to the virtual memory child.
     */
    @Override
    public Memory getVirtualMemory() {
        if (virtualMemory != null && virtualMemory.eIsProxy()) {
            InternalEObject oldVirtualMemory = (InternalEObject) virtualMemory;
            virtualMemory = (Memory) this.eResolveProxy(oldVirtualMemory);
            if (virtualMemory != oldVirtualMemory) {
                InternalEObject newVirtualMemory = (InternalEObject) virtualMemory;
                NotificationChain msgs = oldVirtualMemory.eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__VIRTUAL_MEMORY, null, null);
                if (newVirtualMemory.eInternalContainer() == null) {
                    msgs = newVirtualMemory.eInverseAdd(this,
                            EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__VIRTUAL_MEMORY, null, msgs);
                }
                if (msgs != null)
                    msgs.dispatch();
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            UtilizationPackage.UTILIZATION__VIRTUAL_MEMORY, oldVirtualMemory, virtualMemory));
            }
        }
        return virtualMemory;
    }

    public Memory basicGetVirtualMemory() {
        return virtualMemory;
    }

    /**
     * Field swap with a deferred notification; the caller dispatches msgs.
     */
    public NotificationChain basicSetVirtualMemory(Memory newVirtualMemory, NotificationChain msgs) {
        Memory oldVirtualMemory = virtualMemory;
        virtualMemory = newVirtualMemory;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    UtilizationPackage.UTILIZATION__VIRTUAL_MEMORY, oldVirtualMemory, newVirtualMemory);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same containment handling as setCPU, applied to the virtual child.
     */
    @Override
    public void setVirtualMemory(Memory newVirtualMemory) {
        if (newVirtualMemory != virtualMemory) {
            NotificationChain msgs = null;
            if (virtualMemory != null)
                msgs = ((InternalEObject) virtualMemory).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__VIRTUAL_MEMORY, null, msgs);
            if (newVirtualMemory != null)
                msgs = ((InternalEObject) newVirtualMemory).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - UtilizationPackage.UTILIZATION__VIRTUAL_MEMORY, null, msgs);
            msgs = basicSetVirtualMemory(newVirtualMemory, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, UtilizationPackage.UTILIZATION__VIRTUAL_MEMORY,
                    newVirtualMemory, newVirtualMemory));
    }

    /**
     * Precondition: this object must be contained by a Host, because that host's short name is
     * read to build the query. Returns OK whenever the query ran, even if no row matched; in that
     * case the memory children stay as they were.
     */
    @Override
    public IStatus populateMemory(Connection connection, IProgressMonitor monitor) {
        IStatus status = Status.OK_STATUS;
        // The host name is upper-cased with Locale.ENGLISH so the result does not depend on the
        // default locale and matches the upper("HOST") comparison in the query.
        ResultSet resultSet;
        /* memory usage */
        final String sql = MessageFormat.format(SQL_MEMORY_USAGE_NEW, new Object[] { getHost().getShortHostName()
                .toUpperCase(Locale.ENGLISH) });

        final PopulatorSQLUtil sqlUtil = new PopulatorSQLUtil(connection, sql);
        // If execute fails, its status is returned as it is and no result set is read.
        status = sqlUtil.execute();
        if (status.isOK()) {
            resultSet = sqlUtil.getResultSet();
            // An SQLException while reading becomes an ERROR status. Children updated before the
            // exception keep their new values.
            try {
                // Only the first row is used.
                if (resultSet.next()) {
                    /* physical */
                    Memory mem = getPhysicalMemory();
                    // An existing child is reused so listeners keep the same object; otherwise the
                    // factory creates one.
                    if (mem == null) {
                        mem = UtilizationFactoryImpl.eINSTANCE.createMemory();
                    }
                    mem.setUsed(resultSet.getDouble(2));
                    // Available holds the total, free plus used. For example, free 6 and used 2
                    // give used 2 and available 8. Used must be set first, because it is read back
                    // through getUsed here.
                    mem.setAvailable(resultSet.getDouble(1) + mem.getUsed());
                    // Links a newly created child into this container; for a reused child this
                    // only sends a touch notification.
                    setPhysicalMemory(mem);

                    /* SWAP */
                    mem = getSwapMemory();
                    if (mem == null) {
                        mem = UtilizationFactoryImpl.eINSTANCE.createMemory();
                    }
                    mem.setUsed(resultSet.getDouble(4));
                    mem.setAvailable(resultSet.getDouble(3) + mem.getUsed());
                    setSwapMemory(mem);

                    /* VIRTUAL */
                    final Memory physical = getPhysicalMemory();
                    // Both children are read back through the getters after their setters, so
                    // virtual sums the values just written. For example, physical used 2 of 8 and
                    // swap used 1 of 4 give virtual used 3 and available 12.
                    final Memory swap = getSwapMemory();
                    mem = getVirtualMemory();
                    if (mem == null) {
                        mem = UtilizationFactoryImpl.eINSTANCE.createMemory();
                    }
                    mem.setUsed(physical.getUsed() + swap.getUsed());
                    mem.setAvailable(physical.getAvailable() + swap.getAvailable());
                    setVirtualMemory(mem);
                }
            } catch (final SQLException e) {
                /*
                 * error while updating the elements --> report it through the
                 * returned status.
                 */
                status = ServerModelPlugin.getStatusUtil().getStatus(
                        IStatus.ERROR,
                        Messages.UtilizationImpl_UPDATE_ERR_XTXT,
                        e);
            } finally {
                // Runs on both the success and the error path. A failure on close is only logged
                // and does not change the returned status.
                if (resultSet != null) {
                    try {
                        resultSet.close();
                    } catch (final SQLException e) {
                        ServerModelPlugin.getLogger().log("Error on close result set", e); //$NON-NLS-1$
                    }
                }
            }
        }
        return status;
    }

    /**
     * Same host precondition as populateMemory. Runs the core-count query and then the usage
     * query; the second runs only if the first left an OK status.
     */
    @Override
    public IStatus populateCPU(Connection connection, IProgressMonitor monitor) {
        IStatus status = Status.OK_STATUS;
        ResultSet resultSet;
        /* CPU */
        String sql;
        PopulatorSQLUtil sqlUtil;
        /* number of cpu's */
        /*
         * check first for existing cpu object within this collection.
         */
        CPU cpu = getCPU();
        // The CPU is attached before any query, so the child is present in the model even when
        // both queries fail.
        if (cpu == null) {
            cpu = UtilizationFactoryImpl.eINSTANCE.createCPU();
        }
        setCPU(cpu);

        // -1 marks a value that was not obtained; a failed query or an empty result leaves it in
        // place. If the core query returns no row, the number stays -1, the status stays OK, and
        // usage is still queried.
        cpu.setNumber(-1);
        cpu.setUsage(-1d);
        sql = MessageFormat.format(SQL_NUMBER_CPUS, new Object[] { getHost().getShortHostName()
                .toUpperCase(Locale.ENGLISH) });
        sqlUtil = new PopulatorSQLUtil(connection, sql);
        status = sqlUtil.execute();
        if (status.isOK()) {
            resultSet = sqlUtil.getResultSet();
            try {
                if (resultSet.next()) {
                    // A VALUE that cannot be read as an int raises SQLException, which becomes an
                    // ERROR status while the number stays -1.
                    cpu.setNumber(resultSet.getInt(1));
                }
            } catch (final SQLException e) {
                /*
                 * error while updating the elements --> report it through the
                 * returned status.
                 */
                status = ServerModelPlugin.getStatusUtil().getStatus(
                        IStatus.ERROR,
                        Messages.UtilizationImpl_UPDATE_ERR_XTXT,
                        e);
            } finally {
                if (resultSet != null) {
                    try {
                        resultSet.close();
                    } catch (final SQLException e) {
                        ServerModelPlugin.getLogger().log("Error on close result set", e); //$NON-NLS-1$
                    }
                }
            }
        }
        // An error from the core-count step skips the usage query, so usage stays -1 and that
        // error is returned.
        if (status.isOK()) {
            /* CPU usage */
            sql = MessageFormat.format(SQL_CPU_USAGE, new Object[] { getHost().getShortHostName()
                    .toUpperCase(Locale.ENGLISH) });

            sqlUtil = new PopulatorSQLUtil(connection, sql);
            status = sqlUtil.execute();
            if (status.isOK()) {
                resultSet = sqlUtil.getResultSet();
                try {
                    if (resultSet.next()) {
                        // Stores the maximum TOTAL_CPU over the host's services as the usage
                        // figure.
                        cpu.setUsage(resultSet.getDouble(1));
                        // This is the object set earlier, so the call only issues a touch SET
                        // notification when listeners need one.
                        setCPU(cpu);
                    }
                } catch (final SQLException e) {
                    /*
                     * error while updating the elements --> report it through
                     * the returned status.
                     */
                    status = ServerModelPlugin.getStatusUtil().getStatus(
                            IStatus.ERROR,
                            Messages.UtilizationImpl_UPDATE_ERR_XTXT,
                            e);
                } finally {
                    if (resultSet != null) {
                        try {
                            resultSet.close();
                        } catch (final SQLException e) {
                            ServerModelPlugin.getLogger().log("Error on close result set", e); //$NON-NLS-1$
                        }
                    }
                }
            }
        }
        return status;
    }

    /**
     * Memory comes first. CPU is populated only if memory returned OK, so after a memory failure
     * the CPU figures are left untouched and the memory status is returned.
     */
    @Override
    public IStatus populate(Connection connection, IProgressMonitor monitor) {
        IStatus status = populateMemory(connection, monitor);
        if (status.isOK()) {
            status = populateCPU(connection, monitor);
        }
        return status;
    }

    @Override
    public boolean isPopulated() {
        throw new UnsupportedOperationException();
    }

    /**
     * Convenience overload that passes a NullProgressMonitor, which ignores progress and never
     * reports cancellation.
     */
    @Override
    public IStatus populate(Connection connection) {
        return populate(connection, new NullProgressMonitor());
    }

    @Override
    public IStatus populateLazy(Connection connection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void cancel() {
        throw new UnsupportedOperationException();
    }

    /**
     * Called from the host's side when it adds this object. Any old container is left first, as in
     * setHost, and other feature IDs fall through to the default handling.
     */
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case UtilizationPackage.UTILIZATION__HOST:
            if (this.eInternalContainer() != null)
                msgs = this.eBasicRemoveFromContainer(msgs);
            return basicSetHost((Host) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Called when an opposite end drops this object or one of its children. The matching field or
     * container is cleared through its basicSet method, with notifications appended to msgs.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case UtilizationPackage.UTILIZATION__HOST:
            return basicSetHost(null, msgs);
        case UtilizationPackage.UTILIZATION__CPU:
            return basicSetCPU(null, msgs);
        case UtilizationPackage.UTILIZATION__PHYSICAL_MEMORY:
            return basicSetPhysicalMemory(null, msgs);
        case UtilizationPackage.UTILIZATION__SWAP_MEMORY:
            return basicSetSwapMemory(null, msgs);
        case UtilizationPackage.UTILIZATION__VIRTUAL_MEMORY:
            return basicSetVirtualMemory(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * When leaving a host, asks the host to remove this object from its own feature so both ends
     * stay in step.
     */
    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (this.eContainerFeatureID()) {
        case UtilizationPackage.UTILIZATION__HOST:
            // 9 is the host's utilization feature
            return this.eInternalContainer().eInverseRemove(this, 9, Host.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    /**
     * Reflective getter: with resolve true it goes through the proxy-resolving getters, with false
     * it returns the raw field or container. Unknown IDs go to the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case UtilizationPackage.UTILIZATION__ENGINE:
            if (resolve)
                return getEngine();
            return basicGetEngine();
        case UtilizationPackage.UTILIZATION__HOST:
            if (resolve)
                return getHost();
            return basicGetHost();
        case UtilizationPackage.UTILIZATION__CPU:
            if (resolve)
                return getCPU();
            return basicGetCPU();
        case UtilizationPackage.UTILIZATION__PHYSICAL_MEMORY:
            if (resolve)
                return getPhysicalMemory();
            return basicGetPhysicalMemory();
        case UtilizationPackage.UTILIZATION__SWAP_MEMORY:
            if (resolve)
                return getSwapMemory();
            return basicGetSwapMemory();
        case UtilizationPackage.UTILIZATION__VIRTUAL_MEMORY:
            if (resolve)
                return getVirtualMemory();
            return basicGetVirtualMemory();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective setter that delegates to the typed setters so the containment and notification
     * rules apply; a value of the wrong type fails with ClassCastException.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case UtilizationPackage.UTILIZATION__ENGINE:
            setEngine((Engine) newValue);
            return;
        case UtilizationPackage.UTILIZATION__HOST:
            setHost((Host) newValue);
            return;
        case UtilizationPackage.UTILIZATION__CPU:
            setCPU((CPU) newValue);
            return;
        case UtilizationPackage.UTILIZATION__PHYSICAL_MEMORY:
            setPhysicalMemory((Memory) newValue);
            return;
        case UtilizationPackage.UTILIZATION__SWAP_MEMORY:
            setSwapMemory((Memory) newValue);
            return;
        case UtilizationPackage.UTILIZATION__VIRTUAL_MEMORY:
            setVirtualMemory((Memory) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unset means null for every feature here and is routed through the same setters, so unsetting
     * a child also detaches it.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case UtilizationPackage.UTILIZATION__ENGINE:
            setEngine((Engine) null);
            return;
        case UtilizationPackage.UTILIZATION__HOST:
            setHost((Host) null);
            return;
        case UtilizationPackage.UTILIZATION__CPU:
            setCPU((CPU) null);
            return;
        case UtilizationPackage.UTILIZATION__PHYSICAL_MEMORY:
            setPhysicalMemory((Memory) null);
            return;
        case UtilizationPackage.UTILIZATION__SWAP_MEMORY:
            setSwapMemory((Memory) null);
            return;
        case UtilizationPackage.UTILIZATION__VIRTUAL_MEMORY:
            setVirtualMemory((Memory) null);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Set means non-null. The host test uses basicGetHost so that checking never resolves a
     * container proxy.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case UtilizationPackage.UTILIZATION__ENGINE:
            return engine != null;
        case UtilizationPackage.UTILIZATION__HOST:
            return basicGetHost() != null;
        case UtilizationPackage.UTILIZATION__CPU:
            return cpu != null;
        case UtilizationPackage.UTILIZATION__PHYSICAL_MEMORY:
            return physicalMemory != null;
        case UtilizationPackage.UTILIZATION__SWAP_MEMORY:
            return swapMemory != null;
        case UtilizationPackage.UTILIZATION__VIRTUAL_MEMORY:
            return virtualMemory != null;
        }
        return super.eIsSet(featureID);
    }

} //UtilizationImpl
