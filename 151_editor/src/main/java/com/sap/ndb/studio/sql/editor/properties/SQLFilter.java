package com.sap.ndb.studio.sql.editor.properties;

import org.eclipse.jface.viewers.IFilter;

public class SQLFilter implements IFilter {
    /**
     * @return true, if the filter can be applied to the type of source
     **/
    public boolean select(Object toTest) {
        // Accepts every object, so the section is offered for any selection.
        return true;
    }

}
