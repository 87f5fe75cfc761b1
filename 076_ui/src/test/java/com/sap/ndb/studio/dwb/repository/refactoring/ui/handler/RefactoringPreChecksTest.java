/*
 * Exercises RefactoringPreChecks with resources and editor inputs that are dynamic proxies, so
 * neither a workspace nor an open workbench is needed. A resource proxy answers only getFullPath,
 * and an input proxy answers only getAdapter for IFile.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.handler;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.IEditorInput;
import org.junit.jupiter.api.Test;

/**
 * Pre-checks before a refactoring wizard opens: only editors on the refactored resources or
 * below them count, and without a workbench there is nothing to save.
 */
class RefactoringPreChecksTest {

	@Test
	void onlyEditorsOnOrBelowTheResourcesCount() {
		IResource folder = resource(IResource.class, "/P/pkg");
		IEditorInput inside = input(resource(IFile.class, "/P/pkg/sub/a.hdbtable"));
		IEditorInput sibling = input(resource(IFile.class, "/P/pkg2/a.hdbtable"));

		assertTrue(RefactoringPreChecks.isEditingAnyOf(inside, new IResource[] { folder }));
		// "/P/pkg2" shares the text prefix but is not below "/P/pkg".
		assertFalse(RefactoringPreChecks.isEditingAnyOf(sibling, new IResource[] { folder }));
		// An input whose getAdapter yields no file counts as editing none of the resources.
		assertFalse(RefactoringPreChecks.isEditingAnyOf(input(null), new IResource[] { folder }));
	}

	@Test
	void withoutWorkbenchTheChecksPass() {
		// The test runs without a workbench, and isOK must still report true.
		assertTrue(new RefactoringPreChecks().isOK(new IResource[] { resource(IResource.class, "/P") }));
	}

	private static <T extends IResource> T resource(Class<T> type, String path) {
		final IPath fullPath = new Path(path);
		// type.cast fails fast if the proxy does not implement the requested resource type; every
		// method other than getFullPath returns null.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			if (method.getName().equals("getFullPath")) { //$NON-NLS-1$
				return fullPath;
			}
			return null;
		}));
	}

	private static IEditorInput input(IFile file) {
		// Only a getAdapter call asking for IFile.class returns the given file, which may itself
		// be null; any other adapter type or method returns null.
		return (IEditorInput) Proxy.newProxyInstance(IEditorInput.class.getClassLoader(), new Class<?>[] { IEditorInput.class },
				(proxy, method, args) -> method.getName().equals("getAdapter") && args[0] == IFile.class ? file : null); //$NON-NLS-1$
	}
}
