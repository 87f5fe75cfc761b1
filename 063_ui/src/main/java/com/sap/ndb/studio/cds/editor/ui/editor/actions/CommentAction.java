package com.sap.ndb.studio.cds.editor.ui.editor.actions;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.TextEditorAction;

/**
 * Base of the editor actions that comment or uncomment lines. {@link #configure} takes the line
 * comment prefixes of every content type from the editor's source viewer configuration.
 */
public abstract class CommentAction extends TextEditorAction {

	private final Map<String, String[]> prefixesMap = new HashMap<String, String[]>();

	/**
	 * @param bundle
	 *            the resource bundle with the action's label, tooltip and description
	 * @param prefix
	 *            the key prefix of the action's properties in the bundle
	 * @param editor
	 *            the text editor
	 */
	protected CommentAction(ResourceBundle bundle, String prefix, ITextEditor editor) {
		super(bundle, prefix, editor);
	}

	/**
	 * Reads the line comment prefixes of each content type of the viewer from the configuration.
	 * Empty prefixes are left out.
	 *
	 * @param sourceViewer
	 *            the editor's source viewer
	 * @param configuration
	 *            the editor's source viewer configuration
	 */
	public void configure(ISourceViewer sourceViewer, SourceViewerConfiguration configuration) {
		prefixesMap.clear();
		for (String contentType : configuration.getConfiguredContentTypes(sourceViewer)) {
			String[] prefixes = configuration.getDefaultPrefixes(sourceViewer, contentType);
			if (prefixes == null) {
				continue;
			}
			int count = 0;
			for (String prefix : prefixes) {
				if (prefix != null && prefix.length() > 0) {
					count++;
				}
			}
			String[] nonEmpty = new String[count];
			count = 0;
			for (String prefix : prefixes) {
				if (prefix != null && prefix.length() > 0) {
					nonEmpty[count++] = prefix;
				}
			}
			prefixesMap.put(contentType, nonEmpty);
		}
		update();
	}

	/**
	 * @param contentType
	 *            a content type of the document
	 * @return the non-empty line comment prefixes configured for the content type, an empty array
	 *         when none are
	 */
	protected String[] getPrefixes(String contentType) {
		String[] prefixes = prefixesMap.get(contentType);
		return prefixes != null ? prefixes : new String[0];
	}
}
