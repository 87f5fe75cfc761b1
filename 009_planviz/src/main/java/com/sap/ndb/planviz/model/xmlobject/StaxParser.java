package com.sap.ndb.planviz.model.xmlobject;

import com.sap.ndb.planviz.common.model.parser.PlanModelParser;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.source.SourceFactory;

import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Stack;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * StAX XML parser class.<br>
 * An instance of this class watches substantial information from XML parsing process.
 *
 *
 */
public class StaxParser {

	private static final Logger logger = LoggerFactory.getLogger(StaxParser.class.getName());

	private static final String UNIT_INDENT = "  ";

	/**
	 * Null for the root parser. A shallow instance sets it to the instance it was split from and
	 * shares that instance's reader.
	 */
	private StaxParser parent;
	private final XMLStreamReader xmlIterator;
	/**
	 * Names of start tags opened by this instance and not yet closed. Once initialized, an empty
	 * stack means this instance has read its last end tag, and hasNext() turns false.
	 */
	private final Stack<String> localNameStk;

	/**
	 * False until the first next() call, so hasNext() reports true on an empty stack before
	 * anything has been read.
	 */
	private boolean initialized;
	@SuppressWarnings("unused")
	private String startTagName;
	private final StringBuilder xmlStringBuilder;
	private final boolean sourceViewSupported;
	private int currentEvent;
	private IXmlObject currentXmlObj;
	private final PlanModelParser planModelParser;
	/**
	 * Shared by all instances, so the properties set in the constructor apply to every reader
	 * created from it afterwards.
	 */
	private static XMLInputFactory factory = XMLInputFactory.newInstance();
	private Map<String, String> processInfoMap;

	/**
	 * Constructs an instance of this class.
	 *
	 * @param planModelParser
	 * @param reader
	 * @param sourceViewSupported
	 * @throws UnsupportedEncodingException
	 * @throws XMLStreamException
	 */
	public StaxParser(PlanModelParser planModelParser, Reader reader, boolean sourceViewSupported)
			throws UnsupportedEncodingException, XMLStreamException {
		super();
		this.planModelParser = planModelParser;
		this.processInfoMap = new Hashtable<String, String>();
		// Coalescing makes the reader deliver adjacent text as one CHARACTERS event. External
		// entities are not resolved.
		factory.setProperty(XMLInputFactory.IS_COALESCING, true);
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		xmlIterator = factory.createXMLStreamReader(reader);
		localNameStk = new Stack<String>();
		xmlStringBuilder = new StringBuilder();

		// Moves past START_DOCUMENT so currentEvent holds the first real event before the first
		// next().
		nextEvent();
		initialized = false;
		this.sourceViewSupported = sourceViewSupported;
	}

	/**
	 * Constructs a shallow instance of this class. (Shallow instance is just sharing a internal XML parser but has different position to parse)
	 *
	 *
	 * @param parent
	 * @throws UnsupportedEncodingException
	 * @throws XMLStreamException
	 */
	public StaxParser(StaxParser parent) throws UnsupportedEncodingException, XMLStreamException {
		this.parent = parent;
		this.planModelParser = parent.planModelParser;
		this.xmlIterator = parent.xmlIterator;
		// Takes over the element the parent has just opened. The parent no longer holds that name
		// until suspend() pushes the names back.
		this.startTagName = parent.localNameStk.pop();

		// Set to true at once so hasNext() turns false as soon as the taken element's end tag is
		// read.
		initialized = true;

		localNameStk = new Stack<String>();
		localNameStk.push(startTagName);
		// Starts at the parent's position. Later moves reach the parent through update() and
		// updateXmlObj().
		this.currentEvent = parent.currentEvent;
		this.currentXmlObj = parent.currentXmlObj;
		this.xmlStringBuilder = new StringBuilder();
		this.sourceViewSupported = parent.sourceViewSupported;

		if (sourceViewSupported) {
			// The stack size is 1 here, so the start tag is printed with no indent.
			xmlStringBuilder.append(printXmlObj(getCurrentXmlObj(), localNameStk.size()));
		}
	}

