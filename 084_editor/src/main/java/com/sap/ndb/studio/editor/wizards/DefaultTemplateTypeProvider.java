/*
 * Supplies the two template choices for the new-file page: an empty string meaning no template,
 * and a basic template. It remembers the user's choice in a configuration-scope preference node
 * named by stateScope, under the key "template". The constructor loads the saved choice,
 * setSelection updates and saves it, and getDefaultIndex maps the saved value back to a combo
 * index.
 */
package com.sap.ndb.studio.editor.wizards;

import com.sap.ndb.studio.editor.HanaEditorPlugin;
import com.sap.ndb.studio.editor.i18n.Messages;

import java.util.Arrays;

import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.osgi.service.prefs.BackingStoreException;

public class DefaultTemplateTypeProvider implements ITemplateTypeProvider {

	public static final String NEW_FILE_TEMPLATE_EMTY_XMSG = "";
	public static final String TEMPLATEPREF = "template";
	private String[] defaultOptions = { NEW_FILE_TEMPLATE_EMTY_XMSG, Messages.NEW_FILE_TEMPLATE_BASIC_XMSG };
	private String selection;
	private final String stateScope;
	
	public static String[] EXTENSIONS_SUPPORTED = {"xsodata",
		"xsjs",
		"xsaccess",
		"xsprivileges",
		"xsjob",
		"xshttpdest",
		"xssqlcc",
		"hdbschema",
		"hdbtable",
		"hdbview",
		"hdbsequence",
		"hdbti",
		"hdbhadoopremotesource",
	};
	
	public DefaultTemplateTypeProvider(String stateScope) {
		this.stateScope = stateScope;
		selection = ConfigurationScope.INSTANCE.getNode(stateScope).get(TEMPLATEPREF, "");
		if (selection == null) {
			selection = "";
		}
	}

	@Override
	public String[] getOptions() {
		return defaultOptions.clone();
	}

	@Override
	public boolean isEmptyTemplateType() {
		// The selection is the option text, so an empty string means no template. The empty string
		// is also the default when nothing was saved.
		return defaultOptions[0].equals(selection);
	}

	@Override
	public void setSelection(String selection) {
		this.selection  = selection;
		// Store current selection in preferences
		IEclipsePreferences pref = ConfigurationScope.INSTANCE.getNode(stateScope);
		pref.put(TEMPLATEPREF, selection);
        try {
        	// On a flush failure only an error is logged; the new value stays in memory and in the
        	// node.
        	pref.flush();
        } catch (BackingStoreException e) {
        	HanaEditorPlugin.getLogger().error(Messages.PREFERENCE_STORAGE_ERROR_XMSG);
        }
	}

	@Override
	public int getDefaultIndex() {
		// A saved value that matches neither option leaves the index at 2, one past the last
		// option.
		int index = 0;
		String dflt = ConfigurationScope.INSTANCE.getNode(stateScope).get(TEMPLATEPREF, "");
		for (String d : defaultOptions) {
			if (d.equals(dflt)) {
				break;
			}
			index++;
		}
		return index;
	}

	public static boolean isTemplateTypeExist(String extension) {
		// The input is lowercased before matching, so "XSJS" matches; a null extension throws
		// NullPointerException.
		return Arrays.asList(EXTENSIONS_SUPPORTED).contains(extension.toLowerCase());
	}
}
