/*
 * Empty class: it declares no fields, methods or behavior.
 */
package com.sap.ndb.studio.sql.editor.handlers.ui;

public class ExecuteSQLUIHandler
{
}
