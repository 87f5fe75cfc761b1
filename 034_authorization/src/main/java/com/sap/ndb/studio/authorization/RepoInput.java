/*
 * Wraps a system so it can serve as repository input. Equality and hash depend only on the system
 * id. A JDBC connection is built from the system's connection properties, and the system URI is
 * derived from its name.
 */
package com.sap.ndb.studio.authorization;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;

import java.net.URI;
import java.sql.Connection;
import java.util.Locale;

public class RepoInput
  implements IRepositoryInput
{
  private ISAPSystem system;

  public RepoInput(ISAPSystem _system)
  {
    this.system = _system;
  }

  public int hashCode()
  {
    int result = 1;
    // A null system hashes to 31 (31 * 1 + 0), which matches equals treating two null systems as
    // equal.
    result = 31 * result + (this.system == null ? 0 : this.system.getSystemId().hashCode());
    return result;
  }

  public boolean equals(Object obj)
  {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    RepoInput other = (RepoInput)obj;
    if (this.system == null) {
      if (other.system != null) return false;
    }
    else if (!this.system.getSystemId().equals(other.system.getSystemId())) return false;

    return true;
  }

  public Connection getConnection()
  {
    Connection conn = null;
    try
    {
      Object adapter = this.system.getAdapter(IJDBCConnectionProps.class);
      // A connection is made only when the system adapts to JDBC connection properties; otherwise
      // null is returned.
      if (adapter instanceof IJDBCConnectionProps) {
        IJDBCConnectionProps props = (IJDBCConnectionProps)adapter;
        // The properties are loaded before connecting, and any exception from loading or
        // connecting is swallowed, so callers get null instead of an error.
        props.load();
        conn = JDBCPlugin.createConnection(props);
      }
    } catch (Exception e) {
    }
    return conn;
  }

  public URI getSystemUri()
  {
    // The first character of the name is dropped before the URI is resolved.
    String systemName = this.system.getName().toString().substring(1);
    URI systemURI = URIToolKit.getURIFromSystemName(systemName);
    return systemURI;
  }

  public String getUser() {
    return null;
  }

  public ISAPSystem getSystem()
  {
    return this.system;
  }

  public Locale getLocale() {
    return null;
  }
}
