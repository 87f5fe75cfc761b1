/*
 * Supplies HDB template content to ClientTemplateContentProvider. It gives the template folder
 * path, resolves paths to entries inside this plugin's bundle, and accepts only a fixed set of
 * artifact extensions.
 */
package com.sap.ndb.studio.hdb.editor.wizards;

import com.sap.ndb.studio.editor.wizards.ClientTemplateContentProvider;
import com.sap.ndb.studio.hdb.editor.Activator;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HDBTemplateContentProvider extends ClientTemplateContentProvider {

    private static final String HDB_TEMPLATE_PATH = "src/com/sap/ndb/studio/hdb/editor/wizards/templates/"; //$NON-NLS-1$

    /**
     * Matching is an exact, case-sensitive list lookup; for example, "hdbtable" is supported but
     * "HDBTABLE" and "hdbtextbundle" are not.
     */
    private static final List<String> HDB_FILE_EXTENSIONS = new ArrayList<String>(
            Arrays.asList("hdbdd", "hdbschema", "hdbsequence", "hdbtable", "hdbti", "hdbview")); //$NON-NLS-1$

    @Override
    protected String getTemplatePath() {
        return HDB_TEMPLATE_PATH;
    }

    @Override
    protected URL getURL(String path) {
        // OSGi Bundle.getEntry returns null when the bundle has no entry at that path.
        return Activator.getDefault().getBundle().getEntry(path);
    }

    @Override
    public boolean isArtifactSupported(String artifactType) {
        if (HDB_FILE_EXTENSIONS.contains(artifactType)) {
            return true;
        }
        return false;
    }
}
