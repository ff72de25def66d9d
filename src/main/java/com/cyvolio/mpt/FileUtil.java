/*
 * Small file helpers: a test for whether a path is a directory, and a whole-file overwrite that
 * first creates any missing parent folders.
 */
package com.cyvolio.mpt;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtil {
	
	public static boolean isDirectory(String path) {
		return new File(path).isDirectory();
	}
	
	public static void writeFile(String path, String str) {
		File file = new File(path);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		// The writer opens with append set to false, so old content is replaced; an IOException is
		// only printed, so callers never learn that a write failed.
		try (FileWriter writer = new FileWriter(file, false)) {
			writer.write(str);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
