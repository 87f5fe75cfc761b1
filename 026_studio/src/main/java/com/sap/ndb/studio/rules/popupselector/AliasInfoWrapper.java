package com.sap.ndb.studio.rules.popupselector;

import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.GraphicsManager;
import com.sap.ndb.studio.rules.utils.RulesConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.eclipse.swt.custom.StyleRange;

/**
 * This class stores the styleranges and text to be displayed 
 * for the information of an alias.
 *
 */
public class AliasInfoWrapper {
	/** Stores the alias information **/
	private Properties props = new Properties();
	
	//Keys of a property
	/** The return type of the alias property **/
	public static String returnType = Messages.RETURN_TYPE_XFLD;
	/** The column name of the alias property **/	
	public static String columnName = Messages.COLUMN_NAME_XFLD;
	/** The schame name of the alias property **/	
	public static String schemaName = Messages.SCHEMA_NAME_XFLD;
	/** The table name of the alias property **/	
	public static String tableName = Messages.TABLE_NAME_XFLD;
	/** Is the alias property is a variable **/	
	private static String isVariable = Messages.IS_VARIABLE_XFLD;
	/** The selection type of a variable alias **/	
	private static String selectionType = Messages.SELECTION_TYPE_XFLD;
	/** Array holding the above properties **/
	public static String[] keys = { returnType, columnName, tableName, schemaName, isVariable, selectionType };
	
	/** The contract to provide the alias information **/
	private IAliasHolder aliasHolder = null;
	
	/** List holding the style ranges to be displayed in the label control **/
	private List<StyleRange> styleRanges = null;

	/**
	 * Constructor for the AliasInfoWrapper
	 * @param holder The alias holder implementation for which the informaion will be gathered
	 */
	public AliasInfoWrapper(IAliasHolder holder) {
		aliasHolder = holder;
		styleRanges = new ArrayList< StyleRange>();
		updateAliasHolderInformation();
	}
	
	/**
	 * Returns the styleranges for the aliases
	 * @return List of style ranges built by getTextForLabel
	 */
	public List<StyleRange> getStyleRanges() {
		return styleRanges;
	}

	/**
	 * Provides the properties of this alias
	 * @return Properties object holding the alias properties
	 */
	public Properties getProps() {
		return props;
	}
	
	/**
	 * Identifies the alias type and stores its information in a properties object
	 */
	private void updateAliasHolderInformation() {
		// With no holder the properties stay empty, so getTextForLabel returns an empty string and
		// adds no ranges.
		if(aliasHolder == null) {
			return;
		}
		
		String retType = aliasHolder.getReturnType();
		props.put(returnType, retType);
		// A non-variable alias is read as a column; only variables get the isVariable and
		// selectionType keys.
		if(aliasHolder.getVariableName() == null) {
			String fqisalias = aliasHolder.getDefaultAliasName();
			// Splits at the first and last dot, so "S.A.B.C" gives schema S, table A.B and column
			// C; the name needs at least two dots.
			int firstDot = fqisalias.indexOf(".");
			int lastDot = fqisalias.lastIndexOf(".");
			String colName = fqisalias.substring(lastDot + 1, fqisalias.length());
			props.put(columnName, colName);			
			String tableName = fqisalias.substring(firstDot + 1, lastDot);
			props.put(AliasInfoWrapper.tableName, tableName);
			String schmName = fqisalias.substring(0, firstDot);
			props.put(schemaName, schmName);
		} else {
			props.put(isVariable, Boolean.TRUE.toString());
			if(aliasHolder.getMappedDataTypeNameForReturnType() != null) {
				props.put(selectionType, Messages.STATIC_LIST_XSLT);						
			} else {
				props.put(selectionType, Messages.SINGLE_VAL_XSLT);						
			}
		}
	}
	
	/**
	 * Technique used is to tag the style ranges while building the string to be displayed 
	 * It caches a list of style ranges which can be used to display in the label control
	 * @return Text String to be displayed in the label control
	 */
	public String getTextForLabel() {
		// Each call appends to styleRanges without clearing it, so ranges pile up on repeated
		// calls.
		StringBuffer buf = new StringBuffer();
		StyleRange keySR=null, valSR=null;
		int start = 0, end = 0;
		// The order of keys sets the display order; keys with no stored value are skipped.
		for(String key : keys) {
			String value = props.getProperty(key);
			if(value == null) {
				continue;
			}
			// Blank line before the column group and before the variable group.
			if(key.equals(columnName)) {
				buf.append(RulesConstants.NEW_LINE_CHAR);
			}
			
			if(key.equals(isVariable)) {
				buf.append(RulesConstants.NEW_LINE_CHAR);
			}
			
			buf.append(key);
			
			keySR = new StyleRange();
			valSR = new StyleRange();
			
			// The key range starts where the previous value ended, so it also covers any line
			// break added just above.
			keySR.start = start;
			end = buf.length();
			keySR.length = end - start;
			keySR.foreground = GraphicsManager.getColor("Rules keywords foreground");

			start = end;
			valSR.start = start;
			// The value range spans the space, the value and its trailing line break, and ends
			// where the next key range starts.
			buf.append(" ");
			buf.append(value);
			buf.append(RulesConstants.NEW_LINE_CHAR);
			end = buf.length();
			valSR.length = end - start;
			valSR.foreground = GraphicsManager.getColor("Dynamic value foreground");
		
			start = end;
			styleRanges.add(keySR);
			styleRanges.add(valSR);
		}
		
		return buf.toString();
	}
	
}
