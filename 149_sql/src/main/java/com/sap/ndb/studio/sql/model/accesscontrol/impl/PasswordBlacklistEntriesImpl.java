/*
 * Keeps an editable, change-tracked copy of the password blacklist table. populate reads rows into
 * readEntries, and getEntries lazily merges the added, changed and read entries into one EMF list.
 * List notifications in eNotify and an adapter on each entry move entries among the added,
 * changed, deleted and read collections. deployModifications runs drops, then updates, then
 * inserts, and maps failure codes to the tableExists and missingPrivilege flags that toString
 * reports. The synchronization lock is taken by populate, getEntries and setFilter.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.ObjectAction;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntries;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntry;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.osgi.util.NLS;

public class PasswordBlacklistEntriesImpl extends EObjectImpl implements PasswordBlacklistEntries {

    /**
     * Entries appended to the list that are not yet in the table; a successful insert moves them
     * to readEntries.
     */
    private final Collection<PasswordBlacklistEntry> addedEntries = new BasicEList.FastCompare();
    /**
     * Entries removed from the list that deploy must drop; entries that were only added are not
     * put here.
     */
    private final Collection<PasswordBlacklistEntry> deletedEntries = new BasicEList.FastCompare();
    /**
     * Read entries with pending edits; the observer moves them here when isChanged turns true and
     * back when it turns false.
     */
    private final Collection<PasswordBlacklistEntry> changedEntries = new BasicEList.FastCompare();
    /**
     * Entries loaded by populate or successfully inserted that carry no pending change.
     */
    private final Collection<PasswordBlacklistEntry> readEntries = new BasicEList.FastCompare();
    /**
     * Returned by eNotificationRequired; getEntries sets it false while it fills the list.
     */
    boolean notificationRequiered = true;
    /**
     * Attached to each read or freshly inserted entry so that edits move it between readEntries
     * and changedEntries.
     */
    private Adapter elementObserver = new PasswordBlacklistEntryChangeObserver();
    /**
     * Lock shared by populate, getEntries and setFilter; eNotify and deployModifications do not
     * take it.
     */
    private final Object synchronization = new Object();

    /**
     * The cached value of the '{@link #getEntries() <em>Entries</em>}' attribute list.
     * 
     * @see #getEntries()
     */
    protected EList<PasswordBlacklistEntry> entries;

    /**
     * LIKE pattern built by setFilter, or null to read without a WHERE clause.
     */
    protected String filter = null;

    /**
     * The default value of the '{@link #isTableExists() <em>Table Exists</em>}' attribute.
     * 
     * @see #isTableExists()
     */
    protected static final boolean TABLE_EXISTS_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isTableExists() <em>Table Exists</em>}' attribute.
     * 
     * @see #isTableExists()
     */
    protected boolean tableExists = TABLE_EXISTS_EDEFAULT;

    /**
     * The default value of the '{@link #getMissingPrivilege() <em>Missing Privilege</em>}'
     * attribute.
     * 
     * @see #getMissingPrivilege()
     */
    protected static final String MISSING_PRIVILEGE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getMissingPrivilege() <em>Missing Privilege</em>}' attribute.
     * 
     * @see #getMissingPrivilege()
     */
    protected String missingPrivilege = MISSING_PRIVILEGE_EDEFAULT;

    @Override
    protected EClass eStaticClass() {
        return AccesscontrolPackage.Literals.PASSWORD_BLACKLIST_ENTRIES;
    }

    /**
     * Returns the entries list, building it lazily from the added, changed and read entries.
     */
    @Override
    public EList<PasswordBlacklistEntry> getEntries() {
        // Muting notifications keeps the addAll calls below from reaching eNotify, which would
        // otherwise record every existing entry as added.
        notificationRequiered = false;
        synchronized (synchronization) {
            // Built once per populate; populate resets entries to null, so the next call rebuilds
            // the list from the current collections.
            if (entries == null) {
                entries = new EDataTypeEList<PasswordBlacklistEntry>(PasswordBlacklistEntry.class, this, 0);
                entries.clear();
                entries.addAll(addedEntries);
                entries.addAll(changedEntries);
                entries.addAll(readEntries);
            }
        }
        notificationRequiered = true;
        return entries;
    }

    @Override
    public boolean eNotificationRequired() {
        return notificationRequiered;
    }

    @Override
    public boolean isTableExists() {
        return tableExists;
    }

    @Override
    public void setTableExists(boolean newTableExists) {
        boolean oldTableExists = tableExists;
        tableExists = newTableExists;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldTableExists, tableExists));
    }

    @Override
    public String getMissingPrivilege() {
        return missingPrivilege;
    }

    @Override
    public void setMissingPrivilege(String newMissingPrivilege) {
        String oldMissingPrivilege = missingPrivilege;
        missingPrivilege = newMissingPrivilege;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMissingPrivilege, missingPrivilege));
    }

    @Override
    public boolean hasChanged() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setFilter(String filter) {
        synchronized (synchronization) {
            // A null or blank filter clears the pattern so populate reads every row, up to its
            // limit.
            if (filter == null || filter.trim().length() == 0)
                this.filter = null;
            else {
                String tmp;
                // A filter that starts or ends with * is used as given; otherwise it is wrapped so
                // it matches anywhere, e.g. abc becomes *abc* and then %abc%.
                if (filter.charAt(0) == '*' || filter.charAt(filter.length() - 1) == '*') {
                    tmp = filter;
                } else {
                    tmp = new StringBuilder("*").append(filter).append("*").toString();
                }
                // Wildcards are turned into LIKE syntax (* to %, ? to _) after any two-backslash
                // sequence in the input is doubled to four.
                this.filter = tmp.replace("\\\\", "\\\\\\\\").replace('*', '%').replace('?', '_');
            }
        }
    }

    @Override
    public String getModifyDDL() {
        // Each entry's DDL template has ? placeholders, filled in order with the term, the
        // contained flag and the case-sensitive flag.
        StringBuffer sb = new StringBuffer();
        for (PasswordBlacklistEntry entry : addedEntries) {
            String ddl = entry.getCreateDDL();
            ddl = ddl.replaceFirst("\\?", entry.getTerm()).replaceFirst("\\?", Boolean.toString(entry.isContained()))
                    .replaceFirst("\\?", Boolean.toString(entry.isCaseSensitive()));
            sb.append(ddl);
        }
        for (PasswordBlacklistEntry entry : changedEntries) {
            String ddl = entry.getModifyDDL();
            ddl = ddl.replaceFirst("\\?", entry.getTerm()).replaceFirst("\\?", Boolean.toString(entry.isContained()))
                    .replaceFirst("\\?", Boolean.toString(entry.isCaseSensitive()));
            // Update templates carry a second set of three placeholders, filled from the original
            // snapshot so the statement names the row as it was read.
            PasswordBlacklistEntry old = entry.getOriginal();
            ddl = ddl.replaceFirst("\\?", old.getTerm()).replaceFirst("\\?", Boolean.toString(old.isContained()))
                    .replaceFirst("\\?", Boolean.toString(old.isCaseSensitive()));
            sb.append(ddl);
        }

        for (PasswordBlacklistEntry entry : deletedEntries) {
            String ddl = entry.getDropDDL();
            // For drops the term comes from the entry itself, but both flags come from its
            // original snapshot.
            ddl = ddl.replaceFirst("\\?", entry.getTerm()).replaceFirst("\\?", Boolean.toString(entry.getOriginal().isContained()))
                    .replaceFirst("\\?", Boolean.toString(entry.getOriginal().isCaseSensitive()));
            sb.append(ddl);
        }
        return sb.toString();
    }

    @Override
    public DeployResult deployModifications(Connection connection) throws SQLException {
        // 1. execute delete statements
        DeployResult deployResult = InterfacesFactory.eINSTANCE.createDeployResult();
        // Each deleted entry leaves deletedEntries whether or not its drop succeeds.
        Iterator<PasswordBlacklistEntry> it = deletedEntries.iterator();
        while (it != null && it.hasNext()) {
            PasswordBlacklistEntry entry = it.next();
            DeployResult res = entry.drop(connection);
            it.remove();
            if (res.getResultCode() == DeployResultCode.SUCCESS)
                readEntries.add(entry);
            deployResult.merge(res);
        }
        // 2. execute update statements
        Iterator<PasswordBlacklistEntry> it1 = changedEntries.iterator();
        while (it1 != null && it1.hasNext()) {
            PasswordBlacklistEntry entry = it1.next();
            // A changed entry whose update fails stays in changedEntries, so a later deploy tries
            // it again.
            DeployResult res = entry.deployModifications(connection);
            if (res.getResultCode() == DeployResultCode.SUCCESS)
                it1.remove();
            deployResult.merge(res);
        }
        // 3.execute insert statements
        Iterator<PasswordBlacklistEntry> it2 = addedEntries.iterator();
        while (it2 != null && it2.hasNext()) {
            PasswordBlacklistEntry entry = it2.next();
            DeployResult res = entry.deploy(connection, false);
            if (res.getResultCode() == DeployResultCode.SUCCESS) {
                it2.remove();
                readEntries.add(entry);
                // As in populate, prepareForModify is called and the observer attached, so later
                // edits to the inserted entry are tracked as changes.
                entry.prepareForModify();
                entry.eAdapters().add(elementObserver);
            }
            deployResult.merge(res);
        }
        // If any exception happened, try to find out the reason
        if (deployResult.getResultCode() == DeployResultCode.FAILURE || deployResult.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
            for (DeployError error : deployResult.getErrorsOnSQLObjects()) {
                if (error.getException() != null) {
                    int code = error.getException().getErrorCode();
                    if (code == 259) { // table does not exist
                        setTableExists(false);
                        return deployResult;
                    } else if (code == 258) { // 258 = SQL error: insufficient privilege
                        // The failing object is looked up in the pending collections to tell which
                        // action lacked privilege; UPDATE replaces any earlier value, while INSERT
                        // and DELETE are appended after a comma.
                        if (changedEntries.contains(error.getObject()))
                            setMissingPrivilege(ObjectAction.UPDATE.getLiteral());
                        else if (addedEntries.contains(error.getObject()))
                            setMissingPrivilege(getMissingPrivilege() + "," + ObjectAction.INSERT.getLiteral());
                        else if (deletedEntries.contains(error.getObject()))
                            setMissingPrivilege(getMissingPrivilege() + "," + ObjectAction.DELETE.getLiteral());
                        return deployResult;
                    }
                }
            }
        }
        return deployResult;
    }

    @Override
    public void prepareForModify() {
    }

    @Override
    public boolean isModified() {
        // Only the added, changed and deleted collections count as pending work; readEntries does
        // not.
        return !addedEntries.isEmpty() || !changedEntries.isEmpty() || !deletedEntries.isEmpty();
    }

    @Override
    public void populate(Connection connection) throws SQLException {
        PreparedStatement stmt = null;
        ResultSet result = null;
        synchronized (synchronization) {
            // readEntries and the merged list are rebuilt, while the added, changed and deleted
            // collections are kept, so pending edits survive a refresh.
            readEntries.clear();
            // Reset list for full read
            entries = null;

            StringBuffer sb = new StringBuffer("SELECT * from _SYS_SECURITY._SYS_PASSWORD_BLACKLIST");
            try {
                // The match ignores case because both the column and the bound pattern are
                // upper-cased.
                if (filter != null)
                    sb.append(" WHERE UPPER(BLACKLIST_TERM) LIKE UPPER(?)");
                // limit the number of blacklist entries
                sb.append(" LIMIT 10000");
                stmt = connection.prepareStatement(sb.toString());
                if (filter != null)
                    stmt.setString(1, filter.toUpperCase());
                result = stmt.executeQuery();
                while (result != null && result.next()) {
                    // process entry
                    // check if entry exist in changed list
                    boolean found = false;
                    PasswordBlacklistEntry entry = AccesscontrolFactory.eINSTANCE.createPasswordBlacklistEntry();
                    // Columns are read by position as term, contained and case sensitive;
                    // Boolean.parseBoolean turns any text other than true (in any case) into
                    // false.
                    entry.setTerm(result.getString(1));
                    entry.setContained(Boolean.parseBoolean(result.getString(2)));
                    entry.setCaseSensitive(Boolean.parseBoolean(result.getString(3)));
                    // Rows are matched by equals against each pending entry's original snapshot,
                    // so a row is recognised by its values and not by identity.
                    for (PasswordBlacklistEntry orig : changedEntries) {
                        if (orig.getOriginal().equals(entry)) {
                            found = true;
                            break;
                        }
                    }
                    // only add if not in changed list,
                    // otherwise it is double
                    if (!found) {
                        // skip entries that are pending deletion
                        for (PasswordBlacklistEntry orig : deletedEntries) {
                            if (orig.getOriginal().equals(entry)) {
                                found = true;
                                break;
                            }
                        }
                        if (found)
                            continue;
                        // The persisted flag set here later decides, in eNotify, whether a
                        // re-added entry goes back to changedEntries or readEntries.
                        entry.setPersisted(true);
                        entry.eAdapters().add(elementObserver);
                        entry.prepareForModify();
                        readEntries.add(entry);
                    }
                }
            } catch (SQLException e) {
                // The failing SQL is logged and the matching flag is set before the exception is
                // rethrown; finally closes the statement and result set in every case.
                SQLCoreModelPlugin.getLogger().log(sb.toString(), e);
                // table does not exists to store data
                if (e.getErrorCode() == 259) {
                    setTableExists(false);
                } else if (e.getErrorCode() == 258) { // insufficient privilege
                    setMissingPrivilege(ObjectAction.SELECT.getLiteral());
                }
                throw e;
            } finally {
                closeSqlResource(stmt, result);
            }
        }
    }

    /**
     * Closes the result set before the statement; a failing close is only logged, so it does not
     * stop the other close.
     */
    protected void closeSqlResource(Statement stmt, ResultSet result) {
        try {
            if (result != null)
                result.close();
        } catch (Exception e) {
            SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_RESULT_notr);
        }
        try {
            if (stmt != null)
                stmt.close();
        } catch (Exception e) {
            SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_STMT_notr);
        }
    }

    @Override
    public void populateLazy(Connection connection) throws SQLException {
        // There is no separate lazy path; a lazy load does the full read.
        this.populate(connection);
    }

    @Override
    public String getCreateDDL() {
        throw new UnsupportedOperationException();
    }

    @Override
    public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
        // deploy modifications here
        return deployModifications(connection);
    }

    @Override
    public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException {
        // alterIfExists and forceDrop are both ignored.
        return deployModifications(connection);
    }

    @Override
    public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Feature 0 is the entries list; inverse removal is passed to it, and getEntries builds
        // the list first if needed.
        switch (featureID) {
            case 0:
                return ((InternalEList<?>) getEntries()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Feature IDs are 0 for entries, 1 for table exists and 2 for missing privilege, the same
        // IDs the setters use in their notifications.
        switch (featureID) {
            case 0:
                return getEntries();
            case 1:
                return isTableExists();
            case 2:
                return getMissingPrivilege();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // Replacing the list goes through clear and addAll, so eNotify records the old
                // entries as deleted and the new ones as added.
                getEntries().clear();
                getEntries().addAll((Collection<? extends PasswordBlacklistEntry>) newValue);
                return;
            case 1:
                setTableExists((Boolean) newValue);
                return;
            case 2:
                setMissingPrivilege((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                getEntries().clear();
                return;
            case 1:
                setTableExists(TABLE_EXISTS_EDEFAULT);
                return;
            case 2:
                setMissingPrivilege(MISSING_PRIVILEGE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // The list counts as set only once it is built and non-empty; an unbuilt list
                // reads as unset even when the collections hold entries.
                return entries != null && !entries.isEmpty();
            case 1:
                return tableExists != TABLE_EXISTS_EDEFAULT;
            case 2:
                return MISSING_PRIVILEGE_EDEFAULT == null ? missingPrivilege != null : !MISSING_PRIVILEGE_EDEFAULT.equals(missingPrivilege);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // missing privilege
        if (getMissingPrivilege() != null && getMissingPrivilege().length() > 1)
            return NLS.bind(Messages.ERROR_PASSWORDBLACKLIST_PRIVILEGE_xmsg, getMissingPrivilege());
        // table does not exist
        if (!isTableExists())
            return Messages.ERROR_PASSWORDBLACKLIST_TABLE_NOT_EXISTS_xmsg;
        // default name
        return Messages.PASSWORD_BLACKLIST_xtxt;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash uses only the merged list and the table flag; filter, missing privilege and the
        // pending collections are left out.
        result = prime * result + ((entries == null) ? 0 : entries.hashCode());
        result = prime * result + (tableExists ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // is same object
        if (this == obj)
            return true;
        // nothing to compare
        if (obj == null)
            return false;
        // is same class
        if (getClass() != obj.getClass())
            return false;
        PasswordBlacklistEntriesImpl other = (PasswordBlacklistEntriesImpl) obj;
        if (tableExists != other.tableExists)
            return false;
        // check entries
        if (entries == null) {
            if (other.entries != null)
                return false;
        } else {
            // compare the sizes of the added, read and changed entries
            if(addedEntries.size()!=other.addedEntries.size() || readEntries.size()!=other.readEntries.size() || changedEntries.size()!=other.changedEntries.size())
                return false;
        }
        return true;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void eNotify(Notification notification) {
        // The superclass dispatch runs first, so adapters see the event before the collections are
        // updated.
        super.eNotify(notification);
        switch (notification.getEventType()) {
            case Notification.ADD:
                // Only list changes on this container that carry entries are tracked; setter
                // notifications fall through untouched.
                if (notification.getNotifier() instanceof PasswordBlacklistEntries && notification.getNewValue() instanceof PasswordBlacklistEntry) {
                    PasswordBlacklistEntry entry = (PasswordBlacklistEntry) notification.getNewValue();
                    // Re-adding a removed entry cancels its deletion: a persisted entry returns to
                    // changedEntries or readEntries depending on isChanged, and one that is not
                    // persisted is put in no collection.
                    if (deletedEntries.contains(entry)) {
                        deletedEntries.remove(entry);
                        if (entry.isPersisted()) {
                            if (entry.isChanged())
                                changedEntries.add(entry);
                            else
                                readEntries.add(entry);
                        }
                    } else {
                        addedEntries.add(entry);
                        readEntries.remove(entry);
                    }
                }
                break;
            case Notification.ADD_MANY:
                // Unlike a single add, each entry here goes straight to addedEntries without
                // checking deletedEntries.
                if (notification.getNotifier() instanceof PasswordBlacklistEntries && notification.getNewValue() instanceof List) {
                    for (Object obj : (List) notification.getNewValue()) {
                        if (obj instanceof PasswordBlacklistEntry) {
                            PasswordBlacklistEntry entry = (PasswordBlacklistEntry) obj;
                            addedEntries.add(entry);
                            readEntries.remove(entry);
                        }
                    }
                }
                break;
            case Notification.REMOVE:
                if (notification.getNotifier() instanceof PasswordBlacklistEntries && notification.getOldValue() instanceof PasswordBlacklistEntry) {
                    PasswordBlacklistEntry entry = (PasswordBlacklistEntry) notification.getOldValue();
                    // only entries that were not newly added need to be dropped
                    if (!addedEntries.contains(entry)) {
                        deletedEntries.add(entry);
                    }
                    // this item is not valid
                    changedEntries.remove(entry);
                    addedEntries.remove(entry);
                    readEntries.remove(entry);
                }
                break;
            case Notification.REMOVE_MANY:
                if (notification.getNotifier() instanceof PasswordBlacklistEntries && notification.getOldValue() instanceof List) {
                    // Each removed entry gets the same bookkeeping as a single removal.
                    for (Object obj : (List) notification.getOldValue()) {
                        if (obj instanceof PasswordBlacklistEntry) {
                            PasswordBlacklistEntry entry = (PasswordBlacklistEntry) obj;
                            if (!addedEntries.contains(entry))
                                deletedEntries.add(entry);
                            // this item is not valid
                            addedEntries.remove(entry);
                            readEntries.remove(entry);
                            changedEntries.remove(entry);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Listens on individual entries rather than on the list, and moves them only between
     * readEntries and changedEntries; entries in addedEntries or deletedEntries stay where they
     * are.
     */
    private class PasswordBlacklistEntryChangeObserver extends AdapterImpl {

        @Override
        public void notifyChanged(Notification notification) {
            super.notifyChanged(notification);
            if (notification.getNotifier() instanceof PasswordBlacklistEntry) {
                PasswordBlacklistEntry entry = (PasswordBlacklistEntry) notification.getNotifier();
                // For example, if an edit leaves a read entry with isChanged true, it moves to
                // changedEntries, and if a later edit makes isChanged false, it moves back to
                // readEntries.
                if (readEntries.contains(entry) && entry.isChanged()) {
                    readEntries.remove(entry);
                    changedEntries.add((PasswordBlacklistEntry) notification.getNotifier());
                } else if (changedEntries.contains(entry) && !entry.isChanged()) {
                    changedEntries.remove(entry);
                    readEntries.add(entry);
                }
            }
        }

    }

} // PasswordBlacklistEntriesImpl
