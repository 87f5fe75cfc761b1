/*
 * Supplies the shared template content provider with a template folder inside this plug-in's
 * bundle. Template paths are resolved against that bundle through Activator, and artifact types
 * are accepted only if they are one of seven XS file extensions.
 */
package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.editor.wizards.ClientTemplateContentProvider;
import com.sap.ndb.studio.xse.editor.Activator;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This Class is used by the XS Content Type wizard to provide the templates for various artifacts
 * 
 *
 */
public class XSTemplateContentProvider extends ClientTemplateContentProvider {

	private static final String XS_TEMPLATE_PATH = "src/com/sap/ndb/studio/xse/editor/wizards/templates/";
	
	private static final List<String> XS_FILE_EXTENSIONS = new ArrayList<String>(Arrays.asList("xsaccess", "xshttpdest", "xsjob",
                                                   "xsjs", "xsodata", "xsprivileges", "xssqlcc"));
	
	@Override
	protected String getTemplatePath() {
		return XS_TEMPLATE_PATH;
	}

	@Override
	protected URL getURL(String path) {
		// Bundle.getEntry resolves the path from the bundle root and returns null when no such
		// entry exists.
		URL url = Activator.getDefault().getBundle().getEntry(path);
		return url;
	}

	
	public boolean isArtifactSupported(String artifactType) {
		// The match is exact and case-sensitive. "xsjs" returns true, but "XSJS" and "xsapp"
		// return false, because "xsapp" is not in the list.
		if (XS_FILE_EXTENSIONS.contains(artifactType))
			return true;
		else
			return false;
	}
}
