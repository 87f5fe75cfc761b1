/*
 * Static helpers for reading plan data. One splits a "from -> to" location string into two sorted
 * sets of names. Two convert timestamp and duration values whose unit attribute may be "us". The
 * last turns a statement's JSON memory statistics into a forest ordered by depth.
 * parseTimestamp(StaxParser) reads the unit from the parser's current object, which must be a
 * start tag.
 */
package com.sap.ndb.planviz.util;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.memory.StmtMemStatistics;
import com.sap.ndb.planviz.model.xmlobject.StaxParser;
import com.sap.ndb.planviz.model.xmlobject.XmlStartTag;
import com.sap.ndb.planviz.model.xmlobject.XmlTagType;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.xml.stream.XMLStreamException;

public class ParserUtil {
	private static final char COMMA = ',';
	private static final String SEPARATOR = "->";

	private ParserUtil() {
		// utility class
	}

	/**
	 * Returns null for null input, for input without "->", and when fewer than two non-empty parts
	 * remain; text after a second "->" is ignored. E.g. "a, b -> c" yields ({a, b}, {c}), and "a
	 * -> " yields null.
	 */
	public static Dual<Set<String>> parseLocation(String locations) {
		if (locations == null) {
			return null;
		}

		if (!locations.contains(SEPARATOR)) {
			return null;
		}
		Iterator<String> splited = Splitter.on(SEPARATOR).trimResults().omitEmptyStrings().split(locations).iterator();
		try {
			return new Dual<Set<String>>(splitComma(splited.next()), splitComma(splited.next()));
		} catch (NoSuchElementException e) {
			return null;
		}
	}

	/**
	 * The TreeSet sorts the names and drops duplicates; empty pieces between commas are kept as
	 * empty strings.
	 */
	private static Set<String> splitComma(String str) {
		Set<String> set = Sets.newTreeSet();
		Splitter commaSplitter = Splitter.on(COMMA).trimResults();
		for (String from : commaSplitter.split(str)) {
			set.add(from);
		}
		return set;
	}

	/**
	 * Casting the current object means a call made while the parser is not on a start tag throws
	 * ClassCastException. Non-numeric content throws NumberFormatException.
	 */
	public static Timestamp parseTimestamp(StaxParser innerParser) throws NumberFormatException, XMLStreamException {
		XmlStartTag startTag = (XmlStartTag) innerParser.getCurrentXmlObj();
		String tsUnit = startTag.getValue(XmlTagType.ATTR_UNIT);
		long tsVal = Long.parseLong((innerParser.readContents()));
		return parseTimestamp(tsVal, tsUnit);
	}

	/**
	 * Only "us" is converted. For example, 1,234,567,890 us becomes 1,234,567 ms with nanos
	 * 567,890 * 1000 = 567,890,000. Any other unit, including null, is taken as milliseconds and
	 * keeps the nanos that Timestamp derives. A negative "us" value gives negative nanos, which
	 * setNanos rejects with IllegalArgumentException.
	 */
	public static Timestamp parseTimestamp(long tsVal, String tsUnit) {
		long nanoVal = -1;
		if ("us".equals(tsUnit)) {
			nanoVal = (tsVal % 1000000) * 1000;
			tsVal /= 1000;
		}
		// NOTE Java time is milliseconds, a "us" value is microseconds
		Timestamp ret = new Timestamp(tsVal);
		// milliseconds + nano seconds
		if (nanoVal != -1) {
			ret.setNanos((int) nanoVal);
		}
		return ret;
	}

	/**
	 * Returns the tag's content as a double, divided by 1000 when the unit is "us", so 2500 us
	 * becomes 2.5; other units pass through unchanged.
	 */
	public static double parseUnitType(XmlStartTag startTag, StaxParser innerParser) throws XMLStreamException {
		String exclusiveStr = innerParser.readContents();
		double value = Double.parseDouble(exclusiveStr);
		if ("us".equals(startTag.getValue(XmlTagType.ATTR_UNIT))) {
			// NOTE milliseconds
			value /= 1000;
		}
		return value;
	}

	/**
	 * Returns null when the statement has no memory-statistics text. Otherwise it returns the root
	 * items, each linked to its children. JSON that is not an array gives an empty list, and
	 * elements that are not objects are skipped.
	 */
	public static List<StmtMemStatistics> getMemoryStatistics(final PlanModel planModel) {
		String stmtMemStats = planModel.getSource().getStmtMemStats();
		if (StringUtils.isNullOrEmptyAfterTrim(stmtMemStats)) {
			return null;
		}
		List<StmtMemStatistics> statistics = Lists.newArrayList();

		// 1. parse all to items
		JsonElement jse = new JsonParser().parse(stmtMemStats);
		if (jse.isJsonArray()) {
			JsonArray jsonArray = jse.getAsJsonArray();
			Iterator<JsonElement> elemIterator = jsonArray.iterator();
			while (elemIterator.hasNext()) {
				JsonElement elem = elemIterator.next();
				if (elem.isJsonObject()) {
					JsonObject jsonObject = elem.getAsJsonObject();
					Set<Map.Entry<java.lang.String, JsonElement>> entrySet = jsonObject.entrySet();
					Iterator<Map.Entry<java.lang.String, JsonElement>> setIterator = entrySet.iterator();

					StmtMemStatistics stmtMemStatistics = new StmtMemStatistics();
					while (setIterator.hasNext()) {
						Map.Entry<java.lang.String, JsonElement> entry = setIterator.next();

						// depth is also kept as an ordinary key/value pair; a non-integer depth
						// becomes -1, which sorts it ahead of all valid depths.
						if ("depth".equalsIgnoreCase(entry.getKey())) {
							try {
								stmtMemStatistics.setDepth(Integer.valueOf(entry.getValue().getAsString()));
							} catch (NumberFormatException e) {
								stmtMemStatistics.setDepth(-1);
							}
						}
						stmtMemStatistics.addKeyValue(entry.getKey(), entry.getValue().getAsString());
					}
					statistics.add(stmtMemStatistics);
				}
			}
		}

		// 2. sort items
		Collections.sort(statistics, new Comparator<StmtMemStatistics>() {
			@Override
			public int compare(StmtMemStatistics o1, StmtMemStatistics o2) {
				if (o1.getDepth() < o2.getDepth()) {
					return -1;
				} else if (o1.getDepth() > o2.getDepth()) {
					return 1;
				} else {
					return 0;
				}
			}
		});

		// 3. build relations
		List<StmtMemStatistics> sortedList = Lists.newArrayList();
		// Each item is linked only to the item just before it. One level deeper makes it that
		// item's child; the same depth makes it a sibling under the same parent, or a root; any
		// other depth makes it a root. E.g. depths 0, 1, 1, 2 give one root with two children, and
		// the 2 sits under the second 1.
		for (int i = 0; i < statistics.size(); i++) {
			StmtMemStatistics current = statistics.get(i);
			if (i > 0) {
				StmtMemStatistics previous = statistics.get(i - 1);
				if (current.getDepth() == previous.getDepth() + 1) {
					previous.addChildren(current);
					current.setParent(previous);
				} else if (current.getDepth() == previous.getDepth()) {
					if (previous.getParent() == null) {
						sortedList.add(current);
					} else {
						previous.getParent().addChildren(current);
						current.setParent(previous.getParent());
					}
				} else {
					sortedList.add(current);
				}
			} else {
				sortedList.add(current);
			}
		}
		return sortedList;
	}
}
