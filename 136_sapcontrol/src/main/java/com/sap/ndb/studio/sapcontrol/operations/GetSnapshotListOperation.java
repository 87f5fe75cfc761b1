/*
 * Sends the ListSnapshots request and turns each ITEM under the reply's SNAPSHOTS element into a
 * Snapshot. analyzeResult receives the reply root, empties the list, and finds SNAPSHOTS. getItems
 * then passes each ITEM child to getItem, which reads file name, size and modification time and
 * appends one Snapshot. getSnapshots hands out that same list, so it reflects only the most recent
 * reply.
 */
package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;

public class GetSnapshotListOperation extends SAPControlOperation {

	private static final String OPERATION = "ListSnapshots";

	private static final String TAG_SNAPSHOTS = "SNAPSHOTS";

	private static final String TAG_ITEM = "ITEM";

	private static final String TAG_FILENAME = "FILENAME";

	private static final String TAG_SIZE = "SIZE";

	private static final String TAG_MODIFIED = "MODTIME";

	private ArrayList<Snapshot> list = new ArrayList<Snapshot>();

	/**
	 * The pattern expects year, month and day separated by spaces, then the time with colons. One
	 * instance is kept per operation object and reused for every item.
	 */
	private SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy MM dd HH:mm:ss");

	public GetSnapshotListOperation(SAPControl control) {
		super(control, OPERATION);
	}

	public Collection<Snapshot> getSnapshots() {
		return list;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sapcontrol.operations.SAPControlOperation#analyzeResult(javax.xml.soap.SOAPElement)
	 */
	protected void analyzeResult(SOAPElement root) {
		// Clearing first means a repeated analysis replaces earlier entries instead of adding to
		// them.
		list.clear();

		SOAPElement element = getElement(root, TAG_SNAPSHOTS);
		if (element != null) {
			getItems(element);
		}
	}

	private void getItems(SOAPElement root) {
		Iterator<?> i = root.getChildElements();
		while (i.hasNext()) {
			SOAPElement element = (SOAPElement) i.next();
			// The tag match ignores case, and children with any other tag are skipped.
			if (element.getTagName().equalsIgnoreCase(TAG_ITEM)) {
				getItem(element);
			}
		}
	}

	private void getItem(SOAPElement root) {
		String fileName = null;
		long size = 0;
		Date modified = null;
		// Always empty here, so every Snapshot built by this operation carries an empty filesystem
		// value.
		String filesystem = "";
		
		SOAPElement element = null;
		
		element = getElement(root, TAG_FILENAME);
		if (element != null) {
			fileName = element.getTextContent();
		}
		element = getElement(root, TAG_SIZE);
		if (element != null) {
			// Text that is not a plain decimal number throws NumberFormatException, and this
			// method does not catch it.
			size = Long.parseLong(element.getTextContent());
		}
		element = getElement(root, TAG_MODIFIED);
		if (element != null) {
			try {
				// If the text does not match the pattern, the ParseException is swallowed,
				// modified stays null, and the item is still added.
				modified = DATE_FORMAT.parse(element.getTextContent());
			}
			catch (ParseException pe) {
			}
		}
		
		// Each ITEM adds exactly one Snapshot; a missing child leaves its default, which is a null
		// name, size 0 or a null date.
		list.add(new Snapshot(fileName, size, modified, filesystem));
	}

}
