package com.sap.ndb.studio.bi.filedataupload.ui.providers;

import com.sap.ndb.studio.modeler.providers.SystemsTreeContentProvider;

/**
 * Tree of the systems the upload can target: below the root of the systems tree its folders,
 * systems and the links that still point to a system.
 */
public class TargetConnectionContentProvider extends SystemsTreeContentProvider {
}
