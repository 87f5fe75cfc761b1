/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the formatting settings of DDL
 * sources, kept in the workspace preferences.
 */
package com.sap.cds.ddl.internal.formatter;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;

/**
 * How the formatter writes words: keywords and identifiers each in lower case, upper case, with an
 * initial capital, or as they are. The settings are read from the workspace preferences of the
 * CDS DDL tooling (keys "keywordFormatting" and "identifierFormatting"); keywords default to lower
 * case, identifiers to as they are.
 */
public class DdlSourceFormattingStyle {

	/**
	 * How a word is written.
	 */
	public enum WordFormattingEnum {
		/** All letters lower case. */
		LowerCase,
		/** All letters upper case. */
		UpperCase,
		/** The first letter upper case, the others lower case. */
		CamelCase,
		/** As it is. */
		NoChange
	}

	private static final String PREFERENCE_NODE = "com.sap.cds"; //$NON-NLS-1$
	private static final String KEYWORD_FORMATTING = "keywordFormatting"; //$NON-NLS-1$
	private static final String IDENTIFIER_FORMATTING = "identifierFormatting"; //$NON-NLS-1$

	private final WordFormattingEnum keywordFormatting;
	private final WordFormattingEnum identifierFormatting;

	/**
	 * Reads the settings from the workspace preferences; without a running platform the defaults
	 * apply.
	 */
	public DdlSourceFormattingStyle() {
		IEclipsePreferences preferences = Platform.isRunning() ? InstanceScope.INSTANCE.getNode(PREFERENCE_NODE) : null;
		keywordFormatting = read(preferences, KEYWORD_FORMATTING, WordFormattingEnum.LowerCase);
		identifierFormatting = read(preferences, IDENTIFIER_FORMATTING, WordFormattingEnum.NoChange);
	}

	private static WordFormattingEnum read(IEclipsePreferences preferences, String key, WordFormattingEnum defaultValue) {
		if (preferences == null) {
			return defaultValue;
		}
		String value = preferences.get(key, defaultValue.name());
		for (WordFormattingEnum formatting : WordFormattingEnum.values()) {
			if (formatting.name().equals(value)) {
				return formatting;
			}
		}
		return defaultValue;
	}

	/**
	 * @return how keywords are written
	 */
	public WordFormattingEnum getKeywordFormatting() {
		return keywordFormatting;
	}

	/**
	 * @return how identifiers are written
	 */
	public WordFormattingEnum getIdentifierFormatting() {
		return identifierFormatting;
	}
}
