package com.sap.ndb.studio.bi.search.engine;

import com.sap.ndb.studio.bi.search.exception.SearchFrameworkException;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Splits the results of a SearchEngine into packets of packetSize entries. Each search resets the
 * counters and returns the first packet.
 */
public class SearchAPI {
	private SearchEngine	engine;
	public int				packetSize		= 1000000;
	private int				currPacketIndex	= 0;
	private int				minPacketIndex	= -1;
	private int				maxPacketIndex	= -1;

	private boolean			isPEContext		= false;

	public SearchAPI(URI uri) {
		engine = new SearchEngine(uri);
	}

	public SearchAPI() {
		engine = new SearchEngine();
		isPEContext = true;
	}

	public void setConnection(Connection connection) {
		engine.setConnection(connection);
	}

	public void setSAPSystem(ISAPSystem sapSystem) {
		engine.setSAPSystem(sapSystem);
	}

	public void setPacketSize(int size) {
		packetSize = size;
	}

	/**
	 * Adds another object type to the list of object types to search in.
	 * 
	 * @param objectType
	 *            Object type id to search in - available object
	 *            constants are defined in {@link ISearchConstants}
	 */
	public void setObjectType(String objectType) {
		engine.setObjectType(objectType);

	}

	/**
	 * Removes all object types from the internal list of object types.
	 */
	public void resetObjectTypes() {
		engine.resetObjectTypes();
	}

	/**
	 * Returns object types supported by the search.
	 */
	public Map<String, String> getSearchableObjectTypes() {
		return engine.getObjectTypesAll();
	}

	/**
	 * Basic search method performing search according to the arguments
	 * specified in the constructor and setter methods.
	 * 
	 * @return first packet of search results
	 */
	public List<SearchResult> doBasicSearch(String searchString) throws SearchFrameworkException {

		engine.doBasicSearch(searchString);

		// The counters are derived from the new result count, so this must run after the search
		// and before any packet is read.
		resetCounters();

		return getFirstPacket();
	}

	public List<SearchResult> doAdvancedSearch(
		String searchString,
		Map<String, ArrayList<String>> attributeValue) throws SearchFrameworkException {
		engine.doAdvancedSearch(searchString, attributeValue);

		resetCounters();

		return getFirstPacket();
	}

	/**
	 * Returns the time of the last search. This method returns a meaningful
	 * result only when at least one search has been executed.
	 * 
	 * @return time of the last search
	 */
	public Date getLastSearchTime() {
		return engine.getLastSearchTime();
	}

	public List<SearchResult> getNextPacket() {
		// Stepping past either end stays on the end packet, because getPacket clamps the index.
		currPacketIndex++;
		return getPacket(currPacketIndex);
	}

	public List<SearchResult> getPrevPacket() {
		currPacketIndex--;
		return getPacket(currPacketIndex);
	}

	public int getPacketCount() {
		return maxPacketIndex + 1;
	}

	public List<SearchResult> getFirstPacket() {
		currPacketIndex = minPacketIndex;
		return getPacket(currPacketIndex);
	}

	public List<SearchResult> getLastPacket() {
		currPacketIndex = maxPacketIndex;
		return getPacket(currPacketIndex);
	}

	/**
	 * Out-of-range indexes are clamped, not rejected, and the current index moves to the clamped
	 * value.
	 */
	public List<SearchResult> getPacket(int packetIndex) {
		if(packetIndex < minPacketIndex) {
			currPacketIndex = minPacketIndex;
		} else if(packetIndex > maxPacketIndex) {
			currPacketIndex = maxPacketIndex;
		} else {
			currPacketIndex = packetIndex;
		}

		return getPacketByIndex(currPacketIndex);
	}

	private List<SearchResult> getPacketByIndex(int index) {
		int startIdx = 0;
		int endIdx = 0;

		// maxPacketIndex is zero only when the last search found nothing, so the engine is not
		// asked for a range.
		if(maxPacketIndex == 0) {
			// no results
			return new ArrayList<SearchResult>(1);
		}

		// For example, index 2 with packetSize 1,000,000 gives startIdx 2,000,000 and endIdx
		// 2,999,999.
		startIdx = index * packetSize;
		endIdx = startIdx + packetSize - 1;

		return engine.getResultList(startIdx, endIdx);
	}

	private void resetCounters() {
		int resCount = engine.getResultCount();

		currPacketIndex = 0;
		// -1 marks an empty result; getFirstPacket then lands on -1, which getPacketByIndex
		// answers with an empty list.
		minPacketIndex = resCount > 0 ? 0 : -1;
		maxPacketIndex = (resCount + packetSize - 1) / packetSize; // rounds up
	}
}
