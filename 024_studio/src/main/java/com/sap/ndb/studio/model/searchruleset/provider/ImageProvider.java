/*
 * Maps a search-rule-set model object to its tree icon by testing its type against a fixed list
 * and loading the matching image through the given resource locator. The item providers call it
 * twice: getImage overlays the result on the adapted object's icon, and getCreateChildImage uses
 * it for the child about to be created, falling back to the superclass image when it returns null.
 */
package com.sap.ndb.studio.model.searchruleset.provider;

import com.sap.ndb.studio.model.searchruleset.AttributeView;
import com.sap.ndb.studio.model.searchruleset.Column;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionBase;
import com.sap.ndb.studio.model.searchruleset.DateColumnOptions;
import com.sap.ndb.studio.model.searchruleset.KeyColumn;
import com.sap.ndb.studio.model.searchruleset.ListIdTableBased;
import com.sap.ndb.studio.model.searchruleset.Rule;
import com.sap.ndb.studio.model.searchruleset.RuleSet;
import com.sap.ndb.studio.model.searchruleset.StopwordTermMappingColumnTableBased;
import com.sap.ndb.studio.model.searchruleset.StopwordsTableBased;
import com.sap.ndb.studio.model.searchruleset.StringColumnOptions;
import com.sap.ndb.studio.model.searchruleset.TermMappingsTableBased;
import com.sap.ndb.studio.model.searchruleset.TextColumnOptions;

import org.eclipse.emf.common.util.ResourceLocator;

public class ImageProvider {
	
	public static Object getChildImage(ResourceLocator resourceLocator, Object child) {
		
		// Checks run top to bottom and the first match returns, so an object that is an instance
		// of several listed types gets the icon of the earliest one.
		if (child instanceof AttributeView) {
			return resourceLocator.getImage("full/fuzzy/AttributeView.png");
		}
		if (child instanceof Column) {
			return resourceLocator.getImage("full/fuzzy/Column.png");
		}
		if (child instanceof DateColumnOptions) {
			return resourceLocator.getImage("full/fuzzy/ColumnDate.png");
		}
		if (child instanceof KeyColumn) {
			return resourceLocator.getImage("full/fuzzy/KeyColumn.png");
		}
		if (child instanceof ListIdTableBased) {
			return resourceLocator.getImage("full/fuzzy/ListId.png");
		}
		if (child instanceof Rule) {
			return resourceLocator.getImage("full/fuzzy/Rule.png");
		}
		if (child instanceof RuleSet) {
			return resourceLocator.getImage("full/fuzzy/RuleSet.png");
		}
		if (child instanceof StopwordsTableBased) {
			return resourceLocator.getImage("full/fuzzy/Stopword.png");
		}
		// This type reuses the plain column icon rather than having its own.
		if (child instanceof StopwordTermMappingColumnTableBased) {
			return resourceLocator.getImage("full/fuzzy/Column.png");
		}
		if (child instanceof StringColumnOptions) {
			return resourceLocator.getImage("full/fuzzy/ColumnString.png");
		}
		if (child instanceof TermMappingsTableBased) {
			return resourceLocator.getImage("full/fuzzy/TermMapping.png");
		}
		if (child instanceof TextColumnOptions) {
			return resourceLocator.getImage("full/fuzzy/ColumnText.png");
		}
		// Tested last, so it applies only when no type above it matched.
		if (child instanceof ColumnConditionBase) {
			return resourceLocator.getImage("full/fuzzy/ColumnCondition.png");
		}
		// Null tells callers no icon is known, so they fall back to their default image.
		return null;
	}
}
