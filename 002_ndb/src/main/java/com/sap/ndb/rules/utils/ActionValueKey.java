/*
 * Wraps an array of condition values as a key whose equality depends only on the ids of its
 * values, not on their positions. Keys built from the same values in a different order therefore
 * compare equal. The hash code is cached in a field and cleared whenever a value is replaced
 * through setIdAt.
 */
package com.sap.ndb.rules.utils;

import com.sap.ndb.rules.decision.table.ConditionValue;

import java.io.Serializable;

public class ActionValueKey implements Serializable {

    private ConditionValue[] fConditionValues = null;
    /**
     * Cached hash code, where zero means not yet computed, so a sum that really is zero is
     * recomputed on each call.
     */
    private int h = 0;

    public ActionValueKey(ConditionValue[] conditionValueIds) {
        fConditionValues = conditionValueIds;
    }

    @Override
    public boolean equals(Object object) {

        boolean retVal = false;

        if (object instanceof ActionValueKey) {

            ActionValueKey other = (ActionValueKey) object;
            retVal = true;

            // Keys of different length are never equal. With equal length, each value here must
            // find a value with the same id anywhere in the other key, e.g. [A,B] equals [B,A].
            if (fConditionValues.length == other.fConditionValues.length) {
                for (int i = 0; i < fConditionValues.length; i++) {
                    if (!doesExist(fConditionValues[i], other.fConditionValues)) {
                        retVal = false;
                        break;
                    }
                }

                return retVal;
            }

            retVal = false;
        }

        return retVal;
    }

    private boolean doesExist(ConditionValue cv, ConditionValue[] cValues) {

        if (cValues == null || cv == null) {
            return false;
        }

        for (ConditionValue cValue : cValues) {
            if (cv.getId().equals(cValue.getId())) {
                return true;
            }
        }

        return false;
    }

    public ConditionValue getIdAt(int index) {
        return fConditionValues[index];
    }

    public int getIdCount() {
        return fConditionValues.length;
    }

    @Override
    public int hashCode() {
        if (h == 0) {
            for (int i = 0; i < fConditionValues.length; i++) {
                h += fConditionValues[i].hashCode();
            }
        }

        return h;
    }

    public void setIdAt(int index, ConditionValue newCv) {

        if (newCv == null)
        	throw new IllegalArgumentException("newId can not be null");

        fConditionValues[index] = newCv;
        // Clears the cache so the next hashCode call recomputes the sum with the new value.
        h = 0;
    }

    @Override
    public String toString() {

        StringBuffer buffer = new StringBuffer(100);

        buffer.append("AVK[");
        // Produces e.g. AVK[x/y] for two values whose readable strings are x and y.
        for (int i = 0; i < fConditionValues.length; i++) {
            if (i != 0)
                buffer.append("/");
            buffer.append(fConditionValues[i].toReadableString());
        }
        buffer.append("]");

        return buffer.toString();
    }
}
