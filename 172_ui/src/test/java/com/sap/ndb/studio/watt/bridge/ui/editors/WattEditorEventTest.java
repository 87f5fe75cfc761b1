package com.sap.ndb.studio.watt.bridge.ui.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.ndb.studio.watt.bridge.ui.editors.WattEditorJavaScriptSupport.WattEditorEvent;
import com.sap.ndb.studio.watt.bridge.ui.editors.WattEditorJavaScriptSupport.WattEditorEvent.EventId;

import org.junit.jupiter.api.Test;

/**
 * Events sent by the web editor are decoded from their WATT id, and two events are the same when id
 * and arguments match.
 */
class WattEditorEventTest {

	@Test
	void eventsAreDecodedFromTheirWattIdOnly() {
		assertEquals(EventId.STATE_CHANGED, EventId.fromString("stateChanged")); //$NON-NLS-1$
		assertEquals(EventId.SAVED, EventId.fromString(EventId.SAVED.toString()));
		assertThrows(IllegalArgumentException.class, () -> EventId.fromString("STATE_CHANGED")); //$NON-NLS-1$
		assertThrows(IllegalArgumentException.class, () -> EventId.fromString(null));
	}

	@Test
	void eventsWithTheSameIdAndArgumentsAreEqual() {
		WattEditorEvent a = new WattEditorEvent(EventId.LOADED, new Object[] { "x", 1 }); //$NON-NLS-1$
		WattEditorEvent b = new WattEditorEvent(EventId.LOADED, new Object[] { "x", 1 }); //$NON-NLS-1$
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		assertNotEquals(a, new WattEditorEvent(EventId.SAVED, new Object[] { "x", 1 })); //$NON-NLS-1$
		assertNotEquals(a, new WattEditorEvent(EventId.LOADED, new Object[] { "y", 1 })); //$NON-NLS-1$
	}
}
