/*
 * Declares cell and row selection, each taking an inverted-selection flag.
 */
package com.sap.ndb.studio.sql.editor;

public interface IEditNavigation
{

	public void selectCell(boolean selectInverted);

	public void selectRow(boolean selectInverted);

}