	/**
	 * Defensive approach for not calling after closed {@link StaxParser#xmlIterator}
	 */
	@Override
	protected void finalize() throws Throwable {
		// if parent is null, this is not a shallow instance, so close the xmlIterator.
		if (parent == null && xmlIterator != null) {
			xmlIterator.close();
		}
		super.finalize();
	}

	/**
	 * Returns current parsing element's tag name.
	 *
	 * @return returns current parsing element's tag name.
	 */
	private String getTagName() {
		return xmlIterator.getLocalName();
	}

	/**
	 * Returns true if there is more element you can parse.
	 *
	 * @return true if there is more element you can parse.
	 */
	public boolean hasNext() {
		// need to check currentEvent for corrupted xml. If no checking, this will cause endless loop and
		// finally occurring OutOfMemory exception. In this case, if currentEvent is END_DOCUMENT, there is
		// no more event to read. So returns false.
		if (currentEvent != XMLStreamConstants.END_DOCUMENT &&
				(!initialized || !localNameStk.empty())) {
			return true;
		}
		return false;
	}

	/**
	 * Reads the text inside the current element. (CHARACTERS are read until a non-empty content is read)
	 *
	 * @param raw
	 * 				If true, it returns the raw contents string containing a string between tags.
	 * 				If false, it returns a new string after removing all leading and trailing white space characters
	 * 				from raw contents string.
	 * @return returns text inside the current element.
	 * @throws XMLStreamException
	 */
	public String readContents(boolean raw) throws XMLStreamException {
		// Precondition: next() has just returned a start tag, and that element holds text before
		// its end tag.
		assert currentXmlObj.getType() == IXmlObject.Type.START_TAG;

		// move to CHARACTERS start
		while (hasNext() && isIgnorable()) {
			nextEvent();
		}
		assert currentEvent == XMLStreamConstants.CHARACTERS;

		// concat all CHARACTERS
		StringBuilder sb = new StringBuilder();
		// Normally runs once because of coalescing, but it still joins text that arrives in
		// several events.
		while (currentEvent == XMLStreamConstants.CHARACTERS) {
			sb.append(xmlIterator.getText());
			nextEvent();
		}

		String ret = null;
		if (raw) {
			ret = sb.toString();
		} else {
			// remove all leading and trailing white space characters
			ret = sb.toString().trim();
		}

		if (sourceViewSupported) {
			xmlStringBuilder.append(ret);
		}

		// The text must be followed directly by the element's END_ELEMENT. This pops the name
		// next() pushed for the start tag.
		String oldLocalName = localNameStk.pop();
		assert (getTagName().equals(oldLocalName));
		updateXmlObj(XmlObjFactory.createXmlEndTag(getTagName()));

		if (sourceViewSupported) {
			xmlStringBuilder.append(printXmlObj(currentXmlObj, localNameStk.size()));
		}

		// Moves past the end tag. The loop below then leaves the reader on the next significant
		// event.
		nextEvent();

		// move to next START_ELEMENT
		while (hasNext() && isIgnorable()) {
			nextEvent();
		}

		return ret;
	}

	/**
	 * Reads the text inside the current element. (CHARACTERS are read until a non-empty content is read)
	 *
	 *
	 * @return returns text inside the current element.
	 * @throws XMLStreamException
	 */
	public String readContents() throws XMLStreamException {
		return readContents(false);
	}

	/**
	 * Reads the text inside the current element. (CHARACTERS are read until a non-empty content is read)<br>
	 *
	 * To preserve the whitespace of contents, raw contents are important.
	 *
	 * @return returns raw contents inside the current element.
	 * @throws XMLStreamException
	 */
	public String readRawContents() throws XMLStreamException {
		return readContents(true);
	}

