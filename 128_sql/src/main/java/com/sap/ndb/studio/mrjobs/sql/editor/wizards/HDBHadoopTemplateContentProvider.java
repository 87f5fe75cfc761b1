/*
 * Supplies file templates from this plugin's bundle: the template folder path is resolved to a URL
 * through the MRJobsSQLEditor bundle's getEntry, and only artifact types named in
 * HDB_FILE_EXTENSIONS are reported as supported.
 */
package com.sap.ndb.studio.mrjobs.sql.editor.wizards;

import com.sap.ndb.studio.editor.wizards.ClientTemplateContentProvider;
import com.sap.ndb.studio.mrjobs.sql.editor.MRJobsSQLEditor;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HDBHadoopTemplateContentProvider extends
		ClientTemplateContentProvider {
	
	private static final String HDB_TEMPLATE_PATH = "src/com/sap/ndb/studio/mrjobs/sql/editor/wizards/templates/"; //$NON-NLS-1$
	
	private static final List<String> HDB_FILE_EXTENSIONS = new ArrayList<String>(
															Arrays.asList(
															"hdbhadoopremotesource")); //$NON-NLS-1$

	
	@Override
	protected String getTemplatePath() {
		return HDB_TEMPLATE_PATH;
	}

	@Override
	protected URL getURL(String path) {
		return MRJobsSQLEditor.getDefault().getBundle().getEntry(path);
	}
	
	@Override
	public boolean isArtifactSupported(String artifactType){
		// An exact, case-sensitive match against the list, whose single entry is
		// hdbhadoopremotesource.
		if(HDB_FILE_EXTENSIONS.contains(artifactType)) 
			return true;
		else 
			return false;
	}

}
