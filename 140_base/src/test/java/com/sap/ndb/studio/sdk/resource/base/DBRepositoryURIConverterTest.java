/*
 * Builds a DBRepositoryURIConverter over a chain of interface proxies, where controller hands out
 * manager, manager hands out repository, and repository hands out one file, and reads the view's
 * text through it. Two values are shared with the handlers. A list records every repository
 * lookup, and a one-element flag lets the same manager later report no repository. The cases run
 * in order on one controller: the inactive read, the active read through a foreign workspace, and
 * then, with the flag cleared, a read from a fresh converter.
 */
package com.sap.ndb.studio.sdk.resource.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.RepositoryFileContent;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.VersionException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.junit.jupiter.api.Test;

/**
 * Model text is read from the repository of the system that a resource URI names: the latest
 * version comes from the inactive object version, a system without a repository gives no stream,
 * and a foreign workspace serves no active version. The repository is an in-memory answerer.
 */
class DBRepositoryURIConverterTest {

	/**
	 * The same URI is the converter's main object and the URI read, so the repository lookup is
	 * expected to carry exactly this string.
	 */
	static final URI VIEW = URI.createURI("newdb://SYS1:111:node:SCHEMA:SA/package2/testview/personForGrid");

	static {
		// The null check keeps a repeated registration of TESTVIEW out when another test in the
		// same run has already put it in the registry.
		if (ResourceType.Registry.getInstance().getResourceTypeByName("TESTVIEW") == null) {
			ResourceType.Registry.getInstance().registerResourceType("TESTVIEW", "testview", "testview", "Test View",
					"Test Views", false, 0, "1.0");
		}
	}

	/**
	 * The cast holds because the proxy implements just the one interface given. A handler that
	 * answers null for a method with a primitive return type makes that call throw.
	 */
	@SuppressWarnings("unchecked")
	static <T> T answerer(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
	}

	@Test
	void readsTheModelTextOfTheLatestVersion() throws Exception {
		final RepositoryFileContent content = new RepositoryFileContent();
		// The non-ASCII character checks that the text comes back unchanged when the stream's
		// bytes are decoded as UTF-8.
		content.setTextData("<view name=\"personForGrid\">\u00e4</view>");
		final INewDBRepositoryFile file = answerer(INewDBRepositoryFile.class, (proxy, method, args) -> {
			if (method.getName().equals("getVersion")) {
				return IActivable.ObjectVersion.Inactive;
			}
			return method.getName().equals("getContent") ? content : null;
		});
		final List<String> asked = new ArrayList<String>();
		final INewDBRepository repository = answerer(INewDBRepository.class, (proxy, method, args) -> {
			// Only the two-argument getFile overload is answered. Each call is recorded as "uri
			// version", so the test can check that a single lookup for the inactive version was
			// made.
			if (method.getName().equals("getFile") && args.length == 2) {
				asked.add(args[0] + " " + args[1]);
				return file;
			}
			return null;
		});
		// A one-element array lets the lambda see the later change, which turns this manager into
		// one for a system without a repository.
		final boolean[] withRepository = { true };
		final IResourceManager manager = answerer(IResourceManager.class, (proxy, method, args) ->
				method.getName().equals("getRepository") && withRepository[0] ? repository : null);
		IResourceController controller = answerer(IResourceController.class, (proxy, method, args) ->
				method.getName().equals("getResourceManager") ? manager : null);

		DBRepositoryURIConverter converter = new DBRepositoryURIConverter(VIEW, controller);
		try (InputStream in = converter.createInputStream(VIEW)) {
			assertEquals(content.getTextData(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		assertEquals("[" + VIEW + " Inactive]", asked.toString());
		assertEquals(IActivable.ObjectVersion.Inactive, converter.getCurrentFileVersion());

		IWorkspace foreign = answerer(IWorkspace.class, (proxy, method, args) -> null);
		// The foreign workspace answers every call with null. Asking through it for the active
		// repository version must end in an IOException rather than a stream.
		assertThrows(IOException.class, () -> converter.createInputStream(VIEW, MDResourceType.REPOSITORY_ACTIVE, -1, foreign, false, null));

		withRepository[0] = false;
		// With the flag cleared, getRepository yields null, and the converter returns no stream
		// instead of failing.
		assertNull(new DBRepositoryURIConverter(VIEW, controller).createInputStream(VIEW));

		// The message names the expected version first and the version found second.
		assertEquals("The current code expects version ACTIVE, but the file has version INACTIVE",
				new VersionException(ResourceVersion.ACTIVE, ResourceVersion.INACTIVE).getMessage());
	}
}
