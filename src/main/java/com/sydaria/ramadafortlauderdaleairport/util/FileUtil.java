/*
 * Stores text replies as UTF-8 files in the app's private file area, reads them back whole, and
 * copies the body at a URL into a file. Both the reading path and the download drain their stream
 * through readAll.
 */
package com.sydaria.ramadafortlauderdaleairport.util;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads and writes the web service replies in the app's private files, and downloads files.
 */
public class FileUtil {

	private Context context;

	public FileUtil(Context context) {
		this.context = context;
	}

	public void writeToSandBox(String data, String fileName) {
		try {
			// MODE_PRIVATE replaces any earlier content of the file. A write error is only logged,
			// so callers are never told about it.
			OutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			out.write(data.getBytes("UTF-8"));
			out.close();
		} catch (IOException e) {
			Log.e("FileUtil", "Could not write " + fileName, e);
		}
	}

	/**
	 * Returns the whole file as text; throws FileNotFoundException when it was never written.
	 */
	public String readFromSandBox(String fileName) throws FileNotFoundException {
		// openFileInput is called outside the try, so a missing file reaches the caller as
		// FileNotFoundException rather than as null.
		InputStream in = context.openFileInput(fileName);
		try {
			return new String(readAll(in), "UTF-8");
		} catch (IOException e) {
			Log.e("FileUtil", "Could not read " + fileName, e);
			// A read error after the file is open returns null instead of throwing.
			return null;
		}
	}

	/**
	 * Saves the body at fileUrl into file.
	 */
	public static void downloadFile(String fileUrl, File file) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(fileUrl).openConnection();
		byte[] body = readAll(connection.getInputStream());
		// The whole body is held in memory before the file is created, so if the connection or the
		// read throws, no file is made.
		connection.disconnect();
		FileOutputStream out = new FileOutputStream(file);
		out.write(body);
		out.close();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Copies at most 4096 bytes per read until read returns -1; a 10000-byte stream needs at
		// least three reads.
		byte[] buffer = new byte[4096];
		int read;
		while ((read = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, read);
		}
		// Closes the stream it was given, so callers must not use that stream afterwards.
		in.close();
		return bytes.toByteArray();
	}
}
