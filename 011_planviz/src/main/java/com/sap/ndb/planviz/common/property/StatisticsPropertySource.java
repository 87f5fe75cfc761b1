/*
 * Presents a StatisticsObj in an Eclipse properties view as read-only properties: its own
 * measures, its nested statistics and its JSON details. getPropertyDescriptors builds one
 * descriptor per item and records the item under the descriptor's id in one of three maps.
 * getPropertyValue then resolves an id by checking the statistics map, then the measure map, then
 * the details map. Descriptors must therefore be requested before values; until then every lookup
 * returns null.
 */
package com.sap.ndb.planviz.common.property;

import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.google.gson.JsonElement;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.common.constants.GraphConstants;
import com.sap.ndb.planviz.common.constants.PropertyConstants;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.model.xmlobject.MeasureObj;
import com.sap.ndb.planviz.model.xmlobject.StatisticsObj;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.util.TimeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource2;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class StatisticsPropertySource implements IPropertySource2 {

	/**
	 * Static, so it is shared by all instances; it is reassigned for every measure and nested
	 * statistic and holds only the last descriptor created.
	 */
	private static PropertyDescriptor STATISTICS_DESCRIPTOR =
			new PropertyDescriptor("relation.statistics", PropertyConstants.STATISTICS_LABEL);

	private static PropertyDescriptor DETAIL_PROPERTY_DESCRIPTOR;

	private final Map<String, StatisticsObj> statisticsMap;
	private final Map<String, MeasureObj> measureMap;
	private final StatisticsObj statistic;
	/**
	 * Keyed by detail key plus a running index, e.g. "rows0". The value is the JSON member whose
	 * value is later shown.
	 */
	private final Map<String, Entry<String, JsonElement>> detailsMap;

	public StatisticsPropertySource(StatisticsObj statistic) {
		this.statistic = statistic;

		statisticsMap = Maps.newHashMap();
		measureMap = Maps.newHashMap();
		detailsMap = Maps.newHashMap();
	}

	@Override
	public Object getEditableValue() {
		return this;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();

		// Counts across all detail entries, so two details with the same key still get distinct
		// ids, such as "rows3" and "rows4".
		int idx = 0;

		// A null statistic yields an empty descriptor array.
		if (statistic != null) {
			// measures
			getDescriptorsForStatistics(
					descriptors,
					statistic);

			// nested statistics
			getDescriptorsForStatistics(
					descriptors,
					statistic.getStatisticsArray());

			// details
			for (Entry<String, JsonElement> entry : statistic.getDetails()) {
				// Each array element must be a JSON object, or getAsJsonObject throws. Only the
				// element's first member becomes a property, which throws on an empty object, and
				// it is filed under the outer key as its category.
				if (entry.getValue().isJsonArray()) {
					for (JsonElement innerEntry : entry.getValue().getAsJsonArray()) {
						PropertyDescriptor innerDescriptor = createDescriptor(
								innerEntry.getAsJsonObject().entrySet().iterator().next(), idx++);
						innerDescriptor.setCategory(entry.getKey());
						innerDescriptor.setAlwaysIncompatible(false);
						descriptors.add(innerDescriptor);
					}
				} else {
					PropertyDescriptor descriptor = createDescriptor(entry, idx++);
					descriptor.setCategory(entry.getKey());
					descriptors.add(descriptor);
				}
			}
		}

		return descriptors.toArray(new IPropertyDescriptor[0]);
	}

	/**
	 * Uses the same id for the descriptor and the details map entry, so getPropertyValue can find
	 * the entry from the id.
	 */
	private PropertyDescriptor createDescriptor(Entry<String, JsonElement> entry,
			int idx) {

		DETAIL_PROPERTY_DESCRIPTOR =
				new PropertyDescriptor(entry.getKey() + idx, entry.getKey());

		detailsMap.put(entry.getKey() + idx, entry);
		return DETAIL_PROPERTY_DESCRIPTOR;
	}

	/**
	 * Measure ids are label plus array position, e.g. label "Time" at position 2 gives "Time2". A
	 * nested statistic can get the same id; getPropertyValue checks nested statistics first.
	 */
	private void getDescriptorsForStatistics(
			List<IPropertyDescriptor> descriptors, StatisticsObj statistics) {

		MeasureObj[] measureArray = statistics.getMeasureArray();

		int size = measureArray.length;
		for (int i = 0; i < size; i++) {
			MeasureObj measureObj = measureArray[i];

			String label = measureObj.getLabel();

			STATISTICS_DESCRIPTOR =
					new PropertyDescriptor(label + i, label);

			descriptors.add(STATISTICS_DESCRIPTOR);
			measureMap.put(label + i, measureObj);
		}
	}

	private void getDescriptorsForStatistics(
			List<IPropertyDescriptor> descriptors, StatisticsObj[] statistics) {

		int size = statistics.length;
		for (int i = 0; i < size; i++) {
			StatisticsObj statistic = statistics[i];

			String label = statistic.getLabel();

			STATISTICS_DESCRIPTOR =
					new PropertyDescriptor(label + i, label);

			descriptors.add(STATISTICS_DESCRIPTOR);
			statisticsMap.put(label + i, statistic);
		}
	}

	@Override
	public Object getPropertyValue(Object id) {

		if (statisticsMap.containsKey(id)) {
			return statisticsMap.get(id);
		}

		if (measureMap.containsKey(id)) {
			MeasureObj measure = measureMap.get(id);
			BigDecimal value = measure.getBigDecimalValue();
			// Only ids starting with "timestamp" whose value is all digits are shown as time.
			// "1500" qualifies, while "-3" or "12.5" fall through to the numeric format. The unit
			// "us" is passed as a flag to TimeUtil.
			if (id instanceof String
					&& ((String) id).startsWith("timestamp")
					&& value != null
					&& value.toString() != null
					&& value.toString().matches("[0-9]+")) {
				return TimeUtil.getTimestamp(Long.valueOf(value.toString()),
						"us".equals(measure.getUnit())).toString();
			} else {
				// A null unit leaves a trailing space after the formatted number.
				return CommonConstants.DECIMAL_FORMAT
						.format(measure.getBigDecimalValue()) + " "
						+ Strings.nullToEmpty(measure.getUnit());
			}
		}

		// Text is shortened by GraphUtil to the maximum property length, measured in the medium
		// font. getAsString only suits primitive JSON values.
		Entry<String, JsonElement> entry = detailsMap.get(id);

		if (entry != null) {
			return GraphUtil.getSubStringText(
					entry.getValue().getAsString(),
					GraphConstants.PROPERTY_MAX_LENGTH,
					FontManager.getInstance().getFont(FontSize.MEDIUM));
		} else {
			return null;
		}

	}

	/**
	 * Setting and resetting do nothing, and no property reports itself as set or resettable, so
	 * the sheet stays read-only.
	 */
	@Override
	public void resetPropertyValue(Object id) {

	}

	@Override
	public void setPropertyValue(Object id, Object value) {

	}

	@Override
	public boolean isPropertyResettable(Object id) {

		return false;
	}

	@Override
	public boolean isPropertySet(Object id) {

		return false;
	}

	@Override
	public String toString() {
		return null;
	}

}
