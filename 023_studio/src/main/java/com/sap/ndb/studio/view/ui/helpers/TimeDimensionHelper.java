/*
 * Builds the columns of a newly created column view from a calendar source table. Both
 * constructors read the calendar type, variant and granularity into fields, take the first input
 * of the view's default node and then call setTimeDimensionProperties followed by
 * setLayoutProperties, so all model changes happen during construction. The Gregorian and fiscal
 * builders turn chosen source columns into attribute elements through createAttributeElement, add
 * equality filters through createFilter and, for Gregorian only, a leveled hierarchy. Key elements
 * are only added when attributeViewInfo is non-null, which is only the case on the attribute-view
 * path.
 */
package com.sap.ndb.studio.view.ui.helpers;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.LevelType;
import com.sap.ndb.studio.model.base.NodeStyle;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.FilterFactory;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.hier.HierFactory;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.NewAttributeViewInfo;
import com.sap.ndb.studio.modeler.base.NewCalculationViewInfo;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.bigf.EMFListener;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;

/**
 * The "restriction" token silences Eclipse access-restriction warnings, which here cover the use
 * of InternalEObject and ENotificationImpl.
 */
@SuppressWarnings("restriction")
public class TimeDimensionHelper {

	/**
	 * Stays null when the calculation-view constructor is used; every key-element addition below
	 * checks it, so calculation views receive attributes, filters and the hierarchy but no key
	 * elements from this class.
	 */
	private NewAttributeViewInfo attributeViewInfo;

	private ColumnView view;

	private boolean isSP6Feature;
	
	/**
	 * Chooses the builder in setTimeDimensionProperties; a value other than GREGORIAN or FISCAL
	 * leaves the view without generated attributes.
	 */
	private NewAttributeViewInfo.CALENDAR_TYPE calcType;

	/**
	 * Only read by the fiscal builder, where the text before the first ':' becomes the
	 * CALENDAR_VARIANT filter value, for example "V1:Label" gives "V1".
	 */
	private String variant;

	/**
	 * Rewritten in place by createGregorianAttributes ("DATE" becomes "DATE_SAP", "DATETIME"
	 * becomes "DATETIME_SAP"), so after construction it may differ from the creation info.
	 */
	private String timeGranularity;

	public TimeDimensionHelper(ColumnView view,
			NewAttributeViewInfo attributeViewInfo, boolean isSP6Feature) {
		// Must be set before setTimeDimensionProperties runs, because the builders read this field
		// to decide whether key elements are added.
		setAttributeViewInfo(attributeViewInfo);
		this.view = view;
		this.isSP6Feature = isSP6Feature;

		// prepare time dimension information if time dimension should be
		// created as well
		calcType = attributeViewInfo.getCalendarType();
		variant = attributeViewInfo.getVariant();
		timeGranularity = attributeViewInfo.getTimeGranularity();

		// by default there is one element on the end of the data foundation
		com.sap.ndb.studio.view.model.view.Input input = (com.sap.ndb.studio.view.model.view.Input) view
				.getDefaultNode().getInputs().get(0);

		// The source entity supplies the columns that are copied; the input itself receives the
		// mappings and filters.
		Entity entity = input.getEntity();
		// Attributes are generated before the layout is replaced; setLayoutProperties only touches
		// the input's layout, so the order does not affect the generated elements.
		setTimeDimensionProperties(input, entity);
		setLayoutProperties(input);
	}

	public TimeDimensionHelper(ColumnView view,
			NewCalculationViewInfo  calculationViewInfo) {
		this.view = view;
		calcType = calculationViewInfo.getCalendarType();
		variant = calculationViewInfo.getVariant();
		timeGranularity = calculationViewInfo.getTimeGranularity();
		// Only this path expands the default node's layout; the attribute-view constructor leaves
		// it as it is.
		view.getDefaultNode().getLayout().setExpanded(true);
		
		// by default there is one element on the end of the data foundation
		com.sap.ndb.studio.view.model.view.Input input = (com.sap.ndb.studio.view.model.view.Input) view
				.getDefaultNode().getInputs().get(0);

		Entity entity = input.getEntity();
		// attributeViewInfo is never assigned on this path, so the builders skip all key-element
		// additions.
		setTimeDimensionProperties(input, entity);
		setLayoutProperties(input);
		
	}

