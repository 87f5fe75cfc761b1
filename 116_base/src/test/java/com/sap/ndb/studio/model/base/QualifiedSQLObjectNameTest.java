package com.sap.ndb.studio.model.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.model.base.util.BaseResourceFactoryImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.Test;

/**
 * A model refers to a catalog object by schema and object name. The SQL name ("SCHEMA"."OBJECT")
 * and the concatenated name (SCHEMA:OBJECT) are derived from them, are not saved, and when set
 * are split back into schema and object.
 */
class QualifiedSQLObjectNameTest {

	private static final BasePackage P = BasePackage.eINSTANCE;

	@Test
	void savedNameLoadsBackAndDerivesSqlAndConcatenatedName() throws Exception {
		QualifiedSQLObjectName name = BaseFactory.eINSTANCE.createQualifiedSQLObjectName();
		name.setSchemaName("SALES"); //$NON-NLS-1$
		name.setColumnObjectName("ORDERS"); //$NON-NLS-1$
		Resource out = new BaseResourceFactoryImpl().createResource(URI.createURI("mem:/n.base")); //$NON-NLS-1$
		out.getContents().add(name);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, null);
		String xml = bytes.toString(StandardCharsets.UTF_8);
		assertFalse(xml.contains("sqlName") || xml.contains("concatenatedName"), xml); //$NON-NLS-1$ //$NON-NLS-2$

		Resource in = new BaseResourceFactoryImpl().createResource(URI.createURI("mem:/n.base")); //$NON-NLS-1$
		in.load(new ByteArrayInputStream(bytes.toByteArray()), null);
		QualifiedSQLObjectName loaded = (QualifiedSQLObjectName) in.getContents().get(0);

		assertEquals("\"SALES\".\"ORDERS\"", loaded.getSqlName()); //$NON-NLS-1$
		assertEquals("SALES:ORDERS", loaded.getConcatenatedName()); //$NON-NLS-1$
		// the schema mapping puts the physical schema in place of the authoring one
		loaded.setPhysicalSchemaName("SALES_PROD"); //$NON-NLS-1$
		assertEquals("\"SALES_PROD\".\"ORDERS\"", loaded.eGet(P.getQualifiedSQLObjectName_SqlName())); //$NON-NLS-1$
		assertEquals("SALES_PROD:ORDERS", loaded.eGet(P.getQualifiedSQLObjectName_ConcatenatedName())); //$NON-NLS-1$
	}

	@Test
	void setNamesAreSplitIntoSchemaAndObject() {
		QualifiedSQLObjectName name = BaseFactory.eINSTANCE.createQualifiedSQLObjectName();
		assertNull(name.getSqlName());
		assertFalse(name.eIsSet(P.getQualifiedSQLObjectName_SqlName()));

		// dots and doubled quotes inside quoted parts belong to the name
		String sqlName = "\"MY.SCHEMA\".\"A\"\"B.C\""; //$NON-NLS-1$
		name.eSet(P.getQualifiedSQLObjectName_SqlName(), sqlName);
		assertEquals("MY.SCHEMA", name.getPhysicalSchemaName()); //$NON-NLS-1$
		assertEquals("A\"B.C", name.getColumnObjectName()); //$NON-NLS-1$
		assertEquals(sqlName, name.getSqlName());
		assertTrue(name.eIsSet(P.getQualifiedSQLObjectName_SqlName()));

		// only the first colon separates the schema
		name.eSet(P.getQualifiedSQLObjectName_ConcatenatedName(), "S3:T3:X"); //$NON-NLS-1$
		assertEquals("S3", name.getPhysicalSchemaName()); //$NON-NLS-1$
		assertEquals("T3:X", name.getColumnObjectName()); //$NON-NLS-1$

		// without a schema only the object is named
		name.setPhysicalSchemaName(null);
		name.setConcatenatedName("T4"); //$NON-NLS-1$
		assertEquals("\"T4\"", name.getSqlName()); //$NON-NLS-1$
		assertEquals("T4", name.getConcatenatedName()); //$NON-NLS-1$
	}
}
