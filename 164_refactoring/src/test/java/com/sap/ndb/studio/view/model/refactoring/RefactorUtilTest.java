/*
 * Checks how a file's repository package is worked out from the project's root package and the
 * folders of the file's path. The project is a stub, so only the root package it reports takes
 * part.
 */
package com.sap.ndb.studio.view.model.refactoring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/**
 * A moved file's repository package follows from the project's root package and the file's path.
 */
class RefactorUtilTest {

	/**
	 * Builds the stub as a JDK dynamic proxy: the handler answers getRootPackage with the given id
	 * and returns null for any other interface method.
	 */
	private static IHanaProject project(final RepositoryPackageId root) {
		return (IHanaProject) Proxy.newProxyInstance(IHanaProject.class.getClassLoader(), new Class<?>[] { IHanaProject.class },
				(proxy, method, args) -> "getRootPackage".equals(method.getName()) ? root : null); //$NON-NLS-1$
	}

	@Test
	void packageOfAFileIsItsFolderBelowTheRootPackage() throws Exception {
		IHanaProject project = project(new RepositoryPackageId("acme.sales")); //$NON-NLS-1$

		// The folders views/old are appended to the root as .views.old and the file name adds
		// nothing, so a file at top level gets the root package alone.
		assertEquals("acme.sales.views.old", RefactorUtil.getRepositoryPackageName(project, "views/old/V.calculationview")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("acme.sales", RefactorUtil.getRepositoryPackageName(project, "V.calculationview")); //$NON-NLS-1$ //$NON-NLS-2$
		assertNull(RefactorUtil.getRepositoryPackageName(null, "V.calculationview")); //$NON-NLS-1$
	}
}