	/**
	 * Creates a fresh layout object each time and places the input at x 70, y 30, replacing any
	 * layout the input already had.
	 */
	private void setLayoutProperties(com.sap.ndb.studio.view.model.view.Input input) {
		// position the data source at the left
		ShapeLayoutProperties layoutProperties = BaseFactory.eINSTANCE
				.createShapeLayoutProperties();
		layoutProperties.setXCoordinate(70);
		layoutProperties.setYCoordinate(30);
		input.setLayout(layoutProperties);
	}

	private void setTimeDimensionProperties(com.sap.ndb.studio.view.model.view.Input input,
			Entity entity) {

		// A null calendar type makes this switch throw a NullPointerException, as Java requires
		// for switching on an enum.
		switch (calcType) {
		case GREGORIAN:
			createGregorianAttributes(input, entity);
			break;
		case FISCAL:
			createFiscalAttributes(input, entity);
			break;
		default:
			return;
		}
	}

	/**
	 * Copies every source column except CURRENT_YEAR_ADJUSTMENT; CALENDAR_VARIANT and DATE become
	 * keys on the attribute-view path, and CALENDAR_VARIANT also gets an include-equal filter on
	 * the variant prefix.
	 */
	private void createFiscalAttributes(com.sap.ndb.studio.view.model.view.Input input,
			Entity entity) {
		String variantElement = null;
		EList<Element> elements = entity.getElements();

		for (Element element : elements) {

			String elementName = element.getName();
			
			if (elementName.equalsIgnoreCase("CURRENT_YEAR_ADJUSTMENT")) {
				continue;
			}
			
			Element attributeElement = createAttributeElement(input, element);
			// aliases should be added as key attributes
			if ((attributeViewInfo != null)) {
				if (elementName.equalsIgnoreCase("CALENDAR_VARIANT")) {
					view.getDefaultNode().getKeyElements().add(attributeElement);
				} else if (elementName.equalsIgnoreCase("DATE")) {
					view.getDefaultNode().getKeyElements().add(attributeElement);
				}
			}

			// filter on the variant element
			if (elementName.equalsIgnoreCase("CALENDAR_VARIANT")) {
				// split(":") with a string lacking ':' returns the whole string, so a variant
				// without a label is used unchanged as the filter value.
				variantElement = (variant.split(":"))[0];
				createFilter(input, element, variantElement);
			}

			// Same highlighting notification as in the Gregorian builder, sent to each
			// EContentAdapter on the source element with that element's index in the default
			// node's element list.
			for (Adapter adapter : element.eAdapters()) {
				if (adapter instanceof EContentAdapter) {
					adapter.notifyChanged(new ENotificationImpl(
							(InternalEObject) element, 104, 0,
							element, null, view.getDefaultNode().getElements()
									.indexOf(element), true));
				}
			};
			
		}
	}

