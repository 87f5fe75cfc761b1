/*
 * Template store whose contributed templates come from the syntax of the default ToolsTextEditor.
 * The registry, preference store and key go unchanged to the JFace base class, whose load step
 * calls loadContributedTemplates to build one template per syntax row, all under the syntax's
 * single context type.
 */
package com.sap.ndb.studio.sql.editor.common.toolseditor;

import com.sap.ndb.studio.sql.editor.common.ToolsTextEditor;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.templates.ContextTypeRegistry;
import org.eclipse.jface.text.templates.Template;
import org.eclipse.jface.text.templates.persistence.TemplatePersistenceData;
import org.eclipse.jface.text.templates.persistence.TemplateStore;

public class ToolsTemplateStore extends TemplateStore {

	public ToolsTemplateStore(ContextTypeRegistry registry,
			IPreferenceStore store, String key) {
		super(registry, store, key);
	}

	@Override
	protected void loadContributedTemplates() throws IOException {
		// The context type and the list are both read from the syntax returned by the default
		// editor, so the editor must exist before loading.
		String contextType = ToolsTextEditor.getDefault().getSyntax()
				.getContextType();
		List<String[]> templates = ToolsTextEditor.getDefault().getSyntax()
				.getTemplates();

		int i = 0;
		Iterator<String[]> iter = templates.iterator();
		while (iter.hasNext()) {
			String[] s = iter.next();
			// Each row is read as name, description and pattern, so it needs at least three
			// entries. Templates are auto-insertable and enabled, and they get the ids
			// toolstexteditor.template-0, -1 and so on in list order.
			internalAdd(new TemplatePersistenceData(new Template(s[0], s[1],
					contextType, s[2], true), true,
					"toolstexteditor.template-" + (i++))); //$NON-NLS-1$
		}
	}
}
