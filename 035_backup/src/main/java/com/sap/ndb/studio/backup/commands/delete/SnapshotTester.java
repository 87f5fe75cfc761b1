/*
 * Property tester that compares a snapshot backup's state with the property name, ignoring case;
 * an expected value of Boolean false inverts the result.
 */
package com.sap.ndb.studio.backup.commands.delete;

import com.sap.ndb.studio.backup.editors.pages.catalog.data.SnapshotDataBackup;

import org.eclipse.core.expressions.PropertyTester;

public class SnapshotTester extends PropertyTester {

    public SnapshotTester() {
        super();
    }

    @Override
    public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {

        if (receiver instanceof SnapshotDataBackup) {
            SnapshotDataBackup snap = (SnapshotDataBackup) receiver;
            String state = snap.getState();

            // For property "a" and state "A", expected TRUE gives true and FALSE gives false; any
            // non-Boolean expected value acts like TRUE.
            if (expectedValue instanceof Boolean) {
                boolean b = (Boolean) expectedValue;
                // if expected is true
                if (b) {
                    return property.equalsIgnoreCase(state);
                }
                // if expected is false
                return !property.equalsIgnoreCase(state);
            }
            return property.equalsIgnoreCase(state);
        }
        // Receivers that are not snapshot backups always pass.
        return true;
    }

}
