/*
 * Writes two IP list files under /data/license, reloads CheckIP from them and checks exact and
 * trailing-asterisk entries. Whatever the files held before is written back in finally, and the
 * directories are removed only if this test created them.
 */
package com.ellaza.logic.license;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

public class CheckIPTest {

	@Test
	public void exactAndSegmentLinesMatch() throws Exception {
		// The path is absolute from the root. mkdirs returns true only when it created the
		// directory, and that later decides whether cleanup removes it.
		File dir = new File(File.separator + "data" + File.separator + "license");
		boolean made = dir.mkdirs();
		File mapbar = new File(dir, "IpMapbar.txt");
		File user = new File(dir, "IpUser.txt");
		// files that were there before are put back as they were found
		byte[] oldMapbar = mapbar.exists() ? Files.readAllBytes(mapbar.toPath()) : null;
		byte[] oldUser = user.exists() ? Files.readAllBytes(user.toPath()) : null;
		try {
			// Entries are written as "ip;label", and "192.168.7.*" stands for the whole segment. A
			// line without ';' sits among the valid lines, and the valid lines must still match.
			Files.write(mapbar.toPath(), "10.1.2.3;office\n192.168.7.*;lab\nno separator\n".getBytes("UTF-8"));
			Files.write(user.toPath(), "172.16.0.9;customer\n".getBytes("UTF-8"));
			// The reloads run after writing, so CheckIP reads the contents just written.
			CheckIP.reloadIPMapbar(true);
			CheckIP.reloadIPUser(true);
			assertTrue(CheckIP.isMapberIp("10.1.2.3"));
			assertTrue(CheckIP.isMapberIp("192.168.7.200"));
			assertFalse(CheckIP.isMapberIp("10.1.2.4"));
			assertTrue(CheckIP.isUserIp("172.16.0.9"));
			assertFalse(CheckIP.isUserIp("10.1.2.3"));
		} finally {
			restore(mapbar, oldMapbar);
			restore(user, oldUser);
			// File.delete removes only empty directories; the parent is tried as well because
			// mkdirs may have created it too.
			if (made) {
				dir.delete();
				dir.getParentFile().delete();
			}
		}
	}

	/**
	 * A null old content means the file did not exist before, so it is deleted rather than
	 * rewritten.
	 */
	private static void restore(File file, byte[] old) throws IOException {
		if (old == null) {
			file.delete();
		} else {
			Files.write(file.toPath(), old);
		}
	}
}
