package com.sap.ndb.studio.sqlscript.procedure.template.wizards;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sqlscript.procedure.template.Activator;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

import sun.reflect.ReflectionFactory;

/**
 * A new procedure made by the wizard starts with the bundle's template, filled with its name and
 * schema.
 */
class CreateSqlScriptProcedureWizardTest {

	@Test
	void newProcedureHasTemplateWithNameAndSchema() throws Exception {
		final ClassLoader loader = getClass().getClassLoader();
		final Bundle bundle = (Bundle) Proxy.newProxyInstance(loader, new Class<?>[] { Bundle.class },
				(proxy, method, args) -> "getEntry".equals(method.getName()) ? loader.getResource((String) args[0]) : null); //$NON-NLS-1$
		BundleContext context = (BundleContext) Proxy.newProxyInstance(loader, new Class<?>[] { BundleContext.class },
				(proxy, method, args) -> "getBundle".equals(method.getName()) ? bundle : null); //$NON-NLS-1$
		new Activator().start(context);

		Map<String, String> substParam = new HashMap<String, String>();
		substParam.put(CreateSqlScriptProcedureWizard.NAMESUB, "p9::P_LIST"); //$NON-NLS-1$
		substParam.put(CreateSqlScriptProcedureWizard.SCHEMASUB, "T9"); //$NON-NLS-1$
		// The wizard's dialog parts need a display; the content is built without them.
		CreateSqlScriptProcedureWizard wizard = (CreateSqlScriptProcedureWizard) ReflectionFactory.getReflectionFactory()
				.newConstructorForSerialization(CreateSqlScriptProcedureWizard.class, Object.class.getDeclaredConstructor())
				.newInstance();
		String content = wizard.createInitialContentFromClient("P_LIST.hdbprocedure", //$NON-NLS-1$
				substParam, null);
		assertTrue(content.startsWith("PROCEDURE \"p9::P_LIST\" ( )"), content); //$NON-NLS-1$
		assertTrue(content.contains("DEFAULT SCHEMA T9"), content); //$NON-NLS-1$
	}
}
