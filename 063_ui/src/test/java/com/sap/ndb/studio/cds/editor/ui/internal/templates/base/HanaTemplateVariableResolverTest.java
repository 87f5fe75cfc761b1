/*
 * Checks the template variable resolvers against proxy files. The context and access policy names
 * come from the file name, as "orders.hdbdd" gives "orders", and a name that is no plain
 * identifier is quoted. Namespace and schema fall back to sample values when the project adapts to
 * nothing. Each proxy answers only the calls listed in its handler and throws
 * UnsupportedOperationException on any other, so a resolver that starts making further calls fails
 * the test.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.templates.base;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.junit.jupiter.api.Test;

/**
 * The variables of the CDS source templates take their values from the file being created.
 */
class HanaTemplateVariableResolverTest {

	/**
	 * getAdapter answers null for every adapter type, so the project counts as no repository
	 * project; any other call throws.
	 */
	private static IProject plainProject() {
		return (IProject) Proxy.newProxyInstance(HanaTemplateVariableResolverTest.class.getClassLoader(),
				new Class<?>[] { IProject.class }, (p, m, args) -> {
					if (m.getName().equals("getAdapter")) {
						return null; // not a repository project
					}
					throw new UnsupportedOperationException(m.getName());
				});
	}

	/**
	 * Answers getName and getProject only; each call makes its own project proxy.
	 */
	private static IFile file(String name) {
		IProject project = plainProject();
		return (IFile) Proxy.newProxyInstance(HanaTemplateVariableResolverTest.class.getClassLoader(),
				new Class<?>[] { IFile.class }, (p, m, args) -> {
					switch (m.getName()) {
					case "getName":
						return name;
					case "getProject":
						return project;
					default:
						throw new UnsupportedOperationException(m.getName());
					}
				});
	}

	@Test
	void contextAndAccessPolicyAreNamedAfterTheFile() {
		assertEquals("orders", new HanaTemplateVariableResolver.ContextName().resolve(null, file("orders.hdbdd")));
		// a name that is no plain identifier is quoted
		assertEquals("\"sales-orders\"",
				new HanaTemplateVariableResolver.AccessPolicyName().resolve(null, file("sales-orders.hdbdd")));
	}

	@Test
	void namespaceAndSchemaFallBackToSamplesOutsideARepositoryProject() {
		IFile file = file("orders.hdbdd");

		// With getAdapter null on the project, both resolvers return their sample values instead
		// of values read from the project.
		assertEquals("my_sample_namespace", new HanaTemplateVariableResolver.Namespace().resolve(null, file));
		assertEquals("MY_SAMPLE_SCHEMA", new HanaTemplateVariableResolver.Schema().resolve(null, file));
	}
}
