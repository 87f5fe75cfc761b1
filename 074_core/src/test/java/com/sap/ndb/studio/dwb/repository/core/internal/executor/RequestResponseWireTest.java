/*
 * Round-trips a request through the repository wire format without a database. A request with a
 * plain header field, a workspace session record, a string array and one character and one binary
 * attachment is serialized to bytes. Those bytes are served as the blob of a proxied
 * CallableStatement. The parsed response is then checked against what went in, field by field and
 * attachment by attachment.
 */
package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponse;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScopeType;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.ByteArrayAttachment;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachment;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.StorageType;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;

import javax.sql.rowset.serial.SerialBlob;

import org.junit.jupiter.api.Test;

/**
 * The repository protocol writes requests and reads responses in the same "repoV2" layout: a
 * request serialized by RequestSerializer, handed back as the response blob of the procedure call,
 * must come out of ResponseParser with its header, session and attachments intact.
 */
class RequestResponseWireTest {

	@Test
	void serializedRequestParsesBackAsResponse() throws Exception {
		Request request = new Request();
		request.getHeader().setData("action", "read"); //$NON-NLS-1$ //$NON-NLS-2$
		request.getHeader().setData("what", "object"); //$NON-NLS-1$ //$NON-NLS-2$
		// The session record comes from the executor's own scope conversion, so the test also
		// checks that a WorkspaceScope comes back as type WORKSPACE with its workspace name.
		request.getHeader().setData("session", RepositoryExecutor.convertRepositoryScopeToDataRecord(new WorkspaceScope("WS1"))); //$NON-NLS-1$ //$NON-NLS-2$
		// The second name holds a non-ASCII letter and a double quote, so header strings must be
		// escaped when written and restored exactly when parsed.
		request.getHeader().setData("names", new String[] { "a.b", "\u00e4\"q" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		byte[] text = "CREATE TABLE \u00fc;".getBytes(StandardCharsets.UTF_8); //$NON-NLS-1$
		// The 0xff byte is not valid UTF-8 on its own, so it survives only if the binary
		// attachment is passed through undecoded.
		byte[] binary = { 0, 1, (byte) 0xff };
		request.addAttachment(new ByteArrayAttachment(StorageType.CHARACTER, text, StandardCharsets.UTF_8));
		request.addAttachment(new ByteArrayAttachment(StorageType.BINARY, binary));

		byte[] wire;
		try (InputStream in = new RequestSerializer(request).toInputStream()) {
			wire = in.readAllBytes();
		}
		assertEquals("repoV2", new String(wire, 0, 6, StandardCharsets.UTF_8)); //$NON-NLS-1$
		// After the six-byte marker, the next four bytes, decoded with the parser's own int
		// conversion, must give 5.
		assertEquals(5, ResponseParser.convertByteArrayToInt(new byte[] { wire[6], wire[7], wire[8], wire[9] }));
		// The request counts the bytes it streams, so once the stream has been read to the end the
		// count equals the full wire length.
		assertEquals(wire.length, request.getConsumedBytes());

		SerialBlob blob = new SerialBlob(wire);
		// Only getBlob with parameter index 2 answers; every other call on the proxy returns null,
		// so the parser must take the whole response from that output parameter.
		CallableStatement statement = (CallableStatement) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { CallableStatement.class }, (proxy, method, args) -> {
					if (method.getName().equals("getBlob") && Integer.valueOf(2).equals(args[0])) { //$NON-NLS-1$
						return blob;
					}
					return null;
				});
		IResponse response = new ResponseParser(statement, "read", "object", DataRecord.UTC).parseResponse(); //$NON-NLS-1$ //$NON-NLS-2$

		assertTrue(response.getStatus().isOK());
		assertEquals("read", response.getHeader().getString("action")); //$NON-NLS-1$ //$NON-NLS-2$
		// The what value is capitalized and appended to the action, so "read" and "object" give
		// "readObject".
		assertEquals("readObject", RepositoryExecutor.getActionWhat(request)); //$NON-NLS-1$
		assertArrayEquals(new String[] { "a.b", "\u00e4\"q" }, response.getHeader().getStringArray("names")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		IDataRecord session = response.getHeader().getDataRecord("session"); //$NON-NLS-1$
		assertSame(RepositoryScopeType.WORKSPACE, session.getObject("sessionType", RepositoryScopeType.class)); //$NON-NLS-1$
		assertEquals("WS1", session.getString("workspace")); //$NON-NLS-1$ //$NON-NLS-2$

		IAttachmentIterator attachments = response.getAttachments();
		// Attachments keep the order they were added in: character first, binary second.
		assertEquals(2, attachments.size());
		IAttachment first = attachments.next();
		assertEquals(StorageType.CHARACTER, first.getStorageType());
		assertArrayEquals(text, first.getStream().readAllBytes());
		IAttachment second = attachments.next();
		assertEquals(StorageType.BINARY, second.getStorageType());
		assertArrayEquals(binary, second.getStream().readAllBytes());
		assertFalse(attachments.hasNext());
	}
}
