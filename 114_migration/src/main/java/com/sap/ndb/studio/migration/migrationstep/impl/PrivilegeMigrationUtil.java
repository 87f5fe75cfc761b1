/*
 * Static helpers for analytic privilege migration. They classify column views by execution engine
 * and data category and build full URIs, relative URIs and physical file paths for view objects.
 * They split collections into elements unique to each collection and elements common to all of
 * them, look up aliases of shared attributes through input mappings, and quote SQL names. The
 * class also holds SQL text for reading analytical privilege grants and calling the grant
 * procedure. The methods keep no state between calls and need no call order. The resource-type
 * constants are resolved by name once, when the class loads, and are reused by the classifiers and
 * path builders.
 */
package com.sap.ndb.studio.migration.migrationstep.impl;

import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.JoinNode;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PrivilegeMigrationUtil {

	public static String DOT = ".";

	public static String UNDERSCORE = "_";

	public static String COLON = ":";

	public static String EMPTY_STRING = "";

	public static String SPACE_STRING = " ";

	public static String NEW_LINE = "\n";

	public static String EQUAL_SIGN = "=";

	public static String FRWD_SLASH = "/";

	public static final String openSquareBracket = "[";

	public static final String closeSquareBracket = "]";

	/**
	 * Built once from COLON and SPACE_STRING, giving a colon followed by one space.
	 */
	public static String COLON_SPACE_STRING = new StringBuilder(COLON).append(SPACE_STRING).toString();

	/**
	 * Reads name, grantee and grantee type for every grant whose object type is
	 * ANALYTICALPRIVILEGE.
	 */
	public static String GRANTED_PRIVILEGE_QUERY = "SELECT OBJECT_NAME, GRANTEE, GRANTEE_TYPE FROM GRANTED_PRIVILEGES"
			+ " WHERE OBJECT_TYPE = 'ANALYTICALPRIVILEGE'";

	/**
	 * Prepared-statement text with two positional parameters that callers must bind before
	 * executing.
	 */
	public static String CALL_GRANT_ACTIVATED_ANALYTICAL_PRIVILEGE = "call GRANT_ACTIVATED_ANALYTICAL_PRIVILEGE(?,?)";

	/**
	 * Resolved by name at class initialisation; getResourceTypeFromColumnView returns these
	 * instances and getRelativePhysicalFilePath compares against them.
	 */
	public static ResourceType ATTRIBUTE_VIEW_RESOURCE_TYPE = ResourceType.getByName("ATTRIBUTE_VIEW");

	public static ResourceType ANALYTIC_VIEW_RESOURCE_TYPE = ResourceType.getByName("ANALYTIC_VIEW");
	

	public static ResourceType CALCULATION_VIEW_RESOURCE_TYPE = ResourceType.getByName("CALCULATION_VIEW");

	public static ResourceType ANALYTIC_PRIVILEGE_RESOURCE_TYPE = ResourceType.getByName("ANALYTIC_PRIVILEGE");

	/**
	 * Orders sets by size, smallest first, so sorting a list of sets with it puts the smallest set
	 * at the front.
	 */
	public enum SizeComparator implements Comparator<Set<?>> {
		SORT_BASED_ON_SET_SIZE {
			@Override
			public int compare(Set<?> o1, Set<?> o2) {
				return Integer.valueOf(o1.size()).compareTo(o2.size());
			}
		}
	}

	/**
	 * Joins the package and object name taken from the URI as package/object. It returns the empty
	 * string for a null URI, for an invalid URI, or when either part is missing.
	 */
	public static String getPackageObjectNameFromURI(URI uri) {
		String packageObjectName = EMPTY_STRING;

		if (null == uri) {
			return packageObjectName;
		}

		try {
			String packageName = URIToolKit.getPackageNameFromURI(uri);
			String objectName = URIToolKit.getObjectNameFromURI(uri);
			if (null != packageName && null != objectName) {
				packageObjectName = new StringBuilder(packageName).append(FRWD_SLASH).append(objectName).toString();
				return packageObjectName;
			}
		} catch (InvalidURIException e) {
			return packageObjectName;
		}

		return packageObjectName;
	}

	/**
	 * For each input collection, keeps only the elements that appear in no other collection, in
	 * the original order. For example, [1,2,3] and [2,4] give [1,3] and [4]. Collections are told
	 * apart by identity, so the same instance listed twice is never compared with itself. Two
	 * equal but distinct collections empty each other. The result has one set per input, in input
	 * order.
	 */
	public static <T> List<Set<T>> getUniqueElements(Collection<? extends Collection<T>> collections) {
		List<Set<T>> listOfUniqueSet = new ArrayList<Set<T>>();
		for (Collection<T> collection : collections) {
			Set<T> uniqueTillNow = new LinkedHashSet<T>(collection);
			listOfUniqueSet.add(uniqueTillNow);
			for (Collection<T> virtualUniqueSet : collections) {
				if (collection != virtualUniqueSet) {
					uniqueTillNow.removeAll(virtualUniqueSet);
				}
			}
		}
		return listOfUniqueSet;
	}

	/**
	 * Intersects all collections, starting from a copy of the first and keeping its order. For
	 * example, [1,2,3], [2,3,4] and [3,2] give {2,3}. An empty input yields an empty set rather
	 * than an exception.
	 */
	public static <T> Set<T> getCommonElements(Collection<? extends Collection<T>> collections) {
		Set<T> commonElements = new LinkedHashSet<T>();
		if (!collections.isEmpty()) {
			Iterator<? extends Collection<T>> iterator = collections.iterator();
			commonElements.addAll(iterator.next());
			while (iterator.hasNext()) {
				commonElements.retainAll(iterator.next());
			}
			return commonElements;
		}
		return commonElements;
	}

	/**
	 * @param <T>
	 *            the generic element type
	 * @param iterable
	 *            the iterable to consider
	 * @return the iterable or empty if null
	 */
	public static <T> Iterable<T> emptyIfNull(Iterable<T> iterable) {
		return iterable == null ? Collections.<T> emptyList() : iterable;
	}

	/**
	 * True only when the view's execution hints name the OLAP engine. A null view, null hints or a
	 * null engine all give false.
	 */
	public static boolean isAnalyticView(ColumnView view) {
		if (view == null) {
			return false;
		}
		if (view.getExecutionHints() != null && view.getExecutionHints().getEngine() != null
				&& view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
			return true;
		}
		return false;
	}

	/**
	 * True when the engine is CALC. Unlike isAnalyticView, this method does not check the hints or
	 * the engine for null.
	 */
	public static boolean isCalcView(ColumnView view) {
		if (view == null) {
			return false;
		}
		if (view.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
			return true;
		}

		return false;
	}

	/**
	 * A calculation view counts as a star join when its default node is a JoinNode.
	 */
	public static boolean isStarJoin(ColumnView view) {
		if (view == null) {
			return false;
		}
		if (isCalcView(view) && view.getDefaultNode() instanceof JoinNode) {
			return true;
		}
		return false;
	}

	/**
	 * A calculation view whose data category is DIMENSION.
	 */
	public static boolean isDimensionCalcView(ColumnView view) {
		if (view == null) {
			return false;
		}

		if (view != null && isCalcView(view) && view.getDataCategory() != null
				&& DataCategory.DIMENSION.equals(view.getDataCategory())) {
			return true;
		}
		return false;
	}

	/**
	 * A view running on the JOIN engine; a null view gives false.
	 */
	public static boolean isAttributeView(ColumnView view) {
		if (view != null && view.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
			return true;
		}

		return false;

	}

	/**
	 * Formats the current local time with the pattern HmS. The fields are not zero-padded, so the
	 * length of the result varies.
	 */
	public static String getFormattedCurrentTimeInSeconds() {
		StringBuilder sb = new StringBuilder();
		Calendar c = Calendar.getInstance();
		sb.append(new SimpleDateFormat("HmS").format(c.getTime()));
		return sb.toString();
	}

	/**
	 * Builds the full object URI under systemURI for a ColumnView or an Entity. A ColumnView is
	 * typed by its engine value and an Entity by its object type. The method returns null for any
	 * other object, for a missing engine or type, for missing name parts, or when URIToolKit
	 * throws, because those exceptions are swallowed.
	 */
	public static URI getURIFromColumnView(Object object, URI systemURI){
		URI uri = null;

		if (object == null) {
			return uri;
		}

		if (object instanceof ColumnView) {
			ColumnView colView = (ColumnView) object;

			if (colView == null || colView.getExecutionHints() == null
					|| colView.getExecutionHints().getEngine() == null) {
				return uri;
			}

			try {
				ResourceType resourceType = null;
				URI relativeURI = null;
				String columnViewName = colView.getName();
				String packageName = colView.getNameQualifier();

				// engine values: 0 = calculation, 1 = analytic (OLAP), 2 = attribute (JOIN)
				switch (colView.getExecutionHints().getEngine().getValue()) {
				case 0:
					resourceType = getBaseResourceType("CALCULATION_VIEW");
					if (packageName != null && resourceType != null && columnViewName != null) {
						relativeURI = URIToolKit.createRelativeURI(packageName, resourceType, columnViewName);
						uri = URIToolKit.getObjectURI(systemURI, relativeURI);
					}
					break;
				case 1:
					resourceType = getBaseResourceType("ANALYTIC_VIEW");
					if (packageName != null && resourceType != null && columnViewName != null) {
						relativeURI = URIToolKit.createRelativeURI(packageName, resourceType, columnViewName);
						uri = URIToolKit.getObjectURI(systemURI, relativeURI);
					}
					break;
				case 2:
					resourceType = getBaseResourceType("ATTRIBUTE_VIEW");
					if (packageName != null && resourceType != null && columnViewName != null) {
						relativeURI = URIToolKit.createRelativeURI(packageName, resourceType, columnViewName);
						uri = URIToolKit.getObjectURI(systemURI, relativeURI);
					}
					break;
				default:
					break;
				}
			} catch (InvalidInputException invalidInputException) {

			}
		} else if (object instanceof Entity) {
			Entity entity = (Entity) object;
			ObjectType objectType = entity.getObjectType();
			
			try {
				if (objectType != null) {
					switch (objectType) {
					case CALCULATION_VIEW:
						// Entities are addressed through the system name taken from systemURI, not
						// through a relative URI.
						uri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(systemURI),
								entity.getNameQualifier(),
								ResourceType.getByName(getBaseResourceType("CALCULATION_VIEW").getName()),
								entity.getName());
						break;
					case ANALYTIC_VIEW:
						uri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(systemURI),
								entity.getNameQualifier(),
								ResourceType.getByName(getBaseResourceType("ANALYTIC_VIEW").getName()),
								entity.getName());
						break;
					case ATTRIBUTE_VIEW:
						uri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(systemURI),
								entity.getNameQualifier(),
								ResourceType.getByName(getBaseResourceType("ATTRIBUTE_VIEW").getName()),
								entity.getName());
						break;
					default:
						break;
					}
				}
			} catch (InvalidInputException e) {						
			} catch (InvalidURIException e) {					
			}
		}
		return uri;
	}
	
	/**
	 * Works like getURIFromColumnView but stops at the relative URI (package, resource type,
	 * name). It returns null in the same cases.
	 */
	public static URI getRelativeURIFromColumnView(Object object, URI systemURI) {
		URI relativeURI = null;
		
		if (object == null) {
			return relativeURI;
		}
		
		if (object instanceof ColumnView) {
			ColumnView colView = (ColumnView) object;
			
			if (colView == null || colView.getExecutionHints() == null
					|| colView.getExecutionHints().getEngine() == null) {
				return relativeURI;
			}

			try {
				ResourceType resourceType = null;
				String columnViewName = colView.getName();
				String packageName = colView.getNameQualifier();

				// engine values: 0 = calculation, 1 = analytic (OLAP), 2 = attribute (JOIN)
				switch (colView.getExecutionHints().getEngine().getValue()) {
				case 0:
					resourceType = getBaseResourceType("CALCULATION_VIEW");
					if (packageName != null && resourceType != null && columnViewName != null) {
						relativeURI = URIToolKit.createRelativeURI(packageName, resourceType, columnViewName);
					}
					break;
				case 1:
					resourceType = getBaseResourceType("ANALYTIC_VIEW");
					if (packageName != null && resourceType != null && columnViewName != null) {
						relativeURI = URIToolKit.createRelativeURI(packageName, resourceType, columnViewName);
					}
					break;
				case 2:
					resourceType = getBaseResourceType("ATTRIBUTE_VIEW");
					if (packageName != null && resourceType != null && columnViewName != null) {
						relativeURI = URIToolKit.createRelativeURI(packageName, resourceType, columnViewName);						
					}
					break;	
				default:
					break;
				}
			} catch (InvalidInputException invalidInputException) {

			}
		} else if (object instanceof Entity) {
			Entity entity = (Entity) object;
			ObjectType objectType = entity.getObjectType();
			String columnViewName = entity.getName();
			String packageName = entity.getNameQualifier();
				
			try {
				FullQualifiedName fqName = null;
				// Entity names may be fully qualified. When parsing succeeds, the parsed qualifier
				// and short name replace the entity's own values. When it fails, the entity's
				// values are kept.
				fqName = FullQualifiedName.create(entity.getName());
				if (fqName != null) {
					columnViewName = fqName.getName();
					packageName = fqName.getNameQualifier();
				}
			} catch (InvalidInputException e) {
			}
			
			try {
				ResourceType resourceType = null;
				if (objectType != null) {
					switch (objectType) {
					case CALCULATION_VIEW:
						resourceType = getBaseResourceType("CALCULATION_VIEW");
						if (packageName != null && resourceType != null && columnViewName != null) {
							relativeURI = URIToolKit.createRelativeURI(packageName, resourceType, columnViewName);
						}
						break;
					case ANALYTIC_VIEW:
						resourceType = getBaseResourceType("ANALYTIC_VIEW");
						if (packageName != null && resourceType != null && columnViewName != null) {
							relativeURI = URIToolKit.createRelativeURI(packageName, resourceType, columnViewName);
						}
						break;
					case ATTRIBUTE_VIEW:
						resourceType = getBaseResourceType("ATTRIBUTE_VIEW");
						if (packageName != null && resourceType != null && columnViewName != null) {
							relativeURI = URIToolKit.createRelativeURI(packageName, resourceType, columnViewName);
						}
						break;
					default:
						break;
					}
				}
			} catch (InvalidInputException invalidInputException) {
			}
		} 
		return relativeURI;
	}

	/**
	 * Looks a resource type up by its registered name. The callers null-check the result or
	 * dereference it directly.
	 */
	private static ResourceType getBaseResourceType(String name) {
		return ResourceType.getByName(name);
	}

	/**
	 * Finds how an attribute is renamed by a plain ElementMapping of the input; InputMapping
	 * entries are skipped. A trailing .description is stripped before matching and then added back
	 * to the result. For example, CUST.description mapped from CUST to CUSTOMER gives
	 * CUST.description(CUSTOMER.description) when isFullName is true and CUSTOMER.description when
	 * it is false. Mappings whose target equals the source are passed over, and null means no
	 * renaming was found.
	 */
	public static String getSharedAttributeAliasName(String attributeName, Input input, boolean isFullName) {
		if (null == input) {
			return null;
		}
		boolean isDescColumn;

		for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
			if (abstractElementMapping instanceof ElementMapping
					&& !(abstractElementMapping instanceof InputMapping)) {
				ElementMapping mapping = (ElementMapping) abstractElementMapping;
				String sourceName = attributeName;
				isDescColumn = false;

				if (attributeName.endsWith(".description")) {
					int index = attributeName.lastIndexOf(".description");
					sourceName = attributeName.substring(0, index);
					isDescColumn = true;
				}

				if (mapping.getSourceName().equals(sourceName)) {
					if (isFullName) {
						if (!sourceName.equals(mapping.getTargetName())) {
							return isDescColumn ? new StringBuilder(attributeName).append("(")
									.append(mapping.getTargetName()).append(".description").append(")").toString()
									: new StringBuilder(attributeName).append("(").append(mapping.getTargetName())
											.append(")").toString();
						}
					} else {
						if (!sourceName.equals(mapping.getTargetName())) {
							return isDescColumn
									? new StringBuilder(mapping.getTargetName()).append(".description").toString()
									: mapping.getTargetName();
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * An element counts as an attribute only when its aggregation behavior is explicitly set to
	 * NONE.
	 */
	public static boolean isAttribute(Element element) {
		if (element == null) {
			return false;
		}

		if (element != null && element.isSetAggregationBehavior()
				&& element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
			return true;
		}

		return false;
	}

	/**
	 * Checks attribute, then analytic, then calculation view, and returns the first match. It
	 * returns null for a null view or any other engine.
	 */
	public static ResourceType getResourceTypeFromColumnView(ColumnView sharedColumnView) {
		ResourceType resourceType = null;
		if (PrivilegeMigrationUtil.isAttributeView(sharedColumnView)) {
			resourceType = PrivilegeMigrationUtil.ATTRIBUTE_VIEW_RESOURCE_TYPE;
		} else if (PrivilegeMigrationUtil.isAnalyticView(sharedColumnView)) {
			resourceType = PrivilegeMigrationUtil.ANALYTIC_VIEW_RESOURCE_TYPE;
		} else if (PrivilegeMigrationUtil.isCalcView(sharedColumnView)) {
			resourceType = PrivilegeMigrationUtil.CALCULATION_VIEW_RESOURCE_TYPE;
		}
		return resourceType;
	}

	/**
	 * Turns a dotted relative URI into a slash path, drops any attributeviews/, analyticviews/ or
	 * calculationviews/ segment, and appends the file suffix of the resource type. For example,
	 * a.b.attributeviews.V becomes a/b/V before the suffix. The type is read from a full URI
	 * rebuilt from objectURI's system. No suffix is added when the type matches none of the four
	 * constants.
	 */
	public static String getRelativePhysicalFilePath(URI objectURI, String relativeURI) throws InvalidInputException,
			InvalidURIException {
		StringBuilder sbr = new StringBuilder();
		String replaceDotWithSlash = relativeURI.replaceAll("\\.", "/");
		String replacePluralToSingular = replaceDotWithSlash.replace("attributeviews/", EMPTY_STRING)
				.replace("analyticviews/", EMPTY_STRING).replace("calculationviews/", EMPTY_STRING);

		sbr.append(replacePluralToSingular);

		URI securedModelFullURI = URIToolKit.getObjectURI(URIToolKit.getSystemURI(objectURI), relativeURI);
		ResourceType resourceTypeFromURI = URIToolKit.getResourceTypeFromURI(securedModelFullURI);
		if (resourceTypeFromURI.equals(ATTRIBUTE_VIEW_RESOURCE_TYPE)) {
			sbr.append(DOT).append(ATTRIBUTE_VIEW_RESOURCE_TYPE.getFileSuffix());
		} else if (resourceTypeFromURI.equals(ANALYTIC_VIEW_RESOURCE_TYPE)) {
			sbr.append(DOT).append(ANALYTIC_VIEW_RESOURCE_TYPE.getFileSuffix());
		} else if (resourceTypeFromURI.equals(CALCULATION_VIEW_RESOURCE_TYPE)) {
			sbr.append(DOT).append(CALCULATION_VIEW_RESOURCE_TYPE.getFileSuffix());
		} else if (resourceTypeFromURI.equals(ANALYTIC_PRIVILEGE_RESOURCE_TYPE)) {
			sbr.append(DOT).append(ANALYTIC_PRIVILEGE_RESOURCE_TYPE.getFileSuffix());
		}
		return sbr.toString();
	}

	public static String getQuotedName(String name) {
		if (name == null) {
			return null;
		}

		// Wraps the name in double quotes and doubles any embedded quote, so my"col becomes
		// "my""col".
		return new StringBuilder("\"").append(name.replace("\"", "\"\"")).append("\"").toString();
	}

	/**
	 * 
	 * All grantees in a disjoint group of migrated privileges are of the type:
	 * 
	 * <br>
	 * <br>
	 * ALL_COLUMNS_MATCH: All privileges in this group have common instance based
	 * restrictions across all models.
	 * <br>
	 * NO_COLUMNS_MATCH: None of the privileges in this group have a common
	 * instance based restriction across all models.
	 * <br>
	 * FEW_COLUMNS_MATCH: Some of the privileges in this group have common
	 * restrictions across some models.
	 *
	 */
	public enum MigrationType {
		ALL_COLUMNS_MATCH, NO_COLUMNS_MATCH, FEW_COLUMNS_MATCH;
	}
}
