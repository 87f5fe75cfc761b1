package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;

/**
 * Get information about all running processes
 * 
 */
public class GetProcessListOperation extends SAPControlOperation {

	/** the operation implemented */
	private static final String OPERATION = "GetProcessList";

	private static final String TAG_PROCESS = "PROCESS";
	private static final String TAG_ITEM = "ITEM";
	private static final String TAG_NAME = "NAME";
	private static final String TAG_DESCRIPTION = "DESCRIPTION";
	private static final String TAG_DISPSTATUS = "DISPSTATUS";
	private static final String TAG_TEXTSTATUS = "TEXTSTATUS";
	private static final String TAG_STARTTIME = "STARTTIME";
	private static final String TAG_ELAPSEDTIME = "ELAPSEDTIME";
	private static final String TAG_PID = "PID";


	/**
	 * Any field is null when its element is missing from the ITEM or the start time cannot be
	 * parsed.
	 */
	public class Process {
		private String name, description;
		private STATE_COLOR dispstatus;
		private String textstatus; 
		private Date  starttime;
		private String elapsedtime, pid;

		public Process(String name, String description, STATE_COLOR dispstatus, String textstatus, Date starttime, String elapsedtime, String pid) {
			this.name = name;
			this.description = description;
			this.dispstatus = dispstatus;
			this.textstatus = textstatus;
			this.starttime = starttime;
			this.elapsedtime = elapsedtime;
			this.pid = pid;
		}

		public String getName() {
			return name;
		}

		public String getDescription() {
			return description;
		}

		public STATE_COLOR getDispStatus() {
			return dispstatus;
		}

		public String getTextStatus() {
			return textstatus;
		}

		public Date getStartTime() {
			return starttime;
		}

		public String getElapsedTime() {
			return elapsedtime;
		}

		public String getPID() {
			return pid;
		}
	}
	
	/** the processes of the instance
	 */
	private ArrayList<Process> list;
	/**
	 * The pattern is a four-digit year, month and day separated by spaces, then a 24-hour time,
	 * read in the JVM's default time zone. SimpleDateFormat is not thread-safe, and this one
	 * belongs to a single operation object.
	 */
	private SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
	
	/**
	 * Get information on each process
	 * @param sc          - the hostcontrol SOAP Webservice to execute the operation on
	 */
	public GetProcessListOperation(SAPControl sc) {
		super(sc, OPERATION);
		list = new ArrayList<Process>();
	}
	
	/**
	 * @return the processes
	 */
	public Collection<Process> getProcesses() {
		// Returns the live list. It is cleared and refilled on every analysis.
		return list;
	}
	
	@Override
	protected void analyzeResult(SOAPElement body) {
		// Cleared first so that repeated runs do not pile up entries. A response without PROCESS
		// leaves the list empty.
		list.clear();

		SOAPElement itemlist = this.getElement(body, TAG_PROCESS);
		if (itemlist != null) {
			getItems(itemlist);
		}
	}

	private void getItems(SOAPElement itemlist) {
		SOAPElement element = null;
		// iterate over the child elements of the PROCESS element and use those of type ITEM
		Iterator<?> i = itemlist.getChildElements();
		while (i.hasNext()) {
			element = (SOAPElement) i.next();
			// check for tag item
			if (element.getTagName().equalsIgnoreCase(TAG_ITEM)) {
				getItem(element);
			}
		}
	}

	/**
	 * Every ITEM adds one Process, even if all of its child elements are missing.
	 */
	private void getItem(SOAPElement item) {
		String name=null, description=null, textstatus=null, elapsedtime=null, pid=null;
		STATE_COLOR dispstatus = null;
		Date starttime = null;
		SOAPElement element = null;

		// get the process name
		element = this.getElement(item, TAG_NAME);
		if (element != null) {
			name = element.getTextContent();
		}
		
		// get the description
		element = this.getElement(item, TAG_DESCRIPTION);
		if (element != null) {
			description = element.getTextContent();
		}
		
		// get the status
		element = this.getElement(item, TAG_DISPSTATUS);
		if (element != null) {
			// Stays null when DISPSTATUS is absent.
			dispstatus = STATE_COLOR.fromValue(element.getTextContent());
		}
		
		// get the status text
		element = this.getElement(item, TAG_TEXTSTATUS);
		if (element != null) {
			textstatus = element.getTextContent();
		}
		
		// get the start time
		element = this.getElement(item, TAG_STARTTIME);
		if (element != null) {
			try {
				// parse reads from the start of the text and ignores anything after the matched
				// part. A ParseException leaves only the start time null and does not affect the
				// other fields.
				starttime = DATE_FORMAT.parse(element.getTextContent());
			} catch (ParseException e) {
				// an unparsable start time is left empty
			}
		}
		
		// get the elapsed time
		element = this.getElement(item, TAG_ELAPSEDTIME);
		if (element != null) {
			elapsedtime = element.getTextContent();
		}
		
		// get the process id
		element = this.getElement(item, TAG_PID);
		// The PID and elapsed time are kept as raw text, without parsing.
		if (element != null) {
			pid = element.getTextContent();
		}
		
		// add the process
		list.add(new Process(name, description, dispstatus, textstatus, starttime, elapsedtime, pid));
	}
}
