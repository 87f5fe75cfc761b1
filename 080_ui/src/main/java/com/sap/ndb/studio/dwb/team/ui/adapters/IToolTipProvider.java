/*
 * Gives hover text for a tree element passed as a plain Object.
 */
package com.sap.ndb.studio.dwb.team.ui.adapters;

public interface IToolTipProvider {

    String getToolTipText(Object element);

}
