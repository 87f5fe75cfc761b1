package com.sap.ndb.studio.flowgraph.ui.util;

import com.sap.ndb.studio.flowgraph.resources.parser.SQLPartitionType;
import com.sap.ndb.studio.flowgraph.ui.FlowgraphUIPlugin;
import com.sap.ndb.studio.flowgraph.ui.expression.contentassist.ContentTypeDescriptor;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

public class ExpressionEditorPreferenceHelper {
	
	// The root section in the preferences' persistence file for Expression Editor related settings
	public static final String ExpressionEditorPreferencesRootName = "EXPEDT"; 	//$NON-NLS-1$
	// The section which contains syntax coloring settings in the preferences' persistence file
	public static final String ExpressionEditorPreferencesColorSectionName = "SYNTAXCOLORING"; 	//$NON-NLS-1$
	private static final String ExpressionEditorColorElementName = "ContentTypeName"; //$NON-NLS-1$
	
	// The section which contains content assist settings in the preferences' persistence file
	public static final String ExpressionEditorPreferencesContentAssistSectionName = "ContentAssist"; //$NON-NLS-1$
	// settings related to the automatic content assist activation:
	// ... overall on/off (is content assist called on input at all or only with ctrl-space etc.)
	public static final String ExpressionEditorPreferenceAutoActivation = "AutoActivation"; //$NON-NLS-1$
	// ... delay time
	public static final String ExpressionEditorPreferenceAutoActivationDelay = "AutoActivationDelay"; //$NON-NLS-1$
	// ... trigger '.' char
	public static final String ExpressionEditorPreferenceTriggerDotEnabled = "ActivationCharDotEnabled"; //$NON-NLS-1$
	// ... trigger '$' char
	public static final String ExpressionEditorPreferenceTriggerDollarEnabled = "ActivationCharDollarEnabled"; //$NON-NLS-1$
	// ... trigger left bracket char
	public static final String ExpressionEditorPreferenceTriggerLeftBracketEnabled = "ActivationCharLeftBracketEnabled"; //$NON-NLS-1$
	// the insert a single proposal (inserts the only available proposal as soon as content assist is called)
	public static final String ExpressionEditorPreferenceInsertSinglePropEnabled = "AutoInsertSingleProposals"; //$NON-NLS-1$
	// the insert qualified Identifiers setting
	public static final String ExpressionEditorPreferenceInsertQualifiedIdentifiers = "InsertQualifiedIdentifiers"; //$NON-NLS-1$
	// the insert quoted Identifiers setting
	public static final String ExpressionEditorPreferenceInsertQuotedIdentifiers = "InsertQuotedIdentifiers"; //$NON-NLS-1$
	
	// the names of elements in the color subsection 
	private static final String ExpressionEditorColorComponentRED = "R"; //$NON-NLS-1$
	private static final String ExpressionEditorColorComponentBLUE = "B"; //$NON-NLS-1$
	private static final String ExpressionEditorColorComponentGREEN = "G"; //$NON-NLS-1$
	private static final String ExpressionEditorFontAttributeBold = "BOLD"; //$NON-NLS-1$
	private static final String ExpressionEditorFontAttributeItalic = "ITALIC"; 	//$NON-NLS-1$
	private static final String ExpressionEditorFontAttributeUnderlined = "UNDERLINED"; //$NON-NLS-1$
	
	private static final String preferenceQualifier = "com.sap.ndb.studio.provisioning.ui.preferences.contentassist"; //$NON-NLS-1$
		
