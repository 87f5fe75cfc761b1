/*
 * Labels locales and plain strings for a language list, with no images.
 */
package com.sap.ndb.studio.view.ui.actions;

import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.Locale;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class LanguageLabelProvider extends LabelProvider {
	
	public LanguageLabelProvider() {
	}

	public String getText(Object element) {
		if (element instanceof Locale) {
			Locale locale = (Locale) element;
			// Example: a locale with a display country prints as English(United States), with no
			// space before the parenthesis; without a country, a language matching the OTHERS_XTIT
			// text case-insensitively returns that message text.
			if (locale.getDisplayCountry() != null && !locale.getDisplayCountry().isEmpty()) {
				return locale.getDisplayLanguage() + "(" + locale.getDisplayCountry() + ")";
			} else if (locale.getDisplayLanguage() != null
					&& locale.getDisplayLanguage().equalsIgnoreCase(Messages.OTHERS_XTIT)) {
				return Messages.OTHERS_XTIT;
			}
			return locale.getDisplayLanguage();
		} else if (element instanceof String) {
			return (String) element;
		}
		return null;
	}
	
	public Image getImage(Object element) {
		return null;
	}
	
}
