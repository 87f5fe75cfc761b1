/*
 * Groups viewer elements so folders (category 10) sort before open or closed systems (category
 * 20). Other elements keep the base category.
 */
package com.sap.ndb.studio.dwb.tools.ui.internal.providers;

import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;

import org.eclipse.jface.viewers.ViewerComparator;

public class SapSystemComparator extends ViewerComparator {

    /**
     * ViewerComparator compares categories before labels, so lower values come first.
     */
    protected static final int CAT_FOLDER = 10;
    protected static final int CAT_SYSTEM = 20;

    @Override
    public int category(Object element) {
        if (element instanceof IFolder){
            return CAT_FOLDER;
        }
        if (element instanceof ISAPSystem){
            return CAT_SYSTEM;
        }
        if (element instanceof ISAPSystemClosed){
            return CAT_SYSTEM;
        }
        return super.category(element);
    }


}
