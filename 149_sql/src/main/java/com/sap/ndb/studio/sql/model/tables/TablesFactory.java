package com.sap.ndb.studio.sql.model.tables;

import com.sap.ndb.studio.sql.model.tables.impl.TablesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The Factory for the model. It provides a create method for each non-abstract
 * class of the model.
 * 
 */
public interface TablesFactory extends EFactory
{
  /**
   * The singleton instance of the factory.
   */
  TablesFactory eINSTANCE = TablesFactoryImpl.init();

  /**
   * Returns a new object of class '<em>Catalog</em>'.
   */
  Catalog createCatalog();

  /**
   * Returns a new object of class '<em>Schema</em>'.
   */
  Schema createSchema();

  /**
   * Returns a new object of class '<em>Column</em>'.
   */
  Column createColumn();

  /**
   * Returns a new object of class '<em>SQL Table</em>'.
   */
  SQLTable createSQLTable();

  /**
   * Returns a new object of class '<em>SQL View</em>'.
   */
  SQLView createSQLView();

  /**
   * Returns a new object of class '<em>Synonym</em>'.
   */
  Synonym createSynonym();

  /**
   * Returns a new object of class '<em>Sequence</em>'.
   */
  Sequence createSequence();

  /**
   * Returns a new object of class '<em>Column Parameters</em>'.
   */
  ColumnParameters createColumnParameters();

  /**
   * Returns a new object of class '<em>Found Catalog Object</em>'.
   */
  FoundCatalogObject createFoundCatalogObject();

  /**
   * Returns the package supported by this factory.
   */
  TablesPackage getTablesPackage();

}
