/*
 * Declares an autodocumentation step that runs through execute, which may fail with
 * AutodocumentationException, and that reports its package language.
 */
package com.sap.ndb.studio.view.ui.cr4e.doc.manage;

import com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutodocumentationException;

public interface IAutodocumentationHelperAdapter
{
    public void execute() throws AutodocumentationException;
    
    public String getPackageLanguage();
}
