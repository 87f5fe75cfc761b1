/*
 * Loads an expression-element catalog from a JSON file bundled with the plug-in and turns it into
 * the maps an expression editor uses. The bundle-relative path given to the constructor is
 * resolved to a file system path, read as text and parsed into a list of maps. Then
 * parseAndSetIdentifierModel sorts that list into function and operator identifiers grouped by
 * group id, plus group descriptions keyed by group id. Each call to parseAndSetIdentifierModel
 * rebuilds every map, so the result of an earlier call is not updated afterwards.
 */
package com.sap.ndb.studio.rndexpressioneditor.controls;

import com.sap.ndb.studio.rndexpressioneditor.IGroupInfo;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifier;
import com.sap.ndb.studio.rndexpressioneditor.helper.GroupInfoFactory;
import com.sap.ndb.studio.rndexpressioneditor.helper.GroupsInfoImpl;
import com.sap.ndb.studio.rndexpressioneditor.helper.IdentiferImpl;
import com.sap.ndb.studio.rndexpressioneditor.helper.IdentifierFactory;
import com.sap.ndb.studio.rndexpressioneditor.i18.Messages;
import com.sap.ndb.studio.rndexpressioneditor.impl.FunctionIdentifier;
import com.sap.ndb.studio.sdk.base.json.JSONExpressionParser;
import com.sap.ndb.studio.sdk.base.json.JSONParsingException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public class ExpressionEditorActivity {

	Map<String, IIdentifier> identifierMap = new HashMap<String, IIdentifier>();
	Map<String, IGroupInfo> groupInfoMap = new HashMap<String, IGroupInfo>();

	private List<IIdentifier> operatorList;
	private Map<String, List<IIdentifier>> functionsMap;
	private Map<String, IGroupInfo> groupMap;
	private Map<String, Object> allMap;
	private ArrayList<IIdentifier> functionList;
	/**
	 * Only checked for null: when it is null no file is resolved at all.
	 */
	private String modelType;
	/**
	 * Path of the JSON entry inside this class's OSGi bundle, not a file system path.
	 */
	private String JSONFilePath;

	public ExpressionEditorActivity(String modelType, String path) {
		this.modelType = modelType;
		this.JSONFilePath = path;
	}

	/**
	 * Returns null when modelType is null, otherwise the resolved file path of JSONFilePath.
	 */
	private String getModelPathBasedOnType() throws RNDExpressionException {

		String modelFile = null;
		if (modelType != null) {
		    modelFile = getModel(JSONFilePath);
			
		}
		return modelFile;
	}

	private String getModel(String JSONFilePath) throws RNDExpressionException {

		try {
			URL resStrURL1 = getClass().getResource(JSONFilePath);
			Bundle bundle = FrameworkUtil.getBundle(this.getClass());
			// The entry is looked up in the bundle that loaded this class, so the path must be
			// relative to that bundle's root.
			resStrURL1 = bundle.getEntry(JSONFilePath);

			// FileLocator.toFileURL turns the bundle entry into a real file URL, so a plain
			// FileReader can open it; Path then converts it to the platform's separator style.
			return new Path(FileLocator.toFileURL(resStrURL1).getPath())
					.toOSString();

		} catch (Exception e2) {
			// Any exception raised while resolving the path, including a missing bundle or entry,
			// reaches callers wrapped in this checked exception.
			throw new RNDExpressionException(e2);
		}
	}

	/**
	 * Returns the parser's list of top-level maps, or null when the file cannot be opened, read or
	 * parsed; those failures are only printed, not thrown.
	 */
	public List parseJSONModel() throws RNDExpressionException {

		// get the model file to parse the JSON from
		String file = getModelPathBasedOnType();

		BufferedReader br = null;
		List model = null;
		try {

			br = new BufferedReader(new FileReader(file));

			String line = br.readLine();
			StringBuilder sb = new StringBuilder();
			// Lines are joined with "\n" so the parser sees the whole file as a single string.
			while (line != null) {
				sb.append(line);
				sb.append("\n");
				line = br.readLine();
			}
			JSONExpressionParser parser = new JSONExpressionParser(
					sb.toString());
			// below statement returns the parsed data from the JSON model
			model = parser.getParsed();

		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (JSONParsingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing happens in finally so the reader is released on both success and failure.
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return model;
	}

	/**
	 * Returns a map with "Function" (group id to list of identifiers) and "Group" (group id to
	 * group info); both are empty when parsing returned null.
	 */
	public Map<String, Object> parseAndSetIdentifierModel()
			throws RNDExpressionException {

		// 1) below statement returns the parsed data from the JSON model
		List modelList = parseJSONModel();

		// 2) proper data structure is prepared

		allMap = new HashMap<String, Object>();
		functionsMap = new HashMap<String, List<IIdentifier>>();
		groupMap = new HashMap<String, IGroupInfo>();
		operatorList = new ArrayList<IIdentifier>();

		allMap.put("Function", functionsMap);
		allMap.put("Group", groupMap);
		if (modelList != null) {
			for (Iterator iterator1 = modelList.iterator(); iterator1.hasNext();) {
				Map outerMap = (Map) iterator1.next();
				for (Iterator iterator2 = outerMap.entrySet().iterator(); iterator2
						.hasNext();) {

					Map.Entry outerEntry = (Map.Entry) iterator2.next();
					// Every section value is cast to List before its key is checked, so even an
					// unrecognized section must hold a list.
					List list = (List) outerEntry.getValue();

					if (outerEntry.getKey().toString()
							.equals(Messages.FUNCTIONS_XMSG)) {
						for (Iterator iterator3 = list.iterator(); iterator3
								.hasNext();) {

							Map innermap = (Map) iterator3.next();
							FunctionIdentifier identifier = IdentifierFactory
									.getInstance().createFunctionIdentifier();

							for (Iterator iterator4 = innermap.entrySet()
									.iterator(); iterator4.hasNext();) {
								Map.Entry entry = (Map.Entry) iterator4.next();
								if (entry.getKey().toString()
										.equals(Messages.ID_XMSG)) {
									identifier.setId(entry.getValue()
											.toString());
								} else if (entry.getKey().toString()
										.equals(Messages.LABEL_XMSG)) {
									identifier.setLabel(entry.getValue()
											.toString());
								} else if (entry.getKey().toString()
										.equals(Messages.ICON_XMSG)) {
									// The icon value from JSON is ignored: every function gets the
									// formula icon.
									identifier.setIconPath(Icons
											.getFormula(true));
								} else if (entry.getKey().toString()
										.equals(Messages.TYPE_XMSG)) {
									identifier.setType(entry.getValue()
											.toString());
								} else if (entry.getKey().toString()
										.equals(Messages.SIGNATURES_XMSG)) {
									identifier.setSignatures((List) entry
											.getValue());
								} else if (entry.getKey().toString()
										.equals(Messages.GROUPID_XMSG)) {
									identifier.setGroupID(entry.getValue()
											.toString());
								} else if (entry.getKey().toString()
										.equals(Messages.DOCUMENTATION_XMSG)) {
									identifier.setDocumentation(entry.getValue()
											.toString());
								}
							}

							// The first identifier of a group creates that group's list; later
							// ones append, so JSON order is kept within each group. For example,
							// two functions with group id "A" yield "A" mapped to a list of both.
							if (!functionsMap.containsKey(identifier.getGroupId())) {
								functionList = new ArrayList<IIdentifier>();
								functionList.add(identifier);
								functionsMap.put(identifier.getGroupId(),
										functionList);
							} else {
								functionsMap.get(identifier.getGroupId()).add(
										identifier);

							}
						}

					} else if (outerEntry.getKey().toString()
							.equals(Messages.OPERATORS_XMSG)) {

						for (Iterator iterator3 = list.iterator(); iterator3
								.hasNext();) {

							Map innermap = (Map) iterator3.next();
							IdentiferImpl identifier = IdentifierFactory
									.getInstance().createIdentifier();

							for (Iterator iterator4 = innermap.entrySet()
									.iterator(); iterator4.hasNext();) {
								Map.Entry entry = (Map.Entry) iterator4.next();
								if (entry.getKey().toString()
										.equals(Messages.ID_XMSG)) {
									identifier.setId(entry.getValue()
											.toString());
								} else if (entry.getKey().toString()
										.equals(Messages.LABEL_XMSG)) {
									identifier.setLabel(entry.getValue()
											.toString());
								} else if (entry.getKey().toString()
										.equals(Messages.ICON_XMSG)) {
									// Operators get no icon, and their documentation key is not
									// read.
									identifier.setIconPath(null);
								} else if (entry.getKey().toString()
										.equals(Messages.TYPE_XMSG)) {
									identifier.setType(entry.getValue()
											.toString());
								} else if (entry.getKey().toString()
										.equals(Messages.SIGNATURES_XMSG)) {
									// operators carry no signatures
								} else if (entry.getKey().toString()
										.equals(Messages.GROUPID_XMSG)) {
									identifier.setGroupID(entry.getValue()
											.toString());
								}
							}

							// Operators go into the same map as functions, so a group can hold
							// both kinds.
							if (!functionsMap.containsKey(identifier.getGroupId())) {
								functionList = new ArrayList<IIdentifier>();
								functionList.add(identifier);
								functionsMap.put(identifier.getGroupId(),
										functionList);
							} else {
								functionsMap.get(identifier.getGroupId()).add(
										identifier);

							}
						}

					} else if (outerEntry.getKey().toString()
							.equals(Messages.GROUPS_XMSG)) {

						for (Iterator iterator3 = list.iterator(); iterator3
								.hasNext();) {

							Map groupInnermap = (Map) iterator3.next();
							GroupsInfoImpl groupsInfoImpl = GroupInfoFactory
									.getInstance().createGroupInfo();
							for (Iterator iterator4 = groupInnermap.entrySet()
									.iterator(); iterator4.hasNext();) {
								Map.Entry entry = (Map.Entry) iterator4.next();

								if (entry.getKey().toString()
										.equals(Messages.GROUPID_XMSG)) {
									groupsInfoImpl.setGroupId(entry.getValue()
											.toString());
								} else if (entry.getKey().toString()
										.equals(Messages.LABEL_XMSG)) {
									groupsInfoImpl.setLabel(entry.getValue()
											.toString());
								} else if (entry.getKey().toString()
										.equals(Messages.ORDER_XMSG)) {
									// A non-numeric order value throws NumberFormatException out
									// of this method; "3" becomes 3.
									groupsInfoImpl.setOrder(Integer
											.parseInt(entry.getValue()
													.toString()));
								}

							}

							// When two groups share an id, the first one read is kept and later
							// ones are dropped.
							if (!groupMap.containsKey(groupsInfoImpl
									.getGroupId())) {
								groupMap.put(groupsInfoImpl.getGroupId(),
										groupsInfoImpl);
							}
						}

					}

				}

			}
		}

		return allMap;

	}

}