	/**
	 * For each source column the six flags are recomputed from scratch, so only the current
	 * column's name counts. The selection test then keeps YEAR and YEAR_INT for YEAR; YEAR, MONTH,
	 * QUARTER and HALFYEAR for MONTH, plus WEEK for WEEK; every column for DATETIME_SAP and
	 * SECOND; and for DATE_SAP, HOUR and MINUTE every column except those listed in the matching
	 * flag. A Gregorian leveled hierarchy is built from the kept columns whose attribute names are
	 * calendar units.
	 */
	private void createGregorianAttributes(com.sap.ndb.studio.view.model.view.Input input,
			Entity entity) {
		EList<Element> elements = entity.getElements();
		boolean yearAttribs = false;
		boolean monthAttr = false;
		boolean weekAttr = false;
		boolean dateAttr = false;
		boolean hourAttr = false;
		boolean minAttr = false;

		List<Level> levels = new ArrayList<Level>();

		// Normalises the two date granularities so the comparisons below only need the _SAP
		// spellings.
		if (timeGranularity.equalsIgnoreCase("DATE")) {
			timeGranularity = "DATE_SAP";
		}

		if (timeGranularity.equalsIgnoreCase("DATETIME")) {
			timeGranularity = "DATETIME_SAP";
		}
		
		for (Element element : elements) {

			String elementName = element.getName();
			if (timeGranularity.equalsIgnoreCase("YEAR")
					&& (elementName.equalsIgnoreCase("YEAR") || (elementName
							.equalsIgnoreCase("YEAR_INT")))) {
				yearAttribs = true;
			} else {
				yearAttribs = false;
			}

			if (timeGranularity.equalsIgnoreCase("MONTH")
					&& (elementName.equalsIgnoreCase("YEAR")
							|| elementName.equalsIgnoreCase("MONTH") 
							|| elementName.equalsIgnoreCase("QUARTER") || (elementName
							.equalsIgnoreCase("HALFYEAR")))) {
				monthAttr = true;
			} else {
				monthAttr = false;

			}

			if (timeGranularity.equalsIgnoreCase("WEEK") 
					&& (elementName.equalsIgnoreCase("YEAR")
							|| elementName.equalsIgnoreCase("WEEK") 
							|| elementName.equalsIgnoreCase("MONTH") || elementName.equalsIgnoreCase("QUARTER") 
							|| (elementName.equalsIgnoreCase("HALFYEAR")))) {
				weekAttr = true;
			} else {
				weekAttr = false;
			}

			if (timeGranularity.equalsIgnoreCase("DATE_SAP")
					&& (elementName.equalsIgnoreCase("HOUR") || (elementName
							.equalsIgnoreCase("HOUR_INT")
							|| (elementName.equalsIgnoreCase("MINUTE")) 
							|| (elementName.equalsIgnoreCase("SECOND")) 
							|| (elementName.equalsIgnoreCase("MINUTE_INT")) 
							|| (elementName.equalsIgnoreCase("SECOND_INT")) 
							|| (elementName.equalsIgnoreCase("MONTH_LAST_DAY"))))) {
				dateAttr = true;
			} else {
				dateAttr = false;
			}

			if (timeGranularity.equalsIgnoreCase("HOUR")
					&& ((elementName.equalsIgnoreCase("MINUTE")) 
							|| (elementName.equalsIgnoreCase("SECOND")) 
							|| (elementName.equalsIgnoreCase("MINUTE_INT")) 
							|| (elementName.equalsIgnoreCase("SECOND_INT")) 
							|| (elementName.equalsIgnoreCase("MONTH_LAST_DAY")))) {
				hourAttr = true;
			} else {
				hourAttr = false;
			}

			if (timeGranularity.equalsIgnoreCase("MINUTE")
					&& (((elementName.equalsIgnoreCase("SECOND")) 
							|| (elementName.equalsIgnoreCase("SECOND_INT")) 
							|| (elementName.equalsIgnoreCase("MONTH_LAST_DAY"))))) {
				minAttr = true;
			} else {
				minAttr = false;
			}

			// Worked example: granularity "DATE" becomes "DATE_SAP"; column DAY passes (dateAttr
			// false) and becomes a key, while column HOUR fails (dateAttr true) and is instead
			// filtered to "00" further down.
			if ((timeGranularity.equalsIgnoreCase("YEAR") && yearAttribs)
					|| (timeGranularity.equalsIgnoreCase("MONTH") && monthAttr)
					|| (timeGranularity.equalsIgnoreCase("WEEK") && weekAttr)
					|| timeGranularity.equalsIgnoreCase("DATETIME_SAP")
					|| (timeGranularity.equalsIgnoreCase("DATE_SAP") && !(dateAttr))
					|| (timeGranularity.equalsIgnoreCase("HOUR") && !(hourAttr))
					|| (timeGranularity.equalsIgnoreCase("MINUTE") && !(minAttr))
					|| (timeGranularity.equalsIgnoreCase("SECOND"))) {

				Element attributeElement = createAttributeElement(input, element);

				String attrName = attributeElement.getName();
				
				// aliases should be added as key attributes
				if ((timeGranularity.equalsIgnoreCase("HOUR")
						|| timeGranularity.equalsIgnoreCase("MINUTE") 
						|| timeGranularity.equalsIgnoreCase("SECOND"))
						&& (elementName.equals("DATETIME_SAP"))
						&& attributeViewInfo != null) {
					view.getDefaultNode().getKeyElements().add(attributeElement);
				} else if ((timeGranularity.equalsIgnoreCase("DATE_SAP") 
						&& elementName.equalsIgnoreCase("DATE_SAP")) 
						|| (timeGranularity.equalsIgnoreCase("YEAR") 
								&& elementName.equalsIgnoreCase("YEAR"))
						|| (timeGranularity.equalsIgnoreCase("DATE_SAP") 
								&& elementName.equalsIgnoreCase("DAY"))
						) {
					if (attributeViewInfo != null) {
						view.getDefaultNode().getKeyElements().add(attributeElement);
					}
				} else if (((timeGranularity.equalsIgnoreCase("MONTH") 
								|| timeGranularity.equalsIgnoreCase("WEEK")) 
								&& elementName
							.equalsIgnoreCase("YEAR"))) {
					if (attributeViewInfo != null) {
						view.getDefaultNode().getKeyElements().add(attributeElement);
					}
				} else if (timeGranularity.equalsIgnoreCase(elementName)) {
					if (attributeViewInfo != null) {
						view.getDefaultNode().getKeyElements().add(attributeElement);
					}
				}

				// this ensures that the element is highlighted in the
				// Details
				// viewer
				for (Adapter adapter : element.eAdapters()) {
					if (adapter instanceof EContentAdapter) {
						adapter.notifyChanged(new ENotificationImpl(
								(InternalEObject) element, 104, 0,
								element, null, view.getDefaultNode()
										.getElements().indexOf(element), true));
					}

				}

				// The test uses the attribute's name as returned by getUniqueName, not the source
				// name, so a renamed attribute gets no level; levels are collected in source
				// column order, which becomes the hierarchy's level order.
				if (attrName.equalsIgnoreCase("YEAR")
						|| (attrName.equalsIgnoreCase("HALFYEAR"))
						|| attrName.equalsIgnoreCase("QUARTER")
						|| attrName.equalsIgnoreCase("MONTH")
						|| attrName.equalsIgnoreCase("WEEK")
						|| (attrName.equalsIgnoreCase("DAY"))
						|| (attrName.equalsIgnoreCase("HOUR")) 
						|| (attrName.equalsIgnoreCase("MINUTE"))
						|| (attrName.equalsIgnoreCase("SECOND"))) {

					Level level = HierFactory.eINSTANCE.createLevel();
					level.setElement(attributeElement);

					if (attrName.equalsIgnoreCase("YEAR")) {
						level.setLevelType(LevelType.TIME_YEARS);
					} else if (attrName.equalsIgnoreCase("HALFYEAR")) {
						level.setLevelType(LevelType.TIME_HALF_YEAR);
					} else if (attrName.equalsIgnoreCase("QUARTER")) {
						level.setLevelType(LevelType.TIME_QUARTERS);
					} else if (attrName.equalsIgnoreCase("MONTH")) {
						level.setLevelType(LevelType.TIME_MONTHS);
					} else if (attrName.equalsIgnoreCase("WEEK")) {
						level.setLevelType(LevelType.TIME_WEEKS);
					} else if (attrName.equalsIgnoreCase("DAY")) {
						level.setLevelType(LevelType.TIME_DAYS);
					} else if (attrName.equalsIgnoreCase("HOUR")) {
						level.setLevelType(LevelType.TIME_HOURS);
					} else if (attrName.equalsIgnoreCase("MINUTE")) {
						level.setLevelType(LevelType.TIME_MINUTES);
					} else if (attrName.equalsIgnoreCase("SECOND")) {
						level.setLevelType(LevelType.TIME_SECONDS);
					}
					levels.add(level);

				}

			}

			// These filters run for every source column, whether or not it was kept above; for
			// YEAR, DAY and MONTH are fixed to "01" and HOUR, MINUTE and SECOND to "00".
			if (timeGranularity.equalsIgnoreCase("YEAR")) {
				if (elementName.equalsIgnoreCase("SECOND")
						|| (elementName.equalsIgnoreCase("MINUTE"))
						|| (elementName.equalsIgnoreCase("HOUR"))) {
					createFilter(input, element, "00");
				}

				if ((elementName.equalsIgnoreCase("DAY"))
						|| (elementName.equalsIgnoreCase("MONTH"))) {
					createFilter(input, element, "01");
				}
			}

			if (timeGranularity.equalsIgnoreCase("DATE_SAP")
					&& ((elementName.equalsIgnoreCase("SECOND")
							|| (elementName.equalsIgnoreCase("MINUTE")) 
							|| (elementName.equalsIgnoreCase("HOUR"))))) {
				createFilter(input, element, "00");
			}

			if (timeGranularity.equalsIgnoreCase("HOUR")
					&& ((elementName.equalsIgnoreCase("SECOND") 
							|| (elementName.equalsIgnoreCase("MINUTE"))))) {
				createFilter(input, element, "00");
			}

			if (timeGranularity.equalsIgnoreCase("MINUTE")
					&& ((elementName.equalsIgnoreCase("SECOND")))) {
				createFilter(input, element, "00");
			}

		}
		// The hierarchy is added even when no level was collected; its name and label both come
		// from the same message text.
		InlineHierarchy hierarchy = HierFactory.eINSTANCE
				.createLeveledHierarchy();
		hierarchy.setEndUserTexts(Util
				.getEndUserTexts(Messages.TIME_GREGORIAN_HIERARCHY_XTXT));
		hierarchy.setName(Messages.TIME_GREGORIAN_HIERARCHY_XTXT);
		((LeveledHierarchy) hierarchy).getLevels().addAll(levels);
		((LeveledHierarchy) hierarchy).setNodeStyle(NodeStyle.NAMEPATH);
		view.getInlineHierarchies().add(hierarchy);
	}