	/**
	 * Update internal properties when the fetching XML data from server is corrupted.
	 *
	 * @throws XMLStreamException
	 */
	private void nextEvent() throws XMLStreamException {
		try {
			// Any failure, from the reader or from update(), is rethrown as XMLStreamException.
			// The message includes the last built object when there is one.
			currentEvent = xmlIterator.next();
			update(currentEvent);
		} catch (Exception e) {
			if (currentXmlObj == null) {
				// As far as I see, this exception is almost thrown by xmlIterator.next() method.
				// Corrupted XML document causes this exception.
				// This is a recovery method to clarify this exception.
				throw new XMLStreamException(String.format("The XML data from the server is corrupted.\n%s", e.toString()));
			} else {
				throw new XMLStreamException(String.format("The XML data from the server is corrupted.\n%s\n%s",
						currentXmlObj.toString(), e.toString()));
			}
		}
	}

	/**
	 * Updates currentEvent internal property of this instance. This update also will be applied to shallow instance.
	 *
	 * @param currentEvent
	 */
	private void update(int currentEvent) {
		this.currentEvent = currentEvent;
		if (parent != null) {
			// Walks up to the root, so every ancestor sees the same reader position. A parent
			// resumed after its child continues where the child stopped.
			parent.update(currentEvent);
		}
	}

	private void updateXmlObj(IXmlObject currentXmlObj) {
		this.currentXmlObj = currentXmlObj;
		if (parent != null) {
			parent.updateXmlObj(currentXmlObj);
		}
	}

	/**
	 * Returns next String token for a current position element in XML document. ({@link XmlStartTag #}, {@link XmlEndTag #},
	 * {@link XmlContents #}, ...)
	 *
	 * @return Returns next String token for a current position element in XML document.
	 * @throws XMLStreamException
	 */
	public IXmlObject next() throws XMLStreamException {
		// Skips whitespace-only text and every event other than tags, text and processing
		// instructions.
		while (hasNext() && isIgnorable()) {
			nextEvent();
		}
		
		// True both at END_DOCUMENT and when an initialized instance has closed all of its
		// elements.
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		
		if (!initialized) {
			initialized = true;
		}
		IXmlObject xmlObj = null;
		switch (currentEvent) {
		case XMLStreamConstants.START_ELEMENT: {
			// Build XmlStartTag
			int attrCnt = xmlIterator.getAttributeCount();
			XmlAttribute[] attributes = new XmlAttribute[attrCnt];
			for (int i = 0; i < attrCnt; i++) {
				attributes[i] = new XmlAttribute(xmlIterator.getAttributeLocalName(i), xmlIterator.getAttributeValue(i));
			}
			// move to next event
			localNameStk.push(getTagName());
			xmlObj = XmlObjFactory.createXmlStartTag(getTagName(), attributes);

			nextEvent();
		}
			break;
		case XMLStreamConstants.END_ELEMENT: {
			// Build XmlEndTag
			String oldLocalName = localNameStk.pop();
			assert (getTagName().equals(oldLocalName));
			xmlObj = XmlObjFactory.createXmlEndTag(getTagName());

			nextEvent();
		}
			break;
		case XMLStreamConstants.PROCESSING_INSTRUCTION: {
			// Read the processing instruction called ProcessingInstruction for retrieving i.e. hostname
			StringBuilder sb = new StringBuilder();
			// Consumes consecutive processing instructions and keeps the last data for each
			// target. No object is built, so next() returns null here and the current object stays
			// unchanged.
			while (currentEvent == XMLStreamConstants.PROCESSING_INSTRUCTION) {
				if (processInfoMap != null) {
					String target = xmlIterator.getPITarget();
					String data = xmlIterator.getPIData();

					if (target != null && data != null) {
						processInfoMap.put(target, data);
					}
				}
				// move to next event
				nextEvent();
			}
		}
			break;
		case XMLStreamConstants.CHARACTERS: {
			// concat all CHARACTERS
			StringBuilder sb = new StringBuilder();
			while (currentEvent == XMLStreamConstants.CHARACTERS) {
				// Each piece is trimmed before joining, so whitespace at piece boundaries is lost:
				// "a " and " b" give "ab".
				sb.append(xmlIterator.getText().trim());
				// move to next event
				nextEvent();
			}
			xmlObj = XmlObjFactory.createXmlContents(sb.toString());
		}
			break;
		}
		if (xmlObj != null) {
			updateXmlObj(xmlObj);
		}

		if (sourceViewSupported) {
			// The level is read after the push or pop, which printXmlObj relies on to give a start
			// tag and its end tag the same indent.
			xmlStringBuilder.append(printXmlObj(xmlObj, localNameStk.size()));
		}
		return xmlObj;
	}

