/*
 * Checks the file access object for its three kinds of file. A workspace file is read and written
 * through getContents and setContents as UTF-8, a file store is read through openInputStream and
 * refuses writes, and a null file fails both load and write. Fake files are proxies answering from
 * a map.
 */
package com.sap.ndb.studio.watt.bridge.ui.editors;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.junit.jupiter.api.Test;

/**
 * The web editor loads and saves its file through one access object: workspace files are read and
 * written as UTF-8, repository files (file stores) are read-only, and without a file nothing can be
 * loaded.
 */
class FileAccessTest {

	/**
	 * The umlaut makes the UTF-8 bytes differ from a single-byte encoding, so a wrong charset
	 * shows.
	 */
	private static final String TEXT = "SELECT 'ä' FROM DUMMY;"; //$NON-NLS-1$

	@SuppressWarnings("unchecked")
	private static <T> T fake(Class<T> type, Map<String, Object> answers) {
		// Each call answers the map entry under the method's name, null if there is none, and
		// records its arguments under that name plus .args for later checks.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
			answers.put(m.getName() + ".args", args); //$NON-NLS-1$
			return answers.get(m.getName());
		});
	}

	@Test
	void workspaceFileIsReadAndWrittenAsUtf8() throws Exception {
		Map<String, Object> answers = new HashMap<String, Object>();
		answers.put("getContents", new ByteArrayInputStream(TEXT.getBytes("UTF-8"))); //$NON-NLS-1$ //$NON-NLS-2$
		FileAccess access = new FileAccess(fake(IFile.class, answers));
		assertEquals(TEXT, access.loadContent());
		assertFalse(access.isReadOnly());

		access.writeContent(TEXT);
		Object[] args = (Object[]) answers.get("setContents.args"); //$NON-NLS-1$
		// setContents got a stream with exactly the UTF-8 bytes and true for both boolean
		// arguments, which are force and keep history in IFile's setContents.
		assertArrayEquals(TEXT.getBytes("UTF-8"), ((InputStream) args[0]).readAllBytes()); //$NON-NLS-1$
		assertEquals(Boolean.TRUE, args[1]);
		assertEquals(Boolean.TRUE, args[2]);
	}

	@Test
	void repositoryFileIsReadOnlyAndMissingFileFails() throws Exception {
		Map<String, Object> answers = new HashMap<String, Object>();
		answers.put("openInputStream", new ByteArrayInputStream(TEXT.getBytes("UTF-8"))); //$NON-NLS-1$ //$NON-NLS-2$
		answers.put("toURI", new URI("hana://SYS/pkg/a.hdbprocedure")); //$NON-NLS-1$ //$NON-NLS-2$
		FileAccess access = new FileAccess(fake(IFileStore.class, answers));
		assertEquals(TEXT, access.loadContent());
		assertTrue(access.isReadOnly());
		// The file URI is the store's toURI as a string.
		assertEquals("hana://SYS/pkg/a.hdbprocedure", access.getFileUri()); //$NON-NLS-1$
		assertThrows(IllegalStateException.class, () -> access.writeContent(TEXT));

		FileAccess none = new FileAccess((IFile) null);
		assertThrows(IllegalStateException.class, none::loadContent);
		assertThrows(IllegalStateException.class, () -> none.writeContent(TEXT));
		assertTrue(none.isReadOnly());
	}
}
