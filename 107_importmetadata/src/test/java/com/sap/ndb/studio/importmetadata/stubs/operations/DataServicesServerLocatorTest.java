/*
 * Tests DataServices_ServerLocator against the server name and port held by the
 * MetaDataServicesUtil singleton. With no server name, it hands out no address and both clients
 * throw ServiceException. With a name set, a metadata call reaches a local JDK HttpServer, which
 * records the path, SOAPAction header and body and answers with a SOAP fault. tearDown clears the
 * name and stops the server, so the singleton's state does not leak into later tests.
 */
package com.sap.ndb.studio.importmetadata.stubs.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.importmetadata.connection.MetaDataServicesUtil;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.MetadataBrowseNodeType;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.concurrent.atomic.AtomicReference;

import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The SOAP clients go to the server the user configured, and to no other.
 */
class DataServicesServerLocatorTest {

	/**
	 * A SOAP 1.1 fault whose faultstring the second test expects to find in the AxisFault the
	 * client throws.
	 */
	private static final String FAULT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
			+ "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
			+ "<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>repository REPO1 is locked</faultstring>"
			+ "</soapenv:Fault></soapenv:Body></soapenv:Envelope>";

	private HttpServer server;

	@AfterEach
	void tearDown() {
		// The server name lives in a shared singleton, so it is reset after every test.
		MetaDataServicesUtil.getInstance().setDSserverName(null);
		if (server != null) {
			server.stop(0);
		}
	}

	@Test
	void withoutConfiguredServerNoClientIsHandedOut() {
		// Sets the precondition explicitly instead of relying on the order in which tests run.
		MetaDataServicesUtil.getInstance().setDSserverName(null);
		DataServices_ServerLocator locator = new DataServices_ServerLocator();

		assertNull(locator.getMetadata_ServicesAddress());
		assertThrows(ServiceException.class, () -> locator.getMetadata_Services());
		assertThrows(ServiceException.class, () -> locator.getRepo_Operations());
	}

	@Test
	void requestGoesToConfiguredServerAndFaultComesBackAsRemoteException() throws Exception {
		AtomicReference<String> body = new AtomicReference<String>();
		AtomicReference<String> path = new AtomicReference<String>();
		AtomicReference<String> action = new AtomicReference<String>();
		// Binds to the loopback address with port 0, so the system picks a free port, which is
		// read back below and handed to the singleton.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			path.set(exchange.getRequestURI().getPath());
			action.set(exchange.getRequestHeaders().getFirst("SOAPAction"));
			try (InputStream in = exchange.getRequestBody()) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				in.transferTo(bytes);
				body.set(bytes.toString(StandardCharsets.UTF_8));
			}
			byte[] reply = FAULT.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
			// A 500 status with a fault body is how a SOAP 1.1 server reports a fault, so the
			// client raises it as an exception instead of returning a reply.
			exchange.sendResponseHeaders(500, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		});
		server.start();
		// The locator builds its address from these two values: http, the host, the port and
		// SERVICE_PATH, as the next assertion shows.
		MetaDataServicesUtil.getInstance().setDSserverName("127.0.0.1");
		MetaDataServicesUtil.getInstance().setDefaultPort(server.getAddress().getPort());

		DataServices_ServerLocator locator = new DataServices_ServerLocator();
		assertEquals("http://127.0.0.1:" + server.getAddress().getPort() + DataServices_ServerLocator.SERVICE_PATH,
				locator.getMetadata_ServicesAddress());
		Metadata_Services services = locator.getMetadata_Services();

		// By the time this call fails, the handler has already recorded what the client sent.
		RemoteException fault = assertThrows(RemoteException.class,
				() -> services.get_Datastore_List(new GetListOfDatastoresRequest("REPO1")));

		assertTrue(fault instanceof AxisFault);
		assertEquals("repository REPO1 is locked", ((AxisFault) fault).getFaultString());
		assertEquals(DataServices_ServerLocator.SERVICE_PATH, path.get());
		// The SOAPAction header names the operation, and the body names the request type and
		// carries REPO1 as element text.
		assertTrue(action.get().contains("get_Datastore_List"), action.get());
		assertTrue(body.get().contains("GetListOfDatastoresRequest"), body.get());
		assertTrue(body.get().contains(">REPO1<"), body.get());
	}

	@Test
	void wireValuesResolveToTheirConstants() {
		assertEquals(MetadataBrowseNodeType.R3_Extractor_Folder, MetadataBrowseNodeType.fromValue("R3_Extractor_Folder"));
		// Matching is by exact text: table does not resolve to the Table constant, so fromValue
		// throws.
		assertThrows(IllegalArgumentException.class, () -> MetadataBrowseNodeType.fromValue("table"));
	}
}
