package com.sap.ndb.studio.dwb.team.ui.internal.search;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;

import java.util.Comparator;

/**
 * Orders IRepositoryFile elements by package name and file name, ignoring case; any other element
 * type fails with ClassCastException.
 */
public class SearchResultArrayComparator implements Comparator<Object> {

    private final boolean sortOrderPackagesBeforeFiles;

    public SearchResultArrayComparator(boolean sortOrderPackagesFiles) {
        sortOrderPackagesBeforeFiles = sortOrderPackagesFiles;
    }

    /**
     * With the flag true, package "a" file "z" sorts before package "b" file "a". Names that
     * differ only in case compare equal.
     */
    @Override
    public int compare(Object o1, Object o2) {
        // The elements of the search result are IRepositoryFile instances
        RepositoryFileId id1 = ((IRepositoryFile)o1).getId();
        RepositoryFileId id2 = ((IRepositoryFile)o2).getId();
        // The sort order is determined by the constructor flag
        if (sortOrderPackagesBeforeFiles) {
            // compare packages
            int compare = id1.getPackageId().getName().compareToIgnoreCase(id2.getPackageId().getName());
            if (compare != 0) {
                return compare;
            }
            // when packages are equal compare files
            return id1.getName().compareToIgnoreCase(id2.getName());
        } else {
            // compare files
            int compare = id1.getName().compareToIgnoreCase(id2.getName());
            if (compare != 0) {
                return compare;
            }
            // when files are equal compare packages
            return id1.getPackageId().getName().compareToIgnoreCase(id2.getPackageId().getName());
        }
    }

}
