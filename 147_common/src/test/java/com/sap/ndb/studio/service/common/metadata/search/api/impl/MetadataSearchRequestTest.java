/*
 * Drives a metadata search from options to result without sending anything. The search options, a
 * name part, a schema, a mode and a type are passed to the factory's director, which builds a
 * request with the factory's builder. A hand-written JSON answer then goes through the factory's
 * response processor into a MetadataSearchResult. The request JSON is checked twice: as the header
 * value and field by field after Gson parses it. The processor is used in a fixed order:
 * setResponse, then deserialize, then getResponseObject.
 */
package com.sap.ndb.studio.service.common.metadata.search.api.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequest;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.core.ServiceCommonOrionRequest;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataMainModeConstants;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataMainTypeConstants;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataMode;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResult;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResultElement;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataType;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * A metadata search configured on a system is turned into the GET request of the search service
 * (its options as the JSON that the request carries), and the service's JSON answer is read back
 * into the search result, by the project's own director, builder and response processor.
 */
class MetadataSearchRequestTest {

	/**
	 * Connection details of a system; the request is only built here, and no assertion reads these
	 * values.
	 */
	private static final ISystem SYSTEM = new ISystem() {
		public String getId() { return "HDB"; } //$NON-NLS-1$
		public String getHost() { return "localhost"; } //$NON-NLS-1$
		public int getPort() { return 8000; }
		public String getUserName() { return "SYSTEM"; } //$NON-NLS-1$
		public String getPassword() { return "secret"; } //$NON-NLS-1$
		public boolean isSecure() { return false; }
	};

	@Test
	void searchRequestCarriesOptionsAndResponseIsRead() throws Exception {
		MetadataSearch search = new MetadataSearch(SYSTEM);
		// The config calls return the search, so they chain; their values show up below as
		// isFullNameSearch false, isCaseInsensitiveSearch true and maxResultsNumber 50.
		search.configFullNameSearch(false).configCaseInsensitiveSearch(true).configMaxResultsNumber(50);
		search.configMetadataSort(IMeatadataSearchConstants.DEFAULT_METADATA_MAIN_SORT);

		MetadataMode mode = new MetadataMode();
		mode.setMainMode(MetadataMainModeConstants.RT);
		MetadataType type = new MetadataType();
		type.setMainType(MetadataMainTypeConstants.TABLE);

		MetadataSearchBuilderFactory factory = MetadataSearchBuilderFactory.getInstance();
		// CUST becomes metadataNamePart and SALES becomes the context schema; with the null fourth
		// argument the context carries no namespace key at all.
		IServiceCommonRequestDirector director = factory.getMetadataSearchDirector(search, "CUST", "SALES", null, mode, type); //$NON-NLS-1$ //$NON-NLS-2$
		IServiceCommonRequest request = director.build(factory.getMetadataSearchBuilder());

		assertEquals("GET", request.getMethod()); //$NON-NLS-1$
		assertEquals(IMeatadataSearchConstants.METADATA_SEARCH_SERVICE_PATH, request.getServicePath());
		String json = ((ServiceCommonOrionRequest) request).getJsonString();
		// The whole JSON payload travels as the single value of the SapBackPack header of the GET
		// request.
		assertEquals(Collections.singletonList(json), request.getHeaders().get("SapBackPack")); //$NON-NLS-1$

		JsonObject sent = JsonParser.parseString(json).getAsJsonObject();
		assertEquals("CUST", sent.get("metadataNamePart").getAsString()); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(sent.get("isCaseInsensitiveSearch").getAsBoolean()); //$NON-NLS-1$
		assertFalse(sent.get("isFullNameSearch").getAsBoolean()); //$NON-NLS-1$
		assertEquals(50, sent.get("maxResultsNumber").getAsInt()); //$NON-NLS-1$
		// The default main sort is sent as the array element ALPHABET_OBJECT_NAME.
		assertEquals("ALPHABET_OBJECT_NAME", sent.getAsJsonArray("metadataSort").get(0).getAsString()); //$NON-NLS-1$ //$NON-NLS-2$
		// metadataContext, mode and type are JSON arrays even when they hold one entry, so each
		// one is read at index 0.
		JsonObject context = sent.getAsJsonArray("metadataContext").get(0).getAsJsonObject(); //$NON-NLS-1$
		assertEquals("SALES", context.get("schema").getAsString()); //$NON-NLS-1$ //$NON-NLS-2$
		assertFalse(context.has("namespace")); //$NON-NLS-1$
		assertEquals("RT", context.getAsJsonArray("mode").get(0).getAsJsonObject().get("main").getAsString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals("TABLE", context.getAsJsonArray("type").get(0).getAsJsonObject().get("main").getAsString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		MetadataSearchResponseProcessor processor = factory.getSearchResponseProcessor();
		// The answer flags the result as partial and lists two elements, a table and then a view.
		processor.setResponse("{\"isPartialResult\":true,\"metadata\":[" //$NON-NLS-1$
				+ "{\"uri\":\"/SALES/CUSTOMER\",\"schema\":\"SALES\",\"objectName\":\"CUSTOMER\",\"mainType\":\"TABLE\",\"mainMode\":\"RT\"}," //$NON-NLS-1$
				+ "{\"uri\":\"/SALES/CUSTOMER_V\",\"schema\":\"SALES\",\"objectName\":\"CUSTOMER_V\",\"mainType\":\"VIEW\",\"mainMode\":\"RT\"}]}"); //$NON-NLS-1$
		processor.deserialize();
		// The result keeps the order of the metadata array, which the index checks below rely on.
		MetadataSearchResult result = (MetadataSearchResult) processor.getResponseObject();

		assertTrue(result.isPartialResult());
		assertEquals(2, result.getMetadata().size());
		MetadataSearchResultElement first = result.getMetadata().get(0);
		assertEquals("/SALES/CUSTOMER", first.getUri()); //$NON-NLS-1$
		assertEquals("CUSTOMER", first.getObjectName()); //$NON-NLS-1$
		assertEquals("TABLE", first.getMainType()); //$NON-NLS-1$
		assertEquals("VIEW", result.getMetadata().get(1).getMainType()); //$NON-NLS-1$
	}
}