	/**
	 * Loads the colors and fonts of the Expression Editor syntax coloring settings.
	 */
	public static List<ContentTypeDescriptor> loadSyntaxColorPreferences() {
		// At most 20 entries are read back, so descriptors stored at index 20 or above are ignored
		// on load.
		final int MAX_PREF_SIZE = 20; // currently 9 default content types are defined
		List<ContentTypeDescriptor> ret = new ArrayList<ContentTypeDescriptor>();
		IDialogSettings rootNode = FlowgraphUIPlugin.getInstance().getDialogSettings().getSection(ExpressionEditorPreferencesRootName);
		IDialogSettings colorNode = null;
		
		// With no root section yet, the defaults are stored first and the section is looked up
		// again.
		if(rootNode == null) {
			resetSyntaxColorsToDefaultValues();
			rootNode = FlowgraphUIPlugin.getInstance().getDialogSettings().getSection(ExpressionEditorPreferencesRootName);
		}
		
		if(rootNode == null)
			return ret;
		colorNode = rootNode.getSection(ExpressionEditorPreferencesColorSectionName);
		if(colorNode == null)
			colorNode = rootNode.addNewSection(ExpressionEditorPreferencesColorSectionName);
		if(colorNode == null)
			return ret;
		/* 
		 * Now parse the preferences themselves. 
		 * It is assumed that each array must end with an empty string after the last valid entry 
		 */
		for(int i = 0; i < MAX_PREF_SIZE; i++) {
			String ctName = colorNode.get(ExpressionEditorColorElementName + Integer.toString(i));
			// The first missing or empty name ends the list; later indices are never read.
			if(ctName == null || ctName.isEmpty()) {
				break;
			}
			// Names that match no default content type are skipped without ending the loop, so the
			// result can be shorter than the stored list.
			if(isContentTypeName(ctName)) {
    			// getInt parses the stored string, so a missing or non-numeric component throws
    			// NumberFormatException.
    			int r = colorNode.getInt(ExpressionEditorColorComponentRED + Integer.toString(i));
    			int g = colorNode.getInt(ExpressionEditorColorComponentGREEN + Integer.toString(i));
    			int b = colorNode.getInt(ExpressionEditorColorComponentBLUE + Integer.toString(i));
    			boolean isBold = colorNode.getBoolean(ExpressionEditorFontAttributeBold + Integer.toString(i));
    			boolean isItalic = colorNode.getBoolean(ExpressionEditorFontAttributeItalic + Integer.toString(i));
    			boolean isUnderlined = colorNode.getBoolean(ExpressionEditorFontAttributeUnderlined + Integer.toString(i));
    			ContentTypeDescriptor ctd = new ContentTypeDescriptor(ctName, new RGB(r, g, b));
    			ctd.setBold(isBold);
    			ctd.setItalic(isItalic);
    			ctd.setUnderline(isUnderlined);
    			ret.add(ctd);
			}
		}

		return ret;
	}

	/**
	 * The fixed set of nine known content types in their default colors; the boolean flags are
	 * bold, italic and underline, in the order the loader sets them.
	 */
	public static List<ContentTypeDescriptor> getDefaultContentTypeDescriptors() {
		List<ContentTypeDescriptor> defaultPrefs = new ArrayList<ContentTypeDescriptor>();
		defaultPrefs.add(new ContentTypeDescriptor(SQLPartitionType.IDENTIFIER.getDisplayName(), Colors.Black.getRGB(), false, true, false));
		defaultPrefs.add(new ContentTypeDescriptor(SQLPartitionType.NUMERIC.getDisplayName(), new RGB(0, 128, 0), false, false, false));
		defaultPrefs.add(new ContentTypeDescriptor(SQLPartitionType.STRINGLITERAL.getDisplayName(), new RGB(0, 0, 128), false, false, false));
		defaultPrefs.add(new ContentTypeDescriptor(SQLPartitionType.COMMENT.getDisplayName(), new RGB(140, 140, 140), true, false, false));
		defaultPrefs.add(new ContentTypeDescriptor(SQLPartitionType.OPERATOR.getDisplayName(), Colors.Black.getRGB(), false, false, false));
		defaultPrefs.add(new ContentTypeDescriptor(SQLPartitionType.VARIABLE.getDisplayName(), new RGB(102, 102, 153), false, false, false));
		defaultPrefs.add(new ContentTypeDescriptor(SQLPartitionType.SQLKEYWORD.getDisplayName(), Colors.Blue.getRGB(), false, false, false));
		defaultPrefs.add(new ContentTypeDescriptor(SQLPartitionType.SEPARATOR.getDisplayName(), Colors.Black.getRGB(), false, false, false));
		defaultPrefs.add(new ContentTypeDescriptor(SQLPartitionType.FUNCTIONNAME.getDisplayName(), Colors.Black.getRGB(), true, false, false));
		return defaultPrefs;		
	}
	
	/**
	 * Matching is exact and case-sensitive against the default display names; the default list is
	 * rebuilt on each call.
	 */
	public static boolean isContentTypeName(String name) {
		List<ContentTypeDescriptor> knownContentTypes = getDefaultContentTypeDescriptors();
		for(ContentTypeDescriptor contentTypeDesc : knownContentTypes) {
			if(contentTypeDesc.getContentType().equals(name))
				return true;
		}
		
		return false;
	}
	
