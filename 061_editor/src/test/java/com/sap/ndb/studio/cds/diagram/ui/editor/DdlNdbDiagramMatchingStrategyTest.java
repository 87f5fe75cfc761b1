/*
 * Checks DdlNdbDiagramMatchingStrategy with proxied editor references and inputs. An open diagram
 * matches a file input when the diagram's platform resource URI and the file's full path name the
 * same file. An input that is not a file input does not match.
 */
package com.sap.ndb.studio.cds.diagram.ui.editor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.graphiti.ui.editor.IDiagramEditorInput;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.junit.jupiter.api.Test;

/**
 * Opening a CDS source whose diagram is already open brings that diagram editor back.
 */
class DdlNdbDiagramMatchingStrategyTest {

	/**
	 * Returns the given result for the one named method, compares and hashes by identity, and
	 * throws on every other call, so the strategy can use only that method.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, String method, Object result) {
		return (T) Proxy.newProxyInstance(DdlNdbDiagramMatchingStrategyTest.class.getClassLoader(), new Class<?>[] { type },
				(p, m, args) -> {
					if (m.getName().equals(method)) {
						return result;
					}
					if (m.getName().equals("hashCode")) {
						return System.identityHashCode(p);
					}
					if (m.getName().equals("equals")) {
						return p == args[0];
					}
					throw new UnsupportedOperationException(m.getName());
				});
	}

	/**
	 * The reference's input answers getUri with the platform resource URI of the path, and the
	 * test then compares it with a file input built from a path.
	 */
	private static IEditorReference openDiagram(String platformPath) {
		IDiagramEditorInput input = proxy(IDiagramEditorInput.class, "getUri",
				URI.createPlatformResourceURI(platformPath, true));
		return proxy(IEditorReference.class, "getEditorInput", input);
	}

	private static IEditorInput fileInput(String path) {
		IFile file = proxy(IFile.class, "getFullPath", new Path(path));
		return proxy(IFileEditorInput.class, "getFile", file);
	}

	@Test
	void matchesTheDiagramOfTheSameFile() {
		DdlNdbDiagramMatchingStrategy strategy = new DdlNdbDiagramMatchingStrategy();

		assertTrue(strategy.matches(openDiagram("/sales/model/orders.hdbdd"), fileInput("/sales/model/orders.hdbdd")));
		assertFalse(strategy.matches(openDiagram("/sales/model/orders.hdbdd"), fileInput("/sales/model/items.hdbdd")));
	}

	@Test
	void ignoresInputsThatAreNoFiles() {
		DdlNdbDiagramMatchingStrategy strategy = new DdlNdbDiagramMatchingStrategy();
		// Answers only getName, so it has the file's name but no file to compare.
		IEditorInput other = proxy(IEditorInput.class, "getName", "orders.hdbdd");

		assertFalse(strategy.matches(openDiagram("/sales/model/orders.hdbdd"), other));
	}
}
