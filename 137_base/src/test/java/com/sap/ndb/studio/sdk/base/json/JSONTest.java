package com.sap.ndb.studio.sdk.base.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Objects and arrays are written as JSON text, and JSON text from the server is parsed back into
 * maps and lists.
 */
class JSONTest {

	@Test
	void writtenJSONParsesBackWithEscapesAndNesting() throws Exception {
		JSONArray list = new JSONArray();
		list.put("a\"b"); //$NON-NLS-1$
		list.put(7);
		JSONObject object = new JSONObject();
		object.put("list", list); //$NON-NLS-1$
		assertEquals("{\"list\":[\"a\\\"b\",\"7\"]}", object.toJSONString()); //$NON-NLS-1$
		object.put("path", "c:\\x/y\n"); //$NON-NLS-1$ //$NON-NLS-2$

		List<?> parsed = new JSONExpressionParser(object.toJSONString() + "[\"null\"]").getParsed(); //$NON-NLS-1$
		assertEquals(2, parsed.size());
		Map<?, ?> map = (Map<?, ?>) parsed.get(0);
		assertEquals("c:\\x/y\n", map.get("path")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(Arrays.asList("a\"b", "7"), map.get("list")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertNull(((List<?>) parsed.get(1)).get(0));
	}

	@Test
	void malformedTextAndUnknownNamesAreRejected() throws Exception {
		assertThrows(JSONParsingException.class, () -> new JSONArrayParser("[\"a\" \"b\"]")); //$NON-NLS-1$
		assertThrows(JSONParsingException.class, () -> new JSONObjectParser("{\"a\" \"b\"}")); //$NON-NLS-1$
		assertThrows(JSONParsingException.class, () -> new JSONArrayParser("[1]")); //$NON-NLS-1$
		assertThrows(JSONParsingException.class, () -> new JSONObjectParser("[]")); //$NON-NLS-1$
		assertThrows(JSONException.class, () -> new JSONObject().get("missing")); //$NON-NLS-1$
	}
}