	/**
	 * Prints text for current {@link IXmlObject}
	 *
	 * @param xmlObj
	 * @param level
	 * @return
	 */
	private String printXmlObj(IXmlObject xmlObj, int level) {
		if (xmlObj == null) {
			return "";
		}
		if (xmlObj.isContents()) {
			return xmlObj.toString();
		}

		StringBuilder sb = new StringBuilder();
		// Start tags arrive after their push and end tags after their pop. For example, a Relation
		// directly inside Plan gets level 2 on its start tag and level 1 on its end tag, so both
		// get one unit.
		int indentSize = xmlObj.getType().equals(IXmlObject.Type.START_TAG) ? level - 1 : level;
		boolean expandable = isExpandable(xmlObj);
		// A non-expandable element prints on one line. Its start tag gets no newline, its text
		// follows, and its end tag gets no indent, e.g. <Name>x</Name>.
		if (!expandable && xmlObj.getType().equals(IXmlObject.Type.END_TAG)) {
			indentSize = 0;
		}

		// Print Indent
		sb.append(printIndent(indentSize)).append(xmlObj);
		if (expandable || xmlObj.getType().equals(IXmlObject.Type.END_TAG)) {
			sb.append('\n');
		}
		return sb.toString();
	}

	/**
	 * Makes an indentation text for tree view.
	 *
	 * @param indentSize
	 * 				the indentation level of tree view. (starts from 0)
	 *
	 * @return an indentation text for tree view.
	 */
	private String printIndent(int indentSize) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < indentSize; i++) {
			sb.append(UNIT_INDENT);
		}
		return sb.toString();
	}

	/**
	 * Checks the XmlObject Node is expandable or not.
	 *
	 * @param xmlObj
	 * @return
	 */
	public static boolean isExpandable(IXmlObject xmlObj) {
		// Expandable tags are printed with their children on separate lines in the source view.
		if (XmlTagType.PLAN.equals(xmlObj) ||
				XmlTagType.ROOT_RELATION.equals(xmlObj) ||
				XmlTagType.RELATION.equals(xmlObj) ||
				XmlTagType.ESTIMATED_COST.equals(xmlObj) ||
				XmlTagType.EXECUTION_TIME.equals(xmlObj) ||
				XmlTagType.STATISTICS.equals(xmlObj) ||
				XmlTagType.MEMORY_USAGE.equals(xmlObj) ||
				XmlTagType.CHILD.equals(xmlObj) ||
				XmlTagType.LOGICAL_PLAN.equals(xmlObj) ||
				XmlTagType.COLUMN_PLAN.equals(xmlObj) ||
				XmlTagType.INNER_PLANS.equals(xmlObj) ||
				XmlTagType.ROW_PLAN.equals(xmlObj) ||
				XmlTagType.TIMESTAMP.equals(xmlObj)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns current parsing {@link IXmlObject} instance.
	 *
	 * @return returns current parsing {@link IXmlObject} instance.
	 */
	public IXmlObject getCurrentXmlObj() {
		return currentXmlObj;
	}

	/**
	 * Checks current event is ignorable or not.
	 *
	 * @return true if current event is ignorable (END_DOCUMENT or not required whitespace character contains CHARACTERS)
	 *         otherwise returns false.
	 */
	private boolean isIgnorable() {
		if (currentEvent == XMLStreamConstants.CHARACTERS) {
			try {
				// Nobody want to keep whitespace.
				return xmlIterator.getText().trim().isEmpty() ? true : false;
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
				// If the text cannot be read, the event is not skipped.
				return false;
			}
		} else if (currentEvent == XMLStreamConstants.CHARACTERS ||
				currentEvent == XMLStreamConstants.START_ELEMENT ||
				currentEvent == XMLStreamConstants.END_ELEMENT ||
				currentEvent == XMLStreamConstants.PROCESSING_INSTRUCTION) {
			return false;
		} else {
			// Any other event, including START_DOCUMENT and END_DOCUMENT, is skipped.
			return true;
		}
	}

	/**
	 * Operation remove is not supported.
	 *
	 * @throws UnsupportedOperationException
	 */
	public void remove() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns string containing current parsing XML.
	 *
	 * @return returns string containing current parsing XML.
	 */
	public String getXmlString() {
		return xmlStringBuilder.toString();
	}

	/**
	 * Skips parsing current XML to matching end tag. If there are a pair of start tag and end tag in the inner depth, it also skips that part.
	 *
	 * @throws XMLStreamException
	 */
	public void skip() throws XMLStreamException {
		// Depth of elements opened since the call. The loop stops at the first end tag at depth 0.
		// After <Relation>, the sequence <Name>, x, </Name> goes 1 then 0, and </Relation> ends
		// the loop.
		int step = 0;
		IXmlObject xmlObj = next();
		while (xmlObj.getType() != IXmlObject.Type.END_TAG || step != 0) {
			if (xmlObj.getType() == IXmlObject.Type.START_TAG) {
				step++;
			} else if (xmlObj.getType() == IXmlObject.Type.END_TAG) {
				step--;
			}
			xmlObj = next();
		}
	}

	/**
	 * Suspends parsing internal elements for current parsing element. If you need to continuously parse elements from the next element after this
	 * method is called, you should generate a new StaxParser instance.
	 */
	public void suspend() {
		// Works only on shallow instances, since parent is dereferenced. Names are popped deepest
		// first, each printed as an end tag for the view. They are then pushed onto the parent
		// outermost first, so the parent's stack keeps the original order.
		Stack<String> tmp = new Stack<String>();
		if (sourceViewSupported) {
			xmlStringBuilder.append(printIndent(localNameStk.size())).append("...\n");
		}
		while (!localNameStk.isEmpty()) {
			tmp.push(localNameStk.pop());
			if (sourceViewSupported) {
				xmlStringBuilder.append(printXmlObj(new XmlEndTag(tmp.peek()), localNameStk.size()));
			}
		}
		while (!tmp.isEmpty()) {
			parent.localNameStk.push(tmp.pop());
		}
	}

	/**
	 * Checks if the current element is the start of an Operator element or not.
	 *
	 * @return true if Operator element (Relation, RootRelation or Node) exists otherwise returns false.
	 */
	public boolean hasNextOperatorSource() {
		// Looks at the last built object without moving the reader.
		IXmlObject xmlObj = getCurrentXmlObj();
		if (xmlObj.getType() == IXmlObject.Type.START_TAG &&
				(XmlTagType.RELATION.equals(xmlObj) ||
				 XmlTagType.ROOT_RELATION.equals(xmlObj) ||
				 XmlTagTypeV2.NODE.equals(xmlObj))) {
			return true;
		}
		return false;
	}

	/**
	 * Returns next Operator source.
	 *
	 * @param skipTimeline
	 * @param skipDetails
	 * @return returns next Operator source.
	 * @throws XMLStreamException
	 */
	public OperatorSource nextOperatorSource(boolean skipTimeline, boolean skipDetails) throws XMLStreamException {
		if (!hasNextOperatorSource()) {
			throw new NoSuchElementException();
		}
		return SourceFactory.createOperator(this, skipTimeline, skipDetails);
	}

	public boolean isLowMemory() {
		// Low-memory mode is never reported without a plan model parser.
		if (planModelParser == null) {
			return false;
		}
		return planModelParser.isLowMemory();
	}

	/**
	 * Returns the data of the last processing instruction with this target. Returns null for a
	 * null key or an unknown target.
	 */
	public String getProcessInfo(String key) {
		if (processInfoMap != null) {
			if (key != null) {
				return processInfoMap.get(key);
			}
		}
		return null;
	}
}