	/**
	 * Writes each descriptor under its list index, overwriting an earlier entry with the same
	 * index; a null list is rejected.
	 */
	public static void storeSyntaxColorPreferences(List<ContentTypeDescriptor> descriptors) {
		if(descriptors == null)
			throw new IllegalArgumentException();
		
		
		IDialogSettings rootNode = FlowgraphUIPlugin.getInstance().getDialogSettings().getSection(ExpressionEditorPreferencesRootName);
		IDialogSettings colorNode = null;
		// A missing root section is created together with an empty color section.
		if(rootNode == null) {
    		rootNode = FlowgraphUIPlugin.getInstance().getDialogSettings().addNewSection(ExpressionEditorPreferencesRootName);
    		colorNode = rootNode.addNewSection(ExpressionEditorPreferencesColorSectionName);
		} else {
			colorNode = rootNode.getSection(ExpressionEditorPreferencesColorSectionName);
		}
		if(colorNode == null || rootNode == null)
			return;

		// Colors are stored as decimal strings and the font flags as "true" or "false", the forms
		// the loader parses.
		for(int i = 0; i < descriptors.size(); i++) {
				colorNode.put(ExpressionEditorColorElementName + Integer.toString(i), descriptors.get(i).getContentType());
				colorNode.put(ExpressionEditorColorComponentRED + Integer.toString(i), Integer.toString(descriptors.get(i).getColor().red));
				colorNode.put(ExpressionEditorColorComponentGREEN + Integer.toString(i),  Integer.toString(descriptors.get(i).getColor().green));
				colorNode.put(ExpressionEditorColorComponentBLUE + Integer.toString(i),  Integer.toString(descriptors.get(i).getColor().blue));
				colorNode.put(ExpressionEditorFontAttributeBold + Integer.toString(i),  Boolean.toString(descriptors.get(i).isBold()));
				colorNode.put(ExpressionEditorFontAttributeItalic + Integer.toString(i),  Boolean.toString(descriptors.get(i).isItalic()));
				colorNode.put(ExpressionEditorFontAttributeUnderlined + Integer.toString(i),  Boolean.toString(descriptors.get(i).isUnderline()));
			}
		}

	
	/**
	 * Helper method for resetting all coloring settings to factory defaults.
	 * 
	 * @return the list of default content type descriptors that were stored.
	 */
	public static List<ContentTypeDescriptor> resetSyntaxColorsToDefaultValues() {
		// Also seeds the settings when the loader finds no root section.
		List<ContentTypeDescriptor> defaultDescs = getDefaultContentTypeDescriptors();
		storeSyntaxColorPreferences(defaultDescs);
		return defaultDescs;
	}
	
	public static Preferences getPreferences(String sectionName) {
			// Preferences live in instance scope under the fixed content assist qualifier.
			ScopedPreferenceStore prefStore = new ScopedPreferenceStore(new InstanceScope(), preferenceQualifier, preferenceQualifier);
			IEclipsePreferences[] preferenceNodes = prefStore.getPreferenceNodes(false);
			// Only checked when assertions are enabled; otherwise an empty array fails on the
			// index below.
			assert(preferenceNodes.length > 0);
			// use the first preference node
			Preferences p = preferenceNodes[0];
			return p;
	}
	
	public static Preferences getDefaultPreferences(String sectionName) {
			// Same as getPreferences, but reads the default scope.
			ScopedPreferenceStore prefStore = new ScopedPreferenceStore(new DefaultScope(), preferenceQualifier, preferenceQualifier);
			IEclipsePreferences[] preferenceNodes = prefStore.getPreferenceNodes(false);
			assert(preferenceNodes.length > 0);
			// use the first preference node
			Preferences p = preferenceNodes[0];
			return p;
	}
	
	/**
	 * Writes pending changes to the backing store; a failure is only logged and is not passed to
	 * the caller.
	 */
	public static void savePreferences(Preferences p, String sectionName) {
		try {
			p.flush();
		} catch (BackingStoreException e) {
			FlowgraphUIPlugin.getInstance().logError(Messages.ExpressionEditorPreferenceHelper_SAVE_PREF_FAILED_YMSE);
		}
	}	
	/**
	 * Utility method for retrieving specific preference values from the corresponding section
	 * 
	 * @param prefName the name of the boolean preference
	 * @return the preference value, false if it is not set
	 */
	public static boolean getValue(String prefName) {
		Preferences prefs =  getPreferences(ExpressionEditorPreferencesContentAssistSectionName);
		// An unset preference reads as false.
		Boolean ret = prefs.getBoolean(prefName, Boolean.FALSE);
		return ret.booleanValue();
	}
}
