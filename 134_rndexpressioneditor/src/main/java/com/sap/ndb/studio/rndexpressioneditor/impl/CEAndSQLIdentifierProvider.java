/*
 * Supplies the expression editor with the functions and groups of one expression language and
 * answers name-prefix, type and group lookups over them. prepareIdentifierProvider must run first:
 * it picks the JSON file registered for the context's language, has ExpressionEditorActivity parse
 * it into a function map keyed by type and a group map keyed by group id, and stores both in
 * fields. For languages whose name contains SQL it then narrows both maps to the functions that a
 * database procedure reports as valid. The lookup methods only read these fields and return empty
 * lists, or null for groups, until they are set.
 */
package com.sap.ndb.studio.rndexpressioneditor.impl;

import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.rndexpressioneditor.IGroupInfo;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifier;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider;
import com.sap.ndb.studio.rndexpressioneditor.controls.ExpressionEditorActivity;
import com.sap.ndb.studio.rndexpressioneditor.controls.RNDExpressionException;
import com.sap.ndb.studio.rndexpressioneditor.helper.RNDExpressionContext;
import com.sap.ndb.studio.rndexpressioneditor.i18.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CEAndSQLIdentifierProvider implements IIdentifierProvider{

	/**
	 * Type key to the identifiers of that type; null until prepareIdentifierProvider has loaded
	 * it, and replaced by a filtered copy for SQL languages.
	 */
	private Map<String, List<IIdentifier>> functionsMap;
	/**
	 * Group id to group info, loaded and filtered together with functionsMap.
	 */
	private Map<String, IGroupInfo> groupMap;
	/**
	 * JSON path last matched for the context's language; it is only assigned on a match, so a
	 * context with no matching entry keeps the previous value.
	 */
	private String jsonFile;

	/**
	 * Case-insensitive prefix match on labels across every type; for example, name "to" matches
	 * labels "TO_DATE" and "ToString". Results follow the map's iteration order, and name must not
	 * be null.
	 */
	@Override
	public List<IIdentifier> getIdentifiersByName(String name) {

		List<IIdentifier> identifiersList  = new ArrayList<IIdentifier>();

		if(functionsMap != null && functionsMap.entrySet() != null){
			Iterator<Map.Entry<String, List<IIdentifier>>> iterator = functionsMap.entrySet().iterator();
			while(iterator.hasNext()){
				Map.Entry<String, List<IIdentifier>> entry = iterator.next();
				List<IIdentifier> listOfIdentifier = entry.getValue();

				for (IIdentifier iIdentifier : listOfIdentifier) {
					if(iIdentifier.getLabel().toLowerCase().startsWith(name.toLowerCase())){
						identifiersList.add(iIdentifier);
					}                   
				}                               

			}
			return identifiersList;     
		}else {
			return identifiersList;
		}
	}

	/**
	 * Returns a new list holding the identifiers stored under exactly the key type, compared
	 * case-sensitively, or an empty list when no key matches; the loop stops at the first match
	 * because map keys are unique.
	 */
	@Override
	public List<IIdentifier> getIdentifiersByType(String type) {

		List<IIdentifier> identifiersList  = new ArrayList<IIdentifier>();

		if(functionsMap != null && functionsMap.entrySet() != null){
			Iterator<Map.Entry<String, List<IIdentifier>>> iterator = functionsMap.entrySet().iterator();
			while(iterator.hasNext()){
				Map.Entry<String, List<IIdentifier>> entry = iterator.next();
				if(type.equals(entry.getKey())){
					identifiersList.addAll(entry.getValue());
					break;
				}
			}
			return identifiersList;
		}else {
			return identifiersList;
		}
	}

	/**
	 * The literal "All" returns every group info, while any other id returns a one-element list
	 * for an exact key match. Null is returned, not an empty list, when groups are not loaded or
	 * the id is unknown, so callers must check for null.
	 */
	@Override
	public List<IGroupInfo> getGroupIdInfo(String groupId) {

		List<IGroupInfo> groupInfoList = new ArrayList<IGroupInfo>();

			if(groupMap != null && groupMap.entrySet() != null){
				Iterator<Map.Entry<String, IGroupInfo>> iterator = groupMap.entrySet().iterator();
				if(groupId.equals("All")){
					while(iterator.hasNext()){
						Map.Entry<String, IGroupInfo> entry = iterator.next();			
							groupInfoList.add(entry.getValue());
					}
					return groupInfoList;
				}else{ 
					while(iterator.hasNext()){
						Map.Entry<String, IGroupInfo> entry = iterator.next();
						if(groupId.equals(entry.getKey())){
							groupInfoList.add(entry.getValue());
							return groupInfoList;
						}
					}
				}

			}
			return null;
	}

	/**
	 * True only for an RNDExpressionContext whose language is set and whose language-spec map has
	 * an entry keyed exactly by that language with a non-null JSON file; for example, language
	 * "SQL" with only a "CE" entry gives false.
	 */
	@Override
	public boolean isApplicable(Object contex) {

		if(contex != null && contex instanceof RNDExpressionContext){
			RNDExpressionContext context = (RNDExpressionContext)contex;

			if(context.getLanguage() != null && context.getLanguageSpecMap()!= null){
				Iterator<Map.Entry<String, LanguageSpecificationImpl>> iterator = context.getLanguageSpecMap().entrySet().iterator();
				while(iterator.hasNext()){
					Map.Entry<String, LanguageSpecificationImpl> entry = iterator.next();
					if(entry.getValue() != null){
						LanguageSpecificationImpl languageSpecificationImpl = entry.getValue();
						if(entry.getKey().equals(context.getLanguage()) && languageSpecificationImpl.getJsonFile() != null){
							return true;
						}
					}
				}
				return false;
			}
		}
		return false;
	}

	/**
	 * The limitations argument is not read here.
	 */
	@Override
	public void prepareIdentifierProvider(RNDExpressionContext rndExpressionContext, Map<String, List<String>> limitations) {

		if(rndExpressionContext != null){

			if(rndExpressionContext.getLanguageSpecMap() != null){
				Iterator<Map.Entry<String, LanguageSpecificationImpl>> iterator = rndExpressionContext.getLanguageSpecMap().entrySet().iterator();

				while(iterator.hasNext()){

					Map.Entry<String, LanguageSpecificationImpl> entry = iterator.next();
					if(entry.getValue() != null){
						LanguageSpecificationImpl languageSpecificationImpl = entry.getValue();
						// An exact, case-sensitive key match against the context language selects
						// the JSON file to parse.
						if(entry.getKey().equals(rndExpressionContext.getLanguage())){
							jsonFile = languageSpecificationImpl.getJsonFile();
						}
					}                           
				}
			}

			// The parse yields a map whose "Function" and "Group" entries are cast into the
			// function and group maps; entries under other keys are ignored.
			ExpressionEditorActivity expressionEditorActivity = new ExpressionEditorActivity(rndExpressionContext.getLanguage(), jsonFile);

			try {
				Map<String, Object > identfierListTypeMap = expressionEditorActivity.parseAndSetIdentifierModel();

				Iterator<Map.Entry<String, Object>> iterator = identfierListTypeMap.entrySet().iterator();
				while(iterator.hasNext()){
					Map.Entry<String, Object> entry = iterator.next(); 
					if(entry.getKey().equals("Function")){
						functionsMap = (Map<String, List<IIdentifier>>)entry.getValue();
					}
					if(entry.getKey().equals("Group")){
						groupMap = (Map<String, IGroupInfo>)entry.getValue();
					} 
					// Any language name containing "SQL", case-sensitively, triggers filtering
					// against the database's list of valid functions.
					if(rndExpressionContext.getLanguage().contains("SQL")){
						filterValidSQLFunctions(rndExpressionContext, functionsMap, groupMap);
					}

				}
			} catch (RNDExpressionException e) {
			}

		}

	}

	/**
	 * Procedure call whose result rows carry a FUNCTION_NAME column naming the functions the
	 * database accepts.
	 */
	private static String VALID_SQL_IDENTIFIERS_QRY =  "call \"PUBLIC\".\"GET_FUNCTION_DICTIONARY_FROM_RS_TO_CS_ENGINE\"";

	/**
	 * Returns trimmed, lower-cased function names, so a row "  UPPER " becomes "upper". The list
	 * is empty when the context has no connection or the query fails, and a SQL exception is
	 * passed to DBUtil rather than rethrown.
	 */
	private List<String> getValidIdentifiersList(RNDExpressionContext context) {

		Connection con = context.getConnection();
		PreparedStatement stmt = null;
		List<String> validFunctionsList = new ArrayList<String>();
		ResultSet rs = null;
		try {
			if(con != null){
				stmt = con.prepareStatement(VALID_SQL_IDENTIFIERS_QRY);
				rs = stmt.executeQuery();
				if(rs != null){
					while(rs.next()){
						String name = rs.getString("FUNCTION_NAME").trim();
						validFunctionsList.add(name.toLowerCase());
					}
				}
				else{
					validFunctionsList = Collections.emptyList();
				}
			}
		} catch (SQLException e) {
			DBUtil.handleException(e);
			e.printStackTrace();
		}finally {
			// Closes the result set whether reading succeeded or failed.
			try {
				if (rs != null && !rs.isClosed()) {
					rs.close();
					rs = null;
				}
			}catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return validFunctionsList;
	}

	/**
	 * Builds new maps instead of editing the given ones. Each type keeps only identifiers whose
	 * lower-cased id is in the valid list, except the entry keyed by the operators text, which is
	 * copied whole; a type left with no identifiers stays as an empty list. A group is kept only
	 * when its id equals a function-map key. For example, type "String" with ids UPPER and FOO and
	 * the valid list [upper] keeps only UPPER.
	 */
	private void filterValidSQLFunctions(final RNDExpressionContext context,
			final Map<String, List<IIdentifier>> functionsMap, final Map<String, IGroupInfo> groupsMap) {

		Map<String, List<IIdentifier>> filteredFuctionsMap = new HashMap<String,List<IIdentifier>>();
		Map<String, IGroupInfo> filteredGroupsMap = new HashMap<String,IGroupInfo>();
		List<String> validFunctionsList = getValidIdentifiersList(context);

		Iterator<Map.Entry<String, List<IIdentifier>>> iterator = functionsMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, List<IIdentifier>> entry = iterator.next();
			List<IIdentifier> valueList = entry.getValue();
			List<IIdentifier> newValueList = new ArrayList<IIdentifier>();
			if (!entry.getKey().equalsIgnoreCase(Messages.OPERATORS_XMSG)) {
				for (IIdentifier i : valueList) {
					if (validFunctionsList.contains(i.getId().toLowerCase()))  {
						newValueList.add(i);
					}
				}
			}
			else {
				newValueList.addAll(entry.getValue());
			}
			filteredFuctionsMap.put(entry.getKey(), newValueList);
			if (groupsMap.containsKey(entry.getKey()))
				filteredGroupsMap.put(entry.getKey(), groupsMap.get(entry.getKey()));
		}
		this.functionsMap = filteredFuctionsMap;
		this.groupMap = filteredGroupsMap;
	}
}
