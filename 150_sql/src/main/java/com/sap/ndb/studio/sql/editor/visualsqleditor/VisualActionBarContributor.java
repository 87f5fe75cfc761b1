/*
 * Reuses the SQL editor's action bar contributor unchanged, adding no members of its own.
 */
package com.sap.ndb.studio.sql.editor.visualsqleditor;

import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorActionBarContributor;

public class VisualActionBarContributor extends SQLEditorActionBarContributor {}