	/**
	 * Builds an including single-value EQUAL filter keyed by the source column name (not the
	 * attribute name) and appends it to the input's element filters after notifying.
	 */
	private void createFilter(com.sap.ndb.studio.view.model.view.Input input,
			Element element, String valueString) {
		ElementFilter filter = TypeFactory.eINSTANCE.createElementFilter();
		filter.setElementName(element.getName());
		SingleValueFilter singleValueFilter = FilterFactory.eINSTANCE
				.createSingleValueFilter();
		singleValueFilter.setOperator(ValueFilterOperator.EQUAL);
		singleValueFilter.setIncluding(true);
		singleValueFilter.setValue(valueString);
		filter.getValueFilters().add(singleValueFilter);

		for (Adapter adapter : element.eAdapters()) {
			if (adapter instanceof DetailsViewer.HighlightingAdapter) {
				// this creates a new notification to
				// highlight
				// the filter element in Details
				adapter.notifyChanged(new ENotificationImpl(
						(InternalEObject) element, 106, 0, null, null, true));
				// Only the first HighlightingAdapter found receives the notification.
				break;
			}
		}

		input.getElementFilters().add(filter);
	}

	/**
	 * The new element is named via ExistenceCheckUtil.getUniqueName against the default node,
	 * labelled with that name and mapped from the source column on the input; the returned element
	 * is already in the default node's element list.
	 */
	private Element createAttributeElement(com.sap.ndb.studio.view.model.view.Input input, Element element) {

		String elementName = element.getName();
		Element attributeElement = TypeFactory.eINSTANCE.createElement();
		String uniqueName = ExistenceCheckUtil.getUniqueName(
				view.getDefaultNode(), elementName);
		attributeElement.setName(uniqueName);

		attributeElement.setEndUserTexts(getEndUserTexts(uniqueName));

		ElementMapping attributeMapping = TypeFactory.eINSTANCE
				.createElementMapping();
		attributeMapping.setSourceName(elementName);
		attributeMapping.setTargetName(attributeElement.getName());
		input.getMappings().add(attributeMapping);

		// The source column must have an inline type, otherwise this dereference throws; the
		// values are copied into a new SimpleType so the attribute does not share the source's
		// type object.
		SimpleType sourceType = element.getInlineType();
		SimpleType simpleType = TypeFactory.eINSTANCE.createSimpleType();
		simpleType.setPrimitiveType(sourceType.getPrimitiveType());
		simpleType.setPrecision(sourceType.getPrecision());
		simpleType.setScale(sourceType.getScale());
		simpleType.setLength(sourceType.getLength());
		attributeElement.setInlineType(simpleType);

		// if the engine is neither JOIN nor CALC and the aggregation
		// behavior is NONE, unset it
		if (!view.getExecutionHints().getEngine()
				.equals(ColumnEngine.JOIN)
				&& !view.getExecutionHints().getEngine()
						.equals(ColumnEngine.CALC)
				&& attributeElement.getAggregationBehavior().equals(
						AggregationBehavior.NONE)) {
			// For engines other than JOIN and CALC an explicit NONE aggregation is removed,
			// leaving the attribute unset.
			attributeElement.unsetAggregationBehavior();
		}

		// if the engine is JOIN or CALC and no aggregation behavior
		// is set, set it to NONE
		if ((view.getExecutionHints().getEngine()
				.equals(ColumnEngine.JOIN) || view.getExecutionHints()
				.getEngine().equals(ColumnEngine.CALC))
				&& (!attributeElement.isSetAggregationBehavior())) {
			// For JOIN or CALC engines an unset aggregation is set to NONE, so the two checks
			// together leave NONE only on those engines.
			attributeElement.setAggregationBehavior(AggregationBehavior.NONE);
		}

		// Each EMFListener on the default node is also attached to the new attribute, before the
		// attribute joins the node's element list.
		for (Adapter adapter : view.getDefaultNode().eAdapters()) {
			if (adapter instanceof EMFListener) {
				attributeElement.eAdapters().add(adapter);
			}
		}

		view.getDefaultNode().getElements().add(attributeElement);
		return attributeElement;
	}

	/**
	 * Only the label is filled; the text passed in is used unchanged as the label.
	 */
	private EndUserTexts getEndUserTexts(String description) {
		EndUserTexts endUserTexts = BaseFactory.eINSTANCE
				.createEndUserTexts();
		endUserTexts.setLabel(description);
		return endUserTexts;
	}

	/**
	 * @return the attributeViewInfo
	 */
	public NewAttributeViewInfo getAttributeViewInfo() {
		return attributeViewInfo;
	}

	/**
	 * @param attributeViewInfo
	 *            the attributeViewInfo to set
	 */
	public void setAttributeViewInfo(NewAttributeViewInfo attributeViewInfo) {
		this.attributeViewInfo = attributeViewInfo;
	}

	/**
	 * @return the view
	 */
	public ColumnView getView() {
		return view;
	}

}
