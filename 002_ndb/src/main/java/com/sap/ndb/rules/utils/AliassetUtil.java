/*
 * Queries an alias set: it selects aliases by visibility, by a caller-supplied filter, by bound
 * variable name or by mapped table, and looks up data types by name, GUID or base type. Each
 * method scans the set's lists in order and returns results in a new list. addToList is the shared
 * step that applies the visible-only rule.
 */
package com.sap.ndb.rules.utils;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.aliases.filters.AliasFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public class AliassetUtil {

	public AliassetUtil() {
		
	}
	/**
	 * Method to add an alias to the list
	 * @param aset
	 * @param al
	 * @param retarr
	 * @param showOnlyVisible
	 */
	public static void addToList(AliasSet aset, BaseAlias al, List retarr, boolean showOnlyVisible) {

		// With showOnlyVisible false every alias is added; otherwise only those reporting
		// isVisible are added.
		if (showOnlyVisible == false) {
			retarr.add(al);
		} else if (al.isVisible()) {
			retarr.add(al);
		}
	}

	public static List<BaseAlias> getAliases(AliasSet aset, boolean visibleOnly) {
		List<BaseAlias> aliases = aset.getBasealias();
		List<BaseAlias> retAliasList = new ArrayList();

		for (BaseAlias al : aliases) {
			addToList(aset, al, retAliasList, visibleOnly);
		}

		return retAliasList;
	}

	public static List<BaseAlias> getAliases(AliasSet aset, String locale,
			AliasFilter aliasFilter) {

		List<BaseAlias> aliases = aset.getBasealias();
		List<BaseAlias> retAliasList = new ArrayList();

		for (BaseAlias al : aliases) {

			if (aliasFilter.accept(locale, aset, al)) {
				retAliasList.add(al);
			}
		}

		return retAliasList;
	}

	public static List<BaseAlias> getAliases(AliasSet aSet, String locale,
			AliasFilter aliasFilter, boolean showOnlyVisible) {
		// Visibility is applied first, so the filter only sees aliases that passed it. Results
		// keep the set's order.
		List<BaseAlias> allAlias = getAliases(aSet, showOnlyVisible);
		List<BaseAlias> retAliasList = new ArrayList();

		for (int i = 0; i < allAlias.size(); i++) {
			BaseAlias al = (BaseAlias) allAlias.get(i);
			if (aliasFilter.accept(locale, aSet, al)) {
				retAliasList.add(al);
			}
		}

		return retAliasList;
	}

	public static List<BaseAlias> getAliasesContainingVariable(
			AliasSet aSet, String variableName, boolean showOnlyVisible) {

		List<BaseAlias> aliases = aSet.getBasealias();
		List<BaseAlias> retarr = new ArrayList(20);

		for (int i = 0; i < aliases.size(); i++) {
			BaseAlias al = (BaseAlias) aliases.get(i);

			// Only plain Alias entries carry a member variable, so other alias kinds are skipped,
			// as are aliases whose variable name is null.
			if (al instanceof Alias) {
				Alias al1 = (Alias) al;
				String varName = al1.getMember().getVarname();
				if (varName != null && varName.equals(variableName)) {
					addToList(aSet, al1, retarr, showOnlyVisible);
				}
			}
		}

		return retarr;
	}

	/**
	 * returns the list of table aliases which are mapped to the given table
	 * @param aset
	 * @param fullyqualifiedObjectName
	 */
	public static List<TableAlias> getAliasesOfTable(AliasSet aset,
			String fullyqualifiedObjectName) {
		List<BaseAlias> aliases = aset.getBasealias();

		int count = aliases.size();
		List<TableAlias> retList = new ArrayList<TableAlias>(50);
		for (int i = 0; i < count; i++) {
			BaseAlias al = (BaseAlias) aliases.get(i);
			if (al instanceof TableAlias) {
				TableAlias al1 = (TableAlias) al;
				// The table name is the schema name joined directly to the column object name with
				// no separator. The argument must be in that joined form, e.g. schema S and object
				// T match only ST.
				String name = al1.getSchemaName()+al1.getColumnObjectName();
				if (name != null && name.equals(fullyqualifiedObjectName)) {
					retList.add(al1);
				}
			}
		}

		return retList;
	}

	public static List<BaseAlias> getAliasesWhoseReturnTypeMatchesClass(AliasSet aSet, String clazzName, boolean canTakeArguments, boolean showOnlyVisible)
	{
		List<BaseAlias> retarr = new ArrayList(20);
		return retarr;
	}


	public List getAllDataTypesMatchingType(AliasSet aSet, String type)
	{
		EList<DataType> dataTypeList = aSet.getDatatype();
		List ret = new ArrayList();
		for(int i = 0; i < dataTypeList.size(); i++)
		{
			DataType dt = (DataType)dataTypeList.get(i);
			// This is an instance method, unlike the others. Base types are matched with exact,
			// case-sensitive equals.
			if(dt.getBasetype().equals(type))
				ret.add(dt);
		}

		return ret;
	}

	public static DataType getDataType(AliasSet aSet, String dataTypeName)
	{
		// Blank or whitespace-only names and a null set are rejected before any lookup. A set with
		// no data types yields null.
		if(dataTypeName == null || dataTypeName.trim().length() == 0)
			throw new IllegalArgumentException("Datatype name can not be null or empty");
		if(aSet == null)
			throw new IllegalArgumentException("Aliasset name can not be null");

		EList dataTypeList = aSet.getDatatype();
		if(dataTypeList == null || dataTypeList.size() <= 0)
			return null;
		String existingdatatypeName = null;
		for(Iterator iterator = dataTypeList.iterator(); iterator.hasNext();)
		{
			DataType datatype = (DataType)iterator.next();
			existingdatatypeName = datatype.getName();
			// The first data type with exactly this name is returned, so later entries with the
			// same name are never returned.
			if(existingdatatypeName != null && existingdatatypeName.equals(dataTypeName))
				return datatype;
		}

		return null;
	}
	public static DataType getDataTypeUsingGuid(AliasSet aSet, String dataTypeGuid)
	{
		EList<DataType> dataTypeList = aSet.getDatatype();
		for(int i = 0; i < dataTypeList.size(); i++)
		{
			DataType ret = (DataType)dataTypeList.get(i);
			// Returns the first data type with an equal GUID, or null when none matches.
			if(ret.getGuid().equals(dataTypeGuid))
				return ret;
		}

		return null;
	}

	public static List getReturnTypes(AliasSet aSet)
	{
		List retarr = new ArrayList(20);
		List<BaseAlias> aliases = aSet.getBasealias();
		for(int i = 0; i < aliases.size(); i++)
		{
			BaseAlias al = (BaseAlias)aliases.get(i);
			String returnType = al.getReturnType();
			// Keeps each distinct return type once, in the order first seen, e.g. aliases
			// returning A, B, A give [A, B].
			if(!retarr.contains(returnType))
				retarr.add(al.getReturnType());
		}

		return retarr;
	}

}
