package com.sap.ndb.studio.flowgraph.ui.expression.contentassist;

import com.sap.ndb.studio.flowgraph.ui.expression.IExpressionEditorDescriptor;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

import org.eclipse.jface.viewers.ITreeContentProvider;

/** This class is responsible for creating Keywords objects. */
public class KeywordsBuilder {
	/**
	 * Returns a keywords object depending on the specified input and descriptor.
	 * 
	 * @param input
	 *            the input data
	 * @param descriptor
	 *            the input descriptor.
	 * @param provider
	 *            the content provider used to walk the input tree
	 * @return The keywords depending on the specified input.
	 */
	public static Keywords build(Object input, IExpressionEditorDescriptor descriptor,
			ITreeContentProvider provider) {
		// Keywords built here are always case-insensitive.
		Keywords keywords = new Keywords(Keywords.CaseSensitivity.NotCaseSensitive);

		// Only input is checked; descriptor is dereferenced next and must not be null either.
		if (input == null) {
			throw new IllegalArgumentException(Messages.EXCEPTION_NO_NULL_VALULE_YMSE);
		}

		keywords.clear();

		// Without auto-complete support the result is an empty Keywords object.
		if (descriptor.isAutoCompleteSupported()) {
			buildInternal(keywords, provider.getElements(input), descriptor, provider);
		}

		return keywords;
	}

	private static void buildInternal(Keywords keywords, Object[] children,
			IExpressionEditorDescriptor descriptor, ITreeContentProvider provider) {
		if (children == null) {
			return;
		}

		for (Object child : children) {

			if (descriptor.canContributeToAutoComplete(child)) {

				String name = descriptor.getName(child);

				// Elements with a null or empty name, or that cannot be inserted, are skipped, but
				// their children are still visited.
				if (name != null && name.length() != 0 && descriptor.canInsert(child)) {

					Keyword keyword = new Keyword(name);

					keyword.setImage(descriptor.getImage(child));
					keyword.setDisplayedText(name);
					keyword.setInsertedText(descriptor.getTextToInsert(child));
					// If the descriptor returns null or empty text, the map key falls back to the
					// inserted text and then the name.
					keyword.setColoredText(descriptor.getKeywordText(child));
					TooltipDescriptor tooltipDescriptor = descriptor.getTooltipDescriptor(child);
					if (tooltipDescriptor != null) {
						keyword.setDescription(tooltipDescriptor.getContentText());
					} else {
						// The fallback text ensures every proposal shows a description.
						keyword.setDescription(Messages.KEYWORDS_MSG_NO_DESCRIPTION_YMSE);
					}

					keywords.addKeyword(keyword);
				}
			}

			// Recursion covers every element, including those that cannot contribute. A provider
			// whose children lead back to an ancestor would recurse until the stack overflows.
			buildInternal(keywords, provider.getChildren(child), descriptor, provider);
		}
	}
}
