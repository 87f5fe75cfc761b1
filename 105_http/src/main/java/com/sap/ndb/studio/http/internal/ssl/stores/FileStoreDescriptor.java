/*
 * Pairs a key store file with the password that opens it; both constructors wrap the file or path
 * and keep the password as given, which may be null.
 */
package com.sap.ndb.studio.http.internal.ssl.stores;

import com.sap.ndb.studio.dwb.core.util.Ensure;
import com.sap.ndb.studio.dwb.core.util.Pair;

import java.io.File;

public class FileStoreDescriptor extends Pair<File, String>
{
	FileStoreDescriptor(String path, String password) throws java.lang.IllegalArgumentException
	{
		super(new File(Ensure.notNull(path)), password);
	}

	FileStoreDescriptor(File file, String password) throws java.lang.IllegalArgumentException
	{
		super(Ensure.notNull(file), password);
	}

	File getFile()
	{
		return (File) getFirst();
	}

	String getPassword()
	{
		return (String) getSecond();
	}
}
