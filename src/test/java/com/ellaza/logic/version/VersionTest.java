/*
 * Redirects standard output while Version.main runs, and restores it in finally even if main
 * throws. It then expects the whole trimmed output to be exactly one version line.
 */
package com.ellaza.logic.version;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class VersionTest {

	@Test
	public void mainPrintsTheVersionLine() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Version.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("mapbar api \"mapbar-api\"", printed.toString().trim());
	}
}
