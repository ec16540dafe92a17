/*
 * Drives the plug-in end to end through the stub server: a config is written, the plug-in is
 * enabled, and Alice, with the say and reload permissions, and Bob, with none, join. Each test
 * types a line as a player and checks captured standard output, where each message a player gets
 * is printed as "[name] message". The players, the output buffer, the plug-in's record list and
 * the config file are shared by all tests.
 */
package GalveTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GalveTo.main.main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class JobsTest {
	private static final File config = new File("plugins/GalveTo/config.yml");
	private static final ByteArrayOutputStream seen = new ByteArrayOutputStream();
	private static final CraftPlayer alice = new CraftPlayer("Alice", "GalveTo.Say", "GalveTo.Reload");
	private static final CraftPlayer bob = new CraftPlayer("Bob");
	private static String written;

	@BeforeAll
	static void start() throws IOException {
		write("Permission:\n  Use: GalveTo.Say\n");
		new main().onEnable();
		written = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		Main.players.add(alice);
		Main.players.add(bob);
		// Redirected only after onEnable, so nothing the plug-in prints while starting reaches a
		// test.
		System.setOut(new PrintStream(seen, true, "UTF-8"));
	}

	private static void write(String yaml) throws IOException {
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), yaml.getBytes("UTF-8"));
	}

	private static String type(CraftPlayer player, String line) throws IOException {
		// Cleared first so the result holds only what this one typed line produced.
		seen.reset();
		player.getHandle().playerConnection.chat(line, false);
		return seen.toString("UTF-8");
	}

	@Test
	void startWritesTheDefaultsKeepingTheValuesInTheFile() {
		// Use must keep the value written in start, while replace& shows that a missing default
		// was added on save.
		assertTrue(written.contains("Use: GalveTo.Say") && written.contains("replace&: false"), written);
	}

	@Test
	void galvetoMakesTheTargetSayTheMessage() throws IOException {
		String chat = type(alice, "/galveto Bob hello there");
		assertTrue(chat.contains("[Alice] <Bob> hello there") && chat.contains("[Bob] <Bob> hello there"), chat);
	}

	@Test
	void galvetoAnswersWhenItCannotSay() throws IOException {
		int recorded = main.all.size();
		assertTrue(type(alice, "/gc Nobody hi").contains("keinen Spieler mit dem Namen §bNobody"));
		// A failed send to an unknown name must not add a record.
		assertEquals(recorded, main.all.size());
		assertTrue(type(alice, "/gc Bob").contains("§4/gc [§bPlayer§4]"));
		// Empty output means the command was cancelled with no reply, since an uncancelled command
		// makes the stub connection print "Unknown command."
		assertEquals("", type(bob, "/gc Alice hi"));
	}

	@Test
	void ghostchatmsgListsTheMessagesSent() throws IOException {
		type(alice, "/gc Bob listed");
		assertTrue(type(alice, "/ghostchatmsg all").contains("§aBob §4-> §blisted  §4, §aAlice"));
		assertTrue(type(alice, "/ghostchatmsg example").contains("§bExampleUser"));
		assertTrue(type(alice, "/ghostchatmsg list").contains("[§bexample§4|§ball§4]"));
	}

	@Test
	void gcreloadReadsTheConfigAgain() throws IOException {
		// Rewrites the file that other tests share; written was read in start, so the defaults
		// test still sees the first file.
		write("Permission:\n  Use: GalveTo.Say\nreplace&: true\n");
		assertTrue(type(alice, "/gcreload").contains("You have reloaded the Config."));
		assertTrue(type(alice, "/gc Bob &ahi").contains("[Bob] <Bob> §ahi"));
	}
}
