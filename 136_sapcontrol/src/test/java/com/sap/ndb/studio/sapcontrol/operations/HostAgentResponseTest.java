package com.sap.ndb.studio.sapcontrol.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.SOAPElement;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The host agent (sapstartsrv) answers a SAPControl call with a SOAP body holding
 * "SAPControl:&lt;operation&gt;Response"; the operation finds that element the way execute() does
 * and reads its items into processes and system instances.
 */
class HostAgentResponseTest {

	private static final String ENVELOPE = "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\"" //$NON-NLS-1$
			+ " xmlns:SAPControl=\"urn:SAPControl\"><SOAP-ENV:Body>%s</SOAP-ENV:Body></SOAP-ENV:Envelope>"; //$NON-NLS-1$

	@Test
	void processListResponseIsReadIntoProcesses() throws Exception {
		SOAPElement body = body("<SAPControl:GetProcessListResponse><process>" //$NON-NLS-1$
				+ "<item><name>hdbdaemon</name><description>HDB Daemon</description>" //$NON-NLS-1$
				+ "<dispstatus>SAPControl-GREEN</dispstatus><textstatus>Running</textstatus>" //$NON-NLS-1$
				+ "<starttime>2024 03 05 08:15:30</starttime><elapsedtime>120:02:11</elapsedtime><pid>4711</pid></item>" //$NON-NLS-1$
				+ "<item><name>hdbindexserver</name><dispstatus>SAPControl-YELLOW</dispstatus>" //$NON-NLS-1$
				+ "<textstatus>Initializing</textstatus><starttime>not yet</starttime><pid>4712</pid></item>" //$NON-NLS-1$
				+ "</process></SAPControl:GetProcessListResponse>"); //$NON-NLS-1$
		GetProcessListOperation operation = new GetProcessListOperation(new SAPControl(null));

		operation.analyzeResult(operation.getElement(body, "SAPControl:GetProcessListResponse")); //$NON-NLS-1$

		List<GetProcessListOperation.Process> processes = new ArrayList<GetProcessListOperation.Process>(
				operation.getProcesses());
		assertEquals(2, processes.size());
		GetProcessListOperation.Process daemon = processes.get(0);
		assertEquals("hdbdaemon", daemon.getName()); //$NON-NLS-1$
		assertEquals("HDB Daemon", daemon.getDescription()); //$NON-NLS-1$
		assertEquals(STATE_COLOR.SAP_CONTROL_GREEN, daemon.getDispStatus());
		assertEquals("Running", daemon.getTextStatus()); //$NON-NLS-1$
		assertEquals(new GregorianCalendar(2024, 2, 5, 8, 15, 30).getTime(), daemon.getStartTime());
		assertEquals("120:02:11", daemon.getElapsedTime()); //$NON-NLS-1$
		assertEquals("4711", daemon.getPID()); //$NON-NLS-1$
		// a start time that cannot be read and missing fields stay empty, the rest is kept
		GetProcessListOperation.Process indexserver = processes.get(1);
		assertEquals(STATE_COLOR.SAP_CONTROL_YELLOW, indexserver.getDispStatus());
		assertNull(indexserver.getStartTime());
		assertNull(indexserver.getDescription());
		assertEquals("4712", indexserver.getPID()); //$NON-NLS-1$
	}

	@Test
	void systemInstanceListResponseIsReadIntoInstances() throws Exception {
		SOAPElement body = body("<SAPControl:GetSystemInstanceListResponse><instance>" //$NON-NLS-1$
				+ "<item><hostname>hanahost</hostname><instanceNr>2</instanceNr><httpPort>50213</httpPort>" //$NON-NLS-1$
				+ "<httpsPort>50214</httpsPort><startPriority>0.3</startPriority><features>HDB|HDB_WORKER</features>" //$NON-NLS-1$
				+ "<dispstatus>SAPControl-GREEN</dispstatus></item>" //$NON-NLS-1$
				+ "<total>1</total></instance></SAPControl:GetSystemInstanceListResponse>"); //$NON-NLS-1$
		GetSystemInstanceListOperation operation = new GetSystemInstanceListOperation(new SAPControl(null));

		operation.analyzeResult(operation.getElement(body, "SAPControl:GetSystemInstanceListResponse")); //$NON-NLS-1$

		assertEquals(1, operation.getSystemInstances().size());
		GetSystemInstanceListOperation.SystemInstance instance = operation.getSystemInstances().iterator().next();
		assertEquals("hanahost", instance.getHostName()); //$NON-NLS-1$
		assertEquals(2, instance.getInstanceNumber());
		assertEquals("50213", instance.getHTTPPort()); //$NON-NLS-1$
		assertEquals("50214", instance.getHTTPSPort()); //$NON-NLS-1$
		assertEquals("0.3", instance.getStartPriority()); //$NON-NLS-1$
		assertEquals("HDB|HDB_WORKER", instance.getFeatures()); //$NON-NLS-1$
		assertEquals(STATE_COLOR.SAP_CONTROL_GREEN, instance.getDispStatus());
	}

	/** The SOAP body of the canned response, read as the SOAP message would present it. */
	private static SOAPElement body(String responseElement) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Element envelope = factory.newDocumentBuilder()
				.parse(new ByteArrayInputStream(String.format(ENVELOPE, responseElement).getBytes(StandardCharsets.UTF_8)))
				.getDocumentElement();
		return soapElement((Element) envelope.getFirstChild());
	}

	/**
	 * A SOAP element over a DOM element: its child elements are SOAP elements again, all else is
	 * the DOM element's. (No SAAJ implementation is on the class path to build a SOAPMessage.)
	 */
	private static SOAPElement soapElement(Element element) {
		return (SOAPElement) Proxy.newProxyInstance(HostAgentResponseTest.class.getClassLoader(),
				new Class<?>[] { SOAPElement.class }, (proxy, method, args) -> {
					if ("getChildElements".equals(method.getName()) && args == null) { //$NON-NLS-1$
						List<SOAPElement> children = new ArrayList<SOAPElement>();
						for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
							if (child instanceof Element) {
								children.add(soapElement((Element) child));
							}
						}
						return children.iterator();
					}
					return method.invoke(element, args);
				});
	}
}
