/*
 * Search match whose equality and hash depend only on its element, offset and length, so equal
 * hits collapse in hash-based collections. A static helper treats a zero-offset, zero-length match
 * as standing for a whole file.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.search;

import org.eclipse.search.ui.text.Match;

public class SemanticMatch extends Match {

    public SemanticMatch(Object element, int offset, int length) {
        super(element, offset, length);
    }

    @Override
    public int hashCode() {
        int hash = 0;

        // Folds the three fields with multiplier 31; for example, element hash h, offset 5 and
        // length 3 give (31*h + 5)*31 + 3.
        hash = 31 * hash + getElement().hashCode();
        hash = 31 * hash + getOffset();
        hash = 31 * hash + getLength();

        return hash;
    }

    /*
     * "HACK" to identify if a match represents a file or not...
     */
    public static boolean isFileMatch(Match match) {
        // Null gives false; any match at offset 0 with length 0 counts as a file match, whatever
        // its element.
        if (match != null && match.getOffset() == 0 && match.getLength() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Accepts any Match subtype and compares elements with a null-aware equals.
        if (obj instanceof Match) {
            if (obj == this) {
                return true;
            }
            Match other= (Match) obj;
            if (!safeEquals(other.getElement(), getElement())) {
                return false;
            }
            if (other.getOffset() != getOffset()) {
                return false;
            }
            if (other.getLength() != getLength()) {
                return false;
            }
            return true;
        }
        return false;
    }

    private boolean safeEquals(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    @Override
    public String toString() {
        StringBuilder b= new StringBuilder();
        b.append(hashCode()).append(" [").append(getElement()).append(", ").append(getOffset()).append(", ").append(getLength()).append(']'); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return b.toString();
    }
    
    
}
